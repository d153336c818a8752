/*
 * Wraps the splash_screen layout: a LinearLayout root with one required ProgressBar. inflate
 * produces the views and passes the root to bind, which checks for the progress bar and throws if
 * it is absent.
 */
package com.dalvonor.butterflyantclocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvonor.butterflyantclocks.R;

/**
 * view binding class for res/layout/splash_screen.xml
 */
public final class SplashScreenBinding implements ViewBinding {

    /**
     * rootView
     */
    private final LinearLayout rootView;
    /**
     * progressBar1
     */
    public final ProgressBar progressBar1;

    private SplashScreenBinding(LinearLayout rootView, ProgressBar progressBar1) {
        this.rootView = rootView;
        this.progressBar1 = progressBar1;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SplashScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the parent only shapes layout params. addView attaches
     * afterwards when asked, which needs a non-null parent.
     */
    public static SplashScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.splash_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single required view there is no labeled block. The id is looked up once beneath the
     * root, and a miss is reported by its resource name.
     */
    public static SplashScreenBinding bind(View rootView) {
        int id = R.id.progressBar1;
        ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
        if (progressBar1 == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the root to be a LinearLayout.
        return new SplashScreenBinding((LinearLayout) rootView, progressBar1);
    }
}
