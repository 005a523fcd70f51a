/*
 * Fills the four repository fields of a CheckInsFragment through Dagger's MembersInjector
 * contract. The constructor stores one Provider per field. injectMembers then calls get() on each
 * Provider and passes the result to a matching static setter, which assigns the fragment field
 * directly. The static setters can also be called on their own to set a single field without going
 * through the Providers.
 */
package com.lansario.lansario.update.ui.checkintimestampcontainer.checkins;

import com.lansario.lansario.update.data.repository.assignment.AssignmentRepository;
import com.lansario.lansario.update.data.repository.checkin.CheckInRepository;
import com.lansario.lansario.update.data.repository.code.CheckInValidationCodeRepository;
import com.lansario.lansario.update.data.repository.configuration.ConfigurationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInsFragment_MembersInjector implements MembersInjector<CheckInsFragment> {
  private final Provider<AssignmentRepository> assignmentRepositoryProvider;

  private final Provider<CheckInRepository> checkInRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CheckInValidationCodeRepository> checkInValidationCodeRepositoryProvider;

  public CheckInsFragment_MembersInjector(
      Provider<AssignmentRepository> assignmentRepositoryProvider,
      Provider<CheckInRepository> checkInRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CheckInValidationCodeRepository> checkInValidationCodeRepositoryProvider) {
    this.assignmentRepositoryProvider = assignmentRepositoryProvider;
    this.checkInRepositoryProvider = checkInRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.checkInValidationCodeRepositoryProvider = checkInValidationCodeRepositoryProvider;
  }

  /**
   * Returns the interface type, so holders of the result see only injectMembers.
   */
  public static MembersInjector<CheckInsFragment> create(
      Provider<AssignmentRepository> assignmentRepositoryProvider,
      Provider<CheckInRepository> checkInRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CheckInValidationCodeRepository> checkInValidationCodeRepositoryProvider) {
    return new CheckInsFragment_MembersInjector(assignmentRepositoryProvider, checkInRepositoryProvider, configurationRepositoryProvider, checkInValidationCodeRepositoryProvider);
  }

  @Override
  public void injectMembers(CheckInsFragment instance) {
    // Fields are set in a fixed order: assignment, check-in, configuration, validation code. If a
    // Provider throws, the later fields stay unset, and the earlier assignments are not undone.
    injectAssignmentRepository(instance, assignmentRepositoryProvider.get());
    injectCheckInRepository(instance, checkInRepositoryProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectCheckInValidationCodeRepository(instance, checkInValidationCodeRepositoryProvider.get());
  }

  public static void injectAssignmentRepository(CheckInsFragment instance,
      AssignmentRepository assignmentRepository) {
    // A direct field write needs the fragment's field to be non-private and visible from this
    // package, which is why the injector and the fragment share one package.
    instance.assignmentRepository = assignmentRepository;
  }

  public static void injectCheckInRepository(CheckInsFragment instance,
      CheckInRepository checkInRepository) {
    instance.checkInRepository = checkInRepository;
  }

  public static void injectConfigurationRepository(CheckInsFragment instance,
      ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  public static void injectCheckInValidationCodeRepository(CheckInsFragment instance,
      CheckInValidationCodeRepository checkInValidationCodeRepository) {
    instance.checkInValidationCodeRepository = checkInValidationCodeRepository;
  }
}
