/*
 * Declares the injector for LeaveTeamModal from ContextModule, LeaveTeamModule and the bindings
 * ApplicationComponent exposes.
 */
package com.telnonor.gb.standard.di.components;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.LeaveTeamModule;
import com.telnonor.gb.standard.ui.modals.LeaveTeamModal;

import dagger.Component;

/**
 * ActivityScope bindings are shared per component instance, and the application component must be
 * supplied when building.
 */
@ActivityScope
@Component(
        dependencies = ApplicationComponent.class,
        modules = {
                ContextModule.class, LeaveTeamModule.class
        }
)
public interface LeaveTeamComponent {
    void inject(LeaveTeamModal leaveTeamModal);
}
