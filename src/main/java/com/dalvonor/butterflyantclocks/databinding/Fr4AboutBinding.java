/*
 * Binds the fr4_about layout, whose root is a NestedScrollView, to typed fields for two ImageViews
 * and three TextViews. inflate turns the layout into views and hands the root to bind. bind
 * searches beneath that root for each id, and either returns a fully filled instance or throws at
 * the first id it cannot find.
 */
package com.dalvonor.butterflyantclocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvonor.butterflyantclocks.R;

/**
 * view binding class for res/layout/fr4_about.xml
 */
public final class Fr4AboutBinding implements ViewBinding {

    /**
     * rootView
     */
    private final NestedScrollView rootView;
    /**
     * aboutMe
     */
    public final ImageView aboutMe;
    /**
     * aboutSmiley
     */
    public final ImageView aboutSmiley;
    /**
     * datenschutz
     */
    public final TextView datenschutz;
    /**
     * eurichtlinie
     */
    public final TextView eurichtlinie;
    /**
     * t04
     */
    public final TextView t04;

    /**
     * Only bind calls this, and only after all five lookups succeed.
     */
    private Fr4AboutBinding(
        NestedScrollView rootView, ImageView aboutMe, ImageView aboutSmiley,
        TextView datenschutz, TextView eurichtlinie, TextView t04
    ) {
        this.rootView = rootView;
        this.aboutMe = aboutMe;
        this.aboutSmiley = aboutSmiley;
        this.datenschutz = datenschutz;
        this.eurichtlinie = eurichtlinie;
        this.t04 = t04;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a detached root inflated with no parent, hence with no parent-derived layout
     * params.
     */
    public static Fr4AboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so the parent serves only for layout params. Attachment,
     * when requested, is done by addView, and parent must then be non-null.
     */
    public static Fr4AboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fr4_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static Fr4AboutBinding bind(View rootView) {
        // Holds the id of the first required view that could not be found.
        int id;
        // Lookups run in declaration order and stop at the first miss, whose id is kept in id.
        // With aboutSmiley and t04 both absent, aboutSmiley is reported and t04 is never searched
        // for.
        missingId: {
            ImageView aboutMe = ViewBindings.findChildViewById(rootView, R.id.aboutMe);
            if (aboutMe == null) {
                id = R.id.aboutMe;
                break missingId;
            }
            ImageView aboutSmiley = ViewBindings.findChildViewById(rootView, R.id.aboutSmiley);
            if (aboutSmiley == null) {
                id = R.id.aboutSmiley;
                break missingId;
            }
            TextView datenschutz = ViewBindings.findChildViewById(rootView, R.id.datenschutz);
            if (datenschutz == null) {
                id = R.id.datenschutz;
                break missingId;
            }
            TextView eurichtlinie = ViewBindings.findChildViewById(rootView, R.id.eurichtlinie);
            if (eurichtlinie == null) {
                id = R.id.eurichtlinie;
                break missingId;
            }
            TextView t04 = ViewBindings.findChildViewById(rootView, R.id.t04);
            if (t04 == null) {
                id = R.id.t04;
                break missingId;
            }
            // All five views were found. The root is cast to NestedScrollView, which throws
            // ClassCastException for any other root type.
            return new Fr4AboutBinding((NestedScrollView) rootView, aboutMe, aboutSmiley,
                    datenschutz, eurichtlinie, t04);
        }
        // Only reached after a break; the numeric id becomes a resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
