/*
 * Connects the project-details screen's layout to its activity: the constructor looks up each view
 * by resource id under a root view and stores it in a field of the activity, and unbind clears
 * those fields again. Every lookup is required, so a layout that lacks one of these ids, or holds
 * a view of another class under it, makes construction throw. The binding keeps the activity in
 * its own field between the two steps, and unbind can succeed only once per binding.
 */
package com.lansario.lansario.ui.projectdetails;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.views.CustomButton;
import com.lansario.lansario.dynamicforms.views.CustomCheckBox;
import com.lansario.lansario.views.CustomEditText;
import com.lansario.lansario.views.CustomTextViewFont;

public class ProjectDetailsParentActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; unbind reads a null here as a sign that the
     * bindings were already released.
     */
    private ProjectDetailsParentActivity target;

    /**
     * Uses the window's decor view as the search root, so every id below must be somewhere in the
     * activity's whole view tree, and the content view has to be set before this runs.
     */
    public ProjectDetailsParentActivity_ViewBinding(ProjectDetailsParentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Taking the root as a parameter lets the lookups run against any view that contains the
     * layout. The quoted field names are used only in the exception message ButterKnife raises
     * when an id is not found or its view cannot be cast to the given class.
     */
    public ProjectDetailsParentActivity_ViewBinding(ProjectDetailsParentActivity target, View source) {
        this.target = target;

        // Lookups run in the order written, so if one throws, the fields assigned before it stay
        // set on the activity.
        target.txtProjectName = Utils.findRequiredViewAsType(source, R.id.txtProjectName, "field 'txtProjectName'", CustomTextViewFont.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", CustomTextViewFont.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
        target.txtProjectDate = Utils.findRequiredViewAsType(source, R.id.txtProjectDate, "field 'txtProjectDate'", CustomTextViewFont.class);
        target.txtProjectDetailsFunction = Utils.findRequiredViewAsType(source, R.id.txtProjectDetailsFunction, "field 'txtProjectDetailsFunction'", CustomTextViewFont.class);
        target.txtPositions = Utils.findRequiredViewAsType(source, R.id.txtPositions, "field 'txtPositions'", CustomTextViewFont.class);
        target.txtApplied = Utils.findRequiredViewAsType(source, R.id.txtApplied, "field 'txtApplied'", CustomTextViewFont.class);
        target.txtPlannerName = Utils.findRequiredViewAsType(source, R.id.tv_planner_name, "field 'txtPlannerName'", CustomTextViewFont.class);
        target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txtLocation, "field 'txtLocation'", CustomTextViewFont.class);
        target.txtShowMap = Utils.findRequiredViewAsType(source, R.id.txtShowMap, "field 'txtShowMap'", CustomTextViewFont.class);
        target.cardMap = Utils.findRequiredViewAsType(source, R.id.frame_with_map, "field 'cardMap'", CardView.class);
        // This field and the separator at ll_separator_project_details_dynamic_container are
        // looked up without a class, so no cast check is made on whatever view sits under those
        // ids.
        target.mapFragment = Utils.findRequiredView(source, R.id.map, "field 'mapFragment'");
        target.mapDirection = Utils.findRequiredViewAsType(source, R.id.ib_map_directions, "field 'mapDirection'", ImageButton.class);
        target.ivLocationNotFound = Utils.findRequiredViewAsType(source, R.id.iv_no_location, "field 'ivLocationNotFound'", ImageView.class);
        target.llSeparatorProjectDetailsDynamicContainer = Utils.findRequiredView(source, R.id.ll_separator_project_details_dynamic_container, "field 'llSeparatorProjectDetailsDynamicContainer'");
        target.llProjectDetailsDynamicContainer = Utils.findRequiredViewAsType(source, R.id.ll_project_details_dynamic_container, "field 'llProjectDetailsDynamicContainer'", LinearLayout.class);
        target.llInvitationsContainer = Utils.findRequiredViewAsType(source, R.id.llInvitationsContainer, "field 'llInvitationsContainer'", LinearLayout.class);
        target.cbInvitations = Utils.findRequiredViewAsType(source, R.id.cbInvitations, "field 'cbInvitations'", CustomCheckBox.class);
        target.txtInvitations = Utils.findRequiredViewAsType(source, R.id.txtInvitations, "field 'txtInvitations'", CustomTextViewFont.class);
        target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cbSelectAll, "field 'cbSelectAll'", CustomCheckBox.class);
        target.rvInvitations = Utils.findRequiredViewAsType(source, R.id.rvInvitations, "field 'rvInvitations'", RecyclerView.class);
        target.llBottomActionView = Utils.findRequiredViewAsType(source, R.id.bottom_action_view, "field 'llBottomActionView'", LinearLayout.class);
        target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", CustomEditText.class);
        target.tvEventsSelectedNr = Utils.findRequiredViewAsType(source, R.id.tv_selected_events_number, "field 'tvEventsSelectedNr'", CustomTextViewFont.class);
        target.tvEventsSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected_events_text, "field 'tvEventsSelected'", CustomTextViewFont.class);
        target.btnSignOff = Utils.findRequiredViewAsType(source, R.id.btn_sing_off, "field 'btnSignOff'", CustomButton.class);
        target.llMultipleActions = Utils.findRequiredViewAsType(source, R.id.ll_multiple_actions, "field 'llMultipleActions'", LinearLayout.class);
        target.btnApply = Utils.findRequiredViewAsType(source, R.id.btn_apply, "field 'btnApply'", CustomButton.class);
        target.btnIgnore = Utils.findRequiredViewAsType(source, R.id.btn_apply_ignore, "field 'btnIgnore'", CustomButton.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.toolbarProjectDetails = Utils.findRequiredViewAsType(source, R.id.toolbarProjectDetails, "field 'toolbarProjectDetails'", Toolbar.class);
        target.llShowAllContainer = Utils.findRequiredViewAsType(source, R.id.llShowAllContainer, "field 'llShowAllContainer'", LinearLayout.class);
        target.imgGroupAll = Utils.findRequiredViewAsType(source, R.id.imgGroupAll, "field 'imgGroupAll'", ImageView.class);
    }

    @Override
    public void unbind() {
        ProjectDetailsParentActivity target = this.target;
        // A second call finds the field already null and throws, so each binding may be unbound at
        // most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the activity reference first means this binding no longer links to the activity
        // once unbind returns, even though the field clearing below still uses the local copy.
        this.target = null;

        // Every field bound in the constructor is reset here. The activity's references to its
        // views are released, so any later use of these fields by the activity will find null.
        target.txtProjectName = null;
        target.tvToolbarTitle = null;
        target.toolbarLayout = null;
        target.txtProjectDate = null;
        target.txtProjectDetailsFunction = null;
        target.txtPositions = null;
        target.txtApplied = null;
        target.txtPlannerName = null;
        target.txtLocation = null;
        target.txtShowMap = null;
        target.cardMap = null;
        target.mapFragment = null;
        target.mapDirection = null;
        target.ivLocationNotFound = null;
        target.llSeparatorProjectDetailsDynamicContainer = null;
        target.llProjectDetailsDynamicContainer = null;
        target.llInvitationsContainer = null;
        target.cbInvitations = null;
        target.txtInvitations = null;
        target.cbSelectAll = null;
        target.rvInvitations = null;
        target.llBottomActionView = null;
        target.etRemarks = null;
        target.tvEventsSelectedNr = null;
        target.tvEventsSelected = null;
        target.btnSignOff = null;
        target.llMultipleActions = null;
        target.btnApply = null;
        target.btnIgnore = null;
        target.appBar = null;
        target.toolbarProjectDetails = null;
        target.llShowAllContainer = null;
        target.imgGroupAll = null;
    }
}
