/*
 * Produces ProviderRealm objects for Dagger by taking a Realm from realmProvider on each get() and
 * passing it to newInstance, which calls the ProviderRealm constructor.
 */
package com.lansario.lansario.update.data.local;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class ProviderRealm_Factory implements Factory<ProviderRealm> {
  private final Provider<Realm> realmProvider;

  public ProviderRealm_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public ProviderRealm get() {
    return newInstance(realmProvider.get());
  }

  public static ProviderRealm_Factory create(Provider<Realm> realmProvider) {
    return new ProviderRealm_Factory(realmProvider);
  }

  /**
   * Lets callers build a ProviderRealm from a Realm they already hold, bypassing the provider.
   */
  public static ProviderRealm newInstance(Realm realm) {
    return new ProviderRealm(realm);
  }
}
