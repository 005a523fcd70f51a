/*
 * Binds the activity_filter layout: a CoordinatorLayout root with an included filter content area
 * and an included toolbar, each held as a nested binding. The inflate overloads and bind follow
 * one path: inflate the layout, then resolve both includes by ID in order, throwing a
 * NullPointerException naming the first one missing.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;

public final class ActivityFilterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentFilterBinding llContentFilter;

  /**
   * Shares the ToolbarCloseBinding type with ActivityEditTimeBinding's app bar, so both bind
   * through the same ToolbarCloseBinding.bind.
   */
  @NonNull
  public final ToolbarCloseBinding toolbarFilter;

  private ActivityFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentFilterBinding llContentFilter, @NonNull ToolbarCloseBinding toolbarFilter) {
    this.rootView = rootView;
    this.llContentFilter = llContentFilter;
    this.toolbarFilter = toolbarFilter;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned; attaching, if requested, is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.llContentFilter;
      View llContentFilter = ViewBindings.findChildViewById(rootView, id);
      if (llContentFilter == null) {
        break missingId;
      }
      ContentFilterBinding binding_llContentFilter = ContentFilterBinding.bind(llContentFilter);

      id = R.id.toolbarFilter;
      View toolbarFilter = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFilter == null) {
        break missingId;
      }
      ToolbarCloseBinding binding_toolbarFilter = ToolbarCloseBinding.bind(toolbarFilter);

      // Reached only when both includes resolved; the root must be a CoordinatorLayout for this
      // cast.
      return new ActivityFilterBinding((CoordinatorLayout) rootView, binding_llContentFilter,
          binding_toolbarFilter);
    }
    // id names the missing include, e.g. R.id.toolbarFilter when only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
