/*
 * Fills App's checkInRepository field from a Provider supplied by the Dagger component.
 * injectMembers asks the provider for a repository and writes it straight into the field.
 */
package com.lansario.lansario.application;

import com.lansario.lansario.update.data.repository.checkin.CheckInRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<CheckInRepository> checkInRepositoryProvider;

  public App_MembersInjector(Provider<CheckInRepository> checkInRepositoryProvider) {
    this.checkInRepositoryProvider = checkInRepositoryProvider;
  }

  public static MembersInjector<App> create(
      Provider<CheckInRepository> checkInRepositoryProvider) {
    return new App_MembersInjector(checkInRepositoryProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Calls the provider on each injection; whether that gives a new or cached repository depends
    // on the binding's scope.
    injectCheckInRepository(instance, checkInRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.lansario.lansario.application.App.checkInRepository")
  public static void injectCheckInRepository(App instance,
      CheckInRepository checkInRepository) {
    // Assigns the field directly, which only compiles because checkInRepository is package-private
    // and this class is in the same package.
    instance.checkInRepository = checkInRepository;
  }
}
