/*
 * Callback that receives the new snapped item position whenever it changes.
 */
package com.lansario.lansario.ui.home;

public interface OnSnapPositionChangeListener {
  void onSnapPositionChange(int position);
}
