/*
 * Gives typed access to the four child views of the row_main_my_assignemnt_all layout under its
 * CardView root. Both inflate methods lead into bind, which resolves each id in a fixed order and
 * throws on the first view it cannot find, so every field of a built binding is non-null.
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

public final class RowMainMyAssignemntAllBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llBackToFirst;

  @NonNull
  public final LinearLayout llSeeAll;

  @NonNull
  public final CustomTextViewFont tvSeeAll;

  /**
   * Typed as a plain TextView, unlike the CustomTextViewFont above; the view the layout gives this
   * id must be assignable to TextView for the lookup's cast to succeed.
   */
  @NonNull
  public final TextView tvSeeAllCount;

  private RowMainMyAssignemntAllBinding(@NonNull CardView rootView,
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
  public static RowMainMyAssignemntAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMainMyAssignemntAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added to parent by hand, so the result stays the CardView
    // row. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_main_my_assignemnt_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a CardView only fails at the constructor call, after all four lookups have
   * succeeded; a missing child is reported first.
   */
  @NonNull
  public static RowMainMyAssignemntAllBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    // Each step stores its id before searching. If llBackToFirst is missing, the block exits right
    // away and the later three views are never looked up.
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

      return new RowMainMyAssignemntAllBinding((CardView) rootView, llBackToFirst, llSeeAll,
          tvSeeAll, tvSeeAllCount);
    }
    // Turns the stored id into a readable package:type/entry resource name, so the exception names
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
