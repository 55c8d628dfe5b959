/*
 * Builds the Retrofit service for the app's REST API and keeps it for the life of the instance.
 * The constructor runs configureRetrofit once, assembling an OkHttp client with body logging in
 * debug builds, an interceptor that asks for JSON, and TokenAuthenticator. OkHttp calls the
 * authenticator on a 401. It fetches a new token synchronously through SsoRestClient in
 * getNewAuthToken, stores it in AuthPrefs and replays the request with the new headers, or logs
 * the user out. The base URL is read from ApiPrefs only when the client is built, so a later host
 * change needs a new instance.
 */
package com.telnonor.gb.standard.network.api;

import android.content.Context;

import com.telnonor.gb.standard.BuildConfig;
import com.telnonor.gb.standard.network.model.sso.LoginResponse;
import com.telnonor.gb.standard.network.model.sso.RefreshTokenRequest;
import com.telnonor.gb.standard.network.sso.SsoRestClient;
import com.telnonor.gb.standard.util.Util;
import com.telnonor.gb.standard.util.prefs.ApiPrefs;
import com.telnonor.gb.standard.util.prefs.AppConfigPrefs;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.io.IOException;
import java.util.Arrays;

import javax.inject.Inject;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

public class ApiRestClient {

    /**
     * If a failed request's URL contains this path, the authenticator logs the user out instead of
     * attempting another refresh.
     */
    private static final String REFRESH_TOKEN_ENDPOINT = "api/v1/mobile/account/login";
    private static final String REFRESH_TOKEN_TAG = "REFRESH_TOKEN";
    private Retrofit retrofit;
    private ApiService service;
    private Context context;

    @Inject
    public ApiRestClient(Context context) {
        this.context = context;
        configureRetrofit();
    }

    private void configureRetrofit() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Full request and response bodies are logged only in debug builds; release builds log
        // nothing.
        loggingInterceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        httpClientBuilder.addInterceptor(loggingInterceptor);

        httpClientBuilder.addInterceptor(chain -> {
            Request original = chain.request();
            // header() replaces any existing Accept value rather than adding a second one, so
            // every request carries exactly one JSON Accept header.
            Request.Builder requestBuilder = original.newBuilder()
                    .header("Accept", "application/json")
                    .method(original.method(), original.body());

            Request request = requestBuilder.build();

            return chain.proceed(request);
        });

        // OkHttp calls this on a 401 response, and whatever Request it returns is sent in place of
        // the failed one.
        httpClientBuilder.authenticator(new TokenAuthenticator());

        OkHttpClient httpClient = httpClientBuilder.build();

        // The RxJava call adapter lets ApiService methods return RxJava types, and Gson maps JSON
        // bodies to the model classes.
        retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(ApiPrefs.getHost(context))
                .client(httpClient)
                .build();

        service = retrofit.create(ApiService.class);
    }

    // Retries an unauthorized request with a refreshed token; logs the user out if refreshing fails.
    private class TokenAuthenticator implements Authenticator {

        @Override
        public Request authenticate(Route route, Response response) throws IOException {
            // A null return makes OkHttp stop retrying and deliver the 401 to the caller. That
            // happens when the user is not logged in, after a logout, or when a refresh fails.
            Request request = null;

            if (AuthPrefs.isUserLoggedIn(context)) {
                // A challenge on the refresh endpoint itself is not retried; the user is logged
                // out instead.
                if (response.request().url().toString().contains(REFRESH_TOKEN_ENDPOINT)) {
                    Util.logout(context);
                } else {
                    // This blocking network call runs on the thread OkHttp uses for the failed
                    // call; null means the refresh failed.
                    LoginResponse loginResponse = getNewAuthToken();

                    // Only a status of exactly "ok" counts as success. The failed request is then
                    // rebuilt with the three new auth header values, replacing the old ones.
                    if (loginResponse != null && loginResponse.getStatus().equals("ok")) {
                        request = response.request()
                                .newBuilder()
                                .header("mlg-login", loginResponse.getMlgLogin())
                                .header("account-token", loginResponse.getAccountToken())
                                .header("remember-me", loginResponse.getRememberMe())
                                .build();
                    } else {
                        Util.logout(context);
                    }
                }
            }

            return request;
        }
    }

    /**
     * Builds a refresh request from the stored client credentials and remember-me token and
     * executes it synchronously. On an HTTP 2xx it saves the new tokens to AuthPrefs and returns
     * the body. Any other status code, an IOException or a RuntimeException is logged and yields
     * null, which leads the authenticator to log the user out.
     */
    private LoginResponse getNewAuthToken() {
        try {
            SsoRestClient restClient = new SsoRestClient(context);
            RefreshTokenRequest refreshTokenRequest = RefreshTokenRequest.RefreshTokenRequestBuilder.aRefreshTokenRequest()
                    .withClientId(AppConfigPrefs.getClientId(context))
                    .withClientSecret(AppConfigPrefs.getClientSecret(context))
                    .withDeviceToken("noPush")
                    .withRememberMeToken(AuthPrefs.getRememberMe(context))
                    .withType("android")
                    .build();

            // execute() blocks until the refresh response arrives, so the retried request waits
            // for the new token.
            retrofit2.Response<LoginResponse> response = restClient.getService().refreshToken(refreshTokenRequest).execute();

            if (response.isSuccessful()) {

                Timber.i("%s %s", REFRESH_TOKEN_TAG, "token refreshed");
                // The tokens are saved before the retry, so later requests and future refreshes
                // use the new values.
                AuthPrefs.setAuthPrefs(context, response.body().getAccountToken(), response.body().getRememberMe(),
                        response.body().getMlgLogin(), response.body().getMlgId());

                return response.body();
            } else {
                Timber.tag(ApiRestClient.class.getSimpleName()).e(String.valueOf(response.code()));
            }
        } catch (IOException | RuntimeException e) {
            // RuntimeException is caught as well, so an error while building or parsing the
            // refresh becomes a null result and a logout instead of escaping into OkHttp.
            Timber.tag(ApiRestClient.class.getSimpleName()).e(Arrays.toString(e.getStackTrace()));
        }

        return null;
    }

    /**
     * Returns the same instance for the client's lifetime; it is created once in the constructor.
     */
    public ApiService getService() {
        return service;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
