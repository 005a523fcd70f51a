/*
 * Read and set access to a UI-blocked flag, which AbstractPresenter uses to run its
 * expired-provider flow only once.
 */
package com.lansario.lansario.mvp;

public interface BaseView<T> {

    boolean isUiBlocked();

    void setUiBlocked(boolean uiBlocked);
}
