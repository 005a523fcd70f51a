/*
 * Sets the five repository fields of a MyAssignmentsSectionFragment from Dagger Provider objects
 * that are held from construction onward. injectMembers is the entry point. It calls get() on each
 * provider and hands the result to the matching static inject method, which writes one field
 * directly. The static methods can also be called alone to set a single field, for example with a
 * test double. The fields are assigned directly, so the fragment cannot declare them private.
 */
package com.lansario.lansario.update.ui.home.myassignmentssection;

import com.lansario.lansario.update.data.repository.assignment.AssignmentRepository;
import com.lansario.lansario.update.data.repository.checkin.CheckInRepository;
import com.lansario.lansario.update.data.repository.code.CheckInValidationCodeRepository;
import com.lansario.lansario.update.data.repository.configuration.ConfigurationRepository;
import com.lansario.lansario.update.data.repository.providermodules.ProviderModuleSettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAssignmentsSectionFragment_MembersInjector implements MembersInjector<MyAssignmentsSectionFragment> {
  // Each provider is stored as given, and get() is not called until injectMembers runs, so
  // construction resolves nothing.
  private final Provider<AssignmentRepository> assignmentRepositoryProvider;

  private final Provider<CheckInRepository> checkInRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CheckInValidationCodeRepository> checkInValidationCodeRepositoryProvider;

  private final Provider<ProviderModuleSettingsRepository> providerModuleSettingsRepositoryProvider;

  public MyAssignmentsSectionFragment_MembersInjector(
      Provider<AssignmentRepository> assignmentRepositoryProvider,
      Provider<CheckInRepository> checkInRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CheckInValidationCodeRepository> checkInValidationCodeRepositoryProvider,
      Provider<ProviderModuleSettingsRepository> providerModuleSettingsRepositoryProvider) {
    this.assignmentRepositoryProvider = assignmentRepositoryProvider;
    this.checkInRepositoryProvider = checkInRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.checkInValidationCodeRepositoryProvider = checkInValidationCodeRepositoryProvider;
    this.providerModuleSettingsRepositoryProvider = providerModuleSettingsRepositoryProvider;
  }

  // Static factory that takes the same arguments in the same order as the constructor and returns
  // the object typed as the MembersInjector interface.
  public static MembersInjector<MyAssignmentsSectionFragment> create(
      Provider<AssignmentRepository> assignmentRepositoryProvider,
      Provider<CheckInRepository> checkInRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CheckInValidationCodeRepository> checkInValidationCodeRepositoryProvider,
      Provider<ProviderModuleSettingsRepository> providerModuleSettingsRepositoryProvider) {
    return new MyAssignmentsSectionFragment_MembersInjector(assignmentRepositoryProvider, checkInRepositoryProvider, configurationRepositoryProvider, checkInValidationCodeRepositoryProvider, providerModuleSettingsRepositoryProvider);
  }

  // Fetches from every provider again on each call, in a fixed order: assignment, check-in,
  // configuration, validation code, then provider module settings. Whether get() returns a shared
  // or a fresh instance depends on the provider's binding, not on this class.
  @Override
  public void injectMembers(MyAssignmentsSectionFragment instance) {
    injectAssignmentRepository(instance, assignmentRepositoryProvider.get());
    injectCheckInRepository(instance, checkInRepositoryProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectCheckInValidationCodeRepository(instance, checkInValidationCodeRepositoryProvider.get());
    injectProviderModuleSettingsRepository(instance, providerModuleSettingsRepositoryProvider.get());
  }

  // Writes the field with no null check, so passing null leaves the fragment's field null;
  // injectMembers uses this method and the four like it below.
  public static void injectAssignmentRepository(MyAssignmentsSectionFragment instance,
      AssignmentRepository assignmentRepository) {
    instance.assignmentRepository = assignmentRepository;
  }

  public static void injectCheckInRepository(MyAssignmentsSectionFragment instance,
      CheckInRepository checkInRepository) {
    instance.checkInRepository = checkInRepository;
  }

  public static void injectConfigurationRepository(MyAssignmentsSectionFragment instance,
      ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  public static void injectCheckInValidationCodeRepository(MyAssignmentsSectionFragment instance,
      CheckInValidationCodeRepository checkInValidationCodeRepository) {
    instance.checkInValidationCodeRepository = checkInValidationCodeRepository;
  }

  // This is the last field injectMembers sets; if an earlier provider's get() throws, this field
  // and any other unset fields stay unassigned.
  public static void injectProviderModuleSettingsRepository(MyAssignmentsSectionFragment instance,
      ProviderModuleSettingsRepository providerModuleSettingsRepository) {
    instance.providerModuleSettingsRepository = providerModuleSettingsRepository;
  }
}
