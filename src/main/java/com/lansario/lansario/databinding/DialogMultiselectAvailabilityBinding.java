/*
 * Binds the dialog_multiselect_availability layout, exposing its ConstraintLayout root and eight
 * descendant views as final fields: one separator LinearLayout, one ImageView and six
 * CustomTextViewFont labels. Either inflate overload produces the view tree and passes it to bind,
 * and bind can also wrap a tree inflated elsewhere. Construction happens only inside bind, after
 * every child lookup has returned non-null, so code holding an instance can use every field
 * without null checks. A layout missing any of these IDs fails at bind time instead.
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
import com.lansario.lansario.views.CustomTextViewFont;

public final class DialogMultiselectAvailabilityBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with the narrower ConstraintLayout return type that the
   * ViewBinding interface allows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout availabilityMultiSelectSeparator;

  @NonNull
  public final ImageView imgMultiSelectClose;

  @NonNull
  public final CustomTextViewFont txtAllSlotsForThisDay;

  @NonNull
  public final CustomTextViewFont txtAvailabilityMultiSelect;

  @NonNull
  public final CustomTextViewFont txtAvailabilityMultiSelectCategory;

  @NonNull
  public final CustomTextViewFont txtAvailabilityMultiSelectTitle;

  @NonNull
  public final CustomTextViewFont txtSlotsForAllDays;

  @NonNull
  public final CustomTextViewFont txtSlotsForSpecificDays;

  /**
   * Private constructor; its arguments come only from bind, in the same order as the lookups
   * there.
   */
  private DialogMultiselectAvailabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout availabilityMultiSelectSeparator,
      @NonNull ImageView imgMultiSelectClose, @NonNull CustomTextViewFont txtAllSlotsForThisDay,
      @NonNull CustomTextViewFont txtAvailabilityMultiSelect,
      @NonNull CustomTextViewFont txtAvailabilityMultiSelectCategory,
      @NonNull CustomTextViewFont txtAvailabilityMultiSelectTitle,
      @NonNull CustomTextViewFont txtSlotsForAllDays,
      @NonNull CustomTextViewFont txtSlotsForSpecificDays) {
    this.rootView = rootView;
    this.availabilityMultiSelectSeparator = availabilityMultiSelectSeparator;
    this.imgMultiSelectClose = imgMultiSelectClose;
    this.txtAllSlotsForThisDay = txtAllSlotsForThisDay;
    this.txtAvailabilityMultiSelect = txtAvailabilityMultiSelect;
    this.txtAvailabilityMultiSelectCategory = txtAvailabilityMultiSelectCategory;
    this.txtAvailabilityMultiSelectTitle = txtAvailabilityMultiSelectTitle;
    this.txtSlotsForAllDays = txtSlotsForAllDays;
    this.txtSlotsForSpecificDays = txtSlotsForSpecificDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiselectAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is left without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiselectAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the layout root, not the parent. The
    // parent still supplies layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.dialog_multiselect_availability, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiselectAvailabilityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so at a break it names the child just missed. With
    // txtAvailabilityMultiSelectTitle absent, the four earlier lookups succeed and the exception
    // names txtAvailabilityMultiSelectTitle.
    missingId: {
      id = R.id.availabilityMultiSelectSeparator;
      LinearLayout availabilityMultiSelectSeparator = ViewBindings.findChildViewById(rootView, id);
      if (availabilityMultiSelectSeparator == null) {
        break missingId;
      }

      id = R.id.imgMultiSelectClose;
      ImageView imgMultiSelectClose = ViewBindings.findChildViewById(rootView, id);
      if (imgMultiSelectClose == null) {
        break missingId;
      }

      id = R.id.txtAllSlotsForThisDay;
      CustomTextViewFont txtAllSlotsForThisDay = ViewBindings.findChildViewById(rootView, id);
      if (txtAllSlotsForThisDay == null) {
        break missingId;
      }

      id = R.id.txtAvailabilityMultiSelect;
      CustomTextViewFont txtAvailabilityMultiSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailabilityMultiSelect == null) {
        break missingId;
      }

      id = R.id.txtAvailabilityMultiSelectCategory;
      CustomTextViewFont txtAvailabilityMultiSelectCategory =
          ViewBindings.findChildViewById(rootView, id);
      if (txtAvailabilityMultiSelectCategory == null) {
        break missingId;
      }

      id = R.id.txtAvailabilityMultiSelectTitle;
      CustomTextViewFont txtAvailabilityMultiSelectTitle =
          ViewBindings.findChildViewById(rootView, id);
      if (txtAvailabilityMultiSelectTitle == null) {
        break missingId;
      }

      id = R.id.txtSlotsForAllDays;
      CustomTextViewFont txtSlotsForAllDays = ViewBindings.findChildViewById(rootView, id);
      if (txtSlotsForAllDays == null) {
        break missingId;
      }

      id = R.id.txtSlotsForSpecificDays;
      CustomTextViewFont txtSlotsForSpecificDays = ViewBindings.findChildViewById(rootView, id);
      if (txtSlotsForSpecificDays == null) {
        break missingId;
      }

      // All eight children were found; casting the root throws ClassCastException if it is not a
      // ConstraintLayout.
      return new DialogMultiselectAvailabilityBinding((ConstraintLayout) rootView,
          availabilityMultiSelectSeparator, imgMultiSelectClose, txtAllSlotsForThisDay,
          txtAvailabilityMultiSelect, txtAvailabilityMultiSelectCategory,
          txtAvailabilityMultiSelectTitle, txtSlotsForAllDays, txtSlotsForSpecificDays);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; this
    // step runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
