/*
 * Declares the unscoped injector for ForgotPasswordModal, built only from ResetPasswordModule,
 * ContextModule and SsoModule, with no ApplicationComponent dependency.
 */
package com.telnonor.gb.standard.di.components;

import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ResetPasswordModule;
import com.telnonor.gb.standard.di.modules.SsoModule;
import com.telnonor.gb.standard.ui.modals.ForgotPasswordModal;

import dagger.Component;

@Component(modules = {
        ResetPasswordModule.class,
        ContextModule.class,
        SsoModule.class
})
public interface ResetPasswordComponent {
    void inject(ForgotPasswordModal view);
}
