package com.lansario.lansario.ui.messages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lansario.lansario.R;
import com.lansario.lansario.databinding.FragmentMessagesBinding;
import com.lansario.lansario.model.apierrors.SErrorGet;
import com.lansario.lansario.model.messages.SConversation;
import com.lansario.lansario.mvp.BaseGeneralPresenter;
import com.lansario.lansario.ui.home.BadgePresentable;
import com.lansario.lansario.ui.parent.ParentRealmFragment;
import com.lansario.lansario.utils.Functions;

import java.util.List;

/**
 * Messages tab; the presenter and adapter are built in the lifecycle order shown below.
 */
public class MessagesFragment extends ParentRealmFragment implements MessagesContract.View, SwipeRefreshLayout.OnRefreshListener {

    private FragmentMessagesBinding binding;

    // Adapter
    private MessagesAdapter adapter;
    private MessagesPresenter presenter;

    //Parent
    private BadgePresentable badgePresentable;
    private boolean firstRun = true;

    public static MessagesFragment newInstance() {
        return new MessagesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMessagesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so later presenter callbacks find binding null and skip touching the view.
        binding = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setToolbarTitle();
        initEmptyView();
        // The adapter needs the presenter, which onViewCreated creates before this runs.
        initRecyclerView();
        initPullToRefresh();

        Functions.logD("TEst", "M:OnactivityCreated");
        binding.tvMarkAllAsRead.setOnClickListener(v -> presenter.markAllMessagesAsRead());
    }

    private void initPullToRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, android.R.color.holo_green_dark, android.R.color.holo_orange_dark, android.R.color.holo_blue_dark);
    }

    @Override
    public void onRefresh() {
        loadRecyclerViewData();
    }

    private void loadRecyclerViewData() {
        // Shows the spinner now; showApiError or the view callbacks stop it.
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.getMessagesFromApi();
    }

    private void setToolbarTitle() {
        binding.toolbarMessages.tvToolbarTitle.setText(R.string.messages);
    }

    private void initEmptyView() {
        binding.emptyView.tvEmptyMessage.setText(R.string.message_empty_view);
    }

    public void setBadgePresentable(BadgePresentable badgePresentable) {
        this.badgePresentable = badgePresentable;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPresenter();
        Functions.logD("TEst", "M:OnViewCreated");
    }

    private void initPresenter() {
        // The fragment owns this realm through baseRealm, and the presenter gets the same
        // instance.
        baseRealm = new MessagesRealm();
        presenter = new MessagesPresenter(this, (MessagesRealm) baseRealm);
    }

    @Override
    public void onResume() {
        super.onResume();
        Functions.logD("TEst", "M:OnResume");
        if (presenter != null) {
            if (firstRun) {
                firstRun = false;
            }
            // Starts the presenter on every resume, including the direct calls from MainActivity
            // when the tab is selected.
            presenter.start();
        }
    }


    public void initRecyclerView() {
        if (binding != null) {
            adapter = new MessagesAdapter(presenter);
            binding.rvMessages.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rvMessages.setAdapter(adapter);
            binding.rvMessages.setHasFixedSize(true);
        }
    }


    @Override
    public void showMessages(List<SConversation> messages, boolean showLoadMore) {
        if (adapter != null) adapter.updateData(messages, showLoadMore);
    }

    @Override
    public void showEmptyView() {
        if (binding != null) binding.emptyView.llEmptyPage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyView() {
        if (binding != null) binding.emptyView.llEmptyPage.setVisibility(View.GONE);
    }

    @Override
    public void setSwipeRefreshing(boolean value) {
        if (binding != null) binding.swipeRefreshLayout.setRefreshing(value);
    }

    @Override
    public void showApiError(SErrorGet errorGet, String screenName, BaseGeneralPresenter presenter) {
        super.showApiError(errorGet, screenName, presenter);
        setSwipeRefreshing(false);
    }

    @Override
    public void showMarkAllAsRead(boolean markAsRead) {
        if (binding != null) {
            if (markAsRead) {
                binding.tvMarkAllAsRead.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the layout space so the toolbar row does not shift.
                binding.tvMarkAllAsRead.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void markedAllAsRead() {
        if (binding != null) {
            loadRecyclerViewData();
            if (badgePresentable != null) {
                // Clears the tab badge right away after everything is marked read.
                badgePresentable.updateUnreadMessagesCount(0);
            }
        }
    }

}
