/*
 * Declares the injector for LoginActivity, drawing on five modules plus the bindings
 * ApplicationComponent exposes.
 */
package com.telnonor.gb.standard.di.components;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.FacebookModule;
import com.telnonor.gb.standard.di.modules.LoginModule;
import com.telnonor.gb.standard.di.modules.SsoModule;
import com.telnonor.gb.standard.di.modules.UserStatusModule;
import com.telnonor.gb.standard.ui.activities.LoginActivity;

import dagger.Component;

/**
 * Besides the login, SSO and Facebook modules, UserStatusModule is installed, so its bindings are
 * also injectable into LoginActivity; ActivityScope bindings are shared per instance.
 */
@ActivityScope
@Component(
    dependencies = ApplicationComponent.class,
    modules = {LoginModule.class, SsoModule.class, ContextModule.class, FacebookModule.class, UserStatusModule.class}
)
public interface LoginComponent {
  void inject(LoginActivity loginActivity);
}
