/*
 * Factory for CheckInValidationCodeRepository, which takes no dependencies. One shared factory
 * object serves every caller, while get() still constructs a new repository on each call.
 */
package com.lansario.lansario.update.data.repository.code;

import dagger.internal.Factory;

public final class CheckInValidationCodeRepository_Factory implements Factory<CheckInValidationCodeRepository> {
  @Override
  public CheckInValidationCodeRepository get() {
    return newInstance();
  }

  public static CheckInValidationCodeRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckInValidationCodeRepository newInstance() {
    return new CheckInValidationCodeRepository();
  }

  /**
   * The holder class delays creating INSTANCE until create() first touches it, and JVM class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final CheckInValidationCodeRepository_Factory INSTANCE = new CheckInValidationCodeRepository_Factory();
  }
}
