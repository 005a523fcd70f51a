/*
 * Keeps three period choices on one screen. selectFilter records the chosen label id, checks the
 * matching radio button and shows the custom range panel only for the custom choice. The presenter
 * owns one FilterDateItem per choice: date taps are handed to it, and its answers come back
 * through setFromMonth and setCustomDateStart/End. In onCreate the presenter's default custom
 * dates are shown first and the incoming filter is restored after them. On apply,
 * getSelectedFilter completes the chosen item before it is returned as JSON.
 */
package com.lansario.lansario.ui.myassignments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lansario.lansario.R;
import com.lansario.lansario.databinding.ActivityFilterPastAssignmentsBinding;
import com.lansario.lansario.ui.parent.ParentActivity;
import com.lansario.lansario.utils.Functions;
import com.lansario.lansario.utils.LocalDateTimeFormatter;
import com.lansario.lansario.views.CustomRadioButton;
import com.lansario.lansario.views.CustomTextViewFont;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

/**
 * Period filter of the past assignments: the last 60 days, one month, or a custom range. The
 * current filter comes in as JSON under "key_date_filter" and the chosen one goes back under the
 * same key.
 */
public class FilterPastAssignmentsActivity extends ParentActivity implements FilterPastAssignmentsContract.View {

    @BindView(R.id.btnBack)
    ImageButton btnBack;

    @BindView(R.id.tv_toolbar_title)
    CustomTextViewFont tvToolbarTitle;

    @BindView(R.id.rbSixtyDays)
    CustomRadioButton rbSixtyDays;

    @BindView(R.id.rbFromMonthHeader)
    CustomRadioButton rbFromMonthHeader;

    @BindView(R.id.rbCustomDatesHeader)
    CustomRadioButton rbCustomDatesHeader;

    @BindView(R.id.tvFromMonthDate)
    CustomTextViewFont tvFromMonthDate;

    @BindView(R.id.tvCustomDateStart)
    CustomTextViewFont tvCustomDateStart;

    @BindView(R.id.tvCustomDateEnd)
    CustomTextViewFont tvCustomDateEnd;

    @BindView(R.id.llCustomDates)
    LinearLayout llCustomDates;

    private FilterPastAssignmentsPresenter presenter;

    /**
     * The label resource of the chosen filter, which is also its id.
     */
    private int selectedFilterId = R.string.past_filter_sixty_days;

    @OnClick(R.id.btnBack)
    void onClickBack() {
        finish();
    }

    @OnClick({R.id.llSixtyDays, R.id.rbSixtyDays})
    void onClickSixtyDays() {
        selectFilter(R.string.past_filter_sixty_days);
    }

    @OnClick({R.id.llFromMonthHeader, R.id.rbFromMonthHeader})
    void onClickFromMonth() {
        selectFilter(R.string.past_filter_from_month);
    }

    @OnClick({R.id.llCustomDatesHeader, R.id.rbCustomDatesHeader})
    void onClickCustomDates() {
        selectFilter(R.string.past_filter_custom);
    }

    @OnClick(R.id.tvFromMonthDate)
    void onClickFromMonthDate() {
        // Tapping the month text makes the month the chosen filter before the presenter is asked
        // for a month. The custom date setters select the custom range themselves.
        selectFilter(R.string.past_filter_from_month);
        presenter.onFromMonthClicked();
    }

    @OnClick(R.id.tvCustomDateStart)
    void onClickCustomDateStart() {
        presenter.onCustomDateStartClicked();
    }

    @OnClick(R.id.tvCustomDateEnd)
    void onClickCustomDateEnd() {
        presenter.onCustomDateEndClicked();
    }

    @OnClick(R.id.btnApplyFilter)
    void onClickApply() {
        Intent intent = new Intent();
        // The result carries only the chosen item, as completed by getSelectedFilter.
        intent.putExtra("key_date_filter", new Gson().toJson(getSelectedFilter()));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityFilterPastAssignmentsBinding.inflate(getLayoutInflater()).getRoot());
        ButterKnife.bind(this);
        tvToolbarTitle.setText(R.string.to_complete_filter_screen_title);
        btnBack.setImageResource(R.drawable.btn_close_grey);

