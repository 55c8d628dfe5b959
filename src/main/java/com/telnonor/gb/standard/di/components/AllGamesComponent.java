/*
 * Dagger component under ActivityScope that injects AllGamesActivity; bindings come from the
 * context and all-games modules plus ApplicationComponent, whose instance the builder must receive
 * before build.
 */
package com.telnonor.gb.standard.di.components;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.AllGamesModule;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.ui.activities.AllGamesActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = {
        ContextModule.class, AllGamesModule.class
})
@ActivityScope
public interface AllGamesComponent {
    void inject(AllGamesActivity allGamesActivity);
}
