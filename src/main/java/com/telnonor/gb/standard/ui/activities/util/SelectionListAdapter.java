/*
 * Shows selectable titles in a RecyclerView and records the picked item ids in mSelected, which
 * getSelectedItem() returns as the live list. A tap removes an id that is already picked, shows
 * the listener's modal for a blocked premium-only pick, or adds the id through setSelectedItem.
 * Each change redraws the whole list and tells the listener. The listener must be set before the
 * first tap, because every branch calls it and a null one throws.
 */
package com.telnonor.gb.standard.ui.activities.util;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.ladder.NewMatchChallengeActivity;
import com.telnonor.gb.standard.ui.adapters.ladder.GenericSelectionListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of titles of which up to max are selected, kept as item ids in selection order. With max
 * 1 a new pick replaces the old one; otherwise picks past max are ignored.
 */
public class SelectionListAdapter<T extends SelectionListAdapter.GenericSelectionItem>
        extends RecyclerView.Adapter<GenericSelectionListAdapter.ViewHolder> {

    public interface GenericSelectionItem extends GenericSelectionListAdapter.GenericSelectionItem {
        int getId();
    }

    public interface OnItemSelectedListener {
        void onItemSelected();

        void onItemDeselected();

        void showModal();
    }

    /**
     * Id of the premium-only choice in the match restriction list.
     */
    private static final int PREMIUM_ONLY_ID = 1;

    private LayoutInflater mInflater;
    private List<T> mItems;
    /**
     * Holds ids in the order they were picked. getSelectedItem() hands out this same list object.
     */
    private List<Integer> mSelected = new ArrayList<>();
    private int mMaxAnswers;
    private boolean mIsPremium;
    private int mRequestCode;
    private OnItemSelectedListener mListener;

    public SelectionListAdapter(Context context, List<T> items, int minAnswers, int maxAnswers, boolean isPremium,
                                int requestCode) {
        mInflater = LayoutInflater.from(context);
        mItems = items;
        mMaxAnswers = maxAnswers;
        mIsPremium = isPremium;
        mRequestCode = requestCode;
    }

    @Override
    public GenericSelectionListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GenericSelectionListAdapter.ViewHolder(mInflater.inflate(R.layout.item_selection, parent, false));
    }

    @Override
    public void onBindViewHolder(GenericSelectionListAdapter.ViewHolder holder, int position) {
        T item = mItems.get(position);
        holder.mTitle.setText(item.getTitle());
        // The check mark is read from mSelected rather than the holder, so recycled rows show the
        // right state.
        holder.mCheck.setChecked(mSelected.contains(item.getId()));
        // The premium block applies only to users who are not premium and only under the
        // MATCH_RESTRICTION request code. Anywhere else, id 1 can be picked normally.
        holder.itemView.setOnClickListener(v -> {
            if (mSelected.contains(item.getId())) {
                // Integer.valueOf makes remove() drop the id as an object, whereas remove(int)
                // would treat it as an index.
                mSelected.remove(Integer.valueOf(item.getId()));
                notifyDataSetChanged();
                mListener.onItemDeselected();
            } else if (!mIsPremium && mRequestCode == NewMatchChallengeActivity.MATCH_RESTRICTION
                    && item.getId() == PREMIUM_ONLY_ID) {
                // Only premium teams may restrict a match to premium teams.
                mListener.showModal();
            } else {
                setSelectedItem(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public List<Integer> getSelectedItem() {
        return mSelected;
    }

    public void setSelectedItem(T item) {
        // With max 3 and ids 4 and 7 picked, a third pick is added and a fourth returns without
        // notifying the listener. With max 1, picking 7 after 4 leaves just [7].
        if (mMaxAnswers == 1) {
            mSelected.clear();
        } else if (mSelected.size() >= mMaxAnswers) {
            return;
        }
        mSelected.add(item.getId());
        notifyDataSetChanged();
        mListener.onItemSelected();
    }
}
