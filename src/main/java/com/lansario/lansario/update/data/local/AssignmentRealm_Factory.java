/*
 * Builds AssignmentRealm objects for Dagger: get() pulls a Realm from the stored provider and
 * hands it to newInstance, so each call yields a new AssignmentRealm.
 */
package com.lansario.lansario.update.data.local;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class AssignmentRealm_Factory implements Factory<AssignmentRealm> {
  private final Provider<Realm> realmProvider;

  public AssignmentRealm_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public AssignmentRealm get() {
    // The provider is asked again on every call, not once at construction.
    return newInstance(realmProvider.get());
  }

  public static AssignmentRealm_Factory create(Provider<Realm> realmProvider) {
    return new AssignmentRealm_Factory(realmProvider);
  }

  public static AssignmentRealm newInstance(Realm realm) {
    return new AssignmentRealm(realm);
  }
}
