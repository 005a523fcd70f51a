/*
 * Binds the toolbar_assignment_details layout: an AppBarLayout root holding a back button, a
 * CollapsingToolbarLayout, a separator view and four CustomTextViewFont fields. The inflate
 * overloads inflate the layout and pass its root to bind. bind resolves the seven children by ID
 * in order and fails fast, with NullPointerException naming the first missing one. The root is
 * cast to AppBarLayout only after every child is found.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomTextViewFont;

public final class ToolbarAssignmentDetailsBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  /**
   * Typed as a plain View, so any view type carrying separator_line satisfies the lookup without a
   * cast.
   */
  @NonNull
  public final View separatorLine;

  @NonNull
  public final CustomTextViewFont tvDateAndTime;

  @NonNull
  public final CustomTextViewFont tvEventFunction;

  @NonNull
  public final CustomTextViewFont tvEventRunning;

  @NonNull
  public final CustomTextViewFont tvProjectAndEventName;

  private ToolbarAssignmentDetailsBinding(@NonNull AppBarLayout rootView,
      @NonNull ImageButton btnBack, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull View separatorLine, @NonNull CustomTextViewFont tvDateAndTime,
      @NonNull CustomTextViewFont tvEventFunction, @NonNull CustomTextViewFont tvEventRunning,
      @NonNull CustomTextViewFont tvProjectAndEventName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.collapseToolbar = collapseToolbar;
    this.separatorLine = separatorLine;
    this.tvDateAndTime = tvDateAndTime;
    this.tvEventFunction = tvEventFunction;
    this.tvEventRunning = tvEventRunning;
    this.tvProjectAndEventName = tvProjectAndEventName;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAssignmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned app bar is detached and has no layout params from a
    // container until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAssignmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout root as the return value for bind. The
    // parent, when given, still lets the root's layout params be built for it.
    View root = inflater.inflate(R.layout.toolbar_assignment_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this call throw before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAssignmentDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order btn_back, collapse_toolbar, separator_line, tv_date_and_time,
    // tv_event_function, tv_event_running, tv_project_and_event_name. The first null breaks out
    // with id set to that ID, and later IDs are not searched.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.separator_line;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.tv_date_and_time;
      CustomTextViewFont tvDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAndTime == null) {
        break missingId;
      }

      id = R.id.tv_event_function;
      CustomTextViewFont tvEventFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvEventFunction == null) {
        break missingId;
      }

      id = R.id.tv_event_running;
      CustomTextViewFont tvEventRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvEventRunning == null) {
        break missingId;
      }

      id = R.id.tv_project_and_event_name;
      CustomTextViewFont tvProjectAndEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectAndEventName == null) {
        break missingId;
      }

      // A root that is not an AppBarLayout throws ClassCastException here, and only once all seven
      // children have been found.
      return new ToolbarAssignmentDetailsBinding((AppBarLayout) rootView, btnBack, collapseToolbar,
          separatorLine, tvDateAndTime, tvEventFunction, tvEventRunning, tvProjectAndEventName);
    }
    // Converts the ID of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
