/*
 * Binds the toolbar_close_text_button_new layout: an AppBarLayout root with a back button, a save
 * button, a Toolbar and a title text view. Both inflate overloads end in bind, which finds the
 * four children by id in a fixed order. It returns a complete binding or throws a
 * NullPointerException naming the first id it could not find. Unlike the appBarView variant, it
 * has no separate field for the root, which is reachable only through getRoot.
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
import com.lansario.lansario.dynamicforms.views.CustomButton;
import com.lansario.lansario.views.CustomTextViewFont;

public final class ToolbarCloseTextButtonNewBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Stored as the layout's CustomButton type; its text and click handling are set by the caller.
   */
  @NonNull
  public final CustomButton btnSave;

  @NonNull
  public final Toolbar toolbarView;

  @NonNull
  public final CustomTextViewFont tvToolbarTitle;

  private ToolbarCloseTextButtonNewBinding(@NonNull AppBarLayout rootView,
      @NonNull ImageButton btnBack, @NonNull CustomButton btnSave, @NonNull Toolbar toolbarView,
      @NonNull CustomTextViewFont tvToolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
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
  public static ToolbarCloseTextButtonNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attaching; the caller must place the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCloseTextButtonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the new root. Attaching happens
    // through addView, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.toolbar_close_text_button_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCloseTextButtonNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // First lookup; if the layout lacks btnBack, the later ids are never checked.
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

      // The cast happens only after all lookups succeed and throws ClassCastException if the root
      // is not an AppBarLayout.
      return new ToolbarCloseTextButtonNewBinding((AppBarLayout) rootView, btnBack, btnSave,
          toolbarView, tvToolbarTitle);
    }
    // Resolves the failing id to its full resource name so the exception message names the missing
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
