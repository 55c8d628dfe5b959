/*
 * Presenter contract pairing a view-typed presenter with attach and detach calls.
 */
package com.telnonor.gb.standard.mvp.presenter;

import com.telnonor.gb.standard.mvp.view.BaseView;

public interface BasePresenter<V extends BaseView> {

    void attachView(V view);
    void detachView();
}
