/*
 * Declares a single method that receives a MyAssignmentsSectionFragment for member injection.
 */
package com.lansario.lansario.update.ui.home.myassignmentssection;

public interface MyAssignmentsSectionFragment_GeneratedInjector  {
  void injectMyAssignmentsSectionFragment(MyAssignmentsSectionFragment myAssignmentsSectionFragment);
}
