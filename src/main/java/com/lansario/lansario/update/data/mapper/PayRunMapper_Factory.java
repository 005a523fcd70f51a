/*
 * Produces PayRunMapper objects for Dagger; get() takes a DateMapper from the held provider and
 * passes it through newInstance to the PayRunMapper constructor.
 */
package com.lansario.lansario.update.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayRunMapper_Factory implements Factory<PayRunMapper> {
  private final Provider<DateMapper> dateMapperProvider;

  public PayRunMapper_Factory(Provider<DateMapper> dateMapperProvider) {
    this.dateMapperProvider = dateMapperProvider;
  }

  @Override
  public PayRunMapper get() {
    return newInstance(dateMapperProvider.get());
  }

  public static PayRunMapper_Factory create(Provider<DateMapper> dateMapperProvider) {
    return new PayRunMapper_Factory(dateMapperProvider);
  }

  /**
   * Gives callers that already have a DateMapper a direct path that needs no provider.
   */
  public static PayRunMapper newInstance(DateMapper dateMapper) {
    return new PayRunMapper(dateMapper);
  }
}
