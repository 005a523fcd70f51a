/*
 * Holds one assignment record as a Realm-persisted object that Gson can also fill from JSON,
 * together with display helpers and per-instance UI state for the invitations list. Persisted
 * fields are read and written only through the realmGet$ and realmSet$ accessors, so a Realm proxy
 * subclass can redirect them to the database while a plain instance uses the fields directly.
 * Fields marked @Ignore are neither stored nor routed through those accessors, so their values
 * live only on the Java instance at hand. Derived helpers such as the pay, break and open-action
 * checks combine several stored values and turn null or unparseable input into an empty string,
 * zero or false.
 */
package com.lansario.lansario.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.gallavel.swipelayout.SwipeLayout;
import com.lansario.lansario.model.archived.SAssignmentPaySheet;
import com.lansario.lansario.model.archived.SAssignmentWageProposal;
import com.lansario.lansario.model.archived.SAssignmentWorkTimeProposal;
import com.lansario.lansario.model.assignment.SAssignmentStatistics;
import com.lansario.lansario.ui.eventinvitations.adapters.InvitationsChildCapable;
import com.lansario.lansario.utils.Functions;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lansario_lansario_model_SAssignmentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Locale;

/**
 * The proxy interface declares a realmGet$/realmSet$ pair for every persisted field, which is why
 * those pairs follow the ordinary getters; the invitations interface is what lets the adapter
 * check, enable and swipe an assignment row.
 */
