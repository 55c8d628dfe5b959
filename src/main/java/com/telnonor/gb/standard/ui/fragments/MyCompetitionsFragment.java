/*
 * Lists the competitions the user is registered for and opens the matching screen when an item is
 * clicked. Competitions are requested from the presenter when the view is created and again on
 * every resume, as long as an id is stored. Results arrive in onMyCompetitions, which swaps
 * between the list and an empty-state text. The fragment listens on the default EventBus for
 * scroll-to-top events between onCreateView or onResume and onStop. An error modal is shown once
 * per run of errors, until the next result arrives.
 */
package com.telnonor.gb.standard.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.database.util.GameDBUtil;
import com.telnonor.gb.standard.di.components.competition.DaggerMyCompetitionsComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.MyCompetitionsModule;
import com.telnonor.gb.standard.eventbus.ScrollToTopEvent;
import com.telnonor.gb.standard.mvp.listener.MyCompetitionsListener;
import com.telnonor.gb.standard.mvp.presenter.interfaces.MyCompetitionsPresenter;
import com.telnonor.gb.standard.mvp.view.MyCompetitionsView;
import com.telnonor.gb.standard.network.model.competition.my_competitions.MyCompetitionsBody;
import com.telnonor.gb.standard.network.model.explore.GameWithPlatforms;
import com.telnonor.gb.standard.ui.activities.MainActivity;
import com.telnonor.gb.standard.ui.activities.competition.team_ladder.TeamLadderActivity;
import com.telnonor.gb.standard.ui.activities.competition.team_tournament.TeamTournamentActivity;
import com.telnonor.gb.standard.ui.activities.ladder.LadderActivity;
import com.telnonor.gb.standard.ui.activities.tournament.TournamentActivity;
import com.telnonor.gb.standard.ui.adapters.CompetitionAdapter;
import com.telnonor.gb.standard.ui.custom.scroll.OnVerticalScrollChangeListener;
import com.telnonor.gb.standard.ui.custom.scroll.adapters.ScrollAwareRecyclerViewAdapter;
import com.telnonor.gb.standard.ui.widgets.GamebattlesProgressDialog;
import com.telnonor.gb.standard.ui.widgets.LinearLayoutManagerWithSmoothScroller;
import com.telnonor.gb.standard.ui.widgets.ScrollAwareRecyclerView;
import com.telnonor.gb.standard.util.ModalUtils;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Displays all user registered competitions
 */
public class MyCompetitionsFragment extends BaseFragment implements MyCompetitionsView, MyCompetitionsListener {

    @BindView(R.id.recycler_view)
    ScrollAwareRecyclerView mRecyclerView;
    @BindView(R.id.progress_bar)
    GamebattlesProgressDialog mProgressBar;
    @BindView(R.id.empty_state_competitions)
    TextView mEmptyStateLayout;
    /**
     * Set by injection in initDagger; used from onCreateView on.
     */
    @Inject
    MyCompetitionsPresenter mPresenter;
    /**
     * Kept so that a listener given before the view exists can be applied in onCreateView.
     */
    OnVerticalScrollChangeListener mListener;
    CompetitionAdapter adapter;
    /**
     * True after an error modal has been shown; suppresses further modals until onMyCompetitions
     * resets it.
     */
    private boolean isShowErrorCalled;
    /**
     * Starts empty and is replaced only by non-empty responses; showLoading shows the spinner only
     * while it is empty.
     */
    List<MyCompetitionsBody> items = new ArrayList<>();

    /**
     * Constructs a new instance of my competitions fragment
     */
    public MyCompetitionsFragment() {
    }

    /**
     * Initializes and returns an instance of the current class
     *
     * @return an instance of the my competitions fragment
     */
    public static MyCompetitionsFragment newInstance() {
        return new MyCompetitionsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_competitions, container, false);

        ButterKnife.bind(this, v);

        // Registration here is undone in onStop; onResume registers again when the fragment
        // returns.
        EventBus.getDefault().register(this);

        initDagger();

        ((MainActivity) getActivity()).setTransparentToolbar();
        ((MainActivity) getActivity()).updateBlur();
        ((MainActivity) getActivity()).showTextToolbar(getActivity().getString(R.string.my_competitions));

