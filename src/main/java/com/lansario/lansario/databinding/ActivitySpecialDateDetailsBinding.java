/*
 * Wraps the activity_special_date_details layout: a CoordinatorLayout root, an included app bar
 * held as its own ToolbarSpecialDateDetailsBinding, a FrameLayout named content and the text view
 * tv_project. bind looks up app_bar, content and tv_project in that order. The app bar view is
 * passed to ToolbarSpecialDateDetailsBinding.bind before the next lookup. A missing id stops the
 * lookups and throws a NullPointerException naming that id.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomTextViewFont;

public final class ActivitySpecialDateDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the nested binding for the included app bar, not the app bar view itself.
   */
  @NonNull
  public final ToolbarSpecialDateDetailsBinding appBar;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final CustomTextViewFont tvProject;

  private ActivitySpecialDateDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarSpecialDateDetailsBinding appBar, @NonNull FrameLayout content,
      @NonNull CustomTextViewFont tvProject) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.content = content;
    this.tvProject = tvProject;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialDateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialDateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_special_date_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialDateDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      // Looked up as a plain View and passed to the nested binding's bind; anything that call
      // throws propagates from here before content is looked up.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      ToolbarSpecialDateDetailsBinding binding_appBar = ToolbarSpecialDateDetailsBinding.bind(appBar);

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_project;
      CustomTextViewFont tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout throws ClassCastException for any other root type.
      return new ActivitySpecialDateDetailsBinding((CoordinatorLayout) rootView, binding_appBar,
          content, tvProject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
