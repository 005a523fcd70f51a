/*
 * Binds archived assignments to list rows. Each row shows an optional month-and-year header, the
 * title, date, time and function, then a bottom part with approval state, wages and worked time.
 * The wage setting and currency are read from the presenter once, in the constructor, and reused
 * for every row. displayBottomPart runs after the top fields are set, so displayWorkTime can
 * overwrite the time text with the recorded work time. Row clicks pass the tapped assignment to
 * the presenter's onSelectArchivedAssignment.
 */
package com.lansario.lansario.ui.myassignments;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansario.lansario.R;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.SAssignmentPastWorkTime;
import com.lansario.lansario.model.settings.EWageSettings;
import com.lansario.lansario.utils.Functions;

import java.util.List;

public class MyAssignmentsArchiveAdapter extends MyAssignmentsBaseAdapter<MyAssignmentsArchiveAdapter.ViewHolder> {

    private boolean showWagesSettings = false;

    private String currency = "";

    /**
     * The wage setting is read only here, so a later change to it is not seen until a new adapter
     * is built. Wages are allowed for any setting other than NO.
     */
    public MyAssignmentsArchiveAdapter(Context context, MyAssignmentsPastPresenter presenter){
        super(context, presenter);
        this.showWagesSettings = EWageSettings.getEnumItem(presenter.getWageSetting()) != EWageSettings.NO;
        this.currency = presenter.getCurrencySetting();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_archive, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The header is shown or hidden on every bind because recycled rows keep the visibility
        // they had for an earlier item.
        SAssignment assignment = getAdapterData().get(position);
        boolean isHeader = assignment.isHeaderItem();
        holder.tvHeader.setVisibility(isHeader ? View.VISIBLE : View.GONE);
        long dateStart = assignment.getSortStart();
        long dateEnd = assignment.getSortEnd();

        if(isHeader){
            holder.tvHeader.setText(Functions.getMonthAndYearAsString(dateStart));
        }

        String projectName = assignment.getEventProjectName();
        boolean hasProjectName = projectName != null && projectName.length() > 0;
        // A non-empty project name is joined to the event name, e.g. project "P" and event "E"
        // give "P - E". A null or empty project name leaves only the event name.
        String title = hasProjectName ? projectName + " - " + assignment.getEventName() : assignment.getEventName();

        holder.tvTitle.setText(title);
        holder.tvDate.setText(Functions.getDateWithDaysForAssignment(dateStart, dateEnd));
        holder.tvTime.setText(Functions.getTimeForAssignment(dateStart, dateEnd));
        holder.tvFunction.setText(assignment.getEventFunctionNameWithDescription());

        // This must run after tvTime is set above, because displayWorkTime may replace that text
        // with the recorded times.
        displayBottomPart(holder, assignment);
    }

    @Override
    String getItemTitle(int position) {
        // Archive rows supply no title and return null.
        return null;
    }

