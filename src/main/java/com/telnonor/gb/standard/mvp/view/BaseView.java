/*
 * Base view contract made up of loading indicator toggles and an error message display.
 */
package com.telnonor.gb.standard.mvp.view;

public interface BaseView {

    void showLoading();

    void hideLoading();

    void showError(String error);
}
