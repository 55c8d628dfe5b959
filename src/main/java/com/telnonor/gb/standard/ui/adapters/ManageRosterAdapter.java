/*
 * Shows a team roster in a RecyclerView, one row per TeamMember, with an avatar, a status, a role,
 * an optional linked gamertag and an optional options icon. onBindViewHolder styles each row from
 * the member's status and role name, and treats a member without a team role as a pending invite.
 * Row clicks go back through ManageRosterListener. The update and remove methods find a member
 * with indexOf, change the shared list in place and ask the RecyclerView to rebind. The enable and
 * disable methods flip one flag that every row reads when it is bound.
 */
package com.telnonor.gb.standard.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.mvp.listener.ManageRosterListener;
import com.telnonor.gb.standard.network.model.competition.TeamMember;
import com.telnonor.gb.standard.util.StringUtil;
import com.telnonor.gb.standard.util.Util;

import java.util.List;

public class ManageRosterAdapter extends RecyclerView.Adapter<ManageRosterAdapter.RosterViewHolder> {

    private LayoutInflater mInflater;
    private Context mContext;

    /**
     * The caller's list is kept as given, so removeMember and the update methods also change the
     * caller's list.
     */
    private List<TeamMember> teamMembers;
    private String platformNickname;

    private ManageRosterListener mListener;
    /**
     * Starts false, so the options icon stays hidden until enableMemberOptions is called.
     */
    private boolean enabledOptions = false;

