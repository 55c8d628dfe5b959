/*
 * Presenter contract for LinkedAccountsView that lists linked accounts, links a custom account
 * given a name, an identifier and a visibility flag, and unlinks a network by its string id.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.LinkedAccountsView;

import rx.functions.Action0;

public interface LinkedAccountsPresenter extends BasePresenter<LinkedAccountsView> {

    void getLinkedAccounts();

    void customLinkAccount(String name, String identifier, boolean visible);

    void unlinkNetwork(String id);

    /**
     * This overload adds an onComplete parameter, a no-argument RxJava Action0.
     */
    void unlinkNetwork(String id, Action0 onComplete);
}
