/*
 * Holds one invitation row for a project or a project-less event, built from its assignments.
 * After setAssignments, configure must be called to derive the shown fields. It sorts the
 * assignments by start, aggregates one status, takes the start and end range, collects function
 * and location names, and picks the name and id. It also sets the new flag from the last-seen
 * dates in LastInvitationRefreshRealm. The count methods and the locked check read the same
 * assignment list, while the drag edge and checked flag are only stored here.
 */
package com.lansario.lansario.ui.eventinvitations.adapters;

import com.gallavel.swipelayout.SwipeLayout;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.availability.EHomeScreenListItemType;
import com.lansario.lansario.ui.eventinvitations.LastInvitationRefreshRealm;
import com.lansario.lansario.utils.Enums;
import com.lansario.lansario.utils.Enums.Status;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.lansario.lansario.utils.Functions.getTimestampFromDateTimeString;

public class EventInvitationsProject implements InvitationsChildCapable {

    private String name = "";
    private SwipeLayout.DragEdge currentDragEdge;
    private long startTimestamp;
    private long endTimestamp;
    /**
     * These sets show repeated names from several assignments only once. configure adds to them
     * but never clears them, so a second call keeps the earlier entries.
     */
    private Set<String> locations = new HashSet<>();
    private Set<String> functions = new HashSet<>();
    private Set<String> projectDetailsFunctions = new HashSet<>();
    private boolean isNew = false;
    private boolean enabled = true;
    private boolean checked;
    private int id;

    private List<SAssignment> assignments = new ArrayList<>();
    private EHomeScreenListItemType itemType;

    /**
     * Aggregate state value written by configure; the ranking rules are described there.
     */
    private int status;

    private int isLocked;

