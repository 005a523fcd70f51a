/*
 * Wraps a view tree from the dialog_availability_request layout and exposes its ConstraintLayout
 * root plus nine child views as final fields. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or call bind on a view tree they already hold. bind
 * looks up every child by ID and constructs the object only when all are found. Otherwise it
 * throws before any instance exists, so a binding a caller holds never has a null field.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.views.CustomCheckBox;
import com.lansario.lansario.views.CustomTextViewFont;

public final class DialogAvailabilityRequestBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomSeparator;

  @NonNull
  public final CustomCheckBox checkDoNotShowAgain;

  @NonNull
  public final ImageView imgAvailabilityRequest;

  @NonNull
  public final ImageView imgMakeSure;

  @NonNull
  public final LinearLayout topSeparator;

  @NonNull
  public final CustomTextViewFont tvActionPositive;

  @NonNull
  public final CustomTextViewFont txtAvailabilityDialogTitle;

  @NonNull
  public final CustomTextViewFont txtMakeSure;

  @NonNull
  public final CustomTextViewFont txtSelectSlot;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private DialogAvailabilityRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomSeparator, @NonNull CustomCheckBox checkDoNotShowAgain,
      @NonNull ImageView imgAvailabilityRequest, @NonNull ImageView imgMakeSure,
      @NonNull LinearLayout topSeparator, @NonNull CustomTextViewFont tvActionPositive,
      @NonNull CustomTextViewFont txtAvailabilityDialogTitle,
      @NonNull CustomTextViewFont txtMakeSure, @NonNull CustomTextViewFont txtSelectSlot) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.checkDoNotShowAgain = checkDoNotShowAgain;
    this.imgAvailabilityRequest = imgAvailabilityRequest;
    this.imgMakeSure = imgMakeSure;
    this.topSeparator = topSeparator;
    this.tvActionPositive = tvActionPositive;
    this.txtAvailabilityDialogTitle = txtAvailabilityDialogTitle;
    this.txtMakeSure = txtMakeSure;
    this.txtSelectSlot = txtSelectSlot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvailabilityRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent and the
    // caller adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvailabilityRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is left false here and done by hand below, so bind always receives the inflated
    // layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_availability_request, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvailabilityRequestBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // When a lookup fails, break leaves id holding that view's ID. For example, if bottomSeparator
    // and imgMakeSure are both absent, the break happens at the first check, so only
    // bottomSeparator is named.
    missingId: {
      id = R.id.bottomSeparator;
      LinearLayout bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.checkDoNotShowAgain;
      CustomCheckBox checkDoNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (checkDoNotShowAgain == null) {
        break missingId;
      }

      id = R.id.imgAvailabilityRequest;
      ImageView imgAvailabilityRequest = ViewBindings.findChildViewById(rootView, id);
      if (imgAvailabilityRequest == null) {
        break missingId;
      }

      id = R.id.imgMakeSure;
      ImageView imgMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (imgMakeSure == null) {
        break missingId;
      }

      id = R.id.topSeparator;
      LinearLayout topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.tvActionPositive;
      CustomTextViewFont tvActionPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvActionPositive == null) {
        break missingId;
      }

      id = R.id.txtAvailabilityDialogTitle;
      CustomTextViewFont txtAvailabilityDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailabilityDialogTitle == null) {
        break missingId;
      }

      id = R.id.txtMakeSure;
      CustomTextViewFont txtMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (txtMakeSure == null) {
        break missingId;
      }

      id = R.id.txtSelectSlot;
      CustomTextViewFont txtSelectSlot = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectSlot == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new DialogAvailabilityRequestBinding((ConstraintLayout) rootView, bottomSeparator,
          checkDoNotShowAgain, imgAvailabilityRequest, imgMakeSure, topSeparator, tvActionPositive,
          txtAvailabilityDialogTitle, txtMakeSure, txtSelectSlot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
