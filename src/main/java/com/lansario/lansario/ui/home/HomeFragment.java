/*
 * Builds and drives the home screen of the app: a drawer-backed toolbar, a dismissible status
 * banner, horizontal carousels of availability requests and project invitations, "to complete"
 * counters, a provider list and a time-limited survey entry point. ButterKnife binds the views in
 * onCreateView, then onViewCreated creates the presenters and adapters. onResume asks the
 * presenters to reload, and they push results back through the view callbacks such as
 * showInvitationsList, showAvailabilityRequests, showSavedData and showFreshStatusEvent.
 * HomeFragmentPresenter and EventInvitationsPresenter share one HomeRealm instance created in
 * initPresenter. Most click handlers go through the inherited UI-blocked flag so a second tap
 * cannot start a second navigation; dialog callbacks, the survey dismiss and closeDrawer clear it
 * again.
 */
package com.lansario.lansario.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lansario.lansario.R;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.availability.EHomeScreenListItemType;
import com.lansario.lansario.model.availability.SAvailabilityRequest;
import com.lansario.lansario.ui.availability.AvailabilitiesCalendarActivity;
import com.lansario.lansario.ui.availability.AvailabilityRealm;
import com.lansario.lansario.ui.availabilityrequests.adapter.AvailabilityRequestListener;
import com.lansario.lansario.ui.availabilityrequests.adapter.AvailabilityRequestsAdapter;
import com.lansario.lansario.ui.eventinvitations.EventInvitationsPresenter;
import com.lansario.lansario.ui.eventinvitations.ProjectGroupHelper;
import com.lansario.lansario.ui.eventinvitations.adapters.EventInvitationsProject;
import com.lansario.lansario.ui.eventinvitations.adapters.ProjectInvitationListener;
import com.lansario.lansario.ui.eventinvitations.adapters.ProjectInvitationsMainAdapter;
import com.lansario.lansario.ui.eventinvitations.adapters.ProjectWithEventIds;
import com.lansario.lansario.ui.eventinvitations.projectdialog.ProjectDialogPresenter;
import com.lansario.lansario.ui.main.MainEmptyView;
import com.lansario.lansario.ui.notifications.NotificationsActivity;
import com.lansario.lansario.update.data.model.freshworks.FreshStatus;
import com.lansario.lansario.update.data.repository.freshworks.FreshworksRepository;
import com.lansario.lansario.update.ui.home.freshstatus.FreshStatusContract;
import com.lansario.lansario.update.ui.home.freshstatus.FreshStatusPresenter;
import com.lansario.lansario.update.ui.home.myassignmentssection.MyAssignmentsSectionFragment;
import com.lansario.lansario.utils.Enums;
import com.lansario.lansario.ui.parent.ParentRealmFragment;
import com.lansario.lansario.utils.Functions;
import com.lansario.lansario.utils.PopupUtils;
import com.lansario.lansario.utils.ViewExtensionKt;
import com.lansario.lansario.views.CustomTextViewFont;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;

