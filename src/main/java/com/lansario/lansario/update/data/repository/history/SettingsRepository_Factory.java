/*
 * Builds SettingsRepository objects, which live in the history package, from a ProviderRealm
 * provider and a HistorySettingsRealm provider. get() resolves both on each call and delegates to
 * newInstance(), the one place the constructor is invoked. create() only wraps the providers for
 * Dagger's wiring.
 */
package com.lansario.lansario.update.data.repository.history;

import com.lansario.lansario.update.data.local.HistorySettingsRealm;
import com.lansario.lansario.update.data.local.ProviderRealm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<ProviderRealm> providerRealmProvider;

  private final Provider<HistorySettingsRealm> historySettingsRealmProvider;

  public SettingsRepository_Factory(Provider<ProviderRealm> providerRealmProvider,
      Provider<HistorySettingsRealm> historySettingsRealmProvider) {
    this.providerRealmProvider = providerRealmProvider;
    this.historySettingsRealmProvider = historySettingsRealmProvider;
  }

  @Override
  public SettingsRepository get() {
    // Produces a new repository per call. Whether the realm objects are reused depends entirely on
    // how the two providers are bound.
    return newInstance(providerRealmProvider.get(), historySettingsRealmProvider.get());
  }

  public static SettingsRepository_Factory create(
      Provider<ProviderRealm> providerRealmProvider,
      Provider<HistorySettingsRealm> historySettingsRealmProvider) {
    return new SettingsRepository_Factory(providerRealmProvider, historySettingsRealmProvider);
  }

  public static SettingsRepository newInstance(ProviderRealm providerRealm,
      HistorySettingsRealm historySettingsRealm) {
    return new SettingsRepository(providerRealm, historySettingsRealm);
  }
}
