/*
 * Binds the activity_add_provider layout, whose only direct fields are two nested bindings:
 * contentAddProvicer as a ContentAddProviderBinding and toolbarAddProvider as a
 * ToolbarBackTextBinding. inflate creates the tree, may add it to a parent, and calls bind. bind
 * finds each include by id, wraps it in its own binding, and throws with the id's resource name if
 * either one is missing.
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

public final class ActivityAddProviderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentAddProviderBinding contentAddProvicer;

  @NonNull
  public final ToolbarBackTextBinding toolbarAddProvider;

  /**
   * The constructor is private, so instances come only from bind, with both nested bindings
   * already built.
   */
  private ActivityAddProviderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentAddProviderBinding contentAddProvicer,
      @NonNull ToolbarBackTextBinding toolbarAddProvider) {
    this.rootView = rootView;
    this.contentAddProvicer = contentAddProvicer;
    this.toolbarAddProvider = toolbarAddProvider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout root; when attaching, the root is added
    // to the parent separately on the next lines.
    View root = inflater.inflate(R.layout.activity_add_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProviderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.contentAddProvicer;
      // This finds only the include's root view; its inner children are resolved by the nested
      // bind call below.
      View contentAddProvicer = ViewBindings.findChildViewById(rootView, id);
      if (contentAddProvicer == null) {
        break missingId;
      }
      // The nested bind runs immediately, before toolbarAddProvider is looked up.
      ContentAddProviderBinding binding_contentAddProvicer = ContentAddProviderBinding.bind(contentAddProvicer);

      id = R.id.toolbarAddProvider;
      View toolbarAddProvider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddProvider == null) {
        break missingId;
      }
      ToolbarBackTextBinding binding_toolbarAddProvider = ToolbarBackTextBinding.bind(toolbarAddProvider);

      // The cast requires the layout root to be a CoordinatorLayout, or it throws
      // ClassCastException.
      return new ActivityAddProviderBinding((CoordinatorLayout) rootView,
          binding_contentAddProvicer, binding_toolbarAddProvider);
    }
    // id holds the id of whichever include was not found, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
