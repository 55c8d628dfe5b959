/*
 * Presenter contract for ExploreView with one call that loads explore data and takes no arguments.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.ExploreView;

public interface ExplorePresenter extends BasePresenter<ExploreView> {

    void getExploreData();
}
