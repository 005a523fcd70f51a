/*
 * Makes PayRunRepository instances for Dagger from a ProviderRealm provider and a PayRunMapper
 * provider, with no pay-run realm injected. get() resolves both and delegates to newInstance(),
 * which calls the constructor.
 */
package com.lansario.lansario.update.data.repository.payruns;

import com.lansario.lansario.update.data.local.ProviderRealm;
import com.lansario.lansario.update.data.mapper.PayRunMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayRunRepository_Factory implements Factory<PayRunRepository> {
  /**
   * Stored unresolved; get() is the only place in this class that calls its get().
   */
  private final Provider<ProviderRealm> providerRealmProvider;

  private final Provider<PayRunMapper> payRunMapperProvider;

  public PayRunRepository_Factory(Provider<ProviderRealm> providerRealmProvider,
      Provider<PayRunMapper> payRunMapperProvider) {
    this.providerRealmProvider = providerRealmProvider;
    this.payRunMapperProvider = payRunMapperProvider;
  }

  @Override
  public PayRunRepository get() {
    // Builds a fresh repository per call, resolving the realm before the mapper in argument order.
    return newInstance(providerRealmProvider.get(), payRunMapperProvider.get());
  }

  public static PayRunRepository_Factory create(Provider<ProviderRealm> providerRealmProvider,
      Provider<PayRunMapper> payRunMapperProvider) {
    return new PayRunRepository_Factory(providerRealmProvider, payRunMapperProvider);
  }

  public static PayRunRepository newInstance(ProviderRealm providerRealm,
      PayRunMapper payRunMapper) {
    return new PayRunRepository(providerRealm, payRunMapper);
  }
}
