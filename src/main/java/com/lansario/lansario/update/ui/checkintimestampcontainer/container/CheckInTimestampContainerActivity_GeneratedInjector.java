package com.lansario.lansario.update.ui.checkintimestampcontainer.container;

/**
 * Contract that a Dagger component implements to inject a CheckInTimestampContainerActivity's
 * fields.
 */
public interface CheckInTimestampContainerActivity_GeneratedInjector {
  void injectCheckInTimestampContainerActivity(CheckInTimestampContainerActivity checkInTimestampContainerActivity);
}
