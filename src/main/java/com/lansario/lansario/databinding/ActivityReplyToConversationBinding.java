/*
 * Binds the activity_reply_to_conversation layout, whose root is a CoordinatorLayout. It exposes
 * only that root and has no child view fields, so bind performs no lookups and only checks and
 * casts the root.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.lansario.lansario.R;

public final class ActivityReplyToConversationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityReplyToConversationBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplyToConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplyToConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout's own root comes back; it is added to the parent
    // afterwards only when asked.
    View root = inflater.inflate(R.layout.activity_reply_to_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplyToConversationBinding bind(@NonNull View rootView) {
    // Without child lookups nothing else touches rootView, and casting null succeeds, so this
    // check is the only thing stopping a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
    return new ActivityReplyToConversationBinding((CoordinatorLayout) rootView);
  }
}
