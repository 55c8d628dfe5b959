/*
 * View callback that receives the app configuration once it is loaded.
 */
package com.telnonor.gb.standard.mvp.view;

import com.telnonor.gb.standard.network.model.app_config.AppConfig;

public interface AppConfigView extends BaseView {

    void onAppConfig(AppConfig response);

}
