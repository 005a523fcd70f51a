/*
 * Keeps a per-provider flag in the app's shared preferences that decides whether the survey popup
 * is shown. Each method builds the key by appending the current provider's identifier to a fixed
 * prefix, so every provider has its own flag. neverShowAgain writes false and resetFlag writes
 * true.
 */
package com.lansario.lansario.ui.home

import android.content.Context

import com.lansario.lansario.model.SProvider
import com.lansario.lansario.realm.BaseRealmGetCurrentProvider

class Survey {

    private fun getCurrentProviderId(): String {
        val currentProvider = getCurrentProvider()
        // With no current provider the id is empty, so the key is the bare prefix.
        return currentProvider?.identifier ?: ""

    }

    fun getCurrentProvider(): SProvider? {
        return BaseRealmGetCurrentProvider().currentProvider
    }

    fun shouldShow(context: Context?): Boolean {
        val preferences = context?.getSharedPreferences("com.lansario.shared_preferences", Context.MODE_PRIVATE)
        val currentProviderId = getCurrentProviderId()
        // A key never written reads as true, so the popup shows until neverShowAgain is called; a
        // null context yields false.
        return preferences?.getBoolean("prefs_survey_popup" + currentProviderId, true) ?: false
    }

    fun neverShowAgain(context: Context?) {
        val preferences = context?.getSharedPreferences(
            "com.lansario.shared_preferences", Context.MODE_PRIVATE
        )
        val editor = preferences?.edit()
        val currentProviderId = getCurrentProviderId()
        editor?.putBoolean("prefs_survey_popup" + currentProviderId, false)
        editor?.apply()
    }

    fun resetFlag(context: Context?) {
        val preferences = context?.getSharedPreferences(
            "com.lansario.shared_preferences", Context.MODE_PRIVATE
        )
        val editor = preferences?.edit()
        val currentProviderId = getCurrentProviderId()
        editor?.putBoolean("prefs_survey_popup" + currentProviderId, true)
        editor?.apply()
    }
}
