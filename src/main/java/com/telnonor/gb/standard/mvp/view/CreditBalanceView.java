/*
 * View callback that receives the credit balance as a plain int.
 */
package com.telnonor.gb.standard.mvp.view;

public interface CreditBalanceView extends BaseView {

    void onGetCreditBalance(int response);
}
