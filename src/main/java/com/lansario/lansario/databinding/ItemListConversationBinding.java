/*
 * Wraps an inflated item_list_conversation layout whose root is a MaterialCardView and keeps
 * references to its six children, among them a nested RecyclerView and a LinearLayout. Both
 * inflate overloads finish in bind, which finds each child by id under the card and builds the
 * object only when none is missing, so all fields are non-null. A missing child ends binding with
 * an exception naming it.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lansario.lansario.R;

public final class ItemListConversationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivUnreadSymbol;

  @NonNull
  public final LinearLayout layoutForTitle;

  /**
   * Binding only finds this RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final TextView tvMessageBody;

  @NonNull
  public final TextView tvMessageCreationDate;

  @NonNull
  public final TextView tvMessageSenderName;

  private ItemListConversationBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivUnreadSymbol, @NonNull LinearLayout layoutForTitle,
      @NonNull RecyclerView rvFiles, @NonNull TextView tvMessageBody,
      @NonNull TextView tvMessageCreationDate, @NonNull TextView tvMessageSenderName) {
    this.rootView = rootView;
    this.ivUnreadSymbol = ivUnreadSymbol;
    this.layoutForTitle = layoutForTitle;
    this.rvFiles = rvFiles;
    this.tvMessageBody = tvMessageBody;
    this.tvMessageCreationDate = tvMessageCreationDate;
    this.tvMessageSenderName = tvMessageSenderName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card's layout_ attributes are not turned into params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the returned view is the card itself. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialCardView with all six ids below it. Otherwise the cast at the end
   * throws ClassCastException, even though every lookup succeeded.
   */
  @NonNull
  public static ItemListConversationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Before each search the target id goes into id, so a break carries the first absent view's id
    // out of the block.
    missingId: {
      id = R.id.iv_unread_symbol;
      ImageView ivUnreadSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivUnreadSymbol == null) {
        break missingId;
      }

      id = R.id.layout_for_title;
      LinearLayout layoutForTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutForTitle == null) {
        break missingId;
      }

      id = R.id.rvFiles;
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.tv_message_body;
      TextView tvMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageBody == null) {
        break missingId;
      }

      id = R.id.tv_message_creation_date;
      TextView tvMessageCreationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCreationDate == null) {
        break missingId;
      }

      id = R.id.tv_message_sender_name;
      TextView tvMessageSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSenderName == null) {
        break missingId;
      }

      return new ItemListConversationBinding((MaterialCardView) rootView, ivUnreadSymbol,
          layoutForTitle, rvFiles, tvMessageBody, tvMessageCreationDate, tvMessageSenderName);
    }
    // If only tv_message_body is missing, id holds R.id.tv_message_body when the block exits, and
    // the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
