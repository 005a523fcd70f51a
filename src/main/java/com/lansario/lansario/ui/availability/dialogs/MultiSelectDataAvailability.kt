/*
 * Parcelable data passed to the multi-select dialog: a time range, a category name and colour,
 * slot counts per scope, and whether the action selects or deselects.
 */
package com.lansario.lansario.ui.availability.dialogs

import android.os.Parcel
import android.os.Parcelable

data class MultiSelectDataAvailability (
    val startTimestamp: Long,
    val endTimestamp: Long,
    val categoryName: String?,
    val categoryColor: Int,
    val slotsForAllDaysCount: Int,
    val slotsForSpecificDay: String,
    val slotsForSpecificDayCount: Int,
    val slotsThisDayCount: Int,
    val type: EMultiSelectType
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(startTimestamp)
        parcel.writeLong(endTimestamp)
        parcel.writeString(categoryName)
        parcel.writeInt(categoryColor)
        parcel.writeInt(slotsForAllDaysCount)
        parcel.writeString(slotsForSpecificDay)
        parcel.writeInt(slotsForSpecificDayCount)
        parcel.writeInt(slotsThisDayCount)
        // The enum goes into the parcel as its constant name and is restored by name with
        // enumValueOf.
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MultiSelectDataAvailability> {
        override fun createFromParcel(parcel: Parcel): MultiSelectDataAvailability {
            // Reads must follow exactly the order of writeToParcel. slotsForSpecificDay and type
            // are non-null, so a null string in either place throws. A name that matches no
            // EMultiSelectType constant makes enumValueOf throw IllegalArgumentException.
            return MultiSelectDataAvailability(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                enumValueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<MultiSelectDataAvailability?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiSelectDataAvailability> = Creator()
    }

}
