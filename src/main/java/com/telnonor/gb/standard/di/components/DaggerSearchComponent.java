/*
 * Builds two presenter chains over one shared set of base providers: context from ContextModule,
 * and Retrofit and the API service read from ApplicationComponent on each get(). The search chain
 * (SearchPresenterImpl through SearchModule) serves SearchModal. The invite chain
 * (InviteUserPresenterImpl through InviteUserModule) is added alongside it, and SearchMembersModal
 * receives both presenter providers. Both presenter implementations are given the same three
 * providers in the same order. Callers must set ContextModule and ApplicationComponent;
 * SearchModule and InviteUserModule default to new instances in build().
 */
package com.telnonor.gb.standard.di.components;

import android.content.Context;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.InviteUserModule;
import com.telnonor.gb.standard.di.modules.InviteUserModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.di.modules.SearchModule;
import com.telnonor.gb.standard.di.modules.SearchModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.InviteUserPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.InviteUserPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.InviteUserPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.impl.SearchPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.SearchPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.SearchPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.InviteUserPresenter;
import com.telnonor.gb.standard.mvp.presenter.interfaces.SearchPresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.ui.modals.SearchModal;
import com.telnonor.gb.standard.ui.modals.SearchModal_MembersInjector;
import com.telnonor.gb.standard.ui.modals.ladder.SearchMembersModal;
import com.telnonor.gb.standard.ui.modals.ladder.SearchMembersModal_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements SearchComponent. build() requires ContextModule, ApplicationComponent. SearchModule,
 * InviteUserModule default to a new instance. Nothing is cached, so each injection gets new
 * instances.
 */
public final class DaggerSearchComponent implements SearchComponent {
  private Provider<Context> provideAppContextProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<ApiService> restServiceProvider;

  private MembersInjector<SearchPresenterImpl> searchPresenterImplMembersInjector;

  private Provider<SearchPresenterImpl> searchPresenterImplProvider;

  /**
   * Presenter provider from SearchModule; used by both SearchModal and SearchMembersModal.
   */
  private Provider<SearchPresenter> providePresenterProvider;

  private MembersInjector<SearchModal> searchModalMembersInjector;

  private MembersInjector<InviteUserPresenterImpl> inviteUserPresenterImplMembersInjector;

  private Provider<InviteUserPresenterImpl> inviteUserPresenterImplProvider;

  /**
   * Presenter provider from InviteUserModule; only SearchMembersModal consumes it.
   */
  private Provider<InviteUserPresenter> providePresenterProvider2;

  private MembersInjector<SearchMembersModal> searchMembersModalMembersInjector;

  /**
   * The builder comes only from build(), which passes itself, so the assert holds; it runs only
   * with assertions enabled.
   */
  private DaggerSearchComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Dependency order is required because each create call stores the providers handed to it. The
   * three base providers are assigned first and shared by both presenter chains. The search chain
   * must be complete before searchModalMembersInjector. Both presenter providers must exist before
   * searchMembersModalMembersInjector, which is therefore assigned last.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideAppContextProvider =
        ContextModule_ProvideAppContextFactory.create(builder.contextModule);

    this.retrofitProvider =
        new Factory<Retrofit>() {
          // The parent component is copied from the builder once, when this factory object is
          // constructed.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Retrofit get() {
            // A null retrofit() throws a NullPointerException with this message only when get() is
            // called during injection.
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
            // A null restService() is likewise reported lazily, on get(), not at build().
            return Preconditions.checkNotNull(
                applicationComponent.restService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The order here is context, API service, Retrofit, which differs from the other components in
    // this package; it follows this injector's own create parameters.
    this.searchPresenterImplMembersInjector =
        SearchPresenterImpl_MembersInjector.create(
            provideAppContextProvider, restServiceProvider, retrofitProvider);

    this.searchPresenterImplProvider =
        SearchPresenterImpl_Factory.create(searchPresenterImplMembersInjector);

    this.providePresenterProvider =
        SearchModule_ProvidePresenterFactory.create(
            builder.searchModule, searchPresenterImplProvider);

    this.searchModalMembersInjector = SearchModal_MembersInjector.create(providePresenterProvider);

    // This reuses the same three base providers as the search presenter, so both presenters draw
    // on the same context, API service and Retrofit sources.
    this.inviteUserPresenterImplMembersInjector =
        InviteUserPresenterImpl_MembersInjector.create(
            provideAppContextProvider, restServiceProvider, retrofitProvider);

    this.inviteUserPresenterImplProvider =
        InviteUserPresenterImpl_Factory.create(inviteUserPresenterImplMembersInjector);

    // builder.inviteUserModule is non-null here because build() defaults it, as it does
    // searchModule.
    this.providePresenterProvider2 =
        InviteUserModule_ProvidePresenterFactory.create(
            builder.inviteUserModule, inviteUserPresenterImplProvider);

    // The search presenter provider comes first and the invite presenter provider second, matching
    // the injector's positional parameters.
    this.searchMembersModalMembersInjector =
        SearchMembersModal_MembersInjector.create(
            providePresenterProvider, providePresenterProvider2);
  }

  @Override
  public void inject(SearchModal searchModal) {
    searchModalMembersInjector.injectMembers(searchModal);
  }

  /**
   * Fills SearchMembersModal from both presenter chains, while the SearchModal overload above uses
   * only the search chain.
   */
  @Override
  public void inject(SearchMembersModal searchMembersModal) {
    searchMembersModalMembersInjector.injectMembers(searchMembersModal);
  }

  /**
   * Each setter rejects null with a NullPointerException and returns the builder. Calling a setter
   * twice keeps the last value.
   */
  public static final class Builder {
    private ContextModule contextModule;

    private SearchModule searchModule;

    private InviteUserModule inviteUserModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The checks run in this order: ContextModule, the two module defaults, then
     * ApplicationComponent. A missing ContextModule is reported before a missing parent component.
     * Both default modules are already stored in the builder if the final check throws.
     */
    public SearchComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      if (inviteUserModule == null) {
        this.inviteUserModule = new InviteUserModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder inviteUserModule(InviteUserModule inviteUserModule) {
      this.inviteUserModule = Preconditions.checkNotNull(inviteUserModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
