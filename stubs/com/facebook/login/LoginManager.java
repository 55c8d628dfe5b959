// Stand-in for the Facebook SDK's login (the Facebook login service is not rebuilt).
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;

import org.json.JSONObject;

import java.util.Collection;

/**
 * A login answers, on the main thread after the current message, the callback registered at that
 * time: with the identity of the system property "standin.facebook.identity" (see FacebookSdk) as a
 * LoginResult; onCancel when no identity is set; onError when no
 * app id was set or the identity lacks "id" or "token".
 */
public class LoginManager {
    private static final LoginManager instance = new LoginManager();

    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        new Handler(Looper.getMainLooper()).post(this::answer);
    }

    private void answer() {
        FacebookCallback<LoginResult> callback = this.callback;
        if (callback == null) {
            return;
        }
        String applicationId = FacebookSdk.getApplicationId();
        if (applicationId == null || applicationId.isEmpty()) {
            callback.onError(new FacebookException("The Facebook app id is not set."));
            return;
        }
        JSONObject identity;
        try {
            identity = FacebookSdk.getIdentity();
        } catch (FacebookException e) {
            callback.onError(e);
            return;
        }
        if (identity == null) {
            callback.onCancel();
            return;
        }
        String userId = identity.optString("id");
        String token = identity.optString("token");
        if (userId.isEmpty() || token.isEmpty()) {
            callback.onError(new FacebookException(FacebookSdk.IDENTITY_PROPERTY + " needs \"id\" and \"token\"."));
            return;
        }
        callback.onSuccess(new LoginResult(new AccessToken(token, userId)));
    }
}
