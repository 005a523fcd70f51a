/*
 * Binds the row_my_assignments_main_screen layout: a FrameLayout root plus nineteen required
 * children, including two progress views from the timeprogressview library and several
 * CustomButton and CustomTextViewFont views. Both inflate overloads produce the view tree and
 * defer to bind. bind resolves every child by id in declaration order and builds the binding only
 * when all are found, so a successful binding never carries a null reference. Any absent id ends
 * in an exception naming it, and a root of another type fails at the final cast.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallavel.timeprogressview.TimeProgressView;
import com.gallavel.timeprogressview.TimeWithBreakProgressView;
import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.views.CustomButton;
import com.lansario.lansario.views.CustomTextViewFont;

public final class RowMyAssignmentsMainScreenBinding implements ViewBinding {
  /**
   * Not located by id; this is the very view passed to bind, cast to FrameLayout, and it is
   * returned unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public view field, this is assigned once through the private constructor after bind
   * has proven it non-null. The field is final, so the binding keeps pointing at the same view for
   * its whole life.
   */
  @NonNull
  public final ImageButton btnCalendar;

  @NonNull
  public final CustomButton btnCheckInAction;

  @NonNull
  public final CustomButton btnConfirmAction;

  @NonNull
  public final ImageButton btnFillForm;

  @NonNull
  public final CustomButton btnTeamLeadApp;

  @NonNull
  public final ImageButton btnTimestamp;

  @NonNull
  public final ImageButton btnWorkData;

  @NonNull
  public final CardView cvUpcoming;

  @NonNull
  public final LinearLayout llDateAndTime;

  @NonNull
  public final TimeProgressView tpv;

  @NonNull
  public final TimeWithBreakProgressView tpvWithBreak;

  @NonNull
  public final CustomTextViewFont txtConfirmation;

  @NonNull
  public final CustomTextViewFont txtDaysUntilEvent;

  @NonNull
  public final CustomTextViewFont txtEventDate;

  @NonNull
  public final CustomTextViewFont txtEventLocation;

  @NonNull
  public final CustomTextViewFont txtEventTime;

  @NonNull
  public final CustomTextViewFont txtFunction;

  @NonNull
  public final CustomTextViewFont txtProjectEventName;

  @NonNull
  public final CustomTextViewFont txtStatus;

  private RowMyAssignmentsMainScreenBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnCalendar, @NonNull CustomButton btnCheckInAction,
      @NonNull CustomButton btnConfirmAction, @NonNull ImageButton btnFillForm,
      @NonNull CustomButton btnTeamLeadApp, @NonNull ImageButton btnTimestamp,
      @NonNull ImageButton btnWorkData, @NonNull CardView cvUpcoming,
      @NonNull LinearLayout llDateAndTime, @NonNull TimeProgressView tpv,
      @NonNull TimeWithBreakProgressView tpvWithBreak, @NonNull CustomTextViewFont txtConfirmation,
      @NonNull CustomTextViewFont txtDaysUntilEvent, @NonNull CustomTextViewFont txtEventDate,
      @NonNull CustomTextViewFont txtEventLocation, @NonNull CustomTextViewFont txtEventTime,
      @NonNull CustomTextViewFont txtFunction, @NonNull CustomTextViewFont txtProjectEventName,
      @NonNull CustomTextViewFont txtStatus) {
    this.rootView = rootView;
    this.btnCalendar = btnCalendar;
    this.btnCheckInAction = btnCheckInAction;
    this.btnConfirmAction = btnConfirmAction;
    this.btnFillForm = btnFillForm;
    this.btnTeamLeadApp = btnTeamLeadApp;
    this.btnTimestamp = btnTimestamp;
    this.btnWorkData = btnWorkData;
    this.cvUpcoming = cvUpcoming;
    this.llDateAndTime = llDateAndTime;
    this.tpv = tpv;
    this.tpvWithBreak = tpvWithBreak;
    this.txtConfirmation = txtConfirmation;
    this.txtDaysUntilEvent = txtDaysUntilEvent;
    this.txtEventDate = txtEventDate;
    this.txtEventLocation = txtEventLocation;
    this.txtEventTime = txtEventTime;
    this.txtFunction = txtFunction;
    this.txtProjectEventName = txtProjectEventName;
    this.txtStatus = txtStatus;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers need no cast to reach
   * FrameLayout methods on the row root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the caller attaches getRoot() later, and no parent is
   * available to resolve the root's layout parameters during inflation.
   */
  @NonNull
  public static RowMyAssignmentsMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so the inflater only uses parent to generate layout
   * parameters and never adds the view itself.
   */
  @NonNull
  public static RowMyAssignmentsMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_my_assignments_main_screen, parent, false);
    // addView is called on parent directly, so a true flag with a null parent throws. The add also
    // precedes bind, so if bind then throws, the half-bound row is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyAssignmentsMainScreenBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Every break in this block lands on the error path below; the only normal exit is the return
    // at its end.
    missingId: {
      // Lookups follow a fixed sequence, and the first absent id stops the search. For example,
      // with both btnFillForm and tpv absent, only btnFillForm is reported, because its lookup
      // comes first.
      id = R.id.btnCalendar;
      ImageButton btnCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.btnCheckInAction;
      CustomButton btnCheckInAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckInAction == null) {
        break missingId;
      }

      id = R.id.btnConfirmAction;
      CustomButton btnConfirmAction = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmAction == null) {
        break missingId;
      }

      id = R.id.btnFillForm;
      ImageButton btnFillForm = ViewBindings.findChildViewById(rootView, id);
      if (btnFillForm == null) {
        break missingId;
      }

      id = R.id.btnTeamLeadApp;
      CustomButton btnTeamLeadApp = ViewBindings.findChildViewById(rootView, id);
      if (btnTeamLeadApp == null) {
        break missingId;
      }

      id = R.id.btnTimestamp;
      ImageButton btnTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (btnTimestamp == null) {
        break missingId;
      }

      id = R.id.btnWorkData;
      ImageButton btnWorkData = ViewBindings.findChildViewById(rootView, id);
      if (btnWorkData == null) {
        break missingId;
      }

      id = R.id.cvUpcoming;
      CardView cvUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (cvUpcoming == null) {
        break missingId;
      }

      id = R.id.llDateAndTime;
      LinearLayout llDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (llDateAndTime == null) {
        break missingId;
      }

      id = R.id.tpv;
      // The generic findChildViewById result is cast to TimeProgressView at this assignment. A
      // view under R.id.tpv of an unrelated class would raise ClassCastException here instead of
      // reaching the missing-view error.
      TimeProgressView tpv = ViewBindings.findChildViewById(rootView, id);
      if (tpv == null) {
        break missingId;
      }

      id = R.id.tpvWithBreak;
      TimeWithBreakProgressView tpvWithBreak = ViewBindings.findChildViewById(rootView, id);
      if (tpvWithBreak == null) {
        break missingId;
      }

      id = R.id.txtConfirmation;
      CustomTextViewFont txtConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmation == null) {
        break missingId;
      }

      id = R.id.txtDaysUntilEvent;
      CustomTextViewFont txtDaysUntilEvent = ViewBindings.findChildViewById(rootView, id);
      if (txtDaysUntilEvent == null) {
        break missingId;
      }

      id = R.id.txtEventDate;
      CustomTextViewFont txtEventDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEventDate == null) {
        break missingId;
      }

      id = R.id.txtEventLocation;
      CustomTextViewFont txtEventLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtEventLocation == null) {
        break missingId;
      }

      id = R.id.txtEventTime;
      CustomTextViewFont txtEventTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEventTime == null) {
        break missingId;
      }

      id = R.id.txtFunction;
      CustomTextViewFont txtFunction = ViewBindings.findChildViewById(rootView, id);
      if (txtFunction == null) {
        break missingId;
      }

      id = R.id.txtProjectEventName;
      CustomTextViewFont txtProjectEventName = ViewBindings.findChildViewById(rootView, id);
      if (txtProjectEventName == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      CustomTextViewFont txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The FrameLayout cast is deferred until every child has been found, so a wrong root type
      // surfaces only for layouts that otherwise bind completely.
      return new RowMyAssignmentsMainScreenBinding((FrameLayout) rootView, btnCalendar,
          btnCheckInAction, btnConfirmAction, btnFillForm, btnTeamLeadApp, btnTimestamp,
          btnWorkData, cvUpcoming, llDateAndTime, tpv, tpvWithBreak, txtConfirmation,
          txtDaysUntilEvent, txtEventDate, txtEventLocation, txtEventTime, txtFunction,
          txtProjectEventName, txtStatus);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName converts it
    // to its package:type/entry name, so the message identifies the view without a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means bind never returns null, matching its @NonNull annotation and that
    // of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
