/*
 * Loads a ladder competition together with the signed-in user's team for that ladder and hands the
 * combined result, plus a state object chosen from it, to the attached view. The team branch
 * chains two requests: team info, then the invited members of that team reduced to a count. Chosen
 * HTTP errors on either request are turned into null values so the combined result can still be
 * built. attachView must run before getLadderCompetition, and detachView cancels any request still
 * in flight.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.ladder;

import android.content.Context;
import android.support.v4.util.Pair;

import com.telnonor.gb.standard.di.components.competition.DaggerTeamLadderStateComponent;
import com.telnonor.gb.standard.di.modules.team_ladder.TeamLadderStateModule;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.LadderCompetitionPresenter;
import com.telnonor.gb.standard.mvp.view.LadderCompetitionView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.model.competition.ladder.LadderCompetitionWrapper;
import com.telnonor.gb.standard.network.model.competition.ladder.TeamLadderFullResponse;
import com.telnonor.gb.standard.network.model.ladder.team_info.TeamInfoResponse;
import com.telnonor.gb.standard.ui.activities.competition.team_ladder.states.TeamLadderState;
import com.telnonor.gb.standard.util.Util;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class LadderCompetitionPresenterImpl implements LadderCompetitionPresenter {

    @Inject
    ApiService mService;
    @Inject
    Context mContext;
    @Inject
    Retrofit mRetrofit;

    /**
     * Null until attachView runs; held weakly so the presenter does not by itself keep the view
     * reachable.
     */
    private WeakReference<LadderCompetitionView> mView;

    /**
     * Holds every request subscription so detachView can cancel them together.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Inject
    LadderCompetitionPresenterImpl() {
    }

    @Override
    public void getLadderCompetition(long id, long ladderID) {
        // Dereferences the view straight away, so attachView must have been called first.
        mView.get().showLoading();

        Observable<LadderCompetitionWrapper> teamLadderCompetition = mService.getLadderCompetition(id);

        // Emits a pair of the team info body and the number of invited members for that team's id;
        // the invite request needs the team id, hence flatMap rather than a parallel call.
        Observable<Pair<TeamInfoResponse, Integer>> teamInfoObservable =
                mService.getLadderTeamInfo(AuthPrefs.getAccountToken(mContext), AuthPrefs.getMlgLogin(mContext), ladderID)
                .flatMap(response ->
                        mService.getInvitedMembers(AuthPrefs.getMlgLogin(mContext), AuthPrefs.getAccountToken(mContext), AuthPrefs.getRememberMe(mContext), response.getBody().getTeam().getId())
                                .map(invites -> Pair.create(response.getBody(), invites.getBody().size()))
                                // 403 on the invites: keep the team info without an invite count
                                .onErrorResumeNext(throwable -> {
                                    // Only an HttpException carries a status code; every other
                                    // error keeps propagating.
                                    if (throwable instanceof HttpException) {
                                        HttpException ex = ((HttpException) throwable);
                                        if (ex.code() == 403) {
                                            // The team info is kept and the count is null, so a
                                            // 403 on invites does not fail the whole load.
                                            return Observable.just(Pair.create(response.getBody(), null));
                                        }
                                    }
                                    // Any other invite error is rethrown and also ends up in
                                    // onError below.
                                    return Observable.error(throwable);
                                })
                        )
                // 401 or 404 on the team info: continue without a team
                .onErrorResumeNext(throwable -> {
                    if (throwable instanceof HttpException) {
                        HttpException ex = ((HttpException) throwable);
                        // Without a usable team, the branch emits a pair of two nulls instead of
                        // failing, so the competition can still be shown.
                        if (ex.code() == 401 || ex.code() == 404) {
                            return Observable.just(Pair.create(null, null));
                        }
                    }
                    return Observable.error(throwable);
                });


        // zip emits a combined result only when both sources have emitted; an error from either
        // source that the fallbacks above do not handle goes straight to onError. The pair's first
        // and second values, which may be null, become the team and invite count of the response.
        compositeSubscription.add(Observable.zip(teamLadderCompetition, teamInfoObservable, (ladderCompetitionWrapper, teamInfoResponseIntegerPair) -> {
            return new TeamLadderFullResponse(ladderCompetitionWrapper.getBody(), teamInfoResponseIntegerPair.first,
                    teamInfoResponseIntegerPair.second);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TeamLadderFullResponse>() {
                    @Override
                    public void onCompleted() {
                        mView.get().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error display is delegated to the shared action, tagged with this
                        // class's simple name.
                        Util.errorActionFactory(mContext, mView.get(), LadderCompetitionPresenterImpl.class.getSimpleName(), mRetrofit).call(e);
                    }

                    @Override
                    public void onNext(TeamLadderFullResponse teamLadderFullResponse) {
                        // A new component is built for each result; the response's state, computed
                        // with the context, selects an entry from the component's state map, and
                        // the second get yields the TeamLadderState instance.
                        TeamLadderState state = DaggerTeamLadderStateComponent.builder()
                                .teamLadderStateModule(new TeamLadderStateModule())
                                .build()
                                .teamLadderStates()
                                .get(teamLadderFullResponse.getState(mContext))
                                .get();

                        mView.get().onCompetitionTeamResponse(teamLadderFullResponse, state);
                        // Loading is hidden here as well as in onCompleted, so the view is updated
                        // as soon as data arrives.
                        mView.get().hideLoading();
                    }
                }));
    }

    @Override
    public void attachView(LadderCompetitionView view) {
        // Replaces any earlier view reference.
        mView = new WeakReference<LadderCompetitionView>(view);

        Timber.i("%s %s", "attachedView", LadderCompetitionView.class.getSimpleName());
    }

    @Override
    public void detachView() {
        // clear unsubscribes every pending request so no callback reaches the view after detach,
        // and the composite still accepts new subscriptions if the view attaches again.
        compositeSubscription.clear();

        Timber.i("%s %s", "detachedView", LadderCompetitionView.class.getSimpleName());
    }
}
