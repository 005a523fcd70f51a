/*
 * Binds the activity_workdata layout to typed view references: inflate builds the view tree, and
 * bind finds each required child by id and wraps the root LinearLayout and the two CustomButton
 * children in one object whose fields never change.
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

public final class ActivityWorkdataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnApproveWorkData;

  @NonNull
  public final CustomButton btnSendWorkData;

  private ActivityWorkdataBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnApproveWorkData, @NonNull CustomButton btnSendWorkData) {
    this.rootView = rootView;
    this.btnApproveWorkData = btnApproveWorkData;
    this.btnSendWorkData = btnSendWorkData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkdataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching is done below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_workdata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkdataBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Checks run in order, so if both buttons are missing the error names btnApproveWorkData.
    missingId: {
      id = R.id.btnApproveWorkData;
      CustomButton btnApproveWorkData = ViewBindings.findChildViewById(rootView, id);
      if (btnApproveWorkData == null) {
        break missingId;
      }

      id = R.id.btnSendWorkData;
      CustomButton btnSendWorkData = ViewBindings.findChildViewById(rootView, id);
      if (btnSendWorkData == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, else a ClassCastException is thrown here.
      return new ActivityWorkdataBinding((LinearLayout) rootView, btnApproveWorkData,
          btnSendWorkData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
