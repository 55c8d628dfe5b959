/*
 * Shows a flat list of section headers, each followed by its matches, and turns every adapter
 * position back into a section and an index through locate. The row count, the view type and the
 * binding all go through locate, so every header in mHeaders must be a key in mMatches, or the
 * size lookup fails on null. The view type picks one of five layouts. The binding fills in the
 * opponent, the play time and, for rows without a winner, the status. Clicking a row passes the
 * match id to the listener.
 */
package com.telnonor.gb.standard.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.mvp.listener.AllMatchesListener;
import com.telnonor.gb.standard.network.model.all_matches.AllUpcomingMatchesResponse;
import com.telnonor.gb.standard.network.model.all_matches.Record;
import com.telnonor.gb.standard.network.model.match.Match;
import com.telnonor.gb.standard.util.TimeUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A team's matches under section headers: upcoming matches first when there are any, then recent
 * ones, each shown as a win, a loss or by its status. A row names the opponent and opens the
 * match. The i-th match of a section is described by the i-th upcoming response or record.
 */
public class AllMatchesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types. HEADER is used where locate returns index -1. WIN, LOSS and UNKNOWN are chosen
     * from the record's winning team id for rows outside the upcoming section.
     */
    private static final int HEADER = 0;
    private static final int UPCOMING = 1;
    private static final int WIN = 2;
    private static final int LOSS = 3;
    private static final int UNKNOWN = 4;

    /**
     * Looked up only by the titles in mHeaders, which alone fix the section order.
     */
    private LinkedHashMap<String, List<Match>> mMatches;
    private List<String> mHeaders;
    private Context mContext;
    /**
     * Read by index within a section rather than by adapter position. It must therefore be at
     * least as long as the longest section outside the upcoming one.
     */
    private List<Record> mRecords;
    private List<AllUpcomingMatchesResponse> mUpcoming;
    private AllMatchesListener mListener;
    /**
     * Compared with the record's winning team id to choose win or loss, and with the match's home
     * team id to choose the opponent's name.
     */
    private long mTeamId;

    public AllMatchesAdapter(LinkedHashMap<String, List<Match>> matches, ArrayList<String> headers, Context context,
                             List<Record> records, List<AllUpcomingMatchesResponse> upcoming,
                             AllMatchesListener listener, long teamId) {
        mMatches = matches;
        mHeaders = headers;
        mContext = context;
        mRecords = records;
        mUpcoming = upcoming;
        mListener = listener;
        mTeamId = teamId;
    }

    /**
     * Appends a further page to the given section; its records are already in the record list.
     */
    public void setMatches(List<Match> matches, int page, String section, int position) {
        // The section must already be a key, or get returns null. The whole list is refreshed
        // because every later header and row moves down by the number of matches added.
        mMatches.get(section).addAll(matches);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (String header : mHeaders) {
            // Each section adds one header row plus its matches. For example, sections of 2 and 3
            // matches give 1+2+1+3 = 7 rows, and an empty section still shows its header.
            count += 1 + mMatches.get(header).size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] place = locate(position);
        if (place[1] == -1) {
            return HEADER;
        }
        if (isUpcoming(place[0])) {
            return UPCOMING;
        }
        long winner = mRecords.get(place[1]).getWinningTeamId();
        // A winner equal to mTeamId gives WIN, any other non-zero winner gives LOSS, and 0 means
        // no winner and gives UNKNOWN. For a team id of 7, winners 7, 9 and 0 give WIN, LOSS and
        // UNKNOWN.
        return winner == mTeamId ? WIN : winner != 0 ? LOSS : UNKNOWN;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case HEADER:
                return new AllGamesAdapter.HeaderViewHolder(inflater.inflate(R.layout.item_section_header, parent, false));
            case UPCOMING:
                // The upcoming layout keeps its date under a different id from the other three, so
                // the holder is told which id to look up.
                return new MatchViewHolder(inflater.inflate(R.layout.upcoming_mathch_item_layout, parent, false), R.id.date_time);
            case WIN:
                return new MatchViewHolder(inflater.inflate(R.layout.win_against_item_layout, parent, false), R.id.date);
            case LOSS:
                return new MatchViewHolder(inflater.inflate(R.layout.loss_against_item_layout, parent, false), R.id.date);
            default:
                return new MatchViewHolder(inflater.inflate(R.layout.unknown_match_item_layout, parent, false), R.id.date);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] place = locate(position);
        String header = mHeaders.get(place[0]);
        if (place[1] == -1) {
            ((AllGamesAdapter.HeaderViewHolder) holder).mTitle.setText(header);
            return;
        }
        // The match comes from the section's own list, and the team names come from the parallel
        // upcoming or record list at the same index.
        Match match = mMatches.get(header).get(place[1]);
        String homeTeamName;
        String visitorTeamName;
        if (isUpcoming(place[0])) {
            homeTeamName = mUpcoming.get(place[1]).getHomeTeamName();
            visitorTeamName = mUpcoming.get(place[1]).getVisitorTeamName();
        } else {
            homeTeamName = mRecords.get(place[1]).getHomeTeamName();
            visitorTeamName = mRecords.get(place[1]).getVisitorTeamName();
        }
        MatchViewHolder matchHolder = (MatchViewHolder) holder;
        // If our team is the home side the visitor is shown, otherwise the home team. A team that
        // is neither side also gets the home name.
        matchHolder.mTeamName.setText(match.getHomeTeamId() == mTeamId ? visitorTeamName : homeTeamName);
        matchHolder.mDate.setText(TimeUtils.getPrettyPlayTime(match.getPlayTime()));
        // The status view is looked up at bind time because MatchViewHolder keeps no reference to
        // it. Only UNKNOWN rows set it.
        if (holder.getItemViewType() == UNKNOWN) {
            ((TextView) ButterKnife.findById(holder.itemView, R.id.status)).setText(match.getStatus());
        }
        // The listener is replaced on every bind, so a recycled row opens the match it now shows.
        holder.itemView.setOnClickListener(v -> mListener.onClickMatch(match.getId()));
    }

    /**
     * The upcoming section exists only when there are upcoming matches, and then comes first.
     */
    private boolean isUpcoming(int section) {
        return section == 0 && !mUpcoming.isEmpty();
    }

    /**
     * {section, index in section}, where the index is -1 for the section's header.
     */
    private int[] locate(int position) {
        // Walks the sections, taking off each header plus its matches. With sizes 2 and 3:
        // position 0 gives {0,-1}, position 2 gives {0,1}, position 3 becomes 0 and gives {1,-1},
        // and position 6 becomes 3 and gives {1,2}.
        for (int section = 0; section < mHeaders.size(); section++) {
            int size = mMatches.get(mHeaders.get(section)).size();
            if (position <= size) {
                return new int[]{section, position - 1};
            }
            position -= size + 1;
        }
        // Reached only for a position at or beyond getItemCount.
        throw new IndexOutOfBoundsException();
    }

    /**
     * The date view's id is passed in, since it differs between the upcoming layout and the other
     * match layouts.
     */
    static class MatchViewHolder extends RecyclerView.ViewHolder {

        TextView mTeamName;
        TextView mDate;

        MatchViewHolder(View itemView, int dateId) {
            super(itemView);
            mTeamName = ButterKnife.findById(itemView, R.id.team_name);
            mDate = ButterKnife.findById(itemView, dateId);
        }
    }
}
