/*
 * Implements UserStatusComponent by wiring a chain of providers that supply two presenters to a
 * profile fragment and two modals. The Builder collects the modules and the application component,
 * and build() checks them. The constructor then runs initialize() once to create every provider
 * and members injector. ApiService and Retrofit come from the ApplicationComponent, the app
 * context from ContextModule, and the profile REST client and service from ProfileModule. Each
 * inject method hands its target to a members injector, which pulls values from those providers at
 * that moment.
 */
package com.telnonor.gb.standard.di.components;

import android.content.Context;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.ProfileDataModule;
import com.telnonor.gb.standard.di.modules.ProfileDataModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.di.modules.ProfileModule;
import com.telnonor.gb.standard.di.modules.ProfileModule_ProvideRestClientFactory;
import com.telnonor.gb.standard.di.modules.ProfileModule_ProvideServiceFactory;
import com.telnonor.gb.standard.di.modules.UserStatusModule;
import com.telnonor.gb.standard.di.modules.UserStatusModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.ProfileDataPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.ProfileDataPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.ProfileDataPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.impl.UserStatusPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.UserStatusPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.UserStatusPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ProfileDataPresenter;
import com.telnonor.gb.standard.mvp.presenter.interfaces.UserStatusPresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.profile.ProfileApiService;
import com.telnonor.gb.standard.network.profile.ProfileRestClient;
import com.telnonor.gb.standard.ui.fragments.ProfileFragment;
import com.telnonor.gb.standard.ui.fragments.ProfileFragment_MembersInjector;
import com.telnonor.gb.standard.ui.modals.MissingAccountInformationModal;
import com.telnonor.gb.standard.ui.modals.MissingAccountInformationModal_MembersInjector;
import com.telnonor.gb.standard.ui.modals.invites.EntryFeeModal;
import com.telnonor.gb.standard.ui.modals.invites.EntryFeeModal_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerUserStatusComponent implements UserStatusComponent {
  /**
   * Every provider and injector field below is assigned exactly once, in initialize(), and stays
   * null until the constructor has finished.
   */
  private Provider<ApiService> restServiceProvider;

  private Provider<Context> provideAppContextProvider;

  private MembersInjector<UserStatusPresenterImpl> userStatusPresenterImplMembersInjector;

  private Provider<Retrofit> retrofitNamedProvider;

  private Provider<UserStatusPresenterImpl> userStatusPresenterImplProvider;

  /**
   * Typed as the interface and passed to all three target injectors; it goes through
   * UserStatusModule, with the concrete presenter provider as its input.
   */
  private Provider<UserStatusPresenter> userStatusPresenterProvider;

  private Provider<ProfileRestClient> provideRestClientProvider;

  private Provider<ProfileApiService> provideServiceProvider;

  private MembersInjector<ProfileDataPresenterImpl> profileDataPresenterImplMembersInjector;

  private Provider<ProfileDataPresenterImpl> profileDataPresenterImplProvider;

  private Provider<ProfileDataPresenter> profileDataPresenterProvider;

  private MembersInjector<ProfileFragment> profileFragmentMembersInjector;

  private MembersInjector<MissingAccountInformationModal> missingAccountInformationModalMembersInjector;

  private MembersInjector<EntryFeeModal> entryFeeModalMembersInjector;

  /**
   * Reachable only through Builder.build(), which has already rejected a missing context module,
   * profile module or application component; the assert runs only when assertions are enabled.
   */
  private DaggerUserStatusComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create(...) call receives the current value of the fields passed to it, so
   * a provider must be assigned before any later step that uses it. Moving the
   * retrofitNamedProvider assignment below the user status members injector, for example, would
   * hand that injector a null provider.
   */
  private void initialize(final Builder builder) {

    // Copies the application component from the builder into a final field once, then asks it for
    // the ApiService on every get(). A null answer fails with a NullPointerException carrying the
    // message below rather than being injected.
    this.restServiceProvider =
        new Factory<ApiService>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                applicationComponent.restService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideAppContextProvider = ContextModule_ProvideAppContextFactory.create(builder.contextModule);

    // Same pattern as restServiceProvider, for the Retrofit instance that the application
    // component exposes through retrofitNamed().
    this.retrofitNamedProvider =
        new Factory<Retrofit>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                applicationComponent.retrofitNamed(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The presenter receives the API service, app context and Retrofit by member injection; the
    // factory below applies this injector to each instance it builds.
    this.userStatusPresenterImplMembersInjector =
        UserStatusPresenterImpl_MembersInjector.create(
            restServiceProvider, provideAppContextProvider, retrofitNamedProvider);

    this.userStatusPresenterImplProvider =
        UserStatusPresenterImpl_Factory.create(userStatusPresenterImplMembersInjector);

    // No caching wrapper is applied, so each get() calls back into UserStatusModule and the
    // implementation factory.
    this.userStatusPresenterProvider =
        UserStatusModule_ProvidePresenterFactory.create(builder.userStatusModule, userStatusPresenterImplProvider);

    // Profile data chain: ProfileModule's rest client feeds its service, and that service plus the
    // app context are injected into ProfileDataPresenterImpl, which is exposed through
    // ProfileDataModule.
    this.provideRestClientProvider = ProfileModule_ProvideRestClientFactory.create(builder.profileModule);

    this.provideServiceProvider =
        ProfileModule_ProvideServiceFactory.create(builder.profileModule, provideRestClientProvider);

    this.profileDataPresenterImplMembersInjector =
        ProfileDataPresenterImpl_MembersInjector.create(provideServiceProvider, provideAppContextProvider);

    this.profileDataPresenterImplProvider =
        ProfileDataPresenterImpl_Factory.create(profileDataPresenterImplMembersInjector);

    this.profileDataPresenterProvider =
        ProfileDataModule_ProvidePresenterFactory.create(builder.profileDataModule, profileDataPresenterImplProvider);

    // ProfileFragment is the only target that receives both presenters; the two modals below get
    // only the user status presenter.
    this.profileFragmentMembersInjector =
        ProfileFragment_MembersInjector.create(userStatusPresenterProvider, profileDataPresenterProvider);

    this.missingAccountInformationModalMembersInjector =
        MissingAccountInformationModal_MembersInjector.create(userStatusPresenterProvider);

    this.entryFeeModalMembersInjector = EntryFeeModal_MembersInjector.create(userStatusPresenterProvider);
  }

  /**
   * Fills the fragment's injected members in place on the instance passed in; nothing is created
   * or returned.
   */
  @Override
  public void inject(ProfileFragment profileFragment) {
    profileFragmentMembersInjector.injectMembers(profileFragment);
  }

  @Override
  public void inject(MissingAccountInformationModal missingAccountInformationModal) {
    missingAccountInformationModalMembersInjector.injectMembers(missingAccountInformationModal);
  }

  @Override
  public void inject(EntryFeeModal entryFeeModal) {
    entryFeeModalMembersInjector.injectMembers(entryFeeModal);
  }

  /**
   * Each setter rejects null with a NullPointerException and returns the builder for chaining;
   * calling a setter again overwrites the earlier value.
   */
  public static final class Builder {
    private UserStatusModule userStatusModule;

    private ContextModule contextModule;

    private ProfileDataModule profileDataModule;

    private ProfileModule profileModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The context module, profile module and application component are required, and a missing one
     * throws IllegalStateException naming its class. UserStatusModule and ProfileDataModule fall
     * back to no-argument instances. The checks run in this order, so if both the context and
     * profile modules are missing, only the context module is reported.
     */
    public UserStatusComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (userStatusModule == null) {
        this.userStatusModule = new UserStatusModule();
      }
      if (profileModule == null) {
        throw new IllegalStateException(ProfileModule.class.getCanonicalName() + " must be set");
      }
      if (profileDataModule == null) {
        this.profileDataModule = new ProfileDataModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserStatusComponent(this);
    }

    public Builder userStatusModule(UserStatusModule userStatusModule) {
      this.userStatusModule = Preconditions.checkNotNull(userStatusModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder profileDataModule(ProfileDataModule profileDataModule) {
      this.profileDataModule = Preconditions.checkNotNull(profileDataModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
