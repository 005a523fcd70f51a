/*
 * Binds the row_project_invitations_all layout, whose root is a CardView holding four required
 * children. Both inflate overloads call bind, which finds each child by id in order and throws
 * with the first missing id's resource name. The binding is built, with the root cast to CardView,
 * only once all four lookups succeed.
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

public final class RowProjectInvitationsAllBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llBackToFirst;

  @NonNull
  public final LinearLayout llSeeAll;

  @NonNull
  public final CustomTextViewFont tvSeeAll;

  @NonNull
  public final TextView tvSeeAllCount;

  /**
   * Reachable only from bind, so each argument is already known to be non-null; it simply stores
   * the references.
   */
  private RowProjectInvitationsAllBinding(@NonNull CardView rootView,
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
  public static RowProjectInvitationsAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProjectInvitationsAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_project_invitations_all, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly; the view is added before bind runs, so it stays attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProjectInvitationsAllBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Each lookup breaks out to the error path on null. If llSeeAll and tvSeeAllCount are both
    // missing, only llSeeAll is named, since it is checked first.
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

      // A root that is not a CardView fails on this cast with ClassCastException, after all four
      // lookups have passed.
      return new RowProjectInvitationsAllBinding((CardView) rootView, llBackToFirst, llSeeAll,
          tvSeeAll, tvSeeAllCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
