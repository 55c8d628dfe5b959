/*
 * Contract for MyCompetitionsView that takes the user id as an int, while ids in the other
 * contracts are long.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.MyCompetitionsView;

public interface MyCompetitionsPresenter extends BasePresenter<MyCompetitionsView>{

    void getMyCompetitions(int userId);
}
