/*
 * Gson-parsed validation code; SerializedName maps JSON keys like tenant_identifier and project to
 * providerId and projectId, while type keeps its own name.
 */
package com.lansario.lansario.update.data.model.checkin

import com.google.gson.annotations.SerializedName

data class ValidationCode(
        val type: String,
        @SerializedName("tenant_identifier") val providerId: String,
        @SerializedName("eventId") val eventId: Long,
        @SerializedName("project") val projectId: Long,
        @SerializedName("eventFunction") val eventFunctionId: Long
)
