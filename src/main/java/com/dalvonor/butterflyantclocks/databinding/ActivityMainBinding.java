/*
 * Holds typed references to the views of the activity_main layout so callers need no findViewById
 * calls. inflate either builds the layout and hands it to bind, or bind is called directly on a
 * view tree that already exists. bind looks up six required children in a fixed order, casts the
 * root to ConstraintLayout and passes everything to the private constructor. A missing child stops
 * the lookup at once and throws NullPointerException naming that resource, so a binding that is
 * returned has no null field.
 */
package com.dalvonor.butterflyantclocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvonor.butterflyantclocks.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPlaceholder;

  @NonNull
  public final ImageButton ib1Stock;

  @NonNull
  public final ImageButton ib2Ant;

  @NonNull
  public final ImageButton ib3Pro;

  @NonNull
  public final ImageButton ib4About;

  @NonNull
  public final LinearLayout llNaviholder;

  /**
   * Private, so bind is the only place that builds instances, and it does so only after every view
   * was found.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPlaceholder, @NonNull ImageButton ib1Stock,
      @NonNull ImageButton ib2Ant, @NonNull ImageButton ib3Pro, @NonNull ImageButton ib4About,
      @NonNull LinearLayout llNaviholder) {
    this.rootView = rootView;
    this.flPlaceholder = flPlaceholder;
    this.ib1Stock = ib1Stock;
    this.ib2Ant = ib2Ant;
    this.ib3Pro = ib3Pro;
    this.ib4About = ib4About;
    this.llNaviholder = llNaviholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no LayoutParams generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always switched off here so that inflate returns the layout root that bind
    // expects; with true, LayoutInflater would return parent instead. A non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the resource id in id before looking it up, so on a break id holds the
    // first missing view; if both ib2_ant and llNaviholder were absent, the message names ib2_ant.
    missingId: {
      id = R.id.flPlaceholder;
      FrameLayout flPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flPlaceholder == null) {
        break missingId;
      }

      id = R.id.ib1_stock;
      ImageButton ib1Stock = ViewBindings.findChildViewById(rootView, id);
      if (ib1Stock == null) {
        break missingId;
      }

      id = R.id.ib2_ant;
      ImageButton ib2Ant = ViewBindings.findChildViewById(rootView, id);
      if (ib2Ant == null) {
        break missingId;
      }

      id = R.id.ib3_pro;
      ImageButton ib3Pro = ViewBindings.findChildViewById(rootView, id);
      if (ib3Pro == null) {
        break missingId;
      }

      id = R.id.ib4_about;
      ImageButton ib4About = ViewBindings.findChildViewById(rootView, id);
      if (ib4About == null) {
        break missingId;
      }

      id = R.id.llNaviholder;
      LinearLayout llNaviholder = ViewBindings.findChildViewById(rootView, id);
      if (llNaviholder == null) {
        break missingId;
      }

      // The root cast runs only after all children are found, so a wrong root type raises
      // ClassCastException only when no child is missing.
      return new ActivityMainBinding((ConstraintLayout) rootView, flPlaceholder, ib1Stock, ib2Ant,
          ib3Pro, ib4About, llNaviholder);
    }
    // Reached only through a break; getResourceName turns the integer id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
