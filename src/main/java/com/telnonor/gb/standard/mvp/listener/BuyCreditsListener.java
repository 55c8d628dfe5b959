/*
 * Callback contract for a product-id purchase click and for a new credit count.
 */
package com.telnonor.gb.standard.mvp.listener;

public interface BuyCreditsListener {

    void onBuyCreditClicked(String productId);

    void updateCredits(int credits);
}
