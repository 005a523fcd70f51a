/*
 * Gives typed access to the four child views of the row_main_availability_request_all layout under
 * its CardView root. Both inflate methods lead into bind, which looks the views up by id in a
 * fixed order and throws on the first one that is missing, so a built binding never holds a null
 * field.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomTextViewFont;

public final class RowMainAvailabilityRequestAllBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llBackToFirst;

  @NonNull
  public final LinearLayout llSeeAll;

  @NonNull
  public final CustomTextViewFont tvSeeAll;

  /**
   * Typed as a plain TextView while tvSeeAll is a CustomTextViewFont. The view each id refers to
   * in the layout must be assignable to these types, or the generic lookup result fails its cast.
   */
  @NonNull
  public final TextView tvSeeAllCount;

  private RowMainAvailabilityRequestAllBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llBackToFirst, @NonNull LinearLayout llSeeAll,
      @NonNull CustomTextViewFont tvSeeAll, @NonNull TextView tvSeeAllCount) {
    this.rootView = rootView;
    this.llBackToFirst = llBackToFirst;
    this.llSeeAll = llSeeAll;
    this.tvSeeAll = tvSeeAll;
    this.tvSeeAllCount = tvSeeAllCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMainAvailabilityRequestAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMainAvailabilityRequestAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added by hand, so the returned view is the CardView itself. A
    // null parent is only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.row_main_availability_request_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a CardView root; the cast happens only in the final constructor call, after all four
   * lookups have succeeded.
   */
  @NonNull
  public static RowMainAvailabilityRequestAllBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    // The lookup order decides which id gets reported: if llSeeAll and tvSeeAll are both missing,
    // the exception names llSeeAll.
    missingId: {
      id = R.id.llBackToFirst;
      LinearLayout llBackToFirst = ViewBindings.findChildViewById(rootView, id);
      if (llBackToFirst == null) {
        break missingId;
      }

      id = R.id.llSeeAll;
      LinearLayout llSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (llSeeAll == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      CustomTextViewFont tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tvSeeAllCount;
      TextView tvSeeAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllCount == null) {
        break missingId;
      }

      return new RowMainAvailabilityRequestAllBinding((CardView) rootView, llBackToFirst, llSeeAll,
          tvSeeAll, tvSeeAllCount);
    }
    // Reached only after a break, so id still holds the view that was not found; getResourceName
    // gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