    /**
     * The id given here is the key used to look up the last-seen date in configure, before
     * configure recomputes and overwrites it.
     */
    public EventInvitationsProject(int id) {

        this.id = id;
    }
    public EventInvitationsProject() {

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public int getAutoAssigned() {
        // Always 0 for a project row.
        return 0;
    }

    @Override
    public int getIsLocked() {
        // Reported as locked (1) only when every assignment is closed for application.
        return hasOnlyClosedForApplicationAssignments() ? 1 : 0;
    }

    @Override
    public void setCurrentDragEdge(SwipeLayout.DragEdge currentDragEdge) {
        this.currentDragEdge = currentDragEdge;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(long start) {
        this.startTimestamp = start;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public void setEndTimestamp(long end) {
        this.endTimestamp = end;
    }

    /**
     * Returns the live set, not a copy, so a caller that changes it changes this row.
     */
    public Set<String> getLocation() {
        return locations;
    }

    public void addLocation(String location) {
        locations.add(location);
    }

    public Set<String> getFunctions() {
        return functions;
    }

    /**
     * Joins the functions in the set's iteration order, which for a HashSet is not the order they
     * were added.
     */
    public String getFunctionsString() {

        return getFunctionsRepresentations(functions);
    }

    public void addFunction(String function) {
        functions.add(function);
    }

    public Set<String> getProjectDetailsFunctions() {
        return projectDetailsFunctions;
    }

    public String getProjectDetailsFunctionsString() {
        return getFunctionsRepresentations(projectDetailsFunctions);
    }

    public void addProjectDetailsFunction(String function){
        projectDetailsFunctions.add(function);
    }

    public boolean isNew(){
        return isNew;
    }

    public void setNew(boolean checked) {
        this.isNew = checked;
    }

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<SAssignment> getAssignments() {
        return assignments;
    }

    public void addAssignment(SAssignment assignment) {

        assignments.add(assignment);
    }

    /**
     * Keeps the given list itself; configure later sorts it in place, which also reorders the
     * caller's list.
     */
    public void setAssignments(List<SAssignment> assignments) {

        this.assignments = assignments;
    }

    /**
     * Must run after the assignments are set. With an empty list it leaves status DENIED, id 0,
     * start at Long.MAX_VALUE and end at Long.MIN_VALUE.
     */
    public void configure() {

        // Sorts ascending by parsed start, so the first assignment is the earliest, and the name
        // and id left by the loop come from the latest start.
        assignments.sort((item1, item2) -> Long.valueOf(getTimestampFromDateTimeString(item1.getStart())).compareTo(Long.valueOf(getTimestampFromDateTimeString(item2.getStart()))));

        // The seed is the earliest assignment's status, even if that assignment is locked or its
        // status is unranked.
        Status status = !assignments.isEmpty() ? Status.getStatusByState(assignments.get(0).getStatus()) : Status.DENIED;

        long minStart = Long.MAX_VALUE;
        long maxEnd = Long.MIN_VALUE;
        int id = 0;

        for (SAssignment assignment : assignments) {

            // Ranking by index: 0 (INVITED) is highest and 4 (INVITED_IGNORED) lowest; any status
            // not listed gets -1.
            List<Enums.Status> statuses = new ArrayList<Status>(){
                {
                    add(Status.INVITED);
                    add(Status.APPLIED);
                    add(Status.ASSIGNED_PROVISIONAL);
                    add(Status.APPLIED_MAYBE);
                    add(Status.INVITED_IGNORED);
                }
            };

            Status assignmentStatus = Enums.Status.getStatusByState(assignment.getStatus());

            int newAssignmentStatus = statuses.indexOf(assignmentStatus);
            int currentStatusIndex = statuses.indexOf(status);

            // The aggregate takes the assignment's status when the current one is unranked, or
            // when the assignment ranks higher. If the assignment's own status is unranked, it
            // does not replace a ranked status.
            if (currentStatusIndex == -1 || (newAssignmentStatus != -1 && currentStatusIndex > newAssignmentStatus)) {

                // Closed for application assignment should not change group status
                if (assignment.getIsLocked() == 0) {

                    // For example, seed APPLIED (index 1) and an unlocked INVITED assignment
                    // (index 0) give INVITED. A DENIED seed (-1) is replaced by the next unlocked
                    // assignment, whatever its status.
                    status = assignmentStatus;
                }
            }

            int current = assignment.getStatus();

            if (current == Status.INVITED.getState()
                    || current == Status.APPLIED.getState()
                    || current == assignment.getStatus()) {

                // The row spans from the earliest start to the latest end of the assignments that
                // reach this block.
                long assignmentStart = getTimestampFromDateTimeString(assignment.getStart());
                long assignmentEnd = getTimestampFromDateTimeString(assignment.getEnd());

                if (assignmentStart < minStart) {

                    minStart = assignmentStart;
                }

                if (assignmentEnd > maxEnd) {

                    maxEnd = assignmentEnd;
                }

                // Plain and described function names go into separate sets, read by
                // getFunctionsString and getProjectDetailsFunctionsString.
                addFunction(assignment.getEventFunctionName());
                addProjectDetailsFunction(assignment.getEventFunctionNameWithDescription());
                addLocation(assignment.getLocation());
            }

            String assignmentName = assignment.getEventProjectName();

            if (assignmentName == null || assignmentName.length() == 0) {

                assignmentName = assignment.getEventName();
            }

            // Set on every pass, so the name of the last assignment in start order wins; an empty
            // project name falls back to the event name.
            setName(assignmentName);

            long assignmentCreated = getTimestampFromDateTimeString(assignment.getCreated());

            // Uses the id from the constructor, not the one computed in this loop. Once set, the
            // flag is never cleared here, so one unseen INVITED assignment is enough.
            if (new LastInvitationRefreshRealm().getLastSeenDate(this.id) < assignmentCreated &&
                    current == Status.INVITED.getState()) {

                setNew(true);
            }

            int tmp = assignment.getProjectId() == 0? -assignment.getEventId() : assignment.getProjectId();

            // The id ends up as the key of the last assignment, the same key ProjectGroupHelper
            // groups by.
            id = tmp;
        }

        setId(id);
        setStartTimestamp(minStart);
        setEndTimestamp(maxEnd);

        setStatus(status.getState());
    }

    /**
     * Unlike configure, this looks up the last-seen date under each assignment's own key and
     * overwrites the flag on every pass, so only the last assignment decides the result.
     */
    public void configureNewFlag() {

        for (SAssignment assignment : assignments) {

            long assignmentCreated = getTimestampFromDateTimeString(assignment.getCreated());

            int id = assignment.getProjectId() == 0? -assignment.getEventId() : assignment.getProjectId();

            long lastSeenTimestamp = new LastInvitationRefreshRealm().getLastSeenDate(id);
            int status = assignment.getStatus();

            setNew(lastSeenTimestamp < assignmentCreated &&
                    status == Status.INVITED.getState());
        }
    }

    /** Joins the given function names, separated by ", ". */
    private String getFunctionsRepresentations(Set<String> functionNames) {

        StringBuilder builder = new StringBuilder();

        // Copies the set into a list so indexOf can find each name's position. Since the names are
        // distinct, indexOf gives each element's own index and only the last one gets no
        // separator: {"A","B"} gives "A, B", and an empty set gives "".
        List<String> functions = new ArrayList<String>(){
            {
                addAll(functionNames);
            }
        };

        for (String function : functions) {

            builder.append(function);

            if (functions.indexOf(function) != functions.size() - 1) {

                builder.append(", ");
            }
        }

        return builder.toString();
    }

    // Methods FOR Positions summary

    public Positions getPositions() {

        // all counts every assignment, including those that fall in none of the buckets below, so
        // the buckets may add up to less than all.
        int all = assignments != null? assignments.size() : 0;
        int invited = 0;
        int active = 0;
        int deleted = 0;
        int rejected = 0;

        for (SAssignment assignment : assignments) {

            int status = assignment.getStatus();

            if (status == Status.INVITED.getState()) {

                invited++;
            } else if (status == Status.APPLIED.getState() || status == Status.ASSIGNED_PROVISIONAL.getState()) {

                // APPLIED and ASSIGNED_PROVISIONAL are both counted as active.
                active++;
            } else if (status == Status.INVITED_IGNORED.getState()) {

                deleted++;
            } else if (status == Status.DENIED.getState()) {

                rejected++;
            }
        }

        return new Positions(all, invited, active, deleted, rejected);
    }

    public Positions getAllPositions() {

        // Same buckets as getPositions plus more states; each assignment is counted in the first
        // matching branch only.
        int all = assignments != null ? assignments.size() : 0;
        int invited = 0;
        int active = 0;
        int deleted = 0;
        int rejected = 0;
        int appliedMaybe = 0;
        int assigned = 0;
        int confirmed = 0;
        int assignedProvisional = 0;
        int canceled = 0;

        for (SAssignment assignment : assignments) {

            int status = assignment.getStatus();

            if (status == Status.INVITED.getState()) {

                invited++;
            } else if (status == Status.APPLIED.getState() || status == Status.ASSIGNED_PROVISIONAL.getState()) {

                active++;
            } else if (status == Status.INVITED_IGNORED.getState()) {

                deleted++;
            } else if (status == Status.DENIED.getState()) {

                rejected++;
            } else if (status == Status.APPLIED_MAYBE.getState()) {

                appliedMaybe++;
            } else if (status == Status.ASSIGNED.getState()) {

                assigned++;
            } else if (status == Status.CONFIRMED.getState()) {

                confirmed++;
            } else if (status == Status.ASSIGNED_PROVISIONAL.getState()) {

                assignedProvisional++;
            } else if (status == Status.CANCELED.getState()) {

                canceled++;
            }
        }

        return new Positions(all, invited, active, deleted, rejected, appliedMaybe, assigned, confirmed, assignedProvisional, canceled, 0);
    }

    // Location section

    public boolean hasOneLocation() {

        // True only for exactly one distinct location; no locations gives false.
        return locations.size() == 1;
    }

    public EHomeScreenListItemType getItemType() {
        return itemType;
    }

    public void setItemType(EHomeScreenListItemType itemType) {
        this.itemType = itemType;
    }

    /**
     * Returns false for a null or empty list. Otherwise it is true only when every assignment has
     * a nonzero isLocked, and it stops at the first open one.
     */
    public boolean hasOnlyClosedForApplicationAssignments() {

        boolean hasOnlyClosedAssignments = false;

        if (assignments != null && !assignments.isEmpty()) {

            for (SAssignment assignment : assignments) {

                if (assignment.getIsLocked() == 0) {

                    hasOnlyClosedAssignments = false;
                    break;
                } else {

                    hasOnlyClosedAssignments = true;
                }
            }
        }

        return hasOnlyClosedAssignments;
    }

    @Override
    public boolean isApplyOnlyForWholeProject() {
        return false;
    }
}
