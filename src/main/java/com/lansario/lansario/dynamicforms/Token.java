package com.lansario.lansario.dynamicforms;

/**
 * Holds the access token of the current provider for the whole process, so form elements can
 * download protected files without being handed it. The last setToken call wins.
 */
public class Token {

    private static String token;

    public static String getToken() {
        return token;
    }

    public static void setToken(String token) {
        Token.token = token;
    }
}
