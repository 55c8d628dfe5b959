/*
 * Binds each invite to a row showing the inviting team's avatar and name, the competition title,
 * the game with the platform, and the price. Accept goes through onAccept, which first checks that
 * the account information is complete and then chooses a modal by competition type. Decline always
 * opens the accept/decline modal with its accept flag set to false. Each modal gets the same
 * RemoveInviteItemListener and is shown through the fragment manager. removeItem takes a row out
 * by invite id and animates its removal.
 */
package com.telnonor.gb.standard.ui.adapters;

import android.content.Context;
import android.support.v4.app.FragmentManager;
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
import com.telnonor.gb.standard.mvp.listener.RemoveInviteItemListener;
import com.telnonor.gb.standard.network.model.account_status.AccountStatus;
import com.telnonor.gb.standard.network.model.invites.CompetitionInfo;
import com.telnonor.gb.standard.network.model.invites.Invite;
import com.telnonor.gb.standard.ui.fragments.InvitesFragment;
import com.telnonor.gb.standard.ui.modals.MissingAccountInformationModal;
import com.telnonor.gb.standard.ui.modals.invites.InvitationAcceptDeclinePayedFreeModal;
import com.telnonor.gb.standard.ui.modals.invites.InvitationAcceptPayedModal;
import com.telnonor.gb.standard.util.ModalUtils;

import java.util.HashMap;
import java.util.List;

/**
 * The user's team invites. Accept opens the tournament or ladder accept modal, once the account
 * information is complete; decline opens the decline modal. A finished modal tells the listener.
 */
public class InvitesAdapter extends RecyclerView.Adapter<InvitesAdapter.ViewHolder> {

    private Context mContext;
    private List<Invite> mInvites;
    private FragmentManager mFragmentManager;
    private RemoveInviteItemListener mListener;
    /**
     * Read once at construction, so later changes to the account are not seen by this adapter.
     */
    private boolean mIsInfoCompleted;
    private AccountStatus mAccountStatus;
    private List<String> mUnlinkedNetworks;
    private HashMap<String, List<String>> mGamerTags;

    /**
     * unlinkedNetworks names the networks without a linked account; gamerTags maps the others to
     * their gamertags.
     */
    public InvitesAdapter(Context context, List<Invite> invites, FragmentManager fragmentManager,
                          RemoveInviteItemListener listener, boolean isInfoCompleted, AccountStatus accountStatus,
                          List<String> unlinkedNetworks, HashMap<String, List<String>> gamerTags) {
        mContext = context;
        mInvites = invites;
        mFragmentManager = fragmentManager;
        mListener = listener;
        mIsInfoCompleted = isInfoCompleted;
        mAccountStatus = accountStatus;
        mUnlinkedNetworks = unlinkedNetworks;
        mGamerTags = gamerTags;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_invite, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Invite invite = mInvites.get(position);
        CompetitionInfo competition = invite.getCompetitionInfo();

        Glide.with(mContext).load(invite.getInvitingTeamInfo().getAvatarUrl()).centerCrop().into(holder.mTeamAvatar);
        holder.mTeamName.setText(invite.getInvitingTeamInfo().getName());
        holder.mCompetition.setText(competition.getCompetitionTitle());
        // Game and platform titles, joined by a separator character.
        holder.mDetails.setText(invite.getGame().getTitle() + " \u2022 " + invite.getPlatform().getTitle());
        // A positive price is formatted with the plural form of the credit word chosen for that
        // count, so 5 uses the form for 5. A price of 0 shows the free entry text.
        holder.mPrice.setText(competition.getPrice() > 0
                ? mContext.getString(R.string.price_per_player, competition.getPrice(),
                        mContext.getResources().getQuantityString(R.plurals.credit, competition.getPrice()))
                : mContext.getString(R.string.free_entry_fee));

        // Both click listeners are set again on every bind, so a reused row acts on the invite it
        // now shows.
        holder.mAccept.setOnClickListener(v -> onAccept(invite));
        holder.mDecline.setOnClickListener(v -> {
            // The false flag opens the modal for declining. No gamertag is passed, and the
            // gamertag field is hidden.
            InvitationAcceptDeclinePayedFreeModal modal = InvitationAcceptDeclinePayedFreeModal.newInstance(invite,
                    false, competition.getCompetitionTitle(), competition.getCompetitionId(), null, false);
            modal.setRemoveInviteItemListener(mListener);
            ModalUtils.showModal(modal, mFragmentManager, "invitation_modal");
        });
    }

    private void onAccept(Invite invite) {
        // With incomplete account information only the missing-data modal appears, and no accept
        // modal is opened.
        if (!mIsInfoCompleted) {
            ModalUtils.showModal(MissingAccountInformationModal.newInstance(mContext.getString(R.string.missing_data)),
                    mFragmentManager, "account_status");
            return;
        }
        CompetitionInfo competition = invite.getCompetitionInfo();
        String network = invite.getNetwork().getName();
        // Without a linked account on the invite's network the gamertag is typed in the modal.
        boolean showGamertag = mUnlinkedNetworks.contains(network);
        // Uses the first gamertag listed for the network. If the network has no entry the tag is
        // null; if it has an entry, that list must be non-empty.
        String gamerTag = mGamerTags.containsKey(network) ? mGamerTags.get(network).get(0) : null;

        // Calling equals on the constant also handles a null type. A tournament opens the paid
        // modal with the current credit balance; every other type opens the accept/decline modal
        // with its accept flag set to true.
        if (InvitesFragment.TOURNAMENT.equals(competition.getCompetitionType())) {
            InvitationAcceptPayedModal modal = InvitationAcceptPayedModal.newInstance(invite,
                    mAccountStatus.getCreditBalance(), competition.getCompetitionTitle(),
                    competition.getCompetitionId(), gamerTag, showGamertag);
            modal.setRemoveInviteItemListener(mListener);
            ModalUtils.showModal(modal, mFragmentManager, "invitation_modal");
        } else {
            InvitationAcceptDeclinePayedFreeModal modal = InvitationAcceptDeclinePayedFreeModal.newInstance(invite,
                    true, competition.getCompetitionTitle(), competition.getCompetitionId(), gamerTag, showGamertag);
            modal.setRemoveInviteItemListener(mListener);
            ModalUtils.showModal(modal, mFragmentManager, "invitation_modal");
        }
    }

    @Override
    public int getItemCount() {
        return mInvites.size();
    }

    /**
     * Matched by id, since the modal hands back its own copy of the invite.
     */
    public void removeItem(Invite invite) {
        for (int i = 0; i < mInvites.size(); i++) {
            // Only the first invite with a matching id is removed. If no invite matches, the list
            // and the view are left unchanged.
            if (mInvites.get(i).getInviteId() == invite.getInviteId()) {
                mInvites.remove(i);
                notifyItemRemoved(i);
                return;
            }
        }
    }

    /**
     * Its fields are filled by ButterKnife.bind through the generated binding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.invite_team_avatar)
        RoundedImageView mTeamAvatar;

        @BindView(R.id.invite_team_name)
        TextView mTeamName;

        @BindView(R.id.invite_competition)
        TextView mCompetition;

        @BindView(R.id.invite_details)
        TextView mDetails;

        @BindView(R.id.invite_price)
        TextView mPrice;

        @BindView(R.id.invite_accept)
        View mAccept;

        @BindView(R.id.invite_decline)
        View mDecline;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
