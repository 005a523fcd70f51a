/*
 * Collects the views of the activity_check_ins layout into typed final fields. Both inflate
 * overloads inflate that layout and end in bind, which can also wrap a root inflated elsewhere.
 * bind resolves the required children by ID in a fixed order, wraps the included toolbar in its
 * own binding, and throws a NullPointerException naming the first ID it cannot find.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;

public final class ActivityCheckInsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvCheckins;

  @NonNull
  public final ToolbarBackTextBinding toolbarInclude;

  @NonNull
  public final TextView txtNoInternetConnection;

  private ActivityCheckInsBinding(@NonNull ConstraintLayout rootView, @NonNull View lineView,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvCheckins,
      @NonNull ToolbarBackTextBinding toolbarInclude,
      @NonNull TextView txtNoInternetConnection) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.pbLoading = pbLoading;
    this.rvCheckins = rvCheckins;
    this.toolbarInclude = toolbarInclude;
    this.txtNoInternetConnection = txtNoInternetConnection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params and the returned view is
    // the layout root; attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_check_ins, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the absent view: if
    // pb_loading is missing, id equals R.id.pb_loading and the remaining lookups are skipped.
    missingId: {
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_checkins;
      RecyclerView rvCheckins = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckins == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The included toolbar's own children are checked by ToolbarBackTextBinding.bind, so a gap
      // inside it raises an exception there before this block ends.
      ToolbarBackTextBinding binding_toolbarInclude = ToolbarBackTextBinding.bind(toolbarInclude);

      id = R.id.txt_no_internet_connection;
      TextView txtNoInternetConnection = ViewBindings.findChildViewById(rootView, id);
      if (txtNoInternetConnection == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type raises a
      // ClassCastException.
      return new ActivityCheckInsBinding((ConstraintLayout) rootView, lineView, pbLoading,
          rvCheckins, binding_toolbarInclude, txtNoInternetConnection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
