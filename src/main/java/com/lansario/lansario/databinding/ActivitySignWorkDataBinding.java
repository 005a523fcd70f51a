/*
 * Wraps the activity_sign_work_data layout, a LinearLayout root holding two CustomButton views,
 * btnApproveWorkData and btnSendWorkData. bind finds both by id, btnApproveWorkData first, and
 * either returns the wrapper or throws a NullPointerException naming the id it could not find.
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

public final class ActivitySignWorkDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnApproveWorkData;

  @NonNull
  public final CustomButton btnSendWorkData;

  /**
   * Only bind calls this, so both buttons are always non-null.
   */
  private ActivitySignWorkDataBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySignWorkDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignWorkDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root is returned; addView follows only when
    // attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_work_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignWorkDataBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // btnApproveWorkData is looked up before btnSendWorkData, so if both are missing the message
      // names btnApproveWorkData.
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

      // Fails with ClassCastException when the root is not a LinearLayout.
      return new ActivitySignWorkDataBinding((LinearLayout) rootView, btnApproveWorkData,
          btnSendWorkData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
