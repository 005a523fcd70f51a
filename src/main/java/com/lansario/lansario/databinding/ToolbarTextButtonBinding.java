/*
 * Binds a toolbar layout with a save button, a toolbar and a title text under an AppBarLayout
 * root. The inflate overloads produce the tree and hand it to bind. bind finds the three children
 * in order and fails on the first missing one, so callers can use every field without null checks.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.views.CustomButton;
import com.lansario.lansario.views.CustomTextViewFont;

public final class ToolbarTextButtonBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * The save button is a CustomButton, so the view with this id must be that class or a subclass
   * for the assignment from findChildViewById to hold.
   */
  @NonNull
  public final CustomButton btnSave;

  @NonNull
  public final Toolbar toolbarView;

  @NonNull
  public final CustomTextViewFont tvToolbarTitle;

  private ToolbarTextButtonBinding(@NonNull AppBarLayout rootView, @NonNull CustomButton btnSave,
      @NonNull Toolbar toolbarView, @NonNull CustomTextViewFont tvToolbarTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.toolbarView = toolbarView;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets the inflater use the parent's layout params; the root is added only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_text_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTextButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // btnSave is checked first. For example, a layout missing both btnSave and the title reports
      // only btnSave.
      id = R.id.btnSave;
      CustomButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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

      // The cast to AppBarLayout happens after the lookups, so a different root type throws
      // ClassCastException here instead of the missing-view error.
      return new ToolbarTextButtonBinding((AppBarLayout) rootView, btnSave, toolbarView,
          tvToolbarTitle);
    }
    // id is whichever lookup broke out of the block, converted to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
