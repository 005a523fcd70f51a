/*
 * Gson model for one incident record, which maps snake_case JSON keys onto Kotlin properties and
 * nests lists of components and updates.
 */
package com.lansario.lansario.update.data.remote.freshworks.model

import com.google.gson.annotations.SerializedName

/**
 * Times stay raw strings: start_time goes unparsed into startData, and endDate is the only
 * nullable field.
 */
data class FreshStatusIncident(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("start_time") val startData: String,
    @SerializedName("end_time") val endDate: String?,
    @SerializedName("is_private") val isPrivate: Boolean,
    @SerializedName("affected_components") val affectedComponents: List<FreshStatusComponent>,
    @SerializedName("incident_updates") val updates: List<FreshStatusIncidentUpdate>
)
