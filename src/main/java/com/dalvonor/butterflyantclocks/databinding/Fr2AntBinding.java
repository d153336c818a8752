/*
 * Wraps the fr2_ant layout in typed final fields: a NestedScrollView root, six LinearLayouts,
 * nineteen TextViews and one ImageView. inflate builds the view tree and calls bind, or bind can
 * be used directly on an existing tree. bind resolves twenty-six ids in declaration order and
 * stops at the first one absent, throwing a NullPointerException that names it. Because the
 * constructor is private and only bind calls it, every field of a returned binding refers to a
 * view that was found.
 */
package com.dalvonor.butterflyantclocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvonor.butterflyantclocks.R;

public final class Fr2AntBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, not a child looked up by id.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The a-prefixed fields mix LinearLayout and TextView types, so a01, a02, a04, a05, a08 and a11
   * cannot be used where a TextView is required; a01Tv and a08Tv are separate TextView lookups.
   */
  @NonNull
  public final LinearLayout a01;

  @NonNull
  public final TextView a01Tv;

  @NonNull
  public final LinearLayout a02;

  @NonNull
  public final TextView a03;

  @NonNull
  public final LinearLayout a04;

  @NonNull
  public final LinearLayout a05;

  @NonNull
  public final TextView a06;

  @NonNull
  public final TextView a07;

  @NonNull
  public final LinearLayout a08;

  @NonNull
  public final TextView a08Tv;

  @NonNull
  public final TextView a09;

  @NonNull
  public final TextView a10;

  @NonNull
  public final LinearLayout a11;

  @NonNull
  public final ImageView antlogo;

  @NonNull
  public final TextView platzhalterunten;

  /**
   * q01 to q11 are all TextViews, looked up in numeric order after the a-prefixed fields, antlogo
   * and platzhalterunten.
   */
  @NonNull
  public final TextView q01;

  @NonNull
  public final TextView q02;

  @NonNull
  public final TextView q03;

  @NonNull
  public final TextView q04;

  @NonNull
  public final TextView q05;

  @NonNull
  public final TextView q06;

  @NonNull
  public final TextView q07;

  @NonNull
  public final TextView q08;

  @NonNull
  public final TextView q09;

  @NonNull
  public final TextView q10;

  @NonNull
  public final TextView q11;

  /**
   * Private; only bind calls it, with all twenty-six views already checked for null.
   */
  private Fr2AntBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout a01,
      @NonNull TextView a01Tv, @NonNull LinearLayout a02, @NonNull TextView a03,
      @NonNull LinearLayout a04, @NonNull LinearLayout a05, @NonNull TextView a06,
      @NonNull TextView a07, @NonNull LinearLayout a08, @NonNull TextView a08Tv,
      @NonNull TextView a09, @NonNull TextView a10, @NonNull LinearLayout a11,
      @NonNull ImageView antlogo, @NonNull TextView platzhalterunten, @NonNull TextView q01,
      @NonNull TextView q02, @NonNull TextView q03, @NonNull TextView q04, @NonNull TextView q05,
      @NonNull TextView q06, @NonNull TextView q07, @NonNull TextView q08, @NonNull TextView q09,
      @NonNull TextView q10, @NonNull TextView q11) {
    this.rootView = rootView;
    this.a01 = a01;
    this.a01Tv = a01Tv;
    this.a02 = a02;
    this.a03 = a03;
    this.a04 = a04;
    this.a05 = a05;
    this.a06 = a06;
    this.a07 = a07;
    this.a08 = a08;
    this.a08Tv = a08Tv;
    this.a09 = a09;
    this.a10 = a10;
    this.a11 = a11;
    this.antlogo = antlogo;
    this.platzhalterunten = platzhalterunten;
    this.q01 = q01;
    this.q02 = q02;
    this.q03 = q03;
    this.q04 = q04;
    this.q05 = q05;
    this.q06 = q06;
    this.q07 = q07;
    this.q08 = q08;
    this.q09 = q09;
    this.q10 = q10;
    this.q11 = q11;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Fr2AntBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fr2AntBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the inflated root, which bind then
    // casts; a non-null parent still lets the root's layout params be generated.
    View root = inflater.inflate(R.layout.fr2_ant, parent, false);
    // parent is dereferenced only on this path, so it may be null only when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fr2AntBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id first, and a break leaves that id in place for the message. With
    // this order, if a03 and q05 were both missing, the lookup stops at a03 and the later views
    // are never searched.
    missingId: {
      id = R.id.a01;
      LinearLayout a01 = ViewBindings.findChildViewById(rootView, id);
      if (a01 == null) {
        break missingId;
      }

      id = R.id.a01_tv;
      TextView a01Tv = ViewBindings.findChildViewById(rootView, id);
      if (a01Tv == null) {
        break missingId;
      }

      id = R.id.a02;
      LinearLayout a02 = ViewBindings.findChildViewById(rootView, id);
      if (a02 == null) {
        break missingId;
      }

      id = R.id.a03;
      TextView a03 = ViewBindings.findChildViewById(rootView, id);
      if (a03 == null) {
        break missingId;
      }

      id = R.id.a04;
      LinearLayout a04 = ViewBindings.findChildViewById(rootView, id);
      if (a04 == null) {
        break missingId;
      }

      id = R.id.a05;
      LinearLayout a05 = ViewBindings.findChildViewById(rootView, id);
      if (a05 == null) {
        break missingId;
      }

      id = R.id.a06;
      TextView a06 = ViewBindings.findChildViewById(rootView, id);
      if (a06 == null) {
        break missingId;
      }

      id = R.id.a07;
      TextView a07 = ViewBindings.findChildViewById(rootView, id);
      if (a07 == null) {
        break missingId;
      }

      id = R.id.a08;
      LinearLayout a08 = ViewBindings.findChildViewById(rootView, id);
      if (a08 == null) {
        break missingId;
      }

      id = R.id.a08_tv;
      TextView a08Tv = ViewBindings.findChildViewById(rootView, id);
      if (a08Tv == null) {
        break missingId;
      }

      id = R.id.a09;
      TextView a09 = ViewBindings.findChildViewById(rootView, id);
      if (a09 == null) {
        break missingId;
      }

      id = R.id.a10;
      TextView a10 = ViewBindings.findChildViewById(rootView, id);
      if (a10 == null) {
        break missingId;
      }

      id = R.id.a11;
      LinearLayout a11 = ViewBindings.findChildViewById(rootView, id);
      if (a11 == null) {
        break missingId;
      }

      id = R.id.antlogo;
      ImageView antlogo = ViewBindings.findChildViewById(rootView, id);
      if (antlogo == null) {
        break missingId;
      }

      id = R.id.platzhalterunten;
      TextView platzhalterunten = ViewBindings.findChildViewById(rootView, id);
      if (platzhalterunten == null) {
        break missingId;
      }

      id = R.id.q01;
      TextView q01 = ViewBindings.findChildViewById(rootView, id);
      if (q01 == null) {
        break missingId;
      }

      id = R.id.q02;
      TextView q02 = ViewBindings.findChildViewById(rootView, id);
      if (q02 == null) {
        break missingId;
      }

      id = R.id.q03;
      TextView q03 = ViewBindings.findChildViewById(rootView, id);
      if (q03 == null) {
        break missingId;
      }

      id = R.id.q04;
      TextView q04 = ViewBindings.findChildViewById(rootView, id);
      if (q04 == null) {
        break missingId;
      }

      id = R.id.q05;
      TextView q05 = ViewBindings.findChildViewById(rootView, id);
      if (q05 == null) {
        break missingId;
      }

      id = R.id.q06;
      TextView q06 = ViewBindings.findChildViewById(rootView, id);
      if (q06 == null) {
        break missingId;
      }

      id = R.id.q07;
      TextView q07 = ViewBindings.findChildViewById(rootView, id);
      if (q07 == null) {
        break missingId;
      }

      id = R.id.q08;
      TextView q08 = ViewBindings.findChildViewById(rootView, id);
      if (q08 == null) {
        break missingId;
      }

      id = R.id.q09;
      TextView q09 = ViewBindings.findChildViewById(rootView, id);
      if (q09 == null) {
        break missingId;
      }

      id = R.id.q10;
      TextView q10 = ViewBindings.findChildViewById(rootView, id);
      if (q10 == null) {
        break missingId;
      }

      id = R.id.q11;
      TextView q11 = ViewBindings.findChildViewById(rootView, id);
      if (q11 == null) {
        break missingId;
      }

      // The NestedScrollView cast comes after all lookups, so a missing child is reported before a
      // wrong root type would throw ClassCastException.
      return new Fr2AntBinding((NestedScrollView) rootView, a01, a01Tv, a02, a03, a04, a05, a06, a07,
          a08, a08Tv, a09, a10, a11, antlogo, platzhalterunten, q01, q02, q03, q04, q05, q06, q07,
          q08, q09, q10, q11);
    }
    // Only the break path reaches here; the message carries the resource name in package:type/name
    // form rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
