/*
 * Declares the injector for ExploreFragment from ContextModule, ExploreModule and the bindings
 * ApplicationComponent exposes.
 */
package com.telnonor.gb.standard.di.components;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ExploreModule;
import com.telnonor.gb.standard.ui.fragments.ExploreFragment;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = ApplicationComponent.class,
    modules = {ContextModule.class, ExploreModule.class}
)
public interface ExploreComponent {
  // Fills the fragment's injected fields in place; it must run before the fragment reads them.
  void inject(ExploreFragment exploreFragment);
}
