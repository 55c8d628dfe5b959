package com.telnonor.gb.standard.network.config;

import android.content.Context;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.network.RetrofitBuilder;

import javax.inject.Inject;

/**
 * Client of the app-config service. Its base URL is the one setting shipped with the app
 * (R.string.app_config_base_url); the config it returns names the hosts of the other services.
 */
public class AppConfigRestClient {

    private AppConfigService service;

    @Inject
    public AppConfigRestClient(Context context) {
        service = RetrofitBuilder.build(context.getString(R.string.app_config_base_url)).create(AppConfigService.class);
    }

    public AppConfigService getService() {
        return service;
    }
}
