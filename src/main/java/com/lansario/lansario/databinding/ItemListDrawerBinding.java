/*
 * Binds the views of the item_list_drawer layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload inflates the layout and hands its root to bind. bind
 * searches for six child views by id in a fixed order and builds the object only when every one is
 * found. Otherwise bind throws a NullPointerException naming the first missing id, and a root that
 * is not a RelativeLayout fails its cast.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomTextViewFont;

/**
 * Holds view references only; every field is assigned once in the private constructor and none
 * changes afterwards.
 */
public final class ItemListDrawerBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it with its concrete RelativeLayout
     * type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDeleteProvider;

    @NonNull
    public final ImageView ivProviderLogo;

    @NonNull
    public final LinearLayout layoutForText;

    @NonNull
    public final CustomTextViewFont tvProviderAssignments;

    @NonNull
    public final CustomTextViewFont tvProviderName;

    @NonNull
    public final CustomTextViewFont tvTotalCommunicationNumber;

    /**
     * Private, so instances come only from bind, after each argument has been found non-null.
     */
    private ItemListDrawerBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView ivDeleteProvider,
            @NonNull ImageView ivProviderLogo,
            @NonNull LinearLayout layoutForText,
            @NonNull CustomTextViewFont tvProviderAssignments,
            @NonNull CustomTextViewFont tvProviderName,
            @NonNull CustomTextViewFont tvTotalCommunicationNumber) {
        this.rootView = rootView;
        this.ivDeleteProvider = ivDeleteProvider;
        this.ivProviderLogo = ivProviderLogo;
        this.layoutForText = layoutForText;
        this.tvProviderAssignments = tvProviderAssignments;
        this.tvProviderName = tvProviderName;
        this.tvTotalCommunicationNumber = tvTotalCommunicationNumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListDrawerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but attach is
        // false so the returned view is the item root, not the parent; attaching is then done by
        // hand.
        View root = inflater.inflate(R.layout.item_list_drawer, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListDrawerBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, so a missing one can be reported by name.
        int id;
        missingId: {
            // Lookups stop at the first failure. If both iv_provider_logo and tv_provider_name are
            // absent, the break after the logo lookup leaves id on iv_provider_logo, and that is
            // the name reported.
            id = R.id.iv_delete_provider;
            ImageView ivDeleteProvider = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteProvider == null) {
                break missingId;
            }

            id = R.id.iv_provider_logo;
            ImageView ivProviderLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivProviderLogo == null) {
                break missingId;
            }

            id = R.id.layout_for_text;
            LinearLayout layoutForText = ViewBindings.findChildViewById(rootView, id);
            if (layoutForText == null) {
                break missingId;
            }

            id = R.id.tv_provider_assignments;
            CustomTextViewFont tvProviderAssignments = ViewBindings.findChildViewById(rootView, id);
            if (tvProviderAssignments == null) {
                break missingId;
            }

            id = R.id.tv_provider_name;
            CustomTextViewFont tvProviderName = ViewBindings.findChildViewById(rootView, id);
            if (tvProviderName == null) {
                break missingId;
            }

            id = R.id.tv_total_communication_number;
            CustomTextViewFont tvTotalCommunicationNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCommunicationNumber == null) {
                break missingId;
            }

            // Reached only when all six lookups returned views.
            return new ItemListDrawerBinding((RelativeLayout) rootView, ivDeleteProvider, ivProviderLogo,
                    layoutForText, tvProviderAssignments, tvProviderName, tvTotalCommunicationNumber);
        }
        // getResourceName turns the numeric id into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
