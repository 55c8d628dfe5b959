/*
 * Loads a tournament competition for an attached TournamentCompetitionView together with the
 * invited members of its team, then maps the competition's state to a TeamTournamentState before
 * passing all three to the view. The members request depends on the team id in the first response,
 * so the two run in sequence, with results observed on the main thread. Every subscription goes
 * into a CompositeSubscription that detachView clears, and attachView must come first because the
 * view is used immediately.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.tournament;

import android.content.Context;
import android.support.v4.util.Pair;

import com.telnonor.gb.standard.di.components.competition.DaggerTeamTournamentStateComponent;
import com.telnonor.gb.standard.di.modules.team_tournament.TeamTournamentStateModule;
import com.telnonor.gb.standard.mvp.presenter.interfaces.TournamentCompetitionPresenter;
import com.telnonor.gb.standard.mvp.view.TournamentCompetitionView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.model.ResponseWrapper;
import com.telnonor.gb.standard.network.model.competition.manage_team.TeamMembersWrapper;
import com.telnonor.gb.standard.network.model.competition.tournament.TournamentCompetitionBody;
import com.telnonor.gb.standard.ui.activities.competition.team_tournament.states.TeamTournamentState;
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

public class TournamentCompetitionPresenterImpl implements TournamentCompetitionPresenter {

    private WeakReference<TournamentCompetitionView> mView;
    /**
     * clear() in detachView unsubscribes held subscriptions but leaves the container usable, so
     * the presenter can load again after a later attachView.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    /*DI*/
    @Inject Retrofit mRetrofit;
    @Inject Context mContext;
    @Inject ApiService mService;

    @Inject TournamentCompetitionPresenterImpl() { }


    @Override
    public void getTournamentCompetition(long id) {
        mView.get().showLoading();

        compositeSubscription.add(
                mService
                        .getTournamentCompetition(id)
                        .flatMap(
                                response ->
                                        mService
                                                .getInvitedMembers(
                                                        AuthPrefs.getMlgLogin(mContext),
                                                        AuthPrefs.getAccountToken(mContext),
                                                        AuthPrefs.getRememberMe(mContext),
                                                        response.getBody().getTeam().getId()
                                                ).map(invitedMembers -> Pair.create(response, invitedMembers))
                                                .onErrorResumeNext(throwable -> {
                                                    // A 401 or 403 from the members request is not
                                                    // treated as a failure: the competition is still
                                                    // shown, paired with null members. Any other HTTP
                                                    // code or any non-HTTP failure ends the stream
                                                    // through onError. For example, a 403 yields
                                                    // Pair(response, null), while a 500 reaches the
                                                    // error action.
                                                    if(throwable instanceof HttpException) {
                                                        HttpException ex = (HttpException) throwable;

                                                        return ex.code() == 403 || ex.code() == 401 ?
                                                                Observable.just(Pair.create(response, null)) :
                                                                Observable.error(throwable);
                                                    } else {
                                                        return Observable.error(throwable);
                                                    }
                                                }))

                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Pair<ResponseWrapper<TournamentCompetitionBody>, TeamMembersWrapper>>() {
                            @Override
                            public void onCompleted() {
                                // Reached only on success, after onNext; on failure only the error
                                // action runs.
                                mView.get().hideLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Receives every failure that was not recovered, including an
                                // error from the competition request itself, and hands it to the
                                // error action built by Util for this view.
                                Util.errorActionFactory(
                                        mContext,
                                        mView.get(),
                                        TournamentCompetitionPresenterImpl.class.getSimpleName(),
                                        mRetrofit).call(e);
                            }

                            @Override
                            public void onNext(
                                    Pair<ResponseWrapper<TournamentCompetitionBody>, TeamMembersWrapper> responsePair) {
                                // A new state component is built for each result; the map from
                                // teamTournamentStates() is keyed by the value getState returns
                                // for the competition body, and the entry found there is asked for
                                // the state object that goes to the view.
                                TeamTournamentState state = DaggerTeamTournamentStateComponent
                                        .builder()
                                        .teamTournamentStateModule(new TeamTournamentStateModule())
                                        .build()
                                        .teamTournamentStates()
                                        .get(responsePair.first.getBody().getState(mContext)).get();

                                // The members wrapper is null when that request was refused with
                                // 401 or 403, so the view has to accept a null third argument.
                                mView.get().onCompetitionTeamResponse(responsePair.first.getBody(),
                                        state, responsePair.second);

                                mView.get().hideLoading();
                            }
                        })
        );
    }

    @Override
    public void attachView(TournamentCompetitionView mvpView) {
        mView = new WeakReference<>(mvpView);
        Timber.i("attachedView %s", TournamentCompetitionView.class.getSimpleName());
    }

    @Override
    public void detachView() {
        // Clearing cancels any load still in flight, so no callback reaches the view after it
        // detaches.
        compositeSubscription.clear();
        Timber.i("detachedView %s", TournamentCompetitionView.class.getSimpleName());
    }
}
