/*
 * Sets the ProviderRepository and PayRunRepository fields of a PayRunsActivity from two Dagger
 * Provider objects. injectMembers calls get() on each provider every time it runs, the provider
 * repository first. It passes each value to a static method that assigns one field directly, and
 * those static methods can also be called on their own.
 */
package com.lansario.lansario.update.ui.payslips;

import com.lansario.lansario.update.data.repository.payruns.PayRunRepository;
import com.lansario.lansario.update.data.repository.provider.ProviderRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayRunsActivity_MembersInjector implements MembersInjector<PayRunsActivity> {
  private final Provider<ProviderRepository> providerRepositoryProvider;

  private final Provider<PayRunRepository> payRunRepositoryProvider;

  // Only stores the providers; nothing is fetched until injectMembers runs.
  public PayRunsActivity_MembersInjector(Provider<ProviderRepository> providerRepositoryProvider,
      Provider<PayRunRepository> payRunRepositoryProvider) {
    this.providerRepositoryProvider = providerRepositoryProvider;
    this.payRunRepositoryProvider = payRunRepositoryProvider;
  }

  public static MembersInjector<PayRunsActivity> create(
      Provider<ProviderRepository> providerRepositoryProvider,
      Provider<PayRunRepository> payRunRepositoryProvider) {
    return new PayRunsActivity_MembersInjector(providerRepositoryProvider, payRunRepositoryProvider);
  }

  @Override
  public void injectMembers(PayRunsActivity instance) {
    injectProviderRepository(instance, providerRepositoryProvider.get());
    injectPayRunRepository(instance, payRunRepositoryProvider.get());
  }

  public static void injectProviderRepository(PayRunsActivity instance,
      ProviderRepository providerRepository) {
    instance.providerRepository = providerRepository;
  }

  // Assigns with no null check; injectMembers runs it after injectProviderRepository, so it never
  // runs if that provider's get() throws.
  public static void injectPayRunRepository(PayRunsActivity instance,
      PayRunRepository payRunRepository) {
    instance.payRunRepository = payRunRepository;
  }
}
