/*
 * Binds the dialog_apply_project layout, a LinearLayout root that holds apply, cancel and
 * project-details buttons plus a text view for applying to all. inflate turns the resource into
 * views and bind collects the four required children by id. If one is absent, bind fails with a
 * NullPointerException that names the first id not found.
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

public final class DialogApplyProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnProjectDetails;

  @NonNull
  public final TextView txtApplyAll;

  private DialogApplyProjectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnApply, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnProjectDetails, @NonNull TextView txtApplyAll) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.btnProjectDetails = btnProjectDetails;
    this.txtApplyAll = txtApplyAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null; inflating with attachToRoot false and
   * calling addView separately means bind always receives the inflated root rather than the
   * parent.
   */
  @NonNull
  public static DialogApplyProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_apply_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyProjectBinding bind(@NonNull View rootView) {
    // Lookups run btnApply, btnCancel, btnProjectDetails, then txtApplyAll; id keeps the last one
    // tried, which after a break is the missing one.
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

      // The root must be a LinearLayout for this cast to succeed, otherwise ClassCastException is
      // thrown.
      return new DialogApplyProjectBinding((LinearLayout) rootView, btnApply, btnCancel,
          btnProjectDetails, txtApplyAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
