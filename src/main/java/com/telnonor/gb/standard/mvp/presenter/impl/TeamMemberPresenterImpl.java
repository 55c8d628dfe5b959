/*
 * Loads a team's roster for a weakly held TeamMemberView: the current members, the invited
 * members, or both combined into one ManageRosterFullResponse. The members call needs only the
 * team id. The invited call also passes the login, account token and remember-me values read from
 * AuthPrefs. Each load shows loading, runs the request off the main thread, delivers on the main
 * thread and routes errors to the action built by Util.errorActionFactory. attachView must run
 * before any load because it creates the subscription set, and detachView unsubscribes that set to
 * stop pending deliveries.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.TeamMemberPresenter;
import com.telnonor.gb.standard.mvp.view.BaseView;
import com.telnonor.gb.standard.mvp.view.TeamMemberView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.model.competition.manage_team.ManageRosterFullResponse;
import com.telnonor.gb.standard.network.model.competition.manage_team.TeamMembersWrapper;
import com.telnonor.gb.standard.util.Util;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class TeamMemberPresenterImpl implements TeamMemberPresenter {

    /**
     * Null until attachView; each attach replaces it with a new set.
     */
    private CompositeSubscription compositeSubscription;
    private WeakReference<TeamMemberView> mView;

    @Inject
    Context mContext;
    @Inject
    Retrofit mRetrofit;
    @Inject
    ApiService mService;

    @Inject
    TeamMemberPresenterImpl() {
    }

    @Override
    public void getTeamMembers(long teamId) {
        // Throws if attachView was never called, because mView is still null.
        mView.get().showLoading();
        compositeSubscription.add(mService.getTeamMembers(teamId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TeamMembersWrapper>() {
                    @Override
                    public void onCompleted() {
                        // Also reached after onNext, so hideLoading runs twice on success; on
                        // error, only the error action runs.
                        mView.get().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Util.errorActionFactory(TeamMemberPresenterImpl.this.mContext,
                                (BaseView) mView.get(),
                                TeamMemberPresenterImpl.class.getSimpleName(),
                                mRetrofit)
                                .call(e);
                    }

                    @Override
                    public void onNext(TeamMembersWrapper teamMembersWrapper) {
                        // The view receives the wrapper before loading is hidden, so it can fill
                        // its list while the indicator is still up.
                        mView.get().onTeamMembers(teamMembersWrapper);
                        mView.get().hideLoading();
                    }
                }));
    }


    @Override
    public void getInvitedMembers(long teamId) {
        mView.get().showLoading();
        // Auth values are read from AuthPrefs at call time, so a change made to them between loads
        // is picked up by the next request.
        compositeSubscription.add(mService.getInvitedMembers(AuthPrefs.getMlgLogin(mContext),
                AuthPrefs.getAccountToken(mContext), AuthPrefs.getRememberMe(mContext),
                teamId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TeamMembersWrapper>() {
                    @Override
                    public void onCompleted() {
                        mView.get().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Util.errorActionFactory(TeamMemberPresenterImpl.this.mContext,
                                (BaseView) mView.get(),
                                TeamMemberPresenterImpl.class.getSimpleName(),
                                mRetrofit)
                                .call(e);
                    }

                    @Override
                    public void onNext(TeamMembersWrapper wrapper) {
                        mView.get().onInvitedMembers(wrapper);
                        mView.get().hideLoading();
                    }
                }));
    }

    @Override
    public void getInvitedAndTeamMembers(long teamId) {

        // Builds the same two requests that getTeamMembers and getInvitedMembers use, with the
        // same AuthPrefs values, so the combined load matches the separate ones.
        Observable<TeamMembersWrapper> teamMembersObservable = mService.getTeamMembers(teamId);
        Observable<TeamMembersWrapper> invitedMembersObservable = mService.getInvitedMembers(
                AuthPrefs.getMlgLogin(mContext),
                AuthPrefs.getAccountToken(mContext), AuthPrefs.getRememberMe(mContext), teamId);

        mView.get().showLoading();
        // zip waits until both requests have emitted, then pairs their first items and keeps only
        // getBody() of each wrapper. If either request fails, the combined stream fails and
        // onError runs once. For example, if the members load succeeds and the invited load fails,
        // the view gets the error and no partial roster. subscribeOn below applies to both
        // sources.
        compositeSubscription.add(Observable
                .zip(teamMembersObservable, invitedMembersObservable,
                        (teamMembersWrapper, invitedMembersWrapper) ->
                                new ManageRosterFullResponse(teamMembersWrapper.getBody(),
                                        invitedMembersWrapper.getBody()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ManageRosterFullResponse>() {
                    @Override
                    public void onCompleted() {
                        mView.get().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Util.errorActionFactory(TeamMemberPresenterImpl.this.mContext,
                                (BaseView) mView.get(),
                                TeamMemberPresenterImpl.class.getSimpleName(),
                                mRetrofit)
                                .call(e);
                    }

                    @Override
                    public void onNext(ManageRosterFullResponse manageRosterFullResponse) {
                        // One callback carries both lists, so the view can draw the full roster at
                        // once instead of merging two separate deliveries.
                        mView.get().onInvitedAndTeamMembers(manageRosterFullResponse);
                        mView.get().hideLoading();
                    }
                }));
    }

    @Override
    public void attachView(TeamMemberView view) {
        this.mView = new WeakReference<>(view);
        // A new set on each attach means subscriptions from an earlier attach are not carried over
        // into this one.
        compositeSubscription = new CompositeSubscription();
        Timber.i("%s %s", "attachedView ", TeamMemberView.class.getSimpleName());
    }

    @Override
    public void detachView() {
        // The guard skips both the unsubscribe and the log when the set is already unsubscribed,
        // so a repeated detach logs nothing.
        if (!compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
            Timber.i("%s %s", "detachedView ", TeamMemberView.class.getSimpleName());
        }
    }
}
