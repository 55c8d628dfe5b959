/*
 * Shows arena alerts in rows that display a title and a summary. The learn-more button opens
 * AlertActivity with the alert as an extra. The dismiss button stores the alert id in the
 * dismissed-alerts table and then removes the row. The list passed to the constructor is kept as
 * is, not copied, so dismissals also shrink the caller's list.
 */
package com.telnonor.gb.standard.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.database.util.AlertDBUtil;
import com.telnonor.gb.standard.network.model.game_arena.ArenaAlert;
import com.telnonor.gb.standard.ui.activities.AlertActivity;
import com.telnonor.gb.standard.ui.adapters.explore.AlertAdapterDelegate;

import java.util.List;

public class AlertsAdapter extends RecyclerView.Adapter<AlertAdapterDelegate.AlertViewHolder> {

  private List<ArenaAlert> mArenaAlerts;
  private Context mContext;
  private LayoutInflater mInflater;

  public AlertsAdapter(List<ArenaAlert> alerts, Context context) {
    this.mArenaAlerts = alerts;
    this.mContext = context;
    this.mInflater = LayoutInflater.from(context);
  }

  @Override
  public AlertAdapterDelegate.AlertViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = mInflater.inflate(R.layout.item_explore_alert, parent, false);

    return new AlertAdapterDelegate.AlertViewHolder(v);
  }

  @Override
  public void onBindViewHolder(AlertAdapterDelegate.AlertViewHolder holder, int position) {
    // The alert is captured for both listeners, so each one acts on the alert bound to this row at
    // bind time.
    final ArenaAlert alert = mArenaAlerts.get(position);

    holder.mTitle.setText(alert.getTitle());
    holder.mSummary.setText(alert.getSummary());

    // Handle learn more button
    holder.mLearnMore.setOnClickListener(view -> {
      Intent intent = new Intent(mContext, AlertActivity.class);
      intent.putExtra("alert_data", alert);
      mContext.startActivity(intent);
    });

    // Handle dismiss alert button
    holder.mDismiss.setOnClickListener(view -> {
      // The position is read at click time, not taken from the bind parameter, because earlier
      // dismissals shift rows without rebinding this holder. NO_POSITION means the holder is no
      // longer tied to an adapter row, for example during its removal animation.
      int currentPosition = holder.getAdapterPosition();
      if (currentPosition == RecyclerView.NO_POSITION) {
        return;
      }
      // The dismissal is persisted before the row disappears from the list.
      AlertDBUtil.insertDismissedAlert(alert.getId());
      mArenaAlerts.remove(currentPosition);
      notifyItemRemoved(currentPosition);
      // The rows after the removed one are rebound to reflect their new positions.
      notifyItemRangeChanged(currentPosition, mArenaAlerts.size());
    });
  }

  @Override public int getItemCount() {
    return mArenaAlerts.size();
  }
}
