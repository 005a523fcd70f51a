/*
 * Binds the views of the content_my_assignments_upcoming layout: a LinearLayout root that holds an
 * empty-page section, a RecyclerView and a SwipeRefreshLayout. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each required child by id and throws a
 * NullPointerException naming the first one it cannot find. The empty-page section is wrapped in
 * its own EmptyPageAssignmentsBinding rather than kept as a plain view.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;

public final class ContentMyAssignmentsUpcomingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding that EmptyPageAssignmentsBinding.bind built on the view with id
   * empty_page_layout, not that raw view.
   */
  @NonNull
  public final EmptyPageAssignmentsBinding emptyPageLayout;

  @NonNull
  public final RecyclerView rvUpcoming;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ContentMyAssignmentsUpcomingBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyPageAssignmentsBinding emptyPageLayout, @NonNull RecyclerView rvUpcoming,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyPageLayout = emptyPageLayout;
    this.rvUpcoming = rvUpcoming;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMyAssignmentsUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMyAssignmentsUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView lets the parent supply layout params without
    // attaching the view twice. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.content_my_assignments_upcoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMyAssignmentsUpcomingBinding bind(@NonNull View rootView) {
    // Leaving the labeled block reports the first view that could not be found.
    int id;
    missingId: {
      // If this lookup returns null, the if body is skipped and control falls out of the block
      // with id unchanged, so the message names empty_page_layout. The later lookups use break
      // instead.
      id = R.id.empty_page_layout;
      View emptyPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyPageLayout != null) {
        EmptyPageAssignmentsBinding binding_emptyPageLayout = EmptyPageAssignmentsBinding.bind(emptyPageLayout);
        id = R.id.rv_upcoming;
        RecyclerView rvUpcoming = ViewBindings.findChildViewById(rootView, id);
        if (rvUpcoming == null) {
          break missingId;
        }

        id = R.id.swipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (swipeRefreshLayout == null) {
          break missingId;
        }

        return new ContentMyAssignmentsUpcomingBinding((LinearLayout) rootView,
            binding_emptyPageLayout, rvUpcoming, swipeRefreshLayout);
      }
    }
    // getResourceName gives the id in package:type/entry form, so a missing RecyclerView yields a
    // message ending in id/rv_upcoming.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
