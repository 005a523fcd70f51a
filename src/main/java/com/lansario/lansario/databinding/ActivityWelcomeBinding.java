/*
 * Wraps the activity_welcome layout, a ScrollView root holding two CustomButton views,
 * btnAddProvider and btnSeeTutorial. bind finds both by id, btnAddProvider first, and returns the
 * wrapper or throws a NullPointerException naming the id it could not find.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.views.CustomButton;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton btnAddProvider;

  @NonNull
  public final CustomButton btnSeeTutorial;

  /**
   * Only bind calls this, after both lookups have returned non-null.
   */
  private ActivityWelcomeBinding(@NonNull ScrollView rootView,
      @NonNull CustomButton btnAddProvider, @NonNull CustomButton btnSeeTutorial) {
    this.rootView = rootView;
    this.btnAddProvider = btnAddProvider;
    this.btnSeeTutorial = btnSeeTutorial;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root is returned; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAddProvider;
      CustomButton btnAddProvider = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProvider == null) {
        break missingId;
      }

      // Reached only when btnAddProvider was found, so a missing btnSeeTutorial is reported alone.
      id = R.id.btnSeeTutorial;
      CustomButton btnSeeTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeTutorial == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView.
      return new ActivityWelcomeBinding((ScrollView) rootView, btnAddProvider, btnSeeTutorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
