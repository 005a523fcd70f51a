/*
 * Binds the fragment_notifications layout to typed fields. inflate creates the view tree and hands
 * it to bind, which looks up each required child by id and passes them to the private constructor.
 * The empty view is wrapped in its own nested binding, while the list, the refresh layout and the
 * mark-all text are stored as found. Any required child that cannot be found makes bind throw, so
 * it never returns a partly filled object.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomTextViewFont;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyPageAssignmentsBinding emptyView;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomTextViewFont tvMarkAllAsRead;

  private FragmentNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyPageAssignmentsBinding emptyView, @NonNull RecyclerView rvNotifications,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull CustomTextViewFont tvMarkAllAsRead) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvNotifications = rvNotifications;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvMarkAllAsRead = tvMarkAllAsRead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params; the root is
    // added by hand below, which means passing true requires a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id set to the first missing
    // view; if both the list and the refresh layout were absent, the error names only the list's
    // id.
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups,
      // and is dropped if a later view is missing.
      EmptyPageAssignmentsBinding binding_emptyView = EmptyPageAssignmentsBinding.bind(emptyView);

      id = R.id.rv_notifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_mark_all_as_read;
      CustomTextViewFont tvMarkAllAsRead = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkAllAsRead == null) {
        break missingId;
      }

      return new FragmentNotificationsBinding((RelativeLayout) rootView, binding_emptyView,
          rvNotifications, swipeRefreshLayout, tvMarkAllAsRead);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
