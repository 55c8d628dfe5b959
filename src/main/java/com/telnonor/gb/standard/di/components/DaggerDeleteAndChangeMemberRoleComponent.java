/*
 * Wires a member-options bottom sheet to its presenter. The builder collects a ContextModule, an
 * ApplicationComponent and the role module, and build() hands them to the constructor, whose
 * initialize() assembles a chain of providers once. On inject(), the sheet's injector asks the
 * presenter provider, which goes through the module's provide method to the presenter factory.
 * That factory fills the new presenter's fields with an ApiService and a Retrofit taken from the
 * ApplicationComponent and a Context taken from the ContextModule. Every injection made through
 * one component shares the same provider objects.
 */
package com.telnonor.gb.standard.di.components;

import android.content.Context;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.DeleteAndChangeMemberRoleModule;
import com.telnonor.gb.standard.di.modules.DeleteAndChangeMemberRoleModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.DeleteAndChangeMemberRolePresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.DeleteAndChangeMemberRolePresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.DeleteAndChangeMemberRolePresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.DeleteAndChangeMemberRolePresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.ui.sheet.MemberOptionsBottomSheet;
import com.telnonor.gb.standard.ui.sheet.MemberOptionsBottomSheet_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements DeleteAndChangeMemberRoleComponent. build() requires ContextModule,
 * ApplicationComponent. DeleteAndChangeMemberRoleModule defaults to a new instance. Nothing is
 * cached, so each injection gets new instances.
 */
public final class DaggerDeleteAndChangeMemberRoleComponent
    implements DeleteAndChangeMemberRoleComponent {
  private Provider<Context> provideAppContextProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<ApiService> restServiceProvider;

  private MembersInjector<DeleteAndChangeMemberRolePresenterImpl>
      deleteAndChangeMemberRolePresenterImplMembersInjector;

  private Provider<DeleteAndChangeMemberRolePresenterImpl>
      deleteAndChangeMemberRolePresenterImplProvider;

  private Provider<DeleteAndChangeMemberRolePresenter> providePresenterProvider;

  private MembersInjector<MemberOptionsBottomSheet> memberOptionsBottomSheetMembersInjector;

  /**
   * Reachable only through Builder.build(), which has already checked the required parts; the
   * assert runs only when JVM assertions are enabled.
   */
  private DaggerDeleteAndChangeMemberRoleComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Wraps the builder's ContextModule, which build() has guaranteed is non-null, so every
    // Context request goes to that one module instance.
    this.provideAppContextProvider =
        ContextModule_ProvideAppContextFactory.create(builder.contextModule);

    // Delegates to the parent ApplicationComponent on each get() and stores nothing, so whether
    // callers share one Retrofit depends on that component. A null from retrofit() becomes a
    // NullPointerException carrying the message below, so it never reaches the presenter.
    this.retrofitProvider =
        new Factory<Retrofit>() {
          // Copied from the builder when initialize() runs, so later setter calls on the same
          // builder do not reach this component.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                applicationComponent.retrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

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

    // Must come after the three providers above. create() receives the field values as they stand
    // at this point, so moving this line earlier would pass it nulls.
    this.deleteAndChangeMemberRolePresenterImplMembersInjector =
        DeleteAndChangeMemberRolePresenterImpl_MembersInjector.create(
            restServiceProvider, provideAppContextProvider, retrofitProvider);

    this.deleteAndChangeMemberRolePresenterImplProvider =
        DeleteAndChangeMemberRolePresenterImpl_Factory.create(
            deleteAndChangeMemberRolePresenterImplMembersInjector);

    // The module is whichever one the builder held at build(): either the one the caller set or
    // the default made there. Its provide method returns the concrete presenter as the interface
    // type.
    this.providePresenterProvider =
        DeleteAndChangeMemberRoleModule_ProvidePresenterFactory.create(
            builder.deleteAndChangeMemberRoleModule,
            deleteAndChangeMemberRolePresenterImplProvider);

    // Last in the chain because it reads providePresenterProvider. It is the only injector that
    // inject() uses.
    this.memberOptionsBottomSheetMembersInjector =
        MemberOptionsBottomSheet_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Walks the provider chain down to the ApplicationComponent and the ContextModule on every call.
   * A null from the parent component surfaces here as a NullPointerException.
   */
  @Override
  public void inject(MemberOptionsBottomSheet memberOptionsBottomSheet) {
    memberOptionsBottomSheetMembersInjector.injectMembers(memberOptionsBottomSheet);
  }

  public static final class Builder {
    private ContextModule contextModule;

    private DeleteAndChangeMemberRoleModule deleteAndChangeMemberRoleModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The checks run in this order, so when both required parts are missing the exception names
     * ContextModule. The default module is written back into the builder, so a second build()
     * reuses it while still returning a separate component.
     */
    public DeleteAndChangeMemberRoleComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (deleteAndChangeMemberRoleModule == null) {
        this.deleteAndChangeMemberRoleModule = new DeleteAndChangeMemberRoleModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeleteAndChangeMemberRoleComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, so the checks in build() only catch
     * setters that were never called. Calling a setter again replaces the earlier value.
     */
    public Builder deleteAndChangeMemberRoleModule(
        DeleteAndChangeMemberRoleModule deleteAndChangeMemberRoleModule) {
      this.deleteAndChangeMemberRoleModule =
          Preconditions.checkNotNull(deleteAndChangeMemberRoleModule);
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
