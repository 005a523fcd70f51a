/*
 * Wraps the activity_timestamps layout: a ConstraintLayout root holding a ProgressBar, a
 * RecyclerView, an included toolbar held as a ToolbarBackTextBinding, and a plain View named
 * vLine. bind looks these up by id in that order and wraps the toolbar view in its nested binding
 * as soon as it is found. If an id is missing, it throws a NullPointerException naming the first
 * one.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;

public final class ActivityTimestampsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvTimestamps;

  @NonNull
  public final ToolbarBackTextBinding toolbarInclude;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  private ActivityTimestampsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvTimestamps,
      @NonNull ToolbarBackTextBinding toolbarInclude, @NonNull View vLine) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.rvTimestamps = rvTimestamps;
    this.toolbarInclude = toolbarInclude;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimestampsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimestampsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated detached and added to parent only on request; parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.activity_timestamps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimestampsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_timestamps;
      RecyclerView rvTimestamps = ViewBindings.findChildViewById(rootView, id);
      if (rvTimestamps == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // The nested bind call runs before vLine is checked, so anything it throws surfaces before a
      // missing vLine would be reported.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      ToolbarBackTextBinding binding_toolbarInclude = ToolbarBackTextBinding.bind(toolbarInclude);

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityTimestampsBinding((ConstraintLayout) rootView, pbLoading, rvTimestamps,
          binding_toolbarInclude, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
