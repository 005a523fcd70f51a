/*
 * Shows a list of upcoming assignments, optionally narrowed to ids passed in the launching intent
 * as a JSON array, and offers one button to confirm all eligible ones. onCreate parses the ids,
 * builds a presenter over a new MyAssignmentsRealm, gives that presenter to the adapter and starts
 * it. The presenter then drives the screen through the view methods that fill the list, refresh or
 * remove items, toggle the empty page and stop the spinner. Pull-to-refresh and the foreground
 * broadcast both rerun presenter.start, and onStart reloads from local data. The confirm-all
 * button shows only when a listed item is assigned, needs confirmation and has no contract, and
 * RealmUtils.showConfirmButton also returns true.
 */
package com.lansario.lansario.ui.myassignments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import com.lansario.lansario.realm.RealmUtils;
import com.lansario.lansario.ui.parent.ParentRealmActivity;
import com.lansario.lansario.utils.Constants;
import com.lansario.lansario.utils.Enums;
import com.lansario.lansario.utils.Functions;
import com.lansario.lansario.utils.PopupUtils;
import com.lansario.lansario.views.CustomTextViewFont;

import java.util.ArrayList;
import java.util.List;

public class MyAssignmentsUpcomingActivity extends ParentRealmActivity implements MyAssignmentsBaseListContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.btnSave) CustomButton btnSave;
    @BindView(R.id.tv_toolbar_title) CustomTextViewFont toolbarTitle;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.empty_page_layout) View emptyPage;
    @BindView(R.id.rv_upcoming) RecyclerView rvUpcoming;

    /**
     * Stays null when the intent extra is missing or too short, and is passed to the presenter as
     * it is.
     */
    private List<Integer> assignmentsId;

    private MyAssignmentsAdapter adapter;
    private MyAssignmentsUpcomingPresenter presenter;

    // reloads the assignments when the app comes back to the foreground
    private BroadcastReceiver onAppEnteredForeGroundBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Functions.logD(TAG, "Re init MyAssignmentsActivity");
            // Delivered only while the activity is resumed, because the receiver is registered in
            // onResume and removed in onPause.
            presenter.start();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_assignments_upcoming);
        // Binding must happen before any bound view is used, starting with btnSave on the next
        // line.
        ButterKnife.bind(this);
        btnSave.setText(R.string.confirm_all_text);
        // The order matters: the ids must be parsed before the presenter is built, and the adapter
        // needs the presenter. start runs after initList because the view callbacks it drives use
        // the adapter.
        getDataFromIntent();
        initPresenter();
        initList();
        presenter.start();
        initPullToRefresh();
        setToolbarTitle();
    }

    private void setToolbarTitle() {
        toolbarTitle.setText(R.string.upcoming_assignments_tootlbar_title);
    }

    private void getDataFromIntent() {
        String listAssignments = getIntent().getStringExtra("key_assignment_list_from_notification");
        // Strings of two characters or fewer, such as "[]", are skipped, so an empty JSON array
        // leaves assignmentsId null rather than empty.
        if (!TextUtils.isEmpty(listAssignments) && listAssignments.length() > 2) {
            assignmentsId = new ArrayList<>();
            try {
                // If parsing throws, the empty list assigned just above is kept, so a malformed
                // extra gives an empty, non-null list.
                assignmentsId = new Gson().fromJson(listAssignments, new TypeToken<ArrayList<Integer>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
                Functions.logD(TAG, " Error parse team list : " + e.getMessage());
            }
        }
    }

    private void initPresenter() {
        // baseRealm is an inherited field, and the cast below relies on it holding the
        // MyAssignmentsRealm created here.
        baseRealm = new MyAssignmentsRealm();
        presenter = new MyAssignmentsUpcomingPresenter(this, (MyAssignmentsRealm) baseRealm, assignmentsId);
    }

    private void initList() {
        adapter = new MyAssignmentsAdapter(presenter, false);
        rvUpcoming.setLayoutManager(new LinearLayoutManager(this));
        rvUpcoming.setAdapter(adapter);
        rvUpcoming.setHasFixedSize(true);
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

    @Override
    protected void onStart() {
        super.onStart();
        // Runs every time the activity becomes visible, so on first launch it follows the start
        // call made in onCreate.
        presenter.refreshFromLocal();
    }

    private void registerOnAppEnteredForeGroundReceiver() {
        IntentFilter filter = new IntentFilter(Constants.ON_APP_ENTER_FOREGROUND);
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app.
        ContextCompat.registerReceiver(this, onAppEnteredForeGroundBroadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterOnAppEnteredForeGroundReceiver();
    }

    private void unregisterOnAppEnteredForeGroundReceiver() {
        // unregisterReceiver throws if the receiver is not registered, and the catch keeps that
        // from failing onPause.
        try {
            if (onAppEnteredForeGroundBroadcastReceiver != null) {
                unregisterReceiver(onAppEnteredForeGroundBroadcastReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btnBack)
    void onClickBack(View v) {
        // While the UI is blocked, further taps do nothing. This method sets the block but never
        // clears it.
        if (!isUiBlocked()) {
            setUiBlocked(true);
            try {
                onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.btnSave)
    public void saveClicked() {
        // The block stays set until the popup's cancel action clears it through the presenter.
        if (!isUiBlocked()) {
            setUiBlocked(true);
            confirmAll();
        }
    }

    @Override
    public void onRefresh() {
        loadRecyclerViewData();
    }

    private void loadRecyclerViewData() {
        swipeRefreshLayout.setRefreshing(true);
        presenter.start();
    }

    @Override
    public void showEmptyView() {
        emptyPage.setVisibility(View.VISIBLE);
        hideConfirmAllButton();
    }

    @Override
    public void hideEmptyView() {
        emptyPage.setVisibility(View.GONE);
        // showEmptyView always hides the button, so it is worked out again here from the data
        // already in the adapter.
        updateConfirmAllVisibility(adapter.getAdapterData());
    }

    @Override
    public void populateAssignments(List<SAssignment> assignments) {
        adapter.updateAdapterData(assignments);
        updateConfirmAllVisibility(assignments);
    }

    @Override
    public void refreshAssignmentItem(List<SAssignment> assignmentList) {
        // Each assignment is updated in place through the adapter, and an empty list changes
        // nothing.
        for (SAssignment a : assignmentList) {
            adapter.refreshItem(a);
        }
    }

    @Override
    public void setSwipeRefreshing(boolean isSwipeRefreshing) {
        swipeRefreshLayout.setRefreshing(isSwipeRefreshing);
    }

    @Override
    public void removeAssignment(SAssignment assignment) {
        adapter.removeItem(assignment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void showApiError(SErrorGet error, String apiName, BaseGeneralPresenter presenter) {
        super.showApiError(error, apiName, presenter);
        // An API failure also ends the pull-to-refresh spinner, which would otherwise keep
        // turning.
        setSwipeRefreshing(false);
    }

    //confirm status change popup
    private void confirmAll() {
        PopupUtils.showPopUpForStatus(
                this,
                false,
                (dialog, which) -> presenter.changeStatus(getAssignmentsToConfirmAll(), "", Enums.Status.CONFIRMED.getState()),
                (dialog, which) -> presenter.setUiBlocked(false)
        );
    }

    /**
     * Uses the same rule as updateConfirmAllVisibility, so the two must stay in step. Example:
     * item 5 is ASSIGNED with confirm and no contract, item 6 is ASSIGNED with confirm and a
     * contract, and item 7 has another status; the result is [5].
     */
    public List<Integer> getAssignmentsToConfirmAll() {
        List<Integer> result = new ArrayList<>();
        int status = Enums.Status.ASSIGNED.getState();
        List<SAssignment> arr = adapter.getAdapterData();
        for (SAssignment e : arr) {
            boolean requestConfirm = e.hasConfirm();
            boolean requestContract = e.hasContract();
            if (e.getStatus() == status && requestConfirm && !requestContract) {
                result.add(e.getId());
            }
        }
        return result;
    }

    private void updateConfirmAllVisibility(List<SAssignment> list) {
        int status = Enums.Status.ASSIGNED.getState();
        boolean showConfirmAll = false;
        // A null or empty list leaves showConfirmAll false and hides the button. The loop stops at
        // the first eligible item.
        if (list != null && list.size() > 0) {
            for (SAssignment a : list) {
                boolean requestConfirm = a.hasConfirm();
                boolean requestContract = a.hasContract();
                if (a.getStatus() == status && requestConfirm && !requestContract) {
                    showConfirmAll = true;
                    break;
                }
            }
        }
        if (showConfirmAll) {
            showConfirmAllButton();
        } else {
            hideConfirmAllButton();
        }
    }

    @Override
    public void hideConfirmAllButton() {
        btnSave.setVisibility(View.GONE);
    }

    private void showConfirmAllButton() {
        // Even with eligible items, the button stays hidden when this setting returns false.
        boolean show = RealmUtils.showConfirmButton();
        btnSave.setVisibility((show) ? View.VISIBLE : View.GONE);
    }
}
