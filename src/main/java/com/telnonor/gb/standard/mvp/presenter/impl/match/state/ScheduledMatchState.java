/*
 * Builds the top and bottom views for a match in the scheduled state and handles the results of
 * cancellation requests. Each generate method inflates a layout, binds it through an inner holder,
 * and passes the holder to MatchStateUtil helpers that fill in the cancellation card, ticket and
 * cancellation controls for this state. The MatchActionsView callbacks handle loading, errors and
 * request results: create, withdraw and decline ask for a reload, and accept finishes the screen.
 * The inherited mContext, mFragmentManager and mMatchResponse are read directly, so they must be
 * set before these methods run.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.match.state;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.mvp.view.match.MatchActionsView;
import com.telnonor.gb.standard.util.ModalUtils;

import javax.inject.Inject;

public class ScheduledMatchState extends BaseMatchState implements MatchActionsView {
    @Inject
    ScheduledMatchState() {}

    @Override
    public View generateTopView(LayoutInflater inflater, ViewGroup topContainer) {
        final View view = inflater.inflate(R.layout.match_scheduled_top, topContainer, false);
        final TopViewHolder holder = new TopViewHolder(view);

        // Both helpers fill in the same holder, one for the cancellation card and one for the
        // generic match details.
        MatchStateUtil.initCancellationCard(this, holder);
        MatchStateUtil.generateGenericTopView(mContext, holder, mMatchResponse);

        return view;
    }

    @Override
    public View generateBottomView(LayoutInflater inflater, ViewGroup bottomContainer) {
        View view;
        // Guests get an empty placeholder view and a hidden container, so no ticket or
        // cancellation controls are built or bound for them.
        if (mMatchResponse.isUserGuest()) {
            view = new View(inflater.getContext());
            bottomContainer.setVisibility(View.GONE);
        } else {
            view = inflater.inflate(R.layout.match_scheduled_bottom, bottomContainer, false);
            final BottomViewHolder holder = new BottomViewHolder(view);

            MatchStateUtil.initTickets(this, inflater, holder);
            MatchStateUtil.initCancellationButtons(this, holder);
        }

        return view;
    }

    @Override
    public void onCreateCancellationRequestSuccess() {
        requestReload();
    }

    @Override
    public void onWithdrawCancellationRequestSuccess() {
        requestReload();
    }

    @Override
    public void onAcceptCancellationRequestSuccess() {
        // Accepting finishes the screen instead of reloading, so the spinner is closed first.
        ModalUtils.hideLoadingSpinner(mFragmentManager);
        requestFinish();
        Toast.makeText(mContext, mContext.getString(R.string.match_cancellation_success), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDeclineCancellationRequestSuccess() {
        requestReload();
    }

    @Override
    public void showLoading() {
        ModalUtils.showLoadingSpinner(mFragmentManager, false);
    }

    @Override
    public void hideLoading() {
        ModalUtils.hideLoadingSpinner(mFragmentManager);
    }

    @Override
    public void showError(String error) {
        ModalUtils.showErrorModal(mFragmentManager, error);
    }

    /**
     * Passing the enclosing state to the superclass lets the cancellation helpers call back into
     * it, and ButterKnife then binds the holder's annotated views from viewRoot.
     */
    class TopViewHolder extends MatchStateUtil.CancellationTopView {
        TopViewHolder(View viewRoot) {
            super(ScheduledMatchState.this);
            ButterKnife.bind(this, viewRoot);
        }
    }

    class BottomViewHolder extends MatchStateUtil.CancellationBottomView {
        BottomViewHolder(View viewRoot) {
            super(ScheduledMatchState.this);
            ButterKnife.bind(this, viewRoot);
        }

        /**
         * A tap on submit_ticket reaches this method through the debouncing listener in the
         * binding class.
         */
        @OnClick(R.id.submit_ticket) void onSubmitTicketClick() {
            MatchStateUtil.submitTicket(mContext);
        }
    }
}
