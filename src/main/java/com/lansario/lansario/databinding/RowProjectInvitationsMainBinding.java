/*
 * Gives typed, ready-made references to the views of the row_project_invitations_main layout, so
 * callers can reach each child without repeated lookups. A caller either uses an inflate overload,
 * which inflates the layout and hands its root to bind, or calls bind on a view that is already
 * inflated. bind looks up each required child by ID in a fixed order. It builds the object only
 * when every child is found; otherwise it throws, naming the first missing ID. All fields are
 * final and set once in the private constructor, so an instance keeps pointing at the one view
 * tree it was bound from.
 */
package com.lansario.lansario.databinding;

import android.annotation.SuppressLint;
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

import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomTextViewFont;

public final class RowProjectInvitationsMainBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. It is the same object as
   * rlProjectInvitationsMain, because bind casts the one root view into both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLocked;

  @NonNull
  public final RelativeLayout llMainCenter;

  @NonNull
  public final LinearLayout llMainCenterBg;

  /**
   * Not found by ID like the other fields: bind fills it by casting the root view itself to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlProjectInvitationsMain;

  @NonNull
  public final CustomTextViewFont txtApplied;

  @NonNull
  public final CustomTextViewFont txtDenied;

  @NonNull
  public final CustomTextViewFont txtEventDate;

  @NonNull
  public final CustomTextViewFont txtEventFunction;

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
   * Private, so instances come only from bind, which passes a value only after checking that each
   * child lookup found a view.
   */
  private RowProjectInvitationsMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLocked, @NonNull RelativeLayout llMainCenter,
      @NonNull LinearLayout llMainCenterBg, @NonNull RelativeLayout rlProjectInvitationsMain,
      @NonNull CustomTextViewFont txtApplied, @NonNull CustomTextViewFont txtDenied,
      @NonNull CustomTextViewFont txtEventDate, @NonNull CustomTextViewFont txtEventFunction,
      @NonNull CustomTextViewFont txtEventLocation, @NonNull CustomTextViewFont txtIgnored,
      @NonNull CustomTextViewFont txtInvited, @NonNull CustomTextViewFont txtNew,
      @NonNull CustomTextViewFont txtPositions, @NonNull CustomTextViewFont txtPositionsCount,
      @NonNull CustomTextViewFont txtProjectNamePI, @NonNull CustomTextViewFont txtStatusLabel) {
    this.rootView = rootView;
    this.imgLocked = imgLocked;
    this.llMainCenter = llMainCenter;
    this.llMainCenterBg = llMainCenterBg;
    this.rlProjectInvitationsMain = rlProjectInvitationsMain;
    this.txtApplied = txtApplied;
    this.txtDenied = txtDenied;
    this.txtEventDate = txtEventDate;
    this.txtEventFunction = txtEventFunction;
    this.txtEventLocation = txtEventLocation;
    this.txtIgnored = txtIgnored;
    this.txtInvited = txtInvited;
    this.txtNew = txtNew;
    this.txtPositions = txtPositions;
    this.txtPositionsCount = txtPositionsCount;
    this.txtProjectNamePI = txtProjectNamePI;
    this.txtStatusLabel = txtStatusLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProjectInvitationsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container produces layout params for the root, and the
    // returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProjectInvitationsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so inflate returns the layout's own
    // root rather than the parent, which is what bind needs. The parent is still passed so the
    // root's layout params are built for that container.
    View root = inflater.inflate(R.layout.row_project_invitations_main, parent, false);
    if (attachToParent) {
      // The view is attached by hand only after inflation. If attachToParent is true, parent must
      // not be null, or this call throws NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingInflatedId")
  @NonNull
  public static RowProjectInvitationsMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below with id still holding the ID that failed. For example, if img_locked is found
    // but ll_main_center is not, id equals R.id.ll_main_center when the break runs, and the
    // message names that resource.
    missingId: {
      id = R.id.img_locked;
      ImageView imgLocked = ViewBindings.findChildViewById(rootView, id);
      if (imgLocked == null) {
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

      // This is a cast, not a lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view error. It runs only after the first three
      // lookups succeed.
      RelativeLayout rlProjectInvitationsMain = (RelativeLayout) rootView;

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

      id = R.id.txtEventDate;
      CustomTextViewFont txtEventDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEventDate == null) {
        break missingId;
      }

      id = R.id.txtEventFunction;
      CustomTextViewFont txtEventFunction = ViewBindings.findChildViewById(rootView, id);
      if (txtEventFunction == null) {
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

      // The root is cast a second time here, so rootView and rlProjectInvitationsMain end up
      // holding the very same view object.
      return new RowProjectInvitationsMainBinding((RelativeLayout) rootView, imgLocked,
          llMainCenter, llMainCenterBg, rlProjectInvitationsMain, txtApplied, txtDenied,
          txtEventDate, txtEventFunction, txtEventLocation, txtIgnored, txtInvited, txtNew,
          txtPositions, txtPositionsCount, txtProjectNamePI, txtStatusLabel);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view failure is signalled with NullPointerException, so callers that catch
    // errors from bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
