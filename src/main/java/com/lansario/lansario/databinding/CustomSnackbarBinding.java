/*
 * Binds the custom_snackbar layout: a LinearLayout root with a confirm button, a remarks edit
 * field inside its own container, and two texts for the number and the wording of selected events.
 * Views come from inflate, which delegates to bind. bind looks up each required child by id and
 * either builds the instance or throws a NullPointerException naming the first id it could not
 * find. bottomActionView is not looked up at all; it is the root itself, so it and getRoot return
 * the same LinearLayout.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.views.CustomButton;
import com.lansario.lansario.views.CustomEditText;
import com.lansario.lansario.views.CustomTextViewFont;

public final class CustomSnackbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout bottomActionView;

  @NonNull
  public final CustomButton btnConfirmAction;

  @NonNull
  public final CustomEditText etRemarks;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final CustomTextViewFont tvSelectedEventsNumber;

  @NonNull
  public final CustomTextViewFont tvSelectedEventsText;

  private CustomSnackbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomActionView, @NonNull CustomButton btnConfirmAction,
      @NonNull CustomEditText etRemarks, @NonNull LinearLayout llRemarks,
      @NonNull CustomTextViewFont tvSelectedEventsNumber,
      @NonNull CustomTextViewFont tvSelectedEventsText) {
    this.rootView = rootView;
    this.bottomActionView = bottomActionView;
    this.btnConfirmAction = btnConfirmAction;
    this.etRemarks = etRemarks;
    this.llRemarks = llRemarks;
    this.tvSelectedEventsNumber = tvSelectedEventsNumber;
    this.tvSelectedEventsText = tvSelectedEventsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the addView below controls attachment; a true flag with
    // a null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.custom_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSnackbarBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that came back null.
    int id;
    missingId: {
      // Runs before any id is set and cannot break out of the block; a root of another type throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout bottomActionView = (LinearLayout) rootView;

      id = R.id.btn_confirm_action;
      CustomButton btnConfirmAction = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmAction == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      CustomEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.ll_remarks;
      LinearLayout llRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llRemarks == null) {
        break missingId;
      }

      id = R.id.tv_selected_events_number;
      CustomTextViewFont tvSelectedEventsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedEventsNumber == null) {
        break missingId;
      }

      id = R.id.tv_selected_events_text;
      CustomTextViewFont tvSelectedEventsText = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedEventsText == null) {
        break missingId;
      }

      return new CustomSnackbarBinding((LinearLayout) rootView, bottomActionView, btnConfirmAction,
          etRemarks, llRemarks, tvSelectedEventsNumber, tvSelectedEventsText);
    }
    // Only reached through a break, so id names the first missing child in lookup order, e.g.
    // et_remarks if the button was found but the edit field was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
