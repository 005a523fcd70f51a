/*
 * Creates ConfigurationRealm objects for Dagger; get() obtains a Realm from realmProvider and
 * routes it through newInstance, which can also be called directly with a Realm already in hand.
 */
package com.lansario.lansario.update.data.local;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class ConfigurationRealm_Factory implements Factory<ConfigurationRealm> {
  private final Provider<Realm> realmProvider;

  public ConfigurationRealm_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public ConfigurationRealm get() {
    // Each call builds a new ConfigurationRealm.
    return newInstance(realmProvider.get());
  }

  public static ConfigurationRealm_Factory create(Provider<Realm> realmProvider) {
    return new ConfigurationRealm_Factory(realmProvider);
  }

  public static ConfigurationRealm newInstance(Realm realm) {
    return new ConfigurationRealm(realm);
  }
}
