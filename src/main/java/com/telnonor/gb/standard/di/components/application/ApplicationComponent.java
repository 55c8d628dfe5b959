/*
 * Declares the app-wide singleton graph built from ApiModule. It exposes the REST client, the
 * service and two Retrofit bindings, which the competition components reach by listing this
 * interface as a dependency.
 */
package com.telnonor.gb.standard.di.components.application;

import com.telnonor.gb.standard.di.modules.ApiModule;
import com.telnonor.gb.standard.network.api.ApiRestClient;
import com.telnonor.gb.standard.network.api.ApiService;

import dagger.Component;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Singleton
@Component(modules = {
        ApiModule.class})
public interface ApplicationComponent {
    ApiRestClient restClient();

    ApiService restService();

    Retrofit retrofit();

    // The name qualifier makes this a separate binding from retrofit(), so the two may be built
    // differently.
    @Named("ApiRetrofit")
    Retrofit retrofitNamed();
}
