/*
 * Exposes DataModule.INSTANCE.provideRealm() as a Dagger Factory with no inputs, whose single
 * instance lives in InstanceHolder.
 */
package com.lansario.lansario.update.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

public final class DataModule_ProvideRealmFactory implements Factory<Realm> {
  @Override
  public Realm get() {
    return provideRealm();
  }

  public static DataModule_ProvideRealmFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Realm provideRealm() {
    // A null from the module method raises an exception here instead of reaching an injection
    // site.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideRealm());
  }

  private static final class InstanceHolder {
    private static final DataModule_ProvideRealmFactory INSTANCE = new DataModule_ProvideRealmFactory();
  }
}
