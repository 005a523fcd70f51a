/*
 * Hosts the notifications list: it creates the presenter with a NotificationsRealm, wires
 * pull-to-refresh and the adapter, and implements the contract's View callbacks. User actions such
 * as refreshing and mark-all-as-read go to the presenter. The list, empty view, spinner, row
 * expansion and navigation to the assignments or invitations screen are driven through the View
 * methods. onActivityCreated must create the presenter before the RecyclerView, since the adapter
 * receives the presenter in its constructor.
 */
package com.lansario.lansario.ui.notifications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lansario.lansario.R;
import com.lansario.lansario.model.messages.SMessage;
import com.lansario.lansario.ui.eventinvitations.EventInvitationsActivity;
import com.lansario.lansario.ui.myassignments.MyAssignmentsUpcomingActivity;
import com.lansario.lansario.ui.parent.ParentRealmFragment;
import com.lansario.lansario.views.CustomTextViewFont;

import java.util.List;

public class NotificationsFragment extends ParentRealmFragment implements NotificationsContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_empty_message)
    TextView tvEmptyMessage;
    @BindView(R.id.rv_notifications)
    RecyclerView rvNotifications;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_mark_all_as_read)
    CustomTextViewFont tvMarkAllAsRead;

    private NotificationsPresenter presenter;
    private NotificationsAdapter adapter;

    public static NotificationsFragment newInstance() {
        return new NotificationsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initPresenter runs before initRecyclerView because the adapter keeps the presenter
        // reference it gets at construction; in the reverse order it would receive null.
        initEmptyView();
        initPullToRefresh();
        initPresenter();
        initRecyclerView();
    }

    private void initPullToRefresh() {
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, android.R.color.holo_green_dark, android.R.color.holo_orange_dark, android.R.color.holo_blue_dark);
    }

    @Override
    public void onRefresh() {
        loadRecyclerViewData();
    }

    private void loadRecyclerViewData() {
        // The spinner is turned on here, before the request, and setSwipeRefreshing turns it off.
        swipeRefreshLayout.setRefreshing(true);
        presenter.getNotificationsFromApi();
    }

    private void initEmptyView() {
        tvEmptyMessage.setText(R.string.notifications_empty_view);
    }

    private void initPresenter() {
        // The same realm instance is stored in baseRealm, the parent fragment's field, and passed
        // to the presenter.
        baseRealm = new NotificationsRealm();
        presenter = new NotificationsPresenter(this, (NotificationsRealm) baseRealm);
    }

    public void initRecyclerView() {
        Context context = getContext();
        // Without a context the adapter stays null, and showData then does nothing.
        if (context != null) {
            adapter = new NotificationsAdapter(presenter);
            rvNotifications.setLayoutManager(new LinearLayoutManager(getContext()));
            rvNotifications.setAdapter(adapter);
            // Fixed size tells the RecyclerView that item changes do not change the size of the
            // list view itself.
            rvNotifications.setHasFixedSize(true);
        }
    }

    @Override
    public void showData(List<SMessage> notificationList) {
        if (adapter != null) {
            adapter.updateData(notificationList);
        }
    }

    @Override
    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void setSwipeRefreshing(boolean isRefreshing) {
        swipeRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void startActivityForEvents(List<Integer> assignmentList, boolean isAssignment) {
        Context context = getContext();
        if (context == null) return;
        Intent intent;
        // isAssignment picks the upcoming-assignments screen; otherwise the event invitations
        // screen opens.
        if (isAssignment) {
            intent = new Intent(context, MyAssignmentsUpcomingActivity.class);
        } else {
            intent = new Intent(context, EventInvitationsActivity.class);
        }
        // The ids go as a JSON array string, so [12, 34] becomes "[12,34]".
        intent.putExtra("key_assignment_list_from_notification", new Gson().toJson(assignmentList));
        startActivity(intent);
    }

    @OnClick(R.id.tv_mark_all_as_read)
    void onClickMarkAllAsRead() {
        presenter.markAllNotificationsAsRead();
    }

    @Override
    public void onResume() {
        super.onResume();
        // presenter.start() runs on every resume, including the first one after onActivityCreated.
        presenter.start();
    }

    @Override
    public void markedAllAsRead() {
        // Once all notifications are marked read, the list is reloaded and the unread count is set
        // to zero.
        presenter.getNotifications();
        updateUnreadCount(0);
    }

    @Override
    public void showMarkAllAsRead(boolean positive) {
        if (positive) {
            tvMarkAllAsRead.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the button's space in the layout, so nothing shifts when it hides.
            tvMarkAllAsRead.setVisibility(View.INVISIBLE);

        }
    }

    @Override
    public void expand(SMessage message, int adapterPosition) {
        // After the bounds check against the projects array, the id is marked expanded, the
        // message's project is stored at that row and only that row is rebound, which runs the
        // one-shot expand animation.
        if (adapterPosition >= 0 && adapterPosition < adapter.getProjects().length) {
            adapter.expandDataFromOutside(message.getId());
            adapter.getProjects()[adapterPosition] = message.getProject();
            adapter.notifyItemChanged(adapterPosition);
        }
    }

    @Override
    public void updateUnreadCount(int unreadCount) {

    }
}