@AndroidEntryPoint(ParentRealmFragment.class)
public class HomeFragment extends Hilt_HomeFragment implements HomeFragmentContract.View, ProjectDialogPresenter,
        SwipeRefreshLayout.OnRefreshListener, FreshStatusContract.View {

    @BindView(R.id.toolbar_main)
    Toolbar toolbar;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.clFreshStatusContainer)
    ConstraintLayout freshStatusContainer;
    @BindView(R.id.tvFreshStatusTitle)
    TextView freshStatusTitle;
    @BindView(R.id.tvFreshStatusDescription)
    TextView freshStatusDescription;
    @BindView(R.id.ivFreshStatusClose)
    ImageView freshStatusClose;
    @BindView(R.id.fragmentMyAssignmentsSection)
    FragmentContainerView myAssignmentsSectionContainerView;
    @BindView(R.id.txtAvailabilityRequests)
    TextView txtAvailabilityRequests;
    @BindView(R.id.txtAvailabilityRequestsSeeAll)
    TextView txtAvailabilityRequestsSeeAll;
    @BindView(R.id.rvAvailabilityRequests)
    RecyclerView rvAvailabilityRequests;
    @BindView(R.id.projectsLoadingView)
    ContentLoadingProgressBar projectsLoadingView;
    /**
     * Four page-indicator dots under the availability carousel; configureScrollingIndicators and
     * selectIndicatorFor index into this list, so positions past the fourth item all map onto the
     * last dot.
     */
    @BindViews({R.id.scroll_indicator_first_av_req, R.id.scroll_indicator_second_av_req,
            R.id.scroll_indicator_third_av_req, R.id.scroll_indicator_fourth_av_req})
    List<View> scrollIndicatorsAvailabilityRequests;
    @BindViews({R.id.scroll_indicator_first_pi, R.id.scroll_indicator_second_pi,
            R.id.scroll_indicator_third_pi, R.id.scroll_indicator_fourth_pi})
    List<View> scrollIndicatorsProjectInvitations;
    @BindView(R.id.txtNotificationCountBadge)
    CustomTextViewFont txtNotificationCountBadge;
    @BindView(R.id.txtMyInvitationsSeeAll)
    TextView txtMyInvitationsSeeAll;
    @BindView(R.id.rvMyInvitations)
    RecyclerView rvMyInvitations;
    @BindView(R.id.rlMyInvitations)
    RelativeLayout rlMyInvitations;
    @BindView(R.id.llAvailabilityIndicator)
    LinearLayout llAvailabilityIndicator;
    @BindView(R.id.llAvailabilityRequestHeader)
    LinearLayout llAvailabilityRequestHeader;
    @BindView(R.id.llMyInvitationsHeader)
    LinearLayout llMyInvitationsHeader;
    @BindView(R.id.llProjectInvitationsIndicator)
    LinearLayout llProjectInvitationsIndicator;
    @BindView(R.id.noInvitationsEmptyView)
    MainEmptyView evNoInvitations;
    @BindView(R.id.noAvailabilityRequestsEmptyView)
    MainEmptyView evNoAvailabilityRequests;
    @BindView(R.id.rv_providers)
    RecyclerView rvProviders;
    @BindView(R.id.tv_provider_title)
    TextView tvProviderTitle;
    @BindView(R.id.tvSendWorkDataCount)
    CustomTextViewFont tvSendWorkDataCount;
    @BindView(R.id.tvFillReportCount)
    CustomTextViewFont tvFillReportCount;
    @BindView(R.id.rlFillReports)
    RelativeLayout rlFillReports;
    @BindView(R.id.vToCompleteSeparator)
    View vToCompleteSeparator;
    @BindView(R.id.ll_survey)
    LinearLayout btnSurvey;
    /**
     * Optional outside observer told when a provider is deleted or changed; every call site checks
     * it for null first.
     */
    private HomeFragmentListener homeFragmentListener;
    private HomeFragmentPresenter presenter;
    private EventInvitationsPresenter invitationsPresenter;
    private AvailabilityRequestsAdapter availabilityRequestsAdapter;
    private ProjectInvitationsMainAdapter projectInvitationsAdapter;
    /**
     * Receives unread message and notification counts; it may be unset, in which case
     * showNotifications and showMessages do nothing.
     */
    private BadgePresentable badgePresentable;
    private FreshStatusPresenter freshStatusPresenter;

    /**
     * Filled by Hilt field injection when the fragment attaches, which is why onCreate can already
     * pass it to FreshStatusPresenter.
     */
    @Inject
    FreshworksRepository freshworksRepository;

    /**
     * Opens the to-complete screen unfiltered; the WORD_DATA and FILL_FORMS handlers below open
     * the same screen with a preset filter.
     */
    @OnClick(R.id.btnSeeAllToComplete)
    void onClickSeeAllToComplete() {
        // Guards against double taps: the flag stays set until something calls
        // setUiBlocked(false), so taps made in between are ignored.
        if (!isUiBlocked()) {
            setUiBlocked(true);
            presenter.openAssignmentsToCompleteActivity(Enums.ToCompleteFilter.ALL);
        }
    }

    @OnClick(R.id.rlAvailabilityRequestSeeAll)
    void onClickAvailabilityRequestsSeeAll() {
        if (!isUiBlocked()) {
            setUiBlocked(true);
            presenter.openAvailabilityRequestsActivity();
        }
    }

    @OnClick(R.id.rlMyInvitationsSeeAll)
    void onClickMyInvitationsSeeAll() {
        if (!isUiBlocked()) {
            setUiBlocked(true);
            presenter.openEventInvitationsActivity();
        }
    }

    @OnClick(R.id.btnNotifications)
    void onClickNotification() {
        if (!isUiBlocked()) {
            setUiBlocked(true);
            openNotifications();
        }
    }

    @OnClick(R.id.ll_survey)
    void onClickSurvey() {
        if (!isUiBlocked()) {
            setUiBlocked(true);
            showSurveyPopup();
        }
    }

    @OnClick(R.id.ll_add_new_prov)
    void onClickAddNewProvider() {
        if (!isUiBlocked()) {
            setUiBlocked(true);
            presenter.openAddProviderActivity();
        }
    }

    @OnClick(R.id.rlSendWorkData)
    void onClickWorkData() {
        if (!isUiBlocked()) {
            setUiBlocked(true);
            presenter.openAssignmentsToCompleteActivity(Enums.ToCompleteFilter.WORD_DATA);
        }
    }

    @OnClick(R.id.rlFillForms)
    void onClickFillForms() {
        if (!isUiBlocked()) {
            setUiBlocked(true);
            presenter.openAssignmentsToCompleteActivity(Enums.ToCompleteFilter.FILL_FORMS);
        }
    }

    /**
     * Click callbacks from the invitations carousel. A tap opens project details through the
     * invitations presenter, the trailing LAST item opens the full invitations list, and a long
     * press starts the bulk-action popup.
     */
    private final ProjectInvitationListener projectInvitationListener = new ProjectInvitationListener() {
        @Override
        public void itemClicked(EventInvitationsProject project) {
            invitationsPresenter.openProjectDetails(project);
        }

        @Override
        public void onSeeAll() {
            presenter.openEventInvitationsActivity();
        }

        @Override
        public void onBackToFirst() {
            backToFirstInvitation();
        }

        @Override
        public void itemLongClicked(EventInvitationsProject project) {
            projectLongClicked(project);
        }
    };

    /**
     * Click callbacks from the availability carousel. The request's id, from and to timestamps,
     * status ordinal, new flag and whether completedAt is set are handed to the calendar screen,
     * which is started for a result.
     */
    private final AvailabilityRequestListener availabilityRequestListener = new AvailabilityRequestListener() {
        @Override
        public void itemClicked(SAvailabilityRequest request) {
            // getFrom and getTo arrive as date strings and are converted to timestamps here. A
            // request with a null completedAt opens as not completed.
            AvailabilitiesCalendarActivity.openForResult(getActivity(), request.getId(),
                    Functions.getTimestampFromDateString(request.getFrom()),
                    Functions.getTimestampFromDateString(request.getTo()),
                    request.getStatus().ordinal(), request.getIsNew(),
                    request.getCompletedAt() != null);
        }

        @Override
        public void onSeeAll() {
            openAvailabilityRequests();
        }

        @Override
        public void onBackToFirst() {
            backToFirstAvailability();
        }
    };

    public void setBadgePresentable(BadgePresentable badgePresentable) {
        this.badgePresentable = badgePresentable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate rather than onViewCreated, so the presenter outlives view
        // recreation; initFreshStatusBanner and onResume both depend on it already existing.
        freshStatusPresenter = new FreshStatusPresenter(this, freshworksRepository);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        // Must run before onViewCreated, because every @BindView field used there is null until
        // this binding is done.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters. initPresenter must run before initRecyclerView, which passes presenter to
        // HomeProviderAdapter, and initViews creates the adapters that the presenter callbacks
        // later fill.
        setDrawerAction();
        initPresenter();
        initViews();
        initPullToRefresh();
        // The loading spinner is shown only when the device is online, on the expectation that
        // invitations will arrive and hide it; offline, it is hidden straight away.
        if (Functions.isOnline(getContext())) {
            projectsLoadingView.show();
        } else {
            projectsLoadingView.hide();
        }
        showSurveyButton();
        showSurveyPopupIfNeeded();
        initFreshStatusBanner();
        initRecyclerView();
    }

    private void initFreshStatusBanner() {
        // A 500 ms debounce stops a burst of taps from sending several close requests. The lambda
        // returns null because the listener type expects a return value.
        ViewExtensionKt.setOnDebounceClickListener(freshStatusClose,
                500L,
                view -> {
                    freshStatusPresenter.closeItem();
                    return null;
                });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onViewCreated, so presenter normally exists here; the null
        // check only avoids a crash if initPresenter has not run.
        if (presenter != null)
            presenter.start();
    }

    private void showSurveyButton() {
        btnSurvey.setVisibility(isGermanPhoneAndSurveyPeriod() ? View.VISIBLE : View.GONE);
    }

    /**
     * The survey is offered only when the default locale's language check passes and the current
     * epoch-millisecond time lies strictly between the two bounds; both ends are exclusive.
     */
    private boolean isGermanPhoneAndSurveyPeriod() {
        long surveyStart = 1660780800000L;
        long surveyEnd = 1662940800000L;
        long now = Calendar.getInstance().getTimeInMillis();
        return (Locale.getDefault().getLanguage() == "de")
                && surveyStart < now
                && now < surveyEnd;
    }

    private void showSurveyPopupIfNeeded() {
        Context context = getContext();
        // Context may be null while the fragment is not attached
        if (context != null) {
            Survey survey = new Survey();
            // The popup appears automatically at most once per shouldShow answer: neverShowAgain
            // is stored right after showing, so later view creations or provider changes skip it,
            // while the survey button can still open it by hand.
            if (isGermanPhoneAndSurveyPeriod() && survey.shouldShow(context)) {
                showSurveyPopup();
                survey.neverShowAgain(context);
            }
        }
    }

    private void showSurveyPopup() {
        // Attached to the child fragment manager so the dialog follows this fragment's lifecycle.
        // On dismiss it recomputes the button's visibility and releases the UI block set by
        // onClickSurvey.
        SurveyDialog surveyDialog = new SurveyDialog();
        surveyDialog.show(getChildFragmentManager(), "SurveyDialog");
        surveyDialog.setDismissListener(() -> {
            showSurveyButton();
            setUiBlocked(false);
        });
    }

    private void openNotifications() {
        if (getActivity() != null) {
            NotificationsActivity.open(getActivity());
        }
    }

    private void initViews() {
        initAvailabilityRequestsRecyclerView();
        initProjectInvitationsRecyclerView();
    }

    private void initPullToRefresh() {
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark, android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);
    }

    @Override
    public void showInvitationsList(List<SAssignment> invitationList) {
        // Three outcomes. No projects at all gives noInvitations. Projects exist but none remain
        // after filterInvitedProjects gives emptyInvitations. Otherwise up to the helper's
        // selection of projects, plus a trailing LAST "see all" item, go to the adapter.
        List<EventInvitationsProject> allProjectList = ProjectGroupHelper.getProjectInvitations(invitationList);
        int projectsNumber = allProjectList.size();
        List<EventInvitationsProject> invitationsList = filterInvitedProjects(allProjectList);
        if (projectsNumber == 0) {
            noInvitations();
        } else if (invitationsList.size() > 0) {
            llMyInvitationsHeader.setVisibility(View.VISIBLE);
            evNoInvitations.setVisibility(View.GONE);
            ProjectFilterHelper projectFilterHelper = new ProjectFilterHelper();
            List<EventInvitationsProject> filteredList = projectFilterHelper.getFirstThreeProjects(invitationsList);
            EventInvitationsProject seeAll = new EventInvitationsProject();
            seeAll.setItemType(EHomeScreenListItemType.LAST);
            // The sentinel item is counted by configureScrollingIndicators. For example, two
            // projects plus the sentinel make three items, so three dots are shown and the fourth
            // is hidden.
            filteredList.add(seeAll);
            projectInvitationsAdapter.submitList(filteredList);
            // Counts are saved from the unfiltered assignment list, not from the trimmed carousel
            // list.
            presenter.saveCountsFromInvitations(invitationList);
            projectsLoadingView.hide();
            showInvitationsView();
            configureScrollingIndicators(scrollIndicatorsProjectInvitations, filteredList.size());
            // Resets the carousel to its first card after new data, so the selected dot (index 0)
            // matches what is on screen.
            backToFirstInvitation();
        } else {
            emptyInvitations();
        }

    }

    /**
     * Used when projects exist but none qualify for the carousel; it hides the carousel and its
     * dots and shows the empty view under a visible header.
     */
    private void emptyInvitations() {
        projectsLoadingView.hide();
        llMyInvitationsHeader.setVisibility(View.VISIBLE);
        rlMyInvitations.setVisibility(View.GONE);
        llProjectInvitationsIndicator.setVisibility(View.GONE);
        evNoInvitations.setVisibility(View.VISIBLE);
    }

    /**
     * Used when the grouped project list is empty; it sets the same views as emptyInvitations.
     */
    private void noInvitations() {
        projectsLoadingView.hide();
        llMyInvitationsHeader.setVisibility(View.VISIBLE);
        rlMyInvitations.setVisibility(View.GONE);
        llProjectInvitationsIndicator.setVisibility(View.GONE);
        evNoInvitations.setVisibility(View.VISIBLE);
    }

    private void showInvitationsView() {
        rlMyInvitations.setVisibility(View.VISIBLE);
        llProjectInvitationsIndicator.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps a project only when its status equals the INVITED state and it has at least one
     * assignment still open for application; the input order is kept.
     */
    private List<EventInvitationsProject> filterInvitedProjects(List<EventInvitationsProject> projectList) {
        List<EventInvitationsProject> filteredList = new ArrayList<>();
        for (EventInvitationsProject project : projectList) {
            if (project.getStatus() == Enums.Status.INVITED.getState() && !project.hasOnlyClosedForApplicationAssignments())
                filteredList.add(project);
        }
        return filteredList;
    }

    /**
     * Reacts to a snap position, named listSize here. If the position is not below the adapter's
     * item count, as with position 0 on an empty adapter, it only refreshes the adapter. Otherwise
     * it scrolls there and selects the matching dot, capped at the last one. With 6 items and 4
     * dots, position 5 scrolls to item 5 and lights dot 3, while position 2 lights dot 2.
     */
    private void configureViewsForPosition(RecyclerView.Adapter adapter, RecyclerView recyclerView,
                                           List<View> scrollIndicators, int listSize) {
        if (adapter == null) {
            return;
        }
        if (listSize >= adapter.getItemCount()) {
            adapter.notifyDataSetChanged();
            return;
        }

        recyclerView.smoothScrollToPosition(listSize);
        if (listSize >= scrollIndicators.size()) {
            selectIndicatorFor(scrollIndicators, scrollIndicators.size() - 1);
        } else {
            selectIndicatorFor(scrollIndicators, listSize);
        }
    }

    /**
     * Exactly one dot is selected afterwards, or none when the position is outside the list.
     */
    private void selectIndicatorFor(List<View> scrollIndicators, int position) {
        for (int i = 0; i < scrollIndicators.size(); i++) {
            scrollIndicators.get(i).setSelected(i == position);
        }
    }

    /**
     * Shows the first min(listSize, 4) dots and hides the rest, then marks the first dot selected.
     * It does not clear the selected state of the other dots, and get(0) relies on the bound list
     * always holding four views.
     */
    private void configureScrollingIndicators(List<View> scrollIndicators, int listSize) {
        for (int i = 0; i < scrollIndicators.size(); i++) {
            if (i < listSize)
                scrollIndicators.get(i).setVisibility(View.VISIBLE);
            else
                scrollIndicators.get(i).setVisibility(View.GONE);
        }
        scrollIndicators.get(0).setSelected(true);
    }

    private void setDrawerAction() {
        // The toggle links the drawer's open and closed state to the toolbar's navigation button.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                getActivity(), drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        // Runs after syncState so this custom icon replaces the indicator the toggle set.
        toolbar.setNavigationIcon(R.drawable.btn_providers);
    }

    private void initPresenter() {
        // baseRealm is an inherited field. Both presenters get the same HomeRealm instance cast
        // from it, so data one writes is visible to the other.
        baseRealm = new HomeRealm();
        AvailabilityRealm availabilityRealm = new AvailabilityRealm();
        presenter = new HomeFragmentPresenter(this, (HomeRealm) baseRealm, availabilityRealm);
        // The invitations presenter runs with no own loading dialog, since the inline spinner
        // covers loading here, and without filters, because this screen does its own filtering in
        // filterInvitedProjects.
        invitationsPresenter = new EventInvitationsPresenter(this, (HomeRealm) baseRealm,
                new ArrayList<>(), null, null);
        invitationsPresenter.setDisableLoadingDialog(true);
        invitationsPresenter.setUseFilters(false);
    }

    @Override
    public void initCurrentProviderView() {
        // Nothing is refreshed when there is no current provider, so the title, counters,
        // invitations and assignments section keep their previous state.
        SProvider currentProvider = presenter.getCurrentProvider();
        if (currentProvider != null) {
            tvProviderTitle.setText(currentProvider.getName());
            showSavedData();
            invitationsPresenter.start();

            // The embedded assignments section may not be attached yet, so it is refreshed only
            // when getFragment returns one.
            MyAssignmentsSectionFragment fragment = (MyAssignmentsSectionFragment) myAssignmentsSectionContainerView.getFragment();

            if (fragment != null) {
                fragment.updateData();
            }
        }
    }

    private void initAvailabilityRequestsRecyclerView() {
        LinearLayoutManager llmAvailabilityRequestsList = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // The second constructor argument is passed as true here; its meaning lives in the
        // adapter.
        availabilityRequestsAdapter = new AvailabilityRequestsAdapter(availabilityRequestListener, true);
        rvAvailabilityRequests.setLayoutManager(llmAvailabilityRequestsList);
        rvAvailabilityRequests.setAdapter(availabilityRequestsAdapter);
        SnapHelper snapHelper = new PagerSnapHelper();
        // SnapHelper.attachToRecyclerView throws if the RecyclerView already has an
        // OnFlingListener, so any existing one is cleared first. PagerSnapHelper then settles on
        // one card per fling.
        rvAvailabilityRequests.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(rvAvailabilityRequests);
        // SnapOnScrollListener reports each new snapped position, which keeps the dots and scroll
        // position in step with the card on screen.
        rvAvailabilityRequests.addOnScrollListener(
                new SnapOnScrollListener(snapHelper, new OnSnapPositionChangeListener() {
                    @Override
                    public void onSnapPositionChange(int position) {
                        Functions.logD("TEST", "onSnapPositionChange: " + String.valueOf(position));
                        configureViewsForPosition(availabilityRequestsAdapter, rvAvailabilityRequests,
                                scrollIndicatorsAvailabilityRequests, position);
                    }
                })
        );
        rvAvailabilityRequests.setHasFixedSize(true);
        rvAvailabilityRequests.setNestedScrollingEnabled(false);
    }

    private void initProjectInvitationsRecyclerView() {
        LinearLayoutManager llmProjectInvitationsList = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // Set up the same way as the availability carousel, but it keeps nested scrolling enabled.
        projectInvitationsAdapter = new ProjectInvitationsMainAdapter(projectInvitationListener);
        rvMyInvitations.setLayoutManager(llmProjectInvitationsList);
        rvMyInvitations.setAdapter(projectInvitationsAdapter);
        SnapHelper snapHelper = new PagerSnapHelper();
        rvMyInvitations.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(rvMyInvitations);
        rvMyInvitations.addOnScrollListener(
                new SnapOnScrollListener(snapHelper, new OnSnapPositionChangeListener() {
                    @Override
                    public void onSnapPositionChange(int position) {
                        Functions.logD("TEST", "onSnapPositionChange: " + String.valueOf(position));
                        configureViewsForPosition(projectInvitationsAdapter, rvMyInvitations,
                                scrollIndicatorsProjectInvitations, position);
                    }
                })
        );
        rvMyInvitations.setHasFixedSize(true);
        Functions.logD("FIRST_LOAD_WILL_REFRESH_ADAPTER", LocalDateTime.now().toString());
    }

    @Override
    public void showAvailabilityRequests(List<SAvailabilityRequest> availabilityRequestsList) {
        // Appends a LAST "see all" sentinel to the caller's own list, so the list passed in is
        // changed and the dot count includes the sentinel. For example, 3 requests give 4 items
        // and all four dots.
        SAvailabilityRequest lastAvailabilityRequest = new SAvailabilityRequest();
        lastAvailabilityRequest.setItemType(EHomeScreenListItemType.LAST);
        availabilityRequestsList.add(lastAvailabilityRequest);
        availabilityRequestsAdapter.submitList(availabilityRequestsList);
        configureScrollingIndicators(scrollIndicatorsAvailabilityRequests, availabilityRequestsList.size());
        showAvailabilityViews();
    }

    private void showAvailabilityViews() {
        llAvailabilityRequestHeader.setVisibility(View.VISIBLE);
        showAvailabilities(View.VISIBLE);
        evNoAvailabilityRequests.setVisibility(View.GONE);
    }

    /**
     * Three availability states. With requests, the header, list and dots are shown. Empty shows
     * the header and the empty view. noAvailabilityRequests hides the whole section, empty view
     * included.
     */
    @Override
    public void emptyAvailabilityRequests() {
        llAvailabilityRequestHeader.setVisibility(View.VISIBLE);
        showAvailabilities(View.GONE);
        evNoAvailabilityRequests.setVisibility(View.VISIBLE);
    }

    @Override
    public void noAvailabilityRequests() {
        llAvailabilityRequestHeader.setVisibility(View.GONE);
        showAvailabilities(View.GONE);
        evNoAvailabilityRequests.setVisibility(View.GONE);
    }

    private void showAvailabilities(int visibility) {
        llAvailabilityIndicator.setVisibility(visibility);
        rvAvailabilityRequests.setVisibility(visibility);
    }

    @Override
    public void showSavedData() {
        // Returns early when the fragment is detached, because the counters below read resources
        // and call into the presenter for a view that may be gone.
        if (getContext() == null) {
            return;
        }
        showCommunicationData();
        showToCompleteData();
    }

    private void showToCompleteData() {
        int assignmentsWithWorkDataNumber = presenter.getAssignmentsWithWorkDataNumber();
        // A zero work-data count hides the count.
        tvSendWorkDataCount.setVisibility(assignmentsWithWorkDataNumber == 0 ? View.GONE : View.VISIBLE);
        // The text is written even when the count is hidden; for example 3 renders as "(3)".
        tvSendWorkDataCount.setText(String.format("(%d)", assignmentsWithWorkDataNumber));
        int assignmentsWithFillFormNumber = presenter.getAssignmentsWithFillFormNumber();
        tvFillReportCount.setText(String.format("(%d)", assignmentsWithFillFormNumber));
        // A zero fill-form count hides the count, the whole fill-reports row and the separator
        // before it. A zero work-data count hides only its number.
        toggleFillReports(assignmentsWithFillFormNumber == 0 ? View.GONE : View.VISIBLE);

    }

    private void toggleFillReports(int visibility) {
        tvFillReportCount.setVisibility(visibility);
        rlFillReports.setVisibility(visibility);
        vToCompleteSeparator.setVisibility(visibility);
    }

    private void showCommunicationData() {
        showNotifications(presenter.getUnreadNotificationsNumber());
        showMessages(presenter.getUnreadMessagesNumber());
    }

    private void showNotifications(int notificationsNumber) {
        if (badgePresentable != null) {
            badgePresentable.updateUnseenNotificationsCount(notificationsNumber);
        }
    }

    private void showMessages(int messagesNumber) {
        if (badgePresentable != null) {
            badgePresentable.updateUnreadMessagesCount(messagesNumber);
        }
    }

    /**
     * Lets the host forward a broadcast; the presenter decides what to reload.
     */
    public void onBroadcastReceive() {
        presenter.updateUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the banner, the availability requests and the current provider's
        // data. It then returns the availability carousel to position 0 and refreshes the
        // notification badge.
        freshStatusPresenter.loadFreshStatusEvents();
        presenter.loadAvailabilityRequests();
        initCurrentProviderView();
        // With position 0, a non-empty adapter smooth-scrolls to the first card and lights dot 0,
        // while an empty adapter just gets notifyDataSetChanged.
        configureViewsForPosition(availabilityRequestsAdapter, rvAvailabilityRequests,
                scrollIndicatorsAvailabilityRequests, 0);
        refreshNotificationCount();
    }

    private void refreshNotificationCount() {
        int unseenNotificationsCount = presenter.getUnreadNotificationsNumber();
        displayNotificationCount(unseenNotificationsCount);
    }

    public int getUnreadMessagesCount() {
        return presenter.getUnreadMessagesNumber();
    }

    public int getUnseenNotificationsCount() {
        return presenter.getUnreadNotificationsNumber();
    }

    private void initRecyclerView() {
        // Any exception while building the provider list is printed and swallowed, leaving
        // rvProviders without an adapter; showProvidersResults then finds a null adapter and
        // ignores the results.
        try {
            HomeProviderAdapter adapter = new HomeProviderAdapter(presenter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            rvProviders.setLayoutManager(linearLayoutManager);
            rvProviders.setAdapter(adapter);
            rvProviders.setHasFixedSize(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showProvidersResults(List<SProvider> providersList) {
        // Results are dropped if initRecyclerView failed to install the adapter.
        HomeProviderAdapter adapter = (HomeProviderAdapter) rvProviders.getAdapter();
        if (adapter != null) {
            adapter.updateData(providersList);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open start drawer and only otherwise goes to the parent's back
        // handling.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void closeDrawer() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
        // Clears the UI block whether or not the drawer was open, so provider selection in the
        // drawer can unlock the screen.
        setUiBlocked(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Functions.logD("Home Fragment", "On Destroy");
    }

    @Override
    public void showDeletePopUp(SProvider provider) {
        // Deleting a provider asks for confirmation first. Both buttons clear the UI block, and
        // confirming also deletes from Realm, tells the listener and re-checks the survey popup.
        MaterialDialog builder = new MaterialDialog.Builder(getContext())
                .typeface("AvenirNextLTPro-DemiCn.otf", "AvenirNextLTPro-Cn.otf")
                .title(R.string.delete_popup_title).titleColorRes(R.color.add_povider_black)
                .content(R.string.delete_popup_message)
                .positiveText(R.string.delete_popup_title)
                .positiveColorRes(R.color.add_povider_black)
                .negativeText(R.string.cancel).negativeColorRes(R.color.colorPrimary)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        presenter.deleteProviderFromRealm(provider);
                        if (homeFragmentListener != null) {
                            homeFragmentListener.providerChanged();
                        }
                        setUiBlocked(false);
                        providerChanged();
                    }
                }).onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        setUiBlocked(false);
                    }
                }).build();
        // An outside tap cannot dismiss the dialog.
        builder.setCanceledOnTouchOutside(false);
        // The dialog is not shown while the screen is finishing.
        if (!isFinishing()) {
            builder.show();
        }
    }

    /**
     * The count is boxed and toString is called on it, so it must not be null. The text is always
     * set, but the badge is visible only for counts above zero.
     */
    public void displayNotificationCount(Integer unseenNotificationsCount) {
        txtNotificationCountBadge.setText(unseenNotificationsCount.toString());
        txtNotificationCountBadge.setVisibility((unseenNotificationsCount > 0) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Activity results are passed on to the embedded assignments section, if one is attached,
        // so it can react to screens it started.
        MyAssignmentsSectionFragment fragment = (MyAssignmentsSectionFragment) myAssignmentsSectionContainerView.getFragment();

        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A long press collects the project's assignment ids and opens the apply-to-all popup with
     * this fragment as its presenter; the user's choice comes back through confirmAction or
     * cancelAction.
     */
    private void projectLongClicked(EventInvitationsProject project) {
        ProjectWithEventIds projectWithEventIds = getAssignmentIds(project);
        PopupUtils.showApplyAllMainPopup(getContext(), this, projectWithEventIds);
    }

    /**
     * ids holds every assignment whose status equals the project's status. The second list gets
     * the subset whose getIsLocked() is not 1 and whose status is not the provisional-assigned
     * state. For example, three matching assignments where one is locked give ids of three and a
     * second list of two.
     */
    private ProjectWithEventIds getAssignmentIds(EventInvitationsProject project) {
        List<Integer> ids = new ArrayList<>();
        List<Integer> lockedEventIds = new ArrayList<>();
        int provisionallyAssignedState = Enums.Status.ASSIGNED_PROVISIONAL.getState();
        for (SAssignment assignment : project.getAssignments()) {
            if (assignment.getStatus() == project.getStatus()) {
                int assignmentId = assignment.getId();
                ids.add(assignmentId);
                if (assignment.getIsLocked() != 1 && assignment.getStatus() != provisionallyAssignedState)
                    lockedEventIds.add(assignmentId);
            }
        }
        return new ProjectWithEventIds(project, ids, lockedEventIds);
    }

    @Override
    public void confirmAction(int status, List<Integer> invitationsList) {
        // The false argument is passed through unchanged to the invitations presenter's swipe
        // action.
        invitationsPresenter.startActionBySwipe(status, invitationsList, false);
    }

    @Override
    public void refreshUserDataTabAfterProviderChange() {
        if (homeFragmentListener != null) {
            homeFragmentListener.providerChanged();
        }
        providerChanged();
    }

    @Override
    public void swipeActionRequestFinished() {
        // After a bulk action completes, the invitations are reloaded; cancelling only redraws the
        // lists.
        invitationsPresenter.refresh();
    }

    @Override
    public void cancelAction() {
        invitationsPresenter.refreshRecyclerViews();
    }

    @Override
    public void showProjectDetails(EventInvitationsProject project) {
        invitationsPresenter.openProjectDetails(project);
    }

    @Override
    public void openUpcomingAssignments() {
        presenter.openUpcomingAssignmentsActivity();
    }

    public void openAvailabilityRequests() {
        presenter.openAvailabilityRequestsActivity();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reuses the full resume reload; the spinner is turned off later through
        // setSwipeRefreshing.
        onResume();
    }

    @Override
    public void setSwipeRefreshing(boolean isRefreshing) {
        swipeRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void populateAssignments(List<SAssignment> assignments) {
    }

    public void setHomeFragmentListener(HomeFragmentListener homeFragmentListener) {
        this.homeFragmentListener = homeFragmentListener;
    }

    public void backToFirstAvailability() {
        rvAvailabilityRequests.scrollToPosition(0);
    }

    public void backToFirstInvitation() {
        rvMyInvitations.scrollToPosition(0);
    }

    /**
     * After the provider changes, the survey popup is checked again; the one-time flag stays with
     * the Survey helper, so it may still be skipped.
     */
    private void providerChanged() {
        showSurveyPopupIfNeeded();
    }

    @Override
    public void showFreshStatusEvent(FreshStatus status) {
        // The banner is shown only when the presenter delivers an event; hideFreshStatusEvent
        // clears both texts so no old content remains once it is hidden.
        freshStatusTitle.setText(status.getTitle());
        freshStatusDescription.setText(status.getDescription());
        freshStatusContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFreshStatusEvent() {
        freshStatusTitle.setText("");
        freshStatusDescription.setText("");
        freshStatusContainer.setVisibility(View.GONE);
    }
}
