/*
 * Gives typed access to the widget_a layout: a RelativeLayout root, four ImageViews, a
 * FrameLayout, and the root a second time under widgetAId. bind searches beneath the root for the
 * five child ids in turn and throws at the first one that is absent. Only when all five are found
 * does it build the instance. The inflate overloads produce the view tree and then call bind.
 */
package com.dalvonor.butterflyantclocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvonor.butterflyantclocks.R;

/**
 * view binding class for res/layout/widget_a.xml
 */
public final class WidgetABinding implements ViewBinding {

    /**
     * rootView
     */
    private final RelativeLayout rootView;
    /**
     * background_widget_a
     */
    public final ImageView backgroundWidgetA;
    /**
     * button1
     */
    public final ImageView button1;
    /**
     * button2
     */
    public final ImageView button2;
    /**
     * button3
     */
    public final ImageView button3;
    /**
     * frameForClock
     */
    public final FrameLayout frameForClock;
    /**
     * widgetAId
     */
    public final RelativeLayout widgetAId;

    /**
     * Private; reached only through bind, with every view already found.
     */
    private WidgetABinding(
        RelativeLayout rootView, ImageView backgroundWidgetA, ImageView button1,
        ImageView button2, ImageView button3, FrameLayout frameForClock, RelativeLayout widgetAId
    ) {
        this.rootView = rootView;
        this.backgroundWidgetA = backgroundWidgetA;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.frameForClock = frameForClock;
        this.widgetAId = widgetAId;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    public static WidgetABinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attach is always passed as false to the inflater. When attachToParent is true the root is
     * added with addView instead, so parent must not be null in that case.
     */
    public static WidgetABinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_a, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetABinding bind(View rootView) {
        // Holds the id of the first required view that could not be found.
        int id;
        // Checks run in field order and stop at the first miss, storing its id. If button2 and
        // frameForClock are both absent, button2 is reported and frameForClock is never searched
        // for.
        missingId: {
            ImageView backgroundWidgetA = ViewBindings.findChildViewById(rootView, R.id.background_widget_a);
            if (backgroundWidgetA == null) {
                id = R.id.background_widget_a;
                break missingId;
            }
            ImageView button1 = ViewBindings.findChildViewById(rootView, R.id.button1);
            if (button1 == null) {
                id = R.id.button1;
                break missingId;
            }
            ImageView button2 = ViewBindings.findChildViewById(rootView, R.id.button2);
            if (button2 == null) {
                id = R.id.button2;
                break missingId;
            }
            ImageView button3 = ViewBindings.findChildViewById(rootView, R.id.button3);
            if (button3 == null) {
                id = R.id.button3;
                break missingId;
            }
            FrameLayout frameForClock = ViewBindings.findChildViewById(rootView, R.id.frameForClock);
            if (frameForClock == null) {
                id = R.id.frameForClock;
                break missingId;
            }
            // widgetAId is not searched for: it is the root itself, cast, so widgetAId and
            // getRoot() return the same object. This cast, like the one on the next line, throws
            // ClassCastException if the root is not a RelativeLayout.
            RelativeLayout widgetAId = (RelativeLayout) rootView;
            return new WidgetABinding((RelativeLayout) rootView, backgroundWidgetA, button1,
                    button2, button3, frameForClock, widgetAId);
        }
        // Only reached after a break; the stored id is turned into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
