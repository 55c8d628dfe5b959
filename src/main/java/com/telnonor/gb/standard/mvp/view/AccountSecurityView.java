/*
 * View callbacks that receive security questions and report that account security was added.
 */
package com.telnonor.gb.standard.mvp.view;

import com.telnonor.gb.standard.network.model.account_security.SecurityQuestionsWrapper;

public interface AccountSecurityView extends BaseView {

    void onSecurityQuestions(SecurityQuestionsWrapper response);

    void onAddedAccSecurity();
}
