/*
 * Shared base for match screen states. It holds the injected presenter, match data, fragment
 * manager and context, attaches itself as the presenter's view in onCreate and detaches in
 * onDestroy. Requests to reload or finish reach the hosting activity only while one is set. Every
 * view callback defaults to doing nothing, so subclasses override just what they need.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.match.state;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.telnonor.gb.standard.mvp.presenter.interfaces.match.MatchActionsPresenter;
import com.telnonor.gb.standard.mvp.view.match.MatchActionsView;
import com.telnonor.gb.standard.network.model.match.MatchFullResponse;

import javax.inject.Inject;

public abstract class BaseMatchState implements MatchState, MatchActionsView {

    @Inject
    MatchActionsPresenter mActionsPresenter;
    @Inject
    MatchFullResponse mMatchResponse;
    @Inject
    FragmentManager mFragmentManager;
    @Inject
    Context mContext;

    /**
     * Null until setMatchStateActivity is called, and null again after removeMatchStateActivity or
     * onDestroy.
     */
    private MatchState.MatchStateActivity matchStateActivity;

    @Override
    public void onCreate() {
        mActionsPresenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        mActionsPresenter.detachView();
        // Also clears the activity, so later requestFinish or requestReload calls are ignored.
        removeMatchStateActivity();
    }

    @Override
    public void setMatchStateActivity(MatchState.MatchStateActivity matchStateActivity) {
        this.matchStateActivity = matchStateActivity;
    }

    @Override
    public void removeMatchStateActivity() {
        matchStateActivity = null;
    }

    protected void requestFinish() {
        // A no-op if no activity is attached, e.g. after onDestroy.
        if (matchStateActivity != null) {
            matchStateActivity.onRequestFinish();
        }
    }

    protected void requestReload() {
        if (matchStateActivity != null) {
            matchStateActivity.onRequestReload();
        }
    }

    @Override
    public void onCreateCancellationRequestSuccess() {
    }

    @Override
    public void onWithdrawCancellationRequestSuccess() {
    }

    @Override
    public void onAcceptCancellationRequestSuccess() {
    }

    @Override
    public void onDeclineCancellationRequestSuccess() {
    }

    @Override
    public void onReportMatchSuccess() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String error) {
    }
}
