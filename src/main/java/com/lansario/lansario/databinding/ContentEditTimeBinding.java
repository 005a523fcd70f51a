/*
 * Holds typed references to the views of the content_edit_time layout so callers need no repeated
 * ID lookups. inflate builds the layout and passes its root to bind. bind looks up eight text
 * views by ID, and only when all of them are found does the private constructor store them in
 * final fields. A failed lookup stops bind at that view and throws a NullPointerException naming
 * the absent ID, so bind never returns a partly filled binding.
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
import com.lansario.lansario.views.CustomTextViewFont;

public final class ContentEditTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a child lookup: bind casts the root itself into this field, so it is the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout llWorktimesSection;

  @NonNull
  public final CustomTextViewFont tvEditTimeBreakEndDate;

  @NonNull
  public final CustomTextViewFont tvEditTimeBreakEndTime;

  @NonNull
  public final CustomTextViewFont tvEditTimeBreakStartDate;

  @NonNull
  public final CustomTextViewFont tvEditTimeBreakStartTime;

  @NonNull
  public final CustomTextViewFont tvEditTimeWorkEndDate;

  @NonNull
  public final CustomTextViewFont tvEditTimeWorkEndTime;

  @NonNull
  public final CustomTextViewFont tvEditTimeWorkStartDate;

  @NonNull
  public final CustomTextViewFont tvEditTimeWorkStartTime;

  private ContentEditTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWorktimesSection, @NonNull CustomTextViewFont tvEditTimeBreakEndDate,
      @NonNull CustomTextViewFont tvEditTimeBreakEndTime,
      @NonNull CustomTextViewFont tvEditTimeBreakStartDate,
      @NonNull CustomTextViewFont tvEditTimeBreakStartTime,
      @NonNull CustomTextViewFont tvEditTimeWorkEndDate,
      @NonNull CustomTextViewFont tvEditTimeWorkEndTime,
      @NonNull CustomTextViewFont tvEditTimeWorkStartDate,
      @NonNull CustomTextViewFont tvEditTimeWorkStartTime) {
    this.rootView = rootView;
    this.llWorktimesSection = llWorktimesSection;
    this.tvEditTimeBreakEndDate = tvEditTimeBreakEndDate;
    this.tvEditTimeBreakEndTime = tvEditTimeBreakEndTime;
    this.tvEditTimeBreakStartDate = tvEditTimeBreakStartDate;
    this.tvEditTimeBreakStartTime = tvEditTimeBreakStartTime;
    this.tvEditTimeWorkEndDate = tvEditTimeWorkEndDate;
    this.tvEditTimeWorkEndTime = tvEditTimeWorkEndTime;
    this.tvEditTimeWorkStartDate = tvEditTimeWorkStartDate;
    this.tvEditTimeWorkStartTime = tvEditTimeWorkStartTime;
  }

  /**
   * Returns the LinearLayout that bind received, which is also the value of llWorktimesSection.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEditTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEditTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than the parent, and bind needs that root. Attaching is then done by hand, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_edit_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEditTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block and skips the return. The code after the
    // block therefore runs only with id still holding the ID that was not found.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view error.
      LinearLayout llWorktimesSection = (LinearLayout) rootView;

      id = R.id.tv_edit_time_break_end_date;
      // findChildViewById searches below rootView and returns null when no view carries the ID.
      // The assignment casts to CustomTextViewFont, so a view of another class under this ID
      // throws ClassCastException.
      CustomTextViewFont tvEditTimeBreakEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTimeBreakEndDate == null) {
        break missingId;
      }

      id = R.id.tv_edit_time_break_end_time;
      CustomTextViewFont tvEditTimeBreakEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTimeBreakEndTime == null) {
        break missingId;
      }

      id = R.id.tv_edit_time_break_start_date;
      CustomTextViewFont tvEditTimeBreakStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTimeBreakStartDate == null) {
        break missingId;
      }

      id = R.id.tv_edit_time_break_start_time;
      CustomTextViewFont tvEditTimeBreakStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTimeBreakStartTime == null) {
        break missingId;
      }

      id = R.id.tv_edit_time_work_end_date;
      CustomTextViewFont tvEditTimeWorkEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTimeWorkEndDate == null) {
        break missingId;
      }

      id = R.id.tv_edit_time_work_end_time;
      CustomTextViewFont tvEditTimeWorkEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTimeWorkEndTime == null) {
        break missingId;
      }

      id = R.id.tv_edit_time_work_start_date;
      CustomTextViewFont tvEditTimeWorkStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTimeWorkStartDate == null) {
        break missingId;
      }

      id = R.id.tv_edit_time_work_start_time;
      CustomTextViewFont tvEditTimeWorkStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTimeWorkStartTime == null) {
        break missingId;
      }

      return new ContentEditTimeBinding((LinearLayout) rootView, llWorktimesSection,
          tvEditTimeBreakEndDate, tvEditTimeBreakEndTime, tvEditTimeBreakStartDate,
          tvEditTimeBreakStartTime, tvEditTimeWorkEndDate, tvEditTimeWorkEndTime,
          tvEditTimeWorkStartDate, tvEditTimeWorkStartTime);
    }
    // This line is reached only through a break, and getResourceName turns the last tried id into
    // its name. For example, if the first five views exist but tv_edit_time_work_end_time does
    // not, the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
