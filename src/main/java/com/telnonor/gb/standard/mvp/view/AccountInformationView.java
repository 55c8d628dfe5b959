/*
 * View callbacks for account information, each carrying one loaded result: account details, the
 * country list and timezones. onEditInformationSuccess and a generic onSuccess carry no data.
 */
package com.telnonor.gb.standard.mvp.view;

import com.telnonor.gb.standard.network.model.account_information.AccountInformationResponse;
import com.telnonor.gb.standard.network.model.countries.CountryWrapper;
import com.telnonor.gb.standard.network.model.countries.TimezoneResponseWrapper;

import java.util.List;

public interface AccountInformationView extends BaseView {

    void onGetAccountInformationSuccess(AccountInformationResponse response);

    void onGetCountriesSuccess(List<CountryWrapper> response);

    void onGetTimezones(TimezoneResponseWrapper response);

    void onEditInformationSuccess();

    void onSuccess();
}
