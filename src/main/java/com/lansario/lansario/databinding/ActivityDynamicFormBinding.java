/*
 * Binds the activity_dynamic_form layout: a CoordinatorLayout root with an included content area
 * and an included toolbar, each exposed as its own nested binding rather than a raw view. Both
 * inflate overloads inflate the layout and end in bind, which resolves the two includes in order
 * and throws a NullPointerException naming the first one not found.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;

public final class ActivityDynamicFormBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentDynamicFormBinding llDynamicFormContent;

  @NonNull
  public final ToolbarCloseTextButtonBinding toolbarDynamicForm;

  private ActivityDynamicFormBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentDynamicFormBinding llDynamicFormContent,
      @NonNull ToolbarCloseTextButtonBinding toolbarDynamicForm) {
    this.rootView = rootView;
    this.llDynamicFormContent = llDynamicFormContent;
    this.toolbarDynamicForm = toolbarDynamicForm;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view returned is the layout root; when attachToParent is true,
    // addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dynamic_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.llDynamicFormContent;
      View llDynamicFormContent = ViewBindings.findChildViewById(rootView, id);
      if (llDynamicFormContent == null) {
        break missingId;
      }
      // Binding the include here also checks its inner views, so an incomplete content layout
      // fails inside ContentDynamicFormBinding.bind.
      ContentDynamicFormBinding binding_llDynamicFormContent = ContentDynamicFormBinding.bind(llDynamicFormContent);

      id = R.id.toolbarDynamicForm;
      View toolbarDynamicForm = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDynamicForm == null) {
        break missingId;
      }
      ToolbarCloseTextButtonBinding binding_toolbarDynamicForm = ToolbarCloseTextButtonBinding.bind(toolbarDynamicForm);

      // Reached only when both includes were found; the cast requires a CoordinatorLayout root.
      return new ActivityDynamicFormBinding((CoordinatorLayout) rootView,
          binding_llDynamicFormContent, binding_toolbarDynamicForm);
    }
    // id names the include that was missing, e.g. R.id.toolbarDynamicForm when only the toolbar is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
