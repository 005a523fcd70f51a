/*
 * Groups three SHistorySettings values holding a profile's history, email and phone settings.
 */
package com.lansario.lansario.update.data.model.settings

import com.lansario.lansario.model.settings.SHistorySettings

data class ProfileSettings(
    val historySettings: SHistorySettings,
    val emailSettings: SHistorySettings,
    val phoneSettings: SHistorySettings
)
