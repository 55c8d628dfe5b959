/*
 * Runs the onboarding screen: a muted, looping background video plays behind a swipeable pager
 * with a page indicator, and the login, sign-up and discover buttons each open another activity.
 * In debug builds a settings label opens a dialog for choosing between the staging and production
 * app config. Pressing OK saves the choice and asks the injected presenter to fetch the config,
 * and onAppConfig then restarts the app from its launch activity and ends the process. The video
 * position is saved in onPause and restored in onResume and whenever the player becomes prepared,
 * so playback continues from where it stopped. The presenter is injected and attached in onCreate
 * and detached in onDestroy.
 */
package com.telnonor.gb.standard.ui.activities;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.IntentCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.BuildConfig;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.DaggerAppConfigComponent;
import com.telnonor.gb.standard.di.modules.AppConfigModule;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.mvp.presenter.interfaces.AppConfigPresenter;
import com.telnonor.gb.standard.mvp.view.AppConfigView;
import com.telnonor.gb.standard.network.model.app_config.AppConfig;
import com.telnonor.gb.standard.ui.adapters.onboarding.OnBoardingAdapter;
import com.telnonor.gb.standard.ui.widgets.CirclePageIndicator;
import com.telnonor.gb.standard.ui.widgets.MutedTextureVideoView;
import com.telnonor.gb.standard.util.ModalUtils;
import com.telnonor.gb.standard.util.prefs.AppConfigPrefs;

import javax.inject.Inject;

import timber.log.Timber;

public class OnboardingActivity extends BaseActivity implements AppConfigView {
    @BindView(R.id.video_view)
    MutedTextureVideoView mVideoView;

    @Inject
    AppConfigPresenter mAppConfigPresenter;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.viewPagerIndicator)
    CirclePageIndicator mViewPagerIndicator;

    @BindView(R.id.app_settings)
    TextView mAppConfigSettings;

    /**
     * Video playback position saved by onPause and read by onResume and the prepared listener; it
     * starts at 0, so the first playback begins at the start of the clip.
     */
    int currentVideoPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        // Must run before any @BindView field is used, because binding is what fills those fields
        // and hooks up the @OnClick handlers.
        ButterKnife.bind(this);

        // Initialize Dependency Injection
        DaggerAppConfigComponent.builder()
                .contextModule(new ContextModule(getApplicationContext()))
                .appConfigModule(new AppConfigModule(getApplicationContext()))
                .build()
                .inject(this);
        // Attached only after inject(this), since mAppConfigPresenter stays null until the
        // component has filled it.
        mAppConfigPresenter.attachView(this);

        // The config switcher exists only in debug builds; in release builds the label is hidden
        // and its listener cleared, so showSettings cannot be reached from it.
        if (BuildConfig.DEBUG) {
            mAppConfigSettings.setVisibility(View.VISIBLE);
            mAppConfigSettings.setOnClickListener(view -> showSettings());
        } else {
            mAppConfigSettings.setVisibility(View.GONE);
            mAppConfigSettings.setOnClickListener(null);
        }

        mVideoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/2131165184"));
        // Seeks to the saved position before starting, so a player prepared again after a pause
        // picks up there; volume 0 on both channels keeps it silent, and looping repeats the clip.
        mVideoView.setOnPreparedListener(mediaPlayer -> {
            mediaPlayer.seekTo(currentVideoPosition);
            mediaPlayer.start();
            mediaPlayer.setVolume(0, 0);
            mediaPlayer.setLooping(true);
        });

        OnBoardingAdapter adapter = new OnBoardingAdapter(getApplicationContext());
        mViewPager.setAdapter(adapter);
        // The indicator takes its page count from the pager, so it is linked only after the
        // adapter has been set.
        mViewPagerIndicator.setViewPager(mViewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Restores the position saved in onPause; for example, a pause at 4200 ms resumes the
        // video at 4200 ms instead of 0.
        mVideoView.seekTo(currentVideoPosition);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Read here while the video view still holds its playback state, before the activity goes
        // to the background.
        currentVideoPosition = mVideoView.getCurrentPosition();
    }


    /**
     * None of the three button handlers finishes this activity, so pressing back from the opened
     * screen returns to onboarding.
     */
    @OnClick(R.id.btn_login)
    void onClickLogin() {
        Intent intent = new Intent(OnboardingActivity.this, LoginActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btn_sign_up)
    void onClickSignUp() {
        Intent intent = new Intent(OnboardingActivity.this, SignUpActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btn_discover)
    void onClickDiscover() {
        Intent intent = new Intent(OnboardingActivity.this, MainActivity.class);
        startActivity(intent);
    }

    public void showSettings() {
        // setup the alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select app config file");

        // radioButton Options
        final CharSequence[] radioButton = {" Staging ", " Production "};

        int checkedItem;
        // Preselects the current setting: index 0 (Staging) when the staging config is active,
        // otherwise index 1 (Production).
        if (AppConfigPrefs.isStagingAppConfigActive(getApplicationContext())) {
            checkedItem = 0;
        } else {
            checkedItem = 1;
        }
        // Tapping an item only moves the radio check; the choice is read from the list when OK is
        // pressed.
        builder.setSingleChoiceItems(radioButton, checkedItem, (dialogInterface, i) -> {
        });

        // add the ok button
        builder.setPositiveButton("OK", (dialog, id) -> {
            AlertDialog alert = (AlertDialog) dialog;
            // ListView returns -1 when no item is checked; in that case neither preference is
            // written, but the config fetch below still runs.
            int pos = alert.getListView().getCheckedItemPosition();

            Timber.i(String.valueOf(pos));
            if (pos == 0) {
                AppConfigPrefs.setStagingAppConfig(getApplicationContext());
            } else if (pos == 1) {
                AppConfigPrefs.setReleaseAppConfig(getApplicationContext());
            }

            Toast.makeText(getApplicationContext(), "Please wait", Toast.LENGTH_LONG).show();
            // The presenter reports its result through onAppConfig, which restarts the app.
            mAppConfigPresenter.getAppConfig();
        });

        // add the cancel button
        builder.setNegativeButton("Cancel", (dialog, id) -> {
            // user cancelled the dialog
            dialog.dismiss();
        });

        // create and show the alert dialog
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Ignores the appConfig argument. It builds a restart intent for the package's launch activity
     * that clears the existing task, starts it, and then calls System.exit(0), which ends the
     * current process and drops all in-memory state.
     */
    @Override
    public void onAppConfig(AppConfig appConfig) {
        PackageManager packageManager = getApplicationContext().getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(getApplicationContext().getPackageName());
        ComponentName componentName = intent.getComponent();
        Intent mainIntent = IntentCompat.makeRestartActivityTask(componentName);
        getApplicationContext().startActivity(mainIntent);
        System.exit(0);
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
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's reference to this view, matching the attachView call in
        // onCreate.
        mAppConfigPresenter.detachView();
    }
}
