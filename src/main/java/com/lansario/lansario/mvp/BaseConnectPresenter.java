/*
 * Connection contract whose four methods all default to doing nothing, so an implementer overrides
 * only the ones it needs.
 */
package com.lansario.lansario.mvp;

import com.lansario.lansario.model.SEmployee;
import com.lansario.lansario.model.SProvider;

public interface BaseConnectPresenter extends BaseGeneralPresenter {

    default void connect(SProvider sProvider) {
    }

    default  void getMeEmployeeData() {
    }

    default void getMeEmployeeResult(SEmployee sEmployee) {
    }

    default void authenticateResult(String errorBody) {
    }
}
