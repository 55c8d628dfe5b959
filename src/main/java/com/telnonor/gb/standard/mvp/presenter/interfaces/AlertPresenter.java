/*
 * Presenter contract for AlertView that looks up one alert's details by its long id.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.AlertView;

public interface AlertPresenter extends BasePresenter<AlertView> {

    void getAlertDetails(long alertId);
}
