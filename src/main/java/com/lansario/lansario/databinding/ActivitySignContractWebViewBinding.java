/*
 * Wraps the activity_sign_contract_web_view layout, holding its app bar, toolbar, a ProgressBar
 * named pbLoading and the WebView wbContent. inflate creates the view tree and passes its root to
 * bind. bind looks up the four children by id in order and builds the object only when all are
 * found; otherwise it throws a NullPointerException naming the first id that was missing.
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

public final class ActivitySignContractWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablAppbar;

  @NonNull
  public final MaterialToolbar mtToolbar;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final WebView wbContent;

  /**
   * Reached only from bind, after all four lookups have succeeded.
   */
  private ActivitySignContractWebViewBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySignContractWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignContractWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; with attachToParent true it
    // is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_sign_contract_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignContractWebViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A break leaves id set to the lookup that failed. For example, a layout lacking pbLoading
    // breaks at the third check and the message names pbLoading, even if wbContent is also absent.
    missingId: {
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

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivitySignContractWebViewBinding((ConstraintLayout) rootView, ablAppbar,
          mtToolbar, pbLoading, wbContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
