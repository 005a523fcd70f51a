/*
 * Fetches three provider-scoped settings by identifier from the remote settings request, requires
 * all three, saves the past-events setting locally, and bundles them into profile settings. The
 * stored provider supplies the identifier and token for the request. Both public calls wrap errors
 * in a Result but rethrow cancellation. The parameterless read returns whatever the local store
 * holds.
 */
package com.lansario.lansario.update.data.repository.history

import com.lansario.lansario.model.settings.SHistorySettings
import com.lansario.lansario.update.data.error.ProviderNotFoundException
import com.lansario.lansario.update.data.local.HistorySettingsRealm
import com.lansario.lansario.update.data.local.ProviderRealm
import com.lansario.lansario.update.data.model.settings.ProfileSettings
import com.lansario.lansario.update.data.remote.settings.GetSettingsRequest
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SettingsRepository @Inject constructor(
    private val providerRealm: ProviderRealm,
    private val historySettingsRealm: HistorySettingsRealm
) {

    suspend fun getSettingsForProfile(): Result<ProfileSettings> = try {
        val identifiers = listOf(
            "general_employees_can_see_past_events",
            "setting_general_email_for_employees",
            "setting_general_phone_number_for_employees",
        )
        // The map is keyed by each returned setting's identifier. If the response repeats an
        // identifier, associateBy keeps the later entry.
        val identifierToSettingsMap = getSettings(identifiers)

        // If a key is missing from the response, this throws an IllegalArgumentException, which
        // the catch below returns as a failure.
        val historySettings = identifierToSettingsMap["general_employees_can_see_past_events"]
            ?: throw IllegalArgumentException("Empty history settings")

        val emailSettings = identifierToSettingsMap["setting_general_email_for_employees"]
            ?: throw IllegalArgumentException("Empty email settings")

        val phoneSettings = identifierToSettingsMap["setting_general_phone_number_for_employees"]
            ?: throw IllegalArgumentException("Empty phone settings")

        // This is saved only after all three lookups succeed, so a response without email or phone
        // settings leaves the local copy unchanged.
        historySettingsRealm.saveHistorySettings(historySettings)

        val profileSettings = ProfileSettings(
            historySettings = historySettings,
            emailSettings = emailSettings,
            phoneSettings = phoneSettings
        )
        Result.success(profileSettings)
    } catch (ignored: CancellationException) {
        throw ignored
    } catch (t: Throwable) {
        Result.failure(t)
    }


    private suspend fun getSettings(identifiers: List<String>): Map<String, SHistorySettings> {
        // With no stored provider this throws ProviderNotFoundException, which the public caller
        // turns into a failure.
        val provider = providerRealm.getProvider() ?: throw ProviderNotFoundException()

        return GetSettingsRequest(
            settingsIdentifiers = identifiers,
            providerIdentifier = provider.identifier,
            providerToken = provider.token
        )
            .execute()
            .associateBy { it.identifier }
    }

    /**
     * Reads only the local store and makes no network call. Any exception it throws becomes a
     * failure, except cancellation.
     */
    suspend fun getSettings(): Result<SHistorySettings> {
        return try {
            val result = historySettingsRealm.getHistorySettings()
            Result.success(result)
        } catch (ignored: CancellationException) {
            throw ignored
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }
}
