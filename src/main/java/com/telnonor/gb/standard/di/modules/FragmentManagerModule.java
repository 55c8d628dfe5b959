/*
 * Exposes the support-library FragmentManager given at construction as a binding for the
 * components that install this module.
 */
package com.telnonor.gb.standard.di.modules;

import android.support.v4.app.FragmentManager;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentManagerModule {

    /**
     * Set once in the constructor; every call to provideFragmentManager returns this instance.
     */
    private FragmentManager fragmentManager;

    public FragmentManagerModule(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Provides
    FragmentManager provideFragmentManager() {
        return fragmentManager;
    }

}
