/*
 * Absence reasons, each pairing the API code string with a string resource for its label, while
 * the SerializedName values let Gson read and write the same strings.
 */
package com.lansario.lansario.ui.absence.base

import com.google.gson.annotations.SerializedName
import com.lansario.lansario.R

/**
 * The text field is a resource id that is resolved with getString, not literal text.
 */
enum class AbsenceReasonType(val code: String, val text: Int) {
    @SerializedName("vacation") VACATION("vacation", R.string.absence_reason_type_vacation),
    @SerializedName("paid_training") PAID_TRAINING("paid_training", R.string.absence_reason_type_paid_training),
    @SerializedName("sick_leave") SICK_LEAVE("sick_leave", R.string.absence_reason_type_sick_leave),
    @SerializedName("parental_leave") PARENTAL_LEAVE("parental_leave", R.string.absence_reason_type_parental_leave),
    @SerializedName("other") OTHER("other", R.string.absence_reason_type_other);
}
