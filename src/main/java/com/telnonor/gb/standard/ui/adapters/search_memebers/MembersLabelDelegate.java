/*
 * Supplies the label row for a members search list built with AdapterDelegates: it claims every
 * position whose item is a DelegateMembersLabel and inflates item_members_label_layout for it.
 * Binding sets nothing, so the label shows its layout as inflated.
 */
package com.telnonor.gb.standard.ui.adapters.search_memebers;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.mvp.model.search_members.DelegateMembersLabel;
import com.telnonor.gb.standard.mvp.model.search_members.SearchMemberItem;

import java.util.List;

public class MembersLabelDelegate implements AdapterDelegate<List<SearchMemberItem>> {


    private Activity activity;

    private LayoutInflater inflater;



    public MembersLabelDelegate(Activity act) {
        // The inflater is taken from the Activity once and reused for every label row.
        inflater = act.getLayoutInflater();
        activity = act;
    }


    @Override
    public boolean isForViewType(@NonNull List<SearchMemberItem> items, int position) {

        // Answers true only for label items, so any other SearchMemberItem type is left to another
        // delegate.
        return items.get(position) instanceof DelegateMembersLabel;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new MembersViewHolderLabel(inflater.inflate(R.layout.item_members_label_layout, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull List<SearchMemberItem> items, int position, @NonNull RecyclerView.ViewHolder holder) {

    }


    public class MembersViewHolderLabel extends RecyclerView.ViewHolder {


        public MembersViewHolderLabel(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }

}
