/*
 * Creates one ApiRestClient from the Context given at construction and exposes its service and
 * Retrofit instance as bindings. Every method is @Singleton, so within one component each value is
 * built once and then shared.
 */
package com.telnonor.gb.standard.di.modules;

import android.content.Context;

import com.telnonor.gb.standard.network.api.ApiRestClient;
import com.telnonor.gb.standard.network.api.ApiService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public class ApiModule {

    /**
     * Kept for the module's lifetime; provideRestClient is its only reader.
     */
    private Context context;

    public ApiModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    ApiService provideService(ApiRestClient restClient) {
        return restClient.getService();
    }

    @Provides
    @Singleton
    ApiRestClient provideRestClient() {
        return new ApiRestClient(context);
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(ApiRestClient restClient) {
        return restClient.getRetrofit();
    }

    @Provides
    @Singleton
    @Named("ApiRetrofit")
    Retrofit provideApiRetrofitNamed(ApiRestClient restClient) {
        return restClient.getRetrofit();
    }

}
