/*
 * Wraps the view tree inflated from layout xclock15_d, whose root must be a LinearLayout. Both
 * inflate overloads end in bind, which builds the binding so that getRoot and the public clock15d
 * field expose that root.
 */
package com.dalvonor.butterflyantclocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvonor.butterflyantclocks.R;

public final class Xclock15DBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clock15d;

  private Xclock15DBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clock15d) {
    this.rootView = rootView;
    this.clock15d = clock15d;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Xclock15DBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Xclock15DBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout params, but the view is attached only by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.xclock15_d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Xclock15DBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the clock15d view, so both fields hold the same object. A root of any
    // other type fails here with ClassCastException.
    LinearLayout clock15d = (LinearLayout)rootView;

    return new Xclock15DBinding((LinearLayout) rootView, clock15d);
  }
}
