/*
 * Wraps the activity_filter_past_assignments layout, whose binding exposes only its
 * CoordinatorLayout root; there are no child IDs to resolve, so bind cannot report a missing view.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.lansario.lansario.R;

public final class ActivityFilterPastAssignmentsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityFilterPastAssignmentsBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterPastAssignmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterPastAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back; addView attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_filter_past_assignments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterPastAssignmentsBinding bind(@NonNull View rootView) {
    // With no lookups to catch a bad root, this null check is the only guard before the cast,
    // which throws ClassCastException for a non-CoordinatorLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityFilterPastAssignmentsBinding((CoordinatorLayout) rootView);
  }
}
