/*
 * Claims the explore items that are LatestAlert instances and inflates the alert layout with the
 * activity's inflater. It binds the alert's title and summary and forwards the learn-more and
 * dismiss clicks, with the alert, to the listener.
 */
package com.telnonor.gb.standard.ui.adapters.explore;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.mvp.listener.AlertListener;
import com.telnonor.gb.standard.mvp.model.explore.ExploreItem;
import com.telnonor.gb.standard.network.model.explore.LatestAlert;

import java.util.List;

/**
 * Adapter delegate for the alert rows of the explore list. Learn more and dismiss go to the
 * listener, dismiss with the row's position.
 */
public class AlertAdapterDelegate implements AdapterDelegate<List<ExploreItem>> {

    private LayoutInflater inflater;
    private AlertListener listener;

    public AlertAdapterDelegate(Activity activity, AlertListener listener) {
        // The inflater is taken once from the activity and reused for every row.
        inflater = activity.getLayoutInflater();
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull List<ExploreItem> items, int position) {
        // Chosen by the item's class alone, so an alert is handled here wherever it sits in the
        // list.
        return items.get(position) instanceof LatestAlert;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new AlertViewHolder(inflater.inflate(R.layout.item_explore_alert, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull List<ExploreItem> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        LatestAlert alert = (LatestAlert) items.get(position);
        AlertViewHolder alertHolder = (AlertViewHolder) holder;
        alertHolder.mTitle.setText(alert.getTitle());
        alertHolder.mSummary.setText(alert.getSummary());
        alertHolder.mLearnMore.setOnClickListener(v -> listener.onClickLearnMore(alert));
        alertHolder.mDismiss.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind time, because rows
            // above may have been removed since. NO_POSITION, for a holder not currently in the
            // adapter, makes the click do nothing.
            int current = alertHolder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION) {
                listener.dismissAlertItem(current, alert.getId());
            }
        });
    }

    public static class AlertViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        public TextView mTitle;

        @BindView(R.id.summary)
        public TextView mSummary;

        @BindView(R.id.learn_more)
        public View mLearnMore;

        @BindView(R.id.dismiss)
        public View mDismiss;

        public AlertViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
