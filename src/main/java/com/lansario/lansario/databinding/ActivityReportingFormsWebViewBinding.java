/*
 * Binds the activity_reporting_forms_web_view layout: an app bar holding a Material toolbar, a
 * progress bar and a WebView under a ConstraintLayout root. inflate builds the layout and passes
 * its root to bind. bind looks up the four children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only when all four are present does it
 * call the private constructor, so every public field is non-null.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.lansario.lansario.R;

public final class ActivityReportingFormsWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablAppbar;

  @NonNull
  public final MaterialToolbar mtToolbar;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * The WebView is exposed as is; this class sets up no page loading, settings or clients on it.
   */
  @NonNull
  public final WebView wbContent;

  private ActivityReportingFormsWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablAppbar, @NonNull MaterialToolbar mtToolbar,
      @NonNull ProgressBar pbLoading, @NonNull WebView wbContent) {
    this.rootView = rootView;
    this.ablAppbar = ablAppbar;
    this.mtToolbar = mtToolbar;
    this.pbLoading = pbLoading;
    this.wbContent = wbContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportingFormsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportingFormsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout's root instead of the parent, which stays in use
    // only for layout parameters.
    View root = inflater.inflate(R.layout.activity_reporting_forms_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportingFormsWebViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it holding the id that failed, and the
      // first missing view in this order is the one reported.
      id = R.id.ablAppbar;
      AppBarLayout ablAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ablAppbar == null) {
        break missingId;
      }

      id = R.id.mtToolbar;
      MaterialToolbar mtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mtToolbar == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.wbContent;
      WebView wbContent = ViewBindings.findChildViewById(rootView, id);
      if (wbContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityReportingFormsWebViewBinding((ConstraintLayout) rootView, ablAppbar,
          mtToolbar, pbLoading, wbContent);
    }
    // Turns the numeric id into a readable name of the form package:id/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
