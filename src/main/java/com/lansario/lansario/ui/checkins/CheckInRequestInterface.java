/*
 * Callback for one create-check-in request: success delivers the server's check-in, failure an
 * error text.
 */
package com.lansario.lansario.ui.checkins;

import com.lansario.lansario.model.SCheckIn;

public interface CheckInRequestInterface {

    void createCheckInResponse(SCheckIn checkIn);

    void createCheckInError(String error);
}
