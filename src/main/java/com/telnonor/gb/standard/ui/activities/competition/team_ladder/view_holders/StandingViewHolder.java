/*
 * Holds typed references to the views of a team standing section: rank and suffix, standings and
 * streak texts, level with an XP progress bar, and the layouts and text used for ranked, unranked
 * and no-match states. Binding runs in the constructor, so all twelve fields are set once it
 * returns.
 */
package com.telnonor.gb.standard.ui.activities.competition.team_ladder.view_holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnonor.gb.standard.R;

public class StandingViewHolder {

    @BindView(R.id.rank)
    public TextView mRank;

    @BindView(R.id.rankSuffix)
    public TextView mRankSuffix;

    @BindView(R.id.standings)
    public TextView mStandings;

    @BindView(R.id.best_streak)
    public TextView mBestStreak;

    @BindView(R.id.current_streak)
    public TextView mCurrentStreak;

    @BindView(R.id.level)
    public TextView mLevel;

    @BindView(R.id.xp_progress_bar)
    public ProgressBar mXpProgressBar;

    @BindView(R.id.level_up_xp)
    public TextView mLevelUpXp;

    @BindView(R.id.rank_layout)
    public LinearLayout mRankLayout;

    @BindView(R.id.unranked)
    public TextView mUnranked;

    @BindView(R.id.no_matches_layout)
    public LinearLayout mNoMatchesLayout;

    @BindView(R.id.team_standing_layout)
    public LinearLayout mTeamStandingLayout;

    /**
     * Construction fails if the view lacks any of the twelve ids.
     */
    public StandingViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
