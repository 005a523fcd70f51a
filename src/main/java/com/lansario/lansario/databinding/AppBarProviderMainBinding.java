/*
 * Wraps the inflated app_bar_provider_main layout, whose root is a CoordinatorLayout, with no
 * child references; getRoot returns that root.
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

public final class AppBarProviderMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private AppBarProviderMainBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarProviderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarProviderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.app_bar_provider_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarProviderMainBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would dereference rootView, so without this check a null
    // root would be cast and stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a CoordinatorLayout throws ClassCastException here.
    return new AppBarProviderMainBinding((CoordinatorLayout) rootView);
  }
}
