/*
 * Hands Dagger a new MessageRealm for each get(), built by newInstance from whatever Realm the
 * held provider returns at that moment.
 */
package com.lansario.lansario.update.data.local;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class MessageRealm_Factory implements Factory<MessageRealm> {
  private final Provider<Realm> realmProvider;

  public MessageRealm_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public MessageRealm get() {
    return newInstance(realmProvider.get());
  }

  /**
   * Each call returns a separate factory wrapping the given provider.
   */
  public static MessageRealm_Factory create(Provider<Realm> realmProvider) {
    return new MessageRealm_Factory(realmProvider);
  }

  public static MessageRealm newInstance(Realm realm) {
    return new MessageRealm(realm);
  }
}
