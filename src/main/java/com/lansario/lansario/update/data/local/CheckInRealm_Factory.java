/*
 * Supplies CheckInRealm instances to Dagger by reading a Realm from the held provider on each
 * get() and passing it to the CheckInRealm constructor through newInstance.
 */
package com.lansario.lansario.update.data.local;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class CheckInRealm_Factory implements Factory<CheckInRealm> {
  private final Provider<Realm> realmProvider;

  public CheckInRealm_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public CheckInRealm get() {
    return newInstance(realmProvider.get());
  }

  /**
   * Wraps the provider without calling it, so no Realm is requested until get() runs.
   */
  public static CheckInRealm_Factory create(Provider<Realm> realmProvider) {
    return new CheckInRealm_Factory(realmProvider);
  }

  public static CheckInRealm newInstance(Realm realm) {
    return new CheckInRealm(realm);
  }
}
