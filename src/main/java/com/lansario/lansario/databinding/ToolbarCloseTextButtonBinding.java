/*
 * Binds the toolbar_close_text_button layout: an AppBarLayout root with a back button, a save
 * button, a Toolbar and a title text view. The root is also exposed as appBarView. inflate loads
 * the layout and calls bind. bind first takes the root itself, then resolves the four children by
 * id in order, and throws on the first one not found. The finished binding holds fixed references
 * to all of them.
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

public final class ToolbarCloseTextButtonBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView; bind assigns the root itself here instead of searching for it.
   */
  @NonNull
  public final AppBarLayout appBarView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Save button of the layout's CustomButton type; the binding only stores it.
   */
  @NonNull
  public final CustomButton btnSave;

  @NonNull
  public final Toolbar toolbarView;

  @NonNull
  public final CustomTextViewFont tvToolbarTitle;

  private ToolbarCloseTextButtonBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarView, @NonNull ImageButton btnBack, @NonNull CustomButton btnSave,
      @NonNull Toolbar toolbarView, @NonNull CustomTextViewFont tvToolbarTitle) {
    this.rootView = rootView;
    this.appBarView = appBarView;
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
  public static ToolbarCloseTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCloseTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the new root is returned rather than the parent. addView needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_close_text_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCloseTextButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Needs no lookup, so this step cannot break out. Because the cast runs before any child
      // check, a root that is not an AppBarLayout throws ClassCastException before any
      // missing-view error.
      AppBarLayout appBarView = (AppBarLayout) rootView;

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Checked after btnBack: if both buttons are absent, only btnBack is reported.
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

      // Passes the root twice, so getRoot() and appBarView return the same instance.
      return new ToolbarCloseTextButtonBinding((AppBarLayout) rootView, appBarView, btnBack, btnSave,
          toolbarView, tvToolbarTitle);
    }
    // Only a break leads here; id is turned into a full resource name identifying the absent
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
