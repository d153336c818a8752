/*
 * Holds layout xclock16_h, whose root is a LinearLayout. Views come from inflate, which may add
 * the root to a parent, or from bind on an existing root. The public clock16h field and getRoot
 * point at the same view.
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

public final class Xclock16HBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clock16h;

  private Xclock16HBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clock16h) {
    this.rootView = rootView;
    this.clock16h = clock16h;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Xclock16HBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root comes back detached, without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Xclock16HBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xclock16_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Xclock16HBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // clock16h is the root view, not a child, so this binding holds one view under two names.
    LinearLayout clock16h = (LinearLayout)rootView;

    return new Xclock16HBinding((LinearLayout) rootView, clock16h);
  }
}
