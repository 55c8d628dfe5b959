/*
 * Declares the injector for LinkedAccountsActivity, combining LinkedAccountsModule and SsoModule
 * with ContextModule and the bindings ApplicationComponent exposes.
 */
package com.telnonor.gb.standard.di.components;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.LinkedAccountsModule;
import com.telnonor.gb.standard.di.modules.SsoModule;
import com.telnonor.gb.standard.ui.activities.link_accounts.LinkedAccountsActivity;

import dagger.Component;

/**
 * SsoModule is installed alongside the activity's own module, so its bindings are injectable here
 * too; the application component is a required build input.
 */
@ActivityScope
@Component(dependencies = ApplicationComponent.class,
    modules = {LinkedAccountsModule.class, SsoModule.class, ContextModule.class})
public interface LinkedAccountsComponent {
  void inject(LinkedAccountsActivity linkedAccountsActivity);
}
