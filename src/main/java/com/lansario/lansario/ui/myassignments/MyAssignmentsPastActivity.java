/*
 * Shows a user's past assignments in a list whose loads are driven by MyAssignmentsPastPresenter.
 * On create it reads an optional JSON list of assignment ids from the launching intent, gives it
 * to the presenter, sets a default sixty-day date filter and starts the first load. The presenter
 * fills the list through populateAssignments and the related view callbacks. Data reloads on
 * pull-to-refresh, on any returned activity result, and on the app's foreground broadcast while
 * this screen is resumed. The filter goes to FilterPastAssignmentsActivity as JSON and returns the
 * same way.
 */
package com.lansario.lansario.ui.myassignments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.views.CustomButton;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.apierrors.SErrorGet;
import com.lansario.lansario.mvp.BaseGeneralPresenter;
import com.lansario.lansario.ui.parent.ParentRealmActivity;
import com.lansario.lansario.utils.Constants;
import com.lansario.lansario.utils.Functions;
import com.lansario.lansario.views.CustomTextViewFont;

import java.util.ArrayList;
import java.util.List;

public class MyAssignmentsPastActivity extends ParentRealmActivity implements MyAssignmentsBaseListContract.View, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.rv_open)
    RecyclerView rvOpen;
    @BindView(R.id.tvFilter)
    CustomTextViewFont tvFilter;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.empty_page_layout)
    View emptyPage;
    @BindView(R.id.tv_empty_message)
    CustomTextViewFont tvEmptyMessage;

    @BindView(R.id.tv_toolbar_title)
    CustomTextViewFont toolbarTitle;

    @BindView(R.id.ib_toolbar_action)
    ImageButton ibToolbarAction;

    @BindView(R.id.btn_change_period)
    CustomButton btnChangePeriod;

    private MyAssignmentsArchiveAdapter adapter;
    private MyAssignmentsPastPresenter presenter;

    /**
     * Null unless the launching intent carried a usable id list; handed to the presenter at
     * creation.
     */
    private List<Integer> assignmentsId;

    @OnClick({R.id.btn_change_period, R.id.ibFilter})
    void onOpenFilter() {
        Intent intent = new Intent(this, FilterPastAssignmentsActivity.class);
        // The current filter is serialized to JSON; the edited filter returns under the same key
        // and is read in configureFiltersFromIntent.
        intent.putExtra("key_date_filter", new Gson().toJson(presenter.getFilter()));
        startActivityForResult(intent, Constants.REQUEST_CODE_FILTERS);
    }

    @OnClick(R.id.iv_toolbar_back)
    void onClickBack(View v) {
        // Repeated taps are ignored while the UI is blocked; the block is set before leaving the
        // screen.
        if (!isUiBlocked()) {
            setUiBlocked(true);
            try {
                onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public static void open(Activity from) {
        from.startActivity(new Intent(from, MyAssignmentsPastActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_assignments_to_complete);
        ButterKnife.bind(this);
        // Order matters: the presenter must exist before setDefaultFilter, and it is created
        // after getDataFromIntent, so assignmentsId is already parsed when it is passed to the
        // presenter.
        getDataFromIntent();
        initPresenter();
        setDefaultFilter();
        initList();
        configureFilter();
        configureEmptyPage();
        // First load, after the presenter, filter and adapter are all in place.
        presenter.start();
        initPullToRefresh();
        setToolbarTitle();
    }

    private void setToolbarTitle() {
        toolbarTitle.setText(R.string.past_assignments_toolbar_title);
    }


    private  void getDataFromIntent () {
        String assignmentIdsJson = getIntent().getStringExtra("key_assignment_list_from_notification");
        // Values of two characters or fewer, such as "[]", are skipped and leave the list null;
        // "[5]" has three characters and is parsed.
        if (!TextUtils.isEmpty(assignmentIdsJson) && assignmentIdsJson.length() > 2) {
            assignmentsId = new ArrayList<>();
            try {
                // If parsing throws, the list stays the empty one created above, so the presenter
                // gets an empty list rather than null.
                assignmentsId = new Gson().fromJson(assignmentIdsJson, new TypeToken<ArrayList<Integer>>() {}.getType());
            } catch (Exception e) {
                e.printStackTrace();
                Functions.logD(TAG, " Error parse team list : " + e.getMessage());
            }
        }

    }


    void configureFilter() {
        ibToolbarAction.setImageResource(R.drawable.btn_filter);
    }

    private void configureEmptyPage() {
        tvEmptyMessage.setText(R.string.past_empty_page);
        btnChangePeriod.setVisibility(View.VISIBLE);
    }

    private void initPresenter() {
        // baseRealm is the parent activity's field; it is set here and cast back for the
        // presenter.
        baseRealm = new MyAssignmentsRealm();
        presenter = new MyAssignmentsPastPresenter(this, (MyAssignmentsRealm) baseRealm, assignmentsId);
    }


    private void setDefaultFilter() {
        // The default filter covers the last sixty days up to now, with its display text copied
        // from the label just set.
        tvFilter.setText(R.string.past_filter_sixty_days);
        FilterDateItem filter = new FilterDateItem(R.string.past_filter_sixty_days);
        filter.setStart(Functions.getLastSixtyDaysFromNwTimestamp());
        filter.setEnd(Functions.getCurrentUTCTimestamp());
        filter.setTextToShow(tvFilter.getText().toString());
        presenter.setFilter(filter);
    }


    private void initList() {
        adapter = new MyAssignmentsArchiveAdapter(this, presenter);
        rvOpen.setLayoutManager(new LinearLayoutManager(this));
        rvOpen.setAdapter(adapter);
        rvOpen.setHasFixedSize(true);

    }

    private void initPullToRefresh() {
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, android.R.color.holo_green_dark, android.R.color.holo_orange_dark, android.R.color.holo_blue_dark);
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Registered on resume and unregistered on pause, so only the visible screen reloads on
        // the foreground broadcast; NOT_EXPORTED limits it to broadcasts from this app.
        registerOnAppEnteredForeGroundReceiver();
    }

    private void registerOnAppEnteredForeGroundReceiver() {
        IntentFilter onAppEnteredForeGroundIntentFilter = new IntentFilter(Constants.ON_APP_ENTER_FOREGROUND);
        ContextCompat.registerReceiver(this, onAppEnteredForeGroundBroadcastReceiver, onAppEnteredForeGroundIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }


    @Override
    protected void onPause() {
        super.onPause();
        unregisterOnAppEnteredForeGroundReceiver();
    }

    private void unregisterOnAppEnteredForeGroundReceiver() {
        // Unregistering a receiver that is not registered throws an IllegalArgumentException,
        // which is caught and printed here.
        try {
            if (onAppEnteredForeGroundBroadcastReceiver != null)
                unregisterReceiver(onAppEnteredForeGroundBroadcastReceiver);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        loadRecyclerViewData();
    }

    private void loadRecyclerViewData() {
        // Showing refresh animation
        swipeRefreshLayout.setRefreshing(true);
        // Reloading data through the presenter
        presenter.start();
    }


    @Override
    public void showEmptyView() {
        emptyPage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyView() {
        emptyPage.setVisibility(View.GONE);
    }

    @Override
    public void populateAssignments(List<SAssignment> all) {
        adapter.updateAdapterData(all);
    }

    @Override
    public void refreshAssignmentItem(List<SAssignment> assignments) {
        // Each returned assignment is refreshed one at a time in the adapter.
        for (SAssignment assignment : assignments) {
            adapter.refreshItem(assignment);
        }
    }

    @Override
    public void setSwipeRefreshing(boolean isRefreshing) {
        swipeRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void removeAssignment(SAssignment assignment) {
        adapter.removeItem(assignment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Filter results without data leave the current filter as it is.
        if (requestCode == Constants.REQUEST_CODE_FILTERS && data != null) {
            configureFiltersFromIntent(data);
        }
        // Reloads after every result, including cancelled ones; after a filter result
        // configureFiltersFromIntent has already reloaded once, so start runs twice.
        loadRecyclerViewData();
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    private void configureFiltersFromIntent(Intent data) {
        String filterDateJson = data.getStringExtra("key_date_filter");
        Gson gson = new Gson();
        // Missing JSON yields a null filter, which the presenter receives as is, and the label is
        // cleared.
        FilterDateItem filter = gson.fromJson(filterDateJson, FilterDateItem.class);
        presenter.setFilter(filter);
        tvFilter.setText(filter != null ? filter.getTextToShow() : "");
        loadRecyclerViewData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void showApiError(SErrorGet error, String endpoint, BaseGeneralPresenter presenter) {
        super.showApiError(error, endpoint, presenter);
        // Stops the pull-to-refresh spinner so a failed load does not leave it spinning.
        setSwipeRefreshing(false);
    }

    //region Listeners
    private BroadcastReceiver onAppEnteredForeGroundBroadcastReceiver = new BroadcastReceiver() {
        // Reloads the list when the app returns to the foreground while this screen is resumed.
        @Override
        public void onReceive(Context context, Intent intent) {
            Functions.logD(TAG, "Re init MyAssignmentsActivity");
            presenter.start();
        }
    };

    //endregion
}
