/*
 * Wraps the activity_user_data layout, whose only bound view is its FrameLayout root; no ids are
 * looked up, so bind fails only on a null root or one that is not a FrameLayout.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansario.lansario.R;

public final class ActivityUserDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the root returned by getRoot, because bind assigns the root to both.
   */
  @NonNull
  public final FrameLayout flUserDataContent;

  private ActivityUserDataBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flUserDataContent) {
    this.rootView = rootView;
    this.flUserDataContent = flUserDataContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDataBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the content view; a root of any other type throws
    // ClassCastException here.
    FrameLayout flUserDataContent = (FrameLayout) rootView;

    return new ActivityUserDataBinding((FrameLayout) rootView, flUserDataContent);
  }
}
