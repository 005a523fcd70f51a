/*
 * Supplies the complete Authorization header value that StringRequestBase puts on each
 * authenticated request.
 */
package com.lansario.lansario.network.general;

public interface Authentication {
    String token();
}
