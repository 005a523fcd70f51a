/*
 * Binds the messages fragment layout, rooted in a RelativeLayout, including two included
 * sub-layouts that get their own binding objects. bind looks up the five children in order. For
 * the empty view and the toolbar, it finds the included root by id and hands it to the nested
 * binding's bind, so those fields expose binding objects instead of plain Views. inflate inflates
 * the layout and delegates to bind.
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

public final class FragmentMessagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding wrapping the view found under empty_view.
   */
  @NonNull
  public final EmptyPageAssignmentsBinding emptyView;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolbarTextMessagesBinding toolbarMessages;

  @NonNull
  public final CustomTextViewFont tvMarkAllAsRead;

  private FragmentMessagesBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyPageAssignmentsBinding emptyView, @NonNull RecyclerView rvMessages,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ToolbarTextMessagesBinding toolbarMessages,
      @NonNull CustomTextViewFont tvMarkAllAsRead) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvMessages = rvMessages;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarMessages = toolbarMessages;
    this.tvMarkAllAsRead = tvMarkAllAsRead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_view;
      // Looked up as a plain View because only its id is needed here. Its inner views are resolved
      // by EmptyPageAssignmentsBinding.bind.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure inside it surfaces
      // before rv_messages is checked.
      EmptyPageAssignmentsBinding binding_emptyView = EmptyPageAssignmentsBinding.bind(emptyView);

      id = R.id.rv_messages;
      RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_messages;
      // Same two-step pattern as empty_view: find the included root by id, then bind its contents
      // with the nested binding.
      View toolbarMessages = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMessages == null) {
        break missingId;
      }
      ToolbarTextMessagesBinding binding_toolbarMessages = ToolbarTextMessagesBinding.bind(toolbarMessages);

      id = R.id.tv_mark_all_as_read;
      CustomTextViewFont tvMarkAllAsRead = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkAllAsRead == null) {
        break missingId;
      }

      return new FragmentMessagesBinding((RelativeLayout) rootView, binding_emptyView, rvMessages,
          swipeRefreshLayout, binding_toolbarMessages, tvMarkAllAsRead);
    }
    // Only a null returned by a lookup in this method reaches this point; id names that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
