// Stand-in for the Facebook SDK (the Facebook login service is not rebuilt).
package com.facebook;

/**
 * Why a Graph request failed.
 */
public final class FacebookRequestError {
    private final String errorMessage;

    public FacebookRequestError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorUserMessage() {
        return errorMessage;
    }
}
