/*
 * Builds the object graph that supplies a SupportActivity with a desk-support presenter. The
 * Builder requires both a DeskSupportModule and a ContextModule, and the private constructor runs
 * initialize() once to chain providers. The module's REST client feeds its service, and the
 * service and app Context fill the presenter implementation. The module then exposes that
 * implementation as the presenter interface handed to the activity injector. inject() is the only
 * entry point after construction.
 */
package com.telnonor.gb.standard.di.components;

import android.content.Context;

import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.DeskSupportModule;
import com.telnonor.gb.standard.di.modules.DeskSupportModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.di.modules.DeskSupportModule_ProvideRestClientFactory;
import com.telnonor.gb.standard.di.modules.DeskSupportModule_ProvideServiceFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.DeskSupportPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.DeskSupportPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.DeskSupportPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.DeskSupportPresenter;
import com.telnonor.gb.standard.network.desk_support.DeskSupportRestClient;
import com.telnonor.gb.standard.network.desk_support.DeskSupportService;
import com.telnonor.gb.standard.ui.activities.SupportActivity;
import com.telnonor.gb.standard.ui.activities.SupportActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDeskSupportComponent implements DeskSupportComponent {
  private Provider<DeskSupportRestClient> provideRestClientProvider;

  private Provider<DeskSupportService> provideServiceProvider;

  private Provider<Context> provideAppContextProvider;

  private MembersInjector<DeskSupportPresenterImpl> deskSupportPresenterImplMembersInjector;

  private Provider<DeskSupportPresenterImpl> deskSupportPresenterImplProvider;

  private Provider<DeskSupportPresenter> providePresenterProvider;

  private MembersInjector<SupportActivity> supportActivityMembersInjector;

  /**
   * Only reachable from build(), so both modules are already known to be set; the assert fires
   * only with JVM assertions enabled.
   */
  private DaggerDeskSupportComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideRestClientProvider =
        DeskSupportModule_ProvideRestClientFactory.create(builder.deskSupportModule);

    // Takes the REST client provider built just above, drawn from the same DeskSupportModule
    // instance.
    this.provideServiceProvider =
        DeskSupportModule_ProvideServiceFactory.create(
            builder.deskSupportModule, provideRestClientProvider);

    this.provideAppContextProvider = ContextModule_ProvideAppContextFactory.create(builder.contextModule);

    // This presenter receives only the service and the app Context; no Retrofit or parent
    // component is involved in this graph.
    this.deskSupportPresenterImplMembersInjector =
        DeskSupportPresenterImpl_MembersInjector.create(
            provideServiceProvider, provideAppContextProvider);

    this.deskSupportPresenterImplProvider =
        DeskSupportPresenterImpl_Factory.create(deskSupportPresenterImplMembersInjector);

    // The module maps the implementation provider to the DeskSupportPresenter interface the
    // activity expects.
    this.providePresenterProvider =
        DeskSupportModule_ProvidePresenterFactory.create(
            builder.deskSupportModule, deskSupportPresenterImplProvider);

    this.supportActivityMembersInjector =
        SupportActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(SupportActivity supportActivity) {
    // Sets the activity's presenter field through the single provider passed to its injector.
    supportActivityMembersInjector.injectMembers(supportActivity);
  }

  public static final class Builder {
    private DeskSupportModule deskSupportModule;

    private ContextModule contextModule;

    private Builder() {}

    /**
     * Neither module has a default, and deskSupportModule is checked first, so with both unset the
     * exception names DeskSupportModule.
     */
    public DeskSupportComponent build() {
      if (deskSupportModule == null) {
        throw new IllegalStateException(
            DeskSupportModule.class.getCanonicalName() + " must be set");
      }
      if (contextModule == null) {
        throw new IllegalStateException(
            ContextModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeskSupportComponent(this);
    }

    public Builder deskSupportModule(DeskSupportModule deskSupportModule) {
      // A null argument throws NullPointerException immediately; a repeated call keeps the last
      // module, and returning this lets calls chain.
      this.deskSupportModule = Preconditions.checkNotNull(deskSupportModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
