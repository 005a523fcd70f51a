/*
 * Binds the content_workdata_expenses layout, whose LinearLayout root also serves as the
 * llWorkdataSection field. inflate builds the view tree and calls bind, which looks up five
 * children by id in declaration order, casts the root for the section field, and builds the
 * binding only if every lookup returned a view. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomEditText;
import com.lansario.lansario.views.CustomTextViewFont;

public final class ContentWorkdataExpensesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText etAddWorkdataRemarks;

  @NonNull
  public final ImageView ivWageproposalInfo;

  @NonNull
  public final LinearLayout llAddWageproposalInfoContainer;

  /**
   * Holds the same object as rootView; bind fills it by casting the root, so it is never checked
   * like the other children.
   */
  @NonNull
  public final LinearLayout llWorkdataSection;

  @NonNull
  public final RecyclerView rvFilesRecyclerView;

  @NonNull
  public final CustomTextViewFont tvAddWageproposalInfo;

  private ContentWorkdataExpensesBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText etAddWorkdataRemarks, @NonNull ImageView ivWageproposalInfo,
      @NonNull LinearLayout llAddWageproposalInfoContainer, @NonNull LinearLayout llWorkdataSection,
      @NonNull RecyclerView rvFilesRecyclerView,
      @NonNull CustomTextViewFont tvAddWageproposalInfo) {
    this.rootView = rootView;
    this.etAddWorkdataRemarks = etAddWorkdataRemarks;
    this.ivWageproposalInfo = ivWageproposalInfo;
    this.llAddWageproposalInfoContainer = llAddWageproposalInfoContainer;
    this.llWorkdataSection = llWorkdataSection;
    this.rvFilesRecyclerView = rvFilesRecyclerView;
    this.tvAddWageproposalInfo = tvAddWageproposalInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWorkdataExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWorkdataExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; false here means the root is attached, if at all, by
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_workdata_expenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWorkdataExpensesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is written before each lookup, so a break leaves it holding the view that
    // was not found.
    missingId: {
      id = R.id.et_add_workdata_remarks;
      CustomEditText etAddWorkdataRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etAddWorkdataRemarks == null) {
        break missingId;
      }

      id = R.id.iv_wageproposal_info;
      ImageView ivWageproposalInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivWageproposalInfo == null) {
        break missingId;
      }

      id = R.id.ll_add_wageproposal_info_container;
      LinearLayout llAddWageproposalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAddWageproposalInfoContainer == null) {
        break missingId;
      }

      // Comes between the third and fourth lookups but needs no id; if the root is not a
      // LinearLayout the cast throws here before rv_files_recycler_view is checked.
      LinearLayout llWorkdataSection = (LinearLayout) rootView;

      id = R.id.rv_files_recycler_view;
      // The RecyclerView is only located here; its adapter and layout manager are not set by the
      // binding, so it shows nothing until a caller supplies them.
      RecyclerView rvFilesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rvFilesRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_add_wageproposal_info;
      CustomTextViewFont tvAddWageproposalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWageproposalInfo == null) {
        break missingId;
      }

      return new ContentWorkdataExpensesBinding((LinearLayout) rootView, etAddWorkdataRemarks,
          ivWageproposalInfo, llAddWageproposalInfoContainer, llWorkdataSection, rvFilesRecyclerView,
          tvAddWageproposalInfo);
    }
    // Converts the id left by the failing step into its resource name for the exception message,
    // for example the name of tv_add_wageproposal_info if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
