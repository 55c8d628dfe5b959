/*
 * Shows games as cover-image cards in a RecyclerView and passes a tapped game to the listener.
 * Each card is inflated from the game card layout, bound by ButterKnife in the ViewHolder and
 * filled in onBindViewHolder. One timestamp shared by all cards allows at most one accepted tap
 * per second across the whole list.
 */
package com.telnonor.gb.standard.ui.adapters;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.mvp.listener.GameCardListener;
import com.telnonor.gb.standard.network.model.explore.GameWithPlatforms;

import java.util.ArrayList;
import java.util.List;

public class GameCardsAdapter extends RecyclerView.Adapter<GameCardsAdapter.ViewHolder> {

    private List<GameWithPlatforms> games = new ArrayList<>();
    /**
     * Shared by every card, so a tap on one card also blocks taps on the others for a second;
     * starting at 0 lets the first tap through.
     */
    private long mLastClickTime = 0;
    private GameCardListener listener;
    private Activity activity;

    public GameCardsAdapter(Activity activity, List<GameWithPlatforms> games, GameCardListener listener) {
        this.activity = activity;
        this.games = games;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_games_layout, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The layout holds an all-games section that this adapter never uses, so it is hidden on
        // every bind.
        holder.mAllGamesLayout.setVisibility(View.GONE);
        Glide.with(activity)
                .load(games.get(position).getGame().getBoxartImage().getSmallUrl())
                .centerCrop()
                .into(holder.gameCover);
        holder.itemView.setOnClickListener(v -> {
            // Ignore clicks arriving within a second of the previous one
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            // For example, a tap at 5000 ms is accepted, one at 5600 ms is dropped (600 < 1000),
            // and one at 6200 ms is accepted and becomes the new reference.
            mLastClickTime = SystemClock.elapsedRealtime();
            // Uses the position captured when this card was bound.
            listener.onClickGameCard(games.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_game_cover)
        RoundedImageView gameCover;

        @BindView(R.id.all_games_layout)
        LinearLayout mAllGamesLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
