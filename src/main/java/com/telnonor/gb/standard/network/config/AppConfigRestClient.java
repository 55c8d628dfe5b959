package com.telnonor.gb.standard.network.config;

import android.content.Context;

import com.telnonor.gb.standard.BuildConfig;
import com.telnonor.gb.standard.R;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Client of the app-config service. Its base URL is the one setting shipped with the app
 * (R.string.app_config_base_url); the config it returns names the hosts of the other services.
 */
public class AppConfigRestClient {

    private Retrofit retrofit;
    private AppConfigService service;
    private Context context;

    @Inject
    public AppConfigRestClient(Context context) {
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
                .baseUrl(context.getString(R.string.app_config_base_url))
                .client(httpClient)
                .build();

        service = retrofit.create(AppConfigService.class);
    }

    public AppConfigService getService() {
        return service;
    }
}
