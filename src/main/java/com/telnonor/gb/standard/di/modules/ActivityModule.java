/*
 * Exposes the BaseActivity given at construction as a binding, so dependents can inject the
 * current activity.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.ui.activities.BaseActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    /**
     * Set once in the constructor; every call to provideActivity returns this same activity.
     */
    private BaseActivity mActivity;

    public ActivityModule(BaseActivity activity) {
        mActivity = activity;
    }

    @Provides
    BaseActivity provideActivity() {
        return mActivity;
    }
}
