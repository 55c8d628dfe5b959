/*
 * Shows a bottom sheet of roster actions for one member of a tournament or ladder team: remove,
 * promote or demote, sync or edit the gamertag, and update a guid. A factory method stores the
 * member, team, competition, network and guid in the arguments. setupDialog reads them, injects
 * the presenter, attaches this view and decides which rows are visible. Clicks and bus events call
 * the presenter, and the view callbacks forward each result to the listener set by the adapter and
 * then dismiss the sheet. The bus registration and presenter attachment made in setupDialog are
 * undone in onDestroy, while onDismiss clears the adapter listener.
 */
package com.telnonor.gb.standard.ui.sheet;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.DaggerDeleteAndChangeMemberRoleComponent;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.DeleteAndChangeMemberRoleModule;
import com.telnonor.gb.standard.eventbus.UpdateGamertagEvent;
import com.telnonor.gb.standard.eventbus.UpdateGuidEvent;
import com.telnonor.gb.standard.mvp.listener.ManageRosterListener;
import com.telnonor.gb.standard.mvp.presenter.interfaces.DeleteAndChangeMemberRolePresenter;
import com.telnonor.gb.standard.mvp.view.DeleteAndChangeMemberRoleView;
import com.telnonor.gb.standard.network.model.competition.TeamMember;
import com.telnonor.gb.standard.network.model.game_arena.Ladder;
import com.telnonor.gb.standard.network.model.game_arena.Tournament;
import com.telnonor.gb.standard.network.model.ladder.ChangeRoleRequest;
import com.telnonor.gb.standard.network.model.ladder.team_info.Team;
import com.telnonor.gb.standard.network.model.linked_accounts.Network;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.modals.MemberRemoveModal;
import com.telnonor.gb.standard.ui.modals.UpdateGamertagModal;
import com.telnonor.gb.standard.ui.modals.UpdateGuidModal;
import com.telnonor.gb.standard.util.ModalUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves both as the presenter's view and as the ManageRosterListener given to the removal modal,
 * so a confirmed removal comes back here before it reaches the adapter's listener.
 */
