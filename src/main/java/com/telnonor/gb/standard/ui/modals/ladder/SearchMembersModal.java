/*
 * Shows a dialog where the user searches for members by name, lists the matching users and invites
 * one to the team whose id is in the arguments. The two presenters are injected in onCreateView,
 * attached in onResume and detached in onPause, and they report back through the SearchView and
 * InviteUserView callbacks. An invite goes straight to InviteUserPresenter when the credit price
 * is zero or less. A positive price opens EntryFeeModal instead, and a SendInviteEvent received
 * over EventBus also sends an invite request. Scrolling the list past 16dp fades the search bar to
 * a dark color and turns on the header blur, and scrolling back reverses both.
 */
package com.telnonor.gb.standard.ui.modals.ladder;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.DaggerSearchComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.SearchModule;
import com.telnonor.gb.standard.eventbus.SendInviteEvent;
import com.telnonor.gb.standard.mvp.listener.InviteListener;
import com.telnonor.gb.standard.mvp.model.search_members.DelegateMembers;
import com.telnonor.gb.standard.mvp.model.search_members.DelegateMembersLabel;
import com.telnonor.gb.standard.mvp.model.search_members.SearchMemberItem;
import com.telnonor.gb.standard.mvp.presenter.interfaces.InviteUserPresenter;
import com.telnonor.gb.standard.mvp.presenter.interfaces.SearchPresenter;
import com.telnonor.gb.standard.mvp.view.InviteUserView;
import com.telnonor.gb.standard.mvp.view.SearchView;
import com.telnonor.gb.standard.network.model.competition.manage_team.InviteUserRequest;
import com.telnonor.gb.standard.network.model.competition.manage_team.PurchaseType;
import com.telnonor.gb.standard.network.model.search.SearchResponse;
import com.telnonor.gb.standard.network.model.search.User;
import com.telnonor.gb.standard.ui.adapters.search_memebers.SearchMembersAdapter;
import com.telnonor.gb.standard.ui.custom.scroll.OnVerticalScrollChangeListener;
import com.telnonor.gb.standard.ui.custom.scroll.adapters.ScrollAwareRecyclerViewAdapter;
import com.telnonor.gb.standard.ui.modals.BaseModal;
import com.telnonor.gb.standard.ui.modals.invites.EntryFeeModal;
import com.telnonor.gb.standard.ui.sheet.ViewProfileBottomSheet;
import com.telnonor.gb.standard.ui.widgets.CustomTypefaceSpan;
import com.telnonor.gb.standard.ui.widgets.ScrollAwareRecyclerView;
import com.telnonor.gb.standard.ui.widgets.SuccessSnickers;
import com.telnonor.gb.standard.util.ModalUtils;
import com.telnonor.gb.standard.util.TypeFaceUtil;
import com.telnonor.gb.standard.util.Util;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for both presenters, as the scroll listener for the recycler view and as the
 * InviteListener handed to each adapter, so row actions come back here as inviteUser and
 * onClickUsername.
 */
public class SearchMembersModal extends BaseModal implements SearchView, InviteUserView, OnVerticalScrollChangeListener, InviteListener {
    @BindView(R.id.recycler_view)
    ScrollAwareRecyclerView mRecyclerView;

