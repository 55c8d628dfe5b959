/*
 * Contract for CreditBalanceView with one call that requests the credit balance and takes no
 * arguments.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.CreditBalanceView;

public interface CreditBalancePresenter extends BasePresenter<CreditBalanceView> {

    void getCreditBalance();
}
