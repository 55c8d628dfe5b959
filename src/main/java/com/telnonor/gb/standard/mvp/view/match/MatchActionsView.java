/*
 * One no-argument success callback per match action: reporting, and creating, withdrawing,
 * declining or accepting a cancellation request.
 */
package com.telnonor.gb.standard.mvp.view.match;

import com.telnonor.gb.standard.mvp.view.BaseView;

public interface MatchActionsView extends BaseView {

    void onReportMatchSuccess();

    void onCreateCancellationRequestSuccess();

    void onWithdrawCancellationRequestSuccess();

    void onDeclineCancellationRequestSuccess();

    void onAcceptCancellationRequestSuccess();
}
