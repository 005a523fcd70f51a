/*
 * Holds one payslip entry returned by the payslips endpoint: the employee, the pay run it belongs
 * to, the optional amount and currency format, and the attached file's name, MIME type and public
 * URL. Gson fills each field from its snake_case key. Pay run dates stay raw strings.
 */
package com.lansario.lansario.update.data.remote.payslips.model

import com.google.gson.annotations.SerializedName

data class PayRunDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("employee_id")
    val employeeId: Int,
    @SerializedName("employee_name")
    val employeeName: String,
    @SerializedName("pay_run_id")
    val payRunId: Int,
    @SerializedName("pay_run_name")
    val payRunName: String,
    @SerializedName("pay_run_start")
    val payRunStart: String?,
    @SerializedName("pay_run_end")
    val payRunEnd: String?,
    @SerializedName("projects")
    val projects: String?,
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("currency_format")
    val currencyFormat: String?,
    @SerializedName("file_id")
    val fileId: Int,
    @SerializedName("file_name")
    val fileName: String,
    @SerializedName("file_mime")
    val fileMime: String,
    @SerializedName("file_public_url")
    val filePublicUrl: String
)
