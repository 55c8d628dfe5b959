/*
 * Builds the object graph that NewsActivity needs. The context from ContextModule, and the API
 * service and Retrofit fetched from ApplicationComponent on each get(), are passed to
 * NewsPresenterImpl's members injector. A factory and NewsModule then turn that into a
 * NewsPresenter provider, which the activity injector supplies in inject(). A caller sets
 * ContextModule and ApplicationComponent on builder(), optionally NewsModule, and calls build().
 */
package com.telnonor.gb.standard.di.components;

import android.content.Context;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.NewsModule;
import com.telnonor.gb.standard.di.modules.NewsModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.NewsPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.NewsPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.NewsPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.NewsPresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.ui.activities.NewsActivity;
import com.telnonor.gb.standard.ui.activities.NewsActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements NewsComponent. build() requires ContextModule, ApplicationComponent. NewsModule
 * defaults to a new instance. Nothing is cached, so each injection gets new instances.
 */
public final class DaggerNewsComponent implements NewsComponent {
  private Provider<Context> provideAppContextProvider;

  private Provider<ApiService> restServiceProvider;

  private Provider<Retrofit> retrofitProvider;

  private MembersInjector<NewsPresenterImpl> newsPresenterImplMembersInjector;

  private Provider<NewsPresenterImpl> newsPresenterImplProvider;

  private Provider<NewsPresenter> providePresenterProvider;

  private MembersInjector<NewsActivity> newsActivityMembersInjector;

  /**
   * build() is the only caller and passes a non-null builder, so the assert holds; it is evaluated
   * only with assertions enabled.
   */
  private DaggerNewsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider fields assigned before it. The base providers therefore
   * come first and the chain is built bottom-up; moving a line above its inputs would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideAppContextProvider =
        ContextModule_ProvideAppContextFactory.create(builder.contextModule);

    this.restServiceProvider =
        new Factory<ApiService>() {
          // The builder's ApplicationComponent is captured when this factory is created, not
          // looked up again later.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ApiService get() {
            // A null from restService() becomes a NullPointerException with this message at
            // injection time rather than in build().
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

    // The order is API service, context, Retrofit, as the injector's create expects; this graph
    // uses the parent's retrofit(), not retrofitNamed().
    this.newsPresenterImplMembersInjector =
        NewsPresenterImpl_MembersInjector.create(
            restServiceProvider, provideAppContextProvider, retrofitProvider);

    this.newsPresenterImplProvider =
        NewsPresenterImpl_Factory.create(newsPresenterImplMembersInjector);

    // builder.newsModule is non-null here because build() installs a new NewsModule when none was
    // set.
    this.providePresenterProvider =
        NewsModule_ProvidePresenterFactory.create(builder.newsModule, newsPresenterImplProvider);

    this.newsActivityMembersInjector =
        NewsActivity_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Delegates to the activity injector wired in initialize().
   */
  @Override
  public void inject(NewsActivity newsActivity) {
    newsActivityMembersInjector.injectMembers(newsActivity);
  }

  /**
   * Setters throw a NullPointerException on null and return this for chaining. A later call
   * overwrites an earlier one.
   */
  public static final class Builder {
    private ContextModule contextModule;

    private NewsModule newsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * ContextModule is checked first and ApplicationComponent last. If the parent component is
     * missing, the default NewsModule has already been stored in the builder before the exception.
     */
    public NewsComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (newsModule == null) {
        this.newsModule = new NewsModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsComponent(this);
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder newsModule(NewsModule newsModule) {
      this.newsModule = Preconditions.checkNotNull(newsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
