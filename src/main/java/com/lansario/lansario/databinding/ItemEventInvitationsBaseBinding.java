/*
 * Builds a typed holder for the views of one swipeable invitation item layout, so callers can
 * reach each child as a field instead of looking it up by id again. Either inflate path creates
 * the view tree and then hands it to bind. bind looks up each required child in a fixed order and
 * constructs the holder only when all of them are present. A missing child stops the whole bind
 * with an exception naming the first absent id, so a holder never exists with a null field. The
 * layout root must be a SwipeLayout, and it is exposed both through getRoot and through the
 * swipeLayout field.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallavel.swipelayout.SwipeLayout;
import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.views.CustomButton;
import com.lansario.lansario.views.CustomTextViewFont;

/**
 * Instances come only from bind, since the constructor is private; every field is final, so a
 * holder keeps the same view references for its whole life.
 */
public final class ItemEventInvitationsBaseBinding implements ViewBinding {
  /**
   * Same object as swipeLayout; kept private so the ViewBinding contract reaches it only through
   * getRoot.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final CustomButton btnProjectDetails;

  @NonNull
  public final CheckBox checkboxItemApplyWholeProject;

  @NonNull
  public final CheckBox checkboxItemMyAssignments;

  @NonNull
  public final ImageView imgLocked;

  @NonNull
  public final LinearLayout llDone;

  @NonNull
  public final LinearLayout llDoneMain;

  @NonNull
  public final LinearLayout llLeftMain;

  @NonNull
  public final RelativeLayout llMainCenter;

  @NonNull
  public final LinearLayout llMainCenterBg;

  @NonNull
  public final View llMarginTop;

  @NonNull
  public final LinearLayout llRightMain;

  /**
   * Not found by id: bind fills it with the root view cast to SwipeLayout, so it is the same
   * instance getRoot returns.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final CustomTextViewFont tvActionDone;

  @NonNull
  public final CustomTextViewFont tvActionLeft;

  @NonNull
  public final CustomTextViewFont tvActionRight;

  @NonNull
  public final CustomTextViewFont tvBreakProjectEventItems;

  @NonNull
  public final CustomTextViewFont tvClosedForApp;

  @NonNull
  public final CustomTextViewFont tvEntireProject;

  @NonNull
  public final CustomTextViewFont tvEventDate;

  @NonNull
  public final CustomTextViewFont tvEventFunction;

  @NonNull
  public final CustomTextViewFont tvEventName;

  @NonNull
  public final CustomTextViewFont tvEventTime;

  @NonNull
  public final CustomTextViewFont tvUndo;

  @NonNull
  public final CustomTextViewFont txtProjectNamePI;

  @NonNull
  public final CustomTextViewFont txtStatusLabel;

  /**
   * Only stores the references; every check for presence happens in bind before this runs.
   */
  private ItemEventInvitationsBaseBinding(@NonNull SwipeLayout rootView,
      @NonNull CustomButton btnProjectDetails, @NonNull CheckBox checkboxItemApplyWholeProject,
      @NonNull CheckBox checkboxItemMyAssignments, @NonNull ImageView imgLocked,
      @NonNull LinearLayout llDone, @NonNull LinearLayout llDoneMain,
      @NonNull LinearLayout llLeftMain, @NonNull RelativeLayout llMainCenter,
      @NonNull LinearLayout llMainCenterBg, @NonNull View llMarginTop,
      @NonNull LinearLayout llRightMain, @NonNull SwipeLayout swipeLayout,
      @NonNull CustomTextViewFont tvActionDone, @NonNull CustomTextViewFont tvActionLeft,
      @NonNull CustomTextViewFont tvActionRight, @NonNull CustomTextViewFont tvBreakProjectEventItems,
      @NonNull CustomTextViewFont tvClosedForApp, @NonNull CustomTextViewFont tvEntireProject,
      @NonNull CustomTextViewFont tvEventDate, @NonNull CustomTextViewFont tvEventFunction,
      @NonNull CustomTextViewFont tvEventName, @NonNull CustomTextViewFont tvEventTime,
      @NonNull CustomTextViewFont tvUndo, @NonNull CustomTextViewFont txtProjectNamePI,
      @NonNull CustomTextViewFont txtStatusLabel) {
    this.rootView = rootView;
    this.btnProjectDetails = btnProjectDetails;
    this.checkboxItemApplyWholeProject = checkboxItemApplyWholeProject;
    this.checkboxItemMyAssignments = checkboxItemMyAssignments;
    this.imgLocked = imgLocked;
    this.llDone = llDone;
    this.llDoneMain = llDoneMain;
    this.llLeftMain = llLeftMain;
    this.llMainCenter = llMainCenter;
    this.llMainCenterBg = llMainCenterBg;
    this.llMarginTop = llMarginTop;
    this.llRightMain = llRightMain;
    this.swipeLayout = swipeLayout;
    this.tvActionDone = tvActionDone;
    this.tvActionLeft = tvActionLeft;
    this.tvActionRight = tvActionRight;
    this.tvBreakProjectEventItems = tvBreakProjectEventItems;
    this.tvClosedForApp = tvClosedForApp;
    this.tvEntireProject = tvEntireProject;
    this.tvEventDate = tvEventDate;
    this.tvEventFunction = tvEventFunction;
    this.tvEventName = tvEventName;
    this.tvEventTime = tvEventTime;
    this.tvUndo = tvUndo;
    this.txtProjectNamePI = txtProjectNamePI;
    this.txtStatusLabel = txtStatusLabel;
  }

