/*
 * Declares the injector for InvitesFragment from InvitesModule, ContextModule and the bindings
 * ApplicationComponent exposes.
 */
package com.telnonor.gb.standard.di.components;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.InvitesModule;
import com.telnonor.gb.standard.ui.fragments.InvitesFragment;

import dagger.Component;

/**
 * The ApplicationComponent instance is required to build this; ActivityScope bindings live once
 * per component instance.
 */
@ActivityScope
@Component(
    dependencies = ApplicationComponent.class,
    modules = {InvitesModule.class, ContextModule.class}
)
public interface InvitesComponent {
  void inject(InvitesFragment invitesFragment);
}
