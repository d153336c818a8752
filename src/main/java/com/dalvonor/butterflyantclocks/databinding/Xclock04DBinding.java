/*
 * Binds the xclock04_d layout, whose only bound view is its LinearLayout root. inflate builds the
 * view tree and passes the root to bind. bind does no id lookups: it rejects a null root and
 * stores the same object in both rootView and clock04d.
 */
package com.dalvonor.butterflyantclocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dalvonor.butterflyantclocks.R;

/**
 * view binding class for res/layout/xclock04_d.xml
 */
public final class Xclock04DBinding implements ViewBinding {

    /**
     * rootView
     */
    private final LinearLayout rootView;
    /**
     * rootView
     */
    public final LinearLayout clock04d;

    private Xclock04DBinding(LinearLayout rootView, LinearLayout clock04d) {
        this.rootView = rootView;
        this.clock04d = clock04d;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static Xclock04DBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params to the inflater. Attachment happens through addView
     * and then needs a non-null parent.
     */
    public static Xclock04DBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xclock04_d, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Without the null check a null root would pass the cast and yield a binding holding null.
     */
    public static Xclock04DBinding bind(View rootView) {
        if (rootView == null) {
                            throw new NullPointerException("rootView");
        }
        // A root that is not a LinearLayout throws ClassCastException here.
        LinearLayout clock04d = (LinearLayout) rootView;

        return new Xclock04DBinding((LinearLayout) rootView, clock04d);
    }
}
