/*
 * Wraps the item_list_conversations_header layout, whose root is itself the only bound view, a
 * single TextView. bind needs no child lookup, so it checks for null, casts, and stores the same
 * object as both the root and tvHeaderDayGroup.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansario.lansario.R;

public final class ItemListConversationsHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHeaderDayGroup;

  private ItemListConversationsHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView tvHeaderDayGroup) {
    this.rootView = rootView;
    this.tvHeaderDayGroup = tvHeaderDayGroup;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListConversationsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListConversationsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_conversations_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListConversationsHeaderBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into an immediate NullPointerException that names
    // rootView, rather than a failure further in.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here. No id is checked, so any TextView
    // is accepted.
    TextView tvHeaderDayGroup = (TextView) rootView;

    return new ItemListConversationsHeaderBinding((TextView) rootView, tvHeaderDayGroup);
  }
}
