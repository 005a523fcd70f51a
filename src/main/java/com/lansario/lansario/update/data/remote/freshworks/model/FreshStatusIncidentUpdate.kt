package com.lansario.lansario.update.data.remote.freshworks.model

import com.google.gson.annotations.SerializedName

/**
 * One update posted on an incident; Gson fills message from the JSON key "message" and may leave
 * it null when the key is missing.
 */
data class FreshStatusIncidentUpdate(@SerializedName("message") val message: String?)
