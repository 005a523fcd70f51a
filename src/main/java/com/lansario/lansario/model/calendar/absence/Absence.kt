/*
 * Holds one absence entry for Gson: an employee, a description, an AbsenceTime, optional Repeats
 * and Ends rules, a reason type and optional file ids, with JSON keys set by the annotations.
 */
package com.lansario.lansario.model.calendar.absence

import com.google.gson.annotations.SerializedName
import com.lansario.lansario.ui.absence.base.AbsenceReasonType

data class Absence(
    var id: Long = 0,
    @SerializedName("description")
    var description: String = "",
    val time: AbsenceTime = AbsenceTime(),
    @SerializedName("employee_id")
    var employeeId: Long = 0,
    var repeats: Repeats? = null,
    var ends: Ends? = null,
    @SerializedName("type")
    var type: AbsenceReasonType = AbsenceReasonType.OTHER,
    @SerializedName("files_ids")
    var fileIds: List<Int>? = null,
)
