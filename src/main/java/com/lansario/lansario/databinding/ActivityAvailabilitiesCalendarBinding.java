/*
 * Binds the activity_availabilities_calendar layout, keeping fourteen child references under a
 * ConstraintLayout root: layout containers, an image, a submit button, a RecyclerView, an included
 * toolbar layout and four text views. inflate builds the tree from the layout and hands it to
 * bind. bind resolves each ID in field order, wraps the included toolbar in its own binding and
 * passes everything to the private constructor. An absent child ends bind with a
 * NullPointerException that names the first missing ID, and each view is checked non-null before
 * construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.views.CustomButton;
import com.lansario.lansario.views.CustomTextViewFont;

public final class ActivityAvailabilitiesCalendarBinding implements ViewBinding {
  /**
   * Layout root, exposed through getRoot with the narrowed ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout. The view with this ID must be a LinearLayout or a subclass, because
   * bind assigns the generic lookup result to this type and a mismatch throws ClassCastException
   * there.
   */
  @NonNull
  public final LinearLayout availabilityRulesSeparator;

  @NonNull
  public final CustomButton btnSubmitAvailability;

  @NonNull
  public final ConstraintLayout clAvailabilityDetails;

  @NonNull
  public final ConstraintLayout clAvailabilityRules;

  @NonNull
  public final ImageView imgAvailabilityRuleArrow;

  @NonNull
  public final LinearLayout llAvailabilityCalendarContainer;

  @NonNull
  public final LinearLayout llAvailabilityRules;

  @NonNull
  public final LinearLayout llEditAvailabilityRequest;

  @NonNull
  public final RecyclerView rvWeekHeader;

  /**
   * Holds the included toolbar layout's binding rather than a raw View, so the toolbar's own
   * children are reached through this object.
   */
  @NonNull
  public final ToolbarCloseTextButtonBinding toolbarAvailability;

  @NonNull
  public final CustomTextViewFont txtAvailabilityWeekHeaderThumbnail;

  @NonNull
  public final CustomTextViewFont txtNoSlotsSelected;

  @NonNull
  public final CustomTextViewFont txtSlotsSelected;

  @NonNull
  public final CustomTextViewFont txtSlotsSelectedCount;

  /**
   * Private, so instances come only from bind, which has null-checked every view before calling
   * it.
   */
  private ActivityAvailabilitiesCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout availabilityRulesSeparator,
      @NonNull CustomButton btnSubmitAvailability,
      @NonNull ConstraintLayout clAvailabilityDetails,
      @NonNull ConstraintLayout clAvailabilityRules,
      @NonNull ImageView imgAvailabilityRuleArrow,
      @NonNull LinearLayout llAvailabilityCalendarContainer,
      @NonNull LinearLayout llAvailabilityRules,
      @NonNull LinearLayout llEditAvailabilityRequest, @NonNull RecyclerView rvWeekHeader,
      @NonNull ToolbarCloseTextButtonBinding toolbarAvailability,
      @NonNull CustomTextViewFont txtAvailabilityWeekHeaderThumbnail,
      @NonNull CustomTextViewFont txtNoSlotsSelected,
      @NonNull CustomTextViewFont txtSlotsSelected,
      @NonNull CustomTextViewFont txtSlotsSelectedCount) {
    this.rootView = rootView;
    this.availabilityRulesSeparator = availabilityRulesSeparator;
    this.btnSubmitAvailability = btnSubmitAvailability;
    this.clAvailabilityDetails = clAvailabilityDetails;
    this.clAvailabilityRules = clAvailabilityRules;
    this.imgAvailabilityRuleArrow = imgAvailabilityRuleArrow;
    this.llAvailabilityCalendarContainer = llAvailabilityCalendarContainer;
    this.llAvailabilityRules = llAvailabilityRules;
    this.llEditAvailabilityRequest = llEditAvailabilityRequest;
    this.rvWeekHeader = rvWeekHeader;
    this.toolbarAvailability = toolbarAvailability;
    this.txtAvailabilityWeekHeaderThumbnail = txtAvailabilityWeekHeaderThumbnail;
    this.txtNoSlotsSelected = txtNoSlotsSelected;
    this.txtSlotsSelected = txtSlotsSelected;
    this.txtSlotsSelectedCount = txtSlotsSelectedCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvailabilitiesCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvailabilitiesCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even with a parent. The parent is used only to build layout
    // params, and the returned view is the layout root that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.activity_availabilities_calendar, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvailabilitiesCalendarBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when the block is left by a break it holds the ID that failed.
    int id;
    // Lookups run top to bottom and the first null breaks out. For example, if both
    // btnSubmitAvailability and txtSlotsSelected are absent, the loop stops at the second lookup
    // and only btnSubmitAvailability is named.
    missingId: {
      id = R.id.availabilityRulesSeparator;
      LinearLayout availabilityRulesSeparator = ViewBindings.findChildViewById(rootView, id);
      if (availabilityRulesSeparator == null) {
        break missingId;
      }

      id = R.id.btnSubmitAvailability;
      CustomButton btnSubmitAvailability = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitAvailability == null) {
        break missingId;
      }

      id = R.id.clAvailabilityDetails;
      ConstraintLayout clAvailabilityDetails = ViewBindings.findChildViewById(rootView, id);
      if (clAvailabilityDetails == null) {
        break missingId;
      }

      id = R.id.clAvailabilityRules;
      ConstraintLayout clAvailabilityRules = ViewBindings.findChildViewById(rootView, id);
      if (clAvailabilityRules == null) {
        break missingId;
      }

      id = R.id.imgAvailabilityRuleArrow;
      ImageView imgAvailabilityRuleArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgAvailabilityRuleArrow == null) {
        break missingId;
      }

      id = R.id.llAvailabilityCalendarContainer;
      LinearLayout llAvailabilityCalendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAvailabilityCalendarContainer == null) {
        break missingId;
      }

      id = R.id.llAvailabilityRules;
      LinearLayout llAvailabilityRules = ViewBindings.findChildViewById(rootView, id);
      if (llAvailabilityRules == null) {
        break missingId;
      }

      id = R.id.llEditAvailabilityRequest;
      LinearLayout llEditAvailabilityRequest = ViewBindings.findChildViewById(rootView, id);
      if (llEditAvailabilityRequest == null) {
        break missingId;
      }

      id = R.id.rvWeekHeader;
      RecyclerView rvWeekHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvWeekHeader == null) {
        break missingId;
      }

      id = R.id.toolbarAvailability;
      // The include is found as a plain View and null-checked before being wrapped. A missing
      // toolbar is therefore reported under the toolbarAvailability ID rather than failing inside
      // the nested bind.
      View toolbarAvailability = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAvailability == null) {
        break missingId;
      }
      // The wrap happens at this point in the sequence. If a later child turns out to be missing,
      // this nested binding is discarded when bind throws.
      ToolbarCloseTextButtonBinding binding_toolbarAvailability = ToolbarCloseTextButtonBinding.bind(toolbarAvailability);

      id = R.id.txtAvailabilityWeekHeaderThumbnail;
      CustomTextViewFont txtAvailabilityWeekHeaderThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailabilityWeekHeaderThumbnail == null) {
        break missingId;
      }

      id = R.id.txtNoSlotsSelected;
      CustomTextViewFont txtNoSlotsSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtNoSlotsSelected == null) {
        break missingId;
      }

      id = R.id.txtSlotsSelected;
      CustomTextViewFont txtSlotsSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtSlotsSelected == null) {
        break missingId;
      }

      id = R.id.txtSlotsSelectedCount;
      CustomTextViewFont txtSlotsSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSlotsSelectedCount == null) {
        break missingId;
      }

      // Runs only once all fourteen lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ActivityAvailabilitiesCalendarBinding((ConstraintLayout) rootView,
          availabilityRulesSeparator, btnSubmitAvailability, clAvailabilityDetails,
          clAvailabilityRules, imgAvailabilityRuleArrow, llAvailabilityCalendarContainer,
          llAvailabilityRules, llEditAvailabilityRequest, rvWeekHeader, binding_toolbarAvailability,
          txtAvailabilityWeekHeaderThumbnail, txtNoSlotsSelected, txtSlotsSelected,
          txtSlotsSelectedCount);
    }
    // The numeric ID is converted into its package:id/name form so the exception message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
