/*
 * Sets up Realm at startup and registers a default configuration with schema version 30 and a
 * staff migration, which later default Realm instances use.
 */
package com.lansario.lansario.update.startup

import android.content.Context
import androidx.startup.Initializer
import com.lansario.lansario.realm.StaffRealmMigration
import io.realm.Realm
import io.realm.RealmConfiguration

class RealmInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // Realm.init must run before the configuration is built and set, or Realm rejects the
        // call.
        Realm.init(context)
        Realm.setDefaultConfiguration(
            RealmConfiguration.Builder()
                .schemaVersion(30)
                .migration(StaffRealmMigration())
                .build()
        )
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
