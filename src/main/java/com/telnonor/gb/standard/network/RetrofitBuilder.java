/*
 * Builds a Retrofit instance for a single base URL: an OkHttp client that logs in debug builds and
 * forces a JSON Accept header, with RxJava call adapters and Gson conversion on top. Each call
 * creates a new client and Retrofit, so nothing is shared between the services built with it.
 */
package com.telnonor.gb.standard.network;

import com.telnonor.gb.standard.BuildConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit set up as ApiRestClient sets up its own (logging, JSON accept header, RxJava calls, Gson),
 * for the clients of the other services.
 */
public class RetrofitBuilder {

    /**
     * Retrofit requires baseUrl to end in '/', so callers must pass it with the trailing slash.
     */
    public static Retrofit build(String baseUrl) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Full bodies are logged in debug builds and nothing in release builds.
        loggingInterceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        httpClientBuilder.addInterceptor(loggingInterceptor);

        // Interceptors run in the order they are added, so the logged request does not yet carry
        // the Accept header set here.
        httpClientBuilder.addInterceptor(chain -> {
            Request original = chain.request();
            // header() replaces any Accept value the request already had; the method and body are
            // carried over as they were.
            Request.Builder requestBuilder = original.newBuilder()
                    .header("Accept", "application/json")
                    .method(original.method(), original.body());

            Request request = requestBuilder.build();

            return chain.proceed(request);
        });

        return new Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .client(httpClientBuilder.build())
                .build();
    }
}
