/*
 * Presenter contract for AccountInformationView with three operations: a countries-only load, a
 * combined countries-and-account load, and a save that takes one whole
 * AccountInformationRequestWrapper.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.AccountInformationView;
import com.telnonor.gb.standard.network.model.account_information.AccountInformationRequestWrapper;

public interface AccountInformationPresenter extends BasePresenter<AccountInformationView> {

    void getCountries();

    void getCountriesAndAccountInformation();

    void saveNewInformation(AccountInformationRequestWrapper accountInformationRequestWrapper);
}
