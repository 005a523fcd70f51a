package com.lansario.lansario.update.data.local

import com.lansario.lansario.model.SConfiguration
import io.realm.Realm
import io.realm.kotlin.executeTransactionAwait
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reads use the injected Realm directly, so getConfiguration must run on the thread that Realm
 * belongs to.
 */
@Singleton
class ConfigurationRealm @Inject constructor(private val realm: Realm) {

    /**
     * Configurations are keyed by assignment id, so a saved one replaces the stored configuration
     * of the same assignment.
     */
    suspend fun saveConfigurations(configurations: List<SConfiguration>) = realm.executeTransactionAwait {
        // One transaction for the whole list: it is written entirely or not at all.
        it.insertOrUpdate(configurations)
    }

    /**
     * An unmanaged copy of the stored configuration of this assignment, or null when none is
     * stored.
     */
    fun getConfiguration(assignmentId: Int): SConfiguration? = realm.where(SConfiguration::class.java)
        .equalTo("assignmentId", assignmentId)
        .findFirst()
        ?.let { realm.copyFromRealm(it) }
}
