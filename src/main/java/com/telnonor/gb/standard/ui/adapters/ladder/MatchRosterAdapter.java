/*
 * Shows a match roster as a fixed count of slots, reusing TeamMembersAdapter's holder and row
 * layout. Members enter mRoster through addTeamMember and leave through removeTeamMember. Binding
 * shows each roster member with a remove button by way of TeamMembersAdapter.bindMember and
 * renders the remaining positions as empty slots.
 */
package com.telnonor.gb.standard.ui.adapters.ladder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.network.model.ladder.team_info.TeamMember;

import java.util.ArrayList;
import java.util.List;

/**
 * The match roster as a fixed number of slots: the chosen members first, then empty slots. A
 * member's remove button hands it to the listener.
 */
public class MatchRosterAdapter extends RecyclerView.Adapter<TeamMembersAdapter.ViewHolder> {

    public interface OnTeamMemberRemoveListener {
        void onTeamMemberRemove(TeamMember teamMember);
    }

    /**
     * Slot count; getItemCount returns it whatever the roster size.
     */
    private int mPlayers;
    private Context mContext;
    private List<TeamMember> mRoster = new ArrayList<>();
    private OnTeamMemberRemoveListener mListener;

    public MatchRosterAdapter(int players, Context context) {
        mPlayers = players;
        mContext = context;
    }

    @Override
    public TeamMembersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TeamMembersAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_roster_member, parent, false));
    }

    @Override
    public void onBindViewHolder(TeamMembersAdapter.ViewHolder holder, int position) {
        // Positions below the roster size are members, in insertion order; the rest are empty.
        if (position < mRoster.size()) {
            TeamMember member = mRoster.get(position);
            TeamMembersAdapter.bindMember(mContext, holder, member);
            holder.mAction.setText(R.string.roster_remove);
            // The lambda captures the member, so removal finds it by object even after earlier
            // slots have shifted.
            holder.mAction.setOnClickListener(v -> mListener.onTeamMemberRemove(member));
        } else {
            // Clearing the Glide request and drawable keeps a recycled member row from showing an
            // old avatar in an empty slot.
            Glide.clear(holder.mAvatar);
            holder.mAvatar.setImageDrawable(null);
            holder.mUsername.setText(R.string.roster_empty_slot);
            // bindMember makes the button visible again when this holder later shows a member.
            holder.mAction.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mPlayers;
    }

    public void setOnTeamMemberRemoveListener(OnTeamMemberRemoveListener listener) {
        mListener = listener;
    }

    public void addTeamMember(TeamMember member) {
        mRoster.add(member);
        // The slot already exists, so it changes rather than being inserted; with 5 slots and 2
        // members, adding a third redraws position 2.
        notifyItemChanged(mRoster.size() - 1);
    }

    /**
     * The slots after the member move up and an empty slot appears at the end.
     */
    public void removeTeamMember(TeamMember member) {
        int position = mRoster.indexOf(member);
        mRoster.remove(position);
        notifyItemRemoved(position);
        // The removal plus an insert at the end leaves the count at mPlayers, matching
        // getItemCount, and animates later members moving up.
        notifyItemInserted(mPlayers - 1);
    }

    public boolean hasEnoughMembers() {
        return mRoster.size() >= mPlayers;
    }

    public List<TeamMember> getRoster() {
        return mRoster;
    }
}
