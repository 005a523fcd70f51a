/*
 * Binds a list item with a RelativeLayout root and sixteen child views: a CustomButton, four
 * ImageButtons, a CheckBox, a LinearLayout, two plain Views and seven custom-font text views. bind
 * looks up all sixteen children by ID in a fixed order and passes them, with the cast root, to the
 * private constructor. The first lookup that returns null stops the sequence and becomes a
 * NullPointerException carrying that ID's resource name. Both inflate overloads end in bind, so
 * every route to an instance goes through the same checks.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.views.CustomButton;
import com.lansario.lansario.views.CustomTextViewFont;

/**
 * This class provides direct access to all views in the layout file item_list_upcoming_or_open.xml
 */
public final class ItemListUpcomingOrOpenBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot as RelativeLayout, the type bind casts its argument
     * to.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the dynamic-forms CustomButton. The lookup result is cast to this type on
     * assignment, so a different view class under btnCheckInAction throws ClassCastException
     * inside bind.
     */
    @NonNull
    public final CustomButton btnCheckInAction;

    @NonNull
    public final ImageButton btnFillForm;

    @NonNull
    public final ImageButton btnTimestamp;

    @NonNull
    public final ImageButton btnWorkData;

    @NonNull
    public final CheckBox checkboxItemMyAssignments;

    /**
     * Plain View fields such as this and separatorLine accept any view class found under their ID.
     */
    @NonNull
    public final View colorLineItemMyAssignments;

    @NonNull
    public final ImageButton ibCalendar;

    @NonNull
    public final LinearLayout layoutForIcons;

    @NonNull
    public final View separatorLine;

    @NonNull
    public final CustomTextViewFont tvEventDate;

    @NonNull
    public final CustomTextViewFont tvEventFunction;

    @NonNull
    public final CustomTextViewFont tvEventRunning;

    @NonNull
    public final CustomTextViewFont tvEventTime;

    @NonNull
    public final CustomTextViewFont tvTitleEvent;

    @NonNull
    public final CustomTextViewFont tvTitleProject;

    @NonNull
    public final CustomTextViewFont txtStatusLabel;

    /**
     * Private and called only from bind. Each of the seventeen arguments is either a lookup that
     * passed its null check or the cast root.
     */
    private ItemListUpcomingOrOpenBinding(@NonNull RelativeLayout rootView,
                                          @NonNull CustomButton btnCheckInAction,
                                          @NonNull ImageButton btnFillForm,
                                          @NonNull ImageButton btnTimestamp,
                                          @NonNull ImageButton btnWorkData,
                                          @NonNull CheckBox checkboxItemMyAssignments,
                                          @NonNull View colorLineItemMyAssignments,
                                          @NonNull ImageButton ibCalendar,
                                          @NonNull LinearLayout layoutForIcons,
                                          @NonNull View separatorLine,
                                          @NonNull CustomTextViewFont tvEventDate,
                                          @NonNull CustomTextViewFont tvEventFunction,
                                          @NonNull CustomTextViewFont tvEventRunning,
                                          @NonNull CustomTextViewFont tvEventTime,
                                          @NonNull CustomTextViewFont tvTitleEvent,
                                          @NonNull CustomTextViewFont tvTitleProject,
                                          @NonNull CustomTextViewFont txtStatusLabel) {
        this.rootView = rootView;
        this.btnCheckInAction = btnCheckInAction;
        this.btnFillForm = btnFillForm;
        this.btnTimestamp = btnTimestamp;
        this.btnWorkData = btnWorkData;
        this.checkboxItemMyAssignments = checkboxItemMyAssignments;
        this.colorLineItemMyAssignments = colorLineItemMyAssignments;
        this.ibCalendar = ibCalendar;
        this.layoutForIcons = layoutForIcons;
        this.separatorLine = separatorLine;
        this.tvEventDate = tvEventDate;
        this.tvEventFunction = tvEventFunction;
        this.tvEventRunning = tvEventRunning;
        this.tvEventTime = tvEventTime;
        this.tvTitleEvent = tvTitleEvent;
        this.tvTitleProject = tvTitleProject;
        this.txtStatusLabel = txtStatusLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListUpcomingOrOpenBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form for inflating with no parent: the root gets no parent-derived layout params
        // and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListUpcomingOrOpenBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // false is passed to the inflater even when attaching is requested, so that inflate
        // returns the item's root rather than the parent. The add below then attaches it, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_list_upcoming_or_open, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListUpcomingOrOpenBinding bind(@NonNull View rootView) {
        int id;
        // Sixteen lookups run in this order, and on the first null the break jumps past the return
        // to the throw, with id still set to that view's ID. For example, if btnCheckInAction,
        // btnFillForm and btnTimestamp resolve but btnWorkData does not, the remaining twelve are
        // never looked up and the message names btnWorkData.
        missingId: {
            id = R.id.btnCheckInAction;
            CustomButton btnCheckInAction = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckInAction == null) {
                break missingId;
            }

            id = R.id.btnFillForm;
            ImageButton btnFillForm = ViewBindings.findChildViewById(rootView, id);
            if (btnFillForm == null) {
                break missingId;
            }

            id = R.id.btnTimestamp;
            ImageButton btnTimestamp = ViewBindings.findChildViewById(rootView, id);
            if (btnTimestamp == null) {
                break missingId;
            }

            id = R.id.btnWorkData;
            ImageButton btnWorkData = ViewBindings.findChildViewById(rootView, id);
            if (btnWorkData == null) {
                break missingId;
            }

            id = R.id.checkbox_item_my_assignments;
            CheckBox checkboxItemMyAssignments = ViewBindings.findChildViewById(rootView, id);
            if (checkboxItemMyAssignments == null) {
                break missingId;
            }

            id = R.id.color_line_item_my_assignments;
            View colorLineItemMyAssignments = ViewBindings.findChildViewById(rootView, id);
            if (colorLineItemMyAssignments == null) {
                break missingId;
            }

            id = R.id.ib_calendar;
            ImageButton ibCalendar = ViewBindings.findChildViewById(rootView, id);
            if (ibCalendar == null) {
                break missingId;
            }

            // The assignment casts the result to LinearLayout, so any other view class under this
            // ID fails here with ClassCastException rather than at the null check.
            id = R.id.layout_for_icons;
            LinearLayout layoutForIcons = ViewBindings.findChildViewById(rootView, id);
            if (layoutForIcons == null) {
                break missingId;
            }

            id = R.id.separator_line;
            View separatorLine = ViewBindings.findChildViewById(rootView, id);
            if (separatorLine == null) {
                break missingId;
            }

            id = R.id.tv_event_date;
            CustomTextViewFont tvEventDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEventDate == null) {
                break missingId;
            }

            id = R.id.tv_event_function;
            CustomTextViewFont tvEventFunction = ViewBindings.findChildViewById(rootView, id);
            if (tvEventFunction == null) {
                break missingId;
            }

            id = R.id.tv_event_running;
            CustomTextViewFont tvEventRunning = ViewBindings.findChildViewById(rootView, id);
            if (tvEventRunning == null) {
                break missingId;
            }

            id = R.id.tv_event_time;
            CustomTextViewFont tvEventTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEventTime == null) {
                break missingId;
            }

            id = R.id.tv_title_event;
            CustomTextViewFont tvTitleEvent = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleEvent == null) {
                break missingId;
            }

            id = R.id.tv_title_project;
            CustomTextViewFont tvTitleProject = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleProject == null) {
                break missingId;
            }

            // Last lookup; passing it means every required child exists and the constructor call
            // below runs.
            id = R.id.txtStatusLabel;
            CustomTextViewFont txtStatusLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtStatusLabel == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order. Several neighbours
            // share a type, so a swap would still compile and would silently bind the wrong views.
            return new ItemListUpcomingOrOpenBinding((RelativeLayout) rootView, btnCheckInAction,
                    btnFillForm, btnTimestamp, btnWorkData, checkboxItemMyAssignments,
                    colorLineItemMyAssignments, ibCalendar, layoutForIcons, separatorLine, tvEventDate,
                    tvEventFunction, tvEventRunning, tvEventTime, tvTitleEvent, tvTitleProject,
                    txtStatusLabel);
        }
        // getResources on the root resolves the int ID to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
