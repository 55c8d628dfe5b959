/*
 * Lays out games as sections of cards. The sectioned base adapter asks for section counts, item
 * counts and headers, and this class answers from the map and the section list. One
 * GameCardsAdapter, built over a flat list of all games, creates and binds the item holders.
 * Binding therefore turns a section and an in-section position into an index in that flat list.
 * Tapping a card runs GameDBUtil.executeAction with the activity and the fragment manager.
 */
package com.telnonor.gb.standard.ui.adapters;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.database.util.GameDBUtil;
import com.telnonor.gb.standard.network.model.explore.GameWithPlatforms;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Game cards in sections, one per key of the map, in the order of the section list. The cards
 * themselves are made and bound by a GameCardsAdapter over all games in that order.
 */
public class AllGamesAdapter extends SectionedRecyclerViewAdapter<AllGamesAdapter.HeaderViewHolder,
        GameCardsAdapter.ViewHolder, RecyclerView.ViewHolder> {

    private Map<String, List<GameWithPlatforms>> mGames;
    private List<String> mSections;
    private GameCardsAdapter mCards;

    public AllGamesAdapter(Activity activity, Map<String, List<GameWithPlatforms>> games,
                           ArrayList<String> sections, FragmentManager fragmentManager) {
        mGames = games;
        mSections = sections;
        // Flattening in section order makes flat index k match the k-th card on screen. Every
        // section name must be a key of the map, or get() returns null and addAll throws.
        List<GameWithPlatforms> all = new ArrayList<>();
        for (String section : sections) {
            all.addAll(games.get(section));
        }
        mCards = new GameCardsAdapter(activity, all,
                game -> GameDBUtil.executeAction(activity, fragmentManager, game));
    }

    @Override
    protected int getSectionCount() {
        return mSections.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // Counts are read live from the map while the flat list was fixed in the constructor, so
        // the lists must not change afterwards or the indices drift.
        return mGames.get(mSections.get(section)).size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // No section has a footer, and the footer create and bind methods have nothing to do.
        return false;
    }

    @Override
    protected HeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        return new HeaderViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_section_header, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected GameCardsAdapter.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // One card adapter creates every item holder, so the view type is passed on unchanged.
        return mCards.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeaderViewHolder holder, int section) {
        holder.mTitle.setText(mSections.get(section));
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {
    }

    @Override
    protected void onBindItemViewHolder(GameCardsAdapter.ViewHolder holder, int section, int position) {
        // The card's index in the flat list is its position plus the sizes of the sections before.
        for (int i = 0; i < section; i++) {
            position += getItemCountForSection(i);
        }
        // With section sizes 3 and 5, section 1 at position 2 binds flat index 3 + 2 = 5, the
        // sixth game.
        mCards.onBindViewHolder(holder, position);
    }

    /**
     * A section title row, also used by the other sectioned lists.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.section_title)
        public TextView mTitle;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills mTitle from this item view.
            ButterKnife.bind(this, itemView);
        }
    }
}
