/*
 * Presenter contract for DeskSupportView that loads the entries for the desk given by a long id.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.DeskSupportView;

public interface DeskSupportPresenter extends BasePresenter<DeskSupportView> {

    void getEntries(long deskId);
}
