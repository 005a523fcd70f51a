/*
 * Binds the toolbar_back_text layout, whose AppBarLayout root holds a back button, a Toolbar and a
 * title text view. The inflate overloads load the layout and call bind. bind requires all three
 * children and throws on the first one it cannot find, so a returned binding always has every
 * field set.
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

public final class ToolbarBackTextBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Toolbar toolbarView;

  /**
   * Title view; filling in its text is left to the caller.
   */
  @NonNull
  public final CustomTextViewFont tvToolbarTitle;

  private ToolbarBackTextBinding(@NonNull AppBarLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Toolbar toolbarView, @NonNull CustomTextViewFont tvToolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.toolbarView = toolbarView;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBackTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBackTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the return value is the new view and not the parent.
    // addView then attaches it only on request, and a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.toolbar_back_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBackTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first: when every child is absent, the error names btnBack.
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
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

      // A root that is not an AppBarLayout makes this cast throw, even though all children were
      // found.
      return new ToolbarBackTextBinding((AppBarLayout) rootView, btnBack, toolbarView,
          tvToolbarTitle);
    }
    // Only a failed lookup gets here; id is resolved to a readable resource name so the message
    // points at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
