/*
 * Gives typed access to the views of a payslip list item whose root is a MaterialCardView. The
 * inflate overloads build R.layout.item_list_payslips and pass its root to bind. bind looks up
 * nine required children by id in declaration order and either returns an instance holding them or
 * throws naming the first id not found; getRoot returns the card.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lansario.lansario.R;

public final class ItemListPayslipsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivPayRunProjectExpand;

  /**
   * A second MaterialCardView found by id inside the root card; it is a separate object from
   * rootView.
   */
  @NonNull
  public final MaterialCardView mcvPayRunProjectsExpand;

  /**
   * bind only finds this RecyclerView and sets no adapter or layout manager on it, so it shows no
   * rows until the caller supplies them.
   */
  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final TextView tvPayRunName;

  @NonNull
  public final TextView tvPayRunProjectNames;

  @NonNull
  public final TextView tvPayRunsPayslipsLabel;

  @NonNull
  public final TextView tvPayRunsPeriodLabel;

  @NonNull
  public final TextView tvPayRunsPeriodValue;

  /**
   * Typed as plain View, so any view class under this id passes bind without a cast failure.
   */
  @NonNull
  public final View vPayRunsPayslipsDivider;

  private ItemListPayslipsBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivPayRunProjectExpand, @NonNull MaterialCardView mcvPayRunProjectsExpand,
      @NonNull RecyclerView rvFiles, @NonNull TextView tvPayRunName,
      @NonNull TextView tvPayRunProjectNames, @NonNull TextView tvPayRunsPayslipsLabel,
      @NonNull TextView tvPayRunsPeriodLabel, @NonNull TextView tvPayRunsPeriodValue,
      @NonNull View vPayRunsPayslipsDivider) {
    this.rootView = rootView;
    this.ivPayRunProjectExpand = ivPayRunProjectExpand;
    this.mcvPayRunProjectsExpand = mcvPayRunProjectsExpand;
    this.rvFiles = rvFiles;
    this.tvPayRunName = tvPayRunName;
    this.tvPayRunProjectNames = tvPayRunProjectNames;
    this.tvPayRunsPayslipsLabel = tvPayRunsPayslipsLabel;
    this.tvPayRunsPeriodLabel = tvPayRunsPeriodLabel;
    this.tvPayRunsPeriodValue = tvPayRunsPeriodValue;
    this.vPayRunsPayslipsDivider = vPayRunsPayslipsDivider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPayslipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPayslipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the return is the item's own root for bind; the parent only
    // lends layout params, and attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_list_payslips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to MaterialCardView only in the final return, so a root of another type
   * throws ClassCastException only after all nine children were found; a missing child is reported
   * first.
   */
  @NonNull
  public static ItemListPayslipsBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivPayRunProjectExpand;
      ImageView ivPayRunProjectExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivPayRunProjectExpand == null) {
        break missingId;
      }

      id = R.id.mcvPayRunProjectsExpand;
      MaterialCardView mcvPayRunProjectsExpand = ViewBindings.findChildViewById(rootView, id);
      if (mcvPayRunProjectsExpand == null) {
        break missingId;
      }

      // Example: with no view under rvFiles, the two lookups above succeeded, the six below are
      // skipped, and the message names rvFiles.
      id = R.id.rvFiles;
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.tvPayRunName;
      TextView tvPayRunName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayRunName == null) {
        break missingId;
      }

      id = R.id.tvPayRunProjectNames;
      TextView tvPayRunProjectNames = ViewBindings.findChildViewById(rootView, id);
      if (tvPayRunProjectNames == null) {
        break missingId;
      }

      id = R.id.tvPayRunsPayslipsLabel;
      TextView tvPayRunsPayslipsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayRunsPayslipsLabel == null) {
        break missingId;
      }

      id = R.id.tvPayRunsPeriodLabel;
      TextView tvPayRunsPeriodLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayRunsPeriodLabel == null) {
        break missingId;
      }

      id = R.id.tvPayRunsPeriodValue;
      TextView tvPayRunsPeriodValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayRunsPeriodValue == null) {
        break missingId;
      }

      id = R.id.vPayRunsPayslipsDivider;
      View vPayRunsPayslipsDivider = ViewBindings.findChildViewById(rootView, id);
      if (vPayRunsPayslipsDivider == null) {
        break missingId;
      }

      return new ItemListPayslipsBinding((MaterialCardView) rootView, ivPayRunProjectExpand,
          mcvPayRunProjectsExpand, rvFiles, tvPayRunName, tvPayRunProjectNames, tvPayRunsPayslipsLabel,
          tvPayRunsPeriodLabel, tvPayRunsPeriodValue, vPayRunsPayslipsDivider);
    }
    // Turns the int id into its package:type/entry name for the message; the NullPointerException
    // ends bind with no partial binding returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
