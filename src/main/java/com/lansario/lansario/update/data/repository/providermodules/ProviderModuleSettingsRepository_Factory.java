/*
 * Builds ProviderModuleSettingsRepository instances for a Dagger object graph. The factory keeps
 * two Providers, and each get() call asks them for a ProviderRealm and a
 * ProviderModuleSettingsDatasource and passes both to newInstance, which calls the repository
 * constructor. create() only wraps the Providers, so nothing is resolved until get() runs, and no
 * repository is cached here.
 */
package com.lansario.lansario.update.data.repository.providermodules;

import com.lansario.lansario.update.data.local.ProviderModuleSettingsDatasource;
import com.lansario.lansario.update.data.local.ProviderRealm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderModuleSettingsRepository_Factory implements Factory<ProviderModuleSettingsRepository> {
  private final Provider<ProviderRealm> providerRealmProvider;

  private final Provider<ProviderModuleSettingsDatasource> providerModuleSettingsDatasourceProvider;

  public ProviderModuleSettingsRepository_Factory(Provider<ProviderRealm> providerRealmProvider,
      Provider<ProviderModuleSettingsDatasource> providerModuleSettingsDatasourceProvider) {
    this.providerRealmProvider = providerRealmProvider;
    this.providerModuleSettingsDatasourceProvider = providerModuleSettingsDatasourceProvider;
  }

  @Override
  public ProviderModuleSettingsRepository get() {
    // The Providers are queried in constructor-argument order, realm first; whether each returns a
    // shared or a new object depends on the bindings behind them.
    return newInstance(providerRealmProvider.get(), providerModuleSettingsDatasourceProvider.get());
  }

  public static ProviderModuleSettingsRepository_Factory create(
      Provider<ProviderRealm> providerRealmProvider,
      Provider<ProviderModuleSettingsDatasource> providerModuleSettingsDatasourceProvider) {
    return new ProviderModuleSettingsRepository_Factory(providerRealmProvider, providerModuleSettingsDatasourceProvider);
  }

  public static ProviderModuleSettingsRepository newInstance(ProviderRealm providerRealm,
      ProviderModuleSettingsDatasource providerModuleSettingsDatasource) {
    return new ProviderModuleSettingsRepository(providerRealm, providerModuleSettingsDatasource);
  }
}
