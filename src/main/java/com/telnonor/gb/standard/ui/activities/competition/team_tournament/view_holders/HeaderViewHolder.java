/*
 * Holds the header views of the team-tournament screen in public fields, which TeamTournamentUtil
 * reads and writes directly. Constructing a holder binds every field against the given root at
 * once.
 */
package com.telnonor.gb.standard.ui.activities.competition.team_tournament.view_holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;

/**
 * A new holder is made on each call that needs the header, so it keeps no state between fills.
 */
public class HeaderViewHolder {

    @BindView(R.id.avatar)
    public RoundedImageView mAvatar;
    @BindView(R.id.cover_image)
    public ImageView mCover;
    @BindView(R.id.team_name)
    public TextView mTeamName;
    @BindView(R.id.game_platform_text)
    public TextView mGamePlatformText;
    @BindView(R.id.competition_name)
    public TextView mCompetitionName;
    @BindView(R.id.competition_info)
    public TextView mCompetitionInfo;
    @BindView(R.id.next_match_layout)
    public RelativeLayout mNextMatchLayout;
    @BindView(R.id.tournament_block)
    public RelativeLayout mTournamentBlock;
    @BindView(R.id.header_opponent_team)
    public TextView mOpponentTeamHeader;
    @BindView(R.id.header_round)
    public TextView mHeaderRound;
    @BindView(R.id.alert_box_layout)
    public LinearLayout mAlertBoxLayout;
    @BindView(R.id.alert_box_text)
    public TextView mAlertBoxText;

    /**
     * Binding happens in the constructor. Every listed id must be present in the view with a
     * compatible type, or construction fails.
     */
    public HeaderViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
