/*
 * Declares the injector for ManageRosterActivity, combining TeamMemberModule and RosterLockModule
 * with ContextModule and the bindings ApplicationComponent exposes.
 */
package com.telnonor.gb.standard.di.components;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.TeamMemberModule;
import com.telnonor.gb.standard.di.modules.ladder.RosterLockModule;
import com.telnonor.gb.standard.ui.activities.competition.ManageRosterActivity;

import dagger.Component;

/**
 * RosterLockModule comes from the ladder module package; its bindings sit beside the team member
 * ones in this ActivityScope graph.
 */
@ActivityScope
@Component(
    dependencies = ApplicationComponent.class,
    modules = {TeamMemberModule.class, ContextModule.class, RosterLockModule.class})
public interface TeamMemberComponent {
  void inject(ManageRosterActivity manageRosterActivity);
}
