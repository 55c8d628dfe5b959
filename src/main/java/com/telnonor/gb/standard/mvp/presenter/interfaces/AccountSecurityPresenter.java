/*
 * Contract for AccountSecurityView: one call fetches security questions, and the other submits a
 * question, its type, an answer and a hint under an int id.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.AccountSecurityView;

public interface AccountSecurityPresenter extends BasePresenter<AccountSecurityView> {

    void addAccSecurity(int id, String question, int type, String answer, String hint);

    void getSecurityQuestions();

}
