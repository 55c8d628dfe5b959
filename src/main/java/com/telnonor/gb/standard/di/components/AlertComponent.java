/*
 * Dagger component under ActivityScope that injects AlertActivity, resolving its members from the
 * context and alert modules and from bindings ApplicationComponent exposes, which must be supplied
 * when building.
 */
package com.telnonor.gb.standard.di.components;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.AlertModule;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.ui.activities.AlertActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = {
        ContextModule.class, AlertModule.class
})
@ActivityScope
public interface AlertComponent {
    void inject(AlertActivity alertActivity);
}
