package com.telnonor.gb.standard.ui.helpers.activities.ladder.state;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.network.model.ladder.LadderFullResponse;
import com.telnonor.gb.standard.ui.activities.BaseActivity;

import javax.inject.Inject;

/**
 * Shared base for ladder states. It holds the injected response and activities, and routes loading
 * and errors to the activity.
 */
public abstract class BaseLadderState implements LadderState {

    @Inject
    LadderFullResponse mLadderResponse;
    @Inject
    BaseActivity mActivity;
    @Inject
    LadderState.LadderStateActivity mLadderActivity;

    @Override
    public void onCreate() {
    }

    @Override
    public void onStop() {
    }

    public void showLoading() {
        mActivity.showLoading();
    }

    public void hideLoading() {
        mActivity.hideLoading();
    }

    public void showError(String error) {
        mActivity.showError(error);
    }

    protected void requestReload() {
        mLadderActivity.onRequestReload();
    }

    /**
     * Header of a team with enough members: its standing row.
     */
    protected View generateTeamStandingView(LayoutInflater inflater, ViewGroup parent) {
        final View view = inflater.inflate(R.layout.ladder_team_standing_state, parent, false);
        final LadderStateUtil.TeamStandingViewHolder holder = new LadderStateUtil.TeamStandingViewHolder(this);
        ButterKnife.bind(holder, view);
        LadderStateUtil.initTeamStandingInfo(holder);
        return view;
    }

    /**
     * Header of a team still missing members: the team with infoText.
     */
    protected View generateIncompleteTeamView(LayoutInflater inflater, ViewGroup parent, String infoText) {
        final View view = inflater.inflate(R.layout.ladder_incomplete_team_state, parent, false);
        LadderStateUtil.initIncompleteTeamInfoView(this, new LadderStateUtil.IncompleteTeamViewHolder(view), infoText);
        return view;
    }
}
