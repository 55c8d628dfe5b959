/*
 * Supplies MyCompetitionsFragment with a MyCompetitionsPresenter through a chain of providers. The
 * Builder gathers ContextModule, MyCompetitionsModule and the ApplicationComponent, and build()
 * validates them before the private constructor runs initialize(). That method adapts the
 * ApplicationComponent's ApiService and Retrofit into factories and adds the Context. It passes
 * the three to the presenter implementation's members injector, then links the implementation
 * factory, the module's presenter factory and finally the fragment's members injector. inject() is
 * the only operation after construction.
 */
package com.telnonor.gb.standard.di.components.competition;

import android.content.Context;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.MyCompetitionsModule;
import com.telnonor.gb.standard.di.modules.MyCompetitionsModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.MyCompetitionsPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.MyCompetitionsPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.MyCompetitionsPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.MyCompetitionsPresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.ui.fragments.MyCompetitionsFragment;
import com.telnonor.gb.standard.ui.fragments.MyCompetitionsFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements MyCompetitionsComponent. build() requires ContextModule, ApplicationComponent.
 * MyCompetitionsModule defaults to a new instance. Nothing is cached, so each injection gets new
 * instances.
 */
public final class DaggerMyCompetitionsComponent implements MyCompetitionsComponent {
  /**
   * Forwards each get() to the ApplicationComponent's restService().
   */
  private Provider<ApiService> restServiceProvider;

  private Provider<Context> provideAppContextProvider;

  private Provider<Retrofit> retrofitProvider;

  /**
   * Sets ApiService, Context and Retrofit on each MyCompetitionsPresenterImpl the factory creates.
   */
  private MembersInjector<MyCompetitionsPresenterImpl> myCompetitionsPresenterImplMembersInjector;

  private Provider<MyCompetitionsPresenterImpl> myCompetitionsPresenterImplProvider;

  /**
   * Wraps the implementation in MyCompetitionsModule to yield the interface type the fragment's
   * injector takes.
   */
  private Provider<MyCompetitionsPresenter> providePresenterProvider;

  /**
   * Assigned last in initialize(); inject() depends on it being non-null.
   */
  private MembersInjector<MyCompetitionsFragment> myCompetitionsFragmentMembersInjector;

  private DaggerMyCompetitionsComponent(Builder builder) {
    // Active only when assertions are enabled; build() passes itself, so it is never null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned so that each create() sees its inputs already set. Reordering could pass
   * null providers into a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.restServiceProvider =
        new Factory<ApiService>() {
          // Holds the ApplicationComponent reference from the moment initialize() runs,
          // independent of later builder changes.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ApiService get() {
            // A null restService() becomes a NullPointerException carrying this message, raised at
            // injection time.
            return Preconditions.checkNotNull(
                applicationComponent.restService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideAppContextProvider =
        ContextModule_ProvideAppContextFactory.create(builder.contextModule);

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

    // The arguments are positional in the order this create() defines: ApiService, Context,
    // Retrofit.
    this.myCompetitionsPresenterImplMembersInjector =
        MyCompetitionsPresenterImpl_MembersInjector.create(
            restServiceProvider, provideAppContextProvider, retrofitProvider);

    this.myCompetitionsPresenterImplProvider =
        MyCompetitionsPresenterImpl_Factory.create(myCompetitionsPresenterImplMembersInjector);

    // builder.myCompetitionsModule is set by build() if the caller left it out, so it is non-null
    // here.
    this.providePresenterProvider =
        MyCompetitionsModule_ProvidePresenterFactory.create(
            builder.myCompetitionsModule, myCompetitionsPresenterImplProvider);

    this.myCompetitionsFragmentMembersInjector =
        MyCompetitionsFragment_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(MyCompetitionsFragment fragment) {
    // One call pulls a presenter through the module factory from a newly injected
    // MyCompetitionsPresenterImpl and sets it on the given fragment.
    myCompetitionsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Setters can be called in any order and repeated; build() can be called more than once on the
   * same builder.
   */
  public static final class Builder {
    private ContextModule contextModule;

    private MyCompetitionsModule myCompetitionsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The missing-ContextModule error takes precedence over a missing ApplicationComponent. A
     * defaulted module is kept on the builder and reused by later builds.
     */
    public MyCompetitionsComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (myCompetitionsModule == null) {
        this.myCompetitionsModule = new MyCompetitionsModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyCompetitionsComponent(this);
    }

    /**
     * Throws NullPointerException immediately for null and returns this for chaining.
     */
    public Builder myCompetitionsModule(MyCompetitionsModule myCompetitionsModule) {
      this.myCompetitionsModule = Preconditions.checkNotNull(myCompetitionsModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Required; build() fails with IllegalStateException without it.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