    public static class RosterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.avatar)
        RoundedImageView mAvatar;
        @BindView(R.id.username)
        TextView mUsername;
        @BindView(R.id.gamer_tag)
        TextView mGamertag;
        @BindView(R.id.role)
        TextView mRole;
        @BindView(R.id.status)
        TextView mStatus;
        @BindView(R.id.member_options)
        ImageView mMemberOptions;

        public RosterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public ManageRosterAdapter(Activity activity, List<TeamMember> teamMembers, String platformNickname, ManageRosterListener manageRosterlistener) {
        super();
        // The application context is kept, so Glide loads are tied to the application lifecycle
        // rather than the activity's.
        this.mContext = activity.getApplicationContext();
        this.teamMembers = teamMembers;
        this.mInflater = activity.getLayoutInflater();
        this.mListener = manageRosterlistener;

        this.platformNickname = platformNickname;
    }

    @Override
    public RosterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach false gives the row the parent's layout params and lets
        // the RecyclerView attach it.
        return new RosterViewHolder(mInflater.inflate(R.layout.manage_roster_list_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RosterViewHolder holder, int position) {

        TeamMember member = teamMembers.get(position);

        Glide.with(mContext)
                .load(member.getAvatarUrl())
                .centerCrop()
                .into(holder.mAvatar);

        holder.mUsername.setText(member.getUsername());

        // reset state left over from a recycled row
        holder.mUsername.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        holder.mRole.setVisibility(View.VISIBLE);

        // A null team role means the member has not yet accepted the invite, handled in the else
        // branch below.
        if (member.getTeamRole() != null){

            // getStatus() must be non-null here, because a switch on a null String throws
            // NullPointerException. Status codes that are not listed are shown as raw text.
            switch (member.getStatus()){
                case "ELIGIBLE":
                    holder.mStatus.setText(mContext.getString(R.string.eligible));
                    holder.mStatus.setTextColor(ContextCompat.getColor(mContext, R.color.white_75));

                    break;
                case "PENDING":
                    holder.mStatus.setText(mContext.getString(R.string.ineligible_pending));
                    holder.mStatus.setTextColor(ContextCompat.getColor(mContext, R.color.golden));
                    // Only PENDING adds an icon to the right of the username. The reset above
                    // clears it when the row is later bound to another status.
                    Drawable img = ContextCompat.getDrawable(mContext, R.drawable.awaiting_eligibility_icon);
                    holder.mUsername.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                    // The converted value is cast to int, which drops any fractional pixel.
                    holder.mUsername.setCompoundDrawablePadding((int)Util.convertDpToPixel(6, mContext));

                    break;
                case "INELIGIBLE_BANNED":
                    holder.mStatus.setText(mContext.getString(R.string.ineligible_banned));
                    holder.mStatus.setTextColor(ContextCompat.getColor(mContext, R.color.orangey_red));
                    break;
                case "INELIGIBLE_GAMERTAG":
                    holder.mStatus.setText(mContext.getString(R.string.ineligible_gamertag));
                    holder.mStatus.setTextColor(ContextCompat.getColor(mContext, R.color.golden));
                    break;
                default:
                    holder.mStatus.setText(member.getStatus());
                    holder.mStatus.setTextColor(ContextCompat.getColor(mContext, R.color.white_75));
                    break;
            }

            // The role name must be non-null for the same reason as the status switch.
            switch (member.getTeamRole().getRoleName()) {
                case "Leader":
                    holder.mRole.setText(mContext.getString(R.string.team_leader));
                    holder.mRole.setTextColor(ContextCompat.getColor(mContext, R.color.green));
                    break;
                case "Captain":
                    holder.mRole.setText(mContext.getString(R.string.captain));
                    holder.mRole.setTextColor(ContextCompat.getColor(mContext, R.color.bluey_grey));
                    break;
                case "Member":
                    holder.mRole.setText(mContext.getString(R.string.member));
                    holder.mRole.setTextColor(ContextCompat.getColor(mContext, R.color.bluey_grey));
                    break;
                default:
                    holder.mRole.setText("");
                    // Only an unknown role name hides the role view. The VISIBLE call above
                    // restores it when the row is rebound.
                    holder.mRole.setVisibility(View.GONE);
                    holder.mRole.setTextColor(ContextCompat.getColor(mContext, R.color.bluey_grey));
                    break;
            }

            //linked account
            if(!StringUtil.nullOrEmpty(member.getGamertag())) {
                holder.mGamertag.setVisibility(View.VISIBLE);
                // With platformNickname "N" and gamertag "g1", the text reads "N: g1".
                holder.mGamertag.setText(String.format("%s: %s", platformNickname, member.getGamertag()));
            } else {
                holder.mGamertag.setVisibility(View.GONE);
            }

        } else {

            // A pending invite sets both texts from resource IDs and never shows a gamertag,
            // whatever the member holds.
            holder.mStatus.setText(R.string.member_need_accept_invite);
            holder.mStatus.setTextColor(ContextCompat.getColor(mContext, R.color.white_75));
            holder.mRole.setText(R.string.pending_invite);
            holder.mRole.setTextColor(ContextCompat.getColor(mContext, R.color.golden));
            holder.mGamertag.setVisibility(View.GONE);
        }

        // The listener is set only while options are on. A hidden icon keeps its old listener but
        // cannot be tapped.
        if (enabledOptions) {
            holder.mMemberOptions.setVisibility(View.VISIBLE);
            holder.mMemberOptions.setOnClickListener(v -> mListener.onClickMemberOption(teamMembers.get(position)));
        } else {
            holder.mMemberOptions.setVisibility(View.GONE);
        }

        // The member is read from the list when the click happens, at the position this row was
        // bound with.
        holder.mUsername.setOnClickListener(v -> mListener.onClickMemberInfo(teamMembers.get(position).getMlgId(), teamMembers.get(position).getUsername()));
    }

    @Override
    public int getItemCount() {
        return this.teamMembers.size();
    }

    public void removeMember(TeamMember teamMember) {
        // indexOf matches with equals. The member must be in the list, since -1 would make remove
        // throw IndexOutOfBoundsException.
        int position = teamMembers.indexOf(teamMember);
        teamMembers.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    public void updateRole(TeamMember teamMember, String role) {
        int position = teamMembers.indexOf(teamMember);
        // Requires a non-null team role, so this applies only to members who have accepted the
        // invite.
        teamMembers.get(position).getTeamRole().setRoleName(role);
        notifyItemChanged(position);
        notifyDataSetChanged();
    }

    public void updateStatus(TeamMember teamMember, String status) {
        int position = teamMembers.indexOf(teamMember);
        teamMembers.get(position).setStatus(status);
        notifyItemChanged(position);
        notifyDataSetChanged();
    }

    public void updateGamertag(TeamMember teamMember, String gamertag) {
        int position = teamMembers.indexOf(teamMember);
        teamMembers.get(position).setGamertag(gamertag);
        notifyItemChanged(position);
        notifyDataSetChanged();
    }

    public void disableMemberOptions() {
        this.enabledOptions = false;
        // Rebinding every row applies the new flag to each visible options icon.
        notifyDataSetChanged();
    }

    public void enableMemberOptions() {
        this.enabledOptions = true;
        notifyDataSetChanged();
    }
}
