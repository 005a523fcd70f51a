/*
 * Populates a TimestampsFragment's AssignmentRepository and TimestampRepository fields. The
 * constructor stores one Provider per field. Each injectMembers call reads both Providers and
 * passes the values to static setters, which assign the fragment fields directly; the injector
 * keeps no state beyond the two Providers.
 */
package com.lansario.lansario.update.ui.checkintimestampcontainer.timestamps;

import com.lansario.lansario.update.data.repository.assignment.AssignmentRepository;
import com.lansario.lansario.update.data.repository.timestamp.TimestampRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimestampsFragment_MembersInjector implements MembersInjector<TimestampsFragment> {
  private final Provider<AssignmentRepository> assignmentRepositoryProvider;

  private final Provider<TimestampRepository> timestampRepositoryProvider;

  public TimestampsFragment_MembersInjector(
      Provider<AssignmentRepository> assignmentRepositoryProvider,
      Provider<TimestampRepository> timestampRepositoryProvider) {
    this.assignmentRepositoryProvider = assignmentRepositoryProvider;
    this.timestampRepositoryProvider = timestampRepositoryProvider;
  }

  public static MembersInjector<TimestampsFragment> create(
      Provider<AssignmentRepository> assignmentRepositoryProvider,
      Provider<TimestampRepository> timestampRepositoryProvider) {
    return new TimestampsFragment_MembersInjector(assignmentRepositoryProvider, timestampRepositoryProvider);
  }

  @Override
  public void injectMembers(TimestampsFragment instance) {
    // The assignment repository is set before the timestamp repository, so if the second Provider
    // fails, the fragment is left with only the first field filled.
    injectAssignmentRepository(instance, assignmentRepositoryProvider.get());
    injectTimestampRepository(instance, timestampRepositoryProvider.get());
  }

  public static void injectAssignmentRepository(TimestampsFragment instance,
      AssignmentRepository assignmentRepository) {
    instance.assignmentRepository = assignmentRepository;
  }

  public static void injectTimestampRepository(TimestampsFragment instance,
      TimestampRepository timestampRepository) {
    // This setter is static, so a caller that holds a TimestampRepository can set the field
    // without the Providers or injectMembers.
    instance.timestampRepository = timestampRepository;
  }
}
