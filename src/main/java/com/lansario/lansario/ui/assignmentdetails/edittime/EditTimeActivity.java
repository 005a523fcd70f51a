/*
 * Hosts the screen where an assignment's work and break start and end times are edited, as a
 * passive view: every tap goes to EditTimePresenter, and the presenter pushes back preformatted
 * date and time strings through the setters. The presenter is fed the launching intent's extras,
 * which open() fills. On a successful save the presenter calls close(), which hands RESULT_OK to
 * the caller. Leaving through back returns without that result, and destroying the activity
 * cancels any save still running.
 */
package com.lansario.lansario.ui.assignmentdetails.edittime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lansario.lansario.R;
import com.lansario.lansario.databinding.ActivityEditTimeBinding;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.ui.parent.ParentActivity;
import com.lansario.lansario.utils.Constants;
import com.lansario.lansario.utils.Functions;

public class EditTimeActivity extends ParentActivity implements EditTimeContract.View {
    private ActivityEditTimeBinding binding;
    private EditTimePresenter mPresenter;

    /**
     * Passes the assignment's times as raw strings and its ids as strings; the presenter parses
     * them. The caller receives request code REQUEST_CODE_EDIT_TIME and RESULT_OK only after a
     * successful save.
     */
    public static void open(Activity activity, SAssignment filtered) {
        Bundle extras = new Bundle();
        extras.putString(EditTimePresenter.KEY_WORK_START, filtered.getStart());
        extras.putString(EditTimePresenter.KEY_WORK_END, filtered.getEnd());
        extras.putString(EditTimePresenter.KEY_BREAK_START, filtered.getBreakStart());
        extras.putString(EditTimePresenter.KEY_BREAK_END, filtered.getBreakEnd());
        // Ids go in as strings because the presenter reads KEY_ASSIGNMENT with getString and
        // checks it for null before saving.
        extras.putString(EditTimePresenter.KEY_ASSIGNMENT, String.valueOf(filtered.getId()));
        extras.putString(EditTimePresenter.KEY_PROJECT, String.valueOf(filtered.getProjectId()));

        Intent intent = new Intent(activity, EditTimeActivity.class);
        intent.putExtras(extras);
        activity.startActivityForResult(intent, Constants.REQUEST_CODE_EDIT_TIME);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Functions.logD(TAG, "onCreate");

        // The binding must exist before the presenter gets the intent, because handleIntent
        // immediately calls the setters below, which write into binding views.
        binding = ActivityEditTimeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // handleIntent must follow initPresenter, and it builds the presenter's time proposal that
        // every click listener below relies on.
        initPresenter();
        handleIntent();
        initToolbar();
        initListeners();
    }

    private void initPresenter() {
        mPresenter = new EditTimePresenter(this);
    }

    private void handleIntent() {
        mPresenter.handleIntent(getIntent().getExtras());
    }

    private void initToolbar() {
        binding.appBar.tvToolbarTitle.setText(R.string.time_edit_button);
    }

    private void initListeners() {
        // The UI-blocked flag turns repeated back taps into no-ops while the first one is handled.
        binding.appBar.btnBack.setOnClickListener(view -> {
            if (!isUiBlocked()) {
                setUiBlocked(true);
                onBackPressed();
            }
        });
        binding.content.tvEditTimeWorkStartTime.setOnClickListener(v -> mPresenter.onWorkStartTimeClicked());
        binding.content.tvEditTimeWorkStartDate.setOnClickListener(v -> mPresenter.onWorkStartDateClicked());
        binding.content.tvEditTimeWorkEndTime.setOnClickListener(v -> mPresenter.onWorkEndTimeClicked());
        binding.content.tvEditTimeWorkEndDate.setOnClickListener(v -> mPresenter.onWorkEndDateClicked());
        binding.content.tvEditTimeBreakStartTime.setOnClickListener(v -> mPresenter.onBreakStartTimeClicked());
        binding.content.tvEditTimeBreakStartDate.setOnClickListener(v -> mPresenter.onBreakStartDateClicked());
        binding.content.tvEditTimeBreakEndTime.setOnClickListener(v -> mPresenter.onBreakEndTimeClicked());
        binding.content.tvEditTimeBreakEndDate.setOnClickListener(v -> mPresenter.onBreakEndDateClicked());
        // Saving is asynchronous; the outcome arrives later through close() or an API error shown
        // by the presenter.
        binding.btnEditTime.setOnClickListener(v -> mPresenter.onSaveClicked());
    }

    /**
     * The setters only display text; the presenter owns the values and their formatting.
     */
    @Override
    public void setWorkStartTime(String time) {
        binding.content.tvEditTimeWorkStartTime.setText(time);
    }

    @Override
    public void setWorkStartDate(String date) {
        binding.content.tvEditTimeWorkStartDate.setText(date);
    }

    @Override
    public void setWorkEndTime(String time) {
        binding.content.tvEditTimeWorkEndTime.setText(time);
    }

    @Override
    public void setWorkEndDate(String date) {
        binding.content.tvEditTimeWorkEndDate.setText(date);
    }

    @Override
    public void setBreakStartTime(String time) {
        binding.content.tvEditTimeBreakStartTime.setText(time);
    }

    @Override
    public void setBreakStartDate(String date) {
        binding.content.tvEditTimeBreakStartDate.setText(date);
    }

    @Override
    public void setBreakEndTime(String time) {
        binding.content.tvEditTimeBreakEndTime.setText(time);
    }

    @Override
    public void setBreakEndDate(String date) {
        binding.content.tvEditTimeBreakEndDate.setText(date);
    }

    @Override
    public void close() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels a save still in flight; if none was started, this does nothing.
        super.onDestroy();
        mPresenter.cancelRequests();
    }
}