public class MemberOptionsBottomSheet extends BottomSheetDialogFragment implements ManageRosterListener,
        DeleteAndChangeMemberRoleView {

    @BindView(R.id.remove)
    TextView mRemoveTextView;

    @BindView(R.id.change_role)
    TextView mChangeRole;

    @BindView(R.id.update_guid)
    TextView mUpdateGuid;

    @BindView(R.id.member_name)
    TextView mMemberName;

    @BindView(R.id.update_gamertag)
    TextView mUpdateGamertag;

    @BindView(R.id.sync_gamertag)
    TextView mSyncGamertag;

    @BindView(R.id.change_role_layout)
    LinearLayout mChangeRoleLayout;

    @BindView(R.id.update_guid_layout)
    LinearLayout mUpdateGuildLayout;

    @BindView(R.id.remove_layout)
    LinearLayout mRemoveLayout;

    @BindView(R.id.update_gamertag_layout)
    LinearLayout mUpdateGamertagLayout;

    @BindView(R.id.divider)
    View mDivider;


    @BindView(R.id.sync_gamertag_layout)
    LinearLayout mSyncGamertagLayout;

    /**
     * Filled by initDagger through the generated members injector and null until setupDialog runs;
     * every click and event handler below depends on it.
     */
    @Inject
    DeleteAndChangeMemberRolePresenter mPresenter;

    private TeamMember mTeamMember;

    private Team mTeam;

    private String guid;

    /**
     * Target role sent by changeRole. setupDialog sets it to the opposite of the member's current
     * role, so a current "Member" gives "Captain". It stays empty when the member has no team
     * role, and in that case the change-role row is hidden.
     */
    private String role = "";

    /**
     * Either "TOURNAMENT" or "LADDER", chosen by which competition key is in the arguments; it
     * selects the branch of setupDialog's switch.
     */
    private String type;

    private Tournament tournament;

    private Ladder ladder;

    private Network network;

    /**
     * Receives results once the presenter reports success. It is set by setListenerFromAdapter and
     * cleared in onDismiss, which is why the result callbacks null-check it.
     */
    private ManageRosterListener mListenerFromAdapter;

    /**
     * Tournament variant, which stores the competition under "TOURNAMENT" so that type later
     * becomes "TOURNAMENT". A null guid hides the guid row.
     */
    public static MemberOptionsBottomSheet newInstance(TeamMember teamMember, Team team, Tournament tournament, Network network, String guid) {
        MemberOptionsBottomSheet fragment = new MemberOptionsBottomSheet();
        Bundle args = new Bundle();
        args.putParcelable("team_member", teamMember);
        args.putParcelable("team_data", team);
        args.putParcelable("TOURNAMENT", tournament);
        args.putParcelable("network", network);
        args.putString("guid", guid);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Ladder variant of the factory; it matches the tournament one except that the competition
     * goes under "LADDER".
     */
    public static MemberOptionsBottomSheet newInstance(TeamMember teamMember, Team team, Ladder ladder, Network network, String guid) {
        MemberOptionsBottomSheet fragment = new MemberOptionsBottomSheet();
        Bundle args = new Bundle();
        args.putParcelable("team_member", teamMember);
        args.putParcelable("team_data", team);
        args.putParcelable("LADDER", ladder);
        args.putParcelable("network", network);
        args.putString("guid", guid);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds this sheet's component on top of the host activity's application component and
     * injects mPresenter. It must run before mPresenter is used, which is why setupDialog calls it
     * just before attachView.
     */
    private void initDagger() {
        DaggerDeleteAndChangeMemberRoleComponent.builder()
                .contextModule(new ContextModule(getContext()))
                .deleteAndChangeMemberRoleModule(new DeleteAndChangeMemberRoleModule())
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
    }

    /**
     * Casts the host to BaseActivity, so the sheet can only be shown from an activity of that type
     * without a ClassCastException.
     */
    protected ApplicationComponent getApplicationComponent() {
        return ((BaseActivity) getActivity()).getApplicationComponent();
    }

    /**
     * Builds the whole sheet: it binds the views, reads the arguments, injects and attaches the
     * presenter, expands the sheet, and sets row visibility from the competition, network, guid
     * and team role.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.member_options_layout, null);
        ButterKnife.bind(this, contentView);
        // Registered only after the views are bound, so the @Subscribe handlers below run with
        // views and arguments in place; onDestroy unregisters.
        EventBus.getDefault().register(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The member, team, network and guid are all read under this one condition on the
            // member being present.
            if (bundle.getParcelable("team_member") != null) {
                this.mTeamMember = bundle.getParcelable("team_member");
                this.mTeam = bundle.getParcelable("team_data");
                this.network = bundle.getParcelable("network");
                this.guid = bundle.getString("guid");

                // A tournament is checked first, so it wins if both keys are present. With neither
                // key present, the dialog is dismissed.
                if (bundle.getParcelable("TOURNAMENT") != null) {
                    this.tournament = bundle.getParcelable("TOURNAMENT");
                    this.type = "TOURNAMENT";
                } else if (bundle.getParcelable("LADDER") != null) {
                    this.ladder = bundle.getParcelable("LADDER");
                    this.type = "LADDER";
                } else {
                    getDialog().dismiss();
                }
            }
        }

        // The content must be set before its parent is read below. After setContentView, the view
        // sits inside the dialog's bottom-sheet container, and the CoordinatorLayout params of
        // that container carry the BottomSheetBehavior.
        dialog.setContentView(contentView);
        initDagger();
        mPresenter.attachView(this);

        mMemberName.setText(mTeamMember.getUsername());

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();

        // Expanding opens the sheet fully instead of at its peek height. The callback turns a
        // swipe to the hidden state into a real dismissal.
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
            ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        // Both cases apply the same rule. A network id on the competition plus a linked network
        // shows the sync row, which asks the presenter to sync using the network's short name.
        // Otherwise the manual update row opens UpdateGamertagModal.
        switch (this.type) {
            case "TOURNAMENT":
                if (tournament.getNetworkId() != null && network != null) {
                    mSyncGamertagLayout.setVisibility(View.VISIBLE);
                    mUpdateGamertagLayout.setVisibility(View.GONE);

                    mSyncGamertagLayout.setOnClickListener(view -> {
                        mPresenter.syncGamerTag(mTeam.getId(), mTeamMember.getMlgId(), network.getShortName());
                    });

                } else {
                    mSyncGamertagLayout.setVisibility(View.GONE);
                    mUpdateGamertagLayout.setVisibility(View.VISIBLE);

                    mUpdateGamertagLayout.setOnClickListener(view -> {
                        ModalUtils.showModal(UpdateGamertagModal.newInstance(mTeamMember), getChildFragmentManager(),
                                "update_gamertag_modal");
                    });
                }
                break;

            case "LADDER":
                if (ladder.getNetworkId() != null && network != null) {
                    mSyncGamertagLayout.setVisibility(View.VISIBLE);
                    mUpdateGamertagLayout.setVisibility(View.GONE);

                    mSyncGamertagLayout.setOnClickListener(view -> {
                        mPresenter.syncGamerTag(mTeam.getId(), mTeamMember.getMlgId(), network.getShortName());
                    });

                } else {
                    mSyncGamertagLayout.setVisibility(View.GONE);
                    mUpdateGamertagLayout.setVisibility(View.VISIBLE);

                    mUpdateGamertagLayout.setOnClickListener(view -> {
                        ModalUtils.showModal(UpdateGamertagModal.newInstance(mTeamMember), getChildFragmentManager(),
                                "update_gamertag_modal");
                    });
                }
                break;


            default:
                getDialog().dismiss();
        }

        // With a guid, the row reads "Update " followed by that value, and the modal receives both
        // the member and the guid.
        if (guid != null) {
            mUpdateGuildLayout.setVisibility(View.VISIBLE);
            mUpdateGuid.setText(String.format("Update %s", guid));
            mUpdateGuildLayout.setOnClickListener(view -> {
                ModalUtils.showModal(UpdateGuidModal.newInstance(mTeamMember, guid), getChildFragmentManager(),
                        "update_guid_modal");
            });
        } else {
            mUpdateGuildLayout.setVisibility(View.GONE);
        }

        // Maps the current role to the change-role row: Member promotes to Captain, Captain
        // demotes to Member, and a Leader gets neither the change nor the remove row. An unknown
        // role name sets role to Member but leaves row visibility as in the layout.
        if (mTeamMember.getTeamRole() != null) {
            switch (mTeamMember.getTeamRole().getRoleName()) {
                case "Member":
                    mChangeRole.setText(getContext().getString(R.string.promote_to_captain));
                    role = "Captain";
                    mChangeRoleLayout.setVisibility(View.VISIBLE);
                    mRemoveLayout.setVisibility(View.VISIBLE);
                    break;

                case "Captain":
                    mChangeRole.setText(getContext().getString(R.string.demote_to_member));
                    role = "Member";
                    mChangeRoleLayout.setVisibility(View.VISIBLE);
                    mRemoveLayout.setVisibility(View.VISIBLE);
                    break;

                case "Leader":
                    role = "Leader";
                    mChangeRoleLayout.setVisibility(View.GONE);
                    mRemoveLayout.setVisibility(View.GONE);
                    break;

                default:
                    role = "Member";
            }
        } else {
            // Without a team role only the remove row stays visible. This runs after the earlier
            // branches, so it overrides the gamertag and guid rows they may have shown.
            mChangeRoleLayout.setVisibility(View.GONE);
            mDivider.setVisibility(View.GONE);
            mRemoveLayout.setVisibility(View.VISIBLE);
            mSyncGamertagLayout.setVisibility(View.GONE);
            mUpdateGamertagLayout.setVisibility(View.GONE);
            mUpdateGuildLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because it must be in place before the dialog is created in
        // order to apply to the sheet.
        this.setStyle(STYLE_NO_TITLE, R.style.BottomSheet_Light);
    }


    @OnClick(R.id.change_role)
    void changeRole() {
        // Uses the member's own team id rather than mTeam, together with the role prepared in
        // setupDialog.
        mPresenter.changeMemberRole(mTeamMember.getTeamId(), mTeamMember.getMlgId(), new ChangeRoleRequest(role));
    }

    @OnClick(R.id.remove)
    void removeUser() {
        // Passing this as the listener routes the modal's ManageRosterListener calls, such as
        // onDeleteMember, back into this sheet.
        MemberRemoveModal removeModal = MemberRemoveModal.newInstance(mTeamMember, mTeam.getName());
        removeModal.setManageRosterListener(this);
        removeModal.show(getChildFragmentManager(), "remove_member_modal");
    }

    @OnClick(R.id.dismiss_sheet)
    void dismissSheet() {
        // Allowing state loss avoids an IllegalStateException when the dismissal happens after the
        // host has saved its state.
        this.dismissAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the bus registration and attachView done in setupDialog.
        EventBus.getDefault().unregister(this);
        mPresenter.detachView();
    }

    /**
     * Left empty because these two listener callbacks have no use inside the sheet.
     */
    @Override
    public void onClickMemberInfo(long userId, String memberName) {

    }

    @Override
    public void onClickMemberOption(TeamMember teamMember) {

    }

    @Override
    public void onDeleteMember(TeamMember teamMember) {
        // Deletes by the team membership id, whereas the other requests use the team id and the
        // member's MLG id.
        mPresenter.deleteMember(teamMember.getTeamMemberId());
    }

    @Override
    public void onChangedMember(TeamMember teamMember, String role) {
        mListenerFromAdapter.onChangedMember(teamMember, role);
    }

    @Override
    public void onUserRoleChanged() {
        // The result callbacks from here down share one pattern: forward to the adapter listener
        // if it is still set, then dismiss. This one reports mTeamMember with the new role held in
        // role.
        if (mListenerFromAdapter != null)
            mListenerFromAdapter.onChangedMember(mTeamMember, role);
        this.dismissAllowingStateLoss();
    }

    @Override
    public void onMemberDeleted() {
        if (mListenerFromAdapter != null)
            mListenerFromAdapter.onDeleteMember(mTeamMember);
        this.dismissAllowingStateLoss();
    }

    @Override
    public void onGamertagSync(TeamMember teamMember) {
        if (mListenerFromAdapter != null)
            mListenerFromAdapter.onGamertagSync(teamMember);
        this.dismissAllowingStateLoss();
    }

    @Override
    public void onGamertagUpdated(TeamMember teamMember) {
        if (mListenerFromAdapter != null)
            mListenerFromAdapter.onGamertagUpdated(teamMember);
        this.dismissAllowingStateLoss();
    }

    @Override
    public void onGuidUpdated() {
        if (mListenerFromAdapter != null)
            mListenerFromAdapter.onGuidUpdated();
        this.dismissAllowingStateLoss();
    }

    @Override
    public void showLoading() {
        // Spinners and error modals go through the child fragment manager, so the sheet hosts them
        // rather than the activity.
        ModalUtils.showLoadingSpinner(getChildFragmentManager(), false);
    }

    @Override
    public void hideLoading() {
        ModalUtils.hideLoadingSpinner(getChildFragmentManager());
    }

    @Override
    public void showError(String error) {
        ModalUtils.showErrorModal(getChildFragmentManager(), error);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateGamertagEvent event) {
        // Main-thread delivery keeps the presenter call on the UI thread. The team id comes from
        // mTeam, while the user id and new gamertag come from the event.
        mPresenter.updateGamerTag(mTeam.getId(), event.getUserId(), event.getNewGamertag());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateGuidEvent event) {
        // Follows the same pattern for guids: the team comes from mTeam, and the user and guid
        // come from the event.
        mPresenter.updateGuid(mTeam.getId(), event.getUserId(), event.getGuid());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing the listener here means results that finish after dismissal skip the adapter in
        // every null-checked callback.
        removeListenerFromAdapter();

    }

    /**
     * Turns a swipe that fully hides the sheet into a dismissal of the fragment.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {


        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    /**
     * The adapter sets this after creating the sheet; without it, successful results are not
     * forwarded.
     */
    public void setListenerFromAdapter(ManageRosterListener mListener) {
        this.mListenerFromAdapter = mListener;
    }

    public void removeListenerFromAdapter() { this.mListenerFromAdapter = null; }
}
