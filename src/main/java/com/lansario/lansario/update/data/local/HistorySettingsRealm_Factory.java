/*
 * Acts as the Dagger factory for HistorySettingsRealm: the stored Realm provider is read on every
 * get(), and the result goes to newInstance, which only calls the constructor.
 */
package com.lansario.lansario.update.data.local;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class HistorySettingsRealm_Factory implements Factory<HistorySettingsRealm> {
  private final Provider<Realm> realmProvider;

  public HistorySettingsRealm_Factory(Provider<Realm> realmProvider) {
    // The provider is only stored here and is not invoked until get() runs.
    this.realmProvider = realmProvider;
  }

  @Override
  public HistorySettingsRealm get() {
    return newInstance(realmProvider.get());
  }

  public static HistorySettingsRealm_Factory create(Provider<Realm> realmProvider) {
    return new HistorySettingsRealm_Factory(realmProvider);
  }

  public static HistorySettingsRealm newInstance(Realm realm) {
    return new HistorySettingsRealm(realm);
  }
}
