/*
 * Builds a credential string by putting the Bearer scheme and one space in front of the stored
 * token.
 */
package com.lansario.lansario.network.general.authentication;

import com.lansario.lansario.network.general.Authentication;

public class BearerAuthentication implements Authentication {

    private final String token;

    public BearerAuthentication(String token) {
        this.token = token;
    }

    @Override
    public String token() {
        return "Bearer " + token;
    }

}
