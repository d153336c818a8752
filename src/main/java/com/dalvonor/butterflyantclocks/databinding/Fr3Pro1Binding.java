/*
 * Binds the fr3_pro1 layout: a NestedScrollView root holding one ImageButton, two ImageViews and
 * five TextViews, all of them required. inflate creates the tree and passes it to bind. bind looks
 * up buyButton, ivKaffee, proHtext, prologo, t01, t02, thx and u01 in that order and throws
 * NullPointerException naming the first missing one; otherwise it returns a binding whose fields
 * are all non-null.
 */
package com.dalvonor.butterflyantclocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvonor.butterflyantclocks.R;

public final class Fr3Pro1Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageButton buyButton;

  @NonNull
  public final ImageView ivKaffee;

  @NonNull
  public final TextView proHtext;

  @NonNull
  public final ImageView prologo;

  @NonNull
  public final TextView t01;

  @NonNull
  public final TextView t02;

  @NonNull
  public final TextView thx;

  @NonNull
  public final TextView u01;

  /**
   * Private, so callers get instances only from bind or inflate.
   */
  private Fr3Pro1Binding(@NonNull NestedScrollView rootView, @NonNull ImageButton buyButton,
      @NonNull ImageView ivKaffee, @NonNull TextView proHtext, @NonNull ImageView prologo,
      @NonNull TextView t01, @NonNull TextView t02, @NonNull TextView thx, @NonNull TextView u01) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.ivKaffee = ivKaffee;
    this.proHtext = proHtext;
    this.prologo = prologo;
    this.t01 = t01;
    this.t02 = t02;
    this.thx = thx;
    this.u01 = u01;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Fr3Pro1Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fr3Pro1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root; attaching is done by hand
    // afterwards when requested.
    View root = inflater.inflate(R.layout.fr3_pro1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fr3Pro1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each findChildViewById call keeps it equal to the view being checked, so
    // the error below reports the first failure; if thx alone were missing, six lookups pass and
    // the seventh breaks.
    missingId: {
      id = R.id.buyButton;
      ImageButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.ivKaffee;
      ImageView ivKaffee = ViewBindings.findChildViewById(rootView, id);
      if (ivKaffee == null) {
        break missingId;
      }

      id = R.id.proHtext;
      TextView proHtext = ViewBindings.findChildViewById(rootView, id);
      if (proHtext == null) {
        break missingId;
      }

      id = R.id.prologo;
      ImageView prologo = ViewBindings.findChildViewById(rootView, id);
      if (prologo == null) {
        break missingId;
      }

      id = R.id.t01;
      TextView t01 = ViewBindings.findChildViewById(rootView, id);
      if (t01 == null) {
        break missingId;
      }

      id = R.id.t02;
      TextView t02 = ViewBindings.findChildViewById(rootView, id);
      if (t02 == null) {
        break missingId;
      }

      id = R.id.thx;
      TextView thx = ViewBindings.findChildViewById(rootView, id);
      if (thx == null) {
        break missingId;
      }

      id = R.id.u01;
      TextView u01 = ViewBindings.findChildViewById(rootView, id);
      if (u01 == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a NestedScrollView; this is
      // checked only after every child was found.
      return new Fr3Pro1Binding((NestedScrollView) rootView, buyButton, ivKaffee, proHtext, prologo,
          t01, t02, thx, u01);
    }
    // Reached only through a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
