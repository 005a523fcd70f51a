/*
 * Binds the dialog_apply_project_main layout, which has the same apply, cancel and project-details
 * buttons and apply-to-all text as DialogApplyProjectBinding, plus an ignore button. inflate
 * delegates to bind, which looks up the five children by id in order. bind either returns an
 * instance holding all of them or throws a NullPointerException naming the first absent id.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;

public final class DialogApplyProjectMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * The one view here beyond those of DialogApplyProjectBinding; bind requires it, so a tree
   * without btnIgnore fails even when the other four views exist.
   */
  @NonNull
  public final AppCompatButton btnIgnore;

  @NonNull
  public final AppCompatButton btnProjectDetails;

  @NonNull
  public final TextView txtApplyAll;

  private DialogApplyProjectMainBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnApply, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnIgnore, @NonNull AppCompatButton btnProjectDetails,
      @NonNull TextView txtApplyAll) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.btnIgnore = btnIgnore;
    this.btnProjectDetails = btnProjectDetails;
    this.txtApplyAll = txtApplyAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyProjectMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyProjectMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; if attachToParent is set,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_apply_project_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyProjectMainBinding bind(@NonNull View rootView) {
    // Updated before each lookup; when a lookup breaks out, this still holds the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.btnApply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnIgnore;
      AppCompatButton btnIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.btnProjectDetails;
      AppCompatButton btnProjectDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnProjectDetails == null) {
        break missingId;
      }

      id = R.id.txtApplyAll;
      TextView txtApplyAll = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyAll == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; the cast requires a LinearLayout
      // root.
      return new DialogApplyProjectMainBinding((LinearLayout) rootView, btnApply, btnCancel,
          btnIgnore, btnProjectDetails, txtApplyAll);
    }
    // The id's resource name makes the message readable, e.g. naming btnIgnore when only that view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
