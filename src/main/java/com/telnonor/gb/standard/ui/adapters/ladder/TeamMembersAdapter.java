/*
 * Lists the members of a team, each with an add button whose click hands that member to the
 * listener. The static bindMember fills the avatar, the name and the button visibility.
 * MatchRosterAdapter shares it and sets only its own button text and click. addTeamMember and
 * removeTeamMember change the given list in place and send item-level notifications, so rows
 * animate.
 */
package com.telnonor.gb.standard.ui.adapters.ladder;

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
import com.telnonor.gb.standard.network.model.ladder.team_info.TeamMember;

import java.util.List;

/**
 * The team members not yet on the match roster. A row's add button hands its member to the
 * listener.
 */
public class TeamMembersAdapter extends RecyclerView.Adapter<TeamMembersAdapter.ViewHolder> {

    public interface OnAddTeamMemberListener {
        void onAddTeamMember(TeamMember teamMember);
    }

    /**
     * Kept by reference, so adds and removes here change the caller's list.
     */
    private List<TeamMember> mMembers;
    private Context mContext;
    private OnAddTeamMemberListener mListener;

    public TeamMembersAdapter(List<TeamMember> members, Context context) {
        mMembers = members;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_roster_member, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TeamMember member = mMembers.get(position);
        bindMember(mContext, holder, member);
        holder.mAction.setText(R.string.roster_add);
        // The lambda captures this member, not the position, so later inserts or removals never
        // make the button send a different member.
        holder.mAction.setOnClickListener(v -> mListener.onAddTeamMember(member));
    }

    /**
     * Static, so the roster list shows its members the same way.
     */
    static void bindMember(Context context, ViewHolder holder, TeamMember member) {
        Glide.with(context).load(member.getAvatarUrl()).centerCrop().into(holder.mAvatar);
        holder.mUsername.setText(member.getUsername());
        // Needed because a shared holder may arrive with its button hidden by the roster's
        // empty-slot binding.
        holder.mAction.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mMembers.size();
    }

    public void setOnAddTeamMemberListener(OnAddTeamMemberListener listener) {
        mListener = listener;
    }

    public void addTeamMember(TeamMember member) {
        mMembers.add(member);
        // New members go last; with three rows, the insert is reported at position 3.
        notifyItemInserted(mMembers.size() - 1);
    }

    public void removeTeamMember(TeamMember member) {
        // The position is read before removal so the notification names the row that disappeared.
        int position = mMembers.indexOf(member);
        mMembers.remove(position);
        notifyItemRemoved(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.avatar)
        RoundedImageView mAvatar;

        @BindView(R.id.username)
        TextView mUsername;

        @BindView(R.id.member_action)
        TextView mAction;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
