/*
 * Gives typed access to the fr1_stock layout: two TextViews, two ImageButtons, eight Chips, four
 * LinearLayouts and the NestedScrollView root. inflate builds the view tree without attaching it,
 * adds it to a parent if asked, then calls bind. bind checks sixteen child ids one after another
 * and throws NullPointerException naming the first missing one; only when all are present does it
 * build the binding. The root is exposed twice, through getRoot and as svFr1, and both refer to
 * the same object.
 */
package com.dalvonor.butterflyantclocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvonor.butterflyantclocks.R;
import com.google.android.material.chip.Chip;

public final class Fr1StockBinding implements ViewBinding {
  /**
   * Same object as svFr1, since both are set from the rootView passed to bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnAkku;

  @NonNull
  public final TextView btnCalender;

  @NonNull
  public final ImageButton btnSystemcalendar;

  @NonNull
  public final ImageButton btnSystemclock;

  @NonNull
  public final Chip helpGuide;

  @NonNull
  public final LinearLayout helpMode;

  @NonNull
  public final Chip helpPreview;

  @NonNull
  public final LinearLayout llFr1Aussen;

  @NonNull
  public final LinearLayout llFr1Innen;

  @NonNull
  public final Chip penStyle1;

  @NonNull
  public final Chip penStyle2;

  @NonNull
  public final LinearLayout penStyles;

  @NonNull
  public final Chip sketchPad1;

  @NonNull
  public final Chip sketchPad2;

  @NonNull
  public final Chip sketchPad3;

  @NonNull
  public final Chip sketchPad4;

  /**
   * Not a child view: bind fills it with the root itself, so changes made through svFr1 and
   * through getRoot affect one view.
   */
  @NonNull
  public final NestedScrollView svFr1;

  /**
   * Private; instances come only from bind, after all sixteen lookups succeeded.
   */
  private Fr1StockBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnAkku,
      @NonNull TextView btnCalender, @NonNull ImageButton btnSystemcalendar,
      @NonNull ImageButton btnSystemclock, @NonNull Chip helpGuide,
      @NonNull LinearLayout helpMode, @NonNull Chip helpPreview, @NonNull LinearLayout llFr1Aussen,
      @NonNull LinearLayout llFr1Innen, @NonNull Chip penStyle1, @NonNull Chip penStyle2,
      @NonNull LinearLayout penStyles, @NonNull Chip sketchPad1, @NonNull Chip sketchPad2,
      @NonNull Chip sketchPad3, @NonNull Chip sketchPad4, @NonNull NestedScrollView svFr1) {
    this.rootView = rootView;
    this.btnAkku = btnAkku;
    this.btnCalender = btnCalender;
    this.btnSystemcalendar = btnSystemcalendar;
    this.btnSystemclock = btnSystemclock;
    this.helpGuide = helpGuide;
    this.helpMode = helpMode;
    this.helpPreview = helpPreview;
    this.llFr1Aussen = llFr1Aussen;
    this.llFr1Innen = llFr1Innen;
    this.penStyle1 = penStyle1;
    this.penStyle2 = penStyle2;
    this.penStyles = penStyles;
    this.sketchPad1 = sketchPad1;
    this.sketchPad2 = sketchPad2;
    this.sketchPad3 = sketchPad3;
    this.sketchPad4 = sketchPad4;
    this.svFr1 = svFr1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Fr1StockBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout root gets no LayoutParams generated from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fr1StockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root rather than parent, which bind needs in order to
    // cast it.
    View root = inflater.inflate(R.layout.fr1_stock, parent, false);
    // A true flag with a null parent fails here, so callers that attach must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fr1StockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still
    // holding the id just searched; if only sketchPad3 were missing, the first fourteen lookups
    // pass and the message names sketchPad3.
    missingId: {
      id = R.id.btn_akku;
      TextView btnAkku = ViewBindings.findChildViewById(rootView, id);
      if (btnAkku == null) {
        break missingId;
      }

      id = R.id.btn_calender;
      TextView btnCalender = ViewBindings.findChildViewById(rootView, id);
      if (btnCalender == null) {
        break missingId;
      }

      id = R.id.btn_systemcalendar;
      ImageButton btnSystemcalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnSystemcalendar == null) {
        break missingId;
      }

      id = R.id.btn_systemclock;
      ImageButton btnSystemclock = ViewBindings.findChildViewById(rootView, id);
      if (btnSystemclock == null) {
        break missingId;
      }

      id = R.id.helpGuide;
      Chip helpGuide = ViewBindings.findChildViewById(rootView, id);
      if (helpGuide == null) {
        break missingId;
      }

      id = R.id.helpMode;
      LinearLayout helpMode = ViewBindings.findChildViewById(rootView, id);
      if (helpMode == null) {
        break missingId;
      }

      id = R.id.helpPreview;
      Chip helpPreview = ViewBindings.findChildViewById(rootView, id);
      if (helpPreview == null) {
        break missingId;
      }

      id = R.id.llFr1Aussen;
      LinearLayout llFr1Aussen = ViewBindings.findChildViewById(rootView, id);
      if (llFr1Aussen == null) {
        break missingId;
      }

      id = R.id.llFr1Innen;
      LinearLayout llFr1Innen = ViewBindings.findChildViewById(rootView, id);
      if (llFr1Innen == null) {
        break missingId;
      }

      id = R.id.penStyle1;
      Chip penStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (penStyle1 == null) {
        break missingId;
      }

      id = R.id.penStyle2;
      Chip penStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (penStyle2 == null) {
        break missingId;
      }

      id = R.id.penStyles;
      LinearLayout penStyles = ViewBindings.findChildViewById(rootView, id);
      if (penStyles == null) {
        break missingId;
      }

      id = R.id.sketchPad1;
      Chip sketchPad1 = ViewBindings.findChildViewById(rootView, id);
      if (sketchPad1 == null) {
        break missingId;
      }

      id = R.id.sketchPad2;
      Chip sketchPad2 = ViewBindings.findChildViewById(rootView, id);
      if (sketchPad2 == null) {
        break missingId;
      }

      id = R.id.sketchPad3;
      Chip sketchPad3 = ViewBindings.findChildViewById(rootView, id);
      if (sketchPad3 == null) {
        break missingId;
      }

      id = R.id.sketchPad4;
      Chip sketchPad4 = ViewBindings.findChildViewById(rootView, id);
      if (sketchPad4 == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so this step cannot break out; the cast, like
      // the one below, throws ClassCastException if rootView is not a NestedScrollView.
      NestedScrollView svFr1 = (NestedScrollView) rootView;

      return new Fr1StockBinding((NestedScrollView) rootView, btnAkku, btnCalender,
          btnSystemcalendar, btnSystemclock, helpGuide, helpMode, helpPreview, llFr1Aussen,
          llFr1Innen, penStyle1, penStyle2, penStyles, sketchPad1, sketchPad2, sketchPad3,
          sketchPad4, svFr1);
    }
    // Only reached through a break; the resource name makes the message readable instead of
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
