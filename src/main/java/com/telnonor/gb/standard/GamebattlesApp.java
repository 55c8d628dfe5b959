package com.telnonor.gb.standard;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.components.application.DaggerApplicationComponent;
import com.telnonor.gb.standard.di.modules.ApiModule;
import com.thefinestartist.Base;
import com.zplesac.connectionbuddy.ConnectionBuddy;
import com.zplesac.connectionbuddy.ConnectionBuddyConfiguration;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import timber.log.Timber;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Sets up the libraries the app relies on and holds the application-wide Dagger component.
 */
public class GamebattlesApp extends Application {

    /**
     * Billing licence key; AppConfigPresenterImpl writes it once a config has loaded.
     */
    public static String LICENSE_KEY;

    /**
     * Activities between onStart and onStop; above zero means the app is in the foreground.
     */
    private static volatile int sStartedActivities = 0;

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        if (BuildConfig.DEBUG) {
            Timber.plant(new Timber.DebugTree());
        }

        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().build());

        ConnectionBuddy.getInstance().init(new ConnectionBuddyConfiguration.Builder(this).build());
        Base.initialize(this);

        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath(getString(R.string.walsheim_regular))
                .build());

        registerActivityLifecycleCallbacks(new VisibilityCallbacks());
    }

    /**
     * Built on first use, so the API host saved from the app config is the one it reads.
     */
    public ApplicationComponent getApplicationComponent() {
        if (mApplicationComponent == null) {
            mApplicationComponent = DaggerApplicationComponent.builder()
                    .apiModule(new ApiModule(this))
                    .build();
        }
        return mApplicationComponent;
    }

    public static boolean isActivityVisible() {
        return sStartedActivities > 0;
    }

    private static class VisibilityCallbacks implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityStarted(Activity activity) {
            sStartedActivities++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            sStartedActivities--;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
