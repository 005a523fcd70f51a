package com.lansario.lansario.model;

import com.lansario.lansario.update.data.model.checkin.CheckInType;

/**
 * What the check-in list header offers after the newest check-in: the check-in each of its two
 * buttons records, and which buttons are shown. Hidden buttons still carry a check-in (NONE), so
 * their labels and icons can always be read.
 */
public enum ECheckInDisplayingState {
    /**
     * Nothing checked in yet: only "check in".
     */
    INITIAL(CheckInType.WORK_START, CheckInType.NONE, true, false),
    /**
     * Working (checked in or back from a break): "check out" and "pause".
     */
    STARTED(CheckInType.WORK_END, CheckInType.BREAK_START, true, true),
    /**
     * On a break: only "resume".
     */
    PAUSED(CheckInType.BREAK_END, CheckInType.NONE, true, false),
    /**
     * Checked out: no buttons.
     */
    ENDED(CheckInType.NONE, CheckInType.NONE, false, false),
    /**
     * The check-in has an unknown type and says nothing about the state.
     */
    NO_STATE(CheckInType.NONE, CheckInType.NONE, false, false);

    /**
     * The check-in the first button records: WORK_START, WORK_END or BREAK_END, and NONE when the
     * button is hidden.
     */
    private final CheckInType firstActionNextCheckIn;
    /**
     * BREAK_START only in STARTED; NONE in every other state.
     */
    private final CheckInType secondActionNextCheckIn;
    private final boolean firstActionVisible;
    private final boolean secondActionVisible;

    /**
     * Argument order is both check-ins, then both visibility flags, each with the first button
     * before the second.
     */
    ECheckInDisplayingState(CheckInType firstActionNextCheckIn, CheckInType secondActionNextCheckIn,
                            boolean firstActionVisible, boolean secondActionVisible) {
        this.firstActionNextCheckIn = firstActionNextCheckIn;
        this.secondActionNextCheckIn = secondActionNextCheckIn;
        this.firstActionVisible = firstActionVisible;
        this.secondActionVisible = secondActionVisible;
    }

    public CheckInType getFirstActionNextCheckIn() {
        return firstActionNextCheckIn;
    }

    public CheckInType getSecondActionNextCheckIn() {
        return secondActionNextCheckIn;
    }

    public boolean isFirstActionVisible() {
        return firstActionVisible;
    }

    public boolean isSecondActionVisible() {
        return secondActionVisible;
    }

    /**
     * The state a check-in of the given kind leads to; a null or unknown check-in gives NO_STATE.
     */
    public static ECheckInDisplayingState getCheckInDisplayingStateByCheckIn(CheckInType checkIn) {
        if (checkIn == null) {
            return NO_STATE;
        }
        // Ending a break leads back to the same state as checking in, so WORK_START and BREAK_END
        // share STARTED.
        switch (checkIn) {
            case WORK_START:
            case BREAK_END:
                return STARTED;
            case BREAK_START:
                return PAUSED;
            case WORK_END:
                return ENDED;
            // NONE and any other type land here.
            default:
                return NO_STATE;
        }
    }
}
