/*
 * Binds the toolbar_back_double_icon layout's views into final fields: an AppBarLayout root
 * holding a back button, left and right image buttons, a Toolbar and a title text view. Either
 * inflate overload loads the layout and passes the root to bind. bind looks up each required child
 * by id in a fixed order and builds the binding only when all five are found; otherwise it throws,
 * naming the first id that was missing. The fields never change after construction, and callers
 * reach the views through them and through getRoot.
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

public final class ToolbarBackDoubleIconBinding implements ViewBinding {
  /**
   * The root handed to bind, already cast to AppBarLayout; it is reachable only through getRoot.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton ibToolbarLeft;

  @NonNull
  public final ImageButton ibToolbarRight;

  @NonNull
  public final Toolbar toolbarView;

  @NonNull
  public final CustomTextViewFont tvToolbarTitle;

  private ToolbarBackDoubleIconBinding(@NonNull AppBarLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageButton ibToolbarLeft, @NonNull ImageButton ibToolbarRight,
      @NonNull Toolbar toolbarView, @NonNull CustomTextViewFont tvToolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ibToolbarLeft = ibToolbarLeft;
    this.ibToolbarRight = ibToolbarRight;
    this.toolbarView = toolbarView;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attaching, so the new root gets no layout params
   * from a parent and the caller must add it to a hierarchy.
   */
  @NonNull
  public static ToolbarBackDoubleIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBackDoubleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the new root rather than
    // the parent, while a given parent still supplies layout params. Attaching is done by addView
    // instead, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_back_double_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBackDoubleIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if btnBack and ib_toolbar_right are both absent, only
      // btnBack appears in the exception.
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ib_toolbar_left;
      ImageButton ibToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ibToolbarLeft == null) {
        break missingId;
      }

      id = R.id.ib_toolbar_right;
      ImageButton ibToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (ibToolbarRight == null) {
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

      // Every child was found at this point; the cast throws ClassCastException if the root view
      // is not an AppBarLayout.
      return new ToolbarBackDoubleIconBinding((AppBarLayout) rootView, btnBack, ibToolbarLeft,
          ibToolbarRight, toolbarView, tvToolbarTitle);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // it into a full name such as package:id/ib_toolbar_left for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
