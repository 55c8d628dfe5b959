/*
 * Declares the injector for ManageTeamActivity from ContextModule, ManageTeamModule and the
 * bindings ApplicationComponent exposes.
 */
package com.telnonor.gb.standard.di.components;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ManageTeamModule;
import com.telnonor.gb.standard.ui.activities.competition.ManageTeamActivity;

import dagger.Component;

/**
 * ActivityScope bindings live once per component instance; the application component must be
 * supplied when building.
 */
@ActivityScope
@Component(dependencies = ApplicationComponent.class,
    modules = {ContextModule.class, ManageTeamModule.class})
public interface ManageTeamComponent {
  void inject(ManageTeamActivity manageTeamActivity);
}
