/*
 * Gson model for one maintenance record. It matches the incident model field for field, except
 * that its update list comes from the maintenance_updates key.
 */
package com.lansario.lansario.update.data.remote.freshworks.model

import com.google.gson.annotations.SerializedName

/**
 * Times stay raw strings: start_time goes unparsed into startData, and only endDate may be null
 * when end_time is absent.
 */
data class FreshStatusMaintenance(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("start_time") val startData: String,
    @SerializedName("end_time") val endDate: String?,
    @SerializedName("is_private") val isPrivate: Boolean,
    @SerializedName("affected_components") val affectedComponents: List<FreshStatusComponent>,
    @SerializedName("maintenance_updates") val updates: List<FreshStatusMaintenanceUpdate>
)
