/*
 * View callbacks for linked accounts, where loading, unlinking and custom linking all return the
 * same LinkedAccountsResponse type.
 */
package com.telnonor.gb.standard.mvp.view;

import com.telnonor.gb.standard.network.model.linked_accounts.LinkedAccountsResponse;

public interface LinkedAccountsView extends BaseView {

    void onGetLinkedAccountsSuccess(LinkedAccountsResponse response);

    void onUnlinkNetworkSuccess(LinkedAccountsResponse response);

    void onCustomLinkAccountSuccess(LinkedAccountsResponse response);
}
