/*
 * Injects the single AssignmentRepository field of a CheckInTimestampContainerActivity. On each
 * call, injectMembers asks the stored Provider for a repository and hands it to the static setter,
 * which writes the activity field directly.
 */
package com.lansario.lansario.update.ui.checkintimestampcontainer.container;

import com.lansario.lansario.update.data.repository.assignment.AssignmentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInTimestampContainerActivity_MembersInjector implements MembersInjector<CheckInTimestampContainerActivity> {
  private final Provider<AssignmentRepository> assignmentRepositoryProvider;

  public CheckInTimestampContainerActivity_MembersInjector(
      Provider<AssignmentRepository> assignmentRepositoryProvider) {
    this.assignmentRepositoryProvider = assignmentRepositoryProvider;
  }

  public static MembersInjector<CheckInTimestampContainerActivity> create(
      Provider<AssignmentRepository> assignmentRepositoryProvider) {
    return new CheckInTimestampContainerActivity_MembersInjector(assignmentRepositoryProvider);
  }

  @Override
  public void injectMembers(CheckInTimestampContainerActivity instance) {
    injectAssignmentRepository(instance, assignmentRepositoryProvider.get());
  }

  public static void injectAssignmentRepository(CheckInTimestampContainerActivity instance,
      AssignmentRepository assignmentRepository) {
    // The assignment overwrites any earlier value, so calling injectMembers twice replaces the
    // repository with whatever the Provider returns at that time.
    instance.assignmentRepository = assignmentRepository;
  }
}
