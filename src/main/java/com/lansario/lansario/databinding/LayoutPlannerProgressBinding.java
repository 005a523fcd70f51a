/*
 * Binds the views of a planning-progress layout to typed fields so callers reach them without
 * repeated ID lookups. Either inflate overload builds R.layout.layout_planner_progress and passes
 * its root to bind. bind resolves eight required children by ID and throws on the first one
 * absent. bind can also be called directly on a view that is already inflated. All fields are
 * final and set once in the private constructor, so each instance always refers to views inside
 * the tree returned by getRoot.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomTextViewFont;

public final class LayoutPlannerProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlPlanningProgress;

  @NonNull
  public final View tpvPlanningProgress;

  @NonNull
  public final View tpvPlanningProgressTotal;

  @NonNull
  public final CustomTextViewFont txtFilledPositions;

  @NonNull
  public final CustomTextViewFont txtFilledPositionsLabel;

  @NonNull
  public final CustomTextViewFont txtFreePositions;

  @NonNull
  public final CustomTextViewFont txtFreePositionsLabel;

  @NonNull
  public final CustomTextViewFont txtProjectTeam;

  /**
   * Private, so bind is the only way to get an instance, and each instance has passed all the
   * missing-view checks.
   */
  private LayoutPlannerProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlPlanningProgress, @NonNull View tpvPlanningProgress,
      @NonNull View tpvPlanningProgressTotal, @NonNull CustomTextViewFont txtFilledPositions,
      @NonNull CustomTextViewFont txtFilledPositionsLabel,
      @NonNull CustomTextViewFont txtFreePositions,
      @NonNull CustomTextViewFont txtFreePositionsLabel,
      @NonNull CustomTextViewFont txtProjectTeam) {
    this.rootView = rootView;
    this.rlPlanningProgress = rlPlanningProgress;
    this.tpvPlanningProgress = tpvPlanningProgress;
    this.tpvPlanningProgressTotal = tpvPlanningProgressTotal;
    this.txtFilledPositions = txtFilledPositions;
    this.txtFilledPositionsLabel = txtFilledPositionsLabel;
    this.txtFreePositions = txtFreePositions;
    this.txtFreePositionsLabel = txtFreePositionsLabel;
    this.txtProjectTeam = txtProjectTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlannerProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlannerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false even when attaching is wanted, because inflate
    // would otherwise return the parent and bind would run on the wrong view. The parent is still
    // passed so that its layout params are applied to the root.
    View root = inflater.inflate(R.layout.layout_planner_progress, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlannerProgressBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // id always holds the ID last tried; any failed lookup breaks out of the block, so the lines
    // after it run only when a view is missing.
    missingId: {
      id = R.id.rlPlanningProgress;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      RelativeLayout rlPlanningProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlPlanningProgress == null) {
        break missingId;
      }

      id = R.id.tpvPlanningProgress;
      View tpvPlanningProgress = ViewBindings.findChildViewById(rootView, id);
      if (tpvPlanningProgress == null) {
        break missingId;
      }

      id = R.id.tpvPlanningProgressTotal;
      View tpvPlanningProgressTotal = ViewBindings.findChildViewById(rootView, id);
      if (tpvPlanningProgressTotal == null) {
        break missingId;
      }

      id = R.id.txtFilledPositions;
      CustomTextViewFont txtFilledPositions = ViewBindings.findChildViewById(rootView, id);
      if (txtFilledPositions == null) {
        break missingId;
      }

      id = R.id.txtFilledPositionsLabel;
      CustomTextViewFont txtFilledPositionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFilledPositionsLabel == null) {
        break missingId;
      }

      id = R.id.txtFreePositions;
      CustomTextViewFont txtFreePositions = ViewBindings.findChildViewById(rootView, id);
      if (txtFreePositions == null) {
        break missingId;
      }

      id = R.id.txtFreePositionsLabel;
      CustomTextViewFont txtFreePositionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFreePositionsLabel == null) {
        break missingId;
      }

      id = R.id.txt_project_team;
      CustomTextViewFont txtProjectTeam = ViewBindings.findChildViewById(rootView, id);
      if (txtProjectTeam == null) {
        break missingId;
      }

      return new LayoutPlannerProgressBinding((ConstraintLayout) rootView, rlPlanningProgress,
          tpvPlanningProgress, tpvPlanningProgressTotal, txtFilledPositions,
          txtFilledPositionsLabel, txtFreePositions, txtFreePositionsLabel, txtProjectTeam);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the
    // message; if the ID is unknown to the resources it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
