/*
 * Binds the special-date details toolbar layout, keeping typed references to its back button,
 * toolbar, date-and-time text and title text. The inflate overloads create the tree and hand its
 * root to bind. bind resolves the four children in a fixed order and throws on the first one
 * missing, so a returned instance always has all four views.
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

public final class ToolbarSpecialDateDetailsBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Non-null for the whole life of the instance, because bind returns only after every lookup
   * succeeds.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Toolbar toolbarView;

  @NonNull
  public final CustomTextViewFont tvDateAndTime;

  @NonNull
  public final CustomTextViewFont tvToolbarTitle;

  private ToolbarSpecialDateDetailsBinding(@NonNull AppBarLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Toolbar toolbarView,
      @NonNull CustomTextViewFont tvDateAndTime, @NonNull CustomTextViewFont tvToolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.toolbarView = toolbarView;
    this.tvDateAndTime = tvDateAndTime;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSpecialDateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSpecialDateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added with parent.addView
    // after inflating detached.
    View root = inflater.inflate(R.layout.toolbar_special_date_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSpecialDateDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if several views are missing, only the first one in this
      // sequence is reported.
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

      id = R.id.tv_date_and_time;
      CustomTextViewFont tvDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAndTime == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      CustomTextViewFont tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The AppBarLayout cast happens only after all four children are found. A root of another
      // type therefore throws ClassCastException rather than the missing-view error.
      return new ToolbarSpecialDateDetailsBinding((AppBarLayout) rootView, btnBack, toolbarView,
          tvDateAndTime, tvToolbarTitle);
    }
    // The resource name of the last id tried names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
