/*
 * Hosts a day, week and month calendar, swapping one child container fragment into a single layout
 * slot. currentTimeStamp holds the date being shown and currentCalendarType the active view. Each
 * open method first adjusts the date according to the view being left, then sets the new type,
 * selects the tab, replaces the child and toggles headers and shadows. The display*Selected
 * methods store a newly shown date and update the header text. A presenter created in
 * onViewCreated holds the filters and data and handles refresh, deletion and the filter
 * round-trip.
 */
package com.lansario.lansario.ui.calendar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.lansario.lansario.R;
import com.lansario.lansario.application.App;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.calendar.absence.SBusyDate;
import com.lansario.lansario.model.calendar.absence.SSpecialDate;
import com.lansario.lansario.ui.absence.addabsence.AddAbsenceActivity;
import com.lansario.lansario.ui.absence.editabsence.EEditAbsenceType;
import com.lansario.lansario.ui.absence.editabsence.EditAbsenceActivity;
import com.lansario.lansario.ui.absence.editabsence.EditAbsenceTypeAdapter;
import com.lansario.lansario.ui.assignmentdetails.AssignmentDetailsActivity;
import com.lansario.lansario.ui.availability.AvailabilityRealm;
import com.lansario.lansario.ui.calendar.calendar.daily.FragmentDayContainer;
import com.lansario.lansario.ui.calendar.calendar.monthly.FragmentMonthContainer;
import com.lansario.lansario.ui.calendar.calendar.parent.CalendarRealm;
import com.lansario.lansario.ui.calendar.calendar.weekly.FragmentWeekContainer;
import com.lansario.lansario.ui.calendar.specialdate.SpecialDateDetailsActivity;
import com.lansario.lansario.ui.calendarfilter.CalendarFilterActivity;
import com.lansario.lansario.ui.eventinvitations.FilterItem;
import com.lansario.lansario.ui.parent.ParentFragment;
import com.lansario.lansario.utils.Constants;
import com.lansario.lansario.utils.Functions;
import com.lansario.lansario.views.CustomTextViewFont;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class CalendarFragment extends ParentFragment implements CalendarContract.View {

    private String TAG = getClass().getSimpleName();

    @BindView(R.id.tabDayCalendar)
    CustomTextViewFont txtTabDayCalendar;

    @BindView(R.id.tabWeekCalendar)
    CustomTextViewFont txtTabWeekCalendar;

    @BindView(R.id.tabMonthCalendar)
    CustomTextViewFont txtTabMonthCalendar;

    @BindView(R.id.txtDayHeader)
    TextView txtDayHeader;

    @BindView(R.id.txtWeekHeaderThumbnail)
    TextView txtWeekHeaderThumbnail;

    @BindView(R.id.txtMonthHeader)
    TextView txtMonthHeader;

    @BindView(R.id.llCalendarShadow)
    LinearLayout llCalendarShadow;

    @BindView(R.id.llCalendarWeekShadow)
    LinearLayout llCalendarWeekShadow;

    /**
     * Starts as DAILY, so the first openWeekCalendar from onViewCreated skips the month-to-week
     * date adjustment.
     */
    private ECalendarType currentCalendarType = ECalendarType.DAILY;

    /**
     * Taken when the fragment object is created; it seeds every new child container and is the
     * default start date for a new absence.
     */
    private long currentTimeStamp = Calendar.getInstance().getTimeInMillis();

    /**
     * Each of these three holds the last container of its kind and is replaced on every open; each
     * stays null until its view has been opened once.
     */
    private FragmentDayContainer dayCalendar;

    private FragmentWeekContainer weekCalendar;

    private FragmentMonthContainer monthCalendar;

    /**
     * Set in initPresenter during onViewCreated, so every presenter-backed method needs the view
     * to have been created.
     */
    private CalendarPresenter presenter;

    public static CalendarFragment newInstance() {
        return new CalendarFragment();
    }

    @OnClick(R.id.tabDayCalendar)
    void onClickDaily() {
        openDayCalendar();
    }

    @OnClick(R.id.tabWeekCalendar)
    void onClickWeekly() {
        openWeekCalendar();
    }

    @OnClick(R.id.tabMonthCalendar)
    void onClickMonthly() {
        openMonthCalendar();
    }

    @OnClick(R.id.fabAddBusyDate)
    void onClickCalendar() {
        startAddAbsenceActivity();
    }

    @OnClick(R.id.imgCalendarFilter)
    void onClickFilter() {
        openFilter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_calendar, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is started before the first child is shown, and the week view is always
        // the one opened first.
        initPresenter();
        openWeekCalendar();
    }

    private void initPresenter() {
        CalendarRealm calendarRealm = new CalendarRealm();
        AvailabilityRealm availabilityRealm = new AvailabilityRealm();
        presenter = new CalendarPresenter(this, calendarRealm, availabilityRealm);
        presenter.start();
    }

    /**
     * Sets the date first so the day view opens on it; the type is set to daily first so
     * calculateDayToOpen keeps the chosen date.
     */
    public void switchCalendarToDayCalendar(long date) {
        updateCurrentCalendarTimeStamp(date);
        currentCalendarType = ECalendarType.DAILY;
        openDayCalendar();
    }

    private void openDayCalendar() {
        // Runs before the type is changed, because it branches on the view being left.
        calculateDayToOpen();
        currentCalendarType = ECalendarType.DAILY;
        boldToCurrentTab(true, false, false);
        FragmentDayContainer calendarDayContainer = getDayCalendar();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.llCalendarContainer, calendarDayContainer);
        // commitAllowingStateLoss lets the swap run even after the fragment's state was saved,
        // accepting that the change may be lost if state is restored.
        transaction.commitAllowingStateLoss();
        displayHeaderByCalendarType(View.VISIBLE, View.GONE, View.GONE);
        displayCalendarHeaderShadows(View.VISIBLE, View.GONE);
    }

    /**
     * Leaving the week view: a date in the current week becomes now, any other date moves to the
     * first day of its week. Leaving the month view: see setCurrentTimeToFirstDayOfMonthOrToday.
     * Coming from the day view itself, the date is kept.
     */
    private void calculateDayToOpen() {
        if(currentCalendarType == ECalendarType.MONTHLY) {
            setCurrentTimeToFirstDayOfMonthOrToday();
        } else if(currentCalendarType == ECalendarType.WEEKLY) {
            Calendar time = Calendar.getInstance();
            Calendar currentTime = Calendar.getInstance();
            time.setTimeInMillis(currentTimeStamp);
            if(isDateInCurrentWeek(currentTimeStamp)) {
                currentTimeStamp = currentTime.getTimeInMillis();
            } else {
                // Moves within the same week to the locale's first weekday, keeping the time of
                // day; with Monday as first day, a Thursday becomes the Monday three days earlier.
                time.set(Calendar.DAY_OF_WEEK, time.getFirstDayOfWeek());
                currentTimeStamp = time.getTimeInMillis();
            }
        }
    }

    /**
     * Both calendars use the default locale and time zone, so the week boundaries follow the
     * locale's first day of week.
     */
    private boolean isDateInCurrentWeek(Long date) {
        Calendar currentCal = Calendar.getInstance();
        int currentWeek = currentCal.get(Calendar.WEEK_OF_YEAR);
        int currentYear = currentCal.get(Calendar.YEAR);
        Calendar targetCalendar = Calendar.getInstance();
        targetCalendar.setTimeInMillis(date);
        int targetWeek = targetCalendar.get(Calendar.WEEK_OF_YEAR);
        int targetYear = targetCalendar.get(Calendar.YEAR);
        return currentWeek == targetWeek && currentYear == targetYear;
    }

    private FragmentDayContainer getDayCalendar() {
        // A fresh container is built on every open, seeded with currentTimeStamp, and the field is
        // replaced so later refreshes reach the one now shown.
        dayCalendar = new FragmentDayContainer(currentTimeStamp);
        return dayCalendar;
    }

    private void openWeekCalendar() {
        calculateWeekToOpen();
        currentCalendarType = ECalendarType.WEEKLY;
        boldToCurrentTab(false, true, false);
        FragmentWeekContainer calendarWeekContainer = getWeekCalendar();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.llCalendarContainer, calendarWeekContainer);
        transaction.commitAllowingStateLoss();
        displayHeaderByCalendarType(View.GONE, View.VISIBLE, View.GONE);
        displayCalendarHeaderShadows(View.GONE, View.VISIBLE);
    }

    /**
     * From the day view the date is kept, so the week view opens on the week containing that day;
     * only leaving the month view changes it.
     */
    private void calculateWeekToOpen() {
        if(currentCalendarType == ECalendarType.MONTHLY) {
            setCurrentTimeToFirstDayOfMonthOrToday();
        }
    }

    /**
     * Example: today is 10 March. A stored 20 March becomes now (10 March); a stored 20 May
     * becomes 1 May, keeping the stored time of day.
     */
    private void setCurrentTimeToFirstDayOfMonthOrToday() {
        Calendar time = Calendar.getInstance();
        Calendar currentTime = Calendar.getInstance();
        time.setTimeInMillis(currentTimeStamp);
        if(time.get(Calendar.YEAR) == currentTime.get(Calendar.YEAR)
                && time.get(Calendar.MONTH) == currentTime.get(Calendar.MONTH)) {
            currentTimeStamp = currentTime.getTimeInMillis();
        } else {
            time.set(Calendar.DATE, 1);
            currentTimeStamp = time.getTimeInMillis();
        }
    }

    private FragmentWeekContainer getWeekCalendar() {
        weekCalendar = new FragmentWeekContainer(currentTimeStamp);
        return weekCalendar;
    }

    /**
     * No date adjustment is made when entering the month view; the container gets currentTimeStamp
     * exactly as the previous view left it.
     */
    private void openMonthCalendar() {
        currentCalendarType = ECalendarType.MONTHLY;
        boldToCurrentTab(false, false, true);
        FragmentMonthContainer calendarMonthContainer = getMonthCalendar();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.llCalendarContainer, calendarMonthContainer);
        transaction.commitAllowingStateLoss();
        displayHeaderByCalendarType(View.GONE, View.GONE, View.VISIBLE);
        // Month view shows neither shadow.
        displayCalendarHeaderShadows(View.GONE, View.GONE);
    }

    /**
     * Filters go out as JSON and come back in onActivityResult under request code
     * REQUEST_CODE_FILTERS; the key and code must match both sides.
     */
    private void openFilter() {
        final Intent intent = new Intent(requireContext(), CalendarFilterActivity.class);
        intent.putExtra("key_filters", new Gson().toJson(presenter.getFilters()));
        intent.putExtra("key_calendar_availability_filter", presenter.getAvailabilityFilter());
        startActivityForResult(intent, Constants.REQUEST_CODE_FILTERS);
    }

    private FragmentMonthContainer getMonthCalendar() {
        monthCalendar = new FragmentMonthContainer(currentTimeStamp);
        return monthCalendar;
    }

    /**
     * Drives the tabs' selected state, so the highlighted look comes from state-based styling;
     * each caller passes exactly one true flag.
     */
    private void boldToCurrentTab(boolean isDaily, boolean isWeekly, boolean isMonthly) {
        txtTabDayCalendar.setSelected(isDaily);
        txtTabWeekCalendar.setSelected(isWeekly);
        txtTabMonthCalendar.setSelected(isMonthly);
    }

    /**
     * Arguments are View visibility constants applied to the day, week and month headers in that
     * order.
     */
    private void displayHeaderByCalendarType(int isDaily, int isWeekly, int isMonthly) {
        txtDayHeader.setVisibility(isDaily);
        txtWeekHeaderThumbnail.setVisibility(isWeekly);
        txtMonthHeader.setVisibility(isMonthly);
    }

    private void displayCalendarHeaderShadows(int isDaily, int isWeekly) {
        llCalendarShadow.setVisibility(isDaily);
        llCalendarWeekShadow.setVisibility(isWeekly);
    }

    public void displayDaySelected(long timeStamp) {
        // Storing the date here means a later tab switch or add-absence starts from the date now
        // on screen.
        updateCurrentCalendarTimeStamp(timeStamp);
        txtDayHeader.setText(Functions.getCalendarDayAsString(timeStamp));
    }

    public void displayWeekSelected(long timeStamp) {
        updateCurrentCalendarTimeStamp(timeStamp);
        String calendarWeek = Functions.getCalendarWeekAsString(timeStamp);
        // Upper-cased with each space turned into a line break, then the first three characters
        // are drawn at 16sp; setSpan throws if the text is shorter than three characters.
        calendarWeek = calendarWeek.toUpperCase().replace(" ", "\n");
        SpannableString spannableString = new SpannableString(calendarWeek);
        spannableString.setSpan(new AbsoluteSizeSpan(Functions.getPxFromSp(16)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtWeekHeaderThumbnail.setText(spannableString);
    }

    public void displayMonthSelected(long timeStamp) {
        updateCurrentCalendarTimeStamp(timeStamp);
        txtMonthHeader.setText(Functions.getMonthAndYearAsString(timeStamp));
    }

    private void updateCurrentCalendarTimeStamp(long newTimeStamp) {
        currentTimeStamp = newTimeStamp;
    }

    @Override
    public void refreshCalendarContent() {
        switch (currentCalendarType) {
            case DAILY:
                dayCalendar.refreshCalendarData();
                break;
            case WEEKLY:
                weekCalendar.refreshCalendarData();
                break;
            case MONTHLY:
                monthCalendar.refreshCalendarData();
                break;
        }
    }

    public void startAddAbsenceActivity() {
        // Uses the date last stored by whichever view is showing.
        startAddAbsenceActivity(currentTimeStamp);
    }

    public void startAddAbsenceActivity(long startDateTimeStamp) {
        AddAbsenceActivity.openForResult(this, startDateTimeStamp);
    }

    /**
     * Code REQUEST_CODE_ABSENCES reloads all data from the presenter; code REQUEST_CODE_FILTERS
     * swaps the filter list in place and refreshes only the visible view.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result, such as a cancel, leaves data and filters untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constants.REQUEST_CODE_ABSENCES) {
                presenter.refresh();
            } else if(requestCode == Constants.REQUEST_CODE_FILTERS) {
                List<FilterItem> filters = Functions.getFiltersFromIntent(data);
                // Clears and then refills the list that presenter.getFilters returns with the
                // filters read from the result.
                presenter.getFilters().clear();
                presenter.getFilters().addAll(filters);
                // A missing extra counts as false.
                presenter.setAvailabilityFilter(data.getBooleanExtra("key_calendar_availability_filter", false));
                refreshCalendarContent();
            }
        }
    }

    public List<FilterItem> getFilters() {
        // Delegates to the presenter, so it is usable only after onViewCreated.
        return presenter.getFilters();
    }

    public Boolean getAvailabilityFilter() {
        return presenter.getAvailabilityFilter();
    }

    public void editAbsence(long eventId) {
        Functions.logD(TAG, "EventId: " + eventId);
        EditAbsenceActivity.openForResult(this, eventId);
    }

    public void deleteAbsence(long eventId) {
        // A repeating busy date asks which occurrences to delete. A single date, or an id the
        // presenter returns null for, goes straight to the plain confirm dialog, which passes a
        // null type.
        SBusyDate sBusyDate = presenter.getBusyDate(eventId);
        if(sBusyDate != null) {
            if(sBusyDate.isHasRepeat()) {
                showDeleteTypePopup(eventId);
            } else {
                showConfirmDeleteDialog(eventId);
            }
        } else {
            showConfirmDeleteDialog(eventId);
        }
    }

    private void showConfirmDeleteDialog(final long eventId) {
        // Shows nothing if there is no context or the host activity is finishing. The context is
        // cast to Activity, so the fragment must be hosted by one.
        Context context = getContext();
        if(context != null) {
            int primaryColor = ContextCompat.getColor(context, R.color.colorPrimary);
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                    .typeface("AvenirNextLTPro-DemiCn.otf", "AvenirNextLTPro-Cn.otf")
                    .title(R.string.delete_absence)
                    .content(R.string.delete_absence_dialog_text)
                    .contentColor(primaryColor)
                    .positiveText(R.string.delete_action)
                    .negativeText(R.string.cancel)
                    .negativeColor(primaryColor)
                    .cancelable(false)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            presenter.deleteAbsence(eventId, null);
                        }
                    });
            if(!((Activity)context).isFinishing()) {
                builder.show();
            }
        }
    }

    private void showDeleteTypePopup(final long eventId) {
        final Context context = getContext();
        if(context != null) {
            // Offers every EEditAbsenceType value as a choice.
            final EditAbsenceTypeAdapter adapter = new EditAbsenceTypeAdapter(Arrays.asList(EEditAbsenceType.values()), context);
            MaterialDialog dialog = new MaterialDialog.Builder(context)
                    .typeface("AvenirNextLTPro-DemiCn.otf", "AvenirNextLTPro-Cn.otf")
                    .title(R.string.save_changes_dialog_title)
                    .adapter(adapter, null)
                    .dividerColorRes(R.color.settings_separator_line)
                    .positiveText(R.string.delete_action)
                    .negativeText(R.string.cancel)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            EEditAbsenceType selectedItem = adapter.getSelectedItem();
                            // Delete does nothing unless the adapter reports a selected type.
                            if(selectedItem != null) {
                                presenter.deleteAbsence(eventId, selectedItem);
                            }
                        }
                    })
                    .build();
            if(!((Activity)context).isFinishing()) {
                dialog.show();
            }
        }
    }

    public void openAssignmentDetails(int assignmentId, int assignmentStatus) {
        // Does nothing while isUiBlocked is true; otherwise sets it before opening, so a second
        // quick tap is ignored. The SAssignment passed on carries only the id and status.
        Activity activity = (Activity) getContext();
        if(!isUiBlocked()) {
            setUiBlocked(true);
            SAssignment assignment = new SAssignment();
            assignment.setId(assignmentId);
            assignment.setStatus(assignmentStatus);
            if(activity != null) {
                AssignmentDetailsActivity.openFromInvitations(activity, assignment, true);
            }
        }
    }

    public void openSpecialDateDetails(SSpecialDate specialDate) {
        Activity activity = (Activity) getContext();
        if(!isUiBlocked()) {
            setUiBlocked(true);
            if(activity != null) {
                // The special date is stored on the App instance before the screen opens, not
                // passed as an extra.
                App.getInstance().setSpecialDate(specialDate);
                SpecialDateDetailsActivity.open(activity);
            }
        }
    }

    public void refresh() {
        presenter.refresh();
    }

    public void refreshTimelineView() {
        // Goes through weekCalendar, the last week container created, whether or not the week view
        // is the one showing.
        weekCalendar.refreshTimelineView();
    }
}
