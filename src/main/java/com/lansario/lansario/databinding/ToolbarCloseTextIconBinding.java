/*
 * Binds the toolbar_close_text_icon layout, an AppBarLayout root with an action image button, a
 * close image button and a title text view. This layout binds no Toolbar. inflate loads the layout
 * and hands the root to bind. bind resolves the three children by id, action first, and throws a
 * NullPointerException naming the first absent one. A returned binding has every field non-null.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomTextViewFont;

public final class ToolbarCloseTextIconBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageButton ibToolbarAction;

  /**
   * Close button, looked up by ib_toolbar_close rather than by the btnBack id the other toolbar
   * bindings use.
   */
  @NonNull
  public final ImageButton ibToolbarClose;

  @NonNull
  public final CustomTextViewFont tvToolbarTitle;

  private ToolbarCloseTextIconBinding(@NonNull AppBarLayout rootView,
      @NonNull ImageButton ibToolbarAction, @NonNull ImageButton ibToolbarClose,
      @NonNull CustomTextViewFont tvToolbarTitle) {
    this.rootView = rootView;
    this.ibToolbarAction = ibToolbarAction;
    this.ibToolbarClose = ibToolbarClose;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCloseTextIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCloseTextIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the new root, not the parent, is returned. A non-null parent is
    // required when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.toolbar_close_text_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCloseTextIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is action, close, title; when both buttons are missing, the message names
      // ib_toolbar_action.
      id = R.id.ib_toolbar_action;
      ImageButton ibToolbarAction = ViewBindings.findChildViewById(rootView, id);
      if (ibToolbarAction == null) {
        break missingId;
      }

      id = R.id.ib_toolbar_close;
      ImageButton ibToolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (ibToolbarClose == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      CustomTextViewFont tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // All three children were found; the cast still throws ClassCastException for a root that is
      // not an AppBarLayout.
      return new ToolbarCloseTextIconBinding((AppBarLayout) rootView, ibToolbarAction,
          ibToolbarClose, tvToolbarTitle);
    }
    // Reached only after a break; id holds the failed lookup and is shown as its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
