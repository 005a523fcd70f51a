/*
 * Holds typed references to the back button, toolbar and title text of the notifications toolbar
 * layout, so callers look each view up only once. Both inflate overloads build the view tree and
 * pass its root to bind, which finds each child by id and builds the instance; bind also works on
 * a tree inflated elsewhere. All references are final and fixed at bind time.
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

public final class ToolbarNotificationsBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Toolbar toolbarView;

  @NonNull
  public final CustomTextViewFont tvToolbarTitle;

  private ToolbarNotificationsBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarView, @NonNull ImageButton btnBack, @NonNull Toolbar toolbarView,
      @NonNull CustomTextViewFont tvToolbarTitle) {
    this.rootView = rootView;
    this.appBarView = appBarView;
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
  public static ToolbarNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params for it, and
    // the view is added below only if asked. If attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.toolbar_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarNotificationsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root itself must be an AppBarLayout; any other type throws ClassCastException before
      // any child is looked up.
      AppBarLayout appBarView = (AppBarLayout) rootView;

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

      return new ToolbarNotificationsBinding((AppBarLayout) rootView, appBarView, btnBack,
          toolbarView, tvToolbarTitle);
    }
    // id still holds the failed lookup. For example, if btnBack is found but toolbarView is not,
    // id is R.id.toolbarView and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
