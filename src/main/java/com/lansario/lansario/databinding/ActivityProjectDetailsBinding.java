/*
 * Binds the activity_project_details layout, exposing twenty-four children of a CoordinatorLayout
 * root: app bar and collapsing toolbar parts, two image buttons, two CustomCheckBox views, two
 * LinearLayout containers, a RecyclerView, a separator, eleven CustomTextViewFont labels, and a
 * nested LayoutPlannerProgressBinding. bind looks up each child by ID in the same order the public
 * fields are declared, wraps the llPlannerProgress view in its own binding, and only after all
 * lookups succeed casts the root and calls the private constructor. A missing child stops the
 * lookup at once with a NullPointerException carrying its resource name; a child of the wrong
 * class raises ClassCastException.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.views.CustomCheckBox;
import com.lansario.lansario.views.CustomTextViewFont;

public final class ActivityProjectDetailsBinding implements ViewBinding {
    /**
     * Found under R.id.app_bar; each field name is its ID in camel case, so the XML ID differs
     * from the Java name here and for ib_toolbar_action, separator_line, toolbar_layout,
     * tv_location_title and tv_toolbar_title.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageButton btnBack;

    /**
     * cbInvitations and cbSelectAll are both cast to CustomCheckBox in bind, so a view of a class
     * outside that type under either ID fails with ClassCastException.
     */
    @NonNull
    public final CustomCheckBox cbInvitations;

    @NonNull
    public final CustomCheckBox cbSelectAll;

    /**
     * Like btnBack this is an ImageButton, looked up under ib_toolbar_action.
     */
    @NonNull
    public final ImageButton ibToolbarAction;

    @NonNull
    public final ImageView imgGroupAll;

    @NonNull
    public final LinearLayout llInvitationsContainer;

    /**
     * Not a view but a binding: bind finds the view with ID llPlannerProgress and passes it to
     * LayoutPlannerProgressBinding.bind, so the inner views of that layout are reached through
     * this object.
     */
    @NonNull
    public final LayoutPlannerProgressBinding llPlannerProgress;

    @NonNull
    public final LinearLayout llShowAllContainer;

    @NonNull
    public final RecyclerView rvInvitations;

    /**
     * The CoordinatorLayout root; kept private and handed out only through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Declared as plain View, so any widget class carrying separator_line satisfies the lookup;
     * only its absence makes bind fail.
     */
    @NonNull
    public final View separatorLine;

    /**
     * The CollapsingToolbarLayout under toolbar_layout; the Toolbar is toolbarProjectDetails and
     * the AppBarLayout is appBar, three different views looked up under three different IDs.
     */
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final Toolbar toolbarProjectDetails;

    /**
     * This and the ten fields after it are all CustomTextViewFont, each looked up and cast in bind
     * the same way as the other views.
     */
    @NonNull
    public final CustomTextViewFont tvEntireProject;

    @NonNull
    public final CustomTextViewFont tvLocationTitle;

    @NonNull
    public final CustomTextViewFont tvToolbarTitle;

    @NonNull
    public final CustomTextViewFont txtApplied;

    @NonNull
    public final CustomTextViewFont txtInvitations;

    @NonNull
    public final CustomTextViewFont txtLocation;

    @NonNull
    public final CustomTextViewFont txtPositions;

    @NonNull
    public final CustomTextViewFont txtProjectDate;

    @NonNull
    public final CustomTextViewFont txtProjectDetailsFunction;

    @NonNull
    public final CustomTextViewFont txtProjectName;

    @NonNull
    public final CustomTextViewFont txtShowMap;

    /**
     * Stores the root and all twenty-four children in field order and does nothing else; it is
     * private, so every argument has already passed the null checks in bind.
     */
    private ActivityProjectDetailsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull ImageButton btnBack,
            @NonNull CustomCheckBox cbInvitations, @NonNull CustomCheckBox cbSelectAll,
            @NonNull ImageButton ibToolbarAction, @NonNull ImageView imgGroupAll,
            @NonNull LinearLayout llInvitationsContainer,
            @NonNull LayoutPlannerProgressBinding llPlannerProgress,
            @NonNull LinearLayout llShowAllContainer, @NonNull RecyclerView rvInvitations,
            @NonNull View separatorLine, @NonNull CollapsingToolbarLayout toolbarLayout,
            @NonNull Toolbar toolbarProjectDetails, @NonNull CustomTextViewFont tvEntireProject,
            @NonNull CustomTextViewFont tvLocationTitle, @NonNull CustomTextViewFont tvToolbarTitle,
            @NonNull CustomTextViewFont txtApplied, @NonNull CustomTextViewFont txtInvitations,
            @NonNull CustomTextViewFont txtLocation, @NonNull CustomTextViewFont txtPositions,
            @NonNull CustomTextViewFont txtProjectDate,
            @NonNull CustomTextViewFont txtProjectDetailsFunction,
            @NonNull CustomTextViewFont txtProjectName, @NonNull CustomTextViewFont txtShowMap) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnBack = btnBack;
        this.cbInvitations = cbInvitations;
        this.cbSelectAll = cbSelectAll;
        this.ibToolbarAction = ibToolbarAction;
        this.imgGroupAll = imgGroupAll;
        this.llInvitationsContainer = llInvitationsContainer;
        this.llPlannerProgress = llPlannerProgress;
        this.llShowAllContainer = llShowAllContainer;
        this.rvInvitations = rvInvitations;
        this.separatorLine = separatorLine;
        this.toolbarLayout = toolbarLayout;
        this.toolbarProjectDetails = toolbarProjectDetails;
        this.tvEntireProject = tvEntireProject;
        this.tvLocationTitle = tvLocationTitle;
        this.tvToolbarTitle = tvToolbarTitle;
        this.txtApplied = txtApplied;
        this.txtInvitations = txtInvitations;
        this.txtLocation = txtLocation;
        this.txtPositions = txtPositions;
        this.txtProjectDate = txtProjectDate;
        this.txtProjectDetailsFunction = txtProjectDetailsFunction;
        this.txtProjectName = txtProjectName;
        this.txtShowMap = txtShowMap;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the CoordinatorLayout given to the constructor, which is the view the caller
        // displays or adds to a container.
        return rootView;
    }

    @NonNull
    public static ActivityProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument overload with no parent and no attaching, so the caller must
        // place getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the layout's own root, which bind needs;
        // attaching here would make inflate return parent instead, and bind would then search the
        // wrong tree.
        View root = inflater.inflate(R.layout.activity_project_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProjectDetailsBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, on failure, it still names the child being searched
        // for.
        int id;
        missingId: {
            id = R.id.app_bar;
            // findChildViewById searches beneath rootView, not rootView itself, and its generic
            // result is cast to AppBarLayout by this assignment.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.btnBack;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.cbInvitations;
            CustomCheckBox cbInvitations = ViewBindings.findChildViewById(rootView, id);
            if (cbInvitations == null) {
                break missingId;
            }

            id = R.id.cbSelectAll;
            CustomCheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (cbSelectAll == null) {
                break missingId;
            }

            id = R.id.ib_toolbar_action;
            ImageButton ibToolbarAction = ViewBindings.findChildViewById(rootView, id);
            if (ibToolbarAction == null) {
                break missingId;
            }

            id = R.id.imgGroupAll;
            ImageView imgGroupAll = ViewBindings.findChildViewById(rootView, id);
            if (imgGroupAll == null) {
                break missingId;
            }

            id = R.id.llInvitationsContainer;
            LinearLayout llInvitationsContainer = ViewBindings.findChildViewById(rootView, id);
            if (llInvitationsContainer == null) {
                break missingId;
            }

            id = R.id.llPlannerProgress;
            // Kept as a plain View because it is only handed on to
            // LayoutPlannerProgressBinding.bind below.
            View llPlannerProgress = ViewBindings.findChildViewById(rootView, id);
            if (llPlannerProgress == null) {
                break missingId;
            }
            // The nested binding is built before the remaining lookups, so its bind runs even when
            // a later child such as llShowAllContainer is missing; any exception it throws is not
            // caught here.
            LayoutPlannerProgressBinding binding_llPlannerProgress = LayoutPlannerProgressBinding.bind(llPlannerProgress);

            id = R.id.llShowAllContainer;
            LinearLayout llShowAllContainer = ViewBindings.findChildViewById(rootView, id);
            if (llShowAllContainer == null) {
                break missingId;
            }

            id = R.id.rvInvitations;
            // The list view under rvInvitations; bind checks only that it exists and is a
            // RecyclerView.
            RecyclerView rvInvitations = ViewBindings.findChildViewById(rootView, id);
            if (rvInvitations == null) {
                break missingId;
            }

            id = R.id.separator_line;
            // No narrower type is asked for, so this lookup fails only when separator_line is
            // absent.
            View separatorLine = ViewBindings.findChildViewById(rootView, id);
            if (separatorLine == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.toolbarProjectDetails;
            // The Toolbar is looked up separately from toolbar_layout, though in the layout it may
            // sit inside that CollapsingToolbarLayout; the search finds it at any depth.
            Toolbar toolbarProjectDetails = ViewBindings.findChildViewById(rootView, id);
            if (toolbarProjectDetails == null) {
                break missingId;
            }

            id = R.id.tvEntireProject;
            CustomTextViewFont tvEntireProject = ViewBindings.findChildViewById(rootView, id);
            if (tvEntireProject == null) {
                break missingId;
            }

            id = R.id.tv_location_title;
            CustomTextViewFont tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationTitle == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            CustomTextViewFont tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            id = R.id.txtApplied;
            CustomTextViewFont txtApplied = ViewBindings.findChildViewById(rootView, id);
            if (txtApplied == null) {
                break missingId;
            }

            id = R.id.txtInvitations;
            CustomTextViewFont txtInvitations = ViewBindings.findChildViewById(rootView, id);
            if (txtInvitations == null) {
                break missingId;
            }

            id = R.id.txtLocation;
            CustomTextViewFont txtLocation = ViewBindings.findChildViewById(rootView, id);
            if (txtLocation == null) {
                break missingId;
            }

            id = R.id.txtPositions;
            CustomTextViewFont txtPositions = ViewBindings.findChildViewById(rootView, id);
            if (txtPositions == null) {
                break missingId;
            }

            id = R.id.txtProjectDate;
            CustomTextViewFont txtProjectDate = ViewBindings.findChildViewById(rootView, id);
            if (txtProjectDate == null) {
                break missingId;
            }

            id = R.id.txtProjectDetailsFunction;
            CustomTextViewFont txtProjectDetailsFunction = ViewBindings.findChildViewById(rootView, id);
            if (txtProjectDetailsFunction == null) {
                break missingId;
            }

            id = R.id.txtProjectName;
            CustomTextViewFont txtProjectName = ViewBindings.findChildViewById(rootView, id);
            if (txtProjectName == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all twenty-four IDs were found.
            id = R.id.txtShowMap;
            CustomTextViewFont txtShowMap = ViewBindings.findChildViewById(rootView, id);
            if (txtShowMap == null) {
                break missingId;
            }

            // Casting rootView only now means a root of another class fails with
            // ClassCastException after every child lookup has already succeeded.
            return new ActivityProjectDetailsBinding((CoordinatorLayout) rootView, appBar, btnBack,
                    cbInvitations, cbSelectAll, ibToolbarAction, imgGroupAll, llInvitationsContainer,
                    binding_llPlannerProgress, llShowAllContainer, rvInvitations, separatorLine,
                    toolbarLayout, toolbarProjectDetails, tvEntireProject, tvLocationTitle,
                    tvToolbarTitle, txtApplied, txtInvitations, txtLocation, txtPositions,
                    txtProjectDate, txtProjectDetailsFunction, txtProjectName, txtShowMap);
        }
        // If app_bar, btnBack and cbInvitations are found but cbSelectAll is not, the break leaves
        // id at R.id.cbSelectAll and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
