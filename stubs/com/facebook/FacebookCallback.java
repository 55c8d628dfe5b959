// Stand-in for the Facebook SDK (the Facebook login service is not rebuilt).
package com.facebook;

/**
 * The outcome of a login.
 */
public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
