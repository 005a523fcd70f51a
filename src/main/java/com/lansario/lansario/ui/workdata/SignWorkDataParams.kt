package com.lansario.lansario.ui.workdata

import com.google.gson.annotations.SerializedName

/**
 * {
"signatory_employee_id": 33,
"client_name": "<client name>",
"contact_name": "<contact name>",
"contact_email": "<contact email>",
"work_times_proposals": [
{
"assignment_id": 1,
"start": "09:00:00",
"end": "12:00:00",
"break_start": "11:00:00",
"break_end": "11:30:00",
"remarks": "some turn remark"
},
{
"assignment_id": 2,
"start": "13:00:00",
"end": "15:00:00",
"break_start": "14:00:00",
"break_end": "14:30:00",
"remarks": "some turn remark 2"
}
],
"signature": "signature8461qfe6d81fsdkjf4686sdvluhds84"
}
 */
class SignWorkDataParams(
    @SerializedName("work_times_proposals") val workTimeProposals: List<SignWorkDataTimeProposalsParams>,
    @SerializedName("signatory_employee_id") val employeeId: Long,
    val signature : String,
    @SerializedName("client_name") val clientName : String,
    @SerializedName("contact_name") val contactName : String,
    @SerializedName("contact_email") val contactEmail : String
    )