        // Uses the layout manager with smooth scrolling, which the scroll-to-top handler relies
        // on.
        mRecyclerView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(getActivity()));

        // Applies a listener that was set before the view existed; later ones are applied directly
        // by setOnScrollListener.
        if (mListener != null) {
            mRecyclerView.setOnScrollChangeListener(new ScrollAwareRecyclerViewAdapter(mListener));
        }

        mPresenter.attachView(this);

        if (AuthPrefs.getMlgId(getContext()) != null) {
            // The stored id is parsed as an integer, so a non-numeric id throws
            // NumberFormatException.
            mPresenter.getMyCompetitions(Integer.valueOf(AuthPrefs.getMlgId(getContext())));
        } else {
            // Without an id, both the list and the empty text are hidden, leaving only the modal.
            ModalUtils.showNotLoggedInModal(getFragmentManager(), getString(R.string.my_competitions));
            mEmptyStateLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
        }

        return v;
    }

    /**
     * Initializes the dagger component for the current fragment
     */
    private void initDagger() {
        DaggerMyCompetitionsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .myCompetitionsModule(new MyCompetitionsModule())
                .contextModule(new ContextModule(getContext()))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including the one right after onCreateView, so results arrive once
        // per request.
        if (AuthPrefs.getMlgId(getContext()) != null) {
            mPresenter.getMyCompetitions(Integer.valueOf(AuthPrefs.getMlgId(getContext())));
        }

        // The check avoids registering twice, which EventBus rejects with an exception;
        // registration from onCreateView is still active on the first resume.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void setOnScrollListener(OnVerticalScrollChangeListener listener) {
        mListener = listener;
        // The view is null before onCreateView binds it; mListener then carries the listener over.
        if (mRecyclerView != null) {
            mRecyclerView.setOnScrollChangeListener(new ScrollAwareRecyclerViewAdapter(listener));
        }
    }

    @Override
    public void removeOnScrollListener() {
        mListener = null;
    }

    @Override
    public void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mPresenter.detachView();
    }

    /**
     * MAIN delivery runs the handler on the UI thread, where the RecyclerView may be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScrollToTopEvent scrollToTopEvent) {
        mRecyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onMyCompetitions(List<MyCompetitionsBody> response) {
        // Any result, even an empty one, re-enables the error modal.
        isShowErrorCalled = false;

        // An empty response leaves items holding the previous non-empty list, so later loading
        // does not show the spinner.
        if (response.isEmpty()) {
            mEmptyStateLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mEmptyStateLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            items = response;
            // The first result attaches the adapter; later ones use swapAdapter with false,
            // letting the new adapter reuse the old adapter's views.
            if (mRecyclerView.getAdapter() == null) {
                adapter = new CompetitionAdapter(getContext(), items, this);
                mRecyclerView.setAdapter(adapter);
            } else {
                adapter = new CompetitionAdapter(getContext(), items, this);
                mRecyclerView.swapAdapter(adapter, false);
            }
        }
    }

    @Override
    public void showLoading() {
        // The spinner replaces the content only before anything has been shown, so reloads on
        // resume keep the current list visible.
        if (items.isEmpty()) {
            mProgressBar.setVisibility(View.VISIBLE);
            mEmptyStateLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
    }


    @Override
    public void showError(String error) {
        // Example: two errors in a row show one modal; a result in between would allow a second.
        if (!isShowErrorCalled) {
            ModalUtils.showErrorModal(getChildFragmentManager(), error);
        }
        isShowErrorCalled = true;
    }

    @Override
    public void onClickTournament(long tournamentID) {
        Intent intent = new Intent(getActivity(), TournamentActivity.class);
        // Each click starts the activity for its competition type, passing ids as long extras
        // under fixed keys.
        intent.putExtra("tournament_id", tournamentID);
        startActivity(intent);
    }

    @Override
    public void onClickTeamTournament(long teamTournamentID) {
        Intent intent = new Intent(getActivity(), TeamTournamentActivity.class);
        // The team tournament id is passed under the key "team_id".
        intent.putExtra("team_id", teamTournamentID);
        startActivity(intent);
    }

    @Override
    public void onClickLadder(long ladderID) {
        Intent intent = new Intent(getActivity(), LadderActivity.class);
        intent.putExtra("ladder_id", ladderID);
        startActivity(intent);
    }

    @Override
    public void onClickTeamLadder(long teamID, long ladderID) {
        Intent intent = new Intent(getActivity(), TeamLadderActivity.class);
        intent.putExtra("team_id", teamID);
        intent.putExtra("ladder_id", ladderID);
        startActivity(intent);
    }

    @Override
    public void onClickGame(GameWithPlatforms gameWithPlatforms) {
        // Game clicks are delegated to GameDBUtil along with the child fragment manager.
        GameDBUtil.executeAction(getContext(), getChildFragmentManager(), gameWithPlatforms);
    }
}