        presenter = new FilterPastAssignmentsPresenter(this);
        // Showing the default custom dates also selects the custom range, because
        // setCustomDateStart/End call selectFilter. So restoreFilter has to run after these two
        // lines to put the real choice back.
        setCustomDateStart(LocalDateTimeFormatter.transformIntDateToStringWithYear(presenter.getCustomDateFilter().getStart()));
        setCustomDateEnd(LocalDateTimeFormatter.transformIntDateToStringWithYear(presenter.getCustomDateFilter().getEnd()));
        // With no extra, Gson gives null and restoreFilter falls back to the last 60 days.
        restoreFilter(new Gson().fromJson(getIntent().getStringExtra("key_date_filter"), FilterDateItem.class));
    }

    /**
     * The incoming filter is chosen again and, for a month or a custom range, its dates are kept.
     */
    private void restoreFilter(FilterDateItem filter) {
        if (filter == null) {
            selectFilter(R.string.past_filter_sixty_days);
            return;
        }
        // Only month and custom items carry dates worth keeping. A sixty-day item is just
        // selected, since its end is set again on apply.
        if (filter.getId() == R.string.past_filter_from_month) {
            presenter.setFromMonthFilter(filter);
            setFromMonth(filter.getTextToShow());
        } else if (filter.getId() == R.string.past_filter_custom) {
            presenter.setCustomDateFilter(filter);
            setCustomDateStart(LocalDateTimeFormatter.transformIntDateToStringWithYear(filter.getStart()));
            setCustomDateEnd(LocalDateTimeFormatter.transformIntDateToStringWithYear(filter.getEnd()));
        }
        selectFilter(filter.getId());
    }

    private void selectFilter(int filterId) {
        selectedFilterId = filterId;
        // The three ids are distinct, so at most one radio button ends up checked. An id matching
        // none of them unchecks all three.
        rbSixtyDays.setChecked(filterId == R.string.past_filter_sixty_days);
        rbFromMonthHeader.setChecked(filterId == R.string.past_filter_from_month);
        rbCustomDatesHeader.setChecked(filterId == R.string.past_filter_custom);
        llCustomDates.setVisibility(filterId == R.string.past_filter_custom ? View.VISIBLE : View.GONE);
    }

    /**
     * Completes the chosen filter: the last 60 days end now, a month whose end was never picked
     * ends with that month, and the shown text is what the list screen displays.
     */
    private FilterDateItem getSelectedFilter() {
        FilterDateItem filter;
        if (selectedFilterId == R.string.past_filter_from_month) {
            filter = presenter.getFromMonthFilter();
            // An end of 0 means none was set. The end then falls one calendar month after the
            // start day, at local midnight: a start at 1 March 00:00 local time gives 1 April
            // 00:00.
            if (filter.getEnd() == 0) {
                LocalDate firstDay = Instant.ofEpochMilli(filter.getStart()).atZone(ZoneId.systemDefault()).toLocalDate();
                filter.setEnd(firstDay.plusMonths(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
            }
            // The label is copied from what the screen shows, so it matches the picked month.
            filter.setTextToShow(tvFromMonthDate.getText().toString());
        } else if (selectedFilterId == R.string.past_filter_custom) {
            filter = presenter.getCustomDateFilter();
            filter.setTextToShow(tvCustomDateStart.getText() + " - " + tvCustomDateEnd.getText());
        } else {
            filter = presenter.getLastSixtyFilter();
            // The end is taken anew on every apply, so the sixty-day window ends at the moment of
            // applying.
            filter.setEnd(Functions.getCurrentUTCTimestamp());
        }
        return filter;
    }

    @Override
    public void setFromMonth(String text) {
        // Unlike the custom date setters, this one does not change the selection.
        tvFromMonthDate.setText(text);
    }

    @Override
    public void setCustomDateStart(String text) {
        // Setting either custom date also makes the custom range the chosen filter.
        tvCustomDateStart.setText(text);
        selectFilter(R.string.past_filter_custom);
    }

    @Override
    public void setCustomDateEnd(String text) {
        tvCustomDateEnd.setText(text);
        selectFilter(R.string.past_filter_custom);
    }
}