    /**
     * Looks up the row's views once per holder. Its click handler reads the current adapter
     * position and forwards that item to the presenter.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvHeader;
        TextView tvTitle;
        TextView tvDate;
        TextView tvTime;
        TextView tvFunction;
        TextView tvApproved;

        TextView tvWaitApproval;
        TextView tvWorkTimeLabel;
        TextView tvWorkTime;
        TextView tvWagesLabel;
        TextView tvWagesEarned;
        View lastSeparator;


        ViewHolder(View view){
            super(view);
            tvHeader = view.findViewById(R.id.tv_header_date_group);
            tvTitle = view.findViewById(R.id.tv_title_project);
            tvDate = view.findViewById(R.id.tv_event_date);
            tvTime = view.findViewById(R.id.tv_event_time);
            tvFunction = view.findViewById(R.id.tv_event_function);
            tvApproved = view.findViewById(R.id.tv_approved);

            tvWaitApproval = view.findViewById(R.id.tv_wait_approval);
            tvWorkTimeLabel = view.findViewById(R.id.work_data);
            tvWorkTime = view.findViewById(R.id.tv_work_time);
            tvWagesLabel = view.findViewById(R.id.wages);
            tvWagesEarned = view.findViewById(R.id.tv_wages_earned);
            lastSeparator = view.findViewById(R.id.last_separator);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Functions.logD("ViewHolder MyAssignments", "--- onItemClick---");

            try{
                // During layout changes getAdapterPosition can be NO_POSITION (-1). The resulting
                // list error is caught below and logged, so the click is dropped instead of
                // crashing.
                int position = getAdapterPosition();
                SAssignment assignment = getAdapterData().get(position);
                if(myAssignmentsPresenter != null){
                    myAssignmentsPresenter.onSelectArchivedAssignment(assignment);
                }

            }catch(Exception e){
                Functions.logD("ViewHolder MyAssignments", "error onItemClick archive: " + e.getMessage());
            }
        }
    }

    private void displayBottomPart(ViewHolder holder, SAssignment assignment){

        // The wage text is set on every row, even when the wage views are hidden below.
        String totalCost  = assignment.getPayAmountString();

        holder.tvWagesEarned.setText(currency + " " + totalCost);

        // Only an approved value of exactly 1 counts as confirmed; any other value shows the row
        // as waiting for approval.
        boolean isConfirmed = assignment.getIsApproved() == 1;

        if(isConfirmed){

            // Wages need three things together: a confirmed row, a wage setting other than NO, and
            // the assignment's own showWages flag. The last separator follows the wages'
            // visibility.
            boolean showWages = showWagesSettings && assignment.showWages();

            if(showWages){
                holder.lastSeparator.setVisibility(View.VISIBLE);
            }else{
                holder.lastSeparator.setVisibility(View.GONE);
            }

            showWages(holder, showWages);

        }else{
            showWages(holder, false);
            holder.lastSeparator.setVisibility(View.GONE);
        }

        // Worked time depends only on the assignment flag, not on approval. When hidden, no
        // assignment is passed because displayWorkTime is not called.
        if(assignment.showWorkTimes()){
            showWorkTime(holder, true, assignment);
        }else{
            showWorkTime(holder, false, null);
        }

        // INVISIBLE rather than GONE keeps the space of the hidden label, so approved and waiting
        // rows keep the same layout.
        holder.tvApproved.setVisibility(isConfirmed ?  View.VISIBLE : View.INVISIBLE);
        holder.tvWaitApproval.setVisibility(isConfirmed ? View.INVISIBLE : View.VISIBLE);
    }


    private void showWages(ViewHolder holder, boolean isVisible){
        if(isVisible){
            holder.tvWagesLabel.setVisibility(View.VISIBLE);
            holder.tvWagesEarned.setVisibility(View.VISIBLE);
        }else{
            holder.tvWagesLabel.setVisibility(View.GONE);
            holder.tvWagesEarned.setVisibility(View.GONE);
        }
    }

    private void showWorkTime(ViewHolder holder, boolean isVisible, SAssignment assignment){
        if(isVisible){
            holder.tvWorkTimeLabel.setVisibility(View.VISIBLE);
            holder.tvWorkTime.setVisibility(View.VISIBLE);

            displayWorkTime(holder, assignment);

            Functions.logD(TAG, "showWorkTime true");
        }else{
            holder.tvWorkTimeLabel.setVisibility(View.GONE);
            holder.tvWorkTime.setVisibility(View.GONE);

            Functions.logD(TAG, "showWorkTime false");
        }
    }

    private void displayWorkTime(ViewHolder holder, SAssignment assignment){
        String start, end, breakStart, breakEnd;
        List<SAssignmentPastWorkTime> workTimes = assignment.getWorkTimes();

        if(workTimes != null && workTimes.size() > 0){
            // Only the first recorded work time is used. Its start and end also replace the
            // planned time shown in tvTime.
            SAssignmentPastWorkTime workTime = workTimes.get(0);
            start = workTime.getStart();
            end = workTime.getEnd();
            breakStart = workTime.getBreakStart();
            breakEnd = workTime.getBreakEnd();

            holder.tvTime.setText(Functions.getTimeForAssignment(start, end));
        }else{
            // With no recorded times, the planned start, end and break of the assignment are used,
            // and tvTime keeps the planned text.
            start = assignment.getStart();
            end = assignment.getEnd();
            breakStart = assignment.getBreakStart();
            breakEnd = assignment.getBreakEnd();
        }

        Context context = holder.tvTime.getContext();
        // The break length is formatted separately and appended, e.g. a work text of "8h" followed
        // by " (break 30m)".
        int workTimeMinutes = Functions.getTimeInMinutes(start, end);
        int breakTimeMinutes = Functions.getTimeInMinutes(breakStart, breakEnd);

        SpannableStringBuilder workTimeString = getTimeAsString(context, workTimeMinutes, false);
        SpannableStringBuilder breakTimeString = getTimeAsString(context, breakTimeMinutes, true);

        CharSequence charSequences = TextUtils.concat(workTimeString, breakTimeString);

        holder.tvWorkTime.setText(charSequences);
    }


    /**
     * Builds text such as "2h15m" with each unit symbol raised and shrunk to 0.6 size. For
     * example, 135 minutes gives hours 2 and minutes 15. Zero or negative minutes return an empty
     * builder, so a missing break adds nothing to the concatenated text.
     */
    private SpannableStringBuilder getTimeAsString(Context context, int timeMinutes, boolean isBreak){
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        
        if(timeMinutes > 0){

            int hours = timeMinutes / 60;
            // This is the remainder after whole hours; e.g. 45 minutes gives hours 0, so only "45"
            // plus the minute symbol is built.
            int minutes = timeMinutes - hours * 60;
            boolean haveHours = hours > 0;
            boolean haveMinutes = minutes > 0;

            String hourSymbol = context.getString(R.string.hour_symbol);
            String minuteSymbol = context.getString(R.string.minute_symbol);

            String timeString = new StringBuilder()
                    .append(haveHours ? hours + hourSymbol : "")
                    .append(haveMinutes ? minutes + minuteSymbol : "")
                    .toString();

            if(isBreak){
                // The break text is wrapped in parentheses with its label before it, and spans are
                // placed after this so the indices match the wrapped string.
                timeString = " (" +context.getString(R.string.break_time) + " "+ timeString + ")";
            }

            ssb.append(timeString);

            if(haveMinutes){
                // The span covers one character at the first match of the symbol in the final
                // string.
                int minutesIndex = timeString.indexOf(minuteSymbol);
                ssb.setSpan(new SuperscriptSpan(), minutesIndex, minutesIndex+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new RelativeSizeSpan(0.6f), minutesIndex, minutesIndex+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if(haveHours){
                int hourIndex = timeString.indexOf(hourSymbol);
                ssb.setSpan(new SuperscriptSpan(), hourIndex, hourIndex+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new RelativeSizeSpan(0.6f), hourIndex, hourIndex+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return ssb;
    }


}
