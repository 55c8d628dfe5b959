/*
 * Static helpers fill the match-state screen's view holders from a MatchFullResponse, and nested
 * holder classes hold the click handlers. The holders' BindView fields are filled by the matching
 * _ViewBinding classes. The init methods then set content and visibility: generateGenericTopView
 * for the team cards, initTickets for support tickets, initCancellationCard and
 * initCancellationButtons for cancellation, and initReportButtons for score reporting. The holders
 * share a BaseMatchState, whose response, context, fragment manager and actions presenter the
 * handlers read when a modal is confirmed. Each handler first shows a modal and only calls the
 * presenter from its positive or submit action.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.match.state;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.network.model.match.MatchFullResponse;
import com.telnonor.gb.standard.network.model.match.MatchTeam;
import com.telnonor.gb.standard.network.model.match.private_data.SupportTicket;
import com.telnonor.gb.standard.ui.activities.competition.team_ladder.TeamLadderActivity;
import com.telnonor.gb.standard.ui.activities.competition.team_tournament.TeamTournamentActivity;
import com.telnonor.gb.standard.ui.activities.webview.GBWebViewActivity;
import com.telnonor.gb.standard.ui.modals.BasicYesNoModal;
import com.telnonor.gb.standard.ui.modals.match.MatchProblemModal;
import com.telnonor.gb.standard.ui.modals.match.MatchReportWinnerModal;
import com.telnonor.gb.standard.util.ModalUtils;
import com.telnonor.gb.standard.util.prefs.SupportPrefs;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class MatchStateUtil {

    /**
     * Opens GBWebViewActivity with the upper-cased submit_a_ticket string as its title and the
     * ticket URL from SupportPrefs. FLAG_ACTIVITY_NEW_TASK allows starting it from a context that
     * is not an activity.
     */
    public static void submitTicket(Context context) {
        Intent i = new Intent(context, GBWebViewActivity.class);
        i.putExtra("title", context.getString(R.string.submit_a_ticket).toUpperCase());
        i.putExtra("url", SupportPrefs.getTicketUrl(context));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * Ladder teams open TeamLadderActivity with both team_id and ladder_id, the latter taken from
     * the team's competition id. Any other team opens TeamTournamentActivity with team_id only.
     * For example, a ladder team with id 5 in competition 9 gets the extras team_id=5 and
     * ladder_id=9.
     */
    public static void goToTeamPage(Context context, MatchTeam team) {
        Intent i;
        if (team.isLadderTeam()) {
            i = new Intent(context, TeamLadderActivity.class);
            i.putExtra("team_id", team.getTeam().getId());
            i.putExtra("ladder_id", team.getTeam().getCompetitionId());
        } else {
            i = new Intent(context, TeamTournamentActivity.class);
            i.putExtra("team_id", team.getTeam().getId());
        }
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * The premium card is visible only when both teams are premium. Each team's logo is loaded by
     * Glide with a center crop, its name is set, and a tap on its wrapper opens that team's page.
     * Guests see neither the "your team" label nor the opponent label. The optional state label is
     * not touched here.
     */
    public static void generateGenericTopView(Context context, GenericTopViewHolder holder, MatchFullResponse response) {
        holder.mPremiumMatchCard.setVisibility(response.areBothTeamsPremium() ? View.VISIBLE : View.GONE);

        MatchTeam leftTeam = response.getLeftTeam();
        Glide.with(context).load(leftTeam.getTeam().getLogoUrl()).centerCrop().into(holder.mLeftTeamAvatar);
        holder.mLeftTeamName.setText(leftTeam.getTeam().getName());
        // The lambda captures this call's context and team, so a later tap opens the team that was
        // bound here.
        holder.mLeftTeamWrapper.setOnClickListener(v -> goToTeamPage(context, leftTeam));

        MatchTeam rightTeam = response.getRightTeam();
        Glide.with(context).load(rightTeam.getTeam().getLogoUrl()).centerCrop().into(holder.mRightTeamAvatar);
        holder.mRightTeamName.setText(rightTeam.getTeam().getName());
        holder.mRightTeamWrapper.setOnClickListener(v -> goToTeamPage(context, rightTeam));

        holder.mYourTeamLabel.setVisibility(response.isUserGuest() ? View.GONE : View.VISIBLE);
        holder.mOpponentLabel.setVisibility(response.isUserGuest() ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds one row per ticket into the two ticket containers. Rows are appended with addView and
     * none are removed, so calling this twice on the same holder lists every ticket twice.
     */
    public static void initTickets(@NonNull BaseMatchState state,
                                   @NonNull LayoutInflater inflater,
                                   @NonNull GenericBottomViewHolder holder) {
        // With no tickets at all, the whole section is hidden and nothing else is changed. The two
        // wrappers keep whatever visibility the layout gave them.
        if (!state.mMatchResponse.ticketsExist()) {
            holder.mTicketsLayout.setVisibility(View.GONE);
        } else {
            // init my team tickets
            List<SupportTicket> myTickets = state.mMatchResponse.getMyTeamTickets();
            // An empty list only hides the wrapper; the loop below then runs zero times.
            if (myTickets.isEmpty()) {
                holder.mYourTicketsWrapper.setVisibility(View.GONE);
            }
            int size = myTickets.size();
            for (int i = 0; i < size; i++) {
                SupportTicket ticket = myTickets.get(i);

                // Inflated with attachToRoot false, so the row gets the container's layout params
                // but is added only after its texts are set.
                View ticketView = inflater.inflate(R.layout.item_match_ticket, holder.mYourTicketsContainer, false);
                TicketViewHolder ticketViewHolder = new TicketViewHolder(ticketView);
                ticketViewHolder.mGameArena.setText(ticket.getArenaTitle());
                ticketViewHolder.mCategoryName.setText(ticket.getCategoryName());
                // A fresh Calendar and formatter are made for each ticket. The pattern gives
                // weekday and month abbreviations, the day, the year, 12-hour time, the AM/PM
                // marker and the time zone, using the device locale and default time zone.
                Calendar cal = Calendar.getInstance();
                SimpleDateFormat dateFormat = new SimpleDateFormat("EEE d MMM yyyy, h:mm a z", Locale.getDefault());
                cal.setTimeInMillis(ticket.getCreateTimeMillis());
                // The ticket_id_date_format string receives the ticket id first and the formatted
                // creation time second.
                String text = String.format(state.mContext.getString(R.string.ticket_id_date_format),
                        ticket.getId(), dateFormat.format(cal.getTime()));
                ticketViewHolder.mIdAndDate.setText(text);
                // Open tickets get dispute_icon and closed ones get ticket_closed_icon.
                ticketViewHolder.mIcon.setImageResource(ticket.isOpen() ? R.drawable.dispute_icon : R.drawable.ticket_closed_icon);

                holder.mYourTicketsContainer.addView(ticketView);
                // Separators go only between rows. With three tickets the container gets row,
                // line, row, line, row, which is two lines. The line is inflated with attachToRoot
                // true, so inflate adds it directly.
                if (i < size - 1) {
                    inflater.inflate(R.layout.line_with_margin_layout, holder.mYourTicketsContainer, true);
                }
            }
            // init opponent tickets
            if (!state.mMatchResponse.getMatch().getStatus().equals("COMPLETED")) {
                holder.mOpponentTicketsWrapper.setVisibility(View.GONE);
            } else {
                List<SupportTicket> opponentTickets = state.mMatchResponse.getOpponentTeamTickets();
                if (opponentTickets.isEmpty()) {
                    holder.mOpponentTicketsWrapper.setVisibility(View.GONE);
                } else {
                    // Reuses size for the opponent list and builds the same rows and separators as
                    // above.
                    size = opponentTickets.size();
                    for (int i = 0; i < size; i++) {
                        SupportTicket ticket = opponentTickets.get(i);

                        View ticketView = inflater.inflate(R.layout.item_match_ticket, holder.mOpponentTicketsContainer, false);
                        TicketViewHolder ticketViewHolder = new TicketViewHolder(ticketView);
                        ticketViewHolder.mGameArena.setText(ticket.getArenaTitle());
                        ticketViewHolder.mCategoryName.setText(ticket.getCategoryName());
                        Calendar cal = Calendar.getInstance();
                        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE d MMM yyyy, h:mm a z", Locale.getDefault());
                        cal.setTimeInMillis(ticket.getCreateTimeMillis());
                        String text = String.format(state.mContext.getString(R.string.ticket_id_date_format),
                                ticket.getId(), dateFormat.format(cal.getTime()));
                        ticketViewHolder.mIdAndDate.setText(text);
                        ticketViewHolder.mIcon.setImageResource(ticket.isOpen() ? R.drawable.dispute_icon : R.drawable.ticket_closed_icon);

                        holder.mOpponentTicketsContainer.addView(ticketView);
                        if (i < size - 1) {
                            inflater.inflate(R.layout.line_with_margin_layout, holder.mOpponentTicketsContainer, true);
                        }
                    }
                }
            }
        }
    }

    /**
     * The incoming-request card shows only when the user may handle cancellation, a request
     * exists, and my team did not make that request. In every other case it is GONE.
     */
    public static void initCancellationCard(@NonNull BaseMatchState state, @NonNull CancellationTopView holder) {
        holder.mCancellationCard.setVisibility(
                state.mMatchResponse.iAmAllowedToHandleCancellation() &&
                        state.mMatchResponse.cancellationRequestExists() &&
                        !state.mMatchResponse.myTeamRequestedCancellation() ?
                        View.VISIBLE : View.GONE);
    }

    /**
     * Show or hide the buttons for match cancellation.
     */
    public static void initCancellationButtons(@NonNull BaseMatchState state, @NonNull CancellationBottomView holder) {
        // There are four outcomes. If the user is not allowed, the wrapper is hidden. If allowed
        // with no request, only Request is shown. If the other team made the request, the wrapper
        // is hidden; that is the case where initCancellationCard shows the card. If my team made
        // it, only Withdraw is shown. In the hidden branches the individual buttons keep their
        // previous visibility.
        if (!state.mMatchResponse.iAmAllowedToHandleCancellation()) {
            holder.mCancellationBtnsWrapper.setVisibility(View.GONE);
        } else {
            if (!state.mMatchResponse.cancellationRequestExists()) {
                holder.mCancellationBtnsWrapper.setVisibility(View.VISIBLE);
                holder.mRequestCancel.setVisibility(View.VISIBLE);
                holder.mWithdrawCancellation.setVisibility(View.GONE);
            } else {
                if (!state.mMatchResponse.myTeamRequestedCancellation()) {
                    holder.mCancellationBtnsWrapper.setVisibility(View.GONE);
                } else {
                    holder.mCancellationBtnsWrapper.setVisibility(View.VISIBLE);
                    holder.mRequestCancel.setVisibility(View.GONE);
                    holder.mWithdrawCancellation.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Show or hide the buttons for match reporting.
     */
    public static void initReportButtons(BaseMatchState state, ReportMatchBottomView holder) {
        // Both report controls share one flag. They are shown only when the user may handle
        // reports and my team has not yet reported a score. mReportRemainingTime is not changed
        // here.
        boolean showButtons = state.mMatchResponse.iAmAllowedToHandleMatchReports() &&
                !state.mMatchResponse.myTeamReportedMatchScore();
        holder.mSubmitMatchScore.setVisibility(showButtons ? View.VISIBLE : View.GONE);
        holder.mReportProblem.setVisibility(showButtons ? View.VISIBLE : View.GONE);
    }

    /**
     * Its fields are filled by MatchStateUtil$GenericTopViewHolder_ViewBinding and read by
     * generateGenericTopView. They are package-private so that binding class can assign them.
     */
    static class GenericTopViewHolder {
        @BindView(R.id.premium_match_card) LinearLayout mPremiumMatchCard;
        @BindView(R.id.left_team_wrapper) LinearLayout mLeftTeamWrapper;
        @BindView(R.id.left_team_avatar) RoundedImageView mLeftTeamAvatar;
        @BindView(R.id.left_team_name) TextView mLeftTeamName;
        @BindView(R.id.your_team_label) TextView mYourTeamLabel;
        @BindView(R.id.right_team_wrapper) LinearLayout mRightTeamWrapper;
        @BindView(R.id.right_team_avatar) RoundedImageView mRightTeamAvatar;
        @BindView(R.id.right_team_name) TextView mRightTeamName;
        @BindView(R.id.opponent_label) TextView mOpponentLabel;
        @Nullable @BindView(R.id.match_state_label) TextView mMatchStateLabel;
    }

    /**
     * Top holder for states that have a cancellation card. Its handlers read mState's response,
     * presenter and fragment manager when the user taps and confirms, so they use the state's
     * values at that moment.
     */
    static class CancellationTopView extends GenericTopViewHolder {
        @BindView(R.id.match_cancellation_card) LinearLayout mCancellationCard;

        private BaseMatchState mState;

        CancellationTopView(BaseMatchState state) {
            mState = state;
        }

        @OnClick(R.id.accept_cancellation)
        void onAcceptCancellationClick() {
            new BasicYesNoModal.Builder(mState.mContext)
                    .content(R.string.match_accept_cancel_hint)
                    .positiveText(R.string.accept_).negativeText(R.string.no)
                    .positiveAction(modal -> {
                        // The presenter gets the match id plus the cancellation id from the
                        // response's private data. This runs only after the user confirms the
                        // modal.
                        mState.mActionsPresenter.acceptCancellationRequest(
                                mState.mMatchResponse.getMatchId(),
                                mState.mMatchResponse.getPrivateData().getMatchCancellation().getId());
                        // dismissAllowingStateLoss lets the modal close even if the host's state
                        // has already been saved.
                        modal.dismissAllowingStateLoss();
                    }).build().show(mState.mFragmentManager, null);
        }

        @OnClick(R.id.decline_cancellation)
        void onDeclineCancellationClick() {
            new BasicYesNoModal.Builder(mState.mContext)
                    .content(R.string.match_decline_cancel_hint)
                    .positiveText(R.string.decline_).negativeText(R.string.no)
                    .positiveAction(modal -> {
                        // Same pattern as accept: the match id and the pending cancellation's id
                        // are sent only after confirmation.
                        mState.mActionsPresenter.declineCancellationRequest(
                                mState.mMatchResponse.getMatchId(),
                                mState.mMatchResponse.getPrivateData().getMatchCancellation().getId());
                        modal.dismissAllowingStateLoss();
                    }).build().show(mState.mFragmentManager, null);
        }
    }

    /**
     * The ticket section's views; the GenericBottomViewHolder binding fills them and initTickets
     * reads them.
     */
    static class GenericBottomViewHolder {
        @BindView(R.id.tickets_layout) LinearLayout mTicketsLayout;
        @BindView(R.id.your_tickets_wrapper) LinearLayout mYourTicketsWrapper;
        @BindView(R.id.your_tickets_container) LinearLayout mYourTicketsContainer;
        @BindView(R.id.opponent_tickets_wrapper) LinearLayout mOpponentTicketsWrapper;
        @BindView(R.id.opponent_tickets_container) LinearLayout mOpponentTicketsContainer;
    }

    /**
     * Adds the request and withdraw cancellation buttons; initCancellationButtons decides which of
     * them is visible.
     */
    static class CancellationBottomView extends GenericBottomViewHolder {
        @BindView(R.id.cancellation_buttons_wrapper) FrameLayout mCancellationBtnsWrapper;
        @BindView(R.id.request_cancellation) TextView mRequestCancel;
        @BindView(R.id.withdraw_cancellation) TextView mWithdrawCancellation;

        private BaseMatchState mState;

        CancellationBottomView(BaseMatchState state) {
            mState = state;
        }

        /**
         * Hides the wrapper and so both buttons at once, without changing either button's own
         * visibility.
         */
        public void hideCancellationButtons() {
            mCancellationBtnsWrapper.setVisibility(View.GONE);
        }

        @OnClick(R.id.request_cancellation)
        void onRequestCancelClick() {
            new BasicYesNoModal.Builder(mState.mContext)
                    .content(R.string.match_cancel_hint)
                    .positiveText(R.string.request).negativeText(R.string.no)
                    .positiveAction(modal -> {
                        // A new request has no cancellation id yet, so null is passed as the
                        // second argument.
                        mState.mActionsPresenter.requestCancellation(mState.mMatchResponse.getMatchId(), null);
                        modal.dismissAllowingStateLoss();
                    }).build().show(mState.mFragmentManager, null);
        }

        @OnClick(R.id.withdraw_cancellation)
        void onWithdrawCancellationClick() {
            new BasicYesNoModal.Builder(mState.mContext)
                    .content(R.string.match_withdraw_cancel_hint)
                    .positiveText(R.string.withdraw).negativeText(R.string.no)
                    .positiveAction(modal -> {
                        // Withdrawing needs the existing cancellation's id, taken from the
                        // response's private data.
                        mState.mActionsPresenter.withdrawCancellation(mState.mMatchResponse.getMatchId(),
                                mState.mMatchResponse.getPrivateData().getMatchCancellation().getId());
                        modal.dismissAllowingStateLoss();
                    }).build().show(mState.mFragmentManager, null);
        }
    }

    /**
     * Extends the cancellation bottom holder, so a layout bound with it provides tickets,
     * cancellation buttons and report controls together.
     */
    static class ReportMatchBottomView extends CancellationBottomView {
        @BindView(R.id.submit_match_score) LinearLayout mSubmitMatchScore;
        @BindView(R.id.report_remaining_time) TextView mReportRemainingTime;
        @BindView(R.id.report_problem) TextView mReportProblem;

        /**
         * Holds the same state object that was passed to super; the report handlers below read it.
         */
        private BaseMatchState mState;

        ReportMatchBottomView(BaseMatchState state) {
            super(state);
            mState = state;
        }

        /**
         * Hides only the two report controls; the remaining-time label is left as it is.
         */
        public void hideReportButtons() {
            mSubmitMatchScore.setVisibility(View.GONE);
            mReportProblem.setVisibility(View.GONE);
        }

        @OnClick(R.id.submit_match_score)
        void onSubmitMatchScoreClick() {
            // The winner modal receives both teams, left first and then right.
            MatchReportWinnerModal modal = MatchReportWinnerModal.newInstance(
                    mState.mMatchResponse.getLeftTeam().getTeam(), mState.mMatchResponse.getRightTeam().getTeam());
            modal.setOnSubmitWinnerClickListener((winnerModal, winnerIsMyTeam) -> {
                winnerModal.dismissAllowingStateLoss();
                // The modal's boolean becomes the report status for the user's team: true sends
                // "WON" and false sends "LOST". The modal is dismissed before the presenter call.
                mState.mActionsPresenter.reportMatch(
                        mState.mMatchResponse.getMatchId(),
                        winnerIsMyTeam ? "WON" : "LOST");
            });
            ModalUtils.showModal(modal, mState.mFragmentManager, null);
        }

        @OnClick(R.id.report_problem)
        void onReportProblemClick() {
            MatchProblemModal modal = MatchProblemModal.newInstance();
            // The problem modal supplies its own status string, which is passed to reportMatch
            // unchanged after the modal is dismissed.
            modal.setOnMatchReportClickListener((problemModal, reportStatus) -> {
                problemModal.dismissAllowingStateLoss();
                mState.mActionsPresenter.reportMatch(mState.mMatchResponse.getMatchId(), reportStatus);
            });
            ModalUtils.showModal(modal, mState.mFragmentManager, null);
        }
    }

    /**
     * Holder for one row inflated from item_match_ticket; initTickets creates a new one for each
     * ticket.
     */
    static class TicketViewHolder {
        @BindView(R.id.game_arena) TextView mGameArena;
        @BindView(R.id.ticket_category_name) TextView mCategoryName;
        @BindView(R.id.ticket_id_and_date) TextView mIdAndDate;
        @BindView(R.id.ticket_icon) ImageView mIcon;

        TicketViewHolder(View v) {
            // Binding in the constructor means the four fields are set as soon as the holder
            // exists, before initTickets writes to them.
            ButterKnife.bind(this, v);
        }
    }
}
