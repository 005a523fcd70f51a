/*
 * Declares a single method that receives a PayRunsActivity for member injection.
 */
package com.lansario.lansario.update.ui.payslips;

public interface PayRunsActivity_GeneratedInjector  {
  void injectPayRunsActivity(PayRunsActivity payRunsActivity);
}
