/*
 * Shows the signed-in user's competition invites as a list, with a progress indicator and an
 * empty-state text. When the view is created, the fragment binds its views, builds its injection
 * component and attaches itself to the presenter. If the user is logged in with a stored id, it
 * asks the presenter for status and invites; otherwise a not-logged-in modal is shown. The
 * presenter fills fields through onGetStatusSuccess, onGetLinkedAccounts and onGetInvites, and
 * onSuccess builds the adapter from them. onGetInvites must therefore run before onSuccess, which
 * reads mInvites. Removals come back from the adapter through onRemoveInviteItem.
 */
package com.telnonor.gb.standard.ui.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.DaggerInvitesComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.InvitesModule;
import com.telnonor.gb.standard.mvp.listener.RemoveInviteItemListener;
import com.telnonor.gb.standard.mvp.presenter.interfaces.InvitesPresenter;
import com.telnonor.gb.standard.mvp.view.InvitesView;
import com.telnonor.gb.standard.network.model.account_status.AccountStatus;
import com.telnonor.gb.standard.network.model.invites.Invite;
import com.telnonor.gb.standard.network.model.linked_accounts.BodyItem;
import com.telnonor.gb.standard.network.model.linked_accounts.LinkedAccount;
import com.telnonor.gb.standard.network.model.linked_accounts.LinkedAccountsResponse;
import com.telnonor.gb.standard.ui.activities.MainActivity;
import com.telnonor.gb.standard.ui.adapters.InvitesAdapter;
import com.telnonor.gb.standard.ui.custom.scroll.OnVerticalScrollChangeListener;
import com.telnonor.gb.standard.ui.custom.scroll.adapters.NestedScrollViewAdapter;
import com.telnonor.gb.standard.ui.widgets.GamebattlesProgressDialog;
import com.telnonor.gb.standard.util.ModalUtils;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Presents the user's competition invites
 */
@SuppressLint("ParcelCreator")
public class InvitesFragment extends BaseFragment implements InvitesView, RemoveInviteItemListener {

    /**
     * Identifier for the ladder invite type
     */
    public static final String LADDER = "LADDER";

    /**
     * Identifier for the tournament invite type
     */
    public static final String TOURNAMENT = "TOURNAMENT";

    /**
     * Identifier for the accepted invite status
     */
    public static final String ACCEPT = "accept";

    /**
     * Identifier for the pending invite status
     */
    public static final String INVITE = "invite";

    /**
     * Outer scroll container; its vertical scroll changes are forwarded to mListener through a
     * NestedScrollViewAdapter.
     */
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;

    @BindView(R.id.progress_bar)
    GamebattlesProgressDialog mProgressDialog;

    @BindView(R.id.invites_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.empty_state_invites)
    TextView mEmptyState;

    @Inject
    InvitesPresenter mInvitesPresenter;

    /**
     * Read only in onCreateView, where it is wrapped for the scroll view; setting or clearing it
     * afterwards changes only this field. It may still be null at that point.
     */
    OnVerticalScrollChangeListener mListener;

    /**
     * The fragment's own list built from the presenter's invites; the adapter is constructed with
     * this same list in onSuccess.
     */
    private List<Invite> mInvites;
    private InvitesAdapter mAdapter;

    /**
     * Maps a network name to the gamertags of its linked accounts; only networks with at least one
     * linked account get an entry.
     */
    private HashMap<String, List<String>> mGamerTagsMap;
    private LinkedAccountsResponse mLinkedAccountsResponse;
    /**
     * Names of networks that have no linked account.
     */
    private List<String> mLinkedNetworks;
    /**
     * Scratch list rebuilt for each network in onGetLinkedAccounts; each built list ends up as a
     * value in mGamerTagsMap.
     */
    private List<String> mGamerTags;

    private AccountStatus mAccountStatus;
    /**
     * Status flags set in onGetStatusSuccess; they stay false until that callback runs.
     */
    private boolean isPinAndSecurityQuestionComplete;
    private boolean isAccountInformationComplete;
    private boolean isAccountActivated;
    private boolean isInfoCompleted;

    /**
     * False until the first onResume, so the resume that follows onCreateView does not repeat the
     * request made there; every later resume reloads.
     */
    private boolean shouldLoadData;

    /**
     * Constructs an invites fragment instance
     */
    public InvitesFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new invite fragment instance
     *
     * @return an invites fragment instance
     */
    public static InvitesFragment newInstance() {
        return new InvitesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invites, container, false);

        // Binding must come before anything that touches the bound views below.
        ButterKnife.bind(this, view);

        initToolbar();
        // Injection must precede attachView, because mInvitesPresenter is unset until inject runs.
        initDagger();

        mInvitesPresenter.attachView(this);

        // The listener is captured as it is now, possibly null.
        mScrollView.setOnScrollChangeListener(new NestedScrollViewAdapter(mListener));

        // Both a logged-in flag and a stored id are required; if either is missing, no request is
        // made.
        if (AuthPrefs.isUserLoggedIn(getContext()) && AuthPrefs.getMlgId(getContext()) != null) {
            mInvitesPresenter.getUserStatusAndInvites();
        } else {
            ModalUtils.showNotLoggedInModal(getFragmentManager(), getString(R.string.invites));
        }

