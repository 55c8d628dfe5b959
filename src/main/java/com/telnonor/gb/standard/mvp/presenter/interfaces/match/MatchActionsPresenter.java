/*
 * Presenter contract for MatchActionsView covering report and cancellation actions on a match,
 * each keyed by match id. Report and cancellation request carry free text, while accept, decline
 * and withdraw also need a request id.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces.match;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.match.MatchActionsView;

public interface MatchActionsPresenter extends BasePresenter<MatchActionsView> {

    void reportMatch(long matchId, String reportComment);

    void requestCancellation(long matchId, String cancellationReason);

    void acceptCancellationRequest(long matchId, long requestId);

    void declineCancellationRequest(long matchId, long requestId);

    void withdrawCancellation(long matchId, long requestId);
}
