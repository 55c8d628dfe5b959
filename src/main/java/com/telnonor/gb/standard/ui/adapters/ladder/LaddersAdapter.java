/*
 * Lists ladder entries as rows showing an image, title, player count and price. Each LadderWrapper
 * supplies the Ladder for the image, title and id, its own players text, and its season's price.
 * The bound row's click opens the ladder through TeamLadderUtil. The Activity kept from
 * construction is used to inflate rows, scope Glide loads, read strings and open the ladder.
 */
package com.telnonor.gb.standard.ui.adapters.ladder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.network.model.game_arena.Ladder;
import com.telnonor.gb.standard.network.model.game_arena.LadderWrapper;
import com.telnonor.gb.standard.ui.activities.competition.team_ladder.util.TeamLadderUtil;

import java.util.List;

/**
 * The active ladders of an arena. A row opens its ladder.
 */
public class LaddersAdapter extends RecyclerView.Adapter<LaddersAdapter.ViewHolder> {

    private Activity mActivity;
    private List<LadderWrapper> mLadders;

    public LaddersAdapter(Activity activity, List<LadderWrapper> ladders) {
        mActivity = activity;
        mLadders = ladders;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mActivity.getLayoutInflater().inflate(R.layout.item_ladder, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LadderWrapper wrapper = mLadders.get(position);
        Ladder ladder = wrapper.getLadder();
        // Glide is scoped to the Activity, and into replaces any load still pending on a recycled
        // image view.
        Glide.with(mActivity).load(ladder.getImage().getSmallUrl()).centerCrop().into(holder.mImage);
        holder.mTitle.setText(ladder.getTitle());
        holder.mPlayers.setText(wrapper.getPlayersString());
        int price = wrapper.getSeason().getPrice();
        // A price above zero is formatted as credits, for example 50 through credits_price_format;
        // zero or a negative price shows the free-entry text instead.
        holder.mPrice.setText(price > 0
                ? String.format(mActivity.getString(R.string.credits_price_format), price)
                : mActivity.getString(R.string.free_entry));
        // The lambda captures this ladder, so a recycled row always opens the ladder it was last
        // bound to.
        holder.itemView.setOnClickListener(v -> TeamLadderUtil.showLadder(mActivity, ladder.getId()));
    }

    @Override
    public int getItemCount() {
        return mLadders.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ladder_image)
        RoundedImageView mImage;

        @BindView(R.id.ladder_title)
        TextView mTitle;

        @BindView(R.id.ladder_players)
        TextView mPlayers;

        @BindView(R.id.ladder_price)
        TextView mPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
