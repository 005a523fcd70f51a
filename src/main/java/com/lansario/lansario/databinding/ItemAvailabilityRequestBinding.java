/*
 * Binds the item_availability_request layout, a RelativeLayout card with five text views and an
 * inner LinearLayout. inflate builds the tree without attaching it, optionally adds it to the
 * parent, then calls bind to look up each required child and build the object. Unlike the other
 * children, itemRequest is not searched for: it is the root view itself, so getRoot and
 * itemRequest return the same object.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomTextViewFont;

public final class ItemAvailabilityRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same view as rootView; changes made through either reference affect the one layout.
   */
  @NonNull
  public final RelativeLayout itemRequest;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final CustomTextViewFont txtAvailabilityName;

  @NonNull
  public final CustomTextViewFont txtNewAvailability;

  @NonNull
  public final CustomTextViewFont txtRespondTime;

  @NonNull
  public final CustomTextViewFont txtStatus;

  @NonNull
  public final CustomTextViewFont txtTimeSlot;

  private ItemAvailabilityRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemRequest, @NonNull LinearLayout llCard,
      @NonNull CustomTextViewFont txtAvailabilityName,
      @NonNull CustomTextViewFont txtNewAvailability,
      @NonNull CustomTextViewFont txtRespondTime, @NonNull CustomTextViewFont txtStatus,
      @NonNull CustomTextViewFont txtTimeSlot) {
    this.rootView = rootView;
    this.itemRequest = itemRequest;
    this.llCard = llCard;
    this.txtAvailabilityName = txtAvailabilityName;
    this.txtNewAvailability = txtNewAvailability;
    this.txtRespondTime = txtRespondTime;
    this.txtStatus = txtStatus;
    this.txtTimeSlot = txtTimeSlot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailabilityRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailabilityRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params; addView then
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_availability_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailabilityRequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as itemRequest, so this cast runs first, and a root that is not a
      // RelativeLayout fails with ClassCastException before any lookup.
      RelativeLayout itemRequest = (RelativeLayout) rootView;

      // From here each lookup sets id first, so a break leaves the id of the first missing child
      // in lookup order for the message.
      id = R.id.llCard;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.txtAvailabilityName;
      CustomTextViewFont txtAvailabilityName = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailabilityName == null) {
        break missingId;
      }

      id = R.id.txtNewAvailability;
      CustomTextViewFont txtNewAvailability = ViewBindings.findChildViewById(rootView, id);
      if (txtNewAvailability == null) {
        break missingId;
      }

      id = R.id.txtRespondTime;
      CustomTextViewFont txtRespondTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRespondTime == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      CustomTextViewFont txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTimeSlot;
      CustomTextViewFont txtTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeSlot == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root is cast again, which cannot fail
      // because the earlier cast already succeeded.
      return new ItemAvailabilityRequestBinding((RelativeLayout) rootView, itemRequest, llCard,
          txtAvailabilityName, txtNewAvailability, txtRespondTime, txtStatus, txtTimeSlot);
    }
    // Turns the numeric id into its resource name; getResourceName itself throws if the id cannot
    // be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
