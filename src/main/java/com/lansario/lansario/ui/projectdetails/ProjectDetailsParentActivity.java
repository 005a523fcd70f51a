package com.lansario.lansario.ui.projectdetails;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.views.CustomButton;
import com.lansario.lansario.dynamicforms.views.CustomCheckBox;
import com.lansario.lansario.ui.parent.ParentActivity;
import com.lansario.lansario.views.CustomEditText;
import com.lansario.lansario.views.CustomTextViewFont;

/**
 * Base of the project details screen: the views of its layout shared by the header, map,
 * invitations list and bottom action bar. The subclass sets the content view and calls
 * ButterKnife.bind, which fills these fields before it fills its own.
 */
public abstract class ProjectDetailsParentActivity extends ParentActivity {

    // < Header
    @BindView(R.id.txtProjectName)
    CustomTextViewFont txtProjectName;

    /**
     * ButterKnife requires every bound id. A subclass layout that lacks any of these ids fails at
     * bind. The fields stay non-private because ButterKnife cannot bind private fields.
     */
    @BindView(R.id.tv_toolbar_title)
    CustomTextViewFont tvToolbarTitle;

    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;

    @BindView(R.id.txtProjectDate)
    CustomTextViewFont txtProjectDate;

    @BindView(R.id.txtProjectDetailsFunction)
    CustomTextViewFont txtProjectDetailsFunction;

    @BindView(R.id.txtPositions)
    CustomTextViewFont txtPositions;

    @BindView(R.id.txtApplied)
    CustomTextViewFont txtApplied;

    @BindView(R.id.tv_planner_name)
    CustomTextViewFont txtPlannerName;

    @BindView(R.id.app_bar)
    AppBarLayout appBar;

    @BindView(R.id.toolbarProjectDetails)
    Toolbar toolbarProjectDetails;

    @BindView(R.id.llShowAllContainer)
    LinearLayout llShowAllContainer;
    // Header />

    // < Location and map
    @BindView(R.id.txtLocation)
    CustomTextViewFont txtLocation;

    @BindView(R.id.txtShowMap)
    CustomTextViewFont txtShowMap;

    /**
     * The card that holds the map. The map's own view is mapFragment.
     */
    @BindView(R.id.frame_with_map)
    CardView cardMap;

    /**
     * The map fragment's view; only its visibility is changed here.
     */
    @BindView(R.id.map)
    View mapFragment;

    @BindView(R.id.ib_map_directions)
    ImageButton mapDirection;

    @BindView(R.id.iv_no_location)
    ImageView ivLocationNotFound;
    // Location and map />

    // < Project dynamic form
    @BindView(R.id.ll_separator_project_details_dynamic_container)
    View llSeparatorProjectDetailsDynamicContainer;

    @BindView(R.id.ll_project_details_dynamic_container)
    LinearLayout llProjectDetailsDynamicContainer;
    // Project dynamic form />

    // < Invitations
    @BindView(R.id.llInvitationsContainer)
    LinearLayout llInvitationsContainer;

    @BindView(R.id.cbInvitations)
    CustomCheckBox cbInvitations;

    @BindView(R.id.txtInvitations)
    CustomTextViewFont txtInvitations;

    @BindView(R.id.cbSelectAll)
    CustomCheckBox cbSelectAll;

    @BindView(R.id.rvInvitations)
    RecyclerView rvInvitations;

    @BindView(R.id.imgGroupAll)
    ImageView imgGroupAll;
    // Invitations />

    // < Bottom action bar
    @BindView(R.id.bottom_action_view)
    LinearLayout llBottomActionView;

    @BindView(R.id.et_remarks)
    CustomEditText etRemarks;

    @BindView(R.id.tv_selected_events_number)
    CustomTextViewFont tvEventsSelectedNr;

    @BindView(R.id.tv_selected_events_text)
    CustomTextViewFont tvEventsSelected;

    @BindView(R.id.btn_sing_off)
    CustomButton btnSignOff;

    @BindView(R.id.ll_multiple_actions)
    LinearLayout llMultipleActions;

    @BindView(R.id.btn_apply)
    CustomButton btnApply;

    @BindView(R.id.btn_apply_ignore)
    CustomButton btnIgnore;
    // Bottom action bar />
}
