/*
 * Feeds a sectioned adapter with the section count, the item count of each section, and header and
 * row holders taken from mHeaders and mStandings. The sectioned base class maps positions to
 * sections, and no section has a footer. A row shows the rank with its suffix, the avatar loaded
 * through Glide, the team name with a premium icon, the streak, wins, losses and XP rounded up.
 * Clicking a row starts TeamLadderActivity with the team and ladder ids. Pages appended later go
 * into the same shared lists.
 */
package com.telnonor.gb.standard.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.network.model.competition.Streak;
import com.telnonor.gb.standard.network.model.ladder.standings.Standing;
import com.telnonor.gb.standard.ui.activities.competition.team_ladder.TeamLadderActivity;
import com.telnonor.gb.standard.util.Util;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Ladder standings in sections. When the user's team is given, the first section's placeholder is
 * that team. A row opens the team's ladder screen.
 */
public class AllStandingsAdapter extends SectionedRecyclerViewAdapter<AllGamesAdapter.HeaderViewHolder,
        AllStandingsAdapter.StandingViewHolder, RecyclerView.ViewHolder> {

    private Context mContext;
    private LinkedHashMap<String, List<Standing>> mStandings;
    private List<String> mHeaders;
    private long mLadderId;

    public AllStandingsAdapter(Context context, LinkedHashMap<String, List<Standing>> standings,
                               ArrayList<String> headers, Standing myTeam, long ladderId) {
        mContext = context;
        mStandings = standings;
        mHeaders = headers;
        mLadderId = ladderId;
        // The caller's first list is changed in place. headers must be non-empty and the first
        // section must already hold at least one standing, or set(0, …) throws
        // IndexOutOfBoundsException.
        if (myTeam != null) {
            standings.get(headers.get(0)).set(0, myTeam);
        }
    }

    /**
     * Appends a further page to the given section.
     */
    public void setStandings(List<Standing> standings, int page, String section, int position) {
        // The section must already be a key. Since the map's lists are shared with the caller, the
        // caller sees the appended rows too.
        mStandings.get(section).addAll(standings);
        notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {
        return mHeaders.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // Every header must be a key in mStandings, or this fails on null.
        return mStandings.get(mHeaders.get(section)).size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // With no footer in any section, the footer create method returns null and the footer bind
        // does nothing.
        return false;
    }

    @Override
    protected AllGamesAdapter.HeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        return new AllGamesAdapter.HeaderViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_section_header, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected StandingViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new StandingViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_ladder_main_screen_standing, parent, false));
    }

    @Override
    protected void onBindSectionHeaderViewHolder(AllGamesAdapter.HeaderViewHolder holder, int section) {
        holder.mTitle.setText(mHeaders.get(section));
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {
    }

    @Override
    protected void onBindItemViewHolder(StandingViewHolder holder, int section, int position) {
        Standing standing = mStandings.get(mHeaders.get(section)).get(position);

        // Rank and suffix go to separate views. For rank 3, the first shows "3" and the second
        // shows whatever Util.getNumberSuffix returns for 3.
        holder.mPosition.setText(String.valueOf(standing.getRank()));
        holder.mPositionSuffix.setText(Util.getNumberSuffix(standing.getRank()));
        Glide.with(mContext).load(standing.getTeamAvatarUrl()).centerCrop().into(holder.mAvatar);
        holder.mUsername.setText(standing.getTeamName());
        // Rows are reused, so the icon and the streak are set either way.
        holder.mUsername.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                standing.isPremium() ? R.drawable.premium_member_standings_icon : 0, 0);
        Streak streak = standing.getStreak();
        // A missing streak or a current streak of 0 or less hides the view. Because rows are
        // reused, it is shown again explicitly whenever the streak is positive.
        if (streak != null && streak.getCurrent() > 0) {
            holder.mStreak.setText(mContext.getString(R.string.streak_format, streak.getCurrent()));
            holder.mStreak.setVisibility(View.VISIBLE);
        } else {
            holder.mStreak.setVisibility(View.GONE);
        }
        holder.mWins.setText(mContext.getString(R.string.wins_format, standing.getWins()));
        holder.mLoses.setText(mContext.getString(R.string.loses_format, standing.getLosses()));
        // XP is rounded up before formatting, so 12.2 shows as 13 and 12.0 as 12.
        holder.mXp.setText(mContext.getString(R.string.xp_format, (int) Math.ceil(standing.getXp())));

        // The standing is captured per bind, so a reused row opens the team it now shows. The
        // extras are keyed "team_id" and "ladder_id".
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, TeamLadderActivity.class);
            intent.putExtra("team_id", standing.getTeamId());
            intent.putExtra("ladder_id", mLadderId);
            mContext.startActivity(intent);
        });
    }

    /**
     * Its fields are filled by ButterKnife.bind through the generated binding class.
     */
    public class StandingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.standing_position)
        TextView mPosition;

        @BindView(R.id.position_suffix)
        TextView mPositionSuffix;

        @BindView(R.id.avatar)
        RoundedImageView mAvatar;

        @BindView(R.id.username)
        TextView mUsername;

        @BindView(R.id.streak)
        TextView mStreak;

        @BindView(R.id.wins)
        TextView mWins;

        @BindView(R.id.loses)
        TextView mLoses;

        @BindView(R.id.xp)
        TextView mXp;

        public StandingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
