/*
 * View callbacks for buying credits: product data, purchase completion and a purchasing-disabled
 * state.
 */
package com.telnonor.gb.standard.mvp.view;

import com.telnonor.gb.standard.network.model.store.ProductResponse;

public interface BuyCreditsView extends BaseView {

    void onGetCredits(ProductResponse response);

    void onBuyCredits();

    void onPurchasingDisabled();
}
