/*
 * Declares one injector for SearchModal and SearchMembersModal, from SearchModule, ContextModule,
 * InviteUserModule and the bindings ApplicationComponent exposes.
 */
package com.telnonor.gb.standard.di.components;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.InviteUserModule;
import com.telnonor.gb.standard.di.modules.SearchModule;
import com.telnonor.gb.standard.ui.modals.SearchModal;
import com.telnonor.gb.standard.ui.modals.ladder.SearchMembersModal;

import dagger.Component;

/**
 * Both modal types draw on the same three modules, so InviteUserModule bindings are available to
 * either; ActivityScope bindings are shared per instance.
 */
@ActivityScope
@Component(
    dependencies = ApplicationComponent.class,
    modules = {SearchModule.class, ContextModule.class, InviteUserModule.class})
public interface SearchComponent {
  void inject(SearchModal searchModal);

  void inject(SearchMembersModal searchMembersModal);
}
