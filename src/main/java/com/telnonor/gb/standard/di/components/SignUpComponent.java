/*
 * Declares the unscoped injector for SignUpActivity, built only from SignUpModule, SsoModule and
 * ContextModule, with no ApplicationComponent dependency.
 */
package com.telnonor.gb.standard.di.components;

import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.SignUpModule;
import com.telnonor.gb.standard.di.modules.SsoModule;
import com.telnonor.gb.standard.ui.activities.SignUpActivity;

import dagger.Component;

@Component(modules = {
        SignUpModule.class,
        SsoModule.class,
        ContextModule.class
})
public interface SignUpComponent {
    void inject(SignUpActivity view);
}
