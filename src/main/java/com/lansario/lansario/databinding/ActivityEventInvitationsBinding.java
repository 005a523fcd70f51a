/*
 * Binds the activity_event_invitations layout: a CoordinatorLayout root holding an included
 * content area and an included toolbar, each exposed through its own binding class. Both inflate
 * overloads inflate the layout and end in bind, which resolves llContentInvitations then
 * toolbarEventInvitations and throws a NullPointerException naming the first missing ID.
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

import com.lansario.lansario.R;

public final class ActivityEventInvitationsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentEventInvitationsBinding llContentInvitations;

  /**
   * Nested binding for the toolbar include; its children are reached through this object's fields.
   */
  @NonNull
  public final ToolbarBackDoubleIconBinding toolbarEventInvitations;

  private ActivityEventInvitationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentEventInvitationsBinding llContentInvitations,
      @NonNull ToolbarBackDoubleIconBinding toolbarEventInvitations) {
    this.rootView = rootView;
    this.llContentInvitations = llContentInvitations;
    this.toolbarEventInvitations = toolbarEventInvitations;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventInvitationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventInvitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the addView below attaches
    // when asked, and a null parent with a true flag throws there.
    View root = inflater.inflate(R.layout.activity_event_invitations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventInvitationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.llContentInvitations;
      View llContentInvitations = ViewBindings.findChildViewById(rootView, id);
      if (llContentInvitations == null) {
        break missingId;
      }
      // ContentEventInvitationsBinding.bind checks the include's own children, so a gap inside it
      // throws from there before the toolbar is looked up.
      ContentEventInvitationsBinding binding_llContentInvitations = ContentEventInvitationsBinding.bind(llContentInvitations);

      id = R.id.toolbarEventInvitations;
      View toolbarEventInvitations = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEventInvitations == null) {
        break missingId;
      }
      ToolbarBackDoubleIconBinding binding_toolbarEventInvitations = ToolbarBackDoubleIconBinding.bind(toolbarEventInvitations);

      return new ActivityEventInvitationsBinding((CoordinatorLayout) rootView,
          binding_llContentInvitations, binding_toolbarEventInvitations);
    }
    // Only reached through a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
