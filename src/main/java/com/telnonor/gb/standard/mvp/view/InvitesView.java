/*
 * View callbacks for invites, where the invite list, account status and linked accounts each
 * arrive through their own method. A generic success notice carries no data.
 */
package com.telnonor.gb.standard.mvp.view;

import com.telnonor.gb.standard.network.model.account_status.AccountStatus;
import com.telnonor.gb.standard.network.model.invites.Invite;
import com.telnonor.gb.standard.network.model.linked_accounts.LinkedAccountsResponse;

import java.util.List;

public interface InvitesView extends BaseView {

    void onGetInvites(List<Invite> response);

    void onGetStatusSuccess(AccountStatus response);

    void onGetLinkedAccounts(LinkedAccountsResponse response);

    void onSuccess();
}
