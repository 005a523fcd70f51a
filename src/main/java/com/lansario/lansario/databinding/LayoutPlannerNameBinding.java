/*
 * Binds a LinearLayout holding an image button and two custom-font text views, and exposes the
 * root a second time as llPlannerView. bind looks up the three children by ID and reuses the cast
 * root for llPlannerView. It either returns the binding or throws a NullPointerException naming
 * the first ID it could not find.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomTextViewFont;

/**
 * This class provides direct access to all views in the layout file layout_planner_name.xml
 */
public final class LayoutPlannerNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton ibPlannerMessages;

    /**
     * Always the same object as rootView, assigned in bind from the root without a lookup.
     */
    @NonNull
    public final LinearLayout llPlannerView;

    @NonNull
    public final CustomTextViewFont tvPlannerName;

    @NonNull
    public final CustomTextViewFont tvPlannerTitle;

    /**
     * Private, so instances exist only once bind has found both text views and the image button.
     */
    private LayoutPlannerNameBinding(@NonNull LinearLayout rootView,
                                     @NonNull ImageButton ibPlannerMessages,
                                     @NonNull LinearLayout llPlannerView,
                                     @NonNull CustomTextViewFont tvPlannerName,
                                     @NonNull CustomTextViewFont tvPlannerTitle) {
        this.rootView = rootView;
        this.ibPlannerMessages = ibPlannerMessages;
        this.llPlannerView = llPlannerView;
        this.tvPlannerName = tvPlannerName;
        this.tvPlannerTitle = tvPlannerTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPlannerNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false); the result is not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPlannerNameBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout's own root. Attaching
        // happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_planner_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPlannerNameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Set before the lookup, so a null result leaves id on ib_planner_messages for the
            // error message.
            id = R.id.ib_planner_messages;
            ImageButton ibPlannerMessages = ViewBindings.findChildViewById(rootView, id);
            if (ibPlannerMessages == null) {
                break missingId;
            }

            // Cast instead of looked up, with no null check. A root that is not a LinearLayout
            // throws ClassCastException here, before the remaining lookups run.
            LinearLayout llPlannerView = (LinearLayout) rootView;

            id = R.id.tv_planner_name;
            CustomTextViewFont tvPlannerName = ViewBindings.findChildViewById(rootView, id);
            if (tvPlannerName == null) {
                break missingId;
            }

            id = R.id.tv_planner_title;
            CustomTextViewFont tvPlannerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPlannerTitle == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView parameter, giving the same reference
            // as llPlannerView.
            return new LayoutPlannerNameBinding((LinearLayout) rootView, ibPlannerMessages,
                    llPlannerView, tvPlannerName, tvPlannerTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
