/*
 * Activity-scoped Dagger component that injects RulesActivity from the rules module, the context
 * module and the bindings ApplicationComponent exposes.
 */
package com.telnonor.gb.standard.di.components.rules;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.rules.RulesModule;
import com.telnonor.gb.standard.ui.activities.rules.RulesActivity;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = ApplicationComponent.class,
        modules = {RulesModule.class, ContextModule.class}
)
public interface RulesComponent {
    // The activity's injected fields stay unset until this is called.
    void inject(RulesActivity rulesActivity);
}
