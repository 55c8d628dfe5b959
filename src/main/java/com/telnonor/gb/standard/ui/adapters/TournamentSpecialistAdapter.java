/*
 * Lists tournament specialists, each with a name, a position and one icon-and-gamertag chip per
 * linked account inside a FlowLayout. Rows are built from the list given to the constructor. A
 * static map turns each account's network short name into a platform drawable. Dividers are
 * switched by position so that the list shows one line above the first row and one below the last.
 */
package com.telnonor.gb.standard.ui.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.network.model.linked_accounts.LinkedAccount;
import com.telnonor.gb.standard.network.model.tournament.SpecialistBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apmem.tools.layouts.FlowLayout;

public class TournamentSpecialistAdapter extends RecyclerView.Adapter<TournamentSpecialistAdapter.SpecialistAdapterViewHolder> {

    private LayoutInflater mInflater;
    private List<SpecialistBody> mList = new ArrayList<>();

    /**
     * Shared by all adapter instances and filled once when the class loads. Each linked account's
     * network short name must be one of these five keys.
     */
    private static Map<String, Integer> mNetworkIcons = new HashMap<>();

    static {
        mNetworkIcons.put("PSN", R.drawable.platform_p_s_4);
        mNetworkIcons.put("XBOX_LIVE", R.drawable.platform_xbox);
        mNetworkIcons.put("BATTLE_NET", R.drawable.platform_battlenet);
        mNetworkIcons.put("WII_U", R.drawable.platform_wii);
        mNetworkIcons.put("STEAM", R.drawable.platform_steam_2);
    }

    static class SpecialistAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.first_name)
        TextView mFirstName;
        @BindView(R.id.position)
        TextView mPosition;
        @BindView(R.id.linked_accounts)
        FlowLayout mLinkedAccounts;
        @BindView(R.id.first_divider)
        View mFirstDivider;
        @BindView(R.id.last_divider)
        View mLastDivider;
        @BindView(R.id.divider)
        View mDivider;

        SpecialistAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public TournamentSpecialistAdapter(Activity mActivity, List<SpecialistBody> list) {
        super();
        this.mInflater = mActivity.getLayoutInflater();
        this.mList = list;
    }

    @Override
    public SpecialistAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SpecialistAdapterViewHolder(mInflater.inflate(R.layout.item_tournament_spec_layout,
                parent, false));
    }

    @Override
    public void onBindViewHolder(SpecialistAdapterViewHolder holder, int position) {
        holder.mFirstName.setText(mList.get(position).getFirstName());
        holder.mPosition.setText(mList.get(position).getPosition());
        // Clears the chips a recycled row holds from its previous specialist before the loop adds
        // this one's.
        holder.mLinkedAccounts.removeAllViews();

        for (LinkedAccount linkedAccount : mList.get(position).getLinkedAccounts()) {
            View item = mInflater.inflate(R.layout.specialist_platform_item, holder.mLinkedAccounts, false);
            ImageView platformIcon = ButterKnife.findById(item, R.id.platform_icon);
            TextView gamerTagText = ButterKnife.findById(item, R.id.gamer_tag);

            // A short name missing from the map gives null, and unboxing it for setImageResource
            // throws NullPointerException.
            platformIcon.setImageResource(mNetworkIcons.get(linkedAccount.getNetwork().getShortName()));
            gamerTagText.setText(linkedAccount.getGamertag());

            holder.mLinkedAccounts.addView(item);
        }

        // For three rows, row 0 shows the top divider and the middle divider, row 1 only the
        // middle divider, and row 2 only the bottom divider. A single row shows top and bottom.
        if (position == 0) holder.mFirstDivider.setVisibility(View.VISIBLE);
        else holder.mFirstDivider.setVisibility(View.GONE);

        if (position == mList.size() - 1) {
            holder.mLastDivider.setVisibility(View.VISIBLE);
            holder.mDivider.setVisibility(View.GONE);
        } else {
            holder.mLastDivider.setVisibility(View.GONE);
            holder.mDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
