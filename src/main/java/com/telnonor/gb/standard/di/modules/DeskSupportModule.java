/*
 * Binds DeskSupportPresenter to its implementation and builds a DeskSupportRestClient from the
 * constructor's Context, exposing that client's DeskSupportService.
 */
package com.telnonor.gb.standard.di.modules;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.impl.DeskSupportPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.DeskSupportPresenter;
import com.telnonor.gb.standard.network.desk_support.DeskSupportRestClient;
import com.telnonor.gb.standard.network.desk_support.DeskSupportService;

import dagger.Module;
import dagger.Provides;

@Module
public class DeskSupportModule {

    /**
     * Kept for the module's lifetime; provideRestClient is its only reader.
     */
    private Context context;

    public DeskSupportModule(Context context) {
        this.context = context;
    }

    @Provides
    DeskSupportPresenter providePresenter(DeskSupportPresenterImpl presenter) {
        return presenter;
    }

    /**
     * Neither this nor provideRestClient is scoped, so each injection of the service first builds
     * a new rest client.
     */
    @Provides
    DeskSupportService provideService(DeskSupportRestClient restClient) {
        return restClient.getService();
    }

    @Provides
    DeskSupportRestClient provideRestClient() {
        return new DeskSupportRestClient(context);
    }

}
