/*
 * Binds layout xclock16_d, whose root is a LinearLayout. inflate turns the layout into views and
 * hands the root to bind. bind returns a binding whose getRoot and public clock16d field both
 * refer to that one root.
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

public final class Xclock16DBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clock16d;

  private Xclock16DBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clock16d) {
    this.rootView = rootView;
    this.clock16d = clock16d;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Xclock16DBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Xclock16DBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by addView so that both
    // overloads share one path into bind.
    View root = inflater.inflate(R.layout.xclock16_d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Xclock16DBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly rather than letting the cast below pass null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast doubles as the type check: it throws ClassCastException if the layout's root is not
    // a LinearLayout.
    LinearLayout clock16d = (LinearLayout)rootView;

    return new Xclock16DBinding((LinearLayout) rootView, clock16d);
  }
}