  /**
   * Narrows the ViewBinding return type to SwipeLayout, so callers need no cast to use swipe
   * features on the item.
   */
  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a detached tree with no parent, so the root gets no layout params from a container
   * until it is added somewhere.
   */
  @NonNull
  public static ItemEventInvitationsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventInvitationsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params are built for that
    // parent; passing false keeps the inflater from attaching, and the attach is done below by
    // hand.
    View root = inflater.inflate(R.layout.item_event_invitations_base, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed bind still leaves the root added to the
    // parent.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, for example one a list adapter already holds, and resolves
   * every child once; it fails rather than returning a partial holder.
   */
  @NonNull
  public static ItemEventInvitationsBaseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so when a search returns null the break leaves id
    // pointing at that view; falling out of this block is the only way to reach the throw below.
    missingId: {
      // Lookups run in this fixed order, so if both btnProjectDetails and tv_undo were absent,
      // only btnProjectDetails would be reported.
      id = R.id.btnProjectDetails;
      CustomButton btnProjectDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnProjectDetails == null) {
        break missingId;
      }

      id = R.id.checkbox_item_apply_whole_project;
      CheckBox checkboxItemApplyWholeProject = ViewBindings.findChildViewById(rootView, id);
      if (checkboxItemApplyWholeProject == null) {
        break missingId;
      }

      id = R.id.checkbox_item_my_assignments;
      CheckBox checkboxItemMyAssignments = ViewBindings.findChildViewById(rootView, id);
      if (checkboxItemMyAssignments == null) {
        break missingId;
      }

      id = R.id.img_locked;
      ImageView imgLocked = ViewBindings.findChildViewById(rootView, id);
      if (imgLocked == null) {
        break missingId;
      }

      id = R.id.ll_done;
      LinearLayout llDone = ViewBindings.findChildViewById(rootView, id);
      if (llDone == null) {
        break missingId;
      }

      id = R.id.ll_done_main;
      LinearLayout llDoneMain = ViewBindings.findChildViewById(rootView, id);
      if (llDoneMain == null) {
        break missingId;
      }

      id = R.id.ll_left_main;
      LinearLayout llLeftMain = ViewBindings.findChildViewById(rootView, id);
      if (llLeftMain == null) {
        break missingId;
      }

      id = R.id.ll_main_center;
      RelativeLayout llMainCenter = ViewBindings.findChildViewById(rootView, id);
      if (llMainCenter == null) {
        break missingId;
      }

      id = R.id.ll_main_center_bg;
      LinearLayout llMainCenterBg = ViewBindings.findChildViewById(rootView, id);
      if (llMainCenterBg == null) {
        break missingId;
      }

      id = R.id.ll_margin_top;
      View llMarginTop = ViewBindings.findChildViewById(rootView, id);
      if (llMarginTop == null) {
        break missingId;
      }

      id = R.id.ll_right_main;
      LinearLayout llRightMain = ViewBindings.findChildViewById(rootView, id);
      if (llRightMain == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches below the given
      // view; a root that is not a SwipeLayout throws ClassCastException here, but only after the
      // eleven lookups above succeed.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tv_action_done;
      CustomTextViewFont tvActionDone = ViewBindings.findChildViewById(rootView, id);
      if (tvActionDone == null) {
        break missingId;
      }

      id = R.id.tv_action_left;
      CustomTextViewFont tvActionLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvActionLeft == null) {
        break missingId;
      }

      id = R.id.tv_action_right;
      CustomTextViewFont tvActionRight = ViewBindings.findChildViewById(rootView, id);
      if (tvActionRight == null) {
        break missingId;
      }

      id = R.id.tv_break_project_event_items;
      CustomTextViewFont tvBreakProjectEventItems = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakProjectEventItems == null) {
        break missingId;
      }

      id = R.id.tvClosedForApp;
      CustomTextViewFont tvClosedForApp = ViewBindings.findChildViewById(rootView, id);
      if (tvClosedForApp == null) {
        break missingId;
      }

      id = R.id.tvEntireProject;
      CustomTextViewFont tvEntireProject = ViewBindings.findChildViewById(rootView, id);
      if (tvEntireProject == null) {
        break missingId;
      }

      id = R.id.tv_event_date;
      CustomTextViewFont tvEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDate == null) {
        break missingId;
      }

      id = R.id.tv_event_function;
      CustomTextViewFont tvEventFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvEventFunction == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      CustomTextViewFont tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tv_event_time;
      CustomTextViewFont tvEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTime == null) {
        break missingId;
      }

      id = R.id.tv_undo;
      CustomTextViewFont tvUndo = ViewBindings.findChildViewById(rootView, id);
      if (tvUndo == null) {
        break missingId;
      }

      id = R.id.txtProjectNamePI;
      CustomTextViewFont txtProjectNamePI = ViewBindings.findChildViewById(rootView, id);
      if (txtProjectNamePI == null) {
        break missingId;
      }

      id = R.id.txtStatusLabel;
      CustomTextViewFont txtStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusLabel == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned a view, so no argument here is null.
      return new ItemEventInvitationsBaseBinding((SwipeLayout) rootView, btnProjectDetails,
          checkboxItemApplyWholeProject, checkboxItemMyAssignments, imgLocked, llDone, llDoneMain,
          llLeftMain, llMainCenter, llMainCenterBg, llMarginTop, llRightMain, swipeLayout,
          tvActionDone, tvActionLeft, tvActionRight, tvBreakProjectEventItems, tvClosedForApp,
          tvEntireProject, tvEventDate, tvEventFunction, tvEventName, tvEventTime, tvUndo,
          txtProjectNamePI, txtStatusLabel);
    }
    // getResourceName turns the numeric id into its full resource name, so for a missing tv_undo
    // the message carries the readable tv_undo name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with that name is thrown instead of returning null, so callers learn
    // at bind time which required view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
