/*
 * Launch screen that decides where the user goes first. onCreate injects the presenter, makes sure
 * an app config is stored and attaches itself as the presenter's view. With no network it jumps to
 * the offline screen; otherwise it asks the presenter for the app config. The presenter answers
 * through onAppConfig, which sends an "app_loaded" analytics event and then routes to maintenance,
 * forced update, main or onboarding. The attach in onCreate is paired with the detach in
 * onDestroy.
 */
package com.telnonor.gb.standard.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.telnonor.gb.standard.di.components.DaggerAppConfigComponent;
import com.telnonor.gb.standard.di.modules.AppConfigModule;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.mvp.presenter.interfaces.AppConfigPresenter;
import com.telnonor.gb.standard.mvp.view.AppConfigView;
import com.telnonor.gb.standard.network.model.app_config.AppConfig;
import com.telnonor.gb.standard.service.AppConfigAppService;
import com.telnonor.gb.standard.util.ActivityUtils;
import com.telnonor.gb.standard.util.Util;
import com.telnonor.gb.standard.util.prefs.AppConfigPrefs;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;
import com.telnonor.gb.standard.util.prefs.MixpanelPrefs;
import com.zplesac.connectionbuddy.ConnectionBuddy;

import javax.inject.Inject;

import org.json.JSONObject;

import timber.log.Timber;

public class SplashActivity extends BaseActivity implements AppConfigView {

    @Inject
    AppConfigPresenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to run before mPresenter is used below, since the field stays null until
        // then.
        DaggerAppConfigComponent.builder()
                .appConfigModule(new AppConfigModule(getApplicationContext()))
                .contextModule(new ContextModule(getApplicationContext()))
                .build().inject(SplashActivity.this);

        // Stores the release config only when none is set yet, so a config chosen earlier is kept.
        if (!AppConfigPrefs.isSetAppConfig(getApplicationContext())) {
            AppConfigPrefs.setReleaseAppConfig(getApplicationContext());
        }

        // Attached before getAppConfig so the presenter has a view to deliver onAppConfig to.
        mPresenter.attachView(this);

        // Without a connection no config request is made, and the offline screen replaces the
        // whole back stack.
        if (!ConnectionBuddy.getInstance().hasNetworkConnection()) {
            ActivityUtils.startNewActivityAndClearStack(SplashActivity.this, OfflineActivity.class);
        } else {
            mPresenter.getAppConfig();
        }
    }

    @Override
    public void onAppConfig(AppConfig appConfig) {
        sendMixpanelEvent();
        if (!appConfig.getStatus().isActive()) {
            Intent intent = new Intent(SplashActivity.this, InfoMaintenanceActivity.class);
            intent.putExtra("offline_msg", appConfig.getStatus().getOfflineMessage());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (Util.checkUpdate(appConfig.getVersion().getMinimumVersion())) {
            Intent intent = new Intent(SplashActivity.this, InfoUpdateActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            // The background config service is started only on the normal path.
            startService(new Intent(SplashActivity.this, AppConfigAppService.class));
            if (AuthPrefs.isUserLoggedIn(getApplicationContext())) {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(SplashActivity.this, OnboardingActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * This screen shows no loading indicator, so both loading callbacks are empty.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    private void sendMixpanelEvent() {
        MixpanelAPI mixPanel = MixpanelAPI.getInstance(getApplicationContext(), MixpanelPrefs.getMixpanelToken(getApplicationContext()));
        try {
            JSONObject props = new JSONObject();
            props.put("embed_location", "android-gb-app");
            // A user with no stored id is reported with mlg_id "0".
            props.put("mlg_id", AuthPrefs.getMlgId(getApplicationContext()) == null ? "0" : AuthPrefs.getMlgId(getApplicationContext()));
            mixPanel.track("app_loaded", props);
            mixPanel.flush();
        } catch (Exception e) {
            Timber.tag(SplashActivity.class.getSimpleName()).e(e.getLocalizedMessage());
        }
    }
}
