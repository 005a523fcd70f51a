/*
 * Wraps an inflated item_list_check_ins layout whose root is a ConstraintLayout and keeps final
 * references to its six children: four CustomTextViewFont text views, one ImageView and one plain
 * View. Both inflate overloads funnel into bind, which looks up each child by id and builds the
 * object only when all six exist, so no field is ever null. A missing child ends binding with an
 * exception naming its resource.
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

public final class ItemListCheckInsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextViewFont tvCheckInStatus;

  @NonNull
  public final CustomTextViewFont tvTimestampItemMonthDay;

  @NonNull
  public final CustomTextViewFont tvTimestampItemYear;

  @NonNull
  public final ImageView tvTimestampNo;

  @NonNull
  public final CustomTextViewFont tvTimestampTime;

  @NonNull
  public final View vDivider;

  private ItemListCheckInsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextViewFont tvCheckInStatus,
      @NonNull CustomTextViewFont tvTimestampItemMonthDay,
      @NonNull CustomTextViewFont tvTimestampItemYear, @NonNull ImageView tvTimestampNo,
      @NonNull CustomTextViewFont tvTimestampTime, @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvCheckInStatus = tvCheckInStatus;
    this.tvTimestampItemMonthDay = tvTimestampItemMonthDay;
    this.tvTimestampItemYear = tvTimestampItemYear;
    this.tvTimestampNo = tvTimestampNo;
    this.tvTimestampTime = tvTimestampTime;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCheckInsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's own layout_
    // attributes are not turned into layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCheckInsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent as a separate step, so the binding always
    // wraps the new root itself. Calling this with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_list_check_ins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all six ids. Any other root class fails the
   * cast at the final constructor call.
   */
  @NonNull
  public static ItemListCheckInsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so the break leaves it pointing at the first
    // absent view. tv_timestamp_no is assigned to an ImageView, so the view found under that id
    // must be of that type.
    missingId: {
      id = R.id.tv_check_in_status;
      CustomTextViewFont tvCheckInStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInStatus == null) {
        break missingId;
      }

      id = R.id.tv_timestamp_item_month_day;
      CustomTextViewFont tvTimestampItemMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestampItemMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_timestamp_item_year;
      CustomTextViewFont tvTimestampItemYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestampItemYear == null) {
        break missingId;
      }

      id = R.id.tv_timestamp_no;
      ImageView tvTimestampNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestampNo == null) {
        break missingId;
      }

      id = R.id.tv_timestamp_time;
      CustomTextViewFont tvTimestampTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestampTime == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ItemListCheckInsBinding((ConstraintLayout) rootView, tvCheckInStatus,
          tvTimestampItemMonthDay, tvTimestampItemYear, tvTimestampNo, tvTimestampTime, vDivider);
    }
    // Example: a layout lacking v_divider passes the first five lookups and breaks with id set to
    // R.id.v_divider. The message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
