/*
 * Passes the assignment id between screens as a Parcelable, written to and read from the parcel as
 * a single int.
 */
package com.lansario.lansario.update.ui.checkintimestampcontainer.timestamps.args

import android.os.Parcel
import android.os.Parcelable

data class TimestampArgs(
    val assignmentId: Int
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(assignmentId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TimestampArgs> {
            // Reads back the one int that writeToParcel wrote; any new field must be written and
            // read in the same order.
            override fun createFromParcel(source: Parcel) = TimestampArgs(source.readInt())

            override fun newArray(size: Int): Array<TimestampArgs?> = arrayOfNulls(size)
        }
    }
}
