/*
 * Holds typed references to the views of the team sheet list item: a LinearLayout root, a
 * RelativeLayout and three custom-font text views. Both inflate overloads lead into bind. bind
 * resolves each child by ID against the given root, casts the root to LinearLayout and hands
 * everything to the private constructor. Callers get a fully populated binding, or a
 * NullPointerException naming the first ID that was not found.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomTextViewFont;

/**
 * This class provides direct access to all views in the layout file item_list_team_sheet.xml
 */
public final class ItemListTeamSheetBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it already typed as
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout headerTeamSheet;

    @NonNull
    public final CustomTextViewFont tvHeaderName;

    @NonNull
    public final CustomTextViewFont tvTeamName;

    @NonNull
    public final CustomTextViewFont tvTeamSchedule;

    /**
     * Only bind calls this, after every lookup has succeeded, so no field of a built instance is
     * null.
     */
    private ItemListTeamSheetBinding(@NonNull LinearLayout rootView,
                                     @NonNull RelativeLayout headerTeamSheet,
                                     @NonNull CustomTextViewFont tvHeaderName,
                                     @NonNull CustomTextViewFont tvTeamName,
                                     @NonNull CustomTextViewFont tvTeamSchedule) {
        this.rootView = rootView;
        this.headerTeamSheet = headerTeamSheet;
        this.tvHeaderName = tvHeaderName;
        this.tvTeamName = tvTeamName;
        this.tvTeamSchedule = tvTeamSchedule;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListTeamSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root is detached and gets no layout
        // params from a parent container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListTeamSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are resolved against it. Attaching
        // is done by hand below, so a true attachToParent needs a non-null parent, because addView
        // is called on it.
        View root = inflater.inflate(R.layout.item_list_team_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListTeamSheetBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes the ID into id before looking it up, so breaking out leaves id on the
        // first view not found, in the order listed here. For example, if header_team_sheet
        // resolves but tv_header_name does not, the exception names tv_header_name and the last
        // two lookups never run.
        missingId: {
            id = R.id.header_team_sheet;
            RelativeLayout headerTeamSheet = ViewBindings.findChildViewById(rootView, id);
            if (headerTeamSheet == null) {
                break missingId;
            }

            id = R.id.tv_header_name;
            CustomTextViewFont tvHeaderName = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderName == null) {
                break missingId;
            }

            id = R.id.tv_team_name;
            CustomTextViewFont tvTeamName = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamName == null) {
                break missingId;
            }

            id = R.id.tv_team_schedule;
            CustomTextViewFont tvTeamSchedule = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamSchedule == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a LinearLayout,
            // even when all four children were found.
            return new ItemListTeamSheetBinding((LinearLayout) rootView, headerTeamSheet,
                    tvHeaderName, tvTeamName, tvTeamSchedule);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
