/*
 * Binds the xclock04_h layout, whose only bound view is its LinearLayout root. inflate builds the
 * view tree and passes the root to bind. bind does no id lookups: it rejects a null root and
 * stores the same object in both rootView and clock04h.
 */
package com.dalvonor.butterflyantclocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dalvonor.butterflyantclocks.R;

/**
 * view binding class for res/layout/xclock04_h.xml
 */
public final class Xclock04HBinding implements ViewBinding {

    /**
     * rootView
     */
    private final LinearLayout rootView;
    /**
     * rootView
     */
    public final LinearLayout clock04h;

    private Xclock04HBinding(LinearLayout rootView, LinearLayout clock04h) {
        this.rootView = rootView;
        this.clock04h = clock04h;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static Xclock04HBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params to the inflater. Attachment happens through addView
     * and then needs a non-null parent.
     */
    public static Xclock04HBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xclock04_h, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Without the null check a null root would pass the cast and yield a binding holding null.
     */
    public static Xclock04HBinding bind(View rootView) {
        if (rootView == null) {
                            throw new NullPointerException("rootView");
        }
        // A root that is not a LinearLayout throws ClassCastException here.
        LinearLayout clock04h = (LinearLayout) rootView;

        return new Xclock04HBinding((LinearLayout) rootView, clock04h);
    }
}
