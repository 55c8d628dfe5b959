/*
 * Fills ForgotPasswordModal's mPresenter from a Provider of ResetPasswordPresenter. Each call to
 * injectMembers or injectMPresenter asks the provider again, so whether modals share one presenter
 * depends on how that provider is scoped.
 */
package com.telnonor.gb.standard.ui.modals;

import com.telnonor.gb.standard.mvp.presenter.interfaces.ResetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordModal_MembersInjector
        implements MembersInjector<ForgotPasswordModal> {
    /**
     * Queried on every injection; it is never cached here.
     */
    private final Provider<ResetPasswordPresenter> mPresenterProvider;

    public ForgotPasswordModal_MembersInjector(Provider<ResetPasswordPresenter> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ForgotPasswordModal> create(
            Provider<ResetPasswordPresenter> mPresenterProvider) {
        return new ForgotPasswordModal_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ForgotPasswordModal instance) {
        // A null instance is rejected with an explicit message before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }

    /**
     * This static variant has no null check, so a null instance fails with a plain
     * NullPointerException at the field write.
     */
    public static void injectMPresenter(ForgotPasswordModal instance,
                                        Provider<ResetPasswordPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
