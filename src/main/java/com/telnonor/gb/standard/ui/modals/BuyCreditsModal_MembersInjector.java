/*
 * Fills the two presenter fields of a BuyCreditsModal from Providers, using whatever each
 * Provider.get returns at the time of the call. Both create and the constructor give an injector
 * that holds both providers. injectMembers sets both fields, and the two static methods each set
 * one field on a given instance without an injector.
 */
package com.telnonor.gb.standard.ui.modals;

import com.telnonor.gb.standard.mvp.presenter.interfaces.BuyCreditsPresenter;
import com.telnonor.gb.standard.mvp.presenter.interfaces.CreditBalancePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyCreditsModal_MembersInjector
    implements MembersInjector<BuyCreditsModal> {
  private final Provider<CreditBalancePresenter> mCreditBalancePresenterProvider;

  private final Provider<BuyCreditsPresenter> mBuyCreditsPresenterProvider;

  public BuyCreditsModal_MembersInjector(
      Provider<CreditBalancePresenter> mCreditBalancePresenterProvider,
      Provider<BuyCreditsPresenter> mBuyCreditsPresenterProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert mCreditBalancePresenterProvider != null;
    this.mCreditBalancePresenterProvider = mCreditBalancePresenterProvider;
    assert mBuyCreditsPresenterProvider != null;
    this.mBuyCreditsPresenterProvider = mBuyCreditsPresenterProvider;
  }

  public static MembersInjector<BuyCreditsModal> create(
      Provider<CreditBalancePresenter> mCreditBalancePresenterProvider,
      Provider<BuyCreditsPresenter> mBuyCreditsPresenterProvider) {
    return new BuyCreditsModal_MembersInjector(
        mCreditBalancePresenterProvider, mBuyCreditsPresenterProvider);
  }

  @Override
  public void injectMembers(BuyCreditsModal instance) {
    // A null target fails at once with a descriptive NullPointerException rather than at the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCreditBalancePresenter = mCreditBalancePresenterProvider.get();
    instance.mBuyCreditsPresenter = mBuyCreditsPresenterProvider.get();
  }

  public static void injectMCreditBalancePresenter(
      BuyCreditsModal instance,
      Provider<CreditBalancePresenter> mCreditBalancePresenterProvider) {
    instance.mCreditBalancePresenter = mCreditBalancePresenterProvider.get();
  }

  public static void injectMBuyCreditsPresenter(
      BuyCreditsModal instance,
      Provider<BuyCreditsPresenter> mBuyCreditsPresenterProvider) {
    instance.mBuyCreditsPresenter = mBuyCreditsPresenterProvider.get();
  }
}
