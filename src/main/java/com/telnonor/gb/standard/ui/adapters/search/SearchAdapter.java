/*
 * Renders a flat list of SearchItem entries through the AdapterDelegates library, where each
 * position is handled by the delegate whose isForViewType accepts its item. LabelDelegate takes
 * the two label kinds and writes a heading with a count. BlockDelegate takes the games and users
 * blocks and fills a nested RecyclerView with a horizontal GameCardsAdapter or a vertical
 * SearchUserAdapter. The two delegates accept disjoint item kinds, so each item has exactly one
 * delegate to match.
 */
package com.telnonor.gb.standard.ui.adapters.search;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates2.ListDelegationAdapter;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.mvp.listener.GameCardListener;
import com.telnonor.gb.standard.mvp.listener.UserListener;
import com.telnonor.gb.standard.mvp.model.search.DelegateGamesLabel;
import com.telnonor.gb.standard.mvp.model.search.DelegateSearchGames;
import com.telnonor.gb.standard.mvp.model.search.DelegateUsers;
import com.telnonor.gb.standard.mvp.model.search.DelegateUsersLabel;
import com.telnonor.gb.standard.mvp.model.search.SearchItem;
import com.telnonor.gb.standard.ui.adapters.GameCardsAdapter;
import com.telnonor.gb.standard.ui.adapters.explore.ExploreAdapter;

import java.util.List;

/**
 * Search results: a label with the count above each block, the games as a row of game cards and
 * the users as a SearchUserAdapter list.
 */
public class SearchAdapter extends ListDelegationAdapter<List<SearchItem>> {

    public SearchAdapter(FragmentActivity activity, List<SearchItem> items, GameCardListener gameCardListener,
                         UserListener userListener) {
        // Each delegate gets its own view type in the manager, and both read from the one items
        // list set below.
        delegatesManager.addDelegate(new LabelDelegate(activity))
                .addDelegate(new BlockDelegate(activity, gameCardListener, userListener));
        // The delegates index into the list given here by adapter position.
        setItems(items);
    }

    private static class LabelDelegate implements AdapterDelegate<List<SearchItem>> {

        private FragmentActivity activity;

        LabelDelegate(FragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean isForViewType(@NonNull List<SearchItem> items, int position) {
            // Accepts only the two label kinds and leaves the block kinds to BlockDelegate.
            return items.get(position) instanceof DelegateGamesLabel || items.get(position) instanceof DelegateUsersLabel;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            return new ExploreAdapter.LabelViewHolder(activity.getLayoutInflater().inflate(R.layout.item_label, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull List<SearchItem> items, int position, @NonNull RecyclerView.ViewHolder holder) {
            // Any item that is not DelegateGamesLabel is cast to DelegateUsersLabel, which
            // isForViewType guarantees; the games label supplies getNumOfGames and the users label
            // getTotalUsersCount as the format argument.
            SearchItem item = items.get(position);
            ((ExploreAdapter.LabelViewHolder) holder).mLabel.setText(item instanceof DelegateGamesLabel
                    ? activity.getString(R.string.search_games_label, ((DelegateGamesLabel) item).getNumOfGames())
                    : activity.getString(R.string.search_users_label, ((DelegateUsersLabel) item).getTotalUsersCount()));
        }
    }

    private static class BlockDelegate implements AdapterDelegate<List<SearchItem>> {

        private FragmentActivity activity;
        private GameCardListener gameCardListener;
        private UserListener userListener;

        BlockDelegate(FragmentActivity activity, GameCardListener gameCardListener, UserListener userListener) {
            this.activity = activity;
            this.gameCardListener = gameCardListener;
            this.userListener = userListener;
        }

        @Override
        public boolean isForViewType(@NonNull List<SearchItem> items, int position) {
            // Accepts only the two block kinds, each shown as one nested list.
            return items.get(position) instanceof DelegateSearchGames || items.get(position) instanceof DelegateUsers;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            // One holder type serves both block kinds; the layout manager and adapter are chosen
            // at bind time.
            ExploreAdapter.ListViewHolder holder = new ExploreAdapter.ListViewHolder(
                    activity.getLayoutInflater().inflate(R.layout.item_nested_list, parent, false));
            // Turns off nested scrolling for the inner list so it stays out of the outer list's
            // nested-scrolling chain.
            holder.mList.setNestedScrollingEnabled(false);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull List<SearchItem> items, int position, @NonNull RecyclerView.ViewHolder holder) {
            RecyclerView list = ((ExploreAdapter.ListViewHolder) holder).mList;
            SearchItem item = items.get(position);
            if (item instanceof DelegateSearchGames) {
                // A fresh layout manager and adapter are set on every bind because a recycled
                // holder may last have shown the other block kind; games scroll horizontally.
                list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                list.setAdapter(new GameCardsAdapter(activity, ((DelegateSearchGames) item).getGames(), gameCardListener));
            } else {
                // Users get the default vertical LinearLayoutManager; the else branch covers every
                // DelegateUsers item.
                list.setLayoutManager(new LinearLayoutManager(activity));
                list.setAdapter(new SearchUserAdapter(activity, ((DelegateUsers) item).getUsers(), userListener));
            }
        }
    }
}
