/*
 * Shows a provider's event invitations on two main tabs: a project tab, and a time tab whose day,
 * week and month sub tabs group the same assignments in different ways. The activity is the view
 * for EventInvitationsPresenter. It forwards clicks, search text, pull to refresh and
 * filter-screen results to the presenter, and the presenter calls back with list data, bottom-bar
 * state and the outcome of swipe requests. Each tab has its own expandable adapter and
 * RecyclerViewExpandableItemManager, and all of them are rebuilt on every full list load. The
 * chosen tabs are saved on pause and restored each time startScreen runs, which happens on create
 * and on every new intent.
 */
package com.lansario.lansario.ui.eventinvitations;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.lansario.lansario.R;
import com.lansario.lansario.application.App;
import com.lansario.lansario.databinding.ActivityEventInvitationsBinding;
import com.lansario.lansario.databinding.ContentEventInvitationsBinding;
import com.lansario.lansario.databinding.EventInvitationsBottomViewBinding;
import com.lansario.lansario.databinding.ToolbarBackDoubleIconBinding;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.apierrors.SErrorGet;
import com.lansario.lansario.mvp.BaseGeneralPresenter;
import com.lansario.lansario.ui.eventinvitations.adapters.EventInvitationsBaseAdapter;
import com.lansario.lansario.ui.eventinvitations.adapters.EventInvitationsDayAdapter;
import com.lansario.lansario.ui.eventinvitations.adapters.EventInvitationsGroup;
import com.lansario.lansario.ui.eventinvitations.adapters.EventInvitationsMonthAdapter;
import com.lansario.lansario.ui.eventinvitations.adapters.EventInvitationsProject;
import com.lansario.lansario.ui.eventinvitations.adapters.EventInvitationsProjectAdapter;
import com.lansario.lansario.ui.eventinvitations.adapters.EventInvitationsTimeBaseAdapter;
import com.lansario.lansario.ui.eventinvitations.adapters.EventInvitationsWeekAdapter;
import com.lansario.lansario.ui.eventinvitations.adapters.Positions;
import com.lansario.lansario.ui.eventinvitations.projectdialog.ProjectDialogModel;
import com.lansario.lansario.ui.eventinvitations.projectdialog.ProjectDialogPresenter;
import com.lansario.lansario.ui.home.HomeRealm;
import com.lansario.lansario.ui.parent.ParentRealmActivity;
import com.lansario.lansario.utils.Constants;
import com.lansario.lansario.utils.Enums;
import com.lansario.lansario.utils.Functions;
import com.lansario.lansario.utils.PopupUtils;
import com.lansario.lansario.views.CustomEditText;
import com.lansario.lansario.views.CustomTextViewFont;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Besides the view contract and the refresh listener, it acts as the ProjectDialogPresenter, so
 * the apply-all popup for a project reports back through confirmAction and cancelAction.
 */
