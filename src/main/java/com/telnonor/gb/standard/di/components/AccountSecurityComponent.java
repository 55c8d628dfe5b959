/*
 * Dagger component under ActivityScope that injects AccountSecurityActivity using only the SSO,
 * context and account-security modules; it takes no ApplicationComponent dependency, so none of
 * that component's bindings are reachable here.
 */
package com.telnonor.gb.standard.di.components;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.modules.AccountSecurityModule;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.SsoModule;
import com.telnonor.gb.standard.ui.activities.AccountSecurityActivity;

import dagger.Component;

@Component(modules = {
        SsoModule.class, ContextModule.class, AccountSecurityModule.class
})
@ActivityScope
public interface AccountSecurityComponent {
    void inject(AccountSecurityActivity accountSecurityActivity);
}
