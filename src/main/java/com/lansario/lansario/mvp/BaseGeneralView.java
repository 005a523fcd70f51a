/*
 * View side of the presenter contract: it shows API errors together with the presenter that
 * received them, shows loading dialogs and toasts, supplies a Context, and opens the main or
 * add-provider screen.
 */
package com.lansario.lansario.mvp;

import android.content.Context;

import com.lansario.lansario.model.apierrors.SErrorGet;

public interface BaseGeneralView<T> extends BaseView {

    void showApiError(SErrorGet errorGet, String errorBody, BaseGeneralPresenter basePresenter);

    void showLoadingDialog(int message);

    void dismissLoadingDialog();

    Context getContext();

    void openMainScreen();

    void openAddProviderScreen();

    void showToastMessage(int message);

    void showToastMessage(String message);
}
