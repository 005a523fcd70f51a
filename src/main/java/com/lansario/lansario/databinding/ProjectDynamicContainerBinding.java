/*
 * Binds two views that are inflated straight into a parent supplied by the caller, so the parent
 * itself serves as the root. inflate requires that parent, adds the layout's content to it, and
 * then binds the parent. Both children are then found by searching under the parent, and getRoot
 * returns that same parent. bind throws on the first child it cannot find.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;

public final class ProjectDynamicContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llProjectDetailsDynamicContainer;

  @NonNull
  public final View llSeparatorProjectDetailsDynamicContainer;

  private ProjectDynamicContainerBinding(@NonNull View rootView,
      @NonNull LinearLayout llProjectDetailsDynamicContainer,
      @NonNull View llSeparatorProjectDetailsDynamicContainer) {
    this.rootView = rootView;
    this.llProjectDetailsDynamicContainer = llProjectDetailsDynamicContainer;
    this.llSeparatorProjectDetailsDynamicContainer = llSeparatorProjectDetailsDynamicContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectDynamicContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked here because the two-argument inflate below attaches to parent and needs it to be
    // non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload attaches the inflated content and returns the parent;
    // that return value is ignored and the parent is bound directly.
    inflater.inflate(R.layout.project_dynamic_container, parent);
    // Lookups scan the parent's children in order, so if the parent already holds views with these
    // IDs from an earlier inflate, the earlier ones are found first.
    return bind(parent);
  }

  @NonNull
  public static ProjectDynamicContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_project_details_dynamic_container;
      LinearLayout llProjectDetailsDynamicContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProjectDetailsDynamicContainer == null) {
        break missingId;
      }

      id = R.id.ll_separator_project_details_dynamic_container;
      View llSeparatorProjectDetailsDynamicContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSeparatorProjectDetailsDynamicContainer == null) {
        break missingId;
      }

      // No cast is applied, so any View type is accepted as the root here.
      return new ProjectDynamicContainerBinding(rootView, llProjectDetailsDynamicContainer,
          llSeparatorProjectDetailsDynamicContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
