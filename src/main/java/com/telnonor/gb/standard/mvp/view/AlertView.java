/*
 * View callback that receives the content of one alert's details.
 */
package com.telnonor.gb.standard.mvp.view;

import com.telnonor.gb.standard.network.model.alert_news.AlertsContentResponse;

public interface AlertView extends BaseView {

    void onAlertDetails(AlertsContentResponse response);
}
