package com.lansario.lansario.update.data.local

import android.content.Context
import android.content.SharedPreferences
import com.lansario.lansario.application.App

/**
 * The modules (tenant features) each provider has switched on, as the sync last fetched them. They
 * are kept in the app's shared preferences under the provider's identifier, so they outlive the
 * process.
 */
class ProviderModuleSettingsDatasource private constructor(
    private val preferences: SharedPreferences
) {

    /**
     * Replaces the provider's stored modules with the given list.
     */
    fun saveProviderSettings(identifier: String, modules: List<String>) {
        // A set drops duplicates and order. apply() writes to disk later, but the in-memory
        // preferences change at once, so hasCheckins sees the new set immediately.
        preferences.edit().putStringSet(KEY_PROVIDER_MODULES + identifier, modules.toSet()).apply()
    }

    /**
     * False until the provider's modules have been saved once.
     */
    fun hasCheckins(identifier: String): Boolean =
        preferences.getStringSet(KEY_PROVIDER_MODULES + identifier, null)?.contains(MODULE_CHECKINS) ?: false

    companion object {
        /**
         * The identifier is appended directly: provider "abc" is stored under
         * "prefs_provider_modulesabc".
         */
        private const val KEY_PROVIDER_MODULES = "prefs_provider_modules"
        private const val MODULE_CHECKINS = "checkins"

        @Volatile
        private var instance: ProviderModuleSettingsDatasource? = null

        /**
         * One instance per process, shared by the sync and by the injected repositories.
         */
        fun getInstance(): ProviderModuleSettingsDatasource = instance ?: synchronized(this) {
            // Checked again under the lock so two threads passing the first check still create one
            // instance; @Volatile makes it visible to the others.
            instance ?: ProviderModuleSettingsDatasource(
                App.getInstance().getSharedPreferences("com.lansario.shared_preferences", Context.MODE_PRIVATE)
            ).also { instance = it }
        }
    }
}
