/*
 * Holds typed references to the views of the content_workdata_worktimes layout: a LinearLayout
 * whose children include a remarks edit field, an info icon with its container and text, and date
 * and time texts for work start and end and for break start and end. The inflate overloads turn
 * the layout resource into a view tree and hand it to bind. bind looks up each required child by
 * id and builds an instance only when every one is present. The root LinearLayout is exposed both
 * through getRoot and as llWorktimesSection, because bind casts the root itself into that field.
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
import com.lansario.lansario.views.CustomEditText;
import com.lansario.lansario.views.CustomTextViewFont;

public final class ContentWorkdataWorktimesBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; bind passes this same object as
   * llWorktimesSection, so the two always match.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText etAddWorktimesRemarks;

  @NonNull
  public final ImageView ivWorktimesInfo;

  @NonNull
  public final LinearLayout llAddWorktimesInfoContainer;

  /**
   * Not filled by an id lookup: bind assigns the root view itself here, so this is the same object
   * as rootView.
   */
  @NonNull
  public final LinearLayout llWorktimesSection;

  /**
   * The eight date and time texts come in work and break pairs of start and end; each is a
   * required child, and bind fails if any one is absent.
   */
  @NonNull
  public final CustomTextViewFont tvAddWorkdataBreakEndDate;

  @NonNull
  public final CustomTextViewFont tvAddWorkdataBreakEndTime;

  @NonNull
  public final CustomTextViewFont tvAddWorkdataBreakStartDate;

  @NonNull
  public final CustomTextViewFont tvAddWorkdataBreakStartTime;

  @NonNull
  public final CustomTextViewFont tvAddWorkdataWorkEndDate;

  @NonNull
  public final CustomTextViewFont tvAddWorkdataWorkEndTime;

  @NonNull
  public final CustomTextViewFont tvAddWorkdataWorkStartDate;

  @NonNull
  public final CustomTextViewFont tvAddWorkdataWorkStartTime;

  @NonNull
  public final CustomTextViewFont tvAddWorktimesInfo;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ContentWorkdataWorktimesBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText etAddWorktimesRemarks, @NonNull ImageView ivWorktimesInfo,
      @NonNull LinearLayout llAddWorktimesInfoContainer, @NonNull LinearLayout llWorktimesSection,
      @NonNull CustomTextViewFont tvAddWorkdataBreakEndDate,
      @NonNull CustomTextViewFont tvAddWorkdataBreakEndTime,
      @NonNull CustomTextViewFont tvAddWorkdataBreakStartDate,
      @NonNull CustomTextViewFont tvAddWorkdataBreakStartTime,
      @NonNull CustomTextViewFont tvAddWorkdataWorkEndDate,
      @NonNull CustomTextViewFont tvAddWorkdataWorkEndTime,
      @NonNull CustomTextViewFont tvAddWorkdataWorkStartDate,
      @NonNull CustomTextViewFont tvAddWorkdataWorkStartTime,
      @NonNull CustomTextViewFont tvAddWorktimesInfo) {
    this.rootView = rootView;
    this.etAddWorktimesRemarks = etAddWorktimesRemarks;
    this.ivWorktimesInfo = ivWorktimesInfo;
    this.llAddWorktimesInfoContainer = llAddWorktimesInfoContainer;
    this.llWorktimesSection = llWorktimesSection;
    this.tvAddWorkdataBreakEndDate = tvAddWorkdataBreakEndDate;
    this.tvAddWorkdataBreakEndTime = tvAddWorkdataBreakEndTime;
    this.tvAddWorkdataBreakStartDate = tvAddWorkdataBreakStartDate;
    this.tvAddWorkdataBreakStartTime = tvAddWorkdataBreakStartTime;
    this.tvAddWorkdataWorkEndDate = tvAddWorkdataWorkEndDate;
    this.tvAddWorkdataWorkEndTime = tvAddWorkdataWorkEndTime;
    this.tvAddWorkdataWorkStartDate = tvAddWorkdataWorkStartDate;
    this.tvAddWorkdataWorkStartTime = tvAddWorkdataWorkStartTime;
    this.tvAddWorktimesInfo = tvAddWorktimesInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWorkdataWorktimesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWorkdataWorktimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build the root's layout params; attachment is always done
    // by the addView below, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.content_workdata_worktimes, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWorkdataWorktimesBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break out of the block below it still names the view that
    // came back null, which the error message then uses.
    int id;
    // A null lookup breaks out of this labelled block and skips the return; checks run in field
    // order, so only the first missing view is reported.
    missingId: {
      id = R.id.et_add_worktimes_remarks;
      CustomEditText etAddWorktimesRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etAddWorktimesRemarks == null) {
        break missingId;
      }

      id = R.id.iv_worktimes_info;
      ImageView ivWorktimesInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivWorktimesInfo == null) {
        break missingId;
      }

      id = R.id.ll_add_worktimes_info_container;
      LinearLayout llAddWorktimesInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAddWorktimesInfoContainer == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so this field is taken by casting the
      // root instead; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llWorktimesSection = (LinearLayout) rootView;

      id = R.id.tv_add_workdata_break_end_date;
      CustomTextViewFont tvAddWorkdataBreakEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWorkdataBreakEndDate == null) {
        break missingId;
      }

      id = R.id.tv_add_workdata_break_end_time;
      CustomTextViewFont tvAddWorkdataBreakEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWorkdataBreakEndTime == null) {
        break missingId;
      }

      id = R.id.tv_add_workdata_break_start_date;
      CustomTextViewFont tvAddWorkdataBreakStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWorkdataBreakStartDate == null) {
        break missingId;
      }

      id = R.id.tv_add_workdata_break_start_time;
      CustomTextViewFont tvAddWorkdataBreakStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWorkdataBreakStartTime == null) {
        break missingId;
      }

      id = R.id.tv_add_workdata_work_end_date;
      CustomTextViewFont tvAddWorkdataWorkEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWorkdataWorkEndDate == null) {
        break missingId;
      }

      id = R.id.tv_add_workdata_work_end_time;
      CustomTextViewFont tvAddWorkdataWorkEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWorkdataWorkEndTime == null) {
        break missingId;
      }

      id = R.id.tv_add_workdata_work_start_date;
      CustomTextViewFont tvAddWorkdataWorkStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWorkdataWorkStartDate == null) {
        break missingId;
      }

      id = R.id.tv_add_workdata_work_start_time;
      CustomTextViewFont tvAddWorkdataWorkStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWorkdataWorkStartTime == null) {
        break missingId;
      }

      id = R.id.tv_add_worktimes_info;
      CustomTextViewFont tvAddWorktimesInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWorktimesInfo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null, as the
      // constructor's annotations require.
      return new ContentWorkdataWorktimesBinding((LinearLayout) rootView, etAddWorktimesRemarks,
          ivWorktimesInfo, llAddWorktimesInfoContainer, llWorktimesSection,
          tvAddWorkdataBreakEndDate, tvAddWorkdataBreakEndTime, tvAddWorkdataBreakStartDate,
          tvAddWorkdataBreakStartTime, tvAddWorkdataWorkEndDate, tvAddWorkdataWorkEndTime,
          tvAddWorkdataWorkStartDate, tvAddWorkdataWorkStartTime, tvAddWorktimesInfo);
    }
    // Converts the numeric id into its package-qualified resource name, so the message names the
    // missing view, for example the id iv_worktimes_info.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception instead of a binding with null fields, so every @NonNull field
    // holds once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
