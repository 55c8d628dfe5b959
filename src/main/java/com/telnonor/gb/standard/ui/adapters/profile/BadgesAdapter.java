/*
 * Lays out featured achievements as image cells. onBindViewHolder passes the badge's image URL and
 * name to the static bindBadge, which AllBadgesAdapter also calls with award data. bindBadge loads
 * the image with Glide. It also sets a click that shows a BadgeInformationBottomSheet, built from
 * the same URL and name, through ModalUtils under the tag badge_information.
 */
package com.telnonor.gb.standard.ui.adapters.profile;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.network.model.profile_data.FeaturedAchievement;
import com.telnonor.gb.standard.ui.sheet.BadgeInformationBottomSheet;
import com.telnonor.gb.standard.util.ModalUtils;

import java.util.List;

/**
 * Shows badge images in a grid; tapping one opens its information sheet.
 */
public class BadgesAdapter extends RecyclerView.Adapter<BadgesAdapter.ViewHolder> {

    private Context mContext;
    private List<FeaturedAchievement> mBadges;
    private FragmentManager mFragmentManager;

    /**
     * The FragmentManager given here is the one every badge sheet from this adapter is shown on.
     */
    public BadgesAdapter(Context context, List<FeaturedAchievement> badges, FragmentManager fragmentManager) {
        mContext = context;
        mBadges = badges;
        mFragmentManager = fragmentManager;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_badge, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FeaturedAchievement badge = mBadges.get(position);
        // Only the URL and name pass on, so bindBadge works alike for FeaturedAchievement and
        // Award.
        bindBadge(mContext, holder, badge.getImageUrl(), badge.getName(), mFragmentManager);
    }

    /**
     * Static, so the all-badges list fills its cells the same way.
     */
    public static void bindBadge(Context context, ViewHolder holder, String imageUrl, String name,
                                 FragmentManager fragmentManager) {
        Glide.with(context).load(imageUrl).into(holder.mImage);
        // The click listener is replaced on each bind and captures that bind's URL, name and
        // manager, so the sheet always shows the cell's last bound badge.
        holder.itemView.setOnClickListener(v -> ModalUtils.showModal(
                BadgeInformationBottomSheet.newInstance(imageUrl, name), fragmentManager, "badge_information"));
    }

    @Override
    public int getItemCount() {
        return mBadges.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.badge_image)
        ImageView mImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
