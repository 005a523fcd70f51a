package com.lansario.lansario.update.ui.checkintimestampcontainer.timestamps;

/**
 * Contract that a Dagger component implements to inject a TimestampsFragment's fields.
 */
public interface TimestampsFragment_GeneratedInjector {
  void injectTimestampsFragment(TimestampsFragment timestampsFragment);
}
