package com.telnonor.gb.standard.ui.adapters.search_memebers;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates2.ListDelegationAdapter;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.mvp.listener.InviteListener;
import com.telnonor.gb.standard.mvp.model.search_members.DelegateMembers;
import com.telnonor.gb.standard.mvp.model.search_members.SearchMemberItem;
import com.telnonor.gb.standard.ui.adapters.explore.ExploreAdapter;

import java.util.List;

/**
 * Member search results: the label row, then the users as a SearchMemberAdapter list.
 */
public class SearchMembersAdapter extends ListDelegationAdapter<List<SearchMemberItem>> {

    public SearchMembersAdapter(FragmentActivity activity, List<SearchMemberItem> items, InviteListener listener) {
        delegatesManager.addDelegate(new MembersLabelDelegate(activity))
                .addDelegate(new MembersDelegate(activity, listener));
        setItems(items);
    }

    private static class MembersDelegate implements AdapterDelegate<List<SearchMemberItem>> {

        private FragmentActivity activity;
        private InviteListener listener;

        MembersDelegate(FragmentActivity activity, InviteListener listener) {
            this.activity = activity;
            this.listener = listener;
        }

        @Override
        public boolean isForViewType(@NonNull List<SearchMemberItem> items, int position) {
            return items.get(position) instanceof DelegateMembers;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            ExploreAdapter.ListViewHolder holder = new ExploreAdapter.ListViewHolder(
                    activity.getLayoutInflater().inflate(R.layout.item_nested_list, parent, false));
            holder.mList.setLayoutManager(new LinearLayoutManager(activity));
            holder.mList.setNestedScrollingEnabled(false);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull List<SearchMemberItem> items, int position, @NonNull RecyclerView.ViewHolder holder) {
            ((ExploreAdapter.ListViewHolder) holder).mList.setAdapter(
                    new SearchMemberAdapter(activity, ((DelegateMembers) items.get(position)).getUsers(), listener));
        }
    }
}
