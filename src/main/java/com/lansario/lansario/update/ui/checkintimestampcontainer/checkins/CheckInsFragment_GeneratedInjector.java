package com.lansario.lansario.update.ui.checkintimestampcontainer.checkins;

/**
 * Contract that a Dagger component implements to fill a CheckInsFragment's fields.
 */
public interface CheckInsFragment_GeneratedInjector {
  void injectCheckInsFragment(CheckInsFragment checkInsFragment);
}
