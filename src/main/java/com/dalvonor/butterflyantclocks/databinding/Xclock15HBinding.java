/*
 * Gives typed access to layout xclock15_h: inflate builds the view tree and bind wraps a root that
 * must be a LinearLayout. getRoot and the public clock15h field both return that same root, with
 * no child views looked up.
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

public final class Xclock15HBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clock15h;

  private Xclock15HBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clock15h) {
    this.rootView = rootView;
    this.clock15h = clock15h;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Xclock15HBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root has no parent and the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Xclock15HBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xclock15_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Xclock15HBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because clock15h is the root. A non-LinearLayout root throws
    // ClassCastException here.
    LinearLayout clock15h = (LinearLayout)rootView;

    return new Xclock15HBinding((LinearLayout) rootView, clock15h);
  }
}
