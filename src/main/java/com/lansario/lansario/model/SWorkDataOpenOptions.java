/*
 * Carries two booleans that say whether work time and wage type proposals are open, as an Android
 * Parcelable so it can be passed between components. writeToParcel and the Parcel constructor must
 * handle the fields in the same order.
 */
package com.lansario.lansario.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SWorkDataOpenOptions implements Parcelable {

    private boolean isWorkTimeProposalsOpen;

    private boolean isWageTypeProposalsOpen;

    public boolean isWorkTimeProposalsOpen() {
        return isWorkTimeProposalsOpen;
    }

    public void setWorkTimeProposalsOpen(boolean workTimeProposalsOpen) {
        isWorkTimeProposalsOpen = workTimeProposalsOpen;
    }

    public boolean isWageTypeProposalsOpen() {
        return isWageTypeProposalsOpen;
    }

    public void setWageTypeProposalsOpen(boolean wageTypeProposalsOpen) {
        isWageTypeProposalsOpen = wageTypeProposalsOpen;
    }

    @Override
    public int describeContents() {
        // 0 tells the framework that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel has no boolean write here, so each flag is written as a byte, 1 or 0, work time
        // first.
        dest.writeByte(this.isWorkTimeProposalsOpen ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isWageTypeProposalsOpen ? (byte) 1 : (byte) 0);
    }

    public SWorkDataOpenOptions() {
    }

    protected SWorkDataOpenOptions(Parcel in) {
        // Reads the bytes in the order they were written; any nonzero byte counts as true.
        this.isWorkTimeProposalsOpen = in.readByte() != 0;
        this.isWageTypeProposalsOpen = in.readByte() != 0;
    }

    /**
     * The Parcelable framework finds this static CREATOR by name to rebuild instances and arrays.
     */
    public static final Parcelable.Creator<SWorkDataOpenOptions> CREATOR = new Parcelable.Creator<SWorkDataOpenOptions>() {
        @Override
        public SWorkDataOpenOptions createFromParcel(Parcel source) {
            return new SWorkDataOpenOptions(source);
        }

        @Override
        public SWorkDataOpenOptions[] newArray(int size) {
            return new SWorkDataOpenOptions[size];
        }
    };
}
