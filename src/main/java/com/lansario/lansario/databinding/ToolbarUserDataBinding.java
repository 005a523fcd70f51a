/*
 * Binds the user-data toolbar layout, keeping typed references to its back button, save button,
 * expand/collapse image, toolbar and title text under an AppBarLayout root. The inflate overloads
 * build the tree and pass it to bind. bind resolves the five children in a fixed order and stops
 * at the first missing one with an exception, so a returned binding holds all five views.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.views.CustomButton;
import com.lansario.lansario.views.CustomTextViewFont;

public final class ToolbarUserDataBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final CustomButton btnSave;

  /**
   * A plain ImageView, so any ImageView subclass with this id binds here.
   */
  @NonNull
  public final ImageView imgExpandCollapse;

  @NonNull
  public final Toolbar toolbarView;

  @NonNull
  public final CustomTextViewFont tvToolbarTitle;

  private ToolbarUserDataBinding(@NonNull AppBarLayout rootView, @NonNull ImageButton btnBack,
      @NonNull CustomButton btnSave, @NonNull ImageView imgExpandCollapse,
      @NonNull Toolbar toolbarView, @NonNull CustomTextViewFont tvToolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.imgExpandCollapse = imgExpandCollapse;
    this.toolbarView = toolbarView;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach false so layout params come from it. The add happens
    // separately and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarUserDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run back button, save button, image, toolbar, then title. For example, if the image
      // and title are both absent, the error names imgExpandCollapse.
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      CustomButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so after a break id holds exactly the view
      // that was not found.
      id = R.id.imgExpandCollapse;
      ImageView imgExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (imgExpandCollapse == null) {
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

      // The AppBarLayout cast runs only after all five lookups succeed, so a wrong root type
      // throws ClassCastException, not the missing-view error.
      return new ToolbarUserDataBinding((AppBarLayout) rootView, btnBack, btnSave,
          imgExpandCollapse, toolbarView, tvToolbarTitle);
    }
    // Converts the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
