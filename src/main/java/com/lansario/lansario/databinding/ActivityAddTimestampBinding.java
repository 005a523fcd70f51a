/*
 * Wraps the inflated activity_add_timestamp layout and keeps direct references to its eight child
 * views, so callers read fields instead of calling findViewById again. The inflate overloads build
 * the view tree from the layout resource and hand it to bind. bind looks up every child by ID
 * under the given root and creates the instance through the private constructor. A tree inflated
 * elsewhere can be passed to bind directly. A missing child stops construction with a
 * NullPointerException naming that ID, so a returned binding has every field set.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomEditText;
import com.lansario.lansario.views.CustomTextViewFont;
import com.lansario.lansario.views.FileView;

public final class ActivityAddTimestampBinding implements ViewBinding {
  /**
   * Root of the layout. It is kept private and read through getRoot, whose return type is narrowed
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText etAddTimestampRemarks;

  @NonNull
  public final FileView fvFileView;

  @NonNull
  public final ImageView ivAddTimestampMapImage;

  @NonNull
  public final ImageView ivAddTimestampMapPin;

  @NonNull
  public final Switch swAddTimestampLocation;

  @NonNull
  public final CustomTextViewFont tvAddTimestampMonthDay;

  @NonNull
  public final CustomTextViewFont tvAddTimestampTime;

  @NonNull
  public final CustomTextViewFont tvAddTimestampYear;

  private ActivityAddTimestampBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText etAddTimestampRemarks, @NonNull FileView fvFileView,
      @NonNull ImageView ivAddTimestampMapImage, @NonNull ImageView ivAddTimestampMapPin,
      @NonNull Switch swAddTimestampLocation, @NonNull CustomTextViewFont tvAddTimestampMonthDay,
      @NonNull CustomTextViewFont tvAddTimestampTime,
      @NonNull CustomTextViewFont tvAddTimestampYear) {
    this.rootView = rootView;
    this.etAddTimestampRemarks = etAddTimestampRemarks;
    this.fvFileView = fvFileView;
    this.ivAddTimestampMapImage = ivAddTimestampMapImage;
    this.ivAddTimestampMapPin = ivAddTimestampMapPin;
    this.swAddTimestampLocation = swAddTimestampLocation;
    this.tvAddTimestampMonthDay = tvAddTimestampMonthDay;
    this.tvAddTimestampTime = tvAddTimestampTime;
    this.tvAddTimestampYear = tvAddTimestampYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTimestampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTimestampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given. The parent still supplies
    // layout params for the root, and attaching happens separately below, so bind receives the
    // layout root rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_add_timestamp, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTimestampBinding bind(@NonNull View rootView) {
    // Each lookup below stores its ID here first, so after a break this variable holds the ID of
    // the child that was not found.
    int id;
    // Labeled block: a break skips the return and jumps to the error path. Lookups run in the
    // listed order and stop at the first miss, so when several children are absent only the
    // earliest one is reported.
    missingId: {
      id = R.id.et_add_timestamp_remarks;
      CustomEditText etAddTimestampRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etAddTimestampRemarks == null) {
        break missingId;
      }

      id = R.id.fv_file_view;
      FileView fvFileView = ViewBindings.findChildViewById(rootView, id);
      if (fvFileView == null) {
        break missingId;
      }

      id = R.id.iv_add_timestamp_map_image;
      ImageView ivAddTimestampMapImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTimestampMapImage == null) {
        break missingId;
      }

      id = R.id.iv_add_timestamp_map_pin;
      ImageView ivAddTimestampMapPin = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTimestampMapPin == null) {
        break missingId;
      }

      id = R.id.sw_add_timestamp_location;
      Switch swAddTimestampLocation = ViewBindings.findChildViewById(rootView, id);
      if (swAddTimestampLocation == null) {
        break missingId;
      }

      id = R.id.tv_add_timestamp_month_day;
      CustomTextViewFont tvAddTimestampMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTimestampMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_add_timestamp_time;
      CustomTextViewFont tvAddTimestampTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTimestampTime == null) {
        break missingId;
      }

      id = R.id.tv_add_timestamp_year;
      CustomTextViewFont tvAddTimestampYear = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTimestampYear == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. It runs only after all eight lookups
      // succeed; a root of another type fails here with ClassCastException.
      return new ActivityAddTimestampBinding((LinearLayout) rootView, etAddTimestampRemarks,
          fvFileView, ivAddTimestampMapImage, ivAddTimestampMapPin, swAddTimestampLocation,
          tvAddTimestampMonthDay, tvAddTimestampTime, tvAddTimestampYear);
    }
    // Example: if fv_file_view is absent, the first lookup succeeds and the second breaks with id
    // set to R.id.fv_file_view. getResourceName then turns that number into its full name of the
    // form package:id/fv_file_view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
