package com.telnonor.gb.standard.network.desk_support;

import android.content.Context;

import com.telnonor.gb.standard.BuildConfig;
import com.telnonor.gb.standard.util.prefs.DeskPrefs;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Client of the help desk service. The app config gives only a bare domain (DeskPrefs), so the
 * base URL is built from it.
 */
public class DeskSupportRestClient {

    private Retrofit retrofit;
    private DeskSupportService service;
    private Context context;

    @Inject
    public DeskSupportRestClient(Context context) {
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
                .baseUrl("http://" + DeskPrefs.getDomain(context) + "/")
                .client(httpClient)
                .build();

        service = retrofit.create(DeskSupportService.class);
    }

    public DeskSupportService getService() {
        return service;
    }
}
