package com.lansario.lansario.ui.timestamps;

import android.content.Intent;
import android.os.Bundle;

import com.lansario.lansario.model.STimestamp;
import com.lansario.lansario.mvp.BaseGeneralPresenter;
import com.lansario.lansario.mvp.BaseGeneralView;

import java.util.List;

/**
 * Contract between the timestamps screen of one assignment and its presenter.
 */
public class TimestampsContract {

    interface View extends BaseGeneralView<Presenter> {

        /**
         * With isTimestampOpen the list starts with the "add timestamp" row.
         */
        void initRecyclerView(boolean isTimestampOpen);

        void hideLoadingView();

        /**
         * Replaces the list; the single-item overload adds one new timestamp at the top.
         */
        void onDataLoaded(List<STimestamp> data);

        void onDataLoaded(STimestamp timestamp);
    }

    interface Presenter extends BaseGeneralPresenter {

        /**
         * Called once from onCreate, with an empty bundle when the intent has no extras, before
         * startRequest.
         */
        void handleIntent(Bundle bundle);

        void onBackClicked();

        void onAddTimestampClicked();

        void startRequest();

        /**
         * Outcomes of the request started by startRequest.
         */
        void getTimestampsResponse(List<STimestamp> data);

        void getTimestampsError();

        /**
         * Called from the activity's onDestroy.
         */
        void cancelRequests();

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
