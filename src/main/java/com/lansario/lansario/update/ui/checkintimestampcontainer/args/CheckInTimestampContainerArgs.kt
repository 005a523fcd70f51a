/*
 * Bundles check-in arguments, timestamp arguments and the selected page into one Parcelable.
 * writeToParcel writes the check-in args, then the timestamp args, then the page name, and CREATOR
 * reads them back in that same order.
 */
package com.lansario.lansario.update.ui.checkintimestampcontainer.args

import android.os.Parcel
import android.os.Parcelable
import com.lansario.lansario.update.ui.checkintimestampcontainer.checkins.args.CheckInArgs
import com.lansario.lansario.update.ui.checkintimestampcontainer.model.CheckInTimestampPage
import com.lansario.lansario.update.ui.checkintimestampcontainer.timestamps.args.TimestampArgs
import kotlinx.parcelize.parcelableCreator

data class CheckInTimestampContainerArgs(
    val checkInArgs: CheckInArgs,
    val timestampArgs: TimestampArgs,
    val page: CheckInTimestampPage
) :
    Parcelable {

    /**
     * Derived only from checkInArgs; timestampArgs is never consulted.
     */
    val assignmentId: Int get() = checkInArgs.assignmentId

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        checkInArgs.writeToParcel(out, flags)
        timestampArgs.writeToParcel(out, flags)
        // Stored as the enum constant's name, so renaming a constant makes valueOf throw when
        // reading parcels written earlier.
        out.writeString(page.name)
    }

    companion object CREATOR : Parcelable.Creator<CheckInTimestampContainerArgs> {

        /**
         * Reads must match the write order exactly; the non-null assertion throws if the page
         * string is null.
         */
        override fun createFromParcel(parcel: Parcel): CheckInTimestampContainerArgs {
            return CheckInTimestampContainerArgs(
                parcelableCreator<CheckInArgs>().createFromParcel(parcel),
                TimestampArgs.CREATOR.createFromParcel(parcel),
                CheckInTimestampPage.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<CheckInTimestampContainerArgs?> {
            return arrayOfNulls(size)
        }
    }
}
