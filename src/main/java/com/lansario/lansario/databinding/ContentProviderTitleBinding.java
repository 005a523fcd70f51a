/*
 * Wraps the content_provider_title layout, whose root is a RelativeLayout and whose child views
 * are not bound. That root is exposed both through getRoot and as contentProviderTitle.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansario.lansario.R;

public final class ContentProviderTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentProviderTitle;

  private ContentProviderTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentProviderTitle) {
    this.rootView = rootView;
    this.contentProviderTitle = contentProviderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProviderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProviderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and addView does the attaching. A
    // null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.content_provider_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProviderTitleBinding bind(@NonNull View rootView) {
    // The null check is explicit because bind searches for no children that would otherwise fail
    // first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is a cast, not a lookup, so contentProviderTitle and rootView are the same object. A
    // root of another type throws ClassCastException.
    RelativeLayout contentProviderTitle = (RelativeLayout) rootView;

    return new ContentProviderTitleBinding((RelativeLayout) rootView, contentProviderTitle);
  }
}
