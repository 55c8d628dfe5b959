/*
 * Shows the service-offline message and lets the user retry or contact support. On creation it
 * injects an AppConfigPresenter, attaches itself as the view, starts AppConfigAppService if Util
 * reports it is not running, and shows the text passed in the "offline_msg" extra. Try again opens
 * OfflineActivity when there is no network; otherwise it asks the presenter for the app
 * configuration. onAppConfig() leaves this screen only when the status is active, and it then goes
 * to the update screen, the main screen or onboarding.
 */
package com.telnonor.gb.standard.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.DaggerAppConfigComponent;
import com.telnonor.gb.standard.di.modules.AppConfigModule;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.mvp.presenter.interfaces.AppConfigPresenter;
import com.telnonor.gb.standard.mvp.view.AppConfigView;
import com.telnonor.gb.standard.network.model.app_config.AppConfig;
import com.telnonor.gb.standard.service.AppConfigAppService;
import com.telnonor.gb.standard.util.ActivityUtils;
import com.telnonor.gb.standard.util.ModalUtils;
import com.telnonor.gb.standard.util.Util;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;
import com.zplesac.connectionbuddy.ConnectionBuddy;

import javax.inject.Inject;

public class InfoMaintenanceActivity extends BaseActivity implements AppConfigView {

    @BindView(R.id.tv_offline_msg) TextView mOfflineMsg;
    @Inject AppConfigPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_maintenance);
        ButterKnife.bind(this);
        initDagger();
        mPresenter.attachView(this);
        if (!Util.isAppConfigServiceStarted(getApplicationContext())) {
            Intent intent = new Intent(this, AppConfigAppService.class);
            startService(intent);
        }
        Bundle bundle = getIntent().getExtras();
        // With no extras at all, the message view keeps the text it already has.
        if(bundle!= null) {
            // If the bundle lacks the key, getString returns null, and the TextView shows that as
            // empty text.
            String message = bundle.getString("offline_msg");
            mOfflineMsg.setText(message);
        }
    }

    private void initDagger() {
        DaggerAppConfigComponent.builder()
                .appConfigModule(new AppConfigModule(getApplicationContext()))
                .contextModule(new ContextModule(getApplicationContext()))
                .build()
                .inject(this);
    }

    @OnClick(R.id.btn_twitter)
    void onClickTwitterBtn() {
        try {
            // getPackageInfo throws NameNotFoundException when the Twitter app is not installed.
            // That, or a failure to start the intent, falls through to opening the web profile
            // with Util.openInOtherApp.
            this.getPackageManager().getPackageInfo("com.twitter.android", 0);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?user_id="+385054455));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            Util.openInOtherApp(this, this.getPackageManager(), Uri.parse("https://twitter.com/examplesupport"));
        }
    }

    @Override
    public void onAppConfig(AppConfig appConfig) {
        // The spinner shown by onClickTryAgain() is hidden whatever the status turns out to be.
        hideLoading();
        // An inactive status does nothing, which leaves this screen in place for another try.
        if(appConfig.getStatus().isActive()) {
            // When checkUpdate returns true, InfoUpdateActivity starts in a cleared task, so
            // pressing back cannot return here.
            if (Util.checkUpdate(appConfig.getVersion().getMinimumVersion())) {
                Intent intent = new Intent(this, InfoUpdateActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                // Otherwise the config service is started, then the saved login state picks
                // MainActivity or OnboardingActivity, and finish() takes this screen off the back
                // stack.
                Intent intent = new Intent(this, AppConfigAppService.class);
                startService(intent);
                if (AuthPrefs.isUserLoggedIn(getApplicationContext())) {
                    Intent intent1 = new Intent(this, MainActivity.class);
                    startActivity(intent1);
                    finish();
                } else {
                    Intent intent2 = new Intent(this, OnboardingActivity.class);
                    startActivity(intent2);
                    finish();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @OnClick(R.id.try_again)
    void onClickTryAgain() {
        if(!ConnectionBuddy.getInstance().hasNetworkConnection()) {
            // With no connection, the offline screen replaces the whole stack and no request is
            // sent.
            ActivityUtils.startNewActivityAndClearStack(this, OfflineActivity.class);
        } else {
            // The spinner is shown before the request, so that onAppConfig() or showError() hides it
            // even when the answer comes at once.
            showLoading();
            mPresenter.getAppConfig();
        }
    }

    @Override
    public void showLoading() {
        ModalUtils.showLoadingSpinner(getSupportFragmentManager(), false);
    }

    @Override
    public void hideLoading() {
        ModalUtils.hideLoadingSpinner(getSupportFragmentManager());
    }

    @Override
    public void showError(String error) {
        // The spinner is hidden before the error modal opens, so the two never show at the same
        // time.
        hideLoading();
        ModalUtils.showErrorModal(getSupportFragmentManager(), error);
    }
}
