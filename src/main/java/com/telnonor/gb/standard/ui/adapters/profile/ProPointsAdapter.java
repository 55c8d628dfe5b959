/*
 * Lists ProPoint entries one per row, showing the bucket image loaded by Glide from its small URL,
 * the bucket name, the points and the rank with its suffix. Points are grouped with US separators,
 * so 12345 shows as 12,345. The rows are drawn as one block: only the first row shows the top
 * border, and only the last row shows the bottom border in place of a divider.
 */
package com.telnonor.gb.standard.ui.adapters.profile;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.network.model.profile_data.ProPoint;
import com.telnonor.gb.standard.util.Util;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class ProPointsAdapter extends RecyclerView.Adapter<ProPointsAdapter.ViewHolder>{
    private Context mContext;
    /**
     * Held as passed in, not copied; the item count and binding read it directly.
     */
    private List<ProPoint> mItems;
    private LayoutInflater mInflater;

    public ProPointsAdapter(Context context, List<ProPoint> items) {
        mContext = context;
        mItems = items;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_pro_points, parent, false);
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

        //Set image
        Glide.with(mContext)
                .load(mItems.get(position).getBucketImage().getSmallUrl())
                .into(holder.mThumbnail);

        //Set Bucket Name
        holder.mBucketName.setText(mItems.get(position).getBucketName());

        //Set  Pro Points
        holder.mProPoints.setText(String.format(Locale.US, "%s",
                NumberFormat.getNumberInstance(Locale.US).format(mItems.get(position).getPoints())));

        //Set Rank
        holder.mRank.setText(String.valueOf(mItems.get(position).getRank()));

        //Get suffix
        holder.mRankSuffix.setText(Util.getNumberSuffix(mItems.get(position).getRank()));

        //Remove bottom divider if last item
        if(position == mItems.size() - 1) {
            // With three items, only row 2 takes this branch, swapping its divider for the bottom
            // border. A single item shows both the top and the bottom border.
            holder.mBottomBorder.setVisibility(View.VISIBLE);
            holder.mBottomDivider.setVisibility(View.GONE);
        } else {
            holder.mBottomBorder.setVisibility(View.GONE);
            holder.mBottomDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Non-static, so each holder keeps a reference to its adapter; its fields are filled by
     * ButterKnife rather than assigned here.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.top_border)
        View mTopBorder;
        @BindView(R.id.bottom_border)
        View mBottomBorder;
        @BindView(R.id.bottom_item_divider)
        View mBottomDivider;

        @BindView(R.id.bucket_image)
        RoundedImageView mThumbnail;
        @BindView(R.id.bucket_name)
        TextView mBucketName;
        @BindView(R.id.pro_points)
        TextView mProPoints;
        @BindView(R.id.rank)
        TextView mRank;
        @BindView(R.id.rank_suffix)
        TextView mRankSuffix;

        @BindView(R.id.see_all_pro_points)
        TextView mSeeAllProPoints;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView, so they are set before any bind reaches
            // them.
            ButterKnife.bind(this, itemView);
        }

    }
}
