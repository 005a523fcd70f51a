/*
 * Presenter for the list of timestamps on one assignment. handleIntent reads the assignment id and
 * an "open" flag from the launch bundle and sets up the view's list, so it must run before
 * startRequest or onAddTimestampClicked, which both use that id. startRequest runs a
 * GetTimestampsRequest that reports back through getTimestampsResponse or getTimestampsError. A
 * timestamp created on AddTimestampActivity comes back through onActivityResult and is passed to
 * the view.
 */
package com.lansario.lansario.ui.timestamps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lansario.lansario.model.STimestamp;
import com.lansario.lansario.mvp.AbstractPresenter;
import com.lansario.lansario.network.GetTimestampsRequest;
import com.lansario.lansario.realm.BaseRealmGetCurrentProvider;
import com.lansario.lansario.ui.addtimestamp.AddTimestampActivity;
import com.lansario.lansario.utils.Constants;

import java.util.Collections;
import java.util.List;

public class TimestampsPresenter extends AbstractPresenter implements TimestampsContract.Presenter {

    private TimestampsContract.View mView;
    private GetTimestampsRequest mGetTimestampsRequest;
    /**
     * Null until handleIntent runs; it is passed both to the load request and to the add screen.
     */
    private String assignmentId;
    private boolean isTimestampOpen;

    public TimestampsPresenter(TimestampsContract.View view) {
        super(view, new BaseRealmGetCurrentProvider());
        mView = view;
    }

    @Override
    public void handleIntent(Bundle bundle) {
        assignmentId = bundle.getString("assignment_id");
        // getBoolean yields false when the key is missing, so the list is set up as closed by
        // default.
        isTimestampOpen = bundle.getBoolean("key_timestamp_open");
        mView.initRecyclerView(isTimestampOpen);
    }

    @Override
    public void onBackClicked() {
        ((TimestampsActivity) getContext()).finish();
    }

    @Override
    public void onAddTimestampClicked() {
        // Both navigation methods cast getContext() to TimestampsActivity, so the presenter must
        // be built with that activity as its view context.
        Intent intent = new Intent(getContext(), AddTimestampActivity.class);
        intent.putExtra("assignment_id", assignmentId);
        ((TimestampsActivity) getContext()).startActivityForResult(intent, Constants.ADD_TIMESTAMP);
    }

    @Override
    public void startRequest() {
        // Each call makes a new request and keeps only the latest one, so cancelRequests can
        // cancel only that one.
        mGetTimestampsRequest = new GetTimestampsRequest(this, assignmentId);
        mGetTimestampsRequest.execute();
    }

    @Override
    public void getTimestampsResponse(List<STimestamp> data) {
        // Reverses the given list in place, so the caller's list changes too; for example [a, b,
        // c] is shown as [c, b, a].
        Collections.reverse(data);
        mView.hideLoadingView();
        mView.onDataLoaded(data);
    }

    @Override
    public void getTimestampsError() {
        // On error only the spinner is hidden; whatever the list already shows stays.
        mView.hideLoadingView();
    }

    @Override
    public void cancelRequests() {
        // Null before the first startRequest, in which case there is nothing to cancel.
        if (mGetTimestampsRequest != null) {
            mGetTimestampsRequest.cancelRequest();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ADD_TIMESTAMP is the same request code onAddTimestampClicked passes to
        // startActivityForResult; change both together or the new timestamp is never picked up.
        if (requestCode == Constants.ADD_TIMESTAMP) {
            if (resultCode == Activity.RESULT_OK) {
                // Uses the single-item onDataLoaded, which adds one entry instead of replacing the
                // loaded list.
                STimestamp timestamp = data.getParcelableExtra("key_timestamp");
                mView.onDataLoaded(timestamp);
            }
        }
    }

}
