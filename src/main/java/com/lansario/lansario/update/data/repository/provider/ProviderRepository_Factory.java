/*
 * Creates ProviderRepository objects for Dagger, each backed by a ProviderRealm and a
 * ProviderMapper. The providers are held unresolved until get(), which fetches both and passes
 * them to newInstance(). newInstance() can also be called directly with already built
 * collaborators, bypassing the providers.
 */
package com.lansario.lansario.update.data.repository.provider;

import com.lansario.lansario.update.data.local.ProviderRealm;
import com.lansario.lansario.update.data.mapper.ProviderMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderRepository_Factory implements Factory<ProviderRepository> {
  private final Provider<ProviderRealm> providerRealmProvider;

  private final Provider<ProviderMapper> providerMapperProvider;

  public ProviderRepository_Factory(Provider<ProviderRealm> providerRealmProvider,
      Provider<ProviderMapper> providerMapperProvider) {
    this.providerRealmProvider = providerRealmProvider;
    this.providerMapperProvider = providerMapperProvider;
  }

  @Override
  public ProviderRepository get() {
    // Builds a new repository on every call, resolving the realm first and the mapper second.
    return newInstance(providerRealmProvider.get(), providerMapperProvider.get());
  }

  public static ProviderRepository_Factory create(Provider<ProviderRealm> providerRealmProvider,
      Provider<ProviderMapper> providerMapperProvider) {
    return new ProviderRepository_Factory(providerRealmProvider, providerMapperProvider);
  }

  public static ProviderRepository newInstance(ProviderRealm providerRealm,
      ProviderMapper providerMapper) {
    return new ProviderRepository(providerRealm, providerMapper);
  }
}
