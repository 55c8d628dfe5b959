/*
 * Drives the match screen while a match is in play. It builds the top view with the cancellation
 * card and, for non-guest users, a bottom view with tickets, report buttons, cancellation buttons
 * and a countdown. The countdown is a Runnable on mHandler that reposts itself until the report
 * window of 10800 seconds after the play time has run out, and onDestroy removes it. Success
 * callbacks from the actions presenter ask the hosting activity to reload, or to finish when a
 * cancellation is accepted.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.match.state;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.util.ModalUtils;

import javax.inject.Inject;

public class ActiveMatchState extends BaseMatchState {

    /**
     * Created with the instance, so it posts to the Looper of the thread that builds the state,
     * and the countdown runs there.
     */
    private Handler mHandler = new Handler();
    /**
     * Stays null until generateBottomView builds a non-guest bottom view.
     */
    private Runnable mUpdateTimeService;

    @Inject
    ActiveMatchState() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending countdown run, so it stops rescheduling itself once the state is
        // destroyed.
        mHandler.removeCallbacks(mUpdateTimeService);
    }

    @Override
    public View generateTopView(LayoutInflater inflater, ViewGroup parent) {
        View topView = inflater.inflate(R.layout.match_active_top, parent, false);
        TopViewHolder topViewHolder = new TopViewHolder(topView);
        MatchStateUtil.initCancellationCard(this, topViewHolder);
        MatchStateUtil.generateGenericTopView(inflater.getContext(), topViewHolder, mMatchResponse);

        return topView;
    }

    @Override
    public View generateBottomView(LayoutInflater inflater, ViewGroup parent) {
        View bottomView;

        // Guests get an empty placeholder and the whole bottom container is hidden, so no
        // countdown is started for them.
        if (mMatchResponse.isUserGuest()) {
            bottomView = new View(inflater.getContext());
            parent.setVisibility(View.GONE);
        } else {
            bottomView = inflater.inflate(R.layout.match_active_bottom, parent, false);
            BottomViewHolder bottomViewHolder = new BottomViewHolder(bottomView);

            MatchStateUtil.initTickets(this, inflater, bottomViewHolder);

            mUpdateTimeService = () -> {
                // Times are in seconds: the play time is compared with the current epoch second.
                // Example: 4000 s after the play time, diffSeconds is 6800, hours is 1 and minutes
                // is ceil(3200 / 60) = 54.
                long now = System.currentTimeMillis() / 1000;
                long timeDiff = now - mMatchResponse.getPlayTime();
                long diffSeconds = 10800L - timeDiff; // 3h
                long remainingHours = diffSeconds / 3600L;
                // Rounding up counts any part of a minute as a full one, e.g. 30 s left shows 1
                // minute.
                long remainingMinutes = (int) Math.ceil((diffSeconds % 3600L) / 60.0);

                // Only this branch ends the loop, by not reposting. For example, diffSeconds of
                // -100 gives hours 0 and minutes ceil(-1.67) = -1.
                if (remainingHours <= 0 && remainingMinutes <= 0) {
                    bottomViewHolder.mReportRemainingTime.setVisibility(View.GONE);

                    // Time is up: hide the countdown and resize the submit button
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomViewHolder.mSubmitMatchScore.getLayoutParams();
                    int pixels = (int) mContext.getResources().getDimension(R.dimen.six_grid_units);
                    layoutParams.height = pixels;

                    bottomViewHolder.mSubmitMatchScore.setLayoutParams(layoutParams);
                    bottomViewHolder.mSubmitMatchScore.setPadding(0, 0, 0, 0);
                } else {
                    // Rounding up can yield 60: diffSeconds 3599 gives 0 h and 60 min, which is
                    // shown as 1 h 0 min instead.
                    if (remainingMinutes == 60) {
                        remainingHours += 1;
                        remainingMinutes = 0;
                    }

                    // Under an hour, only the minutes format is used.
                    if (remainingHours == 0) {
                        bottomViewHolder.mReportRemainingTime.setText(mContext.getString(R.string.remaining_time_minutes, remainingMinutes));
                    } else {
                        bottomViewHolder.mReportRemainingTime.setText(mContext.getString(R.string.remaining_time_hours_minutes, remainingHours, remainingMinutes));
                    }

                    mHandler.postDelayed(mUpdateTimeService, 60);
                }
            };
            // Queued rather than called inline, so the first update runs after the rest of this
            // method has set up the view.
            mHandler.post(mUpdateTimeService);

            MatchStateUtil.initReportButtons(this, bottomViewHolder);

            // Exactly one of the two info cards is visible, chosen by whether this user's team has
            // already reported the score.
            boolean myTeamReportedScore = mMatchResponse.myTeamReportedMatchScore();

            bottomViewHolder.mNotReportedInfo.setVisibility(myTeamReportedScore ? View.GONE : View.VISIBLE);
            bottomViewHolder.mReportedInfo.setVisibility(myTeamReportedScore ? View.VISIBLE : View.GONE);

            MatchStateUtil.initCancellationButtons(this, bottomViewHolder);
        }

        return bottomView;
    }

    @Override
    public void onCreateCancellationRequestSuccess() {
        // requestReload does nothing when no activity is attached.
        requestReload();
    }

    @Override
    public void onWithdrawCancellationRequestSuccess() {
        requestReload();
    }

    @Override
    public void onAcceptCancellationRequestSuccess() {
        // The spinner is closed here, before the screen finishes.
        ModalUtils.hideLoadingSpinner(mFragmentManager);
        requestFinish();
        Toast.makeText(mContext, mContext.getString(R.string.match_cancellation_success), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDeclineCancellationRequestSuccess() {
        requestReload();
    }

    @Override
    public void onReportMatchSuccess() {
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
     * Holds the bottom views. The superclass is built with this state, then ButterKnife.bind fills
     * both these fields and the ones the superclass binding handles, such as mReportRemainingTime
     * and mSubmitMatchScore.
     */
    class BottomViewHolder extends MatchStateUtil.ReportMatchBottomView {
        @BindView(R.id.not_reported_info_card)
        LinearLayout mNotReportedInfo;
        @BindView(R.id.reported_info_card)
        LinearLayout mReportedInfo;

        BottomViewHolder(View view) {
            super(ActiveMatchState.this);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.submit_ticket)
        void onSubmitTicketClick() {
            MatchStateUtil.submitTicket(ActiveMatchState.this.mContext);
        }
    }

    class TopViewHolder extends MatchStateUtil.CancellationTopView {
        TopViewHolder(View view) {
            super(ActiveMatchState.this);
            ButterKnife.bind(this, view);
        }

    }
}
