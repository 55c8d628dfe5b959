/*
 * Contract for BuyCreditsView: getCredits takes no input, while buyCredits passes on a
 * BuyCreditsRequest that the caller has already built.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.BuyCreditsView;
import com.telnonor.gb.standard.network.model.store.BuyCreditsRequest;

public interface BuyCreditsPresenter extends BasePresenter<BuyCreditsView> {

    void getCredits();

    void buyCredits(BuyCreditsRequest buyCreditsRequest);
}
