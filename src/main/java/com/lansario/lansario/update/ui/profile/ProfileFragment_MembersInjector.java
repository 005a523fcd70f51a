/*
 * Sets the ProviderRepository and SettingsRepository fields of a ProfileFragment from two Dagger
 * Provider objects. injectMembers calls get() on each provider every time it runs, the provider
 * repository first. It passes each value to a static method that assigns one field directly, and
 * those static methods can also be called on their own.
 */
package com.lansario.lansario.update.ui.profile;

import com.lansario.lansario.update.data.repository.history.SettingsRepository;
import com.lansario.lansario.update.data.repository.provider.ProviderRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProviderRepository> providerRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  // Only stores the providers; nothing is fetched until injectMembers runs.
  public ProfileFragment_MembersInjector(Provider<ProviderRepository> providerRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.providerRepositoryProvider = providerRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProviderRepository> providerRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ProfileFragment_MembersInjector(providerRepositoryProvider, settingsRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectProviderRepository(instance, providerRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  public static void injectProviderRepository(ProfileFragment instance,
      ProviderRepository providerRepository) {
    instance.providerRepository = providerRepository;
  }

  // Assigns with no null check; injectMembers runs it after injectProviderRepository, so it never
  // runs if that provider's get() throws.
  public static void injectSettingsRepository(ProfileFragment instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
