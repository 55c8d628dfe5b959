/*
 * Feeds the invites fragment its presenter through providers wired once in initialize(). The
 * Context comes from the ContextModule, while the ApiService and Retrofit are fetched from the
 * ApplicationComponent on each request. These three fill the presenter's fields through its
 * members injector, and the InvitesModule then exposes the factory's presenter as the interface
 * type. inject() starts the chain from the fragment's injector.
 */
package com.telnonor.gb.standard.di.components;

import android.content.Context;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.InvitesModule;
import com.telnonor.gb.standard.di.modules.InvitesModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.InvitesPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.InvitesPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.InvitesPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.InvitesPresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.ui.fragments.InvitesFragment;
import com.telnonor.gb.standard.ui.fragments.InvitesFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements InvitesComponent. build() requires ContextModule, ApplicationComponent. InvitesModule
 * defaults to a new instance. Nothing is cached, so each injection gets new instances.
 */
public final class DaggerInvitesComponent implements InvitesComponent {
  private Provider<Context> provideAppContextProvider;

  private Provider<ApiService> restServiceProvider;

  private Provider<Retrofit> retrofitProvider;

  private MembersInjector<InvitesPresenterImpl> invitesPresenterImplMembersInjector;

  private Provider<InvitesPresenterImpl> invitesPresenterImplProvider;

  private Provider<InvitesPresenter> providePresenterProvider;

  private MembersInjector<InvitesFragment> invitesFragmentMembersInjector;

  /**
   * Only Builder.build() reaches this constructor, and it passes itself once the required parts
   * have been checked.
   */
  private DaggerInvitesComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideAppContextProvider =
        ContextModule_ProvideAppContextFactory.create(builder.contextModule);

    // Forwards to restService() on the parent component for every request; a null result throws a
    // NullPointerException with the message below.
    this.restServiceProvider =
        new Factory<ApiService>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                applicationComponent.restService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Mirrors the provider above for retrofit(), with its own ApplicationComponent captured from
    // the builder at initialize() time.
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

    // create() takes the three provider fields as they are now, so they must be assigned before
    // this line.
    this.invitesPresenterImplMembersInjector =
        InvitesPresenterImpl_MembersInjector.create(
            restServiceProvider, provideAppContextProvider, retrofitProvider);

    this.invitesPresenterImplProvider =
        InvitesPresenterImpl_Factory.create(invitesPresenterImplMembersInjector);

    // Combines the builder's InvitesModule, either the caller's or the default from build(), with
    // the presenter factory.
    this.providePresenterProvider =
        InvitesModule_ProvidePresenterFactory.create(
            builder.invitesModule, invitesPresenterImplProvider);

    this.invitesFragmentMembersInjector =
        InvitesFragment_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Fills the fragment's injected fields by walking the full chain, so any null returned by the
   * parent component throws here.
   */
  @Override
  public void inject(InvitesFragment invitesFragment) {
    invitesFragmentMembersInjector.injectMembers(invitesFragment);
  }

  public static final class Builder {
    private ContextModule contextModule;

    private InvitesModule invitesModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Validates ContextModule before ApplicationComponent, throwing an IllegalStateException
     * naming whichever is missing first. The default InvitesModule is kept on the builder, so each
     * component built from it shares that module.
     */
    public InvitesComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (invitesModule == null) {
        this.invitesModule = new InvitesModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInvitesComponent(this);
    }

    /**
     * Null arguments throw a NullPointerException immediately, so build() never has to handle an
     * explicit null.
     */
    public Builder invitesModule(InvitesModule invitesModule) {
      this.invitesModule = Preconditions.checkNotNull(invitesModule);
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
