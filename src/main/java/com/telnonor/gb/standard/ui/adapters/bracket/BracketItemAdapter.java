/*
 * Renders each bracket match as a row with home and visitor names and seeds, win, loss or
 * undecided icons and colours, a view-match link and a "you" label for the user's team.
 * onBindViewHolder reads the BracketMatchView at the row position from the list given to the
 * constructor. BracketViewHolder holds that row's views, which are bound by id when the holder is
 * built. Tapping the link starts MatchActivity with the match id in the "match_id" extra. The list
 * is kept by reference, so its current size is the row count.
 */
package com.telnonor.gb.standard.ui.adapters.bracket;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.network.model.bracket.BracketMatchView;
import com.telnonor.gb.standard.ui.activities.match.MatchActivity;
import com.telnonor.gb.standard.util.TypeFaceUtil;

import java.util.List;

public class BracketItemAdapter extends RecyclerView.Adapter<BracketItemAdapter.BracketViewHolder> {

    private Context mContext;
    private List<BracketMatchView> mBracketMatchViewList;
    private LayoutInflater mInflater;
    /**
     * This is the user's team id, compared with each match's home and visitor team ids to choose
     * which "you" label to show.
     */
    private long myTeamId;

    public BracketItemAdapter(Context mContext, List<BracketMatchView> mBracketMatchViewList, long myTeamId) {
        this.mContext = mContext;
        this.mBracketMatchViewList = mBracketMatchViewList;
        mInflater = LayoutInflater.from(mContext);
        this.myTeamId = myTeamId;
    }