public class SAssignment extends RealmObject implements InvitationsChildCapable,
        com_lansario_lansario_model_SAssignmentRealmProxyInterface {

    private boolean isSavedInCalendar;

    /**
     * Primary key: Realm keeps at most one stored row per value, so two payloads with the same id
     * describe the same stored assignment.
     */
    @PrimaryKey
    private int id;

    private int status;

    private String remarks;

    @SerializedName("employee_id")
    private int employeeId;

    @SerializedName("event_function_id")
    private int eventFunctionId;

    @SerializedName("created_at")
    private String created;

    @SerializedName("updated_at")
    private String updated;

    @SerializedName("client_id")
    private int clientId;

    @SerializedName("contact_id")
    private int contactId;

    @SerializedName("project_id")
    private int projectId;

    @SerializedName("location_id")
    private int locationId;

    @SerializedName("event_id")
    private int eventId;

    /**
     * Keys such as this one contain dots; plain Gson matches the whole string as one literal
     * member name, not as a path into a nested event object.
     */
    @SerializedName("event.name")
    private String eventName;

    @SerializedName("planner_id")
    private int plannerId;

    @SerializedName("event.auto_assign_enabled")
    private int autoAssigned;

    @SerializedName("event.contact.first_name")
    private String contactFirstName;

    @SerializedName("event.contact.last_name")
    private String contactLastName;

    @SerializedName("event.planner.first_name")
    private String plannerFirstName;

    @SerializedName("event.planner.last_name")
    private String plannerLastName;

    @SerializedName("project.event.contact.first_name")
    private String projectContactFirstName;

    @SerializedName("event.project.name")
    private String eventProjectName;

    @SerializedName("project.event.contact.last_name")
    private String projectContactLastName;

    @SerializedName("project.event.client.id")
    private int projectClientId;

    @SerializedName("project.event.contact.id")
    private int projectContactId;

    @SerializedName("project.event.client.name")
    private String projectClientName;

    @SerializedName("event.client.name")
    private String clientName;

    /**
     * Kept as an int; isClosedForApplication() treats exactly 1 as locked and any other value as
     * open.
     */
    @SerializedName("event_function.is_locked")
    private int isLocked;

    @SerializedName("event_function.description")
    private String eventFunctionDescription;

    /**
     * Not stored by Realm, so it starts false on every instance read back from the database; Gson
     * still fills it if the payload has a key with this field name.
     */
    @Ignore
    private boolean applyOnlyForWholeProject;

    @SerializedName("event_function.function")
    private String eventFunctionName;

    @SerializedName("event_function.function.project_leader")
    private int isTeamLead;

    @SerializedName("is_approved")
    private int isApproved;

    @SerializedName("notes")
    private String notes;

    @SerializedName("break_start")
    private String breakStart;

    @SerializedName("break_end")
    private String breakEnd;

    @SerializedName("open_actions")
    private SOpenActions openActions;

    @SerializedName("pay_amount")
    private String payAmount;

    /**
     * Both lists and the single proposal object use hyphenated keys; on an unmanaged instance
     * whose payload lacked the key the list stays null, which is why the show* helpers test for
     * null before isEmpty().
     */
    @SerializedName("work-times")
    private RealmList<SAssignmentPastWorkTime> workTimes;

    @SerializedName("paysheets")
    private RealmList<SAssignmentPaySheet> paySheets;

    @SerializedName("work_time_proposals")
    private RealmList<SAssignmentWorkTimeProposal> workTimeProposals;

    @SerializedName("wage-proposals")
    private SAssignmentWageProposal wageProposal;

    @SerializedName("start")
    private String start;

    @SerializedName("end")
    private String end;

    @SerializedName("statistics")
    private SAssignmentStatistics statistics;

    /**
     * These four ints and the two strings below are persisted but have no serialized name, so
     * apart from a key spelled like the field their values come only through their setters.
     */
    private int colorId;
    private int drawableId;
    private int stringId;
    private int checkboxSelectorId;

    private String providerIdentifier;

    private String location;

    /**
     * Field initializers run for the no-arg constructor, which Gson uses when one exists and which
     * a Realm proxy also runs, so every new instance starts enabled and opened.
     */
    @Ignore
    private boolean enabled = true;

    @Ignore
    private boolean checked;

    @Ignore
    private boolean isOpened = true;

    /**
     * Per-instance text for grouping rows; it is not stored, so it is null again on any instance
     * loaded fresh from Realm.
     */
    @Ignore
    private String timeStringForGroup;

    private boolean isHeaderItem;

    private long sortStart;

    private long sortEnd;

    /**
     * Null until setCurrentDragEdge() is called; not persisted, so a freshly loaded instance has
     * no remembered swipe edge.
     */
    @Ignore
    private SwipeLayout.DragEdge currentDragEdge;

    /**
     * When Realm creates its proxy subclass this check is true and the call attaches the object
     * context before any accessor runs; for a plain new SAssignment() the check is false and the
     * constructor does nothing.
     */
    public SAssignment() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * On a managed object Realm rejects changing a primary key, so the id should be set only
     * before the object is stored.
     */
    public void setId(int id) {
        realmSet$id(id);
    }

    /**
     * getId, getStatus and setStatus override the invitations interface, so the adapter reads and
     * changes status through the same accessors as the rest of the code.
     */
    @Override
    public int getId() {
        return realmGet$id();
    }

    @Override
    public int getStatus() {
        return realmGet$status();
    }

    @Override
    public void setStatus(int status) {
        realmSet$status(status);
    }

    public String getRemarks() {
        return realmGet$remarks();
    }

    public void setRemarks(String remarks) {
        realmSet$remarks(remarks);
    }

    public int getEmployeeId() {
        return realmGet$employeeId();
    }

    public void setEmployeeId(int employeeId) {
        realmSet$employeeId(employeeId);
    }

    public int getEventFunctionId() {
        return realmGet$eventFunctionId();
    }

    public void setEventFunctionId(int eventFunctionId) {
        realmSet$eventFunctionId(eventFunctionId);
    }

    public String getCreated() {
        return realmGet$created();
    }

    public void setCreated(String created) {
        realmSet$created(created);
    }

    public String getUpdated() {
        return realmGet$updated();
    }

    public void setUpdated(String updated) {
        realmSet$updated(updated);
    }

    public String getEventFunctionDescription() {
        return realmGet$eventFunctionDescription();
    }

    public void setEventFunctionDescription(String eventFunctionDescription) {
        realmSet$eventFunctionDescription(eventFunctionDescription);
    }

    /**
     * Reads the ignored field directly; on an instance just loaded from Realm it is false until
     * setApplyOnlyForWholeProject() is called on that same instance.
     */
    @Override
    public boolean isApplyOnlyForWholeProject() {
        return applyOnlyForWholeProject;
    }

    public void setApplyOnlyForWholeProject(boolean applyOnlyForWholeProject) {
        this.applyOnlyForWholeProject = applyOnlyForWholeProject;
    }

    @Override
    public int getIsLocked() {
        return realmGet$isLocked();
    }

    /**
     * Derived from the stored lock flag: 1 gives true, while 0, 2 or any other value gives false.
     */
    public boolean isClosedForApplication() {
        return getIsLocked() == 1;
    }

    public void setIsLocked(int isLocked) {
        realmSet$isLocked(isLocked);
    }

    public int getEventId() {
        return realmGet$eventId();
    }

    public void setEventId(int eventId) {
        realmSet$eventId(eventId);
    }

    public String getEventName() {
        return realmGet$eventName();
    }

    public void setEventName(String eventName) {
        realmSet$eventName(eventName);
    }

    public int getProjectId() {
        return realmGet$projectId();
    }

    public void setProjectId(int projectId) {
        realmSet$projectId(projectId);
    }

    public String getEventProjectName() {
        return realmGet$eventProjectName();
    }

    public void setEventProjectName(String eventProjectName) {
        realmSet$eventProjectName(eventProjectName);
    }

    public String getStart() {
        return realmGet$start();
    }

    public void setStart(String start) {
        realmSet$start(start);
    }

    public String getEnd() {
        return realmGet$end();
    }

    public void setEnd(String end) {
        realmSet$end(end);
    }

    public int getColorId() {
        return realmGet$colorId();
    }

    public void setColorId(int colorId) {
        realmSet$colorId(colorId);
    }

    public int getDrawableId() {
        return realmGet$drawableId();
    }

    public void setDrawableId(int drawableId) {
        realmSet$drawableId(drawableId);
    }

    public int getStringId() {
        return realmGet$stringId();
    }

    public void setStringId(int stringId) {
        realmSet$stringId(stringId);
    }

    public int getCheckboxSelectorId() {
        return realmGet$checkboxSelectorId();
    }

    public void setCheckboxSelectorId(int checkboxSelectorId) {
        realmSet$checkboxSelectorId(checkboxSelectorId);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a name "Bar" with description "Evening" gives
     * "Bar - Evening", while a null or empty description gives "Bar" alone.
     */
    public String getEventFunctionNameWithDescription() {
        String description = getEventFunctionDescription();
        return !TextUtils.isEmpty(description) ? realmGet$eventFunctionName() + " - " + description : realmGet$eventFunctionName();
    }

    public String getEventFunctionName() {
        return realmGet$eventFunctionName();
    }

    public void setEventFunctionName(String eventFunctionName) {
        realmSet$eventFunctionName(eventFunctionName);
    }

    public int getIsTeamLead() {
        return realmGet$isTeamLead();
    }

    public void setIsTeamLead(int isTeamLead) {
        realmSet$isTeamLead(isTeamLead);
    }

    public int getIsApproved() {
        return realmGet$isApproved();
    }

    public void setIsApproved(int isApproved) {
        realmSet$isApproved(isApproved);
    }

    /**
     * The setter below is named setHeaderItem while the stored field is isHeaderItem; both go
     * through the same accessor pair.
     */
    public boolean isHeaderItem() {
        return realmGet$isHeaderItem();
    }

    public void setHeaderItem(boolean headerItem) {
        realmSet$isHeaderItem(headerItem);
    }

    /**
     * Stored as plain longs next to the start and end strings, so rows can be ordered without
     * parsing those strings again.
     */
    public long getSortStart() {
        return realmGet$sortStart();
    }

    public void setSortStart(long sortStart) {
        realmSet$sortStart(sortStart);
    }

    public long getSortEnd() {
        return realmGet$sortEnd();
    }

    public void setSortEnd(long sortEnd) {
        realmSet$sortEnd(sortEnd);
    }

    public String getBreakStart() {
        return realmGet$breakStart();
    }

    public void setBreakStart(String breakStart) {
        realmSet$breakStart(breakStart);
    }

    public String getBreakEnd() {
        return realmGet$breakEnd();
    }

    public void setBreakEnd(String breakEnd) {
        realmSet$breakEnd(breakEnd);
    }

    public SOpenActions getOpenActions() {
        return realmGet$openActions();
    }

    public void setOpenActions(SOpenActions openActions) {
        realmSet$openActions(openActions);
    }

    public String getProviderIdentifier() {
        return realmGet$providerIdentifier();
    }

    public void setProviderIdentifier(String providerIdentifier) {
        realmSet$providerIdentifier(providerIdentifier);
    }

    public String getContactFirstName() {
        return realmGet$contactFirstName();
    }

    public void setContactFirstName(String contactFirstName) {
        realmSet$contactFirstName(contactFirstName);
    }

    public String getContactLastName() {
        return realmGet$contactLastName();
    }

    public void setContactLastName(String contactLastName) {
        realmSet$contactLastName(contactLastName);
    }

    public int getPlannerId() {
        return realmGet$plannerId();
    }

    public void setPlannerId(int plannerId) {
        realmSet$plannerId(plannerId);
    }

    public String getPlannerFirstName() {
        return realmGet$plannerFirstName();
    }

    public void setPlannerFirstName(String plannerFirstName) {
        realmSet$plannerFirstName(plannerFirstName);
    }

    public String getPlannerLastName() {
        return realmGet$plannerLastName();
    }

    public void setPlannerLastName(String plannerLastName) {
        realmSet$plannerLastName(plannerLastName);
    }

    /**
     * Has no public setter; the value arrives through Gson or realmSet$notes.
     */
    public String getNotes() {
        return realmGet$notes();
    }

    public String getLocation() {
        return realmGet$location();
    }

    /**
     * Also read-only from outside; only realmSet$locationId changes it, while the location text
     * has its own setter.
     */
    public int getLocationId() {
        return realmGet$locationId();
    }

    public void setLocation(String location) {
        realmSet$location(location);
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * The enabled flag defaults to true through its initializer and is changed only on this
     * instance, never in the database.
     */
    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Defaults to true; like the check state it is per-instance only.
     */
    public boolean isOpened() {
        return isOpened;
    }

    public void setOpened(boolean opened) {
        isOpened = opened;
    }

    public String getTimeStringForGroup() {
        return timeStringForGroup;
    }

    public void setTimeStringForGroup(String timeStringForGroup) {
        this.timeStringForGroup = timeStringForGroup;
    }

    /**
     * Returns null until setCurrentDragEdge() has been called on this same instance.
     */
    public SwipeLayout.DragEdge getCurrentDragEdge() {
        return currentDragEdge;
    }

    @Override
    public void setCurrentDragEdge(SwipeLayout.DragEdge currentDragEdge) {
        this.currentDragEdge = currentDragEdge;
    }

    public int getContactId() {
        return realmGet$contactId();
    }

    public void setContactId(int contactId) {
        realmSet$contactId(contactId);
    }

    public boolean isSavedInCalendar() {
        return realmGet$isSavedInCalendar();
    }

    public void setSavedInCalendar(boolean savedInCalendar) {
        realmSet$isSavedInCalendar(savedInCalendar);
    }

    public String getPayAmount() {
        return realmGet$payAmount();
    }

    public void setPayAmount(String payAmount) {
        realmSet$payAmount(payAmount);
    }

    /**
     * Only the first name is tested: a null first name gives "", otherwise first and last are
     * joined with one space, such as "first last".
     */
    public String getPlannerNameString() {
        return realmGet$plannerFirstName() != null ? realmGet$plannerFirstName() + " " + realmGet$plannerLastName() : "";
    }

    /**
     * Same rule as the planner name: the event contact's first name decides between "" and "first
     * last".
     */
    public String getContactName() {
        return realmGet$contactFirstName() != null ? realmGet$contactFirstName() + " " + realmGet$contactLastName() : "";
    }

    /**
     * Same rule again, applied to the project-level contact fields instead of the event-level
     * ones.
     */
    public String getProjectContactName() {
        return realmGet$projectContactFirstName() != null ? realmGet$projectContactFirstName() + " " + realmGet$projectContactLastName() : "";
    }

    public RealmList<SAssignmentPastWorkTime> getWorkTimes() {
        return realmGet$workTimes();
    }

    public void setWorkTimes(RealmList<SAssignmentPastWorkTime> workTimes) {
        realmSet$workTimes(workTimes);
    }

    public RealmList<SAssignmentPaySheet> getPaySheets() {
        return realmGet$paySheets();
    }

    public void setPaySheets(RealmList<SAssignmentPaySheet> paySheets) {
        realmSet$paySheets(paySheets);
    }

    public RealmList<SAssignmentWorkTimeProposal> getWorkTimeProposals() {
        return realmGet$workTimeProposals();
    }

    public void setWorkTimeProposals(RealmList<SAssignmentWorkTimeProposal> workTimeProposals) {
        realmSet$workTimeProposals(workTimeProposals);
    }

    public SAssignmentWageProposal getWageProposal() {
        return realmGet$wageProposal();
    }

    public void setWageProposal(SAssignmentWageProposal wageProposal) {
        realmSet$wageProposal(wageProposal);
    }

    public String getProjectContactFirstName() {
        return realmGet$projectContactFirstName();
    }

    public void setProjectContactFirstName(String projectContactFirstName) {
        realmSet$projectContactFirstName(projectContactFirstName);
    }

    public String getProjectContactLastName() {
        return realmGet$projectContactLastName();
    }

    public void setProjectContactLastName(String projectContactLastName) {
        realmSet$projectContactLastName(projectContactLastName);
    }

    public int getProjectContactId() {
        return realmGet$projectContactId();
    }

    public void setProjectContactId(int projectContactId) {
        realmSet$projectContactId(projectContactId);
    }

    public int getClientId() {
        return realmGet$clientId();
    }

    public void setClientId(int clientId) {
        realmSet$clientId(clientId);
    }

    public int getProjectClientId() {
        return realmGet$projectClientId();
    }

    public void setProjectClientId(int projectClientId) {
        realmSet$projectClientId(projectClientId);
    }

    public String getClientName() {
        return realmGet$clientName();
    }

    public void setClientName(String clientName) {
        realmSet$clientName(clientName);
    }

    public String getProjectClientName() {
        return realmGet$projectClientName();
    }

    public void setProjectClientName(String projectClientName) {
        realmSet$projectClientName(projectClientName);
    }

    /**
     * True when at least one past work time exists or when a non-empty start string is present; a
     * null list and a null start both count as absent.
     */
    public boolean showWorkTimes() {
        String start = getStart();
        return (realmGet$workTimes() != null && !realmGet$workTimes().isEmpty()) ||
                (start != null && !start.isEmpty());
    }

    /**
     * Stricter than showWorkTimes(): needs the approval flag to equal exactly 1 and at least one
     * recorded work time, so a planned start alone is not enough.
     */
    public boolean showWorkTimesDetails() {
        return getIsApproved() == 1 && realmGet$workTimes() != null && !realmGet$workTimes().isEmpty();
    }

    /**
     * The formatted string is computed before the null check; with a null amount the parse in
     * getPayAmountString() throws, is caught, and gives "0,00", and the null test then decides.
     */
    public boolean showWages() {
        String payAmountString = getPayAmountString();
        // Compares against the two-decimal German form of zero, so "0", "0.0" and "0.004" all
        // format to "0,00" and hide the wage, while "12.5" formats to "12,50" and shows it.
        return realmGet$payAmount() != null && payAmountString.compareTo("0,00") != 0;
    }

    /**
     * Parses the stored amount text as a double and formats it with a comma decimal separator and
     * two places.
     */
    public String getPayAmountString() {
        double amount;
        try {
            // Any failure, whether null text (NullPointerException) or a non-number such as "abc"
            // (NumberFormatException), is caught below and treated as zero.
            amount = Double.parseDouble(realmGet$payAmount());
        } catch (Exception e) {
            e.printStackTrace();
            amount = 0.0;
        }
        // Locale.GERMANY makes the separator a comma and "%.2f" rounds half-up to two places, so
        // 1234.5 becomes "1234,50" and 2.345 becomes "2,35"; there is no thousands grouping.
        return String.format(Locale.GERMANY, "%.2f", amount);
    }

    /**
     * Returns "" for a missing break start; otherwise the stored date-time text is turned into a
     * timestamp and then into display text, in that order.
     */
    public String getBreakStartAsString() {
        if (realmGet$breakStart() == null)
            return "";
        return Functions.getTimeAsString(Functions.getTimestampFromDateTimeString(realmGet$breakStart()));
    }

    /**
     * Returns 0L when no break start is stored, so callers cannot tell a missing break from a
     * timestamp of zero.
     */
    public Long getBreakStartAsLong() {
        if (realmGet$breakStart() == null)
            return 0L;
        return Functions.getTimestampFromDateTimeString(realmGet$breakStart());
    }

    /**
     * Same two-step conversion as the break start, with "" when the end is missing.
     */
    public String getBreakEndAsString() {
        if (realmGet$breakEnd() == null)
            return "";
        return Functions.getTimeAsString(Functions.getTimestampFromDateTimeString(realmGet$breakEnd()));
    }

    /**
     * Same rule as getBreakStartAsLong(): a null break end yields 0L rather than null.
     */
    public Long getBreakEndAsLong() {
        if (realmGet$breakEnd() == null)
            return 0L;
        return Functions.getTimestampFromDateTimeString(realmGet$breakEnd());
    }

    public SAssignmentStatistics getStatistics() {
        return realmGet$statistics();
    }

    public void setStatistics(SAssignmentStatistics statistics) {
        realmSet$statistics(statistics);
    }

    @Override
    public int getAutoAssigned() {
        return realmGet$autoAssigned();
    }

    public void setAutoAssigned(int autoAssigned) {
        realmSet$autoAssigned(autoAssigned);
    }

    /**
     * Each step guards one null: no open actions or no live-stamp entry both give false, and only
     * then is isOpen() consulted.
     */
    public boolean hasTimestamps() {
        if (realmGet$openActions() == null)
            return false;
        if (realmGet$openActions().getLivestamps() == null)
            return false;
        return realmGet$openActions().getLivestamps().isOpen();
    }

    /**
     * Same guard chain as hasTimestamps(), applied to the contract entry of the open actions.
     */
    public boolean hasContract() {
        if (realmGet$openActions() == null)
            return false;
        if (realmGet$openActions().getAssignmentContract() == null)
            return false;
        return realmGet$openActions().getAssignmentContract().isOpen();
    }

    /**
     * Same guard chain again, applied to the confirmation entry.
     */
    public boolean hasConfirm() {
        if (realmGet$openActions() == null)
            return false;
        if (realmGet$openActions().getConfirmAssignments() == null)
            return false;
        return realmGet$openActions().getConfirmAssignments().isOpen();
    }

    /**
     * From here on each realmGet$ method returns its backing field and each realmSet$ method
     * assigns it; a Realm proxy subclass can override them to read and write the database, which
     * is why all ordinary getters and setters above call these instead of touching persisted
     * fields.
     */
    @Override
    public int realmGet$autoAssigned() {
        return autoAssigned;
    }

    @Override
    public String realmGet$breakEnd() {
        return breakEnd;
    }

    @Override
    public String realmGet$breakStart() {
        return breakStart;
    }

    @Override
    public int realmGet$checkboxSelectorId() {
        return checkboxSelectorId;
    }

    @Override
    public int realmGet$clientId() {
        return clientId;
    }

    @Override
    public String realmGet$clientName() {
        return clientName;
    }

    @Override
    public int realmGet$colorId() {
        return colorId;
    }

    @Override
    public String realmGet$contactFirstName() {
        return contactFirstName;
    }

    @Override
    public int realmGet$contactId() {
        return contactId;
    }

    @Override
    public String realmGet$contactLastName() {
        return contactLastName;
    }

    @Override
    public String realmGet$created() {
        return created;
    }

    @Override
    public int realmGet$drawableId() {
        return drawableId;
    }

    @Override
    public int realmGet$employeeId() {
        return employeeId;
    }

    @Override
    public String realmGet$end() {
        return end;
    }

    @Override
    public String realmGet$eventFunctionDescription() {
        return eventFunctionDescription;
    }

    @Override
    public int realmGet$eventFunctionId() {
        return eventFunctionId;
    }

    @Override
    public String realmGet$eventFunctionName() {
        return eventFunctionName;
    }

    @Override
    public int realmGet$eventId() {
        return eventId;
    }

    @Override
    public String realmGet$eventName() {
        return eventName;
    }

    @Override
    public String realmGet$eventProjectName() {
        return eventProjectName;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$isApproved() {
        return isApproved;
    }

    @Override
    public boolean realmGet$isHeaderItem() {
        return isHeaderItem;
    }

    @Override
    public int realmGet$isLocked() {
        return isLocked;
    }

    @Override
    public boolean realmGet$isSavedInCalendar() {
        return isSavedInCalendar;
    }

    @Override
    public int realmGet$isTeamLead() {
        return isTeamLead;
    }

    @Override
    public String realmGet$location() {
        return location;
    }

    @Override
    public int realmGet$locationId() {
        return locationId;
    }

    @Override
    public String realmGet$notes() {
        return notes;
    }

    /**
     * Returns the nested open-actions object as stored; the has* helpers above rely on it being
     * null when the payload had no open actions.
     */
    @Override
    public SOpenActions realmGet$openActions() {
        return openActions;
    }

    @Override
    public String realmGet$payAmount() {
        return payAmount;
    }

    @Override
    public RealmList<SAssignmentPaySheet> realmGet$paySheets() {
        return paySheets;
    }

    @Override
    public String realmGet$plannerFirstName() {
        return plannerFirstName;
    }

    @Override
    public int realmGet$plannerId() {
        return plannerId;
    }

    @Override
    public String realmGet$plannerLastName() {
        return plannerLastName;
    }

    @Override
    public int realmGet$projectClientId() {
        return projectClientId;
    }

    @Override
    public String realmGet$projectClientName() {
        return projectClientName;
    }

    @Override
    public String realmGet$projectContactFirstName() {
        return projectContactFirstName;
    }

    @Override
    public int realmGet$projectContactId() {
        return projectContactId;
    }

    @Override
    public String realmGet$projectContactLastName() {
        return projectContactLastName;
    }

    @Override
    public int realmGet$projectId() {
        return projectId;
    }

    @Override
    public String realmGet$providerIdentifier() {
        return providerIdentifier;
    }

    @Override
    public String realmGet$remarks() {
        return remarks;
    }

    @Override
    public long realmGet$sortEnd() {
        return sortEnd;
    }

    @Override
    public long realmGet$sortStart() {
        return sortStart;
    }

    @Override
    public String realmGet$start() {
        return start;
    }

    @Override
    public SAssignmentStatistics realmGet$statistics() {
        return statistics;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public int realmGet$stringId() {
        return stringId;
    }

    @Override
    public String realmGet$updated() {
        return updated;
    }

    @Override
    public SAssignmentWageProposal realmGet$wageProposal() {
        return wageProposal;
    }

    @Override
    public RealmList<SAssignmentWorkTimeProposal> realmGet$workTimeProposals() {
        return workTimeProposals;
    }

    /**
     * On an unmanaged instance this can be null, so callers that iterate the list should check
     * first, as showWorkTimes() does.
     */
    @Override
    public RealmList<SAssignmentPastWorkTime> realmGet$workTimes() {
        return workTimes;
    }

    /**
     * Every setter below only assigns its field; any validation or conversion must happen in the
     * callers, since none is done here.
     */
    @Override
    public void realmSet$autoAssigned(int autoAssigned) {
        this.autoAssigned = autoAssigned;
    }

    @Override
    public void realmSet$breakEnd(String breakEnd) {
        this.breakEnd = breakEnd;
    }

    @Override
    public void realmSet$breakStart(String breakStart) {
        this.breakStart = breakStart;
    }

    @Override
    public void realmSet$checkboxSelectorId(int checkboxSelectorId) {
        this.checkboxSelectorId = checkboxSelectorId;
    }

    @Override
    public void realmSet$clientId(int clientId) {
        this.clientId = clientId;
    }

    @Override
    public void realmSet$clientName(String clientName) {
        this.clientName = clientName;
    }

    @Override
    public void realmSet$colorId(int colorId) {
        this.colorId = colorId;
    }

    @Override
    public void realmSet$contactFirstName(String contactFirstName) {
        this.contactFirstName = contactFirstName;
    }

    @Override
    public void realmSet$contactId(int contactId) {
        this.contactId = contactId;
    }

    @Override
    public void realmSet$contactLastName(String contactLastName) {
        this.contactLastName = contactLastName;
    }

    @Override
    public void realmSet$created(String created) {
        this.created = created;
    }

    @Override
    public void realmSet$drawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    @Override
    public void realmSet$employeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    @Override
    public void realmSet$end(String end) {
        this.end = end;
    }

    @Override
    public void realmSet$eventFunctionDescription(String eventFunctionDescription) {
        this.eventFunctionDescription = eventFunctionDescription;
    }

    @Override
    public void realmSet$eventFunctionId(int eventFunctionId) {
        this.eventFunctionId = eventFunctionId;
    }

    @Override
    public void realmSet$eventFunctionName(String eventFunctionName) {
        this.eventFunctionName = eventFunctionName;
    }

    @Override
    public void realmSet$eventId(int eventId) {
        this.eventId = eventId;
    }

    @Override
    public void realmSet$eventName(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public void realmSet$eventProjectName(String eventProjectName) {
        this.eventProjectName = eventProjectName;
    }

    /**
     * Assigns the primary key directly; the public setId() is a thin wrapper around this call.
     */
    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$isApproved(int isApproved) {
        this.isApproved = isApproved;
    }

    @Override
    public void realmSet$isHeaderItem(boolean isHeaderItem) {
        this.isHeaderItem = isHeaderItem;
    }

    @Override
    public void realmSet$isLocked(int isLocked) {
        this.isLocked = isLocked;
    }

    @Override
    public void realmSet$isSavedInCalendar(boolean isSavedInCalendar) {
        this.isSavedInCalendar = isSavedInCalendar;
    }

    @Override
    public void realmSet$isTeamLead(int isTeamLead) {
        this.isTeamLead = isTeamLead;
    }

    @Override
    public void realmSet$location(String location) {
        this.location = location;
    }

    @Override
    public void realmSet$locationId(int locationId) {
        this.locationId = locationId;
    }

    @Override
    public void realmSet$notes(String notes) {
        this.notes = notes;
    }

    @Override
    public void realmSet$openActions(SOpenActions openActions) {
        this.openActions = openActions;
    }

    @Override
    public void realmSet$payAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    @Override
    public void realmSet$paySheets(RealmList<SAssignmentPaySheet> paySheets) {
        this.paySheets = paySheets;
    }

    @Override
    public void realmSet$plannerFirstName(String plannerFirstName) {
        this.plannerFirstName = plannerFirstName;
    }

    @Override
    public void realmSet$plannerId(int plannerId) {
        this.plannerId = plannerId;
    }

    @Override
    public void realmSet$plannerLastName(String plannerLastName) {
        this.plannerLastName = plannerLastName;
    }

    @Override
    public void realmSet$projectClientId(int projectClientId) {
        this.projectClientId = projectClientId;
    }

    @Override
    public void realmSet$projectClientName(String projectClientName) {
        this.projectClientName = projectClientName;
    }

    @Override
    public void realmSet$projectContactFirstName(String projectContactFirstName) {
        this.projectContactFirstName = projectContactFirstName;
    }

    @Override
    public void realmSet$projectContactId(int projectContactId) {
        this.projectContactId = projectContactId;
    }

    @Override
    public void realmSet$projectContactLastName(String projectContactLastName) {
        this.projectContactLastName = projectContactLastName;
    }

    @Override
    public void realmSet$projectId(int projectId) {
        this.projectId = projectId;
    }

    @Override
    public void realmSet$providerIdentifier(String providerIdentifier) {
        this.providerIdentifier = providerIdentifier;
    }

    @Override
    public void realmSet$remarks(String remarks) {
        this.remarks = remarks;
    }

    @Override
    public void realmSet$sortEnd(long sortEnd) {
        this.sortEnd = sortEnd;
    }

    @Override
    public void realmSet$sortStart(long sortStart) {
        this.sortStart = sortStart;
    }

    @Override
    public void realmSet$start(String start) {
        this.start = start;
    }

    @Override
    public void realmSet$statistics(SAssignmentStatistics statistics) {
        this.statistics = statistics;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$stringId(int stringId) {
        this.stringId = stringId;
    }

    @Override
    public void realmSet$updated(String updated) {
        this.updated = updated;
    }

    @Override
    public void realmSet$wageProposal(SAssignmentWageProposal wageProposal) {
        this.wageProposal = wageProposal;
    }

    @Override
    public void realmSet$workTimeProposals(RealmList<SAssignmentWorkTimeProposal> workTimeProposals) {
        this.workTimeProposals = workTimeProposals;
    }

    /**
     * Replaces the whole list reference rather than copying elements, so later changes to the
     * passed list show through on an unmanaged instance.
     */
    @Override
    public void realmSet$workTimes(RealmList<SAssignmentPastWorkTime> workTimes) {
        this.workTimes = workTimes;
    }
}
