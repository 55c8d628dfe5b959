/*
 * Builds the graph for the forgot-password modal. Builder gathers an SsoModule and a ContextModule
 * and defaults the ResetPasswordModule. initialize chains the SSO rest client into the SSO
 * service, combines that with the app context in a ResetPasswordPresenterImpl injector and
 * factory, and exposes the result as ResetPasswordPresenter through the module. inject gives that
 * presenter to a ForgotPasswordModal through its members injector.
 */
package com.telnonor.gb.standard.di.components;

import android.content.Context;

import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.ResetPasswordModule;
import com.telnonor.gb.standard.di.modules.ResetPasswordModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.di.modules.SsoModule;
import com.telnonor.gb.standard.di.modules.SsoModule_ProvideRestClientFactory;
import com.telnonor.gb.standard.di.modules.SsoModule_ProvideServiceFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.ResetPasswordPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.ResetPasswordPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.ResetPasswordPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ResetPasswordPresenter;
import com.telnonor.gb.standard.network.sso.SsoRestClient;
import com.telnonor.gb.standard.network.sso.SsoService;
import com.telnonor.gb.standard.ui.modals.ForgotPasswordModal;
import com.telnonor.gb.standard.ui.modals.ForgotPasswordModal_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerResetPasswordComponent implements ResetPasswordComponent {
  /**
   * Consumed only by forgotPasswordModalMembersInjector.
   */
  private Provider<ResetPasswordPresenter> resetPasswordPresenterProvider;

  private MembersInjector<ForgotPasswordModal> forgotPasswordModalMembersInjector;

  private Provider<SsoRestClient> ssoRestClientProvider;

  private Provider<SsoService> ssoServiceProvider;

  private Provider<Context> provideAppContextProvider;

  private MembersInjector<ResetPasswordPresenterImpl> resetPasswordPresenterImplMembersInjector;

  private Provider<ResetPasswordPresenterImpl> resetPasswordPresenterImplProvider;

  private DaggerResetPasswordComponent(Builder builder) {
    // Checked only with assertions enabled; build is the sole caller and passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order follows dependencies: SSO client, SSO service, context, presenter injector, factory,
   * module provider, and last the modal injector that needs it.
   */
  private void initialize(final Builder builder) {

    this.ssoRestClientProvider =
        SsoModule_ProvideRestClientFactory.create(builder.ssoModule);

    // Both SSO factories use the same ssoModule, and the service is built from the rest-client
    // provider.
    this.ssoServiceProvider =
        SsoModule_ProvideServiceFactory.create(builder.ssoModule, ssoRestClientProvider);

    this.provideAppContextProvider =
        ContextModule_ProvideAppContextFactory.create(builder.contextModule);

    this.resetPasswordPresenterImplMembersInjector =
        ResetPasswordPresenterImpl_MembersInjector.create(
            ssoServiceProvider, provideAppContextProvider);

    this.resetPasswordPresenterImplProvider =
        ResetPasswordPresenterImpl_Factory.create(resetPasswordPresenterImplMembersInjector);

    this.resetPasswordPresenterProvider =
        ResetPasswordModule_ProvidePresenterFactory.create(
            builder.resetPasswordModule, resetPasswordPresenterImplProvider);

    this.forgotPasswordModalMembersInjector =
        ForgotPasswordModal_MembersInjector.create(resetPasswordPresenterProvider);
  }

  @Override
  public void inject(ForgotPasswordModal forgotPasswordModal) {
    forgotPasswordModalMembersInjector.injectMembers(forgotPasswordModal);
  }

  public static final class Builder {
    private ResetPasswordModule resetPasswordModule;

    private SsoModule ssoModule;

    private ContextModule contextModule;

    private Builder() {}

    /**
     * ssoModule and contextModule are mandatory and throw IllegalStateException naming the missing
     * class, with ssoModule checked first; resetPasswordModule defaults to a new instance.
     */
    public ResetPasswordComponent build() {
      if (ssoModule == null) {
        throw new IllegalStateException(SsoModule.class.getCanonicalName() + " must be set");
      }
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (resetPasswordModule == null) {
        this.resetPasswordModule = new ResetPasswordModule();
      }
      return new DaggerResetPasswordComponent(this);
    }

    /**
     * Setters reject null with NullPointerException and return the builder for chaining.
     */
    public Builder resetPasswordModule(ResetPasswordModule resetPasswordModule) {
      this.resetPasswordModule = Preconditions.checkNotNull(resetPasswordModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder ssoModule(SsoModule ssoModule) {
      this.ssoModule = Preconditions.checkNotNull(ssoModule);
      return this;
    }
  }
}
