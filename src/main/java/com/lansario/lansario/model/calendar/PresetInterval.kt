/*
 * Gson maps JSON preset_id to presetId; start and end remain strings.
 */
package com.lansario.lansario.model.calendar

import com.google.gson.annotations.SerializedName

data class PresetInterval(
    @SerializedName("preset_id")
    val presetId: Long,
    val start: String,
    val end: String
)
