/*
 * Dagger component under ActivityScope that fills the injected members of the two invitation
 * modals. Its bindings come from the accept/decline and context modules plus whatever
 * ApplicationComponent exposes, so an ApplicationComponent instance must be handed to its builder
 * before any inject call.
 */
package com.telnonor.gb.standard.di.components;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.AcceptOrDeclineInviteModule;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.ui.modals.invites.InvitationAcceptDeclinePayedFreeModal;
import com.telnonor.gb.standard.ui.modals.invites.InvitationAcceptPayedModal;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = {
        AcceptOrDeclineInviteModule.class, ContextModule.class
})
@ActivityScope
public interface AcceptOrDeclineInviteComponent {
    void inject(InvitationAcceptDeclinePayedFreeModal modal);
    void inject(InvitationAcceptPayedModal modal);
}