public class EventInvitationsActivity extends ParentRealmActivity
        implements
        EventInvitationsContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        ProjectDialogPresenter {
    /**
     * Main tab values (TAB_PROJECT, TAB_TIME) and sub tab values (TAB_DAY, TAB_WEEK, TAB_MONTH)
     * share one number range without overlap, so currentMainTab and currentSubTab can each be
     * matched against these constants without ambiguity.
     */
    public static final int TAB_PROJECT = 0,
            TAB_TIME = 1,
            TAB_DAY = 2,
            TAB_WEEK = 3,
            TAB_MONTH = 4;
    private EventInvitationsPresenter presenter;
    private ActivityEventInvitationsBinding binding;
    private ContentEventInvitationsBinding content;
    private EventInvitationsBottomViewBinding bottom;
    private ToolbarBackDoubleIconBinding toolbar;
    /**
     * Starts at 0, which is TAB_PROJECT. loadSavedTabsState overwrites both tab fields with stored
     * values before the tabs are first drawn.
     */
    public int currentMainTab = 0;
    public int currentSubTab = TAB_DAY;
    /**
     * While false, showSelectedMainTab and showSelectedSubTab leave the layout unchanged even
     * though the tab fields still change. The presenter sets it through setTabChangeEnable.
     */
    private boolean tabChangedEnabled = true;
    /**
     * Ids parsed from the notification extra and handed to the presenter. It is null when the
     * intent carried no usable list.
     */
    private List<Integer> assignmentsId;
    private String providerId;
    protected EventInvitationsProjectAdapter mProjectAdapter;
    protected EventInvitationsDayAdapter mDayAdapter;
    protected EventInvitationsMonthAdapter mMonthAdapter;
    protected EventInvitationsWeekAdapter mWeekAdapter;
    /**
     * Each manager belongs to the adapter of the same tab. They stay null until the first list
     * load, which is why collapseAll and expandAll check them before use.
     */
    RecyclerViewExpandableItemManager mProjectRecyclerViewExpandableItemManager;
    RecyclerViewExpandableItemManager mWeekRecyclerViewExpandableItemManager;
    RecyclerViewExpandableItemManager mMonthRecyclerViewExpandableItemManager;
    RecyclerViewExpandableItemManager mDayRecyclerViewExpandableItemManager;
    /**
     * True only until the first showSelectedMainTab call that runs with tab changes enabled, so
     * that first display does not ask the presenter to re-filter. It is never set back to true, so
     * the tab selection after a later onNewIntent does re-filter on the new presenter.
     */
    private boolean onInit = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bindings must be assigned before startScreen, because init and the tab selection
        // write straight into these views.
        binding = ActivityEventInvitationsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        content = binding.llContentInvitations;
        bottom = content.invitationBottomView;
        toolbar = binding.toolbarEventInvitations;
        startScreen(getIntent());
        initPullToRefresh();
        initListeners();
    }

    private void initListeners() {
        content.imgArrow.setOnClickListener(view -> {
            // The popup is shown when it is GONE and hidden otherwise. Its visibility changes only
            // when the fade ends, so a tap during a fade-out still reads VISIBLE and hides it
            // again.
            togglePopUp(content.cvTimePopup.getVisibility() == View.GONE);
        });

        toolbar.btnBack.setOnClickListener(view -> this.finish());

        toolbar.ibToolbarRight.setOnClickListener(view -> {
            // The UI block is set before the filter screen starts, so a second tap that arrives
            // before it opens does not start it twice.
            if (!isUiBlocked()) {
                setUiBlocked(true);
                openFilterScreen();
            }
        });

        content.llProject.setOnClickListener(view -> showProjectMainTab());
        content.llTime.setOnClickListener(view -> showTimeMainTab());
        content.tvDay.setOnClickListener(view -> showSelectedDaySubTab());
        content.tvWeek.setOnClickListener(view -> showSelectedWeekSubTab());
        content.tvMonth.setOnClickListener(view -> showSelectedMonthSubTab());

        // A null id list marks this as a sign-off for the bottom-bar selection, not for a swipe.
        // Sign-off asks for confirmation first, while apply and ignore send the new status at
        // once.
        bottom.btnSingOff.setOnClickListener(view -> showSignOffPopup(null, false));
        bottom.btnApply.setOnClickListener(view -> presenter.sendAction(Enums.Status.APPLIED.getState()));
        bottom.btnApplyIgnore.setOnClickListener(view -> presenter.sendAction(Enums.Status.INVITED_IGNORED.getState()));

        toolbar.ibToolbarLeft.setOnClickListener(view -> {
            ImageButton button = toolbar.ibToolbarLeft;
            // The button's selected state means the groups are collapsed. A tap while it is
            // selected expands all groups and clears the state, and any other tap collapses them.
            // Only the manager of the tab on screen is affected.
            if (button.isSelected()) {
                expandAll();
                button.setSelected(false);
            } else {
                collapseAll();
                button.setSelected(true);
            }
        });

        // Setting empty text fires onTextChanged below, so the presenter searches for "" and the
        // clear icon hides.
        content.imgClearSearch.setOnClickListener(view -> content.etSearchEventInvitation.setText(""));
        // setting filter search text listener
        content.etSearchEventInvitation.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit sends the full current text to presenter.search. The clear icon is
                // shown only while the field holds at least one character.
                String text = s.toString();
                presenter.search(text);
                int visibility = (text.length() > 0) ? View.VISIBLE : View.GONE;
                content.imgClearSearch.setVisibility(visibility);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Used for both first creation and onNewIntent, so the extras are read again and a new realm
     * and presenter are built each time.
     */
    private void startScreen(Intent intent) {
        getDataFromIntent(intent);
        init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        startScreen(intent);
    }

    private void initPullToRefresh() {
        // setting pull to refresh color scheme
        content.swipeRefreshLayout.setOnRefreshListener(this);
        content.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);
    }

    @Override
    protected void onPause() {
        // Saving before super.onPause stores the tab choice each time the screen leaves the
        // foreground, which also covers the path to onDestroy.
        saveTabsState();
        super.onPause();
    }

    @Override
    public void onRefresh() {
        loadRecyclerViewData();
    }

    private void loadRecyclerViewData() {
        // The spinner is shown at once. setSwipeRefreshing(false) hides it again, and showApiError
        // calls that after a failed request.
        content.swipeRefreshLayout.setRefreshing(true);
        // request api
        presenter.getEventInvitations(false);
    }

    private void getDataFromIntent(Intent intent) {
        // Reads a JSON array of integer ids. Values of two characters or fewer, such as "[]", are
        // skipped and leave the field null. For example "[12,40]" parses to [12, 40]. If parsing
        // throws, the field keeps the empty list created just before the parse.
        String assignmentListFromNotification = intent.getStringExtra("key_assignment_list_from_notification");
        providerId = intent.getStringExtra("provider_id");
        // Reset first so that a new intent without the extra does not reuse ids from the previous
        // intent.
        assignmentsId = null;
        if (!TextUtils.isEmpty(assignmentListFromNotification) && assignmentListFromNotification.length() > 2) {
            assignmentsId = new ArrayList<>();
            try {
                Type listType = new TypeToken<ArrayList<Integer>>() {
                }.getType();
                assignmentsId = (new Gson()).fromJson(assignmentListFromNotification, listType);

            } catch (Exception e) {
                e.printStackTrace();
                Functions.logD(TAG, " Error parse team list : " + e.getMessage());
            }

        }
    }

    private void init() {
        // The presenter must exist before initSelectedTab, because showing a tab can call reFilter
        // or reFilterPseudo on it.
        initActionBar();
        initPresenter();
        initSelectedTab();
        content.emptyPageLayout.ivEmptyPage.setImageResource(R.drawable.no_invitation_illustration);
    }

    private void initActionBar() {
        toolbar.tvToolbarTitle.setText(R.string.event_invitations_provider_title);
        toolbar.ibToolbarRight.setImageResource(R.drawable.btn_filter);
        toolbar.ibToolbarLeft.setImageResource(R.drawable.selector_invitations_expand_all);
    }

    private void initPresenter() {
        baseRealm = new HomeRealm();
        // baseRealm is the parent's field, so it is cast back to HomeRealm for the presenter's
        // constructor.
        presenter = new EventInvitationsPresenter(this, (HomeRealm) baseRealm, assignmentsId, null, providerId);
        // Filters and pseudo filters are set up before start(). The filter-screen methods later
        // write counts into entries 1 to 4 of these same lists.
        presenter.initFilters();
        presenter.initPseudoFilters();
        presenter.eventInvitationScreen();
        presenter.start();
    }

    private void initSelectedTab() {
        // Restores the saved tab values first, then applies them: the main tab sets the header
        // selection and the sub tab decides which time list is visible.
        loadSavedTabsState();
        showSelectedMainTab();
        showSelectedSubTab();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only OK results that carry data are handled. A filter screen closed without a result
        // leaves the presenter's state as it was.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case Constants.REQUEST_CODE_FILTERS:
                    List<FilterItem> filters = Functions.getFiltersFromIntent(data);
                    // The presenter's list object is cleared and refilled rather than replaced,
                    // and then every recycler view is refreshed against it.
                    presenter.getFilters().clear();
                    presenter.getFilters().addAll(filters);
                    presenter.refreshRecyclerViews();
                    break;
                case Constants.REQUEST_CODE_ASSIGNMENT_DETAILS:
                    // Code REQUEST_CODE_ASSIGNMENT_DETAILS returns a single changed assignment as
                    // JSON. It is wrapped in a list so the presenter can handle it the same way as
                    // the batch from code REQUEST_CODE_PROJECT_DETAILS.
                    SAssignment assignment = (new Gson()).fromJson(data.getStringExtra("key_assignment"), SAssignment.class);
                    ArrayList<SAssignment> assignmentList = new ArrayList<>();
                    assignmentList.add(assignment);
                    // This flag is set to false before each batch that comes back from a details
                    // screen, in this case and in the project-details case below.
                    presenter.setStatusChangeBySwipe(false);
                    presenter.sendStatusChangeResult(assignmentList);
                    break;
                case Constants.REQUEST_CODE_PROJECT_DETAILS:
                    try {
                        // Code REQUEST_CODE_PROJECT_DETAILS carries its batch through the App
                        // singleton rather than the intent. onDestroy clears that field so a stale
                        // batch is not reused.
                        ArrayList<SAssignment> assignmentList2 = (ArrayList<SAssignment>) App.getInstance().getAssignmentResultsFromProjectDetails();
                        presenter.setStatusChangeBySwipe(false);
                        presenter.sendStatusChangeResult(assignmentList2);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Functions.logD(TAG, " Error parse team list : " + e.getMessage());
                    }
                    break;
                case Constants.REQUEST_CODE_FILTERS_PSEUDO_FILTERS:
                    List<FilterItem> pseudoFilters = Functions.getFiltersFromIntent(data);
                    presenter.getPseudoFilters().clear();
                    presenter.getPseudoFilters().addAll(pseudoFilters);
                    presenter.refreshRecyclerViews();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the batch shared through App for request code REQUEST_CODE_PROJECT_DETAILS before
        // this screen goes away.
        App.getInstance().setAssignmentResultsFromProjectDetails(null);
        super.onDestroy();
    }

    @Override
    public void showProjectMainTab() {
        // Only the main tab changes. currentSubTab is kept, so the time tab later reopens on the
        // last sub tab used.
        this.currentMainTab = TAB_PROJECT;
        showSelectedMainTab();
    }

    private void togglePopUp(boolean show) {
        animate(content.cvTimePopup, show);
    }

    @Override
    public void showTimeMainTab() {
        this.currentMainTab = TAB_TIME;
        showSelectedMainTab();
        showSelectedSubTab();
    }

    private void animate(View view, boolean show) {
        // Fades alpha over 300 ms. Visibility and the arrow icon change only when the animation
        // ends, and each call replaces the listener on the view's animator, so only the latest
        // request sets the final state.
        view.animate().alpha(show ? 1f : 0f).setDuration(300).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setVisibility(show ? View.VISIBLE : View.GONE);
                content.imgArrow.setImageResource(show ? R.drawable.ic_up_arrow : R.drawable.ic_down_arrow);
            }
        });
    }

    private void showSelectedMainTab() {
        // Closes the time popup and clears both header selections before marking the chosen one.
        // The project case hides every time list and the expand button. The time case only shows
        // the button and leaves list visibility to showSelectedSubTab, which callers run right
        // after.
        if (tabChangedEnabled) {
            animate(content.cvTimePopup, false);
            content.tvProject.setSelected(false);
            content.tvTime.setSelected(false);
            switch (currentMainTab) {
                case TAB_PROJECT:
                    content.tvProject.setSelected(true);
                    if (!onInit) {
                        // The project tab is re-filtered with the pseudo filters and the time tab
                        // with the period filters, the same split that openFilterScreen uses.
                        presenter.reFilterPseudo();
                    }
                    content.rvDay.setVisibility(View.GONE);
                    content.rvWeek.setVisibility(View.GONE);
                    content.rvMonth.setVisibility(View.GONE);
                    content.rvProject.setVisibility(View.VISIBLE);
                    toolbar.ibToolbarLeft.setVisibility(View.GONE);
                    break;
                case TAB_TIME:
                    content.tvTime.setSelected(true);
                    if (!onInit) {
                        presenter.reFilter();
                    }
                    toolbar.ibToolbarLeft.setVisibility(View.VISIBLE);
                    break;
            }
            // Cleared only when the block above ran, so a call made while tab changes are disabled
            // does not use up the first-display skip.
            onInit = false;
        }
    }

    @Override
    public void showSelectedDaySubTab() {
        // Every sub-tab handler also forces the main tab to TAB_TIME, so choosing a sub tab while
        // the project tab is open switches to the time tab.
        this.currentMainTab = TAB_TIME;
        this.currentSubTab = TAB_DAY;
        showSelectedMainTab();
        showSelectedSubTab();
    }

    @Override
    public void showSelectedWeekSubTab() {
        this.currentMainTab = TAB_TIME;
        this.currentSubTab = TAB_WEEK;
        showSelectedMainTab();
        showSelectedSubTab();
    }

    @Override
    public void showSelectedMonthSubTab() {
        this.currentMainTab = TAB_TIME;
        this.currentSubTab = TAB_MONTH;
        showSelectedMainTab();
        showSelectedSubTab();
    }

    private void showSelectedSubTab() {
        // The popup closes even while tab changes are disabled. Only the list switch below depends
        // on the flag.
        animate(content.cvTimePopup, false);
        if (tabChangedEnabled) {
            content.rvProject.setVisibility(View.GONE);
            content.rvDay.setVisibility(View.GONE);
            content.rvWeek.setVisibility(View.GONE);
            content.rvMonth.setVisibility(View.GONE);
            // The chosen sub tab's label and icon are copied into the time tab header, and only
            // its list is shown. For example, TAB_WEEK sets tvTime to tvWeek's text with the week
            // icon and shows rvWeek alone.
            switch (currentSubTab) {
                case TAB_DAY:
                    content.tvTime.setText(content.tvDay.getText().toString());
                    content.tvTime.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.selector_btn_day, 0, 0, 0);
                    content.rvDay.setVisibility(View.VISIBLE);
                    // refreshAdapter ignores a null adapter, so before the first list load only
                    // the visibility changes.
                    refreshAdapter(mDayAdapter);
                    break;
                case TAB_WEEK:
                    content.tvTime.setText(content.tvWeek.getText().toString());
                    content.tvTime.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.selector_btn_week, 0, 0, 0);
                    content.rvWeek.setVisibility(View.VISIBLE);
                    refreshAdapter(mWeekAdapter);
                    break;
                case TAB_MONTH:
                    content.tvTime.setText(content.tvMonth.getText().toString());
                    content.tvTime.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.selector_btn_month, 0, 0, 0);
                    content.rvMonth.setVisibility(View.VISIBLE);
                    refreshAdapter(mMonthAdapter);
                    break;
            }
        }
    }

    @Override
    public void refreshAssignmentItem(List<SAssignment> refreshAssignmentsList) {
        Functions.logD(TAG, "PseudoFilter: refreshAssignmentItem");
        if (mWeekAdapter == null) return;
        mWeekAdapter.updateAssignments(refreshAssignmentsList);
        mDayAdapter.updateAssignments(refreshAssignmentsList);
        mMonthAdapter.updateAssignments(refreshAssignmentsList);
        mProjectAdapter.updateProjects(presenter.getFilteredProjects());
    }

    @Override
    public void showInvitationsList(List<SAssignment> invitations) {
        Functions.logD(TAG, "PseudoFilter: initInvitationsList size: " + (invitations != null ? invitations.size() : 0));
        initDayInvitationsList(invitations);
        initWeekInvitationsList(invitations);
        initMonthInvitationsList(invitations);
        initProjectInvitationsList(new ArrayList<>());
    }

    @Override
    public void initInvitationsListForProjectTab(List<EventInvitationsGroup<EventInvitationsProject>> invitations) {
        Functions.logD(TAG, "PseudoFilter: initInvitationsListForProjectTab");
        initProjectInvitationsList(invitations);
    }

    private void initProjectInvitationsList(List<EventInvitationsGroup<EventInvitationsProject>> invitations) {
        // Each call creates a new layout manager, a new item manager with no saved state and a new
        // adapter, so earlier expansion and scroll state are lost. The project adapter also gets
        // the boolean argument false.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());

        // Events Item View (Project tab)
        mProjectRecyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(null);
        mProjectAdapter = new EventInvitationsProjectAdapter(presenter, mProjectRecyclerViewExpandableItemManager, invitations, false);
        RecyclerView.Adapter wrappedAdapter = mProjectRecyclerViewExpandableItemManager.createWrappedAdapter(mProjectAdapter);  // wrap for expanding

        // Expand all groups
        mProjectRecyclerViewExpandableItemManager.expandAll();

        final RecyclerView recyclerView = content.rvProject;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(wrappedAdapter);  // requires *wrapped* adapter
        recyclerView.setHasFixedSize(false);

        // Attached after the wrapped adapter and layout manager are set on the view.
        mProjectRecyclerViewExpandableItemManager.attachRecyclerView(recyclerView);

        // The list is made visible and refreshed only when it belongs to the tab on screen. The
        // other lists keep whatever visibility they had.
        if (currentMainTab == TAB_PROJECT) {
            recyclerView.setVisibility(View.VISIBLE);
            refreshAdapter(mProjectAdapter);
        }
    }

    private void initDayInvitationsList(List<SAssignment> invitations) {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());

        // Events Item View (Day tab)
        mDayRecyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(null);
        mDayAdapter = new EventInvitationsDayAdapter(presenter, mDayRecyclerViewExpandableItemManager, invitations);
        RecyclerView.Adapter wrappedAdapter = mDayRecyclerViewExpandableItemManager.createWrappedAdapter(mDayAdapter);  // wrap for expanding

        // Expand all groups
        mDayRecyclerViewExpandableItemManager.expandAll();

        final RecyclerView recyclerView = content.rvDay;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(wrappedAdapter);  // requires *wrapped* adapter
        recyclerView.setHasFixedSize(false);

        mDayRecyclerViewExpandableItemManager.attachRecyclerView(recyclerView);


        // The day list is shown only when the main tab is TAB_TIME and the sub tab is TAB_DAY. The
        // week and month builders follow the same rule for their own sub tabs.
        if (currentMainTab == TAB_TIME && currentSubTab == TAB_DAY) {
            recyclerView.setVisibility(View.VISIBLE);
            refreshAdapter(mDayAdapter);
        }
    }


    private void initWeekInvitationsList(List<SAssignment> invitations) {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());


        // Events Item View (Week tab)
        mWeekRecyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(null);
        mWeekAdapter = new EventInvitationsWeekAdapter(presenter, mWeekRecyclerViewExpandableItemManager, invitations);
        RecyclerView.Adapter wrappedAdapter = mWeekRecyclerViewExpandableItemManager.createWrappedAdapter(mWeekAdapter);  // wrap for expanding

        // Expand all groups
        mWeekRecyclerViewExpandableItemManager.expandAll();

        final RecyclerView recyclerView = content.rvWeek;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(wrappedAdapter);  // requires *wrapped* adapter
        recyclerView.setHasFixedSize(false);

        mWeekRecyclerViewExpandableItemManager.attachRecyclerView(recyclerView);

        if (currentMainTab == TAB_TIME && currentSubTab == TAB_WEEK) {
            recyclerView.setVisibility(View.VISIBLE);
            refreshAdapter(mWeekAdapter);
        }
    }

    private void initMonthInvitationsList(List<SAssignment> invitations) {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());

        // Events Item View (Month tab)
        mMonthRecyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(null);
        mMonthAdapter = new EventInvitationsMonthAdapter(presenter, mMonthRecyclerViewExpandableItemManager, invitations);
        RecyclerView.Adapter wrappedAdapter = mMonthRecyclerViewExpandableItemManager.createWrappedAdapter(mMonthAdapter);  // wrap for expanding

        // Expand all groups
        mMonthRecyclerViewExpandableItemManager.expandAll();

        final RecyclerView recyclerView = content.rvMonth;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(wrappedAdapter);  // requires *wrapped* adapter
        recyclerView.setHasFixedSize(false);

        mMonthRecyclerViewExpandableItemManager.attachRecyclerView(recyclerView);

        if (currentMainTab == TAB_TIME && currentSubTab == TAB_MONTH) {
            recyclerView.setVisibility(View.VISIBLE);
            refreshAdapter(mMonthAdapter);
        }
    }

    private void refreshAdapter(EventInvitationsBaseAdapter adapter) {
        // The refresh is posted to the main looper, so it runs after the current call returns. For
        // time-based adapters it then recomputes each group's checked state from its children.
        if (adapter != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                adapter.notifyDataSetChangedCustom();
                if (adapter instanceof EventInvitationsTimeBaseAdapter) {
                    ((EventInvitationsTimeBaseAdapter) adapter).checkGroupIfAllChildrenCheckedForAllGroups();
                }
            });
        }
    }


    @Override
    public void showBottomView(ActionParams bottomViewData) {
        // A zero delay still defers the visibility change to a later pass of the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(() -> bottom.bottomActionView.setVisibility(View.VISIBLE), 0L);
        int state = bottomViewData.getSelectedState();
        Enums.Status status = Enums.Status.getStatusByState(state);
        bottom.llMultipleActions.setVisibility(View.VISIBLE);
        // Sign-off alone is shown for APPLIED, APPLIED_MAYBE and ASSIGNED_PROVISIONAL. Apply alone
        // is shown for INVITED_IGNORED, and apply plus ignore for INVITED. Any other status leaves
        // the three buttons as they were last set.
        switch (status) {
            case APPLIED:
            case APPLIED_MAYBE:
            case ASSIGNED_PROVISIONAL:
                bottom.btnSingOff.setVisibility(View.VISIBLE);
                bottom.btnApply.setVisibility(View.GONE);
                bottom.btnApplyIgnore.setVisibility(View.GONE);
                break;
            case INVITED_IGNORED:
                bottom.btnSingOff.setVisibility(View.GONE);
                bottom.btnApply.setVisibility(View.VISIBLE);
                bottom.btnApplyIgnore.setVisibility(View.GONE);
                break;
            case INVITED:
                bottom.btnSingOff.setVisibility(View.GONE);
                bottom.btnApply.setVisibility(View.VISIBLE);
                bottom.btnApplyIgnore.setVisibility(View.VISIBLE);
                break;
        }


        // The text is the status label followed by a plural phrase chosen by the selection count
        // and formatted with an empty argument. For 3 selected ids the badge shows "3" on the
        // status drawable, and the text uses the plural form for 3.
        String value = getString(status.getStringId());
        int itemsCount = bottomViewData.getEventIds().size();
        value += " " + getResources().getQuantityString(R.plurals.events_selected, itemsCount, "");
        bottom.tvSelectedEventsText.setText(value);
        CustomTextViewFont tvNumber = bottom.tvSelectedEventsNumber;
        tvNumber.setBackgroundResource(status.getDrawableId());
        tvNumber.setText(String.valueOf(itemsCount));
    }

    @Override
    public void swipeActionRequestFinished() {
        // Nothing is notified unless all four adapters exist, which is true once
        // showInvitationsList has run.
        if (mProjectAdapter == null || mDayAdapter == null || mMonthAdapter == null || mWeekAdapter == null)
            return;
        mProjectAdapter.swipeActionRequestFinished();
        mDayAdapter.swipeActionRequestFinished();
        mMonthAdapter.swipeActionRequestFinished();
        mWeekAdapter.swipeActionRequestFinished();
    }

    @Override
    public void swipeUndoRequestFinished() {
        if (mProjectAdapter == null || mDayAdapter == null || mMonthAdapter == null || mWeekAdapter == null)
            return;
        mProjectAdapter.swipeUndoRequestFinished();
        mDayAdapter.swipeUndoRequestFinished();
        mMonthAdapter.swipeUndoRequestFinished();
        mWeekAdapter.swipeUndoRequestFinished();
    }

    /**
     * The same id list goes to all four adapters, so an item removed in one tab also leaves the
     * other three.
     */
    @Override
    public void removeItemsFromOtherTabsToo(List<Integer> assignmentIds) {
        mProjectAdapter.removeItemsRemovedInOtherTab(assignmentIds);
        mDayAdapter.removeItemsRemovedInOtherTab(assignmentIds);
        mMonthAdapter.removeItemsRemovedInOtherTab(assignmentIds);
        mWeekAdapter.removeItemsRemovedInOtherTab(assignmentIds);
    }

    @Override
    public void hideBottomView() {
        CustomEditText etRemarks = bottom.etRemarks;
        // The remarks are cleared and the keyboard is hidden before the bar hides, so the next
        // selection starts with empty remarks.
        etRemarks.setText("");
        Functions.hideKeyboard(etRemarks);
        new Handler(Looper.getMainLooper()).postDelayed(() -> bottom.bottomActionView.setVisibility(View.GONE), 0L);
    }

    @Override
    public void showEmptyView() {
        // The message follows the main tab: no projects for the project tab, no invitations for
        // the time tab.
        if (currentMainTab == TAB_PROJECT) {
            content.emptyPageLayout.tvEmptyMessage.setText(R.string.no_projects_message);
        } else {
            content.emptyPageLayout.tvEmptyMessage.setText(R.string.no_invitations_message);
        }
        content.emptyPageLayout.llEmptyPage.setVisibility(View.VISIBLE);
        animateFilterButton();
    }

    private void animateFilterButton() {
        // Fades from 0 to 1 over 50 ms after a 20 ms offset, then reverses forever, so the filter
        // button flashes until hideEmptyView clears the animation.
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(50);
        animation.setStartOffset(20);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        toolbar.ibToolbarRight.startAnimation(animation);
    }

    @Override
    public void hideEmptyView() {
        content.emptyPageLayout.llEmptyPage.setVisibility(View.GONE);
        toolbar.ibToolbarRight.clearAnimation();
    }

    @Override
    public String getRemarks() {
        // Returns the live remarks text. hideBottomView empties the field.
        return bottom.etRemarks.getText().toString();
    }

    @Override
    public void enableSwipeAfterRequestError() {
        // All four adapters must exist, just as for the other swipe callbacks.
        if (mProjectAdapter == null || mDayAdapter == null || mMonthAdapter == null || mWeekAdapter == null)
            return;
        mProjectAdapter.enableSwipeAfterApiError();
        mDayAdapter.enableSwipeAfterApiError();
        mWeekAdapter.enableSwipeAfterApiError();
        mMonthAdapter.enableSwipeAfterApiError();
    }

    @Override
    public void setTabChangeEnable(boolean status) {
        tabChangedEnabled = status;
    }

    @Override
    public void showAssignedProvisionalPopup() {
        PopupUtils.showPopup(this, R.string.info, R.string.assigned_provisional_selected);
    }

    @Override
    public void showSignOffPopup(List<Integer> assignmentIdsAfterSwipeSignOffAction, boolean statusChangeWasBySwipe) {
        try {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                    .typeface("AvenirNextLTPro-DemiCn.otf", "AvenirNextLTPro-Cn.otf")
                    .title(R.string.confirm_status_change)
                    .titleColorRes(R.color.add_povider_black)
                    .content(R.string.sign_off_confirmation).positiveText(R.string.yes)
                    .positiveColorRes(R.color.add_povider_black).negativeText(R.string.cancel).onPositive((dialog, which) -> {
                        if (assignmentIdsAfterSwipeSignOffAction == null)
                            presenter.sendAction(Enums.Status.INVITED.getState());
                        else
                            presenter.startActionBySwipe(Enums.Status.INVITED.getState(), assignmentIdsAfterSwipeSignOffAction, statusChangeWasBySwipe);
                    })
                    .onNegative((dialog, which) -> {
                        if (assignmentIdsAfterSwipeSignOffAction != null) {
                            swipeUndoRequestFinished();
                        }
                    });
            MaterialDialog materialDialog = builder.build();
            materialDialog.setCancelable(false);
            materialDialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setSwipeRefreshing(boolean refreshing) {
        content.swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showApiError(SErrorGet error, String methodType, BaseGeneralPresenter presenter) {
        // The base class handles the error first, and then the pull-to-refresh spinner is stopped.
        super.showApiError(error, methodType, presenter);
        setSwipeRefreshing(false);
    }

    private void loadSavedTabsState() {
        // Defaults are 0 (TAB_PROJECT) and TAB_DAY. saveTabsState writes the same file name in the
        // same mode through the application context, so both read and write the same preferences.
        SharedPreferences sp = getContext().getSharedPreferences("com.lansario.shared_preferences", Context.MODE_PRIVATE);
        currentMainTab = sp.getInt("prefs_event_invitations_main_tab", 0);
        currentSubTab = sp.getInt("prefs_event_invitations_sub_tab", TAB_DAY);
    }

    private void saveTabsState() {
        SharedPreferences sp = getApplicationContext().getSharedPreferences("com.lansario.shared_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("prefs_event_invitations_main_tab", currentMainTab);
        editor.putInt("prefs_event_invitations_sub_tab", currentSubTab);
        editor.apply();
    }

    private void collapseAll() {
        // Only the manager of the tab on screen is collapsed. Values outside the constants do
        // nothing.
        switch (currentMainTab) {
            case TAB_PROJECT:
                if (mProjectRecyclerViewExpandableItemManager != null) {
                    mProjectRecyclerViewExpandableItemManager.collapseAll();
                }
                break;
            case TAB_TIME:
                switch (currentSubTab) {
                    case TAB_DAY:
                        if (mDayRecyclerViewExpandableItemManager != null) {
                            mDayRecyclerViewExpandableItemManager.collapseAll();
                        }
                        break;
                    case TAB_WEEK:
                        if (mWeekRecyclerViewExpandableItemManager != null) {
                            mWeekRecyclerViewExpandableItemManager.collapseAll();
                        }
                        break;
                    case TAB_MONTH:
                        if (mMonthRecyclerViewExpandableItemManager != null) {
                            mMonthRecyclerViewExpandableItemManager.collapseAll();
                        }
                        break;
                }
                break;
        }
    }

    private void expandAll() {
        switch (currentMainTab) {
            case TAB_PROJECT:
                if (mProjectRecyclerViewExpandableItemManager != null) {
                    mProjectRecyclerViewExpandableItemManager.expandAll();
                }
                break;
            case TAB_TIME:
                switch (currentSubTab) {
                    case TAB_DAY:
                        if (mDayRecyclerViewExpandableItemManager != null) {
                            mDayRecyclerViewExpandableItemManager.expandAll();
                        }
                        break;
                    case TAB_WEEK:
                        if (mWeekRecyclerViewExpandableItemManager != null) {
                            mWeekRecyclerViewExpandableItemManager.expandAll();
                        }
                        break;
                    case TAB_MONTH:
                        if (mMonthRecyclerViewExpandableItemManager != null) {
                            mMonthRecyclerViewExpandableItemManager.expandAll();
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void showApplyPopUpForProject(int statusStateValue, int projectId, List<Integer> affectedAssignmentIds, EventInvitationsProject project) {
        // Passing this activity as the dialog presenter means the user's choice returns through
        // confirmAction or cancelAction.
        ProjectDialogModel model = new ProjectDialogModel(statusStateValue, projectId, project, affectedAssignmentIds);
        PopupUtils.showApplyAllPopup(getContext(), this, model);
    }

    @Override
    public int getCurrentMainTab() {
        return this.currentMainTab;
    }

    @Override
    public void confirmAction(int statusStateValue, List<Integer> affectedAssignmentIds) {
        // The action always runs with the swipe flag set to false.
        presenter.startActionBySwipe(statusStateValue, affectedAssignmentIds, false);
    }

    @Override
    public void cancelAction() {
        // Ends the swipe state in every adapter and redraws the lists, so the item that started
        // the popup returns to its normal display.
        swipeActionRequestFinished();
        presenter.refreshRecyclerViews();
    }

    @Override
    public void showProjectDetails(EventInvitationsProject project) {
        presenter.openProjectDetails(project);
    }

    private void openFilterScreen() {
        // The project tab opens the pseudo filters and the time tab opens the period filters. Each
        // uses its own request code, so onActivityResult updates the matching list.
        if (currentMainTab == TAB_PROJECT) {
            openPseudoFilterScreen();
        } else {
            openPeriodFilterScreen();
        }
    }

    private void openPeriodFilterScreen() {
        Intent intent = new Intent(this, FilterActivity.class);
        Gson gson = new Gson();
        // Counts come from every loaded invitation. Entries 1 to 4 of the presenter's list receive
        // the invited, applied, ignored and denied counts, and entry 0 is left alone, so the list
        // needs at least five entries.
        Positions newPositions = getCountNormalFilter();

        List<FilterItem> filters = presenter.getFilters();
        filters.get(1).setCount(newPositions.getInvitedSize());
        filters.get(2).setCount(newPositions.getAppliedSize());
        filters.get(3).setCount(newPositions.getIgnoredSize());
        filters.get(4).setCount(newPositions.getDeniedSize());

        boolean closedFilterExists = false;

        // Every closed-for-application entry, matched by class or by type, gets the count. If none
        // exists, one is appended to the presenter's own list, so later calls find that entry and
        // update it instead of adding another.
        for (FilterItem item : filters) {
            if (item instanceof ClosedForApplicationFilterItem || item.getType() == EFilterType.CLOSED_FOR_APPLICATION) {
                item.setCount(newPositions.getClosedForApplication());
                closedFilterExists = true;
            }
        }

        if (!closedFilterExists) {
            ClosedForApplicationFilterItem closedForApplicationFilterItem = new ClosedForApplicationFilterItem(this);
            closedForApplicationFilterItem.setCount(newPositions.getClosedForApplication());
            filters.add(closedForApplicationFilterItem);
        }

        // Filters travel to FilterActivity as JSON, and the title is passed as a string resource
        // id, not as text.
        intent.putExtra("key_filters", gson.toJson(filters));
        intent.putExtra("key_filters_title", R.string.show_invitations);
        intent.putExtra("key_filters_show_counts", true);
        // Request code REQUEST_CODE_FILTERS returns period filters that replace the presenter's
        // filters in onActivityResult.
        startActivityForResult(intent, Constants.REQUEST_CODE_FILTERS);
    }

    private void openPseudoFilterScreen() {
        Intent intent = new Intent(this, FilterActivity.class);
        Gson gson = new Gson();
        Positions newPositions = getCountsForPseudoFilter();

        List<FilterItem> filters = presenter.getPseudoFilters();
        filters.get(1).setCount(newPositions.getInvitedSize());
        filters.get(2).setCount(newPositions.getAppliedSize());
        filters.get(3).setCount(newPositions.getIgnoredSize());
        filters.get(4).setCount(newPositions.getDeniedSize());

        boolean closedFilterExists = false;

        for (FilterItem item : filters) {
            if (item instanceof ClosedForApplicationFilterItem || item.getType() == EFilterType.CLOSED_FOR_APPLICATION) {
                item.setCount(newPositions.getClosedForApplication());
                closedFilterExists = true;
            }
        }

        if (!closedFilterExists) {
            ClosedForApplicationFilterItem closedForApplicationFilterItem = new ClosedForApplicationFilterItem(this);
            closedForApplicationFilterItem.setCount(newPositions.getClosedForApplication());
            filters.add(closedForApplicationFilterItem);
        }

        intent.putExtra("key_filters", gson.toJson(filters));
        intent.putExtra("key_filters_show_counts", true);
        intent.putExtra("key_filters_title", R.string.show_projects);

        // Request code REQUEST_CODE_FILTERS_PSEUDO_FILTERS returns pseudo filters, which
        // onActivityResult keeps apart from the period filters of code REQUEST_CODE_FILTERS.
        startActivityForResult(intent, Constants.REQUEST_CODE_FILTERS_PSEUDO_FILTERS);
    }

    /**
     * Counts projects by the status of the first project in each group. For example, groups led by
     * INVITED, APPLIED, ASSIGNED_PROVISIONAL and DENIED give invited 1, applied 2, denied 1 and
     * projectCount 4. Groups with a null project list are skipped, and a null first project is
     * skipped but still counted in projectCount.
     */
    public Positions getCountsForPseudoFilter() {
        int projectCount = 0;
        int invitedCount = 0;
        int appliedCount = 0;
        int ignoredCount = 0;
        int deniedCount = 0;
        int closedForApplication = 0;
        List<EventInvitationsGroup<EventInvitationsProject>> list = presenter.getAllProjects();
        if (list != null) {
            projectCount = list.size();
        }
        Functions.logD(TAG, "getCountsForPseudoFilter: project count: " + projectCount);

        if (list != null) {
            for (EventInvitationsGroup<EventInvitationsProject> group : list) {
                List<EventInvitationsProject> projectList = group.getInvitations();
                if (projectList != null) {
                    EventInvitationsProject project = projectList.get(0);
                    if (project == null) {
                        Functions.logD(TAG, "getCountsForPseudoFilter: null");
                        continue;
                    }
                    Functions.logD(TAG, "getCountsForPseudoFilter: " + projectList.get(0).getName() + " - " + Enums.Status.getStatusByState(projectList.get(0).getStatus()).name());
                    int state = projectList.get(0).getStatus();
                    boolean appliedConditionIsTrue = state == Enums.Status.APPLIED.getState() || state == Enums.Status.ASSIGNED_PROVISIONAL.getState();
                    if (state == Enums.Status.INVITED.getState()) {
                        invitedCount++;
                    } else if (appliedConditionIsTrue) {
                        appliedCount++;
                    } else if (state == Enums.Status.INVITED_IGNORED.getState()) {
                        ignoredCount++;
                    } else if (state == Enums.Status.DENIED.getState()) {
                        deniedCount++;
                    }

                    // Closed-for-application counts only projects that hold closed assignments
                    // alone and are not applied or provisional, so a project can count both here
                    // and in its status bucket.
                    if (project.hasOnlyClosedForApplicationAssignments() && !appliedConditionIsTrue) {
                        closedForApplication++;
                    }
                }
            }
        }
        return new Positions(projectCount, invitedCount, appliedCount, ignoredCount, deniedCount, closedForApplication);
    }

    /**
     * Uses the same status rules as the pseudo counts, but per assignment. ASSIGNED_PROVISIONAL
     * counts as applied, and projectCount stays 0.
     */
    public Positions getCountNormalFilter() {
        int projectCount = 0;
        int invitedCount = 0;
        int appliedCount = 0;
        int ignoredCount = 0;
        int deniedCount = 0;
        int closedForApplication = 0;
        List<SAssignment> list = presenter.getAllInvitations();
        if (list != null) {
            for (SAssignment assignment : list) {
                int state = assignment.getStatus();
                boolean appliedConditionIsTrue = state == Enums.Status.APPLIED.getState() || state == Enums.Status.ASSIGNED_PROVISIONAL.getState();
                if (state == Enums.Status.INVITED.getState()) {
                    invitedCount++;
                } else if (appliedConditionIsTrue) {
                    appliedCount++;
                } else if (state == Enums.Status.INVITED_IGNORED.getState()) {
                    ignoredCount++;
                } else if (state == Enums.Status.DENIED.getState()) {
                    deniedCount++;
                }
                // An assignment counts as closed only if it is closed for application and not
                // applied or provisional. Invited or ignored assignments can therefore count both
                // here and in their status bucket.
                if (assignment.isClosedForApplication() && !appliedConditionIsTrue) {
                    closedForApplication++;
                }
            }
        }
        return new Positions(projectCount, invitedCount, appliedCount, ignoredCount, deniedCount, closedForApplication);
    }
}
