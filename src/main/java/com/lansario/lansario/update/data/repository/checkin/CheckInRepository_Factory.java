/*
 * Supplies CheckInRepository instances to Dagger from four deferred dependencies: a Context, a
 * ProviderRealm, a CheckInRealm and a CheckInMapper. create() packages the providers into a
 * factory, and get() resolves them on demand and delegates to newInstance(). newInstance() is the
 * single place that calls the repository constructor, so a constructor change means updating it
 * and the argument order in get() together.
 */
package com.lansario.lansario.update.data.repository.checkin;

import android.content.Context;

import com.lansario.lansario.update.data.local.CheckInRealm;
import com.lansario.lansario.update.data.local.ProviderRealm;
import com.lansario.lansario.update.data.mapper.CheckInMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInRepository_Factory implements Factory<CheckInRepository> {
  /**
   * Typed as a plain Context. Nothing here checks that the supplied value is the application
   * context, so that rests on how the provider is bound.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<ProviderRealm> providerRealmProvider;

  private final Provider<CheckInRealm> checkInRealmProvider;

  private final Provider<CheckInMapper> checkInMapperProvider;

  public CheckInRepository_Factory(Provider<Context> applicationContextProvider,
      Provider<ProviderRealm> providerRealmProvider, Provider<CheckInRealm> checkInRealmProvider,
      Provider<CheckInMapper> checkInMapperProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.providerRealmProvider = providerRealmProvider;
    this.checkInRealmProvider = checkInRealmProvider;
    this.checkInMapperProvider = checkInMapperProvider;
  }

  @Override
  public CheckInRepository get() {
    // Builds a new repository per call, fetching the four dependencies in parameter order.
    return newInstance(applicationContextProvider.get(), providerRealmProvider.get(), checkInRealmProvider.get(), checkInMapperProvider.get());
  }

  public static CheckInRepository_Factory create(
      Provider<Context> applicationContextProvider, Provider<ProviderRealm> providerRealmProvider,
      Provider<CheckInRealm> checkInRealmProvider,
      Provider<CheckInMapper> checkInMapperProvider) {
    return new CheckInRepository_Factory(applicationContextProvider, providerRealmProvider, checkInRealmProvider, checkInMapperProvider);
  }

  public static CheckInRepository newInstance(Context applicationContext,
      ProviderRealm providerRealm, CheckInRealm checkInRealm, CheckInMapper checkInMapper) {
    return new CheckInRepository(applicationContext, providerRealm, checkInRealm, checkInMapper);
  }
}
