/*
 * Gives typed access to fourteen views of the profile data card layout under a MaterialCardView
 * root, covering user and employer text fields, two MaterialButtons, an image and a divider. The
 * inflate overloads build R.layout.item_list_profile_data_card and pass its root to bind. bind
 * looks up every child by id in a fixed order and returns an instance only if all exist, otherwise
 * it throws with the first missing id.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lansario.lansario.R;

public final class ItemListProfileDataCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * One of two MaterialButtons in this card; bind requires both and attaches no click listener to
   * either, so their behaviour is set by the caller.
   */
  @NonNull
  public final MaterialButton btnEmployerEmail;

  @NonNull
  public final MaterialButton btnEmployerPhone;

  @NonNull
  public final ShapeableImageView ivUserImage;

  /**
   * Bound as a LinearLayout; bind checks only that a view with this id exists under the root, not
   * which views it contains.
   */
  @NonNull
  public final LinearLayout llEmployerInfoContainer;

  @NonNull
  public final TextView tvEmployerEmail;

  @NonNull
  public final TextView tvEmployerName;

  @NonNull
  public final TextView tvEmployerPhone;

  @NonNull
  public final TextView tvEmployerTeamLead;

  @NonNull
  public final TextView tvEmployerTeamName;

  @NonNull
  public final TextView tvUserEmail;

  /**
   * A TextView distinct from ivUserImage; both ids are looked up separately and both must exist
   * for bind to succeed.
   */
  @NonNull
  public final TextView tvUserImage;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final View vUserTeamDivider;

  /**
   * Private, so instances come only from bind after every lookup passed. Nine TextView parameters
   * sit in a row, so swapping two in the call would compile yet bind each field to the wrong view.
   */
  private ItemListProfileDataCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnEmployerEmail, @NonNull MaterialButton btnEmployerPhone,
      @NonNull ShapeableImageView ivUserImage, @NonNull LinearLayout llEmployerInfoContainer,
      @NonNull TextView tvEmployerEmail, @NonNull TextView tvEmployerName,
      @NonNull TextView tvEmployerPhone, @NonNull TextView tvEmployerTeamLead,
      @NonNull TextView tvEmployerTeamName, @NonNull TextView tvUserEmail,
      @NonNull TextView tvUserImage, @NonNull TextView tvUserName, @NonNull TextView tvUserPhone,
      @NonNull View vUserTeamDivider) {
    this.rootView = rootView;
    this.btnEmployerEmail = btnEmployerEmail;
    this.btnEmployerPhone = btnEmployerPhone;
    this.ivUserImage = ivUserImage;
    this.llEmployerInfoContainer = llEmployerInfoContainer;
    this.tvEmployerEmail = tvEmployerEmail;
    this.tvEmployerName = tvEmployerName;
    this.tvEmployerPhone = tvEmployerPhone;
    this.tvEmployerTeamLead = tvEmployerTeamLead;
    this.tvEmployerTeamName = tvEmployerTeamName;
    this.tvUserEmail = tvUserEmail;
    this.tvUserImage = tvUserImage;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.vUserTeamDivider = vUserTeamDivider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListProfileDataCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListProfileDataCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the return is the card itself for bind, with the parent only
    // lending layout params; attaching happens after, and attachToParent true with a null parent
    // throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_list_profile_data_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches below the root and returns null on no match. Its result is cast on
   * assignment, so a view of the wrong class under an id throws ClassCastException instead of
   * reaching the null check.
   */
  @NonNull
  public static ItemListProfileDataCardBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnEmployerEmail;
      MaterialButton btnEmployerEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmployerEmail == null) {
        break missingId;
      }

      id = R.id.btnEmployerPhone;
      MaterialButton btnEmployerPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnEmployerPhone == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      ShapeableImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.llEmployerInfoContainer;
      LinearLayout llEmployerInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEmployerInfoContainer == null) {
        break missingId;
      }

      id = R.id.tvEmployerEmail;
      TextView tvEmployerEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployerEmail == null) {
        break missingId;
      }

      id = R.id.tvEmployerName;
      TextView tvEmployerName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployerName == null) {
        break missingId;
      }

      id = R.id.tvEmployerPhone;
      TextView tvEmployerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployerPhone == null) {
        break missingId;
      }

      id = R.id.tvEmployerTeamLead;
      TextView tvEmployerTeamLead = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployerTeamLead == null) {
        break missingId;
      }

      id = R.id.tvEmployerTeamName;
      TextView tvEmployerTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployerTeamName == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tvUserImage;
      TextView tvUserImage = ViewBindings.findChildViewById(rootView, id);
      if (tvUserImage == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // Checked last: its absence is reported only after the thirteen lookups above all succeeded,
      // and any id missing earlier in the order is reported in its place.
      id = R.id.vUserTeamDivider;
      View vUserTeamDivider = ViewBindings.findChildViewById(rootView, id);
      if (vUserTeamDivider == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only here, so a root of another type fails with
      // ClassCastException after the children were found rather than before.
      return new ItemListProfileDataCardBinding((MaterialCardView) rootView, btnEmployerEmail,
          btnEmployerPhone, ivUserImage, llEmployerInfoContainer, tvEmployerEmail, tvEmployerName,
          tvEmployerPhone, tvEmployerTeamLead, tvEmployerTeamName, tvUserEmail, tvUserImage,
          tvUserName, tvUserPhone, vUserTeamDivider);
    }
    // Gives the package:type/entry name of the missing id; the NullPointerException that follows
    // carries it, and no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
