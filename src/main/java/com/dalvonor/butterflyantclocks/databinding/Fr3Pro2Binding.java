/*
 * Holds typed references to the views of the fr3_pro2 layout, whose root is a NestedScrollView.
 * Both inflate overloads end in bind, which looks up two ImageButtons, one ImageView and four
 * TextViews by id beneath that root. Only when every lookup succeeds does bind build an instance,
 * so no field of a returned binding is null. The first id that cannot be found makes bind throw
 * instead. Each inflate call yields a new, independent set of references.
 */
package com.dalvonor.butterflyantclocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvonor.butterflyantclocks.R;

/**
 * view binding class for res/layout/fr3_pro2.xml
 */
public final class Fr3Pro2Binding implements ViewBinding {

    /**
     * rootView
     */
    private final NestedScrollView rootView;
    /**
     * bt00
     */
    public final ImageButton bt00;
    /**
     * bt01
     */
    public final ImageButton bt01;
    /**
     * proHtext2
     */
    public final TextView proHtext2;
    /**
     * prologo2
     */
    public final ImageView prologo2;
    /**
     * t01
     */
    public final TextView t01;
    /**
     * t02
     */
    public final TextView t02;
    /**
     * u01
     */
    public final TextView u01;

    /**
     * Private, so instances come only from bind, after all seven lookups have succeeded; no
     * argument is checked here.
     */
    private Fr3Pro2Binding(
        NestedScrollView rootView, ImageButton bt00, ImageButton bt01,
        TextView proHtext2, ImageView prologo2, TextView t01, TextView t02, TextView u01
    ) {
        this.rootView = rootView;
        this.bt00 = bt00;
        this.bt01 = bt01;
        this.proHtext2 = proHtext2;
        this.prologo2 = prologo2;
        this.t01 = t01;
        this.t02 = t02;
        this.u01 = u01;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach, so the inflater builds no layout params for the root
     * from any container.
     */
    public static Fr3Pro2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so the parent only supplies layout params. When
     * attachToParent is true the root is added by addView before bind runs, so parent must then be
     * non-null.
     */
    public static Fr3Pro2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fr3_pro2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static Fr3Pro2Binding bind(View rootView) {
        // Holds the id of the first required view that could not be found.
        int id;
        // Lookups search beneath rootView in field order. The first null stores its id and breaks
        // out of the labeled block, which skips the remaining lookups and the constructor. If bt00
        // and t02 are both absent, only bt00 is reported.
        missingId: {
            ImageButton bt00 = ViewBindings.findChildViewById(rootView, R.id.bt00);
            if (bt00 == null) {
                id = R.id.bt00;
                break missingId;
            }
            ImageButton bt01 = ViewBindings.findChildViewById(rootView, R.id.bt01);
            if (bt01 == null) {
                id = R.id.bt01;
                break missingId;
            }
            TextView proHtext2 = ViewBindings.findChildViewById(rootView, R.id.proHtext2);
            if (proHtext2 == null) {
                id = R.id.proHtext2;
                break missingId;
            }
            ImageView prologo2 = ViewBindings.findChildViewById(rootView, R.id.prologo2);
            if (prologo2 == null) {
                id = R.id.prologo2;
                break missingId;
            }
            TextView t01 = ViewBindings.findChildViewById(rootView, R.id.t01);
            if (t01 == null) {
                id = R.id.t01;
                break missingId;
            }
            TextView t02 = ViewBindings.findChildViewById(rootView, R.id.t02);
            if (t02 == null) {
                id = R.id.t02;
                break missingId;
            }
            TextView u01 = ViewBindings.findChildViewById(rootView, R.id.u01);
            if (u01 == null) {
                id = R.id.u01;
                break missingId;
            }
            // Reached only when all seven views were found. The cast throws ClassCastException if
            // the layout root is not a NestedScrollView.
            return new Fr3Pro2Binding((NestedScrollView) rootView, bt00, bt01,
                    proHtext2, prologo2, t01, t02, u01);
        }
        // Converts the stored numeric id into its resource name so the message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
