/*
 * Lists inbox messages with sender, title, body preview and a formatted time in each row. Unread
 * rows show a left bar, and the first and last rows get outer borders in place of the usual
 * divider. Tapping a row opens SingleMessageActivity with the message id, whether it was read, and
 * its list index. setMessages appends later pages to the shared list, and updateItem marks one
 * index as read. Both refresh every row.
 */
package com.telnonor.gb.standard.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.network.model.messages.Message;
import com.telnonor.gb.standard.ui.activities.messages.SingleMessageActivity;
import com.telnonor.gb.standard.util.Util;

import java.util.List;

public class AllMessagesAdapter extends RecyclerView.Adapter<AllMessagesAdapter.ViewHolder> {

  private Context mContext;
  private List<Message> mItems;
  private LayoutInflater mInflater;

  public AllMessagesAdapter(Context context, List<Message> items) {
    this.mContext = context;
    this.mItems = items;
    this.mInflater = LayoutInflater.from(mContext);
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = mInflater.inflate(R.layout.item_message, parent, false);

    return new ViewHolder(v);
  }

  @Override public void onBindViewHolder(ViewHolder holder, int position) {
    // For three messages, row 0 shows the top border and a divider, row 1 shows only a divider,
    // and row 2 shows only the bottom border.
    if (position == 0) {
      holder.mTopBorder.setVisibility(View.VISIBLE);
    } else {
      holder.mTopBorder.setVisibility(View.GONE);
    }

    if (position == mItems.size() - 1) {
      holder.mBottomBorder.setVisibility(View.VISIBLE);
      holder.mDivider.setVisibility(View.GONE);
    } else {
      holder.mDivider.setVisibility(View.VISIBLE);
      holder.mBottomBorder.setVisibility(View.GONE);
    }

    holder.mFrom.setText(mItems.get(position).getSender());
    holder.mMessageTitle.setText(mItems.get(position).getTitle());
    holder.mMessageBody.setText(mItems.get(position).getBodyPreview());
    holder.mTime.setText(Util.formatMessageDate(mItems.get(position).getTime()));

    // getStatus must not be null here, because equals is called on it.
    if (mItems.get(position).getStatus().equals("READ")) {
      // INVISIBLE rather than GONE keeps the bar's space, so read and unread rows line up.
      holder.mLeftBar.setVisibility(View.INVISIBLE);
    } else {
      holder.mLeftBar.setVisibility(View.VISIBLE);
    }

    // The lambda uses the position from bind time, which is the same index into mItems that
    // updateItem takes.
    holder.mRoot.setOnClickListener(view -> {
      Intent intent = new Intent(mContext, SingleMessageActivity.class);

      boolean isMessageStatusRead = mItems.get(position).getStatus().equals("READ");
      intent.putExtra("id", mItems.get(position).getId());
      intent.putExtra("message_status", isMessageStatusRead);
      intent.putExtra("position", position);
      mContext.startActivity(intent);
    });
  }

  @Override public int getItemCount() {
    return mItems.size();
  }

  /**
   * Calls with page 1 or lower are ignored, so the first page has to arrive through the
   * constructor's list. Later pages are appended to the end of that list.
   */
  public void setMessages(List<Message> messages, int page, int position) {
    if (page > 1) {
      mItems.addAll(messages);
      notifyItemRangeChanged(0, mItems.size());
      notifyItemChanged(position);
      // The full refresh also rebinds the former last row, whose bottom border must turn back into
      // a divider.
      notifyDataSetChanged();
    }
  }

  /**
   * Changes the Message object in place and rebinds all rows so the left bar hides for that index.
   */
  public void updateItem(int position) {
    mItems.get(position).setStatus("READ");
    notifyDataSetChanged();
  }

  /**
   * Non-static inner class; ButterKnife fills the fields in the constructor through the generated
   * binding.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.root) RelativeLayout mRoot;
    @BindView(R.id.messages_left_bar) View mLeftBar;
    @BindView(R.id.icon) ImageView mIcon;
    @BindView(R.id.from) TextView mFrom;
    @BindView(R.id.time) TextView mTime;
    @BindView(R.id.message_title) TextView mMessageTitle;
    @BindView(R.id.message_body) TextView mMessageBody;
    @BindView(R.id.divider) View mDivider;
    @BindView(R.id.bottom_border) View mBottomBorder;
    @BindView(R.id.top_border) View mTopBorder;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
