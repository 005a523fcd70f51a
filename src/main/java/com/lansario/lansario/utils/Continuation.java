/*
 * Callback with a single method, call, that receives a result of type T.
 */
package com.lansario.lansario.utils;

public interface Continuation<T> {
    void call(T result);
}
