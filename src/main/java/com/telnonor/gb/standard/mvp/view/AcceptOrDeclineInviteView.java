/*
 * View callbacks for invite handling, made up of one success notice that carries no data.
 */
package com.telnonor.gb.standard.mvp.view;

public interface AcceptOrDeclineInviteView extends BaseView {

    void onSuccess();
}
