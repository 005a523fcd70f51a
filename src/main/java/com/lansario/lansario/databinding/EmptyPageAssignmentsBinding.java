/*
 * Binds the empty_page_assignments layout, whose root LinearLayout is exposed twice: through
 * getRoot and as llEmptyPage. Both inflate overloads end in bind. bind looks up the CustomButton,
 * ImageView and CustomTextViewFont children by ID and throws naming the first one absent. The root
 * needs no lookup because it is the view being bound.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.views.CustomButton;
import com.lansario.lansario.views.CustomTextViewFont;

public final class EmptyPageAssignmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnChangePeriod;

  @NonNull
  public final ImageView ivEmptyPage;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout llEmptyPage;

  @NonNull
  public final CustomTextViewFont tvEmptyMessage;

  private EmptyPageAssignmentsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnChangePeriod, @NonNull ImageView ivEmptyPage,
      @NonNull LinearLayout llEmptyPage, @NonNull CustomTextViewFont tvEmptyMessage) {
    this.rootView = rootView;
    this.btnChangePeriod = btnChangePeriod;
    this.ivEmptyPage = ivEmptyPage;
    this.llEmptyPage = llEmptyPage;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyPageAssignmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyPageAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the returned view is the layout root, which bind treats as
    // llEmptyPage. A non-null parent is needed when attachToParent is true, since the next step
    // calls addView on it.
    View root = inflater.inflate(R.layout.empty_page_assignments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyPageAssignmentsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // If tv_empty_message is the only view missing, id points at it when the break runs, even
    // though the llEmptyPage step in between sets no ID.
    missingId: {
      id = R.id.btn_change_period;
      CustomButton btnChangePeriod = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePeriod == null) {
        break missingId;
      }

      id = R.id.iv_empty_page;
      ImageView ivEmptyPage = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyPage == null) {
        break missingId;
      }

      // The root layout itself is the llEmptyPage view.
      LinearLayout llEmptyPage = (LinearLayout) rootView;

      id = R.id.tv_empty_message;
      CustomTextViewFont tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the earlier cast for llEmptyPage has already
      // thrown ClassCastException.
      return new EmptyPageAssignmentsBinding((LinearLayout) rootView, btnChangePeriod, ivEmptyPage,
          llEmptyPage, tvEmptyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
