/*
 * Gson model holding a created periods count, which is zero when the field is missing.
 */
package com.lansario.lansario.network.calendar

import com.google.gson.annotations.SerializedName

data class AbsenceResponse(
    @SerializedName("created_periods_count")
    val createdPeriodsCount: Int = 0
)
