/*
 * Feeds a RecyclerView of the user's assignments, turning each SAssignment into a card and routing
 * taps to MyAssignmentsBaseListPresenter. The list is empty until updateAdapterData supplies it,
 * and refreshItem and removeItem then patch entries in that same list by id. In horizontal mode at
 * most four cards are shown, followed by one extra "see all" cell; getItemViewType and
 * onBindViewHolder both use isLastElement to pick that cell. For each card, whether the assignment
 * has started decides between a progress bar and the date block, and the open actions and contract
 * flags decide which buttons show.
 */
package com.lansario.lansario.ui.myassignments;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavel.timeprogressview.TimeProgressView;
import com.gallavel.timeprogressview.TimeWithBreakProgressView;
import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.views.CustomButton;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.SOpenActions;
import com.lansario.lansario.update.ui.utils.DateTimeUtils;
import com.lansario.lansario.utils.Enums;
import com.lansario.lansario.utils.Functions;
import com.lansario.lansario.utils.LocalDateTimeFormatter;
import com.lansario.lansario.utils.PopupUtils;
import com.lansario.lansario.views.CustomTextViewFont;

import java.util.Calendar;
import java.util.List;

import org.threeten.bp.LocalDateTime;

public class MyAssignmentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; any value other
     * than TYPE_ASSIGNMENT is inflated as the see-all cell.
     */
    private static int TYPE_ASSIGNMENT = 1;
    private static int TYPE_SEE_ALL = 2;

    /**
     * Null until updateAdapterData is called; getItemCount returns 0 in that case, so no bind or
     * view-type lookup reads it before then.
     */
    private List<SAssignment> data;
    private MyAssignmentsBaseListPresenter myAssignmentsPresenter;
    /**
     * When true the list is capped at four cards plus a trailing see-all cell; when false every
     * assignment gets a card and there is no see-all cell.
     */
    private boolean isHorizontal;

    public MyAssignmentsAdapter(MyAssignmentsBaseListPresenter myAssignmentsPresenter, boolean isHorizontal) {
        this.myAssignmentsPresenter = myAssignmentsPresenter;
        this.isHorizontal = isHorizontal;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ASSIGNMENT) {
            View itemLayoutView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_my_assignments_main_screen, parent, false);
            return new ViewHolder(itemLayoutView);
        } else {
            View itemLayoutView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_main_my_assignemnt_all, parent, false);
            return new SeeAllViewHolder(itemLayoutView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isHorizontal && isLastElement(position)) {
            return TYPE_SEE_ALL;
        } else {
            return TYPE_ASSIGNMENT;
        }
    }

    /**
     * The see-all cell sits at index min(size, 4), one past the last card, matching getItemCount.
     * With 10 assignments cells 0 to 3 are cards and 4 is see-all; with 2 assignments cells 0 and
     * 1 are cards and 2 is see-all. Only meaningful together with isHorizontal, since in vertical
     * mode index size is never bound.
     */
    private boolean isLastElement(int position) {
        return position == Math.min(data.size(), 4);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Logs a timestamp on every bind, so this runs each time a row is bound or rebound,
        // including after notifyItemChanged.
        Functions.logD("FIRST_LOAD_BIND_MYASSIGNMENT", LocalDateTime.now().toString());
        if (isHorizontal && isLastElement(position)) {
            configureSeeAllView(viewHolder);
        } else {
            configureAssignmentView(viewHolder, position);
        }
    }

    private void configureSeeAllView(RecyclerView.ViewHolder viewHolder) {
        SeeAllViewHolder holder = (SeeAllViewHolder) viewHolder;
        // Shows the full number of assignments, not the capped count of cards in front of it.
        holder.tvCount.setText(String.valueOf(data.size()));

        // Listeners are set again on each bind, so a recycled see-all cell calls the current
        // presenter.
        holder.llSeeAll.setOnClickListener(view -> myAssignmentsPresenter.onSeeAll());
        holder.llBackToFirst.setOnClickListener(view -> myAssignmentsPresenter.backToFirst());
    }

    private void configureAssignmentView(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        SAssignment myAssignment = data.get(position);
        // Status drives the text and badge drawable; tvConfirmation below depends on the ASSIGNED
        // statuses, unlike the confirm button, which checks the CONFIRMED state.
        Enums.Status status = Enums.Status.getStatusByState(myAssignment.getStatus());

        holder.tvTitle.setText(getItemTitle(position));
        holder.tvStatus.setText(status.getStringId());
        holder.tvStatus.setBackgroundResource(status.getDrawableId());

        holder.tvLocation.setText(myAssignment.getLocation());
        holder.tvFunction.setText(myAssignment.getEventFunctionNameWithDescription());

        // Both calls use isOngoing, so a started assignment shows a progress bar with the date
        // block hidden, and a future one shows date, time and days-until with both bars hidden.
        configureProgressViewIfNeeded(holder, myAssignment);
        configureDateAndTimeIfNeeded(holder, myAssignment);

        // The icon reflects the presenter's saved state at bind time; the click handler below
        // toggles that state and requests a rebind so the icon flips.
        int iconId = myAssignmentsPresenter.isItemSavedToCalendar(myAssignment.getId()) ?
                R.drawable.btn_remove_from_calendar : R.drawable.btn_add_to_calendar;
        holder.ibCalendar.setImageResource(iconId);

        SOpenActions openActions = myAssignment.getOpenActions();
        boolean isConfirmed = status == Enums.Status.ASSIGNED ||
                status == Enums.Status.ASSIGNED_PROVISIONAL;

        holder.tvConfirmation.setVisibility(isConfirmed ? View.VISIBLE : View.GONE);

        configureButtons(holder, openActions, myAssignment);

        holder.ibCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myAssignmentsPresenter.addOrRemoveFromCalendar(myAssignment.getId());
                // getAdapterPosition is used instead of the bound position because the row may
                // have moved since it was bound.
                notifyItemChanged(holder.getAdapterPosition());
            }
        });

        // Passing 0 when not auto-assigned clears a thunderbolt left over from a recycled row.
        int drawableId = myAssignment.getAutoAssigned() == 1 ? R.drawable.ic_thunderbolt : 0;
        holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
    }

    private void configureProgressViewIfNeeded(ViewHolder holder, SAssignment assignment) {
        TimeProgressView progressView = holder.progressView;
        TimeWithBreakProgressView progressWithBreakView = holder.progressWithBreakView;

        if (isOngoing(assignment)) {
            String breakStart = assignment.getBreakStart();
            String breakEnd = assignment.getBreakEnd();
            // If either break string is empty the break counts as 0 minutes, and the absolute
            // value makes the order of the two times irrelevant. A break worth 150 minutes selects
            // the split view; one of 60 minutes keeps the single bar.
            int breakInMinutes = !TextUtils.isEmpty(breakStart) && !TextUtils.isEmpty(breakEnd) ?
                    Math.abs(Functions.getTimeInMinutes(breakStart, breakEnd)) : 0;
            boolean isLongBreak = breakInMinutes >= 2 * 60; // check if the break lasts at least 2 hours (120 mins)

            if (isLongBreak) {
                showLongerBreakView(holder, assignment);
            } else {
                showProgressView(holder, assignment);
            }
        } else {
            // Before the start both bars are hidden and the date block takes their place.
            progressView.setVisibility(View.GONE);
            progressWithBreakView.setVisibility(View.GONE);
        }
    }

    private void showProgressView(ViewHolder holder, SAssignment assignment) {
        TimeProgressView progressView = holder.progressView;
        TimeWithBreakProgressView progressWithBreakView = holder.progressWithBreakView;
        progressView.setVisibility(View.VISIBLE);
        // Hides the split bar explicitly because a recycled holder may still show it from a
        // long-break assignment.
        progressWithBreakView.setVisibility(View.GONE);

        progressView.setStartTimeText(Functions.getTimeAsString(assignment.getSortStart()));
        progressView.setEndTimeText(Functions.getTimeAsString(assignment.getSortEnd()));

        long currentUTCTimestamp = Functions.getCurrentUTCTimestamp();
        // Progress is the elapsed share from sort start to sort end, e.g. start 09:00, end 17:00,
        // now 13:00 gives 4h / 8h = 0.5. It is computed in float and not capped here, so the bar
        // receives whatever ratio the clock yields.
        float totalDuration = assignment.getSortEnd() - assignment.getSortStart();
        float currentDuration = currentUTCTimestamp - assignment.getSortStart();
        progressView.setProgressPercent(currentDuration / totalDuration);
    }

    private void showLongerBreakView(ViewHolder holder, SAssignment assignment) {
        TimeProgressView progressView = holder.progressView;
        TimeWithBreakProgressView progressWithBreakView = holder.progressWithBreakView;
        progressView.setVisibility(View.GONE);
        // Hides the single bar explicitly because a recycled holder may still show it.
        progressWithBreakView.setVisibility(View.VISIBLE);

        // Labels on the split bar run start to break start on the first segment and break end to
        // end on the second, with the break length shown between them.
        String breakStartTimeText = assignment.getBreakStartAsString();
        String breakEndTimeText = assignment.getBreakEndAsString();

        String startTimeText = Functions.getTimeAsString(assignment.getSortStart());
        String endTimeText = Functions.getTimeAsString(assignment.getSortEnd());

        progressWithBreakView.setStartTimeBeforeBreakText(startTimeText);
        progressWithBreakView.setEndTimeBeforeBreakText(breakStartTimeText);

        progressWithBreakView.setStartTimeAfterBreakText(breakEndTimeText);
        progressWithBreakView.setEndTimeAfterBreakText(endTimeText);

        progressWithBreakView.setBreakTimeText(Functions.getBreakForCard(assignment.getBreakStart(),
                assignment.getBreakEnd()));

        long nowUtcTimestamp = Functions.getCurrentUTCTimestamp();
        // Each segment's share is the time elapsed since that segment's start divided by its
        // length. Example: start 08:00, break 12:00 to 14:00, end 18:00, now 15:00 gives before =
        // 7h / 4h = 1.75 and after = 1h / 4h = 0.25.
        float durationBeforBreak = assignment.getBreakStartAsLong() - assignment.getSortStart();
        float currentDurationBeforeBreak = nowUtcTimestamp - assignment.getSortStart();
        float durationAfterBreak = assignment.getSortEnd() - assignment.getBreakEndAsLong();
        float currentDurationAfterBreak = nowUtcTimestamp - assignment.getBreakEndAsLong();

        float completedPercentBeforeBreak = currentDurationBeforeBreak / durationBeforBreak;
        float completedPercentAfterBreak = currentDurationAfterBreak / durationAfterBreak;

        // Only the upper bound is capped, so 1.75 above becomes 1. Before a segment begins its
        // share stays below zero, e.g. the after-break share at 10:00 in that example is -4h / 4h
        // = -1.
        if (completedPercentBeforeBreak > 1) {
            completedPercentBeforeBreak = 1;
        }

        if (completedPercentAfterBreak > 1) {
            completedPercentAfterBreak = 1;
        }

        progressWithBreakView.setProgressPercent(completedPercentBeforeBreak,
                completedPercentAfterBreak);
    }

    private void configureDateAndTimeIfNeeded(ViewHolder holder, SAssignment assignment) {
        if (isOngoing(assignment)) {
            holder.llDateAndTime.setVisibility(View.GONE);
        } else {
            holder.llDateAndTime.setVisibility(View.VISIBLE);
            String eventStartDateText = Functions.getDateWithDaysForAssignment(assignment.getSortStart(),
                    assignment.getSortEnd());
            holder.tvDate.setText(eventStartDateText);

            String eventStartTimeText = Functions.getTimeForAssignment(assignment.getSortStart(),
                    assignment.getSortEnd());
            holder.tvTime.setText(eventStartTimeText);

            // The sort start is converted to a LocalDateTime and formatted into the days-until
            // label using the text view's context.
            final DateTimeUtils dateTimeUtils = DateTimeUtils.INSTANCE;
            final String durationLeftStr = dateTimeUtils.formatToDurationLeft(holder.tvDaysUntil.getContext(),
                    LocalDateTimeFormatter.transformFromMilliWithTime(assignment.getSortStart()));
            holder.tvDaysUntil.setText(durationLeftStr);
        }
    }

    private boolean isOngoing(SAssignment assignment) {
        // Compares the parsed start string with the device clock, whereas the bars use sort start
        // and end and a UTC timestamp. Only the start is checked, so an assignment whose end has
        // passed still counts as ongoing.
        long assignmentStartTimestampInMilliseconds = Functions.getTimestampFromDateTimeString(assignment.getStart());
        long nowTimestampInMilliseconds = Calendar.getInstance().getTimeInMillis();

        return assignmentStartTimestampInMilliseconds < nowTimestampInMilliseconds;
    }

    private void configureButtons(ViewHolder holder, SOpenActions openActions,
                                  SAssignment assignment) {
        configureConfirmButton(holder.btnConfirm, assignment);

        // A null openActions hides all four action buttons; the confirm and team-lead buttons
        // depend on the assignment alone.
        boolean isCheckInsOpen = openActions != null && openActions.isCheckinsOpen();
        boolean isFormsOpen = openActions != null && openActions.isReportingFormsOpen();
        boolean isTimestampsOpen = openActions != null && openActions.isLivestampsOpen();
        boolean isWorkDataOpen = openActions != null && openActions.isWorkDataOpen();

        configureCheckInButton(holder.btnCheckIn, isCheckInsOpen, assignment);
        configureFillFormButton(holder.btnFillForms, isFormsOpen, assignment);
        configureLiveStampsButton(holder.btnTimestamp, isTimestampsOpen, assignment);
        configureWorkTimeButton(holder.btnWorkData, isWorkDataOpen, assignment);

        configureTeamLeadButton(holder.btnTeamLeadApp, assignment.getIsTeamLead());
    }

    private void configureConfirmButton(final CustomButton button, final SAssignment assignment) {
        // Visibility is hasSign or (hasConfirm and not yet CONFIRMED). Title: both flags and not
        // confirmed gives confirm and sign; otherwise sign if a contract exists, else confirm.
        // Example: contract and confirm flags set but already CONFIRMED shows the sign title, and
        // a tap still calls confirmAndSign, because the click handler does not look at isConfirmed
        // for that branch.
        boolean isConfirmed = assignment.getStatus() == Enums.Status.CONFIRMED.getState();
        boolean hasSign = assignment.hasContract();
        boolean hasConfirm = assignment.hasConfirm();
        boolean isActionAvailable = hasSign || (!isConfirmed && hasConfirm);
        int buttonTitle;

        if (hasSign && hasConfirm && !isConfirmed) {
            buttonTitle = R.string.action_confirm_sign;
        } else {
            buttonTitle = hasSign ? R.string.action_sign
                    : R.string.action_confirm;
        }

        button.setText(buttonTitle);
        button.setVisibility(isActionAvailable ? View.VISIBLE : View.GONE);

        button.setOnClickListener(v -> {
            // No presenter call is made unless isOnline returns true.
            if (Functions.isOnline(v.getContext(), true)) {
                if (hasSign && hasConfirm) {
                    myAssignmentsPresenter.confirmAndSign(assignment.getId());
                } else if (hasSign) {
                    myAssignmentsPresenter.sign(assignment.getId());
                } else {
                    // The confirm-only path asks first: the positive choice confirms, and the
                    // negative one calls setUiBlocked(false) on the presenter.
                    PopupUtils.showPopUpForStatus(v.getContext(), isConfirmed,
                            (dialog, which) -> myAssignmentsPresenter.confirm(assignment.getId()),
                            (dialog, which) -> myAssignmentsPresenter.setUiBlocked(false));
                }
            }

        });
    }

    private void configureCheckInButton(CustomButton button, boolean buttonIsEnabled,
                                 final SAssignment assignment) {
        button.setVisibility(buttonIsEnabled ? View.VISIBLE : View.GONE);
        // Check-in opens without the isOnline check that the other action buttons use.
        button.setOnClickListener(v -> myAssignmentsPresenter.openCheckIn(assignment));
    }

    private void configureFillFormButton(ImageButton button, boolean buttonIsEnabled,
                                         final SAssignment assignment) {
        button.setVisibility(buttonIsEnabled ? View.VISIBLE : View.GONE);
        button.setOnClickListener(v -> {
            if(Functions.isOnline(v.getContext(), true)) {
                myAssignmentsPresenter.openFillForm(assignment);
            }
        });
    }

    private void configureLiveStampsButton(ImageButton button, boolean buttonIsEnabled,
                                          final SAssignment assignment) {
        button.setVisibility(buttonIsEnabled ? View.VISIBLE : View.GONE);
        button.setOnClickListener(v -> {
            if(Functions.isOnline(v.getContext(), true)) {
                myAssignmentsPresenter.openTimestamp(assignment);
            }
        });
    }

    private void configureWorkTimeButton(ImageButton button, boolean buttonIsEnabled,
                                          final SAssignment assignment) {
        button.setVisibility(buttonIsEnabled ? View.VISIBLE : View.GONE);
        button.setOnClickListener(v -> {
            if(Functions.isOnline(v.getContext(), true)) {
                myAssignmentsPresenter.openWorkData(assignment, assignment.getOpenActions());
            }
        });
    }

    /**
     * Visible only when getIsTeamLead is 1; the click passes buttonIsEnabled to isOnline, and that
     * flag is true whenever the button is visible and can be tapped.
     */
    private void configureTeamLeadButton(CustomButton button, int isTeamLead) {
        boolean buttonIsEnabled = isTeamLead == 1;
        button.setVisibility(buttonIsEnabled ? View.VISIBLE : View.GONE);
        button.setOnClickListener(v -> {
            if (Functions.isOnline(v.getContext(), buttonIsEnabled)) {
                myAssignmentsPresenter.openTeamLeadApp();
            }
        });
    }

    @Override
    public int getItemCount() {
        if (data != null && !data.isEmpty()) {
            // Horizontal mode adds one for the see-all cell after at most four cards: 10
            // assignments give 5 cells, 3 give 4. A null or empty list gives 0, so the see-all
            // cell is not shown either.
            return isHorizontal ? Math.min(data.size(), 4) + 1 : data.size();
        } else {
            return 0;
        }
    }

    /**
     * Joins project and event name with "- " only when both are non-empty: "Expo" and "Day 1" give
     * "Expo- Day 1", only an event gives "Day 1", and neither gives an empty string.
     */
    String getItemTitle(int position) {
        SAssignment myAssignment = getAdapterData().get(position);
        String projectName = myAssignment.getEventProjectName();
        String eventName = myAssignment.getEventName();

        boolean hasProjectName = projectName != null && projectName.length() > 0;
        boolean hasEventName = eventName != null && eventName.length() > 0;

        String eventProjectName = "";

        // Leaves eventProjectName equal to projectName when one exists, otherwise empty.
        eventProjectName = hasProjectName ? eventProjectName += projectName : eventProjectName;

        if (hasEventName) {
            eventProjectName += eventProjectName.isEmpty() ? eventName : "- " + eventName;
        }

        return eventProjectName;
    }

    public List<SAssignment> getAdapterData() {
        return data;
    }

    /**
     * Matches by id and copies only status, colour, drawable, string, checkbox selector and open
     * actions onto the stored item, so fields such as times and names keep their old values.
     * Unknown ids are ignored.
     */
    public void refreshItem(SAssignment assignment) {
        int position = findItem(assignment);
        if (position != -1) {
            SAssignment item = data.get(position);
            item.setStatus(assignment.getStatus());
            item.setColorId(assignment.getColorId());
            item.setDrawableId(assignment.getDrawableId());
            item.setStringId(assignment.getStringId());
            item.setCheckboxSelectorId(assignment.getCheckboxSelectorId());
            item.setOpenActions(assignment.getOpenActions());
            data.set(position, item);

            notifyItemChanged(position);

        } else {
            return;
        }

    }

    /**
     * Null or unknown assignments are ignored; a match is removed from the same list object passed
     * to updateAdapterData.
     */
    public void removeItem(SAssignment assignment) {
        if (assignment == null) {
            return;
        }

        int position = findItem(assignment);

        if (position == -1) {
            return;
        }

        data.remove(position);

        // notifyItemRemoved only animates the removed row. In horizontal mode, the "see all" count
        // and the capped range can also change, so the whole list is refreshed instead.
        if (isHorizontal) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position);
        }
    }

    /**
     * Linear scan by id that returns the first match's index or -1; null entries are skipped so a
     * null row does not break lookups.
     */
    private int findItem(SAssignment assignment) {
        if (data == null || assignment == null) {
            return -1;
        }

        for (int i = 0; i < data.size(); i++) {
            SAssignment item = data.get(i);

            if (item == null) {
                continue;
            }

            if (item.getId() == assignment.getId()) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Keeps the caller's list object itself, so refreshItem and removeItem change that list, and
     * the caller's own later edits appear on the next bind.
     */
    public void updateAdapterData(List<SAssignment> assignmentList) {
        this.data = assignmentList;
        notifyDataSetChanged();
    }

    /*
     * View holders for the assignment rows and the "see all" item.
     * */

    class SeeAllViewHolder extends RecyclerView.ViewHolder {

        /**
         * Total count label plus the two tappable areas wired in configureSeeAllView.
         */
        TextView tvCount;
        LinearLayout llBackToFirst;
        LinearLayout llSeeAll;

        SeeAllViewHolder(View v) {
            super(v);
            tvCount = v.findViewById(R.id.tvSeeAllCount);
            llBackToFirst = v.findViewById(R.id.llBackToFirst);
            llSeeAll = v.findViewById(R.id.llSeeAll);
        }
    }

    /**
     * Card holder whose views are looked up once here and reconfigured on every bind; the whole
     * card is its own click listener for opening the assignment.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TimeProgressView progressView;
        CustomTextViewFont tvTitle, tvStatus, tvDate, tvTime, tvDaysUntil, tvLocation, tvFunction, tvConfirmation;
        ImageButton btnTimestamp, btnWorkData, btnFillForms, ibCalendar;
        CustomButton btnCheckIn, btnConfirm, btnTeamLeadApp;

        LinearLayout llDateAndTime;
        TimeWithBreakProgressView progressWithBreakView;

        ViewHolder(View v) {
            super(v);
            progressView = v.findViewById(R.id.tpv);
            tvTitle = v.findViewById(R.id.txtProjectEventName);
            tvStatus = v.findViewById(R.id.txtStatus);
            tvDate = v.findViewById(R.id.txtEventDate);
            tvTime = v.findViewById(R.id.txtEventTime);
            tvDaysUntil = v.findViewById(R.id.txtDaysUntilEvent);
            tvLocation = v.findViewById(R.id.txtEventLocation);
            tvFunction = v.findViewById(R.id.txtFunction);
            tvConfirmation = v.findViewById(R.id.txtConfirmation);
            btnConfirm = v.findViewById(R.id.btnConfirmAction);
            btnTimestamp = v.findViewById(R.id.btnTimestamp);
            btnWorkData = v.findViewById(R.id.btnWorkData);
            btnFillForms = v.findViewById(R.id.btnFillForm);
            btnCheckIn = v.findViewById(R.id.btnCheckInAction);
            ibCalendar = v.findViewById(R.id.btnCalendar);
            llDateAndTime = v.findViewById(R.id.llDateAndTime);
            progressWithBreakView = v.findViewById(R.id.tpvWithBreak);
            btnTeamLeadApp = v.findViewById(R.id.btnTeamLeadApp);

            v.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            Functions.logD("ViewHolder MyAssignments", "--- onItemClick---");
            try {
                // getAdapterPosition returns -1 while the row has no current position; the
                // exception data.get then throws is caught and logged, so such a tap does nothing.
                SAssignment detailItem = data.get(getAdapterPosition());
                if (myAssignmentsPresenter != null) {
                    myAssignmentsPresenter.onSelectAssignment(detailItem);
                }
            } catch (Exception e) {
                Functions.logD("ViewHolder MyAssignments", "error onItemClick: " + e.getMessage());
            }
        }
    }
}
