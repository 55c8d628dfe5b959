// Stand-in for the Facebook SDK (the Facebook login service is not rebuilt).
package com.facebook;

/**
 * A login or request failure.
 */
public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
