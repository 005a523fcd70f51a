/*
 * Binds notification messages into expandable list rows. Each row shows a date header, subject,
 * time and unread marker, and expands to an event card or to the message HTML in a WebView.
 * updateData supplies the messages and resets both the parallel projects array and the set of
 * expanded message ids; projects are filled in later by index. A tap on a collapsed row only calls
 * presenter.showMore, while NotificationsFragment.expand marks the id, stores the project and
 * rebinds the row, whose bind then plays the expand animation once. Binding an unread row also
 * reports it to the presenter as read.
 */
package com.lansario.lansario.ui.notifications;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansario.lansario.R;
import com.lansario.lansario.application.App;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.messages.SAssignmentRef;
import com.lansario.lansario.model.messages.SMessage;
import com.lansario.lansario.ui.eventinvitations.adapters.EventInvitationsProject;
import com.lansario.lansario.ui.eventinvitations.adapters.InvitationsUtils;
import com.lansario.lansario.ui.eventinvitations.adapters.Positions;
import com.lansario.lansario.utils.Enums;
import com.lansario.lansario.utils.Functions;
import com.lansario.lansario.views.CustomTextViewFont;
import com.lansario.lansario.views.ExpendableLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ViewHolder> {

    private final String TAG = this.getClass().getSimpleName();

    private List<SMessage> data;
    /**
     * Messages this adapter has already reported as read, matched by List.contains and so by
     * SMessage.equals. updateData does not clear it, so each message is sent to the presenter at
     * most once per adapter.
     */
    private List<SMessage> markedNotifications = new ArrayList<>();
    /**
     * Project per row, indexed like data. Entries stay null until setProjects replaces the array
     * or a caller writes into getProjects(); a null entry leaves the event card unfilled.
     */
    private EventInvitationsProject[] projects;
    /**
     * One-shot flag set by expandDataFromOutside and cleared by the next displayExpand, whichever
     * row that is, so the expand animation runs once per request.
     */
    private boolean expandFromOutSide = false;
    private NotificationsPresenter presenter;
    /**
     * Message ids of expanded rows. Only key presence is checked; the Boolean value is never read.
     */
    private HashMap<Integer, Boolean> expandedList;

    public NotificationsAdapter(NotificationsPresenter presenter) {
        this.presenter = presenter;
        expandedList = new HashMap<>();
    }

    /**
     * Replaces the list and resets per-row state: a fresh all-null projects array of the same size
     * and no expanded rows, so every row rebinds collapsed and without an event card. data must be
     * non-null, because size() is called on it.
     */
    public void updateData(List<SMessage> data) {
        this.data = data;
        projects = new EventInvitationsProject[data.size()];
        expandedList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (data == null) return 0;
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_notifications, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Skips positions past the end of either the list or the projects array, which can differ
        // in length after setProjects.
        if (position >= data.size() || position >= projects.length) return;

        SMessage sMessage = data.get(position);
        EventInvitationsProject eventInvitationsProject = projects[position];

        displayDateHeaderIfNeeded(holder, sMessage);
        displayNotificationInfo(holder, sMessage);
        // Expansion is keyed by message id, not by position, so it follows the message if rows
        // move.
        boolean isExpanded = expandedList.containsKey(sMessage.getId());
        Functions.logD(TAG, "Notification id: " + sMessage.getId() + " isExpanded: " + isExpanded);

        // Order matters: when collapsed, displayExpandCollapse hides the WebView and the
        // assignments link, and the later calls may then show those views again from the expanded
        // flag and the project.
        displayExpandCollapse(holder, isExpanded);
        displayGoToAssignments(holder, sMessage, isExpanded);
        displayEventContent(holder, eventInvitationsProject, sMessage.getText());
        // The WebView is reloaded on every bind because a recycled holder still holds the previous
        // message's page.
        prepareWebViewContent(holder, sMessage);
        initListeners(holder, sMessage);
    }

    private void displayDateHeaderIfNeeded(@NonNull ViewHolder holder, SMessage sMessage) {
        boolean showHeader = sMessage.isHeader();
        // The header is explicitly hidden on non-header rows because a recycled holder may still
        // show another row's header.
        holder.txtDateHeader.setVisibility(showHeader ? View.VISIBLE : View.GONE);
        if (showHeader) {
            holder.txtDateHeader.setText(Functions.getCustomDayAsString(sMessage.getCreationDateTimestamp()));
        }
    }

    private void displayNotificationInfo(ViewHolder holder, SMessage sMessage) {
        boolean read = sMessage.isRead();
        holder.txtNotificationTitle.setText(sMessage.getSubject());
        // The icon shows the state at bind time; the read report below does not touch it.
        holder.imgUnreadNotificationIcon.setVisibility(read ? View.GONE : View.VISIBLE);
        holder.txtCreationTime.setText(Functions.getTimeAsString(sMessage.getCreationDateTimestamp()));

        markedNotificationAsRead(sMessage, read);
    }

    private void markedNotificationAsRead(SMessage sMessage, boolean read) {
        try {
            // Only unread messages not yet in markedNotifications are reported. The message is
            // added before the presenter call, so a call that throws is not retried on later
            // binds. The exception is printed and binding continues.
            if (!read && !markedNotifications.contains(sMessage)) {
                markedNotifications.add(sMessage);
                presenter.markNotificationAsRead(sMessage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void displayExpandCollapse(ViewHolder holder, boolean isExpanded) {
        if (isExpanded) {
            displayExpand(holder);
        } else {
            displayCollapse(holder);
        }
    }

    private void displayGoToAssignments(@NonNull ViewHolder holder, SMessage sMessage, boolean isExpanded) {
        List<SAssignmentRef> payload = sMessage.getPayload();
        Functions.logD(TAG, "Notification: type " + sMessage.getType());
        if (payload != null) {
            for (SAssignmentRef r : payload) {
                Functions.logD(TAG, "Notification: Payload:" + r);
            }
        }
        // No payload, or no refs identified as "Assignment", hides the link. One ref gives the
        // single-assignment label and two or more give the see-all label. For example, refs
        // Assignment, assignment and Project count as 2, which picks the plural text. The link is
        // visible only when the row is expanded.
        if (payload != null && payload.size() > 0) {
            holder.txtGoToAssignmentDetails.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
            int assignmentsPayload = getAssignmentsPayload(payload);
            if (assignmentsPayload == 0) {
                holder.txtGoToAssignmentDetails.setVisibility(View.GONE);
            } else {
                boolean isMultiple = assignmentsPayload > 1;
                holder.txtGoToAssignmentDetails.setText(isMultiple ?
                        R.string.notifications_action_see_all_updated_assignment : R.string.notifications_action_go_to_assignments);
            }
        } else {
            holder.txtGoToAssignmentDetails.setVisibility(View.GONE);
        }
    }

    private void prepareWebViewContent(@NonNull ViewHolder holder, SMessage sMessage) {
        // The HTML is passed Base64-encoded with the "base64" encoding, so characters such as '#'
        // or '%' are not read as URL syntax. getBytes uses the platform default charset. Loading
        // about:blank first drops the page that a recycled view still holds.
        String byteText = Base64.encodeToString(sMessage.getText().getBytes(), Base64.NO_PADDING);
        holder.webView.getSettings().setJavaScriptEnabled(false);
        holder.webView.loadUrl("about:blank");
        holder.webView.loadData(byteText, "text/html", "base64");
    }

    private void initListeners(@NonNull ViewHolder holder, SMessage sMessage) {

        // Reset on every bind; it does the same as a tap on the whole row, which the ViewHolder
        // wires once.
        holder.txtShowMoreLess.setOnClickListener(view -> holder.expandCollapse());
        holder.expandableLayout.setOnAnimationEndListener(expanded -> {
        });
    }

    /**
     * Marks the id as expanded and arms expandFromOutSide. It does not rebind anything, so the
     * caller must notify the row change, as NotificationsFragment.expand does.
     */
    public void expandDataFromOutside(int id) {
        expandFromOutSide = true;
        expandedList.put(id, true);
    }

    private void displayExpand(ViewHolder holder) {
        holder.txtShowMoreLess.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.selector_arrow_collapse, 0);
        holder.txtShowMoreLess.setText(R.string.notifications_action_show_less);
        holder.txtNotificationEventName.setVisibility(View.GONE);
        holder.expandableLayout.setVisibility(View.VISIBLE);

        // Only an expansion requested through expandDataFromOutside animates; rebinding a row that
        // is already expanded just makes the layout visible.
        if (expandFromOutSide) {
            expandFromOutSide = false;
            holder.expandableLayout.expand();
        }
    }

    /**
     * Besides resetting the toggle, it hides the WebView and the assignments link, which
     * displayExpand leaves to displayGoToAssignments and displayEventContent.
     */
    public void displayCollapse(ViewHolder holder) {
        holder.txtShowMoreLess.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.selector_arrow_expand, 0);
        holder.txtShowMoreLess.setText(R.string.notifications_action_show_more);
        holder.txtNotificationEventName.setVisibility(View.VISIBLE);
        holder.expandableLayout.setVisibility(View.GONE);
        holder.webView.setVisibility(View.GONE);
        holder.txtGoToAssignmentDetails.setVisibility(View.GONE);
    }

    private void displayEventContent(@NonNull ViewHolder holder, EventInvitationsProject project, String text) {
        // The collapsed subtitle is parsed from the message HTML rather than taken from the
        // project, so it is filled even when no project is loaded.
        Spanned projectName = Html.fromHtml(extractProjectName(text), Html.FROM_HTML_MODE_LEGACY);
        holder.txtNotificationEventName.setText(projectName);

        // Without a project only the subtitle is set; the rest of the card keeps whatever a
        // recycled holder showed.
        if (project == null) return;

        List<SAssignment> assignments = project.getAssignments();
        // With no assignments the raw message HTML is shown instead.
        boolean hasNoAssignments = assignments == null || assignments.size() <= 0;
        holder.webView.setVisibility(hasNoAssignments ? View.VISIBLE : View.GONE);

        Enums.Status status = Enums.Status.getStatusByState(project.getStatus());
        holder.tvLabel.setBackgroundResource(status.getDrawableId());
        holder.tvLabel.setText(status.getStringId());
        holder.tvProjectName.setText(project.getName());
        configureDuration(holder, project.getStartTimestamp(), project.getEndTimestamp());
        configureLocation(holder, project.getLocation());
        holder.tvFunction.setText(project.getFunctionsString());

        // Two or more assignments show position counts instead of a time, and exactly one shows
        // that assignment's time range. Zero changes neither, so tvTime keeps its previous
        // visibility and text.
        if (assignments.size() > 1) {
            holder.tvPositions.setVisibility(View.VISIBLE);
            populateNewPositionViews(holder, project);
            holder.tvTime.setVisibility(View.GONE);
        } else {
            holder.tvPositions.setVisibility(View.GONE);
            if (assignments.size() == 1) {
                SAssignment assignment = assignments.get(0);
                holder.tvTime.setVisibility(View.VISIBLE);
                String innerTime = Functions.getTimeForAssignment(assignment.getSortStart(), assignment.getSortEnd());
                holder.tvTime.setText(innerTime);
            }
        }
    }

    private void configureDuration(ViewHolder holder, long startTime, long endTime) {
        String duration = Functions.getDateForWeekAndMonthTabWithoutYear(startTime, endTime);
        holder.tvDate.setText(duration);
    }

    /**
     * Exactly one location is shown by name; an empty set or several locations show the
     * various-locations text.
     */
    private void configureLocation(ViewHolder holder, Set<String> locations) {
        if (locations.size() == 1) {
            holder.tvLocation.setText(locations.iterator().next());
        } else {
            holder.tvLocation.setText(R.string.main_various_locations);
        }
    }

    public void populateNewPositionViews(@NonNull ViewHolder holder, EventInvitationsProject eventInvitationsProject) {
        Context context = App.getInstance();
        Positions positions = eventInvitationsProject.getAllPositions();
        int posTotal = positions.getPosSize();
        int invited = positions.getInvitedSize();
        int applied = positions.getAppliedSize();
        int ignored = positions.getIgnoredSize();
        int denied = positions.getDeniedSize();
        int appliedMaybe = positions.getAppliedMaybe();
        int assigned = positions.getAssignedSize();
        int confirmed = positions.getConfirmedSize();
        int assignedProvisional = positions.getAssignedProvisionalSize();
        int canceled = positions.getCanceledSize();

        holder.tvPositionsCount.setText(String.valueOf(posTotal));

        String defaultPosPlural = context.getString(R.string.general_positions);
        // The singular label is used only for exactly one position; zero uses the plural.
        String stringPositions = posTotal == 1 ? context.getString(R.string.general_position) : defaultPosPlural;
        holder.tvPositions.setText(stringPositions);

        // A running total decides each category's last argument: it is true while the counts so
        // far, this one included, stay below the position total. For example, with total 5,
        // invited 2 and applied 3, invited gets true (2 < 5), applied gets false (5) and every
        // later category gets false. Canceled is never added and always gets false.
        int accum = 0;
        accum += invited;
        InvitationsUtils.showCategory(invited, holder.tvInvited, R.string.count_invited, accum < posTotal);
        accum += applied;
        InvitationsUtils.showCategory(applied, holder.tvApplied, R.string.count_applied, accum < posTotal);
        accum += ignored;
        InvitationsUtils.showCategory(ignored, holder.tvIgnored, R.string.count_ignored, accum < posTotal);
        accum += denied;
        InvitationsUtils.showCategory(denied, holder.tvDenied, R.string.count_denied, accum < posTotal);
        accum += appliedMaybe;
        InvitationsUtils.showCategory(appliedMaybe, holder.tvAppliedMaybe, R.string.count_applied_maybe, accum < posTotal);
        accum += assigned;
        InvitationsUtils.showCategory(assigned, holder.tvAssigned, R.string.count_assigned, accum < posTotal);
        accum += confirmed;
        InvitationsUtils.showCategory(confirmed, holder.tvConfirmed, R.string.count_confirmed, accum < posTotal);
        accum += assignedProvisional;
        InvitationsUtils.showCategory(assignedProvisional, holder.tvAssignedProvisional, R.string.count_assigned_provisional, accum < posTotal);
        InvitationsUtils.showCategory(canceled, holder.tvCanceled, R.string.count_canceled, false);
    }

    /**
     * Counts refs whose identifier equals "Assignment" ignoring case; refs with any other
     * identifier are not counted.
     */
    private int getAssignmentsPayload(List<SAssignmentRef> payload) {
        List<Integer> assignmets = new ArrayList<>();
        for (SAssignmentRef assignmentRef : payload) {
            if (assignmentRef.getIdentifier().equalsIgnoreCase("Assignment")) {
                assignmets.add(assignmentRef.getId());
            }
        }

        return assignmets.size();
    }

    /**
     * Returns the live array, so writes into it, as in NotificationsFragment.expand, change what
     * onBindViewHolder reads.
     */
    public EventInvitationsProject[] getProjects() {
        return projects;
    }

    /**
     * Replaces the array without notifying the list. Positions past the end of the new array are
     * skipped by onBindViewHolder.
     */
    public void setProjects(EventInvitationsProject[] projects) {
        this.projects = projects;
    }

    /**
     * A non-static inner class, so its handlers can read the adapter's data, expandedList and
     * presenter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtDateHeader;
        TextView txtNotificationTitle;
        TextView txtCreationTime;
        ImageView imgUnreadNotificationIcon;
        TextView txtNotificationEventName;
        TextView txtGoToAssignmentDetails;
        TextView txtShowMoreLess;
        ExpendableLinearLayout expandableLayout;
        CustomTextViewFont tvDate;
        CustomTextViewFont tvTime;
        CustomTextViewFont tvLocation;
        CustomTextViewFont tvPositionsCount;
        CustomTextViewFont tvPositions;
        CustomTextViewFont tvInvited;
        CustomTextViewFont tvApplied;
        CustomTextViewFont tvIgnored;
        CustomTextViewFont tvDenied;
        CustomTextViewFont tvAppliedMaybe;
        CustomTextViewFont tvAssigned;
        CustomTextViewFont tvConfirmed;
        CustomTextViewFont tvAssignedProvisional;
        CustomTextViewFont tvCanceled;
        CustomTextViewFont tvFunction;
        CustomTextViewFont tvProjectName;
        CustomTextViewFont tvLabel;
        WebView webView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtDateHeader = itemView.findViewById(R.id.txtDateHeader);
            txtNotificationTitle = itemView.findViewById(R.id.txtNotificationTitle);
            txtCreationTime = itemView.findViewById(R.id.txtCreationTime);
            imgUnreadNotificationIcon = itemView.findViewById(R.id.imgUnreadNotificationIcon);
            txtNotificationEventName = itemView.findViewById(R.id.txtNotificationEventName);
            txtGoToAssignmentDetails = itemView.findViewById(R.id.txtGoToAssignmentDetails);
            txtShowMoreLess = itemView.findViewById(R.id.txtShowMoreLess);
            expandableLayout = itemView.findViewById(R.id.expandableLayoutNotifications);
            tvDate = itemView.findViewById(R.id.txtEventDateNotification);
            tvTime = itemView.findViewById(R.id.txtEventTimeNotification);
            tvLocation = itemView.findViewById(R.id.txtEventLocationNotification);
            tvPositionsCount = itemView.findViewById(R.id.txtPositionsCountNotification);
            tvPositions = itemView.findViewById(R.id.txtPositionsNotification);
            tvInvited = itemView.findViewById(R.id.txtInvitedNotification);
            tvApplied = itemView.findViewById(R.id.txtAppliedNotification);
            tvIgnored = itemView.findViewById(R.id.txtIgnoredNotification);
            tvDenied = itemView.findViewById(R.id.txtDeniedNotification);
            tvAppliedMaybe = itemView.findViewById(R.id.txtAppliedMaybedNotification);
            tvAssigned = itemView.findViewById(R.id.txtAssignedNotification);
            tvConfirmed = itemView.findViewById(R.id.txtConfirmedNotification);
            tvAssignedProvisional = itemView.findViewById(R.id.txtAssignedProvisionalNotification);
            tvCanceled = itemView.findViewById(R.id.txtCanceledNotification);
            tvFunction = itemView.findViewById(R.id.txtEventFunctionNotification);
            tvProjectName = itemView.findViewById(R.id.txtProjectNameNotification);
            tvLabel = itemView.findViewById(R.id.txtStatusLabelNotification);
            webView = itemView.findViewById(R.id.webViewNotifications);
            // Overview mode together with a wide viewport makes the WebView fit the page width to
            // the view. These settings are applied once per holder.
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);

            initListeners();

        }

        private void initListeners() {
            txtGoToAssignmentDetails.setOnClickListener(view -> openAssignments());
            // A tap anywhere on the row toggles it, the same as the show more/less text.
            itemView.setOnClickListener(view -> expandCollapse());
        }

        private void expandCollapse() {
            // getAdapterPosition returns NO_POSITION (-1) while the row is not bound to a
            // position, and the range check skips that case.
            int pos = getAdapterPosition();
            if (pos >= 0 && pos < data.size()) {
                SMessage sMessage = data.get(pos);
                // An expanded row collapses right here, with its animation, and loses its id. A
                // collapsed row is not expanded here; the request goes to the presenter's
                // showMore.
                if (expandedList.containsKey(sMessage.getId())) {
                    displayCollapse(this);
                    expandableLayout.collapse();
                    expandedList.remove(sMessage.getId());
                } else {
                    presenter.showMore(sMessage, getAdapterPosition());
                }
            }
        }

        private void openAssignments() {
            try {
                // A NO_POSITION index makes data.get throw; the catch logs it and the tap is
                // dropped.
                SMessage sMessage = data.get(getAdapterPosition());
                if (presenter != null) {
                    presenter.onClickNotification(sMessage);
                }

            } catch (Exception e) {
                Functions.logD(TAG, "error onItemClick: " + e.getMessage());
            }
        }
    }

    /**
     * Returns the text of the header cell up to the next "</th>", trimmed. Null or empty text
     * gives an empty string, and any exception returns the whole text, which displayEventContent
     * then renders as HTML.
     */
    private String extractProjectName(String text) {
        try {
            if (text == null || text.isEmpty()) return "";

            String substring = text.substring(text.indexOf("<th colspan=\"3\" style=\"padding: 10px; text-align: left; background: #47a5f9; color: #fff; font-size: 12px; font-weight: bold; text-transform: uppercase;\">") + 154);
            String projectName = substring.substring(0, substring.indexOf("</th>"));

            return projectName.trim();
        } catch (Exception e) {
            e.printStackTrace();
            return text;
        }
    }
}
