/*
 * Connect presenter contract that also receives the SDeviceToken returned by a token registration
 * request.
 */
package com.lansario.lansario.mvp;

import com.lansario.lansario.model.SDeviceToken;

public interface BaseRegisterNotificationsTokenPresenter extends BaseConnectPresenter {
	public void getResultFromRegisterTokenRequest(SDeviceToken sDeviceToken);
}
