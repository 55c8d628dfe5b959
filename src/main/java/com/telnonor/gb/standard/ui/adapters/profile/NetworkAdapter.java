/*
 * Lists a user's network accounts one per row, with the network icon loaded by Glide and the
 * account and network name shown as text. The rows are drawn as one bordered block: only the first
 * row shows the top border, and only the last row shows the bottom border in place of a divider.
 */
package com.telnonor.gb.standard.ui.adapters.profile;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.network.model.profile_data.NetworkAccount;

import java.util.List;

public class NetworkAdapter extends RecyclerView.Adapter<NetworkAdapter.ViewHolder>{
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Held as passed in, not copied; the item count and binding read it directly.
     */
    private List<NetworkAccount> mItems;

    public NetworkAdapter(Context context, List<NetworkAccount> items) {
        mContext = context;
        mItems = items;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_network_account, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //Set top border if first item
        if(position == 0) {
            holder.mTopBorder.setVisibility(View.VISIBLE);
        } else {
            // Both branches are needed because a recycled holder keeps the visibility set for its
            // earlier position.
            holder.mTopBorder.setVisibility(View.GONE);
        }

        //Set Picture
        Glide.with(mContext)
                .load(mItems.get(position).getIconURL())
                .centerCrop()
                .into(holder.mNetworkImage);

        //Set Account Number
        holder.mAccount.setText(mItems.get(position).getAccount());

        //Set Network Name
        holder.mNetwork.setText(mItems.get(position).getNetworkName());

        //Remove bottom divider if last item
        if(position == mItems.size() - 1){
            // With three items, rows 0 and 1 show dividers and row 2 shows the bottom border. A
            // single item gets both the top and the bottom border.
            holder.mBottomDivider.setVisibility(View.GONE);
            holder.mBottomBorder.setVisibility(View.VISIBLE);
        } else {
            holder.mBottomDivider.setVisibility(View.VISIBLE);
            holder.mBottomBorder.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.top_border)
        View mTopBorder;
        @BindView(R.id.bottom_border)
        View mBottomBorder;
        @BindView(R.id.bottom_item_divider)
        View mBottomDivider;
        @BindView(R.id.network_icon)
        ImageView mNetworkImage;
        @BindView(R.id.network)
        TextView mNetwork;
        @BindView(R.id.account)
        TextView mAccount;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView, so they are set before any bind reaches
            // them.
            ButterKnife.bind(this, itemView);
        }



    }
}
