/*
 * Wraps the activity_team_sheet layout, a RelativeLayout root with a RecyclerView and an included
 * toolbar held as a ToolbarBackTextBinding. bind looks up rv_team_sheet, then toolbar_team_sheet,
 * and wraps the toolbar view in its own binding. If an id cannot be found, it throws a
 * NullPointerException naming the first missing one.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;

public final class ActivityTeamSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTeamSheet;

  /**
   * Nested binding for the included toolbar; the toolbar's views are reached through this object
   * rather than through the root.
   */
  @NonNull
  public final ToolbarBackTextBinding toolbarTeamSheet;

  private ActivityTeamSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvTeamSheet, @NonNull ToolbarBackTextBinding toolbarTeamSheet) {
    this.rootView = rootView;
    this.rvTeamSheet = rvTeamSheet;
    this.toolbarTeamSheet = toolbarTeamSheet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root is returned; attaching it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_team_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamSheetBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_team_sheet;
      RecyclerView rvTeamSheet = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamSheet == null) {
        break missingId;
      }

      // Checked after the RecyclerView, so if both are missing the message names rv_team_sheet.
      id = R.id.toolbar_team_sheet;
      View toolbarTeamSheet = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTeamSheet == null) {
        break missingId;
      }
      ToolbarBackTextBinding binding_toolbarTeamSheet = ToolbarBackTextBinding.bind(toolbarTeamSheet);

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityTeamSheetBinding((RelativeLayout) rootView, rvTeamSheet,
          binding_toolbarTeamSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
