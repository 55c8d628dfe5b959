/*
 * Provides the game arena activity with its presenter. The builder's ContextModule and
 * ApplicationComponent are adapted into providers for a Context, an ApiService and a Retrofit,
 * which are passed to the presenter's members injector. The presenter factory uses that injector,
 * and the module's provide method turns the factory's output into the presenter interface.
 * inject() triggers the whole chain through the activity's injector.
 */
package com.telnonor.gb.standard.di.components;

import android.content.Context;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.GameArenaModule;
import com.telnonor.gb.standard.di.modules.GameArenaModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.GameArenaPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.GameArenaPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.GameArenaPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.GameArenaPresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.ui.activities.game_arena.GameArenaActivity;
import com.telnonor.gb.standard.ui.activities.game_arena.GameArenaActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements GameArenaComponent. build() requires ContextModule, ApplicationComponent.
 * GameArenaModule defaults to a new instance. Nothing is cached, so each injection gets new
 * instances.
 */
public final class DaggerGameArenaComponent implements GameArenaComponent {
  private Provider<Context> provideAppContextProvider;

  private Provider<ApiService> restServiceProvider;

  private Provider<Retrofit> retrofitProvider;

  private MembersInjector<GameArenaPresenterImpl> gameArenaPresenterImplMembersInjector;

  private Provider<GameArenaPresenterImpl> gameArenaPresenterImplProvider;

  private Provider<GameArenaPresenter> providePresenterProvider;

  private MembersInjector<GameArenaActivity> gameArenaActivityMembersInjector;

  /**
   * Called only from build(), so the builder handed in already holds all three parts.
   */
  private DaggerGameArenaComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Backed by the ContextModule that build() has required, so this factory never wraps a null
    // module.
    this.provideAppContextProvider =
        ContextModule_ProvideAppContextFactory.create(builder.contextModule);

    // Calls restService() on the parent component on each get() and throws a NullPointerException
    // with the message below if it returns null.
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

    // Holds its own copy of the builder's ApplicationComponent, taken when initialize() runs, and
    // asks it for retrofit() on every request.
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

    // The arguments here run ApiService, Retrofit, Context, unlike the other components shown.
    // Java matches them by position, so keep the order as it stands. This line must also stay
    // after the three provider assignments it reads.
    this.gameArenaPresenterImplMembersInjector =
        GameArenaPresenterImpl_MembersInjector.create(
            restServiceProvider, retrofitProvider, provideAppContextProvider);

    this.gameArenaPresenterImplProvider =
        GameArenaPresenterImpl_Factory.create(gameArenaPresenterImplMembersInjector);

    // The GameArenaModule is whichever one the builder held when build() ran, either set by the
    // caller or created there by default.
    this.providePresenterProvider =
        GameArenaModule_ProvidePresenterFactory.create(
            builder.gameArenaModule, gameArenaPresenterImplProvider);

    this.gameArenaActivityMembersInjector =
        GameArenaActivity_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Runs the activity's injector, which resolves the presenter through every provider above on
   * each call.
   */
  @Override
  public void inject(GameArenaActivity gameArenaActivity) {
    gameArenaActivityMembersInjector.injectMembers(gameArenaActivity);
  }

  public static final class Builder {
    private ContextModule contextModule;

    private GameArenaModule gameArenaModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both required parts are checked, ContextModule first, and each failure throws an
     * IllegalStateException naming the missing class. A default GameArenaModule is assigned to the
     * builder so it persists across repeated build() calls.
     */
    public GameArenaComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (gameArenaModule == null) {
        this.gameArenaModule = new GameArenaModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGameArenaComponent(this);
    }

    /**
     * Throws a NullPointerException for a null module, and a later call replaces the stored one.
     */
    public Builder gameArenaModule(GameArenaModule gameArenaModule) {
      this.gameArenaModule = Preconditions.checkNotNull(gameArenaModule);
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
