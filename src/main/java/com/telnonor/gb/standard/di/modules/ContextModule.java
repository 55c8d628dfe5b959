/*
 * Exposes the Context given at construction as an unqualified Context binding.
 */
package com.telnonor.gb.standard.di.modules;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public class ContextModule {

    /**
     * Whatever Context the caller passes is returned as is; nothing here narrows it to the
     * application context.
     */
    private Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    @Provides
    Context provideAppContext() {
        return context;
    }

}
