/*
 * Shows the timestamps of one assignment in a vertical list driven by a TimestampsPresenter.
 * onCreate builds the presenter, passes it the intent extras and starts the request; the presenter
 * then calls back initRecyclerView, hideLoadingView and the onDataLoaded overloads. The activity
 * keeps its own list of STimestamp and rebuilds every row from it on each change. initRecyclerView
 * has to come before any onDataLoaded, because showTimestamps submits to the adapter that
 * initRecyclerView creates. Activity results and the destroy are handed on to the presenter.
 */
package com.lansario.lansario.ui.timestamps;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansario.lansario.R;
import com.lansario.lansario.databinding.ActivityTimestampsBinding;
import com.lansario.lansario.model.STimestamp;
import com.lansario.lansario.ui.parent.ParentActivity;
import com.lansario.lansario.update.data.mapper.DateMapper;
import com.lansario.lansario.update.data.mapper.TimestampMapper;
import com.lansario.lansario.update.ui.checkintimestampcontainer.timestamps.adapter.TimestampsAdapter;
import com.lansario.lansario.update.ui.checkintimestampcontainer.timestamps.model.TimestampListItem;
import com.lansario.lansario.utils.VerticalSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Timestamps of one assignment, newest first, with an "add timestamp" row on top while
 * livestamps are open. Expects the extras "assignment_id" and "key_timestamp_open".
 */
public class TimestampsActivity extends ParentActivity implements TimestampsContract.View {

    private ActivityTimestampsBinding binding;
    private TimestampsPresenter presenter;
    private TimestampsAdapter adapter;
    private final TimestampMapper timestampMapper = new TimestampMapper(new DateMapper());
    /**
     * Raw timestamps, newest first, are kept here and mapped again on each rebuild, so the list
     * always comes from this one copy.
     */
    private final List<STimestamp> timestamps = new ArrayList<>();
    private boolean isTimestampOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTimestampsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbarInclude.tvToolbarTitle.setText(R.string.timestamps_screen_title);
        // The lambda reads presenter only when clicked, so it may be set below before any click
        // can arrive.
        binding.toolbarInclude.btnBack.setOnClickListener(v -> presenter.onBackClicked());

        presenter = new TimestampsPresenter(this);
        Bundle extras = getIntent().getExtras();
        // A missing extras bundle becomes an empty one, so handleIntent never receives null.
        presenter.handleIntent(extras != null ? extras : new Bundle());
        presenter.startRequest();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        presenter.cancelRequests();
        super.onDestroy();
    }

    @Override
    public void initRecyclerView(boolean isTimestampOpen) {
        this.isTimestampOpen = isTimestampOpen;
        // The adapter expects a Kotlin function, so the Java lambda has to return Unit.INSTANCE;
        // the clicked header itself is ignored.
        adapter = new TimestampsAdapter(header -> {
            presenter.onAddTimestampClicked();
            return Unit.INSTANCE;
        });
        binding.rvTimestamps.setHasFixedSize(true);
        binding.rvTimestamps.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvTimestamps.addItemDecoration(new VerticalSpaceItemDecoration(16));
        binding.rvTimestamps.setAdapter(adapter);
        // Shows whatever is already held, for example only the add row while livestamps are open
        // and nothing has loaded yet.
        showTimestamps();
    }

    @Override
    public void hideLoadingView() {
        binding.pbLoading.setVisibility(View.GONE);
        binding.vLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDataLoaded(List<STimestamp> data) {
        timestamps.clear();
        timestamps.addAll(data);
        showTimestamps();
    }

    @Override
    public void onDataLoaded(STimestamp timestamp) {
        // Inserting at index 0 keeps newest first: a list [B, A] becomes [C, B, A].
        timestamps.add(0, timestamp);
        showTimestamps();
    }

    /**
     * The add row carries no assignment of its own: its click goes to the presenter, which knows
     * the assignment.
     */
    private void showTimestamps() {
        List<TimestampListItem> items = new ArrayList<>();
        if (isTimestampOpen) {
            // The add row goes before every timestamp row.
            items.add(new TimestampListItem.HeaderData(0));
        }
        for (STimestamp timestamp : timestamps) {
            items.add(new TimestampListItem.TimestampData(timestampMapper.mapFromRealm(timestamp)));
        }
        // A new list is built on every call and handed over whole.
        adapter.submitList(items);
    }
}
