/*
 * Binds the activity_availability_requests layout, keeping its RecyclerView and the binding of its
 * included toolbar layout under a ConstraintLayout root. inflate creates the view tree and calls
 * bind. bind resolves both children and throws a NullPointerException with the missing ID's
 * resource name if either is absent.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;

public final class ActivityAvailabilityRequestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAvailabilityRequests;

  /**
   * Binding of the included layout, built from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBackTextIconBinding toolbar;

  private ActivityAvailabilityRequestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAvailabilityRequests, @NonNull ToolbarBackTextIconBinding toolbar) {
    this.rootView = rootView;
    this.rvAvailabilityRequests = rvAvailabilityRequests;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvailabilityRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvailabilityRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the result is the layout root; the parent, if given, only
    // supplies layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_availability_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvailabilityRequestsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvAvailabilityRequests;
      RecyclerView rvAvailabilityRequests = ViewBindings.findChildViewById(rootView, id);
      if (rvAvailabilityRequests == null) {
        break missingId;
      }

      // Checked second, so if both children are missing, the message names rvAvailabilityRequests.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included root is null-checked before being wrapped, so a missing include reports the
      // toolbar ID.
      ToolbarBackTextIconBinding binding_toolbar = ToolbarBackTextIconBinding.bind(toolbar);

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityAvailabilityRequestsBinding((ConstraintLayout) rootView,
          rvAvailabilityRequests, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