        return view;
    }

    @Override
    public void setOnScrollListener(OnVerticalScrollChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void removeOnScrollListener() {
        mListener = null;
    }

    /**
     * Initializes the application toolbar
     */
    private void initToolbar() {
        ((MainActivity) getActivity()).setTransparentToolbar();
        ((MainActivity) getActivity()).updateBlur();
        ((MainActivity) getActivity()).showTextToolbar("Invites");
        ((MainActivity) getActivity()).hideToolbarIcon();
    }

    /**
     * Initializes the dagger component for the current fragment
     */
    private void initDagger() {
        // Builds the component from the application component, a context module and an invites
        // module, then injects this fragment, which sets mInvitesPresenter.
        DaggerInvitesComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .contextModule(new ContextModule(getContext()))
                .invitesModule(new InvitesModule())
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (shouldLoadData) {
            mInvitesPresenter.getUserStatusAndInvites();
        }

        shouldLoadData = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the attachView call in onCreateView.
        mInvitesPresenter.detachView();
    }

    @Override
    public void onGetInvites(List<Invite> invites) {
        // A new list each time, so the fragment's list is independent of the list object the
        // presenter passed in.
        mInvites = new ArrayList<>();
        mInvites.addAll(invites);
    }

    @Override
    public void onRemoveInviteItem(Invite inviteItem) {
        // The empty check below reads mInvites, the same list object the adapter was built with,
        // so it relies on removeItem taking the invite out of that list.
        mAdapter.removeItem(inviteItem);

        // If list is empty, add text empty state
        if (mInvites.isEmpty()) {
            hideRecyclerViewContent();
            mEmptyState.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        // While loading, both the list and the empty text are hidden, so only the progress
        // indicator shows.
        mProgressDialog.setVisibility(View.VISIBLE);
        mEmptyState.setVisibility(View.GONE);
        hideRecyclerViewContent();
    }

    @Override
    public void hideLoading() {
        mProgressDialog.setVisibility(View.GONE);
        // The list is shown whether or not it has items; onSuccess decides about the empty state.
        showRecyclerViewContent();
    }

    /**
     * Makes the RecyclerView gone
     */
    private void hideRecyclerViewContent() {
        mRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Makes the RecyclerView visible
     */
    private void showRecyclerViewContent() {
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String error) {
        ModalUtils.showErrorModal(getFragmentManager(), error);
        // The list's visibility is left as it was; only the empty text is turned on.
        mEmptyState.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetStatusSuccess(AccountStatus accountStatus) {
        isAccountActivated = accountStatus.isAccountActivated();
        // Pin and security questions count as one requirement; both must be complete.
        isPinAndSecurityQuestionComplete = accountStatus.isPinCompleted() && accountStatus.isSecurityQuestionsComplete();
        isAccountInformationComplete = accountStatus.isAccountInformationComplete();

        // Example: activated true, pin and questions true, account information false gives
        // isInfoCompleted false.
        isInfoCompleted = isAccountActivated && isPinAndSecurityQuestionComplete && isAccountInformationComplete;

        mAccountStatus = accountStatus;

    }

    @Override
    public void onGetLinkedAccounts(LinkedAccountsResponse linkedAccountsResponse) {
        mLinkedAccountsResponse = linkedAccountsResponse;
        mLinkedNetworks = new ArrayList<>();
        mGamerTagsMap = new HashMap<>();

        // Example: body [network A with tags a, b; network B with none] gives mGamerTagsMap {A:
        // [a, b]} and mLinkedNetworks [B]. A repeated network name replaces its earlier map entry.
        for (int i = 0; i < linkedAccountsResponse.getBody().size(); i++) {
            if (linkedAccountsResponse.getBody().get(i).getLinkedAccounts().isEmpty()) {
                mLinkedNetworks.add(linkedAccountsResponse.getBody().get(i).getNetwork().getName());
            } else {
                mGamerTags = new ArrayList<>();
                for (int j = 0; j < linkedAccountsResponse.getBody().get(i).getLinkedAccounts().size(); j++) {
                    mGamerTags.add(linkedAccountsResponse.getBody()
                            .get(i)
                            .getLinkedAccounts()
                            .get(j)
                            .getGamertag());
                }
                mGamerTagsMap.put(linkedAccountsResponse.getBody().get(i).getNetwork().getName(), mGamerTags);
            }
        }
    }

    @Override
    public void onSuccess() {
        // Throws if onGetInvites has not run, since mInvites is only created there.
        if (mInvites.isEmpty()) {
            mEmptyState.setVisibility(View.VISIBLE);
            hideRecyclerViewContent();
        } else {
            showRecyclerViewContent();
            // Nested scrolling is turned off because the list sits inside the NestedScrollView,
            // which does the scrolling.
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setHasFixedSize(false);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // Each success creates a new adapter and layout manager. The fragment is passed as the
            // removal listener, along with the status and linked-account data gathered by the
            // earlier callbacks.
            mAdapter = new InvitesAdapter(getContext(),
                    mInvites,
                    getFragmentManager(),
                    this,
                    isInfoCompleted,
                    mAccountStatus,
                    mLinkedNetworks,
                    mGamerTagsMap);
            mRecyclerView.setAdapter(mAdapter);
        }
    }

}
