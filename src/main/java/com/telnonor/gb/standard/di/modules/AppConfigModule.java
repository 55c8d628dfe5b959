/*
 * Builds an AppConfigRestClient from the constructor's Context and exposes its AppConfigService,
 * both as singletons, and binds AppConfigPresenter to its implementation.
 */
package com.telnonor.gb.standard.di.modules;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.impl.AppConfigPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.AppConfigPresenter;
import com.telnonor.gb.standard.network.config.AppConfigRestClient;
import com.telnonor.gb.standard.network.config.AppConfigService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppConfigModule {

    /**
     * Kept for the module's lifetime; provideRestClient is its only reader.
     */
    private Context context;

    public AppConfigModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    AppConfigService provideAppConfigService(AppConfigRestClient restClient) {
        return restClient.getService();
    }

    @Provides
    @Singleton
    AppConfigRestClient provideRestClient() {
        return new AppConfigRestClient(context);
    }

    /**
     * Unscoped, unlike the two network bindings above.
     */
    @Provides
    AppConfigPresenter providePresenter(AppConfigPresenterImpl appConfigPresenter) {
        return appConfigPresenter;
    }

}
