/*
 * Declares the injector for DisbandTeamActivity, combining ContextModule and DisbandTeamModule
 * with the bindings ApplicationComponent exposes.
 */
package com.telnonor.gb.standard.di.components;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.DisbandTeamModule;
import com.telnonor.gb.standard.ui.activities.competition.DisbandTeamActivity;

import dagger.Component;

/**
 * ActivityScope ties any binding with that scope to this component's lifetime; the application
 * component instance is a required build input.
 */
@ActivityScope
@Component(
        dependencies = ApplicationComponent.class,
        modules = {
                ContextModule.class, DisbandTeamModule.class
        }
)
public interface DisbandTeamComponent {
    void inject(DisbandTeamActivity activity);
}
