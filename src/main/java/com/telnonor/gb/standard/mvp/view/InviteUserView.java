/*
 * View callback, carrying no data, signalling that a user was invited.
 */
package com.telnonor.gb.standard.mvp.view;

public interface InviteUserView extends BaseView {

    void onInviteUser();
}
