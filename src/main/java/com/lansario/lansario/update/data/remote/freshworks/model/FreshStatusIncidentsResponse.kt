/*
 * Gson wrapper that reads the JSON results array into a list of incidents.
 */
package com.lansario.lansario.update.data.remote.freshworks.model

import com.google.gson.annotations.SerializedName

data class FreshStatusIncidentsResponse(
    @SerializedName("results") val result: List<FreshStatusIncident>
)
