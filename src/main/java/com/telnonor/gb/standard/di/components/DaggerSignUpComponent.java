/*
 * Builds the graph for the sign-up screen. Builder gathers an SsoModule and a ContextModule and
 * defaults the SignUpModule. initialize chains the SSO rest client and service, together with the
 * app context, into a SignUpPresenterImpl injector and factory, and SignUpModule exposes the
 * result as SignUpPresenter. inject passes that presenter to a SignUpActivity; the graph has the
 * same shape as the reset-password one, with a different presenter and target.
 */
package com.telnonor.gb.standard.di.components;

import android.content.Context;

import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.SignUpModule;
import com.telnonor.gb.standard.di.modules.SignUpModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.di.modules.SsoModule;
import com.telnonor.gb.standard.di.modules.SsoModule_ProvideRestClientFactory;
import com.telnonor.gb.standard.di.modules.SsoModule_ProvideServiceFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.SignUpPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.SignUpPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.SignUpPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.SignUpPresenter;
import com.telnonor.gb.standard.network.sso.SsoRestClient;
import com.telnonor.gb.standard.network.sso.SsoService;
import com.telnonor.gb.standard.ui.activities.SignUpActivity;
import com.telnonor.gb.standard.ui.activities.SignUpActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSignUpComponent implements SignUpComponent {
  private Provider<SignUpPresenter> signUpPresenterProvider;

  private MembersInjector<SignUpActivity> signUpActivityMembersInjector;

  private Provider<SsoRestClient> ssoRestClientProvider;

  private Provider<SsoService> ssoServiceProvider;

  private Provider<Context> provideAppContextProvider;

  private MembersInjector<SignUpPresenterImpl> signUpPresenterImplMembersInjector;

  private Provider<SignUpPresenterImpl> signUpPresenterImplProvider;

  private DaggerSignUpComponent(Builder builder) {
    // Evaluated only with assertions enabled; build is the sole caller and passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment uses only fields set above it, so reordering would hand null to a factory.
   */
  private void initialize(final Builder builder) {

    this.ssoRestClientProvider =
        SsoModule_ProvideRestClientFactory.create(builder.ssoModule);

    this.ssoServiceProvider =
        SsoModule_ProvideServiceFactory.create(builder.ssoModule, ssoRestClientProvider);

    this.provideAppContextProvider =
        ContextModule_ProvideAppContextFactory.create(builder.contextModule);

    // The sign-up presenter needs only the SSO service and the app context, with no Retrofit.
    this.signUpPresenterImplMembersInjector =
        SignUpPresenterImpl_MembersInjector.create(ssoServiceProvider, provideAppContextProvider);

    this.signUpPresenterImplProvider =
        SignUpPresenterImpl_Factory.create(signUpPresenterImplMembersInjector);

    this.signUpPresenterProvider =
        SignUpModule_ProvidePresenterFactory.create(
            builder.signUpModule, signUpPresenterImplProvider);

    this.signUpActivityMembersInjector =
        SignUpActivity_MembersInjector.create(signUpPresenterProvider);
  }

  @Override
  public void inject(SignUpActivity activity) {
    signUpActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SignUpModule signUpModule;

    private SsoModule ssoModule;

    private ContextModule contextModule;

    private Builder() {}

    /**
     * Fails with IllegalStateException if ssoModule (checked first) or contextModule is missing;
     * an unset signUpModule is replaced by a new instance.
     */
    public SignUpComponent build() {
      if (ssoModule == null) {
        throw new IllegalStateException(SsoModule.class.getCanonicalName() + " must be set");
      }
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (signUpModule == null) {
        this.signUpModule = new SignUpModule();
      }
      return new DaggerSignUpComponent(this);
    }

    /**
     * Null is rejected here rather than left for build; each call replaces the previous module and
     * returns the builder.
     */
    public Builder signUpModule(SignUpModule signUpModule) {
      this.signUpModule = Preconditions.checkNotNull(signUpModule);
      return this;
    }

    public Builder ssoModule(SsoModule ssoModule) {
      this.ssoModule = Preconditions.checkNotNull(ssoModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
