/*
 * Binds the views of the event invitations bottom layout to typed fields, so callers need no
 * findViewById calls. Callers get an instance from inflate, which inflates the layout resource and
 * passes the root to bind, or they call bind directly on a root that is already inflated. bind
 * resolves each required child by id in a fixed sequence and builds the immutable binding only
 * when every lookup succeeds. The first absent view stops the build with a NullPointerException
 * naming that id. The root LinearLayout is exposed twice, through getRoot and through
 * bottomActionView.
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
import com.lansario.lansario.views.CustomEditText;
import com.lansario.lansario.views.CustomTextViewFont;

/**
 * Instances exist only through bind, because the constructor is private, and every field is
 * assigned exactly once.
 */
public final class EventInvitationsBottomViewBinding implements ViewBinding {
  /**
   * Same object as bottomActionView; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnApply;

  @NonNull
  public final CustomButton btnApplyIgnore;

  @NonNull
  public final CustomButton btnConfirm;

  @NonNull
  public final CustomButton btnSingOff;

  @NonNull
  public final LinearLayout bottomActionView;

  @NonNull
  public final CustomEditText etRemarks;

  @NonNull
  public final LinearLayout llMultipleActions;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final CustomTextViewFont tvSelectedEventsNumber;

  @NonNull
  public final CustomTextViewFont tvSelectedEventsText;

  private EventInvitationsBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnApply, @NonNull CustomButton btnApplyIgnore,
      @NonNull CustomButton btnConfirm, @NonNull CustomButton btnSingOff,
      @NonNull LinearLayout bottomActionView, @NonNull CustomEditText etRemarks,
      @NonNull LinearLayout llMultipleActions, @NonNull LinearLayout llRemarks,
      @NonNull CustomTextViewFont tvSelectedEventsNumber,
      @NonNull CustomTextViewFont tvSelectedEventsText) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnApplyIgnore = btnApplyIgnore;
    this.btnConfirm = btnConfirm;
    this.btnSingOff = btnSingOff;
    this.bottomActionView = bottomActionView;
    this.etRemarks = etRemarks;
    this.llMultipleActions = llMultipleActions;
    this.llRemarks = llRemarks;
    this.tvSelectedEventsNumber = tvSelectedEventsNumber;
    this.tvSelectedEventsText = tvSelectedEventsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventInvitationsBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout_* attributes have no container to build layout
    // params from, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventInvitationsBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while parent
    // still supplies layout params. Attaching is done below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.event_invitations_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventInvitationsBottomViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as bottomActionView, so this step needs no lookup. A root that is
      // not a LinearLayout fails here with ClassCastException before any id is checked.
      LinearLayout bottomActionView = (LinearLayout) rootView;

      id = R.id.btn_apply;
      // Lookups stop at the first null. If both btn_apply and et_remarks are missing, only
      // btn_apply is reported.
      CustomButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_apply_ignore;
      CustomButton btnApplyIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyIgnore == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      CustomButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_sing_off;
      CustomButton btnSingOff = ViewBindings.findChildViewById(rootView, id);
      if (btnSingOff == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      CustomEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.ll_multiple_actions;
      LinearLayout llMultipleActions = ViewBindings.findChildViewById(rootView, id);
      if (llMultipleActions == null) {
        break missingId;
      }

      id = R.id.ll_remarks;
      LinearLayout llRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llRemarks == null) {
        break missingId;
      }

      id = R.id.tv_selected_events_number;
      CustomTextViewFont tvSelectedEventsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedEventsNumber == null) {
        break missingId;
      }

      id = R.id.tv_selected_events_text;
      CustomTextViewFont tvSelectedEventsText = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedEventsText == null) {
        break missingId;
      }

      return new EventInvitationsBottomViewBinding((LinearLayout) rootView, btnApply,
          btnApplyIgnore, btnConfirm, btnSingOff, bottomActionView, etRemarks, llMultipleActions,
          llRemarks, tvSelectedEventsNumber, tvSelectedEventsText);
    }
    // Reached only through a break, so id holds the id of the lookup that failed. getResourceName
    // turns it into a name of the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
