/*
 * Binds the xclock03_d layout, whose only bound view is its LinearLayout root. inflate builds the
 * view tree and passes the root to bind. bind does no id lookups: it rejects a null root and
 * stores the same object in both rootView and clock03d.
 */
package com.dalvonor.butterflyantclocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dalvonor.butterflyantclocks.R;

/**
 * view binding class for res/layout/xclock03_d.xml
 */
public final class Xclock03DBinding implements ViewBinding {

    /**
     * rootView
     */
    private final LinearLayout rootView;
    /**
     * rootView
     */
    public final LinearLayout clock03d;

    private Xclock03DBinding(LinearLayout rootView, LinearLayout clock03d) {
        this.rootView = rootView;
        this.clock03d = clock03d;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static Xclock03DBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params to the inflater. Attachment happens through addView
     * and then needs a non-null parent.
     */
    public static Xclock03DBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xclock03_d, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Without the null check a null root would pass the cast and yield a binding holding null.
     */
    public static Xclock03DBinding bind(View rootView) {
        if (rootView == null) {
                            throw new NullPointerException("rootView");
        }
        // A root that is not a LinearLayout throws ClassCastException here.
        LinearLayout clock03d = (LinearLayout) rootView;

        return new Xclock03DBinding((LinearLayout) rootView, clock03d);
    }
}
