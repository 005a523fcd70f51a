/*
 * Binds a timestamp list item: a ConstraintLayout root, three ImageViews, four custom-font text
 * views and a plain View, each held as a field. inflate builds the layout from its resource and
 * passes the root to bind. bind looks up the eight children by ID one after another and fails fast
 * with a NullPointerException naming the first one not found. Callers therefore get either a fully
 * populated binding or an exception, never a partial one.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomTextViewFont;

/**
 * This class provides direct access to all views in the layout file item_list_timestamp.xml
 */
public final class ItemListTimestampBinding implements ViewBinding {
    /**
     * Private, and returned by getRoot typed as ConstraintLayout, the type bind casts the passed
     * view to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTimestampAttachment;

    @NonNull
    public final ImageView ivTimestampLocation;

    @NonNull
    public final ImageView ivTimestampMessage;

    @NonNull
    public final CustomTextViewFont tvTimestampItemMonthDay;

    @NonNull
    public final CustomTextViewFont tvTimestampItemYear;

    @NonNull
    public final CustomTextViewFont tvTimestampNo;

    @NonNull
    public final CustomTextViewFont tvTimestampTime;

    /**
     * Declared as plain View, so whatever view class carries this ID is accepted without a cast
     * failure.
     */
    @NonNull
    public final View vDivider;

    /**
     * Reached only from bind, once all eight lookups have returned non-null views.
     */
    private ItemListTimestampBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageView ivTimestampAttachment,
                                     @NonNull ImageView ivTimestampLocation,
                                     @NonNull ImageView ivTimestampMessage,
                                     @NonNull CustomTextViewFont tvTimestampItemMonthDay,
                                     @NonNull CustomTextViewFont tvTimestampItemYear,
                                     @NonNull CustomTextViewFont tvTimestampNo,
                                     @NonNull CustomTextViewFont tvTimestampTime,
                                     @NonNull View vDivider) {
        this.rootView = rootView;
        this.ivTimestampAttachment = ivTimestampAttachment;
        this.ivTimestampLocation = ivTimestampLocation;
        this.ivTimestampMessage = ivTimestampMessage;
        this.tvTimestampItemMonthDay = tvTimestampItemMonthDay;
        this.tvTimestampItemYear = tvTimestampItemYear;
        this.tvTimestampNo = tvTimestampNo;
        this.tvTimestampTime = tvTimestampTime;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListTimestampBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is built detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListTimestampBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the item's own root rather than
        // the parent. The root is then added to parent here only when asked, and parent must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.item_list_timestamp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListTimestampBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: every failed lookup breaks to the throw after it, while success returns
        // from inside, so code past the block runs only on failure. id is set before each lookup
        // so it names the one that failed.
        missingId: {
            id = R.id.iv_timestamp_attachment;
            ImageView ivTimestampAttachment = ViewBindings.findChildViewById(rootView, id);
            if (ivTimestampAttachment == null) {
                break missingId;
            }

            id = R.id.iv_timestamp_location;
            ImageView ivTimestampLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivTimestampLocation == null) {
                break missingId;
            }

            id = R.id.iv_timestamp_message;
            ImageView ivTimestampMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivTimestampMessage == null) {
                break missingId;
            }

            // The typed fields each take the lookup result through an implicit cast, so a view of
            // a different class under one of these IDs throws ClassCastException instead of
            // reaching the null check.
            id = R.id.tv_timestamp_item_month_day;
            CustomTextViewFont tvTimestampItemMonthDay = ViewBindings.findChildViewById(rootView, id);
            if (tvTimestampItemMonthDay == null) {
                break missingId;
            }

            id = R.id.tv_timestamp_item_year;
            CustomTextViewFont tvTimestampItemYear = ViewBindings.findChildViewById(rootView, id);
            if (tvTimestampItemYear == null) {
                break missingId;
            }

            id = R.id.tv_timestamp_no;
            CustomTextViewFont tvTimestampNo = ViewBindings.findChildViewById(rootView, id);
            if (tvTimestampNo == null) {
                break missingId;
            }

            id = R.id.tv_timestamp_time;
            CustomTextViewFont tvTimestampTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTimestampTime == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when
            // every child was found.
            return new ItemListTimestampBinding((ConstraintLayout) rootView, ivTimestampAttachment,
                    ivTimestampLocation, ivTimestampMessage, tvTimestampItemMonthDay, tvTimestampItemYear,
                    tvTimestampNo, tvTimestampTime, vDivider);
        }
        // getResourceName turns the int ID into its full package:type/name form for the message.
        // For example, a failure at tv_timestamp_no yields a name ending in id/tv_timestamp_no.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
