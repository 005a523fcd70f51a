/*
 * Supplies TimestampRepository instances to Dagger: get() asks its two stored Providers for a
 * ProviderRealm and a TimestampMapper and hands them to newInstance, which calls the repository
 * constructor. Nothing is cached here, so every get() builds a new repository.
 */
package com.lansario.lansario.update.data.repository.timestamp;

import com.lansario.lansario.update.data.local.ProviderRealm;
import com.lansario.lansario.update.data.mapper.TimestampMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimestampRepository_Factory implements Factory<TimestampRepository> {
  private final Provider<ProviderRealm> providerRealmProvider;

  private final Provider<TimestampMapper> timestampMapperProvider;

  public TimestampRepository_Factory(Provider<ProviderRealm> providerRealmProvider,
      Provider<TimestampMapper> timestampMapperProvider) {
    this.providerRealmProvider = providerRealmProvider;
    this.timestampMapperProvider = timestampMapperProvider;
  }

  @Override
  public TimestampRepository get() {
    return newInstance(providerRealmProvider.get(), timestampMapperProvider.get());
  }

  public static TimestampRepository_Factory create(
      Provider<ProviderRealm> providerRealmProvider,
      Provider<TimestampMapper> timestampMapperProvider) {
    return new TimestampRepository_Factory(providerRealmProvider, timestampMapperProvider);
  }

  /**
   * Static entry point that skips the Providers, so a caller already holding both dependencies can
   * construct the repository directly.
   */
  public static TimestampRepository newInstance(ProviderRealm providerRealm,
      TimestampMapper timestampMapper) {
    return new TimestampRepository(providerRealm, timestampMapper);
  }
}
