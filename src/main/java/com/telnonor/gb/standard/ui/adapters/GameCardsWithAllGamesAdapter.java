/*
 * Shows game cover cards followed by one extra tile that displays a total game count and opens the
 * all-games screen. getItemCount reports one more than the list size, and onBindViewHolder treats
 * the position equal to the list size as that tile. Every other position loads the game's cover
 * image through Glide with a progress-bar listener and passes taps to the listener.
 */
package com.telnonor.gb.standard.ui.adapters;

import android.app.Activity;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.mvp.listener.GameCardListener;
import com.telnonor.gb.standard.network.model.explore.GameWithPlatforms;
import com.telnonor.gb.standard.ui.activities.AllGamesActivity;
import com.telnonor.gb.standard.util.ActivityUtils;
import com.telnonor.gb.standard.util.glide.ProgressBarListener;

import java.util.List;

public class GameCardsWithAllGamesAdapter extends RecyclerView.Adapter<GameCardsWithAllGamesAdapter.ViewHolder> {

    private Activity activity;
    private List<GameWithPlatforms> mGameWithPlatformses;
    private GameCardListener mListener;
    /**
     * Shown as given on the extra tile; it is not derived from the list's size.
     */
    private int numOfGames;

    public GameCardsWithAllGamesAdapter(Activity activity, List<GameWithPlatforms> gameWithPlatformses, GameCardListener listener, int numOfGames) {
        this.activity = activity;
        this.mGameWithPlatformses = gameWithPlatformses;
        this.mListener = listener;
        this.numOfGames = numOfGames;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_games_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The extra last item is the "all games" tile
        if (position == mGameWithPlatformses.size()) {
            // Holders are reused across positions, so visibility is set on both branches to avoid
            // a stale section.
            holder.mAllGamesLayout.setVisibility(View.VISIBLE);
            holder.mNumOfGames.setText(String.valueOf(numOfGames));
            holder.itemView.setOnClickListener(v -> ActivityUtils.startNewActivity(activity, AllGamesActivity.class));
        } else {
            holder.mAllGamesLayout.setVisibility(View.GONE);
            GameWithPlatforms game = mGameWithPlatformses.get(position);
            Glide.with(activity)
                    .load(game.getGame().getBoxartImage().getSmallUrl())
                    .listener(new ProgressBarListener<>(holder.mProgressBar))
                    .centerCrop()
                    .into(holder.gameCover);
            holder.itemView.setOnClickListener(v -> {
                mListener.onClickGameCard(game);
                // Taps are disabled right after the listener is called, so a quick second tap on
                // the same card is ignored.
                holder.itemView.setClickable(false);
                // Clickability is restored 500 ms later on the thread that handled the click.
                new Handler().postDelayed(() -> holder.itemView.setClickable(true), 500);
            });
        }
    }

    @Override
    public int getItemCount() {
        // For example, 3 games give 4 items: positions 0 to 2 are games and position 3 is the
        // tile; an empty list still shows the tile.
        return mGameWithPlatformses.size() + 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_game_cover)
        RoundedImageView gameCover;

        @BindView(R.id.all_games_layout)
        LinearLayout mAllGamesLayout;

        @BindView(R.id.tv_num_of_games)
        TextView mNumOfGames;

        @BindView(R.id.progress_bar)
        ProgressBar mProgressBar ;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
