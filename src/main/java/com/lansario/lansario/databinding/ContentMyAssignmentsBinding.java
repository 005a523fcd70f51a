/*
 * Gives typed access to the assignments content layout. inflate builds the tree from
 * R.layout.content_my_assignments, and bind finds each required child in order. One child is an
 * included layout, which bind wraps in its own EmptyPageAssignmentsBinding instead of storing the
 * raw view. The first absent id aborts with an exception; otherwise every field is non-null and
 * getRoot returns the outer LinearLayout.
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
import com.lansario.lansario.views.CustomTextViewFont;

/** A view binding class for the content_my_assignments.xml layout file. */
public final class ContentMyAssignmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a View. Views inside the included page are reached through
   * this object's own fields, and its root is the view found at empty_page_layout.
   */
  @NonNull
  public final EmptyPageAssignmentsBinding emptyPageLayout;

  @NonNull
  public final RecyclerView rvOpen;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomTextViewFont tvFilter;

  private ContentMyAssignmentsBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyPageAssignmentsBinding emptyPageLayout, @NonNull RecyclerView rvOpen,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull CustomTextViewFont tvFilter) {
    this.rootView = rootView;
    this.emptyPageLayout = emptyPageLayout;
    this.rvOpen = rvOpen;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMyAssignmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMyAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_my_assignments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMyAssignmentsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.empty_page_layout;
      // Looked up as a plain View, because it is only passed on to the nested bind and is never
      // stored directly.
      View emptyPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyPageLayout == null) {
        break missingId;
      }
      // The nested bind runs right after its root is found and before rv_open is looked up.
      // Anything it throws leaves this method before the later ids are checked.
      EmptyPageAssignmentsBinding binding_emptyPageLayout = EmptyPageAssignmentsBinding.bind(emptyPageLayout);

      // The resource id is rv_open while the field is rvOpen, so a missing list is reported under
      // rv_open.
      id = R.id.rv_open;
      RecyclerView rvOpen = ViewBindings.findChildViewById(rootView, id);
      if (rvOpen == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      CustomTextViewFont tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      return new ContentMyAssignmentsBinding((LinearLayout) rootView, binding_emptyPageLayout,
          rvOpen, swipeRefreshLayout, tvFilter);
    }
    // Here id is the last one assigned before the break. Its resource name, for example ending in
    // ":id/tvFilter", becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
