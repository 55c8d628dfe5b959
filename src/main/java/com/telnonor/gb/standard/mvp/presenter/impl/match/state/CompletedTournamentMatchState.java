/*
 * Builds the two views shown for a tournament match that has finished, reading everything from the
 * injected match response. generateTopView inflates the header and fills it through loadAvatars
 * and loadTeamInfo. Both decide the winning side by comparing the winner's team id with the left
 * team's id. generateBottomView either hides its container for a guest or inflates the ticket
 * panel and limits the submit-ticket button by elapsed time. Both holders bind their fields
 * through ButterKnife in their constructors, and clicks open the team page or submit a ticket
 * through mContext.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.match.state;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.network.model.match.MatchTeam;
import com.telnonor.gb.standard.network.model.match.TeamResult;
import com.telnonor.gb.standard.util.TimeUtils;
import com.telnonor.gb.standard.util.Util;

import javax.inject.Inject;

public class CompletedTournamentMatchState extends BaseMatchState {

    /**
     * Dagger creates instances here, and the members injector fills the response, context and
     * other fields afterwards, so none of them may be used in this constructor.
     */
    @Inject
    CompletedTournamentMatchState() {

    }

    @Override
    public View generateTopView(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the caller adds the returned view to parent.
        final View view = inflater.inflate(R.layout.match_completed_tournament_top, parent, false);

        final TopViewHolder topViewHolder = new TopViewHolder(view);

        topViewHolder.mPremiumMatchCard.setVisibility(mMatchResponse.areBothTeamsPremium() ? View.VISIBLE : View.GONE);

        loadAvatars(inflater.getContext(), topViewHolder);
        loadTeamInfo(topViewHolder);

        return view;
    }

    private void loadAvatars(Context context, TopViewHolder topViewHolder) {
        final MatchTeam leftTeam = mMatchResponse.getLeftTeam();
        final MatchTeam rightTeam = mMatchResponse.getRightTeam();

        String winnerLogo;
        String loserLogo;
        final ImageView winnerAvatar;
        final ImageView loserAvatar;

        final TeamResult winnerTeam = mMatchResponse.getWinner();

        // Any mismatch makes the right team the winner, including a winner id that matches neither
        // team. Example: left id 12, right id 30, winner id 12 gives the left avatar the winner
        // logo and greys the right one.
        if (leftTeam.getTeam().getId() == winnerTeam.getTeamId()) {
            winnerLogo = leftTeam.getTeam().getLogoUrl();
            loserLogo = rightTeam.getTeam().getLogoUrl();
            winnerAvatar = topViewHolder.mLeftTeamAvatar;
            loserAvatar = topViewHolder.mRightTeamAvatar;
        } else {
            winnerLogo = rightTeam.getTeam().getLogoUrl();
            loserLogo = leftTeam.getTeam().getLogoUrl();
            winnerAvatar = topViewHolder.mRightTeamAvatar;
            loserAvatar = topViewHolder.mLeftTeamAvatar;
        }

        // The loser logo is fetched as a raw bitmap so it can be desaturated to zero before
        // display and then shown at a quarter opacity. It arrives asynchronously, after this
        // method has returned.
        Glide.with(context)
                .load(loserLogo)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // convert image to grayscale
                        Bitmap b = null;
                        b = Util.setBitmapSaturation(resource, 0);

                        loserAvatar.setImageBitmap(b);
                        loserAvatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        loserAvatar.setAlpha(0.25f);
                    }
                });

        // load winner logo
        Glide.with(context)
                .load(winnerLogo)
                .centerCrop()
                .into(winnerAvatar);
    }

    private void loadTeamInfo(TopViewHolder topViewHolder) {
        final MatchTeam leftTeam = mMatchResponse.getLeftTeam();
        final MatchTeam rightTeam = mMatchResponse.getRightTeam();

        topViewHolder.mLeftTeamName.setText(leftTeam.getTeam().getName());

        // No else branch is needed because each call inflates a fresh layout whose name starts
        // without the icon; the icon is placed to the right of the text.
        if (leftTeam.isPremium()) {
            topViewHolder.mLeftTeamName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.match_premium_logo_small, 0);
        }

        topViewHolder.mRightTeamName.setText(rightTeam.getTeam().getName());

        if (rightTeam.isPremium()) {
            topViewHolder.mRightTeamName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.match_premium_logo_small, 0);
        }

        topViewHolder.mYourTeamLabel.setVisibility(mMatchResponse.isUserGuest() ? View.GONE : View.VISIBLE);
        topViewHolder.mOpponentLabel.setVisibility(mMatchResponse.isUserGuest() ? View.GONE : View.VISIBLE);

        // Team page clicks use the injected mContext, not the inflater's context.
        topViewHolder.mLeftTeamWrapper.setOnClickListener(view -> {
            MatchStateUtil.goToTeamPage(mContext, leftTeam);
        });

        topViewHolder.mRightTeamWrapper.setOnClickListener(view -> {
            MatchStateUtil.goToTeamPage(mContext, rightTeam);
        });

        // Uses the same comparison as loadAvatars, so the winner label sits on the same side as
        // the full-colour avatar and exactly one of the two labels is visible.
        final boolean isLeftTeamWinner = mMatchResponse.getWinner().getTeamId() == mMatchResponse.getLeftTeam().getTeam().getId();

        topViewHolder.mWinnerLabelLeft.setVisibility(isLeftTeamWinner ? View.VISIBLE : View.GONE);
        topViewHolder.mWinnerLabelRight.setVisibility(isLeftTeamWinner ? View.GONE : View.VISIBLE);
    }

    @Override
    public View generateBottomView(LayoutInflater inflater, ViewGroup parent) {
        final View view;

        // For a guest an empty placeholder View is returned and the whole parent is hidden, so no
        // ticket controls appear.
        if (mMatchResponse.isUserGuest()) {
            view = new View(inflater.getContext());
            parent.setVisibility(View.GONE);
        } else {
            view = inflater.inflate(R.layout.match_completed_tournament_bottom, parent, false);

            final BottomViewHolder bottomViewHolder = new BottomViewHolder(view);

            MatchStateUtil.initTickets(this, inflater, bottomViewHolder);

            // The check is inclusive: a match whose elapsed time equals the seven-day limit still
            // shows the button. A play time in the future gives a negative difference and also
            // shows it. For a non-premium match the button keeps the visibility set in the layout.
            if (mMatchResponse.isMatchPremium()) {
                final long sevenDaysInSeconds = TimeUtils.getDaysInSeconds(7);
                final long diffInSeconds = TimeUtils.unixTimestamp() - mMatchResponse.getPlayTime();
                bottomViewHolder.mSubmitTicket.setVisibility(diffInSeconds <= sevenDaysInSeconds ? View.VISIBLE : View.GONE);
            }
        }

        return view;
    }

    /**
     * The fields are filled by the ButterKnife binding in the constructor and can be used once
     * construction returns.
     */
    class TopViewHolder {
        @BindView(R.id.premium_match_card)
        LinearLayout mPremiumMatchCard;
        @BindView(R.id.left_team_wrapper)
        LinearLayout mLeftTeamWrapper;
        @BindView(R.id.right_team_wrapper)
        LinearLayout mRightTeamWrapper;
        @BindView(R.id.left_team_avatar)
        RoundedImageView mLeftTeamAvatar;
        @BindView(R.id.right_team_avatar)
        RoundedImageView mRightTeamAvatar;
        @BindView(R.id.left_team_name)
        TextView mLeftTeamName;
        @BindView(R.id.winner_label_left)
        TextView mWinnerLabelLeft;
        @BindView(R.id.your_team_label)
        TextView mYourTeamLabel;
        @BindView(R.id.right_team_name)
        TextView mRightTeamName;
        @BindView(R.id.winner_label_right)
        TextView mWinnerLabelRight;
        @BindView(R.id.opponent_label)
        TextView mOpponentLabel;

        TopViewHolder(View view) {
            ButterKnife.bind(TopViewHolder.this, view);
        }
    }

    /**
     * Adds the submit-ticket button to the generic bottom holder; the binding routes its clicks to
     * onSubmitTicketClick through a debounced listener.
     */
    class BottomViewHolder extends MatchStateUtil.GenericBottomViewHolder {

        @BindView(R.id.submit_ticket)
        TextView mSubmitTicket;

        BottomViewHolder(View view) {
            ButterKnife.bind(BottomViewHolder.this, view);
        }

        @OnClick(R.id.submit_ticket)
        void onSubmitTicketClick() {
            MatchStateUtil.submitTicket(mContext);
        }
    }
}
