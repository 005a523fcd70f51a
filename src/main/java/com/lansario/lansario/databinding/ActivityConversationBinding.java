/*
 * Collects the views of the activity_conversation layout: a message list, its swipe-to-refresh
 * wrapper, and two included layouts held as nested bindings. Both inflate overloads inflate that
 * layout and hand the result to bind. bind looks up the four children in order and throws a
 * NullPointerException naming the first missing ID; the root is cast to ConstraintLayout.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;

public final class ActivityConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included reply bar; its text field and send button are reached through
   * llReply's own fields.
   */
  @NonNull
  public final ActivityConversationsReplyBinding llReply;

  @NonNull
  public final RecyclerView rvConversation;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolbarBackTextIconBinding toolbarConversation;

  private ActivityConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityConversationsReplyBinding llReply, @NonNull RecyclerView rvConversation,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ToolbarBackTextIconBinding toolbarConversation) {
    this.rootView = rootView;
    this.llReply = llReply;
    this.rvConversation = rvConversation;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarConversation = toolbarConversation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params without attaching;
    // addView below attaches only on request, and a null parent there throws.
    View root = inflater.inflate(R.layout.activity_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.llReply;
      View llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }
      // ActivityConversationsReplyBinding.bind needs the included root to be a MaterialCardView
      // holding etWriteReply and imgWriteReply, or it throws.
      ActivityConversationsReplyBinding binding_llReply = ActivityConversationsReplyBinding.bind(llReply);

      id = R.id.rv_conversation;
      RecyclerView rvConversation = ViewBindings.findChildViewById(rootView, id);
      if (rvConversation == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The looked-up view is assigned straight to the declared type, so a view with this ID of
      // another class raises ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_conversation;
      View toolbarConversation = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConversation == null) {
        break missingId;
      }
      ToolbarBackTextIconBinding binding_toolbarConversation = ToolbarBackTextIconBinding.bind(toolbarConversation);

      return new ActivityConversationBinding((ConstraintLayout) rootView, binding_llReply,
          rvConversation, swipeRefreshLayout, binding_toolbarConversation);
    }
    // id still holds the ID whose lookup came back null; getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
