/*
 * Wraps an inflated item_list_conversations_item layout whose root is a MaterialCardView and holds
 * its five child TextViews. Both inflate overloads end in bind, which finds every child by id
 * below the card in a fixed order and calls the private constructor only when all five exist, so
 * no field is ever null. The first missing child ends binding with a NullPointerException naming
 * its resource.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lansario.lansario.R;

public final class ItemListConversationsItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvBodyMessagePreview;

  @NonNull
  public final TextView tvCreationDate;

  @NonNull
  public final TextView tvMessageEventName;

  @NonNull
  public final TextView tvNumberOfUnreadMessages;

  @NonNull
  public final TextView tvSenderName;

  private ItemListConversationsItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvBodyMessagePreview, @NonNull TextView tvCreationDate,
      @NonNull TextView tvMessageEventName, @NonNull TextView tvNumberOfUnreadMessages,
      @NonNull TextView tvSenderName) {
    this.rootView = rootView;
    this.tvBodyMessagePreview = tvBodyMessagePreview;
    this.tvCreationDate = tvCreationDate;
    this.tvMessageEventName = tvMessageEventName;
    this.tvNumberOfUnreadMessages = tvNumberOfUnreadMessages;
    this.tvSenderName = tvSenderName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListConversationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, so the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListConversationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the card itself, not parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_conversations_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialCardView. A root of another class fails the cast only after all
   * five lookups have run.
   */
  @NonNull
  public static ItemListConversationsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each search, so after a break it holds the first missing id, and the
    // code below the block reports it.
    missingId: {
      id = R.id.tv_body_message_preview;
      TextView tvBodyMessagePreview = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyMessagePreview == null) {
        break missingId;
      }

      id = R.id.tv_creation_date;
      TextView tvCreationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreationDate == null) {
        break missingId;
      }

      id = R.id.tv_message_event_name;
      TextView tvMessageEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageEventName == null) {
        break missingId;
      }

      id = R.id.tv_number_of_unread_messages;
      TextView tvNumberOfUnreadMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfUnreadMessages == null) {
        break missingId;
      }

      id = R.id.tv_sender_name;
      TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      return new ItemListConversationsItemBinding((MaterialCardView) rootView,
          tvBodyMessagePreview, tvCreationDate, tvMessageEventName, tvNumberOfUnreadMessages,
          tvSenderName);
    }
    // Example: a view holding every id except tv_sender_name passes four lookups and breaks on the
    // fifth, so the message names tv_sender_name's full resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
