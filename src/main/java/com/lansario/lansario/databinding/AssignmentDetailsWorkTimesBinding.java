/*
 * Binds the assignment_details_work_times layout, which shows planned, proposed and worked start,
 * end and break values in nine text views, plus the containers around them. inflate builds the
 * tree, and bind resolves twelve children by id before building the object; the thirteenth
 * reference, llWorkTimesED, is the root itself. Any missing child stops the binding with a
 * NullPointerException naming it, so an instance always holds every reference.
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

public final class AssignmentDetailsWorkTimesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWorkTimeProposalsED;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View llWorkTimeProposalsSeparatorED;

  /**
   * Same object as rootView, taken by cast rather than looked up.
   */
  @NonNull
  public final LinearLayout llWorkTimesED;

  @NonNull
  public final LinearLayout llWorkTimesTotalAD;

  /**
   * The nine text views form three groups of start, end and break: planned, proposed and worked.
   */
  @NonNull
  public final CustomTextViewFont txtWorkTimePlannedBreak;

  @NonNull
  public final CustomTextViewFont txtWorkTimePlannedEnd;

  @NonNull
  public final CustomTextViewFont txtWorkTimePlannedStart;

  @NonNull
  public final CustomTextViewFont txtWorkTimeProposedBreak;

  @NonNull
  public final CustomTextViewFont txtWorkTimeProposedEnd;

  @NonNull
  public final CustomTextViewFont txtWorkTimeProposedStart;

  @NonNull
  public final CustomTextViewFont txtWorkTimeWorkedBreak;

  @NonNull
  public final CustomTextViewFont txtWorkTimeWorkedEnd;

  @NonNull
  public final CustomTextViewFont txtWorkTimeWorkedStart;

  /**
   * Private; bind calls it only after every lookup has succeeded, so no argument is null here.
   */
  private AssignmentDetailsWorkTimesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWorkTimeProposalsED,
      @NonNull View llWorkTimeProposalsSeparatorED, @NonNull LinearLayout llWorkTimesED,
      @NonNull LinearLayout llWorkTimesTotalAD,
      @NonNull CustomTextViewFont txtWorkTimePlannedBreak,
      @NonNull CustomTextViewFont txtWorkTimePlannedEnd,
      @NonNull CustomTextViewFont txtWorkTimePlannedStart,
      @NonNull CustomTextViewFont txtWorkTimeProposedBreak,
      @NonNull CustomTextViewFont txtWorkTimeProposedEnd,
      @NonNull CustomTextViewFont txtWorkTimeProposedStart,
      @NonNull CustomTextViewFont txtWorkTimeWorkedBreak,
      @NonNull CustomTextViewFont txtWorkTimeWorkedEnd,
      @NonNull CustomTextViewFont txtWorkTimeWorkedStart) {
    this.rootView = rootView;
    this.llWorkTimeProposalsED = llWorkTimeProposalsED;
    this.llWorkTimeProposalsSeparatorED = llWorkTimeProposalsSeparatorED;
    this.llWorkTimesED = llWorkTimesED;
    this.llWorkTimesTotalAD = llWorkTimesTotalAD;
    this.txtWorkTimePlannedBreak = txtWorkTimePlannedBreak;
    this.txtWorkTimePlannedEnd = txtWorkTimePlannedEnd;
    this.txtWorkTimePlannedStart = txtWorkTimePlannedStart;
    this.txtWorkTimeProposedBreak = txtWorkTimeProposedBreak;
    this.txtWorkTimeProposedEnd = txtWorkTimeProposedEnd;
    this.txtWorkTimeProposedStart = txtWorkTimeProposedStart;
    this.txtWorkTimeWorkedBreak = txtWorkTimeWorkedBreak;
    this.txtWorkTimeWorkedEnd = txtWorkTimeWorkedEnd;
    this.txtWorkTimeWorkedStart = txtWorkTimeWorkedStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignmentDetailsWorkTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignmentDetailsWorkTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params and attaching is a separate step, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.assignment_details_work_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignmentDetailsWorkTimesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run in field order, and with several children missing the exception names the first:
    // if both llWorkTimeProposalsED and txtWorkTimeWorkedStart are absent, only
    // llWorkTimeProposalsED is reported.
    missingId: {
      id = R.id.llWorkTimeProposalsED;
      LinearLayout llWorkTimeProposalsED = ViewBindings.findChildViewById(rootView, id);
      if (llWorkTimeProposalsED == null) {
        break missingId;
      }

      id = R.id.llWorkTimeProposalsSeparatorED;
      // Stored as plain View, so this lookup accepts any view type with that id.
      View llWorkTimeProposalsSeparatorED = ViewBindings.findChildViewById(rootView, id);
      if (llWorkTimeProposalsSeparatorED == null) {
        break missingId;
      }

      // Cast, not searched, so it cannot trigger the missing-id path; a non-LinearLayout root
      // throws ClassCastException here.
      LinearLayout llWorkTimesED = (LinearLayout) rootView;

      id = R.id.llWorkTimesTotalAD;
      LinearLayout llWorkTimesTotalAD = ViewBindings.findChildViewById(rootView, id);
      if (llWorkTimesTotalAD == null) {
        break missingId;
      }

      // The text views are checked planned, proposed, worked, each in break, end, start order.
      id = R.id.txtWorkTimePlannedBreak;
      CustomTextViewFont txtWorkTimePlannedBreak = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkTimePlannedBreak == null) {
        break missingId;
      }

      id = R.id.txtWorkTimePlannedEnd;
      CustomTextViewFont txtWorkTimePlannedEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkTimePlannedEnd == null) {
        break missingId;
      }

      id = R.id.txtWorkTimePlannedStart;
      CustomTextViewFont txtWorkTimePlannedStart = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkTimePlannedStart == null) {
        break missingId;
      }

      id = R.id.txtWorkTimeProposedBreak;
      CustomTextViewFont txtWorkTimeProposedBreak = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkTimeProposedBreak == null) {
        break missingId;
      }

      id = R.id.txtWorkTimeProposedEnd;
      CustomTextViewFont txtWorkTimeProposedEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkTimeProposedEnd == null) {
        break missingId;
      }

      id = R.id.txtWorkTimeProposedStart;
      CustomTextViewFont txtWorkTimeProposedStart = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkTimeProposedStart == null) {
        break missingId;
      }

      id = R.id.txtWorkTimeWorkedBreak;
      CustomTextViewFont txtWorkTimeWorkedBreak = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkTimeWorkedBreak == null) {
        break missingId;
      }

      id = R.id.txtWorkTimeWorkedEnd;
      CustomTextViewFont txtWorkTimeWorkedEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkTimeWorkedEnd == null) {
        break missingId;
      }

      id = R.id.txtWorkTimeWorkedStart;
      CustomTextViewFont txtWorkTimeWorkedStart = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkTimeWorkedStart == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llWorkTimesED, so getRoot and that field
      // return the same object.
      return new AssignmentDetailsWorkTimesBinding((LinearLayout) rootView, llWorkTimeProposalsED,
          llWorkTimeProposalsSeparatorED, llWorkTimesED, llWorkTimesTotalAD,
          txtWorkTimePlannedBreak, txtWorkTimePlannedEnd, txtWorkTimePlannedStart,
          txtWorkTimeProposedBreak, txtWorkTimeProposedEnd, txtWorkTimeProposedStart,
          txtWorkTimeWorkedBreak, txtWorkTimeWorkedEnd, txtWorkTimeWorkedStart);
    }
    // Reached only through a break, with id holding the missing child's id; getResourceName gives
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
