/*
 * Shows the assignments still to be completed and lets the user filter them, refresh them by
 * pulling down, and confirm a checked selection with remarks. onCreate builds the presenter before
 * initList because the adapter is created with that presenter, and it starts loading only after
 * the list is set up. The presenter updates the screen through the contract callbacks below. A
 * foreground broadcast, listened for only between onResume and onPause, restarts loading the same
 * way a pull-to-refresh does.
 */
package com.lansario.lansario.ui.myassignments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.views.CustomButton;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.apierrors.SErrorGet;
import com.lansario.lansario.mvp.BaseGeneralPresenter;
import com.lansario.lansario.ui.eventinvitations.FilterActivity;
import com.lansario.lansario.ui.eventinvitations.FilterItem;
import com.lansario.lansario.ui.parent.ParentRealmActivity;
import com.lansario.lansario.utils.Constants;
import com.lansario.lansario.utils.Enums;
import com.lansario.lansario.utils.Functions;
import com.lansario.lansario.utils.PopupUtils;
import com.lansario.lansario.views.CustomTextViewFont;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MyAssignmentsToCompleteActivity extends ParentRealmActivity implements MyAssignmentsToCompleteContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_toolbar_title)
    CustomTextViewFont toolbarTitle;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.empty_page_layout)
    View emptyPage;

    @BindView(R.id.bottom_action_view)
    View bottomActionView;

    @BindView(R.id.rv_open)
    RecyclerView rvOpen;

    @BindView(R.id.btn_confirm)
    CustomButton btnConfirm;

    @BindView(R.id.et_remarks)
    EditText etRemarks;

    @BindView(R.id.tv_selected_events_number)
    TextView tvSelectedEventsNumber;

    @BindView(R.id.tv_selected_events_text)
    TextView tvSelectedEventsText;

    @BindView(R.id.ib_toolbar_action)
    ImageButton ibToolbarAction;

    @BindView(R.id.tvFilter)
    CustomTextViewFont tvFilter;

    /**
     * Holds ids taken from a notification. It stays null when the intent carries none, and the
     * presenter receives that null.
     */
    private List<Integer> assignmentsId;

    private MyAssignmentsToCompleteAdapter adapter;
    private MyAssignmentsToCompletePresenter presenter;


    /**
     * The filter screen's choice returns through onActivityResult, which forwards it to the
     * presenter.
     */
    @OnClick(R.id.ib_toolbar_action)
    void onOpenFilter() {
        Intent intent = new Intent(this, FilterActivity.class);
        // The current filters are sent as JSON. FilterActivity returns its choice through
        // onActivityResult with request code REQUEST_CODE_FILTERS.
        intent.putExtra("key_filters", new Gson().toJson(presenter.getFilters()));
        intent.putExtra("key_filters_title", R.string.to_complete_filter_screen_title);
        startActivityForResult(intent, Constants.REQUEST_CODE_FILTERS);
    }

    @OnClick(R.id.btn_confirm)
    void onClickConfirm(View v) {
        // The UI block stops a second tap from opening another popup. It is released by the
        // popup's cancel callback or when confirmAssignments finds no connection.
        if (!isUiBlocked()) {
            setUiBlocked(true);

            showConfirmPopup();
        }
    }

    @OnClick(R.id.btnBack)
    void onClickBack(View v) {
        // Back taps are ignored while the UI is blocked, for example while a confirmation popup is
        // open.
        if (!isUiBlocked()) {
            setUiBlocked(true);
            try {
                onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private BroadcastReceiver onAppEnteredForeGroundBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Functions.logD(TAG, "Re init MyAssignmentsActivity");
            presenter.start();
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_assignments_to_complete);
        ButterKnife.bind(this);

        // The ids are parsed before the presenter is built, so they are passed to it; the filters
        // from the intent are then handed to the new presenter.
        getDataFromIntent();
        initPresenter();
        presenter.configureFiltersFromIntent(getIntent());
        initList();
        configureFilter();
        presenter.start();
        initPullToRefresh();
        setToolbarTitle();
    }

    private void setToolbarTitle() {
        toolbarTitle.setText(R.string.to_complete_tab_title);
    }

    /**
     * Only strings longer than two characters are parsed, so a missing extra or the empty JSON
     * array "[]" (length 2) leaves assignmentsId null. If parsing throws, the empty list created
     * just before is kept, so the presenter gets an empty list instead of null.
     */
    private void getDataFromIntent() {
        Intent intent = getIntent();
        String assignmentsIdFromIntent = intent.getStringExtra("key_assignment_list_from_notification");
        if(!TextUtils.isEmpty(assignmentsIdFromIntent) && assignmentsIdFromIntent.length() > 2) {
            assignmentsId = new ArrayList<>();
            try {
                Type type = new TypeToken<ArrayList<Integer>>(){}.getType();
                assignmentsId = new Gson().fromJson(assignmentsIdFromIntent, type);
            } catch (Exception e) {
                e.printStackTrace();
                Functions.logD(TAG, " Error parse team list : " + e.getMessage());
            }
        }
    }

    void configureFilter() {
        ibToolbarAction.setImageResource(R.drawable.btn_filter);
    }

    private void initPresenter() {
        // baseRealm is declared in the parent activity. The presenter gets that same instance,
        // cast to MyAssignmentsRealm.
        baseRealm = new MyAssignmentsRealm();
        presenter = new MyAssignmentsToCompletePresenter(this, (MyAssignmentsRealm) baseRealm, assignmentsId);
    }

    private void initList() {
        adapter = new MyAssignmentsToCompleteAdapter(this, presenter);
        rvOpen.setLayoutManager(new LinearLayoutManager(this));

        rvOpen.setAdapter(adapter);
        // With a fixed size set, RecyclerView does not re-measure itself when the adapter's
        // contents change.
        rvOpen.setHasFixedSize(true);
    }

    private void initPullToRefresh() {
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerOnAppEnteredForeGroundReceiver();
    }

    private void registerOnAppEnteredForeGroundReceiver() {
        IntentFilter intentFilter = new IntentFilter(Constants.ON_APP_ENTER_FOREGROUND);
        // The receiver is not exported, so broadcasts from other apps do not reach it.
        ContextCompat.registerReceiver(this, onAppEnteredForeGroundBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterOnAppEnteredForeGroundReceiver();
    }

    private void unregisterOnAppEnteredForeGroundReceiver() {
        // unregisterReceiver throws when the receiver is not registered. Here the exception is
        // printed and ignored, so onPause always completes.
        try {
            if (onAppEnteredForeGroundBroadcastReceiver != null) {
                unregisterReceiver(onAppEnteredForeGroundBroadcastReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        loadRecyclerViewData();
    }

    private void loadRecyclerViewData() {
        // The spinner is turned on here. It stays on until setSwipeRefreshing(false) or
        // showApiError turns it off.
        swipeRefreshLayout.setRefreshing(true);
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
    public void populateAssignments(List<SAssignment> assignments) {
        adapter.updateAdapterData(assignments);
    }

    @Override
    public void refreshAssignmentItem(List<SAssignment> assignments) {
        // Rows are refreshed one at a time through the adapter, rather than the whole list being
        // replaced as populateAssignments does.
        for(SAssignment assignment : assignments) {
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
        // Results, including the filter screen's, are forwarded to the presenter after the base
        // activity has handled them.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void showApiError(SErrorGet errorGet, String screenTag, BaseGeneralPresenter presenter) {
        super.showApiError(errorGet,screenTag,presenter);
        // After the base class shows the error, the pull-to-refresh spinner is stopped so it does
        // not keep running after a failed load.
        setSwipeRefreshing(false);
    }

    @Override
    public void showBottomActionView(int numberOfSelectedAssignments) {
        Functions.logD(TAG, "showBottomActionView() numberOfSelectedAssignments = " + numberOfSelectedAssignments);

        tvSelectedEventsNumber.setText(String.valueOf(numberOfSelectedAssignments));
        // The label joins the assigned-status text with the plural form for the count, and the
        // plural resource gets an empty string as its format argument. With 3 selected, the number
        // view shows "3" and the plural form for quantity 3 is used.
        String selectedEventsText = getString(Enums.Status.ASSIGNED.getStringId()) + getResources().getQuantityString(R.plurals.events_selected, numberOfSelectedAssignments, "");
        tvSelectedEventsText.setText(selectedEventsText);

        bottomActionView.setVisibility(View.VISIBLE);
        // The confirm button is made visible every time, because hideBottomActionView hides only
        // the container.
        btnConfirm.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBottomActionView() {
        Functions.logD(TAG, "hideBottomActionView");

        bottomActionView.setVisibility(View.GONE);
    }

    private void showConfirmPopup() {
        // The first callback sends the confirmation. The second releases the UI block so the
        // screen responds again after a cancel.
        PopupUtils.showPopUpForStatus(getContext(), false, new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                confirmAssignments();
            }
        }, new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                setUiBlocked(false);
            }
        });
    }

    public void confirmAssignments() {
        // When offline, nothing is sent and only the UI block is released, so the checked
        // selection stays and the user can retry.
        if(Functions.isOnline(this, true)) {
            bottomActionView.setVisibility(View.GONE);
            // The checked assignments are read before clearCheckedAssignments runs. They are sent
            // with the remarks as typed and the CONFIRMED state.
            presenter.changeStatus(adapter.getCheckedAssignments(), etRemarks.getText().toString(), Enums.Status.CONFIRMED.getState());
            adapter.clearCheckedAssignments();
        } else {
            setUiBlocked(false);
        }
    }

    @Override
    public void updateFilter(FilterItem item) {
        // An item whose string id is 0 leaves the current filter text unchanged, because 0 is not
        // a valid resource id.
        if (item.getStringId() != 0) {
            tvFilter.setText(item.getStringId());
        }
    }
}
