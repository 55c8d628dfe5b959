/*
 * Contract for AppConfigView with one call that fetches the app configuration and takes no
 * arguments.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.AppConfigView;

public interface AppConfigPresenter extends BasePresenter<AppConfigView> {

    void getAppConfig();
}
