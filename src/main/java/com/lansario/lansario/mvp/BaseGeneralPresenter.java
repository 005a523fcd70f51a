/*
 * Contract shared by presenters: the lifecycle from BasePresenter plus error reporting, loading
 * dialogs, context and view access, current provider lookup and expired provider handling.
 */
package com.lansario.lansario.mvp;

import android.content.Context;

import com.lansario.lansario.model.SProvider;

public interface BaseGeneralPresenter extends BasePresenter {

    void sendApiErrorToView(String errorBody);

    void showLoadingDialog(int message);

    void dismissLoadingDialog();

    Context getContext();

    BaseGeneralView getView();

    void invalidateExpiredProvider();

    SProvider getCurrentProvider();
}
