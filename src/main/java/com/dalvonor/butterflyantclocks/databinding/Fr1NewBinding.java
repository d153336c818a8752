/*
 * Binds the fr1_new layout: a NestedScrollView root plus two TextViews and one ImageView, found by
 * id. inflate creates the layout and delegates to bind; bind finds newText1, newText2 and newlogo
 * in that order and throws NullPointerException naming the first one absent, so a returned binding
 * holds no null view.
 */
package com.dalvonor.butterflyantclocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvonor.butterflyantclocks.R;

public final class Fr1NewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView newText1;

  @NonNull
  public final TextView newText2;

  @NonNull
  public final ImageView newlogo;

  /**
   * Only bind calls this private constructor, after all three lookups succeeded.
   */
  private Fr1NewBinding(@NonNull NestedScrollView rootView, @NonNull TextView newText1,
      @NonNull TextView newText2, @NonNull ImageView newlogo) {
    this.rootView = rootView;
    this.newText1 = newText1;
    this.newText2 = newText2;
    this.newlogo = newlogo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Fr1NewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fr1NewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is fixed at false so the inflated root, not parent, is handed to bind; any
    // attaching happens just below through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fr1_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fr1NewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, it names the missing view for the error
    // below.
    missingId: {
      id = R.id.newText1;
      TextView newText1 = ViewBindings.findChildViewById(rootView, id);
      if (newText1 == null) {
        break missingId;
      }

      id = R.id.newText2;
      TextView newText2 = ViewBindings.findChildViewById(rootView, id);
      if (newText2 == null) {
        break missingId;
      }

      id = R.id.newlogo;
      ImageView newlogo = ViewBindings.findChildViewById(rootView, id);
      if (newlogo == null) {
        break missingId;
      }

      // rootView must be a NestedScrollView, or this cast throws ClassCastException.
      return new Fr1NewBinding((NestedScrollView) rootView, newText1, newText2, newlogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
