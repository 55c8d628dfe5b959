/*
 * Dagger component under ActivityScope that injects EditAccountActivity from the
 * account-information, SSO and context modules alone; with no ApplicationComponent dependency, its
 * builder needs only those modules, as DaggerAccountInformationComponent shows.
 */
package com.telnonor.gb.standard.di.components;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.modules.AccountInformationModule;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.SsoModule;
import com.telnonor.gb.standard.ui.activities.EditAccountActivity;

import dagger.Component;

@Component(modules = {
        AccountInformationModule.class, SsoModule.class, ContextModule.class
})
@ActivityScope
public interface AccountInformationComponent {
    void inject(EditAccountActivity editAccountActivity);
}
