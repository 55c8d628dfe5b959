/*
 * Builds a delegation adapter from four delegates, each of which claims items by an instanceof
 * test on its own class. A label shows one line of text. The games block holds a horizontal nested
 * list whose adapter is made from the item's games and the total games count. Alerts are handled
 * by AlertAdapterDelegate. The news block inflates one row per news item into a LinearLayout. The
 * activity and the listeners given to the constructor are handed on to the delegates that use
 * them.
 */
package com.telnonor.gb.standard.ui.adapters.explore;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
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
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates2.ListDelegationAdapter;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.mvp.listener.AlertListener;
import com.telnonor.gb.standard.mvp.listener.GameCardListener;
import com.telnonor.gb.standard.mvp.listener.NewsListener;
import com.telnonor.gb.standard.mvp.model.explore.DelegateExploreGames;
import com.telnonor.gb.standard.mvp.model.explore.DelegateExploreLabel;
import com.telnonor.gb.standard.mvp.model.explore.DelegateExploreNews;
import com.telnonor.gb.standard.mvp.model.explore.ExploreItem;
import com.telnonor.gb.standard.network.model.explore.LatestNews;
import com.telnonor.gb.standard.ui.adapters.GameCardsWithAllGamesAdapter;

import java.util.List;

/**
 * The explore list: labels, the games block (a row of game cards ending in the "all games" card),
 * alerts and the news block. The list is the caller's own, so its removals show after a notify.
 */
public class ExploreAdapter extends ListDelegationAdapter<List<ExploreItem>> {

    public ExploreAdapter(Activity activity, List<ExploreItem> items, int totalGamesCount,
                          AlertListener alertListener, NewsListener newsListener, GameCardListener gameCardListener) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // Registers the four delegates one after another with the manager inherited from
        // ListDelegationAdapter.
        delegatesManager.addDelegate(new LabelDelegate(inflater))
                .addDelegate(new GamesDelegate(activity, totalGamesCount, gameCardListener))
                .addDelegate(new AlertAdapterDelegate(activity, alertListener))
                .addDelegate(new NewsDelegate(activity, newsListener));
        setItems(items);
    }

    private static class LabelDelegate implements AdapterDelegate<List<ExploreItem>> {

        private LayoutInflater inflater;

        LabelDelegate(LayoutInflater inflater) {
            this.inflater = inflater;
        }

        @Override
        public boolean isForViewType(@NonNull List<ExploreItem> items, int position) {
            return items.get(position) instanceof DelegateExploreLabel;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            return new LabelViewHolder(inflater.inflate(R.layout.item_label, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull List<ExploreItem> items, int position, @NonNull RecyclerView.ViewHolder holder) {
            ((LabelViewHolder) holder).mLabel.setText(((DelegateExploreLabel) items.get(position)).getLabel());
        }
    }

    private static class GamesDelegate implements AdapterDelegate<List<ExploreItem>> {

        private Activity activity;
        /**
         * Fixed at construction and passed to every nested adapter this delegate creates.
         */
        private int totalGamesCount;
        private GameCardListener listener;

        GamesDelegate(Activity activity, int totalGamesCount, GameCardListener listener) {
            this.activity = activity;
            this.totalGamesCount = totalGamesCount;
            this.listener = listener;
        }

        @Override
        public boolean isForViewType(@NonNull List<ExploreItem> items, int position) {
            return items.get(position) instanceof DelegateExploreGames;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            ListViewHolder holder = new ListViewHolder(activity.getLayoutInflater().inflate(R.layout.item_nested_list, parent, false));
            // The nested list scrolls horizontally and is not reversed. Its layout manager is set
            // once, when the holder is created, not on each bind.
            holder.mList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull List<ExploreItem> items, int position, @NonNull RecyclerView.ViewHolder holder) {
            ((ListViewHolder) holder).mList.setAdapter(new GameCardsWithAllGamesAdapter(activity,
                    ((DelegateExploreGames) items.get(position)).getGameWithPlatformses(), listener, totalGamesCount));
        }
    }

    private static class NewsDelegate implements AdapterDelegate<List<ExploreItem>> {

        private Activity activity;
        private NewsListener listener;

        NewsDelegate(Activity activity, NewsListener listener) {
            this.activity = activity;
            this.listener = listener;
        }

        @Override
        public boolean isForViewType(@NonNull List<ExploreItem> items, int position) {
            return items.get(position) instanceof DelegateExploreNews;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            return new NewsViewHolder(activity.getLayoutInflater().inflate(R.layout.item_explore_news, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull List<ExploreItem> items, int position, @NonNull RecyclerView.ViewHolder holder) {
            LinearLayout container = ((NewsViewHolder) holder).mContainer;
            // Rebuilt on every bind, so a recycled block shows no earlier rows.
            container.removeAllViews();
            for (LatestNews news : ((DelegateExploreNews) items.get(position)).getExploreNewsItems()) {
                // The container is passed for layout parameters only, and the row is attached
                // explicitly once it has been filled in.
                View row = activity.getLayoutInflater().inflate(R.layout.item_news, container, false);
                ((TextView) ButterKnife.findById(row, R.id.news_title)).setText(news.getTitle());
                ((TextView) ButterKnife.findById(row, R.id.news_summary)).setText(news.getSummary());
                // The image is loaded only when the item has one. Because each row is freshly
                // inflated, an item without an image never shows one left over from an earlier
                // bind.
                if (news.getImageUrl() != null) {
                    Glide.with(activity).load(news.getImageUrl().getSmallUrl()).centerCrop()
                            .into((ImageView) ButterKnife.findById(row, R.id.news_image));
                }
                // The click passes the whole news item to the listener.
                row.setOnClickListener(v -> listener.onClickNews(news));
                container.addView(row);
            }
        }
    }

    /**
     * One line of text, also used for the labels of the search lists.
     */
    public static class LabelViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.label)
        public TextView mLabel;

        public LabelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A list inside a row, also used for the blocks of the search lists.
     */
    public static class ListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nested_list)
        public RecyclerView mList;

        public ListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the container that the news delegate fills with one row per news item.
     */
    static class NewsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.news_container)
        LinearLayout mContainer;

        NewsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
