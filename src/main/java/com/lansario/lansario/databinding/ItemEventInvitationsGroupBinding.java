/*
 * Wraps the group header row of item_event_invitations_group, whose root is a LinearLayout that is
 * also exposed as llGroupHeader. Both inflate overloads end in bind. bind looks up the five other
 * required children in order and throws with the resource name of the first one absent.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.views.CustomCheckBox;
import com.lansario.lansario.views.CustomTextViewFont;

/**
 * Instances exist only after bind has found every child, so no field is null.
 */
public final class ItemEventInvitationsGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomCheckBox checkboxGroup;

  @NonNull
  public final ImageView imgGroupState;

  @NonNull
  public final LinearLayout llGroup;

  /**
   * Same object as the root; bind fills it by casting rather than by id.
   */
  @NonNull
  public final LinearLayout llGroupHeader;

  @NonNull
  public final CustomTextViewFont tvGroupPositions;

  @NonNull
  public final CustomTextViewFont tvGroupTitle;

  private ItemEventInvitationsGroupBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCheckBox checkboxGroup, @NonNull ImageView imgGroupState,
      @NonNull LinearLayout llGroup, @NonNull LinearLayout llGroupHeader,
      @NonNull CustomTextViewFont tvGroupPositions, @NonNull CustomTextViewFont tvGroupTitle) {
    this.rootView = rootView;
    this.checkboxGroup = checkboxGroup;
    this.imgGroupState = imgGroupState;
    this.llGroup = llGroup;
    this.llGroupHeader = llGroupHeader;
    this.tvGroupPositions = tvGroupPositions;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventInvitationsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventInvitationsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_event_invitations_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks checkbox_group, img_group_state, ll_group, tv_group_positions and tv_group_title in
   * that order.
   */
  @NonNull
  public static ItemEventInvitationsGroupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkbox_group;
      CustomCheckBox checkboxGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkboxGroup == null) {
        break missingId;
      }

      id = R.id.img_group_state;
      ImageView imgGroupState = ViewBindings.findChildViewById(rootView, id);
      if (imgGroupState == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      // Taken from the root by cast, since lookup searches only below it; a root that is not a
      // LinearLayout throws ClassCastException after the first three lookups pass.
      LinearLayout llGroupHeader = (LinearLayout) rootView;

      id = R.id.tv_group_positions;
      CustomTextViewFont tvGroupPositions = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupPositions == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      CustomTextViewFont tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new ItemEventInvitationsGroupBinding((LinearLayout) rootView, checkboxGroup,
          imgGroupState, llGroup, llGroupHeader, tvGroupPositions, tvGroupTitle);
    }
    // For a layout missing tv_group_title, id still holds that id here, so the message names
    // tv_group_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
