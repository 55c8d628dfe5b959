/*
 * Builds the result screen for a finished ladder match from mMatchResponse. onCreate resolves the
 * two teams, whether the left team won, and the colour and sign format used for XP figures.
 * generateTopView then inflates the top layout and fills the result labels, avatars, team info and
 * user updates in turn; generateBottomView builds the ticket section, or hides it for guests. The
 * fields set in onCreate are read by both view builders, so onCreate must run first. Throughout,
 * the left team is treated as the user's own team.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.match.state;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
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
import com.telnonor.gb.standard.network.model.match.Roster;
import com.telnonor.gb.standard.network.model.match.TeamResult;
import com.telnonor.gb.standard.network.model.match.private_data.UserUpdates;
import com.telnonor.gb.standard.util.TimeUtils;
import com.telnonor.gb.standard.util.Util;

import javax.inject.Inject;

public class CompletedLadderMatchState extends BaseMatchState {
    /**
     * Set in onCreate. The left team is compared with the winner to decide myTeamWon, and its
     * result supplies the team XP.
     */
    private MatchTeam leftTeam;

    private MatchTeam rightTeam;
    /**
     * True only when the winner's team id equals the left team's id. It selects the won/lost
     * label, the text colour and the XP sign format.
     */
    private boolean myTeamWon;

    /**
     * Colour resource chosen in onCreate. The resolved value in textColor needs a Context, so it
     * is only filled in generateTopView.
     */
    @ColorRes private int textColorRes;
    private int textColor;
    /**
     * A win prints XP with an explicit plus sign, so 3.46 becomes "+3.46"; a loss prints the
     * number unchanged.
     */
    private String xpPointsFormat;

    /**
     * Empty injectable constructor. Instances come from CompletedLadderMatchState_Factory, which
     * then injects their members.
     */
    @Inject
    CompletedLadderMatchState() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        leftTeam = mMatchResponse.getLeftTeam();
        rightTeam = mMatchResponse.getRightTeam();
        // If the winner id matches neither team, this is false and the screen is drawn as a loss.
        myTeamWon = mMatchResponse.getWinner().getTeamId() == leftTeam.getTeam().getId();
        textColorRes = (myTeamWon)? R.color.green : R.color.orangey_red;
        xpPointsFormat = (myTeamWon)? "+%.2f" : "%.2f";
    }

    @Override
    public View generateTopView(final LayoutInflater inflater, final ViewGroup container) {
        View layout = inflater.inflate(R.layout.match_completed_ladder_top, container, false);
        Context context = inflater.getContext();
        final TopViewHolder holder = new TopViewHolder(layout);
        // Must be resolved before loadTeamInfo and loadUserUpdates, which apply textColor to the
        // XP texts.
        textColor = ContextCompat.getColor(context, textColorRes);
        holder.mPremiumMatchCard.setVisibility(mMatchResponse.areBothTeamsPremium()? View.VISIBLE : View.GONE);
        initResultLabel(holder);
        loadAvatars(inflater.getContext(), holder);
        loadTeamInfo(holder);
        loadUserUpdates(inflater.getContext(), holder);
        return layout;
    }

    private void initResultLabel(TopViewHolder holder) {
        // Guests have no side, so the whole won/lost container is hidden instead of one label
        // being chosen.
        if (mMatchResponse.isUserGuest()) {
            holder.mMatchResultLabel.setVisibility(View.GONE);
        } else {
            holder.mWonMatchLabel.setVisibility(myTeamWon? View.VISIBLE : View.GONE);
            holder.mLostMatchLabel.setVisibility(myTeamWon? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The winning side is found by team id. The loser's logo is loaded as a raw bitmap so it can
     * be altered before display: saturation is set to 0, it is centre-cropped and it is drawn at
     * 25% opacity. The winner's logo goes straight into its view, centre-cropped. Any winner id
     * other than the left team's, including one matching neither team, makes the right side the
     * winner.
     */
    private void loadAvatars(Context context, TopViewHolder holder) {
        TeamResult winnerTeam = mMatchResponse.getWinner();
        String winnerAvatarUrl;
        String loserAvatarUrl;
        final ImageView winnerAvatar;
        final ImageView loserAvatarView;

        if (leftTeam.getTeam().getId() == winnerTeam.getTeamId()) {
            winnerAvatarUrl = leftTeam.getTeam().getLogoUrl();
            loserAvatarUrl = rightTeam.getTeam().getLogoUrl();
            winnerAvatar = holder.mLeftTeamAvatar;
            loserAvatarView = holder.mRightTeamAvatar;
        } else {
            winnerAvatarUrl = rightTeam.getTeam().getLogoUrl();
            loserAvatarUrl = leftTeam.getTeam().getLogoUrl();
            winnerAvatar = holder.mRightTeamAvatar;
            loserAvatarView = holder.mLeftTeamAvatar;
        }

        // SimpleTarget receives the decoded bitmap rather than filling a view, which is why scale
        // type and alpha are set by hand in the callback.
        Glide.with(context).load(loserAvatarUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                loserAvatarView.setImageBitmap(Util.setBitmapSaturation(resource, 0.0f));
                loserAvatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                loserAvatarView.setAlpha(0.25f);
            }
        });

        Glide.with(context).load(winnerAvatarUrl).centerCrop().into(winnerAvatar);

    }

    private void loadTeamInfo(TopViewHolder holder) {
        // Looked up with the left team's id, and read only in the non-guest branch below.
        TeamResult myTeamResult = mMatchResponse.getTeamResult(leftTeam.getTeam().getId());
        holder.mLeftTeamName.setText(leftTeam.getTeam().getName());
        if (leftTeam.isPremium()) {
            // A premium team gets a small logo in the right-hand compound drawable slot of its
            // name.
            holder.mLeftTeamName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.match_premium_logo_small, 0);
        }
        holder.mRightTeamName.setText(rightTeam.getTeam().getName());
        if (rightTeam.isPremium()) {
            holder.mRightTeamName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.match_premium_logo_small, 0);
        }
        // Tapping either team's area opens that team's page via mContext.
        holder.mLeftTeamWrapper.setOnClickListener(v -> MatchStateUtil.goToTeamPage(mContext, leftTeam));
        holder.mRightTeamWrapper.setOnClickListener(v -> MatchStateUtil.goToTeamPage(mContext, rightTeam));

        // Guests see no "your team" or "opponent" labels and no team XP. Instead, a winner label
        // appears on whichever side's id matches the winner.
        if (mMatchResponse.isUserGuest()) {
            holder.mYourTeamLabel.setVisibility(View.GONE);
            holder.mOpponentLabel.setVisibility(View.GONE);
            holder.mTeamXpWrapper.setVisibility(View.GONE);
            boolean leftTeamWon = (mMatchResponse.getWinner().getTeamId() == mMatchResponse.getLeftTeam().getTeam().getId());
            holder.mWinnerLabelLeft.setVisibility(leftTeamWon? View.VISIBLE : View.GONE);
            holder.mWinnerLabelRight.setVisibility(leftTeamWon? View.GONE : View.VISIBLE);
        } else {
            holder.mYourTeamLabel.setVisibility(mMatchResponse.isUserGuest()? View.GONE : View.VISIBLE);
            holder.mTeamXpUpdate.setTextColor(textColor);
            // Rounds to two decimals. The cast makes the division floating-point: 3.456 gives
            // round(345.6) = 346, then 346/100 = 3.46. Without the cast, the integral result of
            // round would be divided as an integer, giving 3.
            float xp = (float) Math.round(myTeamResult.getXpUpdate()*100)/100;
            holder.mTeamXpUpdate.setText(String.format(xpPointsFormat, xp));
            holder.mOpponentLabel.setVisibility(mMatchResponse.isUserGuest()? View.GONE : View.VISIBLE);
        }


    }

    /**
     * String.format uses the default locale, so decimals may print with a comma in some locales;
     * the lint warning about this is suppressed.
     */
    @SuppressLint("DefaultLocale")
    private void loadUserUpdates(Context context, TopViewHolder holder) {
        // The same check gates both visibility and filling, so nothing is bound when no user
        // updates exist.
        holder.mUserUpdatesWrapper.setVisibility(mMatchResponse.userUpdatesExist()? View.VISIBLE : View.GONE);
        if (mMatchResponse.userUpdatesExist()) {
            Roster user = mMatchResponse.getUser(context);
            Glide.with(context).load(user.getAvatarUrl()).centerCrop().into(holder.mUserAvatar);
            holder.mUserName.setText(user.getUsername());
            UserUpdates userUpdates = mMatchResponse.getUserUpdates();
            holder.mUserXpUpdate.setTextColor(textColor);
            float xp = (float) Math.round(userUpdates.getXpUpdate()*100)/100;
            holder.mUserXpUpdate.setText(String.format(xpPointsFormat, xp));
            // The pro-points row is shown only for a positive count, but its text is set either
            // way; a count of 0 gives "+0" in a hidden row.
            holder.mProPointsWrapper.setVisibility(userUpdates.getEarnedProPoints() > 0? View.VISIBLE : View.GONE);
            holder.mProPointsUpdate.setText(String.format("+%d", userUpdates.getEarnedProPoints()));
        }
    }

    /**
     * Guests get an empty placeholder View, and the container itself is hidden. Everyone else gets
     * the ticket layout, prepared by MatchStateUtil.initTickets. For premium matches, the
     * submit-ticket button is then shown only while the time since getPlayTime is at most
     * TimeUtils.getDaysInSeconds(7), replacing any visibility set earlier. For non-premium
     * matches, the button keeps whatever visibility it had.
     */
    @Override
    public View generateBottomView(LayoutInflater inflater, ViewGroup container) {
        View view;
        if (mMatchResponse.isUserGuest()) {
            view = new View(inflater.getContext());
            container.setVisibility(View.GONE);
        } else {
            view = inflater.inflate(R.layout.match_completed_ladder_bottom, container, false);
            BottomViewHolder holder = new BottomViewHolder(view);
            MatchStateUtil.initTickets(this, inflater, holder);
            if (mMatchResponse.isMatchPremium()) {
                long sevenDays = TimeUtils.getDaysInSeconds(7);
                long timeSincePlayTime = TimeUtils.unixTimestamp() - mMatchResponse.getPlayTime();
                holder.mSubmitTicket.setVisibility((timeSincePlayTime <= sevenDays)? View.VISIBLE : View.GONE);
            }
        }
        return view;
    }


    class TopViewHolder {
        @BindView(R.id.premium_match_card) LinearLayout mPremiumMatchCard;
        @BindView(R.id.match_result_label) LinearLayout mMatchResultLabel;
        @BindView(R.id.won_match_label) LinearLayout mWonMatchLabel;
        @BindView(R.id.lost_match_label) TextView mLostMatchLabel;
        @BindView(R.id.left_team_wrapper) LinearLayout mLeftTeamWrapper;
        @BindView(R.id.right_team_wrapper) LinearLayout mRightTeamWrapper;
        @BindView(R.id.left_team_avatar) RoundedImageView mLeftTeamAvatar;
        @BindView(R.id.right_team_avatar) RoundedImageView mRightTeamAvatar;
        @BindView(R.id.left_team_name) TextView mLeftTeamName;
        @BindView(R.id.winner_label_left) TextView mWinnerLabelLeft;
        @BindView(R.id.your_team_label) TextView mYourTeamLabel;
        @BindView(R.id.right_team_name) TextView mRightTeamName;
        @BindView(R.id.winner_label_right) TextView mWinnerLabelRight;
        @BindView(R.id.opponent_label) TextView mOpponentLabel;
        @BindView(R.id.team_xp_wrapper) LinearLayout mTeamXpWrapper;
        @BindView(R.id.team_xp_update) TextView mTeamXpUpdate;
        @BindView(R.id.user_updates_wrapper) LinearLayout mUserUpdatesWrapper;
        @BindView(R.id.user_avatar) RoundedImageView mUserAvatar;
        @BindView(R.id.user_name) TextView mUserName;
        @BindView(R.id.user_xp_update) TextView mUserXpUpdate;
        @BindView(R.id.pro_points_wrapper) LinearLayout mProPointsWrapper;
        @BindView(R.id.pro_points_update) TextView mProPointsUpdate;

        TopViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Adds the submit-ticket view to the generic bottom holder. Binding goes through
     * CompletedLadderMatchState$BottomViewHolder_ViewBinding, which binds the parent's fields
     * first.
     */
    class BottomViewHolder extends MatchStateUtil.GenericBottomViewHolder {
        @BindView(R.id.submit_ticket) TextView mSubmitTicket;

        BottomViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        /**
         * Invoked by the binding's debounced click listener on the submit_ticket view.
         */
        @OnClick(R.id.submit_ticket) void onSubmitTicketClick() {
            MatchStateUtil.submitTicket(mContext);
        }
    }
}
