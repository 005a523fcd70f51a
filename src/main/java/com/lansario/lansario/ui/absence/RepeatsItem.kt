/*
 * Holds the repeat rule of an absence and flattens it into a Parcel so it can be passed between
 * Android components. writeToParcel and Creator.createFromParcel must handle the fields in the
 * same order: the enums as their names, weeklyDays as a count followed by its values, then the end
 * settings and amount. CREATOR exposes the Creator under the static field name that Android looks
 * up.
 */
package com.lansario.lansario.ui.absence

import android.os.Parcel
import android.os.Parcelable
import com.lansario.lansario.model.calendar.absence.EEndsType
import com.lansario.lansario.model.calendar.absence.ERepeatsType

data class RepeatsItem(
    var repeatsType: ERepeatsType = ERepeatsType.day,
    var repeatsWeekly: String? = null,
    var weeklyDays: MutableList<Int> = mutableListOf(),
    var endsType: EEndsType = EEndsType.occurrences,
    var endsOnTimestamp: Long = 0,
    var endsAfterOccurrences: Int = 4,
    var amount: Int = 0
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(repeatsType.name)
        parcel.writeString(repeatsWeekly)
        // The size prefix tells the reader how many ints follow, so [1, 3] is written as 2, 1, 3.
        parcel.writeInt(weeklyDays.size)
        for (number: Int in weeklyDays) {
            parcel.writeInt(number)
        }
        parcel.writeString(endsType.name)
        parcel.writeLong(endsOnTimestamp)
        parcel.writeInt(endsAfterOccurrences)
        parcel.writeInt(amount)
    }

    class Creator: Parcelable.Creator<RepeatsItem> {
        override fun createFromParcel(parcel: Parcel): RepeatsItem {
            // writeToParcel never writes a null enum name, so the non-null assertion holds for
            // parcels written by this class.
            val repeatsType = ERepeatsType.valueOf(parcel.readString()!!)
            val repeatsWeekly = parcel.readString()
            val weeklyDaysSize = parcel.readInt()
            val weeklyDays = mutableListOf<Int>()
            for (i: Int in 0 until weeklyDaysSize) {
                weeklyDays.add(parcel.readInt())
            }
            val endsType = EEndsType.valueOf(parcel.readString()!!)
            val endsOnTimestamp = parcel.readLong()
            val endsAfterOccurrences = parcel.readInt()
            val amount = parcel.readInt()
            return RepeatsItem(repeatsType, repeatsWeekly, weeklyDays, endsType, endsOnTimestamp, endsAfterOccurrences, amount)
        }

        override fun newArray(size: Int): Array<RepeatsItem?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RepeatsItem> = Creator()
    }
}
