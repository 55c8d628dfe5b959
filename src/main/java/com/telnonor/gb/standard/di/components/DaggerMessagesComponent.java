/*
 * Builds one object graph that serves both MessagesActivity and SingleMessageActivity. Context,
 * API service and Retrofit providers feed MessagesPresenterImpl's members injector. MessagesModule
 * exposes that implementation as MessagesPresenter. A single presenter provider is then handed to
 * both activity injectors, so the two screens take their presenter from the same chain. The API
 * service and Retrofit are fetched from ApplicationComponent on every get(), and the context from
 * ContextModule. Usage is builder(), the setters, build(), then inject() with either activity.
 */
package com.telnonor.gb.standard.di.components;

import android.content.Context;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.MessagesModule;
import com.telnonor.gb.standard.di.modules.MessagesModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.MessagesPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.MessagesPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.MessagesPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.MessagesPresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.ui.activities.messages.MessagesActivity;
import com.telnonor.gb.standard.ui.activities.messages.MessagesActivity_MembersInjector;
import com.telnonor.gb.standard.ui.activities.messages.SingleMessageActivity;
import com.telnonor.gb.standard.ui.activities.messages.SingleMessageActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements MessagesComponent. build() requires ContextModule, ApplicationComponent.
 * MessagesModule defaults to a new instance. Nothing is cached, so each injection gets new
 * instances.
 */
public final class DaggerMessagesComponent implements MessagesComponent {
  private Provider<Context> provideAppContextProvider;

  private Provider<ApiService> restServiceProvider;

  private Provider<Retrofit> retrofitProvider;

  private MembersInjector<MessagesPresenterImpl> messagesPresenterImplMembersInjector;

  private Provider<MessagesPresenterImpl> messagesPresenterImplProvider;

  private Provider<MessagesPresenter> providePresenterProvider;

  private MembersInjector<MessagesActivity> messagesActivityMembersInjector;

  /**
   * Built from the same providePresenterProvider as messagesActivityMembersInjector.
   */
  private MembersInjector<SingleMessageActivity> singleMessageActivityMembersInjector;

  /**
   * build() is the sole caller and passes a non-null builder, so the assert holds; it is checked
   * only when assertions are on.
   */
  private DaggerMessagesComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each create call captures the providers it
   * receives at that moment. The three base providers come first, then the presenter injector, the
   * factory and the module provider, and last the two activity injectors that share it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideAppContextProvider =
        ContextModule_ProvideAppContextFactory.create(builder.contextModule);

    this.restServiceProvider =
        new Factory<ApiService>() {
          // This captures the builder's ApplicationComponent when initialize() runs, so later
          // builder changes do not affect this component.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ApiService get() {
            // A null from restService() is reported as a NullPointerException with this message on
            // the first get(), not during build().
            return Preconditions.checkNotNull(
                applicationComponent.restService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.retrofitProvider =
        new Factory<Retrofit>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                applicationComponent.retrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The parameter order is API service, context, Retrofit; this component uses the parent's
    // plain retrofit() binding.
    this.messagesPresenterImplMembersInjector =
        MessagesPresenterImpl_MembersInjector.create(
            restServiceProvider, provideAppContextProvider, retrofitProvider);

    this.messagesPresenterImplProvider =
        MessagesPresenterImpl_Factory.create(messagesPresenterImplMembersInjector);

    // builder.messagesModule cannot be null at this point, because build() defaults it.
    this.providePresenterProvider =
        MessagesModule_ProvidePresenterFactory.create(
            builder.messagesModule, messagesPresenterImplProvider);

    this.messagesActivityMembersInjector =
        MessagesActivity_MembersInjector.create(providePresenterProvider);

    // The same presenter provider is reused here, so a change to the presenter binding affects
    // both activities.
    this.singleMessageActivityMembersInjector =
        SingleMessageActivity_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Each inject overload selects its own members injector by the activity type passed in.
   */
  @Override
  public void inject(MessagesActivity messagesActivity) {
    messagesActivityMembersInjector.injectMembers(messagesActivity);
  }

  @Override
  public void inject(SingleMessageActivity singleMessageActivity) {
    singleMessageActivityMembersInjector.injectMembers(singleMessageActivity);
  }

  /**
   * Setters reject null with a NullPointerException and return this for chaining. A repeated call
   * overwrites the earlier value.
   */
  public static final class Builder {
    private ContextModule contextModule;

    private MessagesModule messagesModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Missing ContextModule is reported before missing ApplicationComponent. MessagesModule never
     * causes a failure, because a new one is substituted, and it is written to the builder before
     * the ApplicationComponent check.
     */
    public MessagesComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (messagesModule == null) {
        this.messagesModule = new MessagesModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessagesComponent(this);
    }

    public Builder messagesModule(MessagesModule messagesModule) {
      this.messagesModule = Preconditions.checkNotNull(messagesModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
