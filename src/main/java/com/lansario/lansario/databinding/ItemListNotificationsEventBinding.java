/*
 * Gives typed, null-checked access to the views of the event notification list item, so callers
 * can set text without repeated id lookups. The inflate overloads build
 * R.layout.item_list_notifications_event and pass its root to bind. bind looks up seventeen text
 * views by id in a fixed order and either returns an instance holding all of them or throws naming
 * the first id not found. Every reference is final and set once, so an instance exists only when
 * the whole layout matched.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomTextViewFont;

public final class ItemListNotificationsEventBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, handed out by getRoot; it is the very object bind received,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child lookup: bind assigns the root view itself here, so llMainCenter and getRoot return
   * the same object and a change made through either shows on both.
   */
  @NonNull
  public final RelativeLayout llMainCenter;

  @NonNull
  public final CustomTextViewFont txtAppliedMaybedNotification;

  @NonNull
  public final CustomTextViewFont txtAppliedNotification;

  @NonNull
  public final CustomTextViewFont txtAssignedNotification;

  @NonNull
  public final CustomTextViewFont txtAssignedProvisionalNotification;

  @NonNull
  public final CustomTextViewFont txtCanceledNotification;

  @NonNull
  public final CustomTextViewFont txtConfirmedNotification;

  @NonNull
  public final CustomTextViewFont txtDeniedNotification;

  @NonNull
  public final CustomTextViewFont txtEventDateNotification;

  @NonNull
  public final CustomTextViewFont txtEventFunctionNotification;

  @NonNull
  public final CustomTextViewFont txtEventLocationNotification;

  @NonNull
  public final CustomTextViewFont txtEventTimeNotification;

  @NonNull
  public final CustomTextViewFont txtIgnoredNotification;

  @NonNull
  public final CustomTextViewFont txtInvitedNotification;

  @NonNull
  public final CustomTextViewFont txtPositionsCountNotification;

  @NonNull
  public final CustomTextViewFont txtPositionsNotification;

  @NonNull
  public final CustomTextViewFont txtProjectNameNotification;

  @NonNull
  public final CustomTextViewFont txtStatusLabelNotification;

  /**
   * Private, so bind is the only way to get an instance and every argument has already passed its
   * null check. Seventeen CustomTextViewFont parameters sit side by side, so two swapped in a call
   * would still compile but bind each field to the wrong view.
   */
  private ItemListNotificationsEventBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llMainCenter, @NonNull CustomTextViewFont txtAppliedMaybedNotification,
      @NonNull CustomTextViewFont txtAppliedNotification,
      @NonNull CustomTextViewFont txtAssignedNotification,
      @NonNull CustomTextViewFont txtAssignedProvisionalNotification,
      @NonNull CustomTextViewFont txtCanceledNotification,
      @NonNull CustomTextViewFont txtConfirmedNotification,
      @NonNull CustomTextViewFont txtDeniedNotification,
      @NonNull CustomTextViewFont txtEventDateNotification,
      @NonNull CustomTextViewFont txtEventFunctionNotification,
      @NonNull CustomTextViewFont txtEventLocationNotification,
      @NonNull CustomTextViewFont txtEventTimeNotification,
      @NonNull CustomTextViewFont txtIgnoredNotification,
      @NonNull CustomTextViewFont txtInvitedNotification,
      @NonNull CustomTextViewFont txtPositionsCountNotification,
      @NonNull CustomTextViewFont txtPositionsNotification,
      @NonNull CustomTextViewFont txtProjectNameNotification,
      @NonNull CustomTextViewFont txtStatusLabelNotification) {
    this.rootView = rootView;
    this.llMainCenter = llMainCenter;
    this.txtAppliedMaybedNotification = txtAppliedMaybedNotification;
    this.txtAppliedNotification = txtAppliedNotification;
    this.txtAssignedNotification = txtAssignedNotification;
    this.txtAssignedProvisionalNotification = txtAssignedProvisionalNotification;
    this.txtCanceledNotification = txtCanceledNotification;
    this.txtConfirmedNotification = txtConfirmedNotification;
    this.txtDeniedNotification = txtDeniedNotification;
    this.txtEventDateNotification = txtEventDateNotification;
    this.txtEventFunctionNotification = txtEventFunctionNotification;
    this.txtEventLocationNotification = txtEventLocationNotification;
    this.txtEventTimeNotification = txtEventTimeNotification;
    this.txtIgnoredNotification = txtIgnoredNotification;
    this.txtInvitedNotification = txtInvitedNotification;
    this.txtPositionsCountNotification = txtPositionsCountNotification;
    this.txtPositionsNotification = txtPositionsNotification;
    this.txtProjectNameNotification = txtProjectNameNotification;
    this.txtStatusLabelNotification = txtStatusLabelNotification;
  }

  /**
   * Returns the RelativeLayout kept at construction; callers that inflated without attaching must
   * add this view to a parent themselves.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere until the caller adds getRoot.
   */
  @NonNull
  public static ItemListNotificationsEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, so inflater.inflate returns the
   * layout's own root rather than the parent, which is what bind must receive; the parent, when
   * given, only supplies layout params. Attaching is then done by hand, and with attachToParent
   * true a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static ItemListNotificationsEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_notifications_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListNotificationsEventBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id for the error message.
    RelativeLayout llMainCenter = (RelativeLayout) rootView;

    // The cast just above throws ClassCastException when the root is not a RelativeLayout, before
    // any lookup runs. id always holds the last id tried, so after a break it names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.txtAppliedMaybedNotification;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null on no match; its result is cast to the declared type on assignment, so a
      // different view class under this id throws ClassCastException.
      CustomTextViewFont txtAppliedMaybedNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtAppliedMaybedNotification == null) {
        break missingId;
      }

      id = R.id.txtAppliedNotification;
      CustomTextViewFont txtAppliedNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtAppliedNotification == null) {
        break missingId;
      }

      id = R.id.txtAssignedNotification;
      CustomTextViewFont txtAssignedNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtAssignedNotification == null) {
        break missingId;
      }

      id = R.id.txtAssignedProvisionalNotification;
      CustomTextViewFont txtAssignedProvisionalNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtAssignedProvisionalNotification == null) {
        break missingId;
      }

      // Example: if the layout has no view with this id, the four lookups above succeeded, the
      // break skips the twelve below, and the message names txtCanceledNotification even if later
      // ids are missing too.
      id = R.id.txtCanceledNotification;
      CustomTextViewFont txtCanceledNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtCanceledNotification == null) {
        break missingId;
      }

      id = R.id.txtConfirmedNotification;
      CustomTextViewFont txtConfirmedNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmedNotification == null) {
        break missingId;
      }

      id = R.id.txtDeniedNotification;
      CustomTextViewFont txtDeniedNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtDeniedNotification == null) {
        break missingId;
      }

      id = R.id.txtEventDateNotification;
      CustomTextViewFont txtEventDateNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtEventDateNotification == null) {
        break missingId;
      }

      id = R.id.txtEventFunctionNotification;
      CustomTextViewFont txtEventFunctionNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtEventFunctionNotification == null) {
        break missingId;
      }

      id = R.id.txtEventLocationNotification;
      CustomTextViewFont txtEventLocationNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtEventLocationNotification == null) {
        break missingId;
      }

      id = R.id.txtEventTimeNotification;
      CustomTextViewFont txtEventTimeNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtEventTimeNotification == null) {
        break missingId;
      }

      id = R.id.txtIgnoredNotification;
      CustomTextViewFont txtIgnoredNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtIgnoredNotification == null) {
        break missingId;
      }

      id = R.id.txtInvitedNotification;
      CustomTextViewFont txtInvitedNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtInvitedNotification == null) {
        break missingId;
      }

      id = R.id.txtPositionsCountNotification;
      CustomTextViewFont txtPositionsCountNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtPositionsCountNotification == null) {
        break missingId;
      }

      id = R.id.txtPositionsNotification;
      CustomTextViewFont txtPositionsNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtPositionsNotification == null) {
        break missingId;
      }

      id = R.id.txtProjectNameNotification;
      CustomTextViewFont txtProjectNameNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtProjectNameNotification == null) {
        break missingId;
      }

      id = R.id.txtStatusLabelNotification;
      CustomTextViewFont txtStatusLabelNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusLabelNotification == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view; the root goes in twice, once cast
      // again for rootView and once as llMainCenter.
      return new ItemListNotificationsEventBinding((RelativeLayout) rootView, llMainCenter,
          txtAppliedMaybedNotification, txtAppliedNotification, txtAssignedNotification,
          txtAssignedProvisionalNotification, txtCanceledNotification, txtConfirmedNotification,
          txtDeniedNotification, txtEventDateNotification, txtEventFunctionNotification,
          txtEventLocationNotification, txtEventTimeNotification, txtIgnoredNotification,
          txtInvitedNotification, txtPositionsCountNotification, txtPositionsNotification,
          txtProjectNameNotification, txtStatusLabelNotification);
    }
    // getResourceName returns the full package:type/entry form, so the message shows the entry
    // name prefixed by the app package and type rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; a layout out of step with this class
    // fails here at bind time instead of later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
