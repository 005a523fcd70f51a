/*
 * Gives typed access to the activity_payslips layout: a ConstraintLayout root plus seven children,
 * among them a back button, an app bar with its toolbar, a RecyclerView, a progress bar and an
 * empty-state image and message. bind resolves each child by ID in the fixed order btnBack,
 * iv_empty_page, pb_loading, rvPayRunsList, toolbar, toolbarView, tv_empty_message, and the first
 * one not found aborts with a NullPointerException naming it. Both inflate overloads end in bind,
 * so a binding exists only once every child has been found.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomTextViewFont;

public final class ActivityPayslipsBinding implements ViewBinding {
    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final ImageView ivEmptyPage;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final RecyclerView rvPayRunsList;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field holds the AppBarLayout; the Toolbar widget itself is toolbarView.
     */
    @NonNull
    public final AppBarLayout toolbar;

    @NonNull
    public final Toolbar toolbarView;

    /**
     * Typed as CustomTextViewFont, so the view under tv_empty_message must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CustomTextViewFont tvEmptyMessage;

    private ActivityPayslipsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton btnBack, @NonNull ImageView ivEmptyPage,
            @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvPayRunsList,
            @NonNull AppBarLayout toolbar, @NonNull Toolbar toolbarView,
            @NonNull CustomTextViewFont tvEmptyMessage) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.ivEmptyPage = ivEmptyPage;
        this.pbLoading = pbLoading;
        this.rvPayRunsList = rvPayRunsList;
        this.toolbar = toolbar;
        this.toolbarView = toolbarView;
        this.tvEmptyMessage = tvEmptyMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayslipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayslipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so layout params come from parent while the
        // returned view stays the layout root rather than parent.
        View root = inflater.inflate(R.layout.activity_payslips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayslipsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnBack;
            // findChildViewById searches the views beneath rootView and returns its generic type,
            // so this assignment casts implicitly; only a null result is treated as missing.
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.iv_empty_page;
            ImageView ivEmptyPage = ViewBindings.findChildViewById(rootView, id);
            if (ivEmptyPage == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.rvPayRunsList;
            RecyclerView rvPayRunsList = ViewBindings.findChildViewById(rootView, id);
            if (rvPayRunsList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            AppBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarView;
            Toolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }

            id = R.id.tv_empty_message;
            CustomTextViewFont tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyMessage == null) {
                break missingId;
            }

            // The root is cast only after all seven lookups succeed, so a root that is not a
            // ConstraintLayout fails with ClassCastException rather than a missing-ID message.
            return new ActivityPayslipsBinding((ConstraintLayout) rootView, btnBack, ivEmptyPage,
                    pbLoading, rvPayRunsList, toolbar, toolbarView, tvEmptyMessage);
        }
        // Reached only through break; id then holds the first missing ID in lookup order, e.g.
        // R.id.pb_loading when btnBack and iv_empty_page were found but pb_loading was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
