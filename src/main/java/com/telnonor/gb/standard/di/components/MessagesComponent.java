/*
 * Declares one injector serving both MessagesActivity and SingleMessageActivity, from
 * MessagesModule, ContextModule and the bindings ApplicationComponent exposes.
 */
package com.telnonor.gb.standard.di.components;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.MessagesModule;
import com.telnonor.gb.standard.ui.activities.messages.MessagesActivity;
import com.telnonor.gb.standard.ui.activities.messages.SingleMessageActivity;

import dagger.Component;

/**
 * Both activities share one graph, so a single component instance can inject either one and share
 * its ActivityScope bindings between them.
 */
@ActivityScope
@Component(
    dependencies = ApplicationComponent.class,
    modules = {MessagesModule.class, ContextModule.class})
public interface MessagesComponent {
  void inject(MessagesActivity messagesActivity);

  void inject(SingleMessageActivity singleMessageActivity);
}
