/*
 * Holds client name, contact name and contact email, which Gson maps to snake_case JSON keys.
 */
package com.lansario.lansario.ui.workdata

import com.google.gson.annotations.SerializedName

class SignedWorkDataInfo(
    @SerializedName("client_name") var clientName: String,
    @SerializedName("contact_name") var contactName: String,
    @SerializedName("contact_email") var contactEmail: String
)
