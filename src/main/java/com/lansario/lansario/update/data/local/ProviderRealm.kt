package com.lansario.lansario.update.data.local

import com.lansario.lansario.model.SProvider
import io.realm.Realm
import javax.inject.Inject
import javax.inject.Singleton

/**
 * If more than one provider is flagged as current, findFirst returns just one of them.
 */
@Singleton
class ProviderRealm @Inject constructor(private val realm: Realm) {

    /**
     * The provider flagged as current, as an unmanaged copy (with its employee), so callers can
     * keep it after the Realm changes; null when no provider is flagged.
     */
    fun getProvider(): SProvider? = realm.where(SProvider::class.java)
        .equalTo("isCurrentProvider", true)
        .findFirst()
        ?.let { realm.copyFromRealm(it) }
}
