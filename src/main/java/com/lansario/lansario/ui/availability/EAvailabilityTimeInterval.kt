/*
 * Maps an availability colour category number to one of 17 constants, each carrying a colour
 * resource. getEventColorByInterval uses the number as an ordinal, so the declaration order
 * defines the mapping: 0 gives NO_CATEGORY, 3 gives CATEGORY3, and 17 or more falls back to
 * NO_CATEGORY.
 */
package com.lansario.lansario.ui.availability

import com.lansario.lansario.R

enum class EAvailabilityTimeInterval(val colorRes: Int) {
    NO_CATEGORY (R.color.availability_no_category),
    CATEGORY1 (R.color.availability_category1),
    CATEGORY2 (R.color.availability_category2),
    CATEGORY3 (R.color.availability_category3),
    CATEGORY4 (R.color.availability_category4),
    CATEGORY5 (R.color.availability_category5),
    CATEGORY6 (R.color.availability_category6),
    CATEGORY7 (R.color.availability_category7),
    CATEGORY8 (R.color.availability_category8),
    CATEGORY9 (R.color.availability_category9),
    CATEGORY10 (R.color.availability_category10),
    CATEGORY11 (R.color.availability_category11),
    CATEGORY12 (R.color.availability_category12),
    CATEGORY13 (R.color.availability_category13),
    CATEGORY14 (R.color.availability_category14),
    CATEGORY15 (R.color.availability_category15),
    CATEGORY16 (R.color.availability_category16);

    companion object {
        /**
         * Reordering or inserting constants changes which colour every stored category number
         * shows.
         */
        fun getEventColorByInterval(colorCategory: Long): EAvailabilityTimeInterval {
            return if (colorCategory < EAvailabilityTimeInterval.values().size) {
                EAvailabilityTimeInterval.values()[colorCategory.toInt()]
            } else {
                NO_CATEGORY
            }
        }

    }
}
