/*
 * Callback contract asking for the given Invite to be removed.
 */
package com.telnonor.gb.standard.mvp.listener;

import com.telnonor.gb.standard.network.model.invites.Invite;

public interface RemoveInviteItemListener {

    void onRemoveInviteItem(Invite invite);
}
