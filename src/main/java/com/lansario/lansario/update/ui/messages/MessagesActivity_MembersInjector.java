/*
 * Sets the ProviderRepository and MessagesRepository fields of a MessagesActivity from two Dagger
 * Provider objects. injectMembers calls get() on each provider every time it runs, the provider
 * repository first. It passes each value to a static method that assigns one field directly, and
 * those static methods can also be called on their own.
 */
package com.lansario.lansario.update.ui.messages;

import com.lansario.lansario.update.data.repository.messages.MessagesRepository;
import com.lansario.lansario.update.data.repository.provider.ProviderRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagesActivity_MembersInjector implements MembersInjector<MessagesActivity> {
  private final Provider<ProviderRepository> providerRepositoryProvider;

  private final Provider<MessagesRepository> messagesRepositoryProvider;

  // Only stores the providers; nothing is fetched until injectMembers runs.
  public MessagesActivity_MembersInjector(Provider<ProviderRepository> providerRepositoryProvider,
      Provider<MessagesRepository> messagesRepositoryProvider) {
    this.providerRepositoryProvider = providerRepositoryProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  public static MembersInjector<MessagesActivity> create(
      Provider<ProviderRepository> providerRepositoryProvider,
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new MessagesActivity_MembersInjector(providerRepositoryProvider, messagesRepositoryProvider);
  }

  @Override
  public void injectMembers(MessagesActivity instance) {
    injectProviderRepository(instance, providerRepositoryProvider.get());
    injectMessagesRepository(instance, messagesRepositoryProvider.get());
  }

  public static void injectProviderRepository(MessagesActivity instance,
      ProviderRepository providerRepository) {
    instance.providerRepository = providerRepository;
  }

  // Assigns with no null check; injectMembers runs it after injectProviderRepository, so it never
  // runs if that provider's get() throws.
  public static void injectMessagesRepository(MessagesActivity instance,
      MessagesRepository messagesRepository) {
    instance.messagesRepository = messagesRepository;
  }
}
