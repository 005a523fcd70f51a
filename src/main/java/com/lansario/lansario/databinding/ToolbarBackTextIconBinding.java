/*
 * Binds the toolbar_back_text_icon layout: an AppBarLayout root with a back button, one action
 * image button, a Toolbar and a title text view. inflate loads the layout and delegates to bind,
 * which resolves the four children by id in declaration order. A binding is built only when every
 * lookup succeeds; otherwise bind throws a NullPointerException naming the first id not found. The
 * returned object keeps immutable references to the views, and what they do on click is set by the
 * caller.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomTextViewFont;

public final class ToolbarBackTextIconBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Second button beside btnBack; the binding only holds it, and the caller sets its icon and
   * click handling.
   */
  @NonNull
  public final ImageButton ibToolbarAction;

  @NonNull
  public final Toolbar toolbarView;

  @NonNull
  public final CustomTextViewFont tvToolbarTitle;

  private ToolbarBackTextIconBinding(@NonNull AppBarLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageButton ibToolbarAction, @NonNull Toolbar toolbarView,
      @NonNull CustomTextViewFont tvToolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ibToolbarAction = ibToolbarAction;
    this.toolbarView = toolbarView;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBackTextIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBackTextIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the return value as the new root. The
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_back_text_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBackTextIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Second in the lookup order, so it is reported only when btnBack was found.
      id = R.id.ib_toolbar_action;
      ImageButton ibToolbarAction = ViewBindings.findChildViewById(rootView, id);
      if (ibToolbarAction == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      Toolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      CustomTextViewFont tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // All four children resolved; the cast assumes the root is an AppBarLayout and throws
      // ClassCastException otherwise.
      return new ToolbarBackTextIconBinding((AppBarLayout) rootView, btnBack, ibToolbarAction,
          toolbarView, tvToolbarTitle);
    }
    // For example, a layout without ib_toolbar_action gives "Missing required view with ID: "
    // followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
