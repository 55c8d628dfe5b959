/*
 * Retrofit interface with three GET calls to the same config.json path, differing only in the
 * fixed id query value; each returns an RxJava Observable of the deserialized AppConfig.
 */
package com.telnonor.gb.standard.network.config;

import com.telnonor.gb.standard.network.model.app_config.AppConfig;

import retrofit2.http.GET;

import rx.Observable;

public interface AppConfigService {

    @GET("player/config.json?id=android_gamebattles_staging")
    Observable<AppConfig> getStagingAppConfig();

    @GET("player/config.json?id=gamebattles_android_2")
    Observable<AppConfig> getProductionConfig();

    @GET("player/config.json?id=android_gamebattles_production")
    Observable<AppConfig> getStagingProductionConfig();
}
