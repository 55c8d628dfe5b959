/*
 * Dagger component under Singleton rather than ActivityScope, so its scoped bindings live as long
 * as the component instance. One component can inject the splash, onboarding and maintenance
 * activities and AppConfigAppService, all from AppConfigModule and ContextModule with no
 * ApplicationComponent dependency.
 */
package com.telnonor.gb.standard.di.components;

import com.telnonor.gb.standard.di.modules.AppConfigModule;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.service.AppConfigAppService;
import com.telnonor.gb.standard.ui.activities.InfoMaintenanceActivity;
import com.telnonor.gb.standard.ui.activities.OnboardingActivity;
import com.telnonor.gb.standard.ui.activities.SplashActivity;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = {
        AppConfigModule.class, ContextModule.class
})
@Singleton
public interface AppConfigComponent {
    void inject(SplashActivity splashActivity);
    void inject(AppConfigAppService appConfigAppService);
    void inject(OnboardingActivity onboardingActivity);
    void inject(InfoMaintenanceActivity infoMaintenanceActivity);
}
