/*
 * Wraps one inflated invitation row so callers get typed references to its twenty-three child
 * views plus the swipeable root, instead of calling findViewById themselves. Callers can inflate
 * the layout with one of the two inflate methods or pass an already inflated row to bind. Both
 * paths end in bind, which resolves every id in a fixed order and then either builds the binding
 * or throws. A binding holds nothing but final view references, so it is valid only for the view
 * tree it was built from.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * The constructor is private, so instances only come from bind, which has already checked that
 * every public field below is non-null.
 */
public final class RowInvitationsBinding implements ViewBinding {
  /**
   * This is the same object as swipeLayout, because bind casts the row root once for each of the
   * two fields.
   */
  @NonNull
  private final SwipeLayout rootView;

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
  public final LinearLayout llRightMain;

  /**
   * This field is not looked up by id; it is the root view itself, so it covers the whole row
   * rather than a child inside it.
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
  public final CustomTextViewFont tvUndo;

  @NonNull
  public final CustomTextViewFont txtApplied;

  @NonNull
  public final CustomTextViewFont txtDenied;

  @NonNull
  public final CustomTextViewFont txtEventLocation;

  @NonNull
  public final CustomTextViewFont txtIgnored;

  @NonNull
  public final CustomTextViewFont txtInvited;

  @NonNull
  public final CustomTextViewFont txtNew;

  @NonNull
  public final CustomTextViewFont txtPositions;

  @NonNull
  public final CustomTextViewFont txtPositionsCount;

  @NonNull
  public final CustomTextViewFont txtProjectNamePI;

  @NonNull
  public final CustomTextViewFont txtStatusLabel;

  /**
   * The constructor only stores references and does no null checks, because bind rejects any
   * missing view before it gets here.
   */
  private RowInvitationsBinding(@NonNull SwipeLayout rootView, @NonNull ImageView imgLocked,
      @NonNull LinearLayout llDone, @NonNull LinearLayout llDoneMain,
      @NonNull LinearLayout llLeftMain, @NonNull RelativeLayout llMainCenter,
      @NonNull LinearLayout llMainCenterBg, @NonNull LinearLayout llRightMain,
      @NonNull SwipeLayout swipeLayout, @NonNull CustomTextViewFont tvActionDone,
      @NonNull CustomTextViewFont tvActionLeft, @NonNull CustomTextViewFont tvActionRight,
      @NonNull CustomTextViewFont tvEventDate, @NonNull CustomTextViewFont tvEventFunction,
      @NonNull CustomTextViewFont tvUndo, @NonNull CustomTextViewFont txtApplied,
      @NonNull CustomTextViewFont txtDenied, @NonNull CustomTextViewFont txtEventLocation,
      @NonNull CustomTextViewFont txtIgnored, @NonNull CustomTextViewFont txtInvited,
      @NonNull CustomTextViewFont txtNew, @NonNull CustomTextViewFont txtPositions,
      @NonNull CustomTextViewFont txtPositionsCount, @NonNull CustomTextViewFont txtProjectNamePI,
      @NonNull CustomTextViewFont txtStatusLabel) {
    this.rootView = rootView;
    this.imgLocked = imgLocked;
    this.llDone = llDone;
    this.llDoneMain = llDoneMain;
    this.llLeftMain = llLeftMain;
    this.llMainCenter = llMainCenter;
    this.llMainCenterBg = llMainCenterBg;
    this.llRightMain = llRightMain;
    this.swipeLayout = swipeLayout;
    this.tvActionDone = tvActionDone;
    this.tvActionLeft = tvActionLeft;
    this.tvActionRight = tvActionRight;
    this.tvEventDate = tvEventDate;
    this.tvEventFunction = tvEventFunction;
    this.tvUndo = tvUndo;
    this.txtApplied = txtApplied;
    this.txtDenied = txtDenied;
    this.txtEventLocation = txtEventLocation;
    this.txtIgnored = txtIgnored;
    this.txtInvited = txtInvited;
    this.txtNew = txtNew;
    this.txtPositions = txtPositions;
    this.txtPositionsCount = txtPositionsCount;
    this.txtProjectNamePI = txtProjectNamePI;
    this.txtStatusLabel = txtStatusLabel;
  }

