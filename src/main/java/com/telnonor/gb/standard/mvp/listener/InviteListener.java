/*
 * Callback contract for inviting a User and for a username click identified by id and name.
 */
package com.telnonor.gb.standard.mvp.listener;

import com.telnonor.gb.standard.network.model.search.User;

public interface InviteListener {

    void inviteUser(User userModel);

    void onClickUsername(long id, String userName);
}
