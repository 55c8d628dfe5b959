/*
 * Shows awards grouped into sections through SectionedRecyclerViewAdapter, which maps section and
 * in-section positions onto list rows. mTags fixes the section order. Each tag keys both its award
 * list in mAwards and its header string resource in mTitles. Headers reuse AllGamesAdapter's
 * header holder, items reuse BadgesAdapter's holder and bindBadge, and no section has a footer.
 */
package com.telnonor.gb.standard.ui.adapters.profile;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.network.model.profile_data.achievements.Award;
import com.telnonor.gb.standard.ui.adapters.AllGamesAdapter;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Awards in sections, one per tag of the tag list, each headed by the string its tag maps to.
 */
public class AllBadgesAdapter extends SectionedRecyclerViewAdapter<AllGamesAdapter.HeaderViewHolder,
        BadgesAdapter.ViewHolder, RecyclerView.ViewHolder> {

    private LinkedHashMap<String, List<Award>> mAwards;
    /**
     * Every tag must have an entry in both maps, or the lookups for counting, headers or items
     * return null.
     */
    private List<String> mTags;
    private Context mContext;
    private FragmentManager mFragmentManager;
    /**
     * Maps each tag to the string resource id shown in its section header.
     */
    private HashMap<String, Integer> mTitles;

    public AllBadgesAdapter(LinkedHashMap<String, List<Award>> awards, ArrayList<String> tags, Context context,
                            FragmentManager fragmentManager, HashMap<String, Integer> titles) {
        mAwards = awards;
        mTags = tags;
        mContext = context;
        mFragmentManager = fragmentManager;
        mTitles = titles;
    }

    @Override
    protected int getSectionCount() {
        return mTags.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // Example: tags [a, b] with two and three awards give sections of 2 and 3 items, each
        // under its header.
        return mAwards.get(mTags.get(section)).size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected AllGamesAdapter.HeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        return new AllGamesAdapter.HeaderViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_section_header, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        // Never reached, since hasFooterInSection is false for every section.
        return null;
    }

    @Override
    protected BadgesAdapter.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new BadgesAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_badge, parent, false));
    }

    @Override
    protected void onBindSectionHeaderViewHolder(AllGamesAdapter.HeaderViewHolder holder, int section) {
        // The Integer from mTitles is unboxed, so setText resolves to the string-resource
        // overload.
        holder.mTitle.setText(mTitles.get(mTags.get(section)));
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {
    }

    @Override
    protected void onBindItemViewHolder(BadgesAdapter.ViewHolder holder, int section, int position) {
        // This uses the same tag lookup as the count, so the position stays within this section's
        // list.
        Award award = mAwards.get(mTags.get(section)).get(position);
        BadgesAdapter.bindBadge(mContext, holder, award.getImageUrl(), award.getName(), mFragmentManager);
    }
}
