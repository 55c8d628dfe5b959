/*
 * Declares the injector for MemberOptionsBottomSheet, built from DeleteAndChangeMemberRoleModule,
 * ContextModule and whatever ApplicationComponent exposes.
 */
package com.telnonor.gb.standard.di.components;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.DeleteAndChangeMemberRoleModule;
import com.telnonor.gb.standard.ui.sheet.MemberOptionsBottomSheet;

import dagger.Component;

/**
 * The ApplicationComponent instance must be supplied when building, and ActivityScope bindings are
 * shared per component instance.
 */
@ActivityScope
@Component(
    dependencies = ApplicationComponent.class,
    modules = {DeleteAndChangeMemberRoleModule.class, ContextModule.class}
)
public interface DeleteAndChangeMemberRoleComponent {
  void inject(MemberOptionsBottomSheet memberOptionsBottomSheet);
}
