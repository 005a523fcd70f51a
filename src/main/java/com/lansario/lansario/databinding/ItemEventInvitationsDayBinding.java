/*
 * Gives typed access to the views of a swipeable invitation row built from the
 * item_event_invitations_day layout. Either inflate overload builds the tree and then calls bind.
 * bind walks the required ids in a fixed order and keeps the id of each lookup, so a missing child
 * can be named in the thrown exception. Compared with the base item holder, it carries an
 * llEventNamePlusBreak container and has no project-details button, whole-project checkbox, or
 * entire-project, closed-for-app and break texts. The root must be a SwipeLayout and serves as
 * both getRoot and the swipeLayout field.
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
import com.lansario.lansario.views.CustomTextViewFont;

/**
 * Built only through bind because the constructor is private; all view fields are final and
 * non-null once an instance exists.
 */
public final class ItemEventInvitationsDayBinding implements ViewBinding {
  /**
   * Holds the same SwipeLayout as swipeLayout; getRoot is its only accessor.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final CheckBox checkboxItemMyAssignments;

  @NonNull
  public final ImageView imgLocked;

  @NonNull
  public final LinearLayout llDone;

  @NonNull
  public final LinearLayout llDoneMain;

  @NonNull
  public final LinearLayout llEventNamePlusBreak;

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
   * Set from the root cast in bind, not from an id lookup.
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
   * Assigns references without checks; bind guarantees none are null.
   */
  private ItemEventInvitationsDayBinding(@NonNull SwipeLayout rootView,
      @NonNull CheckBox checkboxItemMyAssignments, @NonNull ImageView imgLocked,
      @NonNull LinearLayout llDone, @NonNull LinearLayout llDoneMain,
      @NonNull LinearLayout llEventNamePlusBreak, @NonNull LinearLayout llLeftMain,
      @NonNull RelativeLayout llMainCenter, @NonNull LinearLayout llMainCenterBg,
      @NonNull View llMarginTop, @NonNull LinearLayout llRightMain,
      @NonNull SwipeLayout swipeLayout, @NonNull CustomTextViewFont tvActionDone,
      @NonNull CustomTextViewFont tvActionLeft, @NonNull CustomTextViewFont tvActionRight,
      @NonNull CustomTextViewFont tvEventDate, @NonNull CustomTextViewFont tvEventFunction,
      @NonNull CustomTextViewFont tvEventName, @NonNull CustomTextViewFont tvEventTime,
      @NonNull CustomTextViewFont tvUndo, @NonNull CustomTextViewFont txtProjectNamePI,
      @NonNull CustomTextViewFont txtStatusLabel) {
    this.rootView = rootView;
    this.checkboxItemMyAssignments = checkboxItemMyAssignments;
    this.imgLocked = imgLocked;
    this.llDone = llDone;
    this.llDoneMain = llDoneMain;
    this.llEventNamePlusBreak = llEventNamePlusBreak;
    this.llLeftMain = llLeftMain;
    this.llMainCenter = llMainCenter;
    this.llMainCenterBg = llMainCenterBg;
    this.llMarginTop = llMarginTop;
    this.llRightMain = llRightMain;
    this.swipeLayout = swipeLayout;
    this.tvActionDone = tvActionDone;
    this.tvActionLeft = tvActionLeft;
    this.tvActionRight = tvActionRight;
    this.tvEventDate = tvEventDate;
    this.tvEventFunction = tvEventFunction;
    this.tvEventName = tvEventName;
    this.tvEventTime = tvEventTime;
    this.tvUndo = tvUndo;
    this.txtProjectNamePI = txtProjectNamePI;
    this.txtStatusLabel = txtStatusLabel;
  }

  /**
   * Returns SwipeLayout rather than View so swipe calls need no cast.
   */
  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attach, so the root's layout params are not set for
   * any container.
   */
  @NonNull
  public static ItemEventInvitationsDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventInvitationsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false in the inflater call and handled below, while a non-null parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_event_invitations_day, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional attach, so an exception from bind comes after the root is already in
    // the parent.
    return bind(root);
  }

  /**
   * Resolves every required child of an existing tree in one pass; a holder is returned only when
   * all twenty are found.
   */
  @NonNull
  public static ItemEventInvitationsDayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw with id still set to the
    // failed view's id.
    missingId: {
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

      // Sits between ll_done_main and ll_left_main in the lookup order, so its absence is reported
      // before any later view is checked.
      id = R.id.ll_event_name_plus_break;
      LinearLayout llEventNamePlusBreak = ViewBindings.findChildViewById(rootView, id);
      if (llEventNamePlusBreak == null) {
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

      // The root is cast, not searched for, because child lookup skips the view passed in; a root
      // that is not a SwipeLayout raises ClassCastException, but only once the ten lookups above
      // have passed.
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

      // Reached only with every lookup satisfied, so each argument is a found view.
      return new ItemEventInvitationsDayBinding((SwipeLayout) rootView, checkboxItemMyAssignments,
          imgLocked, llDone, llDoneMain, llEventNamePlusBreak, llLeftMain, llMainCenter,
          llMainCenterBg, llMarginTop, llRightMain, swipeLayout, tvActionDone, tvActionLeft,
          tvActionRight, tvEventDate, tvEventFunction, tvEventName, tvEventTime, tvUndo,
          txtProjectNamePI, txtStatusLabel);
    }
    // The id left by the failed lookup is turned into its resource name; for example, a layout
    // without txtStatusLabel passes every earlier lookup, breaks at the last check, and the
    // message names txtStatusLabel.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so the failure surfaces at bind time instead of as a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
