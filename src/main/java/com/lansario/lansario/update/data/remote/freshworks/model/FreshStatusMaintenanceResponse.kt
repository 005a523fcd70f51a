/*
 * Gson wrapper that reads the JSON results array into a list of maintenance records.
 */
package com.lansario.lansario.update.data.remote.freshworks.model

import com.google.gson.annotations.SerializedName

data class FreshStatusMaintenanceResponse(@SerializedName("results") val result: List<FreshStatusMaintenance>)
