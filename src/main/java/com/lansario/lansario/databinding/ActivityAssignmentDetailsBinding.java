/*
 * Binds the activity_assignment_details layout, whose CoordinatorLayout root holds two included
 * sub-layouts, a floating action button and a text view. bind finds each child under the root in
 * turn. Each included layout is wrapped in its own binding type, so callers reach its children
 * through appBar and content. inflate creates the tree and delegates to bind, and a child that
 * cannot be found stops construction with a NullPointerException naming its ID.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomTextViewFont;

public final class ActivityAssignmentDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding of the included toolbar layout, built by passing the view found under R.id.app_bar to
   * ToolbarAssignmentDetailsBinding.bind.
   */
  @NonNull
  public final ToolbarAssignmentDetailsBinding appBar;

  @NonNull
  public final ContentAssignmentDetailsBinding content;

  @NonNull
  public final FloatingActionButton fabCalendar;

  @NonNull
  public final CustomTextViewFont tvProject;

  private ActivityAssignmentDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarAssignmentDetailsBinding appBar,
      @NonNull ContentAssignmentDetailsBinding content,
      @NonNull FloatingActionButton fabCalendar, @NonNull CustomTextViewFont tvProject) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.content = content;
    this.fabCalendar = fabCalendar;
    this.tvProject = tvProject;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssignmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssignmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent. Attaching
    // happens just below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_assignment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssignmentDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      // The included layout is fetched as a plain View and wrapped afterwards. The null check runs
      // before the nested bind, so a missing include is reported under the app_bar ID.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      ToolbarAssignmentDetailsBinding binding_appBar = ToolbarAssignmentDetailsBinding.bind(appBar);

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      ContentAssignmentDetailsBinding binding_content = ContentAssignmentDetailsBinding.bind(content);

      // Reached only if both included layouts were found and wrapped; a miss here reports
      // fab_calendar.
      id = R.id.fab_calendar;
      FloatingActionButton fabCalendar = ViewBindings.findChildViewById(rootView, id);
      if (fabCalendar == null) {
        break missingId;
      }

      id = R.id.tv_project;
      CustomTextViewFont tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so bind fails with ClassCastException on a tree
      // whose root is another type.
      return new ActivityAssignmentDetailsBinding((CoordinatorLayout) rootView, binding_appBar,
          binding_content, fabCalendar, tvProject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
