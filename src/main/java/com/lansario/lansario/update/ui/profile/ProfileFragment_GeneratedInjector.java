/*
 * Declares a single method that receives a ProfileFragment for member injection.
 */
package com.lansario.lansario.update.ui.profile;

public interface ProfileFragment_GeneratedInjector  {
  void injectProfileFragment(ProfileFragment profileFragment);
}
