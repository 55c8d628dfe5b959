package com.telnonor.gb.standard.network.store;

import android.content.Context;

import com.telnonor.gb.standard.BuildConfig;
import com.telnonor.gb.standard.util.prefs.StorePrefs;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Client of the store service; the host comes from the app config (StorePrefs).
 */
public class StoreRestClient {

    private Retrofit retrofit;
    private StoreApiService service;
    private Context context;

    @Inject
    public StoreRestClient(Context context) {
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
                .baseUrl(StorePrefs.getHost(context))
                .client(httpClient)
                .build();

        service = retrofit.create(StoreApiService.class);
    }

    public StoreApiService getService() {
        return service;
    }
}
