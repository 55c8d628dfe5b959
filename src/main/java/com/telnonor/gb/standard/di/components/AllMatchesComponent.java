/*
 * Dagger component under ActivityScope whose only target is MatchesActivity; its members resolve
 * from AllMatchesModule, ContextModule and whatever ApplicationComponent exposes, which the
 * builder must be given.
 */
package com.telnonor.gb.standard.di.components;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.AllMatchesModule;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.ui.activities.competition.MatchesActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = {
        AllMatchesModule.class, ContextModule.class
})
@ActivityScope
public interface AllMatchesComponent {
    void inject(MatchesActivity matchesActivity);
}
