/*
 * Loads a ladder and the user's team for it, picks a ladder state from the combined result, and
 * hands both to the view. getLadder starts two request chains and joins them with zip: the ladder
 * details, and a team chain that first fetches the team and then counts its invited members.
 * attachView must run before getLadder, since every view call goes through mView. mSubscription is
 * shared by getLadder and detachView, and both cancel any pending request through it.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.ladder;

import android.support.v4.util.Pair;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.components.ladder.DaggerLadderStateComponent;
import com.telnonor.gb.standard.di.modules.ActivityModule;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ladder.JoinCompetitionDataModule;
import com.telnonor.gb.standard.di.modules.ladder.LadderStateActivityModule;
import com.telnonor.gb.standard.di.modules.ladder.LadderStateModule;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.LadderPresenter;
import com.telnonor.gb.standard.mvp.view.ladder.LadderView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.model.ladder.LadderFullResponse;
import com.telnonor.gb.standard.network.model.ladder.LadderResponseWrapper;
import com.telnonor.gb.standard.network.model.ladder.team_info.TeamInfoResponse;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.LadderState;
import com.telnonor.gb.standard.util.Util;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.lang.ref.WeakReference;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LadderPresenterImpl implements LadderPresenter {

    /**
     * Held weakly so the presenter does not keep the view reachable; attachView replaces it.
     */
    private WeakReference<LadderView> mView;

    @Inject ApiService mApiService;
    @Inject BaseActivity mActivity;
    @Inject ApplicationComponent mAppComponent;

    @Inject LadderState.LadderStateActivity mLadderStateActivity;

    /**
     * Passed only to the error handler in getLadder.
     */
    @Inject @Named("ApiRetrofit") Retrofit mRetrofit;

    /**
     * The pending zipped request, replaced by each getLadder call and cancelled by detachView.
     */
    private Subscription mSubscription;

    /**
     * The fields stay null here and are filled in after construction by the members injector.
     */
    @Inject
    LadderPresenterImpl() {
    }

    @Override
    public void getLadder(long id) {
        // Paired with hideLoading in both the error and the completion callbacks, so loading ends
        // either way.
        mView.get().showLoading();

        // Nothing is sent until zip subscribes below, so both chains start on the io scheduler.
        Observable<LadderResponseWrapper> oLadderInfo = mApiService.getLadder(id);

        /**
         * This will take care of 401 and 404, both mean that there is no team present in state.
         * */
        Observable<Pair<TeamInfoResponse, Integer>> oLadderTeamInfo =
                mApiService.getLadderTeamInfo(AuthPrefs.getAccountToken(mActivity),
                        AuthPrefs.getMlgLogin(mActivity), id)
                        .flatMap(oTeamInfo -> mApiService.getInvitedMembers(AuthPrefs.getMlgLogin(mActivity),
                                AuthPrefs.getAccountToken(mActivity), AuthPrefs.getRememberMe(mActivity),
                                oTeamInfo.getBody().getTeam().getId())
                                .map(m -> Pair.create(oTeamInfo.getBody(), m.getBody().size()))
                                /**A 403 error here keeps only the team info, without the invite count*/
                                .onErrorResumeNext(throwable -> {
                                    // Only errors of the invited-members call reach this handler;
                                    // anything but 403 is rethrown and then meets the outer
                                    // handler further down.
                                    if (throwable instanceof HttpException) {
                                        HttpException e = (HttpException) throwable;
                                        if (e.code() == 403) {
                                            //return only team info
                                            return Observable.just(Pair.create(oTeamInfo.getBody(), null));
                                        } else {
                                            return Observable.error(throwable);
                                        }
                                    } else {
                                        return Observable.error(throwable);
                                    }
                                }))
                        .onErrorResumeNext(throwable -> {
                            // This handler sits after flatMap, so it catches both team-info
                            // failures and errors rethrown by the inner handler. For example, a
                            // 404 from the invited-members call also becomes Pair(null, null)
                            // here, which drops the team info that was already fetched.
                            if (throwable instanceof HttpException) {
                                HttpException e = (HttpException) throwable;
                                if (e.code() == 401 ||
                                        e.code() == 404) {
                                    //return an empty pair, no team data
                                    return Observable.just(Pair.create(null, null));
                                } else {
                                    return Observable.error(throwable);
                                }
                            } else {
                                return Observable.error(throwable);
                            }
                        });

        // zip joins the ladder item with the team pair. If either source fails, the call ends in
        // the error callback, so a team error other than 401, 403 or 404 loses the ladder too.
        // Requests run on the io scheduler and callbacks on the main thread. Each call cancels the
        // previous request before replacing mSubscription.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        // The team pair can be (team, count), (team, null) after a 403, or (null, null) after a
        // 401 or 404, so LadderFullResponse may receive nulls for either team field.
        mSubscription = Observable.zip(oLadderInfo, oLadderTeamInfo,
                (oLadderResponseWrapper, teamDataPair) -> new LadderFullResponse(oLadderResponseWrapper.getBody(),
                        teamDataPair.first, teamDataPair.second))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            //Calculate Ladder State
                            LadderState state = DaggerLadderStateComponent.builder()
                                    .applicationComponent(mAppComponent)
                                    .activityModule(new ActivityModule(mActivity))
                                    .ladderStateModule(new LadderStateModule(response))
                                    .contextModule(new ContextModule(mActivity))
                                    .joinCompetitionDataModule(new JoinCompetitionDataModule())
                                    .ladderStateActivityModule(new LadderStateActivityModule(mLadderStateActivity))
                                    .build()
                                    .ladderStates().get(response.getLadderState(mActivity)).get();

                            // The state above comes from a component built anew for each response:
                            // its ladderStates map is looked up with the key from
                            // response.getLadderState, and that entry's provider builds the state.
                            mView.get().onGetLadderSuccess(state, response);
                        },
                        throwable -> {
                            // The completion callback does not run after an error, so loading is
                            // hidden here as well.
                            Util.errorActionFactory(mActivity.getApplicationContext(), mView.get(), LadderPresenterImpl.class.getSimpleName(), mRetrofit).call(throwable);
                            mView.get().hideLoading();
                        },
                        () -> mView.get().hideLoading());
    }

    @Override
    public void attachView(LadderView view) {
        // A second call replaces the view but leaves any pending request running.
        mView = new WeakReference<>(view);
    }

    @Override
    public void detachView() {
        // Only the request is cancelled; mView is kept, so a later getLadder still reaches the
        // same view.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }
}
