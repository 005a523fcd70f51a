/*
 * Binds the three views of the content_reply_to_conversation layout: a NestedScrollView root
 * holding a CustomEditText and two CustomTextViewFont labels. inflate builds the view tree and
 * passes its root to bind. bind looks up each child by id and returns the binding only when all
 * three are present. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomEditText;
import com.lansario.lansario.views.CustomTextViewFont;

public final class ContentReplyToConversationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomEditText etReplyMessageBody;

  @NonNull
  public final CustomTextViewFont tvReplyOrWriteTo;

  @NonNull
  public final CustomTextViewFont tvReplyToUserName;

  private ContentReplyToConversationBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomEditText etReplyMessageBody, @NonNull CustomTextViewFont tvReplyOrWriteTo,
      @NonNull CustomTextViewFont tvReplyToUserName) {
    this.rootView = rootView;
    this.etReplyMessageBody = etReplyMessageBody;
    this.tvReplyOrWriteTo = tvReplyOrWriteTo;
    this.tvReplyToUserName = tvReplyToUserName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReplyToConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReplyToConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params, then attaches through
    // addView on request. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.content_reply_to_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReplyToConversationBinding bind(@NonNull View rootView) {
    // Leaving the labeled block reports the first view that could not be found.
    int id;
    missingId: {
      // Lookups run in this order. If the edit text and the first label exist but
      // tv_reply_to_user_name does not, the break leaves id at that last value and the message
      // names it.
      id = R.id.et_reply_message_body;
      CustomEditText etReplyMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (etReplyMessageBody == null) {
        break missingId;
      }

      id = R.id.tv_reply_or_write_to;
      CustomTextViewFont tvReplyOrWriteTo = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyOrWriteTo == null) {
        break missingId;
      }

      id = R.id.tv_reply_to_user_name;
      CustomTextViewFont tvReplyToUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyToUserName == null) {
        break missingId;
      }

      // The NestedScrollView cast succeeds only when the layout's root has that type. Otherwise it
      // throws ClassCastException, not the missing-view message.
      return new ContentReplyToConversationBinding((NestedScrollView) rootView, etReplyMessageBody,
          tvReplyOrWriteTo, tvReplyToUserName);
    }
    // Resolves the last id assigned before the break into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
