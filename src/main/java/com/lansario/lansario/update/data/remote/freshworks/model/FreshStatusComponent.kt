/*
 * Gson model that holds one affected component's name from JSON.
 */
package com.lansario.lansario.update.data.remote.freshworks.model

import com.google.gson.annotations.SerializedName

data class FreshStatusComponent(@SerializedName("component") val component: String)
