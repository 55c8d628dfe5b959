/*
 * Backs a single-choice RecyclerView list in which each row shows an item's title and a check box
 * ticked when the item equals the held selection. A tap runs through the row's click lambda. That
 * lambda either clears the selection or hands the item to setSelectedItem. Both paths redraw every
 * row and then call the listener directly, so setOnItemSelectedListener must be called before any
 * tap or setSelectedItem call. The selection lives only in mSelectedItem, never in the items
 * themselves.
 */
package com.telnonor.gb.standard.ui.adapters.ladder;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnonor.gb.standard.R;

import java.util.List;

/**
 * A list of titles of which at most one is selected. Tapping a row selects it in place of the
 * previous one; tapping the selected row deselects it.
 */
public class GenericSelectionListAdapter<T extends GenericSelectionListAdapter.GenericSelectionItem>
        extends RecyclerView.Adapter<GenericSelectionListAdapter.ViewHolder> {

    public interface GenericSelectionItem {
        String getTitle();
    }

    public interface OnItemSelectedListener {
        void onItemSelected();

        void onItemDeselected();
    }

    private LayoutInflater mInflater;
    private List<T> mItems;
    /**
     * Compared with equals, so an equal but distinct object counts as selected; null means no row
     * is ticked.
     */
    @Nullable
    private T mSelectedItem;
    private OnItemSelectedListener mListener;

    public GenericSelectionListAdapter(Context context, List<T> items) {
        mInflater = LayoutInflater.from(context);
        mItems = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_selection, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        T item = mItems.get(position);
        holder.mTitle.setText(item.getTitle());
        holder.mCheck.setChecked(item.equals(mSelectedItem));
        // The lambda captures this item rather than the position, so a recycled row acts on
        // whatever it was last bound to.
        holder.itemView.setOnClickListener(v -> {
            if (item.equals(mSelectedItem)) {
                mSelectedItem = null;
                // A whole-list refresh is needed because the adapter keeps no position for the
                // ticked row, and that row must be rebound to lose its tick.
                notifyDataSetChanged();
                mListener.onItemDeselected();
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

    @Nullable
    public T getSelectedItem() {
        return mSelectedItem;
    }

    /**
     * Example: with A ticked, tapping B stores B, the full refresh unticks A and ticks B, then
     * onItemSelected fires; tapping B again takes the deselect path instead.
     */
    public void setSelectedItem(T item) {
        mSelectedItem = item;
        notifyDataSetChanged();
        mListener.onItemSelected();
    }

    /**
     * A title with a check mark, also used by the multiple-choice list.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.selection_title)
        public TextView mTitle;

        @BindView(R.id.selection_check)
        public CheckBox mCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
