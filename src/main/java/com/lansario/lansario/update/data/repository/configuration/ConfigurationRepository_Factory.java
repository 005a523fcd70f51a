/*
 * Produces ConfigurationRepository objects for Dagger from providers of a ProviderRealm, a
 * ConfigurationRealm and a ConfigurationMapper. The providers are captured at construction and
 * resolved only inside get(), so building the factory creates no dependencies. Their creation is
 * deferred until a repository is requested. get() forwards the resolved values to newInstance(),
 * which also lets callers construct the repository from ready-made objects.
 */
package com.lansario.lansario.update.data.repository.configuration;

import com.lansario.lansario.update.data.local.ConfigurationRealm;
import com.lansario.lansario.update.data.local.ProviderRealm;
import com.lansario.lansario.update.data.mapper.ConfigurationMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationRepository_Factory implements Factory<ConfigurationRepository> {
  private final Provider<ProviderRealm> providerRealmProvider;

  private final Provider<ConfigurationRealm> configurationRealmsProvider;

  private final Provider<ConfigurationMapper> configurationMapperProvider;

  public ConfigurationRepository_Factory(Provider<ProviderRealm> providerRealmProvider,
      Provider<ConfigurationRealm> configurationRealmsProvider,
      Provider<ConfigurationMapper> configurationMapperProvider) {
    this.providerRealmProvider = providerRealmProvider;
    this.configurationRealmsProvider = configurationRealmsProvider;
    this.configurationMapperProvider = configurationMapperProvider;
  }

  @Override
  public ConfigurationRepository get() {
    // Every call builds a new ConfigurationRepository. The arguments are resolved in constructor
    // order, so a reordered constructor must be mirrored here and in newInstance().
    return newInstance(providerRealmProvider.get(), configurationRealmsProvider.get(), configurationMapperProvider.get());
  }

  public static ConfigurationRepository_Factory create(
      Provider<ProviderRealm> providerRealmProvider,
      Provider<ConfigurationRealm> configurationRealmsProvider,
      Provider<ConfigurationMapper> configurationMapperProvider) {
    return new ConfigurationRepository_Factory(providerRealmProvider, configurationRealmsProvider, configurationMapperProvider);
  }

  public static ConfigurationRepository newInstance(ProviderRealm providerRealm,
      ConfigurationRealm configurationRealms, ConfigurationMapper configurationMapper) {
    return new ConfigurationRepository(providerRealm, configurationRealms, configurationMapper);
  }
}
