/*
 * Adds calendar callbacks to the assignments contract: a refresh, success flags for saving and
 * removing, and the permission result.
 */
package com.lansario.lansario.mvp;

public interface BaseCalendarPresenter extends BaseAssignmentsPresenter {

	public void refreshItemsAfterCalendarOperation();

	public void showMessageSavingToCalendar(boolean success);

	public void showMessageRemovingFromCalendar(boolean success);

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
