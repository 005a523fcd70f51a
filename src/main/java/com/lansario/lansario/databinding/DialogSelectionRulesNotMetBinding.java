/*
 * Binds the dialog_selection_rules_not_met layout, exposing its ConstraintLayout root plus one
 * ImageView and three CustomTextViewFont views as final fields. The inflate overloads build the
 * tree and hand it to bind. bind checks the four children in turn and constructs the binding only
 * if all exist; otherwise it throws with the first missing view's name.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomTextViewFont;

public final class DialogSelectionRulesNotMetBinding implements ViewBinding {
  /**
   * Returned by getRoot; private so only the typed accessor exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSelectionRulesNotMetTitle;

  @NonNull
  public final CustomTextViewFont tvActionPositive;

  @NonNull
  public final CustomTextViewFont txtSelectionRulesNotMetDescription;

  @NonNull
  public final CustomTextViewFont txtSelectionRulesNotMetTitle;

  private DialogSelectionRulesNotMetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSelectionRulesNotMetTitle,
      @NonNull CustomTextViewFont tvActionPositive,
      @NonNull CustomTextViewFont txtSelectionRulesNotMetDescription,
      @NonNull CustomTextViewFont txtSelectionRulesNotMetTitle) {
    this.rootView = rootView;
    this.imgSelectionRulesNotMetTitle = imgSelectionRulesNotMetTitle;
    this.tvActionPositive = tvActionPositive;
    this.txtSelectionRulesNotMetDescription = txtSelectionRulesNotMetDescription;
    this.txtSelectionRulesNotMetTitle = txtSelectionRulesNotMetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectionRulesNotMetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectionRulesNotMetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed to false returns the layout root itself, which bind needs. The
    // parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_selection_rules_not_met, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectionRulesNotMetBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order, so if both tvActionPositive and txtSelectionRulesNotMetTitle are
    // missing, id stops at R.id.tvActionPositive and that is the name reported.
    missingId: {
      id = R.id.imgSelectionRulesNotMetTitle;
      ImageView imgSelectionRulesNotMetTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectionRulesNotMetTitle == null) {
        break missingId;
      }

      id = R.id.tvActionPositive;
      CustomTextViewFont tvActionPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvActionPositive == null) {
        break missingId;
      }

      id = R.id.txtSelectionRulesNotMetDescription;
      CustomTextViewFont txtSelectionRulesNotMetDescription =
          ViewBindings.findChildViewById(rootView, id);
      if (txtSelectionRulesNotMetDescription == null) {
        break missingId;
      }

      id = R.id.txtSelectionRulesNotMetTitle;
      CustomTextViewFont txtSelectionRulesNotMetTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectionRulesNotMetTitle == null) {
        break missingId;
      }

      // Reached only with all four views found; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new DialogSelectionRulesNotMetBinding((ConstraintLayout) rootView,
          imgSelectionRulesNotMetTitle, tvActionPositive, txtSelectionRulesNotMetDescription,
          txtSelectionRulesNotMetTitle);
    }
    // Runs only after a break, converting the ID left in id to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
