/*
 * Shows a swipe-refreshable list of assignments opened from a notification, backed by a Realm
 * store and driven by a presenter. onCreate binds the views, reads a JSON array of assignment ids
 * from the launching intent, builds the presenter with that list and a new MyAssignmentsRealm, and
 * starts it. A pull-to-refresh restarts the presenter. The presenter reports back through the
 * contract's View methods, such as showing or hiding the empty page and switching the refresh
 * spinner on or off.
 */
package com.lansario.lansario.ui.myassignments.notifications;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansario.lansario.R;
import com.lansario.lansario.model.apierrors.SErrorGet;
import com.lansario.lansario.mvp.BaseGeneralPresenter;
import com.lansario.lansario.ui.myassignments.MyAssignmentsRealm;
import com.lansario.lansario.ui.parent.ParentRealmActivity;
import com.lansario.lansario.utils.Functions;

import java.util.ArrayList;
import java.util.List;

public class MyAssignmentsForNotificationsActivity extends ParentRealmActivity
        implements MyAssignmentsForNotificationsContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_open)
    RecyclerView rvOpen;
    @BindView(R.id.empty_page_layout)
    View emptyPage;
    @BindView(R.id.bottom_action_view)
    View bottomActionView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private MyAssignmentsForNotificationsPresenter presenter;
    private List<Integer> assignmentsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_assignments);
        // Views must be bound before anything below touches them, and getDataFromIntent must run
        // before initPresenter because the presenter is given assignmentsId.
        ButterKnife.bind(this);
        getDataFromIntent();
        initPresenter();
        presenter.start();
        initPullToRefresh();
    }

    private void initPullToRefresh() {
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(
                R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);
    }

    @Override
    public void onRefresh() {
        loadRecyclerViewData();
    }

    private void loadRecyclerViewData() {
        // Keeps the spinner visible while start reloads the data; it is switched off through
        // setSwipeRefreshing or, on an API failure, by showApiError.
        swipeRefreshLayout.setRefreshing(true);
        presenter.start();
    }

    private void getDataFromIntent() {
        String str = getIntent().getStringExtra("key_assignment_list_from_notification");
        // Strings of two characters or fewer, such as "[]", are skipped and leave assignmentsId
        // null; a longer value like "[4,17]" is parsed into the list [4, 17].
        if (!TextUtils.isEmpty(str) && str.length() > 2) {
            // Set before parsing so that a malformed string leaves an empty list instead of null.
            assignmentsId = new ArrayList<>();
            try {
                assignmentsId = new Gson().fromJson(str, new TypeToken<ArrayList<Integer>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
                Functions.logD(TAG, " Error parse team list : " + e.getMessage());
            }
        }
    }

    private void initPresenter() {
        // The store is kept in the inherited baseRealm field, so it is cast back to
        // MyAssignmentsRealm to hand it to the presenter.
        baseRealm = new MyAssignmentsRealm();
        presenter = new MyAssignmentsForNotificationsPresenter(this,
                (MyAssignmentsRealm) baseRealm, assignmentsId);
    }

    public void showEmptyView() {
        emptyPage.setVisibility(View.VISIBLE);
    }

    public void hideEmptyView() {
        emptyPage.setVisibility(View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results go straight to the presenter, which made the request.
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void setSwipeRefreshing(boolean loading) {
        swipeRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void showApiError(SErrorGet errorGet, String methodCalled, BaseGeneralPresenter callForReloadPresenter) {
        // Stops the spinner after the error is shown, so a failed refresh does not leave it
        // spinning.
        super.showApiError(errorGet, methodCalled, callForReloadPresenter);
        setSwipeRefreshing(false);
    }
}
