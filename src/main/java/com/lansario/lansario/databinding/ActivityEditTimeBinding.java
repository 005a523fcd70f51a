/*
 * Binds the activity_edit_time layout: a LinearLayout root with an included toolbar, an included
 * content area and a project CustomButton. Both inflate overloads end in bind, which resolves
 * app_bar, btnEditTime and content in that order, wrapping each include in its own binding, and
 * throws a NullPointerException naming the first ID not found.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.views.CustomButton;

public final class ActivityEditTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarCloseBinding appBar;

  /**
   * Typed as the project's CustomButton, so the view with this ID must be that class or a
   * subclass, or bind raises ClassCastException.
   */
  @NonNull
  public final CustomButton btnEditTime;

  @NonNull
  public final ContentEditTimeBinding content;

  private ActivityEditTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCloseBinding appBar, @NonNull CustomButton btnEditTime,
      @NonNull ContentEditTimeBinding content) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnEditTime = btnEditTime;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; addView below attaches it only
    // when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_edit_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks stop at the first gap: with app_bar missing, btnEditTime and content are never looked
    // up.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      ToolbarCloseBinding binding_appBar = ToolbarCloseBinding.bind(appBar);

      id = R.id.btnEditTime;
      CustomButton btnEditTime = ViewBindings.findChildViewById(rootView, id);
      if (btnEditTime == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The include's own views are checked by ContentEditTimeBinding.bind before this binding is
      // built.
      ContentEditTimeBinding binding_content = ContentEditTimeBinding.bind(content);

      return new ActivityEditTimeBinding((LinearLayout) rootView, binding_appBar, btnEditTime,
          binding_content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
