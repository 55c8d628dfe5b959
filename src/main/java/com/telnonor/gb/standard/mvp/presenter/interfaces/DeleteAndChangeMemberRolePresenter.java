/*
 * Presenter contract for DeleteAndChangeMemberRoleView that groups the actions on one team member:
 * deleting the member, changing the member's role, and changing the member's gamer tag or guid.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.DeleteAndChangeMemberRoleView;
import com.telnonor.gb.standard.network.model.ladder.ChangeRoleRequest;

public interface DeleteAndChangeMemberRolePresenter extends BasePresenter<DeleteAndChangeMemberRoleView> {

    /**
     * This is the only method in this contract that takes a teamId without a memberId.
     */
    void deleteMember(long teamId);

    void changeMemberRole(long memberId, long teamId, ChangeRoleRequest changeRoleRequest);

    /**
     * syncGamerTag and updateGamerTag have identical signatures, so callers can tell them apart
     * only by their names.
     */
    void syncGamerTag(long memberId, long teamId, String gamerTag);

    void updateGamerTag(long memberId, long teamId, String gamerTag);

    void updateGuid(long memberId, long teamId, String guid);
}