    @Override
    public BracketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false because RecyclerView attaches row views
        // itself.
        View itemView = mInflater.inflate(R.layout.bracket_item_layout, parent, false);
        return new BracketViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BracketViewHolder holder, final int position) {
        // A winner id of 0 means the match is undecided: both icons show the to-be-decided image
        // and all four texts turn white.
        long winnerID = mBracketMatchViewList.get(position).getWinningTeamId();
        // The id is read once into a final local so the click listener below can capture it.
        final long matchID = mBracketMatchViewList.get(position).getTournamentBracketMatch().getMatchId();
        // Holders are recycled, so every branch sets both sides' colours and icons to overwrite
        // what an earlier match left behind.
        if (winnerID != 0) {
            // A null home info or a different home team id makes the visitor the winner. For
            // example, with winner 7 and home 7, home turns golden with the win icon and visitor
            // turns white_50 with the loss icon. With winner 7 and home 3, it is the reverse.
            if (mBracketMatchViewList.get(position).getHomeTeamBracketInfo() != null
                    && winnerID == mBracketMatchViewList.get(position).getHomeTeamBracketInfo().getTeamId()) {
                holder.mHomeTeam.setTextColor(ContextCompat.getColor(mContext, R.color.golden));
                holder.mHomeId.setTextColor(ContextCompat.getColor(mContext, R.color.golden));
                Glide.with(mContext)
                        .load(R.drawable.bracket_win)
                        .into(holder.mHomeIcon);
                holder.mVisitorId.setTextColor(ContextCompat.getColor(mContext, R.color.white_50));
                holder.mVisitorTeam.setTextColor(ContextCompat.getColor(mContext, R.color.white_50));
                Glide.with(mContext)
                        .load(R.drawable.bracket_loss)
                        .into(holder.mVisitorIcon);
            } else {
                holder.mVisitorTeam.setTextColor(ContextCompat.getColor(mContext, R.color.golden));
                holder.mVisitorId.setTextColor(ContextCompat.getColor(mContext, R.color.golden));
                Glide.with(mContext)
                        .load(R.drawable.bracket_win)
                        .into(holder.mVisitorIcon);
                holder.mHomeId.setTextColor(ContextCompat.getColor(mContext, R.color.white_50));
                holder.mHomeTeam.setTextColor(ContextCompat.getColor(mContext, R.color.white_50));
                Glide.with(mContext)
                        .load(R.drawable.bracket_loss)
                        .into(holder.mHomeIcon);

            }
        } else {
            Glide.with(mContext)
                    .load(R.drawable.bracket_t_b_d)
                    .into(holder.mHomeIcon);
            Glide.with(mContext)
                    .load(R.drawable.bracket_t_b_d)
                    .into(holder.mVisitorIcon);
            holder.mHomeTeam.setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
            holder.mVisitorTeam.setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
            holder.mHomeId.setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
            holder.mVisitorId.setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
        }

        // With no visitor, the name reads "bye" for a bye match and TBD otherwise. The seed and
        // icon are hidden, and the name is dimmed to white_15 in the medium typeface, overriding
        // the colour set above.
        if (mBracketMatchViewList.get(position).getVisitorTeamBracketInfo() != null) {
            holder.mVisitorId.setVisibility(View.VISIBLE);
            holder.mVisitorIcon.setVisibility(View.VISIBLE);
            holder.mVisitorTeam.setText(mBracketMatchViewList.get(position).getVisitorTeamBracketInfo().getTeamName());
            holder.mVisitorId.setText(String.valueOf(mBracketMatchViewList.get(position).getVisitorTeamBracketInfo().getBracketSeed()));
        } else {
            if (mBracketMatchViewList.get(position).getTournamentBracketMatch().isBye())
                holder.mVisitorTeam.setText(R.string.bye);
            else
                holder.mVisitorTeam.setText(R.string.tbd);
            holder.mVisitorId.setVisibility(View.GONE);
            holder.mVisitorIcon.setVisibility(View.GONE);
            holder.mVisitorTeam.setTextColor(ContextCompat.getColor(mContext, R.color.white_15));
            holder.mVisitorTeam.setTypeface(TypeFaceUtil.getMedium(mContext));
        }
        // The home side follows the same rule as the visitor block above: known team info shows
        // its name and seed, otherwise bye or TBD with seed and icon hidden.
        if (mBracketMatchViewList.get(position).getHomeTeamBracketInfo() != null) {
            holder.mHomeId.setVisibility(View.VISIBLE);
            holder.mHomeIcon.setVisibility(View.VISIBLE);
            holder.mHomeTeam.setText(mBracketMatchViewList.get(position).getHomeTeamBracketInfo().getTeamName());
            holder.mHomeId.setText(String.valueOf(mBracketMatchViewList.get(position).getHomeTeamBracketInfo().getBracketSeed()));
        } else {
            if (mBracketMatchViewList.get(position).getTournamentBracketMatch().isBye())
                holder.mHomeTeam.setText(R.string.bye);
            else
                holder.mHomeTeam.setText(R.string.tbd);
            holder.mHomeId.setVisibility(View.GONE);
            holder.mHomeIcon.setVisibility(View.GONE);
            holder.mHomeTeam.setTextColor(ContextCompat.getColor(mContext, R.color.white_15));
            holder.mHomeTeam.setTypeface(TypeFaceUtil.getMedium(mContext));
        }

        try {
            // A match id of 0 means there is no match to open, so the link is hidden and its old
            // listener removed. A NullPointerException from a missing bracket match also hides the
            // link.
            if (mBracketMatchViewList.get(position).getTournamentBracketMatch().getMatchId() != 0) {
                holder.mViewMatchLayout.setVisibility(View.VISIBLE);
                holder.mViewMatchLayout.setOnClickListener(view -> {
                    Intent matchIntent = new Intent(mContext, MatchActivity.class);
                    matchIntent.putExtra("match_id", matchID);
                    mContext.startActivity(matchIntent);
                });
            } else {
                holder.mViewMatchLayout.setVisibility(View.GONE);
                holder.mViewMatchLayout.setOnClickListener(null);
            }
        } catch (NullPointerException ex) {
            holder.mViewMatchLayout.setVisibility(View.GONE);
        }

        try {
            // Home is checked first, so if both teams match myTeamId only the home label shows. A
            // null home info lands in the catch, which hides both labels.
            if (myTeamId == mBracketMatchViewList.get(position).getHomeTeamBracketInfo().getTeamId()) {
                holder.mYouHomeLabel.setVisibility(View.VISIBLE);
                holder.mYouVisitorLabel.setVisibility(View.GONE);
            } else if (myTeamId == mBracketMatchViewList.get(position).getVisitorTeamBracketInfo().getTeamId()) {
                holder.mYouHomeLabel.setVisibility(View.GONE);
                holder.mYouVisitorLabel.setVisibility(View.VISIBLE);
            } else {
                holder.mYouVisitorLabel.setVisibility(View.GONE);
                holder.mYouHomeLabel.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            holder.mYouVisitorLabel.setVisibility(View.GONE);
            holder.mYouHomeLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // There is one row per match in the list.
        return mBracketMatchViewList.size();
    }

    /**
     * The fields are package-visible so the binding class can assign them. ButterKnife.bind in the
     * constructor fills them from the row view.
     */
    public static class BracketViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_team)
        TextView mHomeTeam;
        @BindView(R.id.visitor_team)
        TextView mVisitorTeam;
        @BindView(R.id.visitor_id)
        TextView mVisitorId;
        @BindView(R.id.home_id)
        TextView mHomeId;
        @BindView(R.id.home_icon)
        ImageView mHomeIcon;
        @BindView(R.id.visitor_icon)
        ImageView mVisitorIcon;
        @BindView(R.id.view_match_layout)
        LinearLayout mViewMatchLayout;
        @BindView(R.id.you_text_label_home)
        TextView mYouHomeLabel;
        @BindView(R.id.you_text_label_visitor)
        TextView mYouVisitorLabel;

        public BracketViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
