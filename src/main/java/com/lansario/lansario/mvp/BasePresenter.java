/*
 * Two-call lifecycle contract; AbstractPresenter closes its registered resources in stop and
 * leaves start empty.
 */
package com.lansario.lansario.mvp;

public interface BasePresenter {

    void start();

    void stop();

}
