/*
 * Declares the injector for NewsActivity from ContextModule, NewsModule and the bindings
 * ApplicationComponent exposes.
 */
package com.telnonor.gb.standard.di.components;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.NewsModule;
import com.telnonor.gb.standard.ui.activities.NewsActivity;

import dagger.Component;

/**
 * The application component must be supplied when building; ActivityScope bindings live per
 * component instance.
 */
@ActivityScope
@Component(dependencies = ApplicationComponent.class,
    modules = {ContextModule.class, NewsModule.class})
public interface NewsComponent {
  void inject(NewsActivity newsActivity);
}