    @BindView(R.id.blur_view_header)
    BlurView mBlurViewHeader;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.et_search)
    EditText mSearch;

    @BindView(R.id.no_search_result_text)
    TextView mNoResultText;

    @BindView(R.id.clear_btn)
    ImageView mClearBtn;

    @BindView(R.id.search_bar_layout)
    LinearLayout mSearchBarLayout;

    @BindView(R.id.root)
    RelativeLayout mRoot;

    @Inject
    SearchPresenter mSearchPresenter;

    @Inject
    InviteUserPresenter mInviteUserPresenter;

    /**
     * Stays null until the first non-empty result and is replaced by a new instance on every later
     * one, which is why onSearchTextChanged checks it before notifying.
     */
    SearchMembersAdapter adapter;

    /**
     * Rebuilt on each result as one label entry followed by one DelegateMembers entry holding
     * every returned user.
     */
    List<SearchMemberItem> items = new ArrayList<>();

    /**
     * Both are created in initBlurredToolbar and fade between transparent and toolbar_color_dark;
     * onScrollChange checks isRunning on them so a fade in progress is not restarted.
     */
    public ValueAnimator toDarkToolbarAnim;
    public ValueAnimator toTransparentToolbarAnim;

    private String competitionType;
    /**
     * Read from the arguments in onCreateView; a missing price reads as 0, which makes inviteUser
     * send the request without the entry fee dialog.
     */
    private long creditPrice;

    /**
     * Told about each successful invite; it is cleared in onDestroyView, so an invite that
     * finishes later reaches no listener.
     */
    private InvitedMemberListener mInvitedMemberListener;

    /**
     * Stores the three values under the keys that onCreateView and both invite paths read back;
     * without this bundle getArguments() returns null and those reads fail.
     */
    public static SearchMembersModal newInstance(long teamId, long creditPrice, String competitionType) {
        Bundle arguments = new Bundle();
        arguments.putLong("team_id", teamId);
        arguments.putLong("credit_price", creditPrice);
        arguments.putString("competition_type", competitionType);
        SearchMembersModal modal = new SearchMembersModal();
        modal.setArguments(arguments);
        return modal;
    }

    public SearchMembersModal() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        View view = generateView(inflater, R.layout.modal_search_members);
        // Views must be bound before initBlurredToolbar uses mBlurViewHeader, and injection must
        // finish before onResume attaches the presenters.
        ButterKnife.bind(this, view);
        initDagger();
        initBlurredToolbar();
        // Enables onEvent for SendInviteEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        creditPrice = getArguments().getLong("credit_price", 0L);
        competitionType = getArguments().getString("competition_type");

        // Scroll positions reach onScrollChange through this adapter and drive the toolbar color
        // and the blur.
        mRecyclerView.setOnScrollChangeListener(new ScrollAwareRecyclerViewAdapter(this));

        return view;
    }

    /**
     * Builds the search component on top of the application component with this dialog's context,
     * then fills both presenter fields.
     */
    private void initDagger() {
        DaggerSearchComponent.builder().applicationComponent(getApplicationComponent())
                .contextModule(new ContextModule(getContext()))
                .searchModule(new SearchModule())
                .build()
                .inject(this);
    }

    @Override public void onResume() {
        super.onResume();
        mSearchPresenter.attachView(this);
        mInviteUserPresenter.attachView(this);
    }

    @Override public void onPause() {
        super.onPause();
        mInviteUserPresenter.detachView();
        mSearchPresenter.detachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        removeInviteMemberListener();
    }

    @OnClick(R.id.iv_close)
    void onCloseClick() {
        dismiss();
    }

    /**
     * The dialog shows no search history, so this callback and the next one do nothing.
     */
    @Override
    public void showSearchHistory(List<String> searchHistory) {

    }

    @Override
    public void onClearSearchHistory(List<String> searchHistory) {

    }

    /**
     * The UI changes follow the user list in the response, and the response must carry a body with
     * a non-null users list. For the empty case, take a template "No results for %1$s" and the
     * query "ab": queryStart is 15 and the bold span covers characters 15 to 17. This lines up
     * only because formatting leaves the text before the placeholder unchanged.
     */
    @Override
    public void onSearchResult(SearchResponse response) {
        items = new ArrayList<>();
        if(!response.getBody().getUsers().isEmpty()) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mNoResultText.setVisibility(View.GONE);
            items.add(new DelegateMembersLabel());
            DelegateMembers users = new DelegateMembers();
            for(User user: response.getBody().getUsers()) {
                users.addUser(user);
            }
            items.add(users);
            adapter = new SearchMembersAdapter(getActivity(), items, this);
            // A new layout manager and adapter are installed on each non-empty result rather than
            // the old adapter being updated.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setHasFixedSize(false);
            mRecyclerView.setAdapter(adapter);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mNoResultText.setVisibility(View.VISIBLE);
            String contentText = String
                    .format(getString(R.string.no_search_result_text), mSearch.getText().toString());
            SpannableStringBuilder spannableStringBuilder =
                    new SpannableStringBuilder(contentText);
            // Highlight the searched query inside the "no results" message
            int queryStart = getString(R.string.no_search_result_text).indexOf("%1$s");
            spannableStringBuilder.setSpan(
                    new CustomTypefaceSpan("", TypeFaceUtil.getBold(getContext())),
                    queryStart,
                    queryStart + mSearch.getText().toString().length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            mNoResultText.setText(spannableStringBuilder);
        }
    }

    /**
     * Searches only on the keyboard's search action and only for queries of at least two
     * characters: "a" is ignored and "ab" is sent. Returning false leaves the action unconsumed.
     */
    @OnEditorAction(R.id.et_search)
    boolean onEditorAction(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if(mSearch.getText().toString().length() >= 2)
                mSearchPresenter.search(mSearch.getText().toString());
        }
        return false;
    }

    /**
     * Runs on every keystroke but never searches. Emptying the field hides both the list and the
     * no-result text and empties the items, while any other text shows the clear button.
     */
    @OnTextChanged(R.id.et_search)
    void onSearchTextChanged(CharSequence text) {
        if(text.length() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            mNoResultText.setVisibility(View.GONE);
            items.clear();
            if(adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            mClearBtn.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Needs getDialog() to exist because the blur samples the dialog window's content view and
     * background. The blur starts disabled, so the header stays clear until onScrollChange enables
     * it.
     */
    public void initBlurredToolbar() {
        Integer transparent = ContextCompat.getColor(getContext(), android.R.color.transparent);
        Integer toolbar_dark_color = ContextCompat.getColor(getContext(), R.color.toolbar_color_dark);

        toDarkToolbarAnim =
                ValueAnimator.ofObject(new ArgbEvaluator(), transparent, toolbar_dark_color);
        toTransparentToolbarAnim =
                ValueAnimator.ofObject(new ArgbEvaluator(), toolbar_dark_color, transparent);

        View decorView = getDialog().getWindow().getDecorView();
        ViewGroup rootView = (ViewGroup) decorView.findViewById(android.R.id.content);
        Drawable windowBackground = decorView.getBackground();
        if(mBlurViewHeader != null) {
            mBlurViewHeader.setupWith(rootView)
                    .windowBackground(windowBackground)
                    .blurAlgorithm(new RenderScriptBlur(getContext(), true))
                    .blurRadius(8f);
            mBlurViewHeader.setBlurEnabled(false);
        }
    }

    /**
     * Update listeners are removed first so repeated calls do not stack extra listeners painting
     * the bar. Each frame sets the interpolated ARGB color over 200 ms.
     */
    private void setDarkToolbar() {
        toDarkToolbarAnim.removeAllUpdateListeners();
        toDarkToolbarAnim.addUpdateListener(
                animator -> mSearchBarLayout.setBackgroundColor((Integer) animator.getAnimatedValue()));
        toDarkToolbarAnim.setDuration(200);
        toDarkToolbarAnim.setStartDelay(0);
        toDarkToolbarAnim.start();
    }

    /**
     * Does the same as setDarkToolbar, but fades the bar back to transparent.
     */
    private void setTransparentToolbar() {
        toTransparentToolbarAnim.removeAllUpdateListeners();
        toTransparentToolbarAnim.addUpdateListener(
                animator -> mSearchBarLayout.setBackgroundColor((Integer) animator.getAnimatedValue()));
        toTransparentToolbarAnim.setDuration(200);
        toTransparentToolbarAnim.setStartDelay(0);
        toTransparentToolbarAnim.start();
    }

    /**
     * While loading, the clear button is hidden and the progress bar is shown; hideLoading shows
     * the clear button again whatever the field holds.
     */
    @Override public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
        mClearBtn.setVisibility(View.GONE);
    }

    @Override public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
        mClearBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String error) {
        // Errors from either presenter open an error modal in the child fragment manager.
        ModalUtils.showErrorModal(getChildFragmentManager(), error);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Beyond 16dp this starts the dark fade and enables the blur; at or below 16dp it starts the
     * transparent fade and disables the blur. Each branch is skipped if its animator is running or
     * the bar already has the target color, so a stream of scroll events triggers a single fade.
     * The cast needs the bar's background to be a plain ColorDrawable, and isAdded keeps
     * getContext() from being used after the dialog is detached.
     */
    @Override public void onScrollChange(int scrollY) {
        if (isAdded()) {
            if (scrollY > Util.convertDpToPixel(16f, getContext())) {
                ColorDrawable buttonColor = (ColorDrawable) mSearchBarLayout.getBackground();

                if(!toDarkToolbarAnim.isRunning() && buttonColor.getColor() != ContextCompat.getColor(getContext(), R.color.toolbar_color_dark)) {
                    setDarkToolbar();
                    mBlurViewHeader.setBlurEnabled(true);
                }

            } else {
                ColorDrawable buttonColor = (ColorDrawable) mSearchBarLayout.getBackground();

                if(!toTransparentToolbarAnim.isRunning() && buttonColor.getColor() != ContextCompat.getColor(getContext(), android.R.color.transparent)) {
                    setTransparentToolbar();
                    mBlurViewHeader.setBlurEnabled(false);
                }
            }
        }
    }

    /**
     * The empty text also goes through onSearchTextChanged, which hides the results and clears the
     * items.
     */
    @OnClick(R.id.clear_btn)
    void clearInput() {
        mSearch.setText("");
        mClearBtn.setVisibility(View.GONE);
    }

    /**
     * Runs when an invite succeeds: it shows a success message over mRoot, then notifies the host
     * listener if one is set.
     */
    @Override
    public void onInviteUser() {
        buildSuccessSnickers(getString(R.string.request_has_been_sent)).show();
        if(mInvitedMemberListener != null) {
            mInvitedMemberListener.onMemberInvited();
        }
    }

    /**
     * A price of 0 sends a STANDARD invite for the user's id at once, while a price of 50 opens
     * EntryFeeModal with the competition type, user and price instead.
     */
    @Override
    public void inviteUser(User user) {
        if (creditPrice > 0) {
            ModalUtils.showModal(EntryFeeModal.newInstance(
                    competitionType,
                    user,
                    creditPrice), getChildFragmentManager(), "entry_fee_modal");
        } else {
            InviteUserRequest inviteUserRequest = new InviteUserRequest();
            inviteUserRequest.setInviteMlgId(user.getId());
            inviteUserRequest.setPurchaseType(PurchaseType.STANDARD);
            mInviteUserPresenter.inviteUser(getArguments().getLong("team_id"), inviteUserRequest);
        }
    }

    private SuccessSnickers buildSuccessSnickers(String message) {
        return new SuccessSnickers.Builder(getContext(), mRoot).icon(R.drawable.snackbar_success_icon).text(message)
                .build();
    }

    @Override
    public void onClickUsername(long id, String username) {
        ViewProfileBottomSheet bottomSheet = ViewProfileBottomSheet.newInstance(id, username);
        // Uses the fragment manager this dialog belongs to, while the error and fee modals go to
        // the child manager.
        bottomSheet.show(getFragmentManager(), null);
    }

    /**
     * Runs on the main thread; the purchase type comes from the event rather than being fixed to
     * STANDARD as in inviteUser.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SendInviteEvent event) {
        InviteUserRequest inviteUserRequest = new InviteUserRequest();
        inviteUserRequest.setInviteMlgId(event.getId());
        inviteUserRequest.setPurchaseType(event.getType());
        mInviteUserPresenter.inviteUser(getArguments().getLong("team_id"), inviteUserRequest);
    }

    /**
     * Lets a host learn from onInviteUser that an invite went through.
     */
    public interface InvitedMemberListener {
        public void onMemberInvited();
    }

    public void setInvitedMemberListener(InvitedMemberListener mInvitedMemberListener) {
        this.mInvitedMemberListener = mInvitedMemberListener;
    }

    public void removeInviteMemberListener() {
        this.mInvitedMemberListener = null;
    }
}
