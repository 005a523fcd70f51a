/*
 * Reads and writes the history setting kept in Realm, of which reads take the first stored object.
 * Saving inserts or replaces it inside an awaited transaction.
 */
package com.lansario.lansario.update.data.local

import com.lansario.lansario.model.settings.EHistorySettings
import com.lansario.lansario.model.settings.SHistorySettings
import io.realm.Realm
import io.realm.kotlin.executeTransactionAwait
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HistorySettingsRealm @Inject constructor(private val realm: Realm) {

    /**
     * The caller suspends until the transaction has written the setting.
     */
    suspend fun saveHistorySettings(historySettings: SHistorySettings) = realm.executeTransactionAwait {
        it.insertOrUpdate(historySettings)
    }

    /**
     * Like RealmUtils.getHistorySettings: with nothing stored, or an empty value, an unsaved
     * setting of "all" is returned.
     */
    fun getHistorySettings(): SHistorySettings = realm.where(SHistorySettings::class.java)
        .findFirst()
        ?.takeIf { !it.value.isNullOrEmpty() }
        ?.let { realm.copyFromRealm(it) }
        ?: SHistorySettings().apply { saveEnum(EHistorySettings.all) }
}