  /**
   * Returns the SwipeLayout root, which is the view a caller must add to a parent itself when
   * inflate was called without attaching.
   */
  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent until the
   * caller adds getRoot() somewhere.
   */
  @NonNull
  public static RowInvitationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the code calls parent.addView on
   * it; with attachToParent false, a null parent is accepted.
   */
  @NonNull
  public static RowInvitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand below still lets the inflater use parent for the
    // root's layout params. It also keeps the returned view as the row root, not the parent, which
    // is what LayoutInflater returns when asked to attach.
    View root = inflater.inflate(R.layout.row_invitations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose ids match the row layout. The root must be a SwipeLayout, or the
   * cast further down throws ClassCastException.
   */
  @NonNull
  public static RowInvitationsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id naming the view
    // that was missing. If img_locked and ll_done are both absent, only img_locked is reported,
    // because the search stops at the first null.
    missingId: {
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

      id = R.id.ll_right_main;
      LinearLayout llRightMain = ViewBindings.findChildViewById(rootView, id);
      if (llRightMain == null) {
        break missingId;
      }

      // The cast comes after the seven layout lookups, so a tree missing one of those views
      // reports the missing id before a root that is not a SwipeLayout fails here.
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

      id = R.id.tv_undo;
      CustomTextViewFont tvUndo = ViewBindings.findChildViewById(rootView, id);
      if (tvUndo == null) {
        break missingId;
      }

      id = R.id.txtApplied;
      CustomTextViewFont txtApplied = ViewBindings.findChildViewById(rootView, id);
      if (txtApplied == null) {
        break missingId;
      }

      id = R.id.txtDenied;
      CustomTextViewFont txtDenied = ViewBindings.findChildViewById(rootView, id);
      if (txtDenied == null) {
        break missingId;
      }

      id = R.id.txtEventLocation;
      CustomTextViewFont txtEventLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtEventLocation == null) {
        break missingId;
      }

      id = R.id.txtIgnored;
      CustomTextViewFont txtIgnored = ViewBindings.findChildViewById(rootView, id);
      if (txtIgnored == null) {
        break missingId;
      }

      id = R.id.txtInvited;
      CustomTextViewFont txtInvited = ViewBindings.findChildViewById(rootView, id);
      if (txtInvited == null) {
        break missingId;
      }

      id = R.id.txtNew;
      CustomTextViewFont txtNew = ViewBindings.findChildViewById(rootView, id);
      if (txtNew == null) {
        break missingId;
      }

      id = R.id.txtPositions;
      CustomTextViewFont txtPositions = ViewBindings.findChildViewById(rootView, id);
      if (txtPositions == null) {
        break missingId;
      }

      id = R.id.txtPositionsCount;
      CustomTextViewFont txtPositionsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPositionsCount == null) {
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

      // Reached only when all twenty-three lookups succeed; rootView is cast again for the private
      // root field, which gives the same instance as swipeLayout.
      return new RowInvitationsBinding((SwipeLayout) rootView, imgLocked, llDone, llDoneMain,
          llLeftMain, llMainCenter, llMainCenterBg, llRightMain, swipeLayout, tvActionDone,
          tvActionLeft, tvActionRight, tvEventDate, tvEventFunction, tvUndo, txtApplied, txtDenied,
          txtEventLocation, txtIgnored, txtInvited, txtNew, txtPositions, txtPositionsCount,
          txtProjectNamePI, txtStatusLabel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so when tv_undo is absent the message ends in id/tv_undo.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means a layout that no longer matches this class
    // fails when bind runs, not later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
