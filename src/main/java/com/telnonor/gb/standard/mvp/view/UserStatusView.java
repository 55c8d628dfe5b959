/*
 * View callback that receives the account status after a successful load.
 */
package com.telnonor.gb.standard.mvp.view;

import com.telnonor.gb.standard.network.model.account_status.AccountStatus;

public interface UserStatusView extends BaseView {

    void onGetStatusSuccess(AccountStatus response);
}
