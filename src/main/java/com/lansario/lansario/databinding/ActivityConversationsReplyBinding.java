/*
 * Binds the activity_conversations_reply layout, a MaterialCardView holding a reply text field and
 * a send button. It serves both as a standalone binding and as the nested llReply binding of
 * ActivityConversationBinding. bind looks up the two children, reuses the root as
 * mcvSendWorkDataContainer, and throws a NullPointerException naming the first missing ID.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lansario.lansario.R;

public final class ActivityConversationsReplyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final EditText etWriteReply;

  @NonNull
  public final MaterialButton imgWriteReply;

  /**
   * Same object as rootView; both fields refer to the card itself.
   */
  @NonNull
  public final MaterialCardView mcvSendWorkDataContainer;

  private ActivityConversationsReplyBinding(@NonNull MaterialCardView rootView,
      @NonNull EditText etWriteReply, @NonNull MaterialButton imgWriteReply,
      @NonNull MaterialCardView mcvSendWorkDataContainer) {
    this.rootView = rootView;
    this.etWriteReply = etWriteReply;
    this.imgWriteReply = imgWriteReply;
    this.mcvSendWorkDataContainer = mcvSendWorkDataContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationsReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationsReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only contributes layout params; attaching happens in the
    // addView below when requested.
    View root = inflater.inflate(R.layout.activity_conversations_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationsReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order, so if both children are missing the message names etWriteReply.
      id = R.id.etWriteReply;
      EditText etWriteReply = ViewBindings.findChildViewById(rootView, id);
      if (etWriteReply == null) {
        break missingId;
      }

      id = R.id.imgWriteReply;
      MaterialButton imgWriteReply = ViewBindings.findChildViewById(rootView, id);
      if (imgWriteReply == null) {
        break missingId;
      }

      // The root itself carries this field, so it is taken by cast instead of a lookup; a root
      // that is not a MaterialCardView raises ClassCastException.
      MaterialCardView mcvSendWorkDataContainer = (MaterialCardView) rootView;

      return new ActivityConversationsReplyBinding((MaterialCardView) rootView, etWriteReply,
          imgWriteReply, mcvSendWorkDataContainer);
    }
    // id is the last one tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
