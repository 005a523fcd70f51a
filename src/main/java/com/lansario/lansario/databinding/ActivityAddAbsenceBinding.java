/*
 * Holds typed references to all the children of the activity_add_absence layout, including edit
 * fields, image views, radio buttons, plain separator views, a spinner and a nested toolbar
 * binding. inflate creates the view tree and hands it to bind. bind resolves each id in the order
 * written and fails at the first one it cannot find, so a successful binding has every field set.
 * The toolbarAbsence child is wrapped in a ToolbarCloseTextButtonNewBinding, so that child's inner
 * views are reached through that nested object. Instances are immutable, and every field keeps the
 * view object found at bind time.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomEditText;
import com.lansario.lansario.views.CustomRadioButton;
import com.lansario.lansario.views.CustomTextViewFont;
import com.lansario.lansario.views.FileView;

public final class ActivityAddAbsenceBinding implements ViewBinding {
  /**
   * Only the root is private; it is exposed through getRoot with its concrete ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomEditText etEndTime;

  @NonNull
  public final CustomEditText etReason;

  @NonNull
  public final CustomEditText etStartDate;

  @NonNull
  public final CustomEditText etStartTime;

  @NonNull
  public final FileView fvFileView;

  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivReason;

  @NonNull
  public final ImageView ivReasonType;

  @NonNull
  public final ImageView ivRemoveRepeats;

  @NonNull
  public final ImageView ivRepeat;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final CustomRadioButton radioBtnAllDay;

  @NonNull
  public final CustomRadioButton radioBtnTime;

  @NonNull
  public final LinearLayout reasonItem;

  @NonNull
  public final LinearLayout reasonType;

  @NonNull
  public final LinearLayout repeatItem;

  @NonNull
  public final LinearLayout repeatItemText;

  @NonNull
  public final LinearLayout repeatLayout;

  /**
   * The four separator fields are typed as plain View because no narrower type is used for them
   * here.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separatorAllDayAllNight;

  @NonNull
  public final View separatorAttachments;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final Spinner spReasonType;

  /**
   * This is a nested binding, not a view; the toolbar's own root and children are reached through
   * it.
   */
  @NonNull
  public final ToolbarCloseTextButtonNewBinding toolbarAbsence;

  @NonNull
  public final CustomTextViewFont tvAttachment;

  @NonNull
  public final CustomTextViewFont tvEndTime;

  @NonNull
  public final CustomTextViewFont tvReason;

  @NonNull
  public final CustomTextViewFont tvReasonType;

  @NonNull
  public final CustomTextViewFont tvRepeat;

  @NonNull
  public final CustomTextViewFont tvRepeatsStatus;

  @NonNull
  public final CustomTextViewFont tvStartTime;

  @NonNull
  public final CustomTextViewFont tvStartsOn;

  @NonNull
  public final CustomTextViewFont tvTime;

  /**
   * The constructor is private, so instances come only from bind, after all 35 lookups have
   * succeeded.
   */
  private ActivityAddAbsenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText etEndTime, @NonNull CustomEditText etReason,
      @NonNull CustomEditText etStartDate, @NonNull CustomEditText etStartTime,
      @NonNull FileView fvFileView, @NonNull ImageView ivAttachment, @NonNull ImageView ivCalendar,
      @NonNull ImageView ivReason, @NonNull ImageView ivReasonType,
      @NonNull ImageView ivRemoveRepeats, @NonNull ImageView ivRepeat, @NonNull ImageView ivTime,
      @NonNull LinearLayout llAttachment, @NonNull CustomRadioButton radioBtnAllDay,
      @NonNull CustomRadioButton radioBtnTime, @NonNull LinearLayout reasonItem,
      @NonNull LinearLayout reasonType, @NonNull LinearLayout repeatItem,
      @NonNull LinearLayout repeatItemText, @NonNull LinearLayout repeatLayout,
      @NonNull View separator, @NonNull View separatorAllDayAllNight,
      @NonNull View separatorAttachments, @NonNull View separatorBottom,
      @NonNull Spinner spReasonType, @NonNull ToolbarCloseTextButtonNewBinding toolbarAbsence,
      @NonNull CustomTextViewFont tvAttachment, @NonNull CustomTextViewFont tvEndTime,
      @NonNull CustomTextViewFont tvReason, @NonNull CustomTextViewFont tvReasonType,
      @NonNull CustomTextViewFont tvRepeat, @NonNull CustomTextViewFont tvRepeatsStatus,
      @NonNull CustomTextViewFont tvStartTime, @NonNull CustomTextViewFont tvStartsOn,
      @NonNull CustomTextViewFont tvTime) {
    this.rootView = rootView;
    this.etEndTime = etEndTime;
    this.etReason = etReason;
    this.etStartDate = etStartDate;
    this.etStartTime = etStartTime;
    this.fvFileView = fvFileView;
    this.ivAttachment = ivAttachment;
    this.ivCalendar = ivCalendar;
    this.ivReason = ivReason;
    this.ivReasonType = ivReasonType;
    this.ivRemoveRepeats = ivRemoveRepeats;
    this.ivRepeat = ivRepeat;
    this.ivTime = ivTime;
    this.llAttachment = llAttachment;
    this.radioBtnAllDay = radioBtnAllDay;
    this.radioBtnTime = radioBtnTime;
    this.reasonItem = reasonItem;
    this.reasonType = reasonType;
    this.repeatItem = repeatItem;
    this.repeatItemText = repeatItemText;
    this.repeatLayout = repeatLayout;
    this.separator = separator;
    this.separatorAllDayAllNight = separatorAllDayAllNight;
    this.separatorAttachments = separatorAttachments;
    this.separatorBottom = separatorBottom;
    this.spReasonType = spReasonType;
    this.toolbarAbsence = toolbarAbsence;
    this.tvAttachment = tvAttachment;
    this.tvEndTime = tvEndTime;
    this.tvReason = tvReason;
    this.tvReasonType = tvReasonType;
    this.tvRepeat = tvRepeat;
    this.tvRepeatsStatus = tvRepeatsStatus;
    this.tvStartTime = tvStartTime;
    this.tvStartsOn = tvStartsOn;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAbsenceBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAbsenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so that inflate returns the layout root instead of the
    // parent. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_absence, parent, false);
    if (attachToParent) {
      // If attachToParent is true, a null parent throws here before any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAbsenceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each failed lookup leaves this block with id still set to that view's id. Only the full run
    // of lookups reaches the return inside it.
    missingId: {
      id = R.id.etEndTime;
      // findChildViewById searches the descendants of rootView. Its generic result is cast to the
      // declared type on assignment, so a view with this id but a different class throws
      // ClassCastException here, not the missing-view error.
      CustomEditText etEndTime = ViewBindings.findChildViewById(rootView, id);
      if (etEndTime == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If both etReason and tvTime were absent, the message would
      // name etReason, because its check runs earlier.
      id = R.id.etReason;
      CustomEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.etStartDate;
      CustomEditText etStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.etStartTime;
      CustomEditText etStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.fv_file_view;
      FileView fvFileView = ViewBindings.findChildViewById(rootView, id);
      if (fvFileView == null) {
        break missingId;
      }

      id = R.id.iv_attachment;
      ImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_reason;
      ImageView ivReason = ViewBindings.findChildViewById(rootView, id);
      if (ivReason == null) {
        break missingId;
      }

      id = R.id.iv_reason_type;
      ImageView ivReasonType = ViewBindings.findChildViewById(rootView, id);
      if (ivReasonType == null) {
        break missingId;
      }

      // The id names here mix camelCase and snake_case. Each must match the layout's android:id
      // exactly, or the lookup returns null.
      id = R.id.ivRemoveRepeats;
      ImageView ivRemoveRepeats = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveRepeats == null) {
        break missingId;
      }

      id = R.id.iv_repeat;
      ImageView ivRepeat = ViewBindings.findChildViewById(rootView, id);
      if (ivRepeat == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ll_attachment;
      LinearLayout llAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llAttachment == null) {
        break missingId;
      }

      // Both radio buttons are required, so a layout that dropped either one would fail to bind
      // entirely.
      id = R.id.radioBtnAllDay;
      CustomRadioButton radioBtnAllDay = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnAllDay == null) {
        break missingId;
      }

      id = R.id.radioBtnTime;
      CustomRadioButton radioBtnTime = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnTime == null) {
        break missingId;
      }

      id = R.id.reason_item;
      LinearLayout reasonItem = ViewBindings.findChildViewById(rootView, id);
      if (reasonItem == null) {
        break missingId;
      }

      id = R.id.reason_type;
      LinearLayout reasonType = ViewBindings.findChildViewById(rootView, id);
      if (reasonType == null) {
        break missingId;
      }

      id = R.id.repeatItem;
      LinearLayout repeatItem = ViewBindings.findChildViewById(rootView, id);
      if (repeatItem == null) {
        break missingId;
      }

      id = R.id.repeatItemText;
      LinearLayout repeatItemText = ViewBindings.findChildViewById(rootView, id);
      if (repeatItemText == null) {
        break missingId;
      }

      id = R.id.repeatLayout;
      LinearLayout repeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatLayout == null) {
        break missingId;
      }

      // Separators are looked up and null-checked like the other views, so removing one from the
      // layout also breaks binding.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator_all_day_all_night;
      View separatorAllDayAllNight = ViewBindings.findChildViewById(rootView, id);
      if (separatorAllDayAllNight == null) {
        break missingId;
      }

      id = R.id.separator_attachments;
      View separatorAttachments = ViewBindings.findChildViewById(rootView, id);
      if (separatorAttachments == null) {
        break missingId;
      }

      id = R.id.separator_bottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      // Spinner is the platform widget class, so any subclass found under this id also passes the
      // cast.
      id = R.id.sp_reason_type;
      Spinner spReasonType = ViewBindings.findChildViewById(rootView, id);
      if (spReasonType == null) {
        break missingId;
      }

      id = R.id.toolbarAbsence;
      // The toolbar is first found as a plain View, because the nested binding accepts any View
      // and resolves its own children.
      View toolbarAbsence = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAbsence == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives a null view.
      ToolbarCloseTextButtonNewBinding binding_toolbarAbsence = ToolbarCloseTextButtonNewBinding.bind(toolbarAbsence);

      id = R.id.tv_attachment;
      CustomTextViewFont tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      CustomTextViewFont tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      CustomTextViewFont tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_reason_type;
      CustomTextViewFont tvReasonType = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonType == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      CustomTextViewFont tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tvRepeatsStatus;
      CustomTextViewFont tvRepeatsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatsStatus == null) {
        break missingId;
      }

      id = R.id.tv_startTime;
      CustomTextViewFont tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_starts_on;
      CustomTextViewFont tvStartsOn = ViewBindings.findChildViewById(rootView, id);
      if (tvStartsOn == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CustomTextViewFont tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. The arguments must follow
      // the constructor's parameter order, because several neighbouring parameters share a type
      // and a swap would still compile.
      return new ActivityAddAbsenceBinding((ConstraintLayout) rootView, etEndTime, etReason,
          etStartDate, etStartTime, fvFileView, ivAttachment, ivCalendar, ivReason, ivReasonType,
          ivRemoveRepeats, ivRepeat, ivTime, llAttachment, radioBtnAllDay, radioBtnTime, reasonItem,
          reasonType, repeatItem, repeatItemText, repeatLayout, separator, separatorAllDayAllNight,
          separatorAttachments, separatorBottom, spReasonType, binding_toolbarAbsence, tvAttachment,
          tvEndTime, tvReason, tvReasonType, tvRepeat, tvRepeatsStatus, tvStartTime, tvStartsOn,
          tvTime);
    }
    // getResourceName turns the stored id into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, so callers see a missing view as a null failure at bind
    // time and not later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
