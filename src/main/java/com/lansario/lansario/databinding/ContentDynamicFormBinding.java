/*
 * Binds the content_dynamic_form layout, whose root must be a ScrollView holding one LinearLayout
 * exposed as contentDynamicForm. inflate builds the layout and calls bind, and bind throws
 * NullPointerException naming the ID if that child is absent.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;

public final class ContentDynamicFormBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout contentDynamicForm;

  private ContentDynamicFormBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout contentDynamicForm) {
    this.rootView = rootView;
    this.contentDynamicForm = contentDynamicForm;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDynamicFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDynamicFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the layout params come from parent. When
    // attachToParent is true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.content_dynamic_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDynamicFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content_dynamic_form;
      LinearLayout contentDynamicForm = ViewBindings.findChildViewById(rootView, id);
      if (contentDynamicForm == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other class throws
      // ClassCastException here.
      return new ContentDynamicFormBinding((ScrollView) rootView, contentDynamicForm);
    }
    // Reached only when the lookup breaks out; id still holds R.id.content_dynamic_form, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
