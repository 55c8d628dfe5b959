package com.telnonor.gb.standard.network.sso;

import android.content.Context;

import com.telnonor.gb.standard.BuildConfig;
import com.telnonor.gb.standard.util.prefs.SsoPrefs;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Client of the SSO service. The host comes from the app config (SsoPrefs); the service paths are
 * absolute, so only scheme, host and port of it count.
 */
public class SsoRestClient {

    private Retrofit retrofit;
    private SsoService service;
    private Context context;

    @Inject
    public SsoRestClient(Context context) {
        this.context = context;
        configureRetrofit();
    }

    private void configureRetrofit() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        httpClientBuilder.addInterceptor(loggingInterceptor);

        httpClientBuilder.addInterceptor(chain -> {
            Request original = chain.request();
            Request.Builder requestBuilder = original.newBuilder()
                    .header("Accept", "application/json")
                    .method(original.method(), original.body());

            Request request = requestBuilder.build();

            return chain.proceed(request);
        });

        OkHttpClient httpClient = httpClientBuilder.build();

        retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(SsoPrefs.getHost(context))
                .client(httpClient)
                .build();

        service = retrofit.create(SsoService.class);
    }

    public SsoService getService() {
        return service;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
