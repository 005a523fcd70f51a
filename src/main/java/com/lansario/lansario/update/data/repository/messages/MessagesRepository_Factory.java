/*
 * Supplies MessagesRepository instances to Dagger by deferring three dependencies: a
 * ProviderRealm, a MessageRealm and a MessageMapper. The factory itself only stores the providers.
 * get() resolves them and passes them to newInstance(), which calls the constructor. create() and
 * the public constructor produce the same kind of factory, create() being the static entry point.
 */
package com.lansario.lansario.update.data.repository.messages;

import com.lansario.lansario.update.data.local.MessageRealm;
import com.lansario.lansario.update.data.local.ProviderRealm;
import com.lansario.lansario.update.data.mapper.MessageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesRepository_Factory implements Factory<MessagesRepository> {
  private final Provider<ProviderRealm> providerRealmProvider;

  private final Provider<MessageRealm> messageRealmProvider;

  private final Provider<MessageMapper> messageMapperProvider;

  public MessagesRepository_Factory(Provider<ProviderRealm> providerRealmProvider,
      Provider<MessageRealm> messageRealmProvider,
      Provider<MessageMapper> messageMapperProvider) {
    this.providerRealmProvider = providerRealmProvider;
    this.messageRealmProvider = messageRealmProvider;
    this.messageMapperProvider = messageMapperProvider;
  }

  @Override
  public MessagesRepository get() {
    // Resolution happens on every call, so each request yields a distinct repository even if the
    // providers return shared realms and a shared mapper.
    return newInstance(providerRealmProvider.get(), messageRealmProvider.get(), messageMapperProvider.get());
  }

  public static MessagesRepository_Factory create(
      Provider<ProviderRealm> providerRealmProvider,
      Provider<MessageRealm> messageRealmProvider,
      Provider<MessageMapper> messageMapperProvider) {
    return new MessagesRepository_Factory(providerRealmProvider, messageRealmProvider, messageMapperProvider);
  }

  public static MessagesRepository newInstance(ProviderRealm providerRealm,
      MessageRealm messageRealm, MessageMapper messageMapper) {
    return new MessagesRepository(providerRealm, messageRealm, messageMapper);
  }
}
