/*
 * Sends team-member edits to ApiService: deleting a member, changing a member's role, syncing or
 * setting a gamertag, and setting a guid. Each call reads its credentials from AuthPrefs, runs on
 * the io scheduler, and reports back to the attached view on the Android main thread. attachView
 * must be called before any action, because every action calls mView.get() right away. Each action
 * also stores its Subscription in mSubscription, replacing the previous one, and that field is
 * what detachView cancels. Failures go to errorActionFactory together with the context, the view,
 * this class's simple name and mRetrofit.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.DeleteAndChangeMemberRolePresenter;
import com.telnonor.gb.standard.mvp.view.DeleteAndChangeMemberRoleView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.model.ResponseWrapper;
import com.telnonor.gb.standard.network.model.competition.TeamMember;
import com.telnonor.gb.standard.network.model.ladder.ChangeRoleRequest;
import com.telnonor.gb.standard.network.model.linked_accounts.GamertagRequest;
import com.telnonor.gb.standard.network.model.linked_accounts.GuidRequest;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import static com.telnonor.gb.standard.util.Util.errorActionFactory;
import static com.telnonor.gb.standard.util.prefs.AuthPrefs.getAccountToken;
import static com.telnonor.gb.standard.util.prefs.AuthPrefs.getMlgLogin;
import static com.telnonor.gb.standard.util.prefs.AuthPrefs.getRememberMe;

public class DeleteAndChangeMemberRolePresenterImpl implements DeleteAndChangeMemberRolePresenter {

    /**
     * Read on each request to fetch the account token, the login and, for PATCH calls, the
     * remember-me flag from AuthPrefs.
     */
    @Inject Context mContext;

    /**
     * Used only as an argument to errorActionFactory when a request fails.
     */
    @Inject Retrofit mRetrofit;

    @Inject ApiService mApiService;

    /**
     * Stays null until attachView runs, so any action called before that throws a
     * NullPointerException at its first showLoading call.
     */
    private WeakReference<DeleteAndChangeMemberRoleView> mView;

    /**
     * Holds only the latest request: a new action overwrites it without unsubscribing the earlier
     * one, so detachView can cancel just the most recent call.
     */
    private Subscription mSubscription;

    /**
     * The injected fields are still null while this constructor runs; the members injector sets
     * them only after construction.
     */
    @Inject
    DeleteAndChangeMemberRolePresenterImpl() {}

    @Override
    public void deleteMember(final long memberId) {
        // showLoading runs on the calling thread before the request is built; hideLoading comes
        // only from the completion callback, after onMemberDeleted, while failures go to
        // errorActionFactory instead.
        mView.get().showLoading();
        mSubscription = mApiService.deleteMember(getAccountToken(mContext), getMlgLogin(mContext),
                memberId).subscribeOn(Schedulers.io())
                              .observeOn(AndroidSchedulers.mainThread())
                              .subscribe(responseBody -> mView.get().onMemberDeleted(),
                                      throwable -> errorActionFactory(mContext, mView.get(),
                                              DeleteAndChangeMemberRolePresenterImpl.class
                                                      .getSimpleName(), mRetrofit).call(throwable),
                                      () -> mView.get().hideLoading());
    }

    /**
     * Same pattern as deleteMember: onUserRoleChanged runs on success, then hideLoading runs on
     * completion, and errors are routed through errorActionFactory.
     */
    @Override
    public void changeMemberRole(final long teamId, final long mlgId,
            final ChangeRoleRequest request) {
        mView.get().showLoading();
        mSubscription = mApiService.changeRole(getAccountToken(mContext), getMlgLogin(mContext),
                teamId, mlgId, request).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response -> mView.get().onUserRoleChanged(),
                                        throwable -> errorActionFactory(mContext, mView.get(),
                                                DeleteAndChangeMemberRolePresenterImpl.class
                                                        .getSimpleName(), mRetrofit).call(
                                                throwable), () -> mView.get().hideLoading());
    }

    /**
     * Makes two requests in order: it looks up the member's gamertag for the given network, then
     * PATCHes that gamertag onto the team member, so an error from either request reaches the same
     * onError.
     */
    @Override
    public void syncGamerTag(final long teamId, final long memberId, String network) {
        mView.get().showLoading();
        // The lookup result's body supplies the gamertag for the PATCH request, so the PATCH can
        // only start after getGamertag emits.
        mSubscription = mApiService.getGamertag(memberId, network).flatMap(gamerTagResponseBody-> {
            GamertagRequest gamertagRequest = new GamertagRequest(gamerTagResponseBody.getBody().getGamertag());
            return mApiService.patchGamertag(getAccountToken(mContext), getMlgLogin(mContext), getRememberMe(mContext), teamId, memberId, gamertagRequest);
        }).subscribeOn(Schedulers.io())
                                  .observeOn(AndroidSchedulers.mainThread())
                                 .subscribe(new Subscriber<ResponseWrapper<TeamMember>>() {
                                     @Override
                                     public void onCompleted() {
                                         mView.get().hideLoading();
                                     }

                                     @Override
                                     public void onError(Throwable throwable) {
                                         errorActionFactory(mContext, mView.get(), DeleteAndChangeMemberRolePresenterImpl.class
                                                                                           .getSimpleName(), mRetrofit).call(throwable);
                                     }

                                     @Override
                                     public void onNext(ResponseWrapper<TeamMember> teamMemberResponseWrapper) {
                                         // hideLoading also runs again in onCompleted, so a single
                                         // successful response hides the loading state twice.
                                         mView.get().hideLoading();
                                         mView.get()
                                           .onGamertagSync(teamMemberResponseWrapper.getBody());
                                     }
                                 });
    }

    /**
     * Unlike syncGamerTag, this sends the caller-supplied gamerTag directly, with no lookup first.
     */
    @Override
    public void updateGamerTag(final long teamId, long memberId, String gamerTag) {
        mView.get().showLoading();
        GamertagRequest gamertagRequest = new GamertagRequest(gamerTag);
        mSubscription = mApiService.patchGamertag(getAccountToken(mContext), getMlgLogin
                                                                                     (mContext),
                getRememberMe(mContext), teamId, memberId, gamertagRequest)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<ResponseWrapper<TeamMember>>() {
                                    @Override
                                    public void onCompleted() {
                                        mView.get().hideLoading();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        errorActionFactory(mContext, mView.get(),
                                                DeleteAndChangeMemberRolePresenterImpl.class
                                                        .getSimpleName(), mRetrofit).call(e);
                                    }

                                    @Override
                                    public void onNext(ResponseWrapper<TeamMember> teamMember) {
                                        mView.get()
                                          .hideLoading();
                                        mView.get().onGamertagUpdated(teamMember.getBody());
                                    }
                                });
    }

    @Override
    public void updateGuid(final long teamId, long memberId, String guid) {
        // updateGuid passes no completion callback, so on success hideLoading runs from the
        // success lambda, before onGuidUpdated.
        mView.get().showLoading();
        GuidRequest guidRequest = new GuidRequest(guid);
        mSubscription = mApiService.patchGuid(getAccountToken(mContext), getMlgLogin(mContext),
                getRememberMe(mContext), teamId,
                memberId, guidRequest)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(responseBody -> {
                                   mView.get()
                                      .hideLoading();
                                   mView.get().onGuidUpdated();
                               }, throwable -> errorActionFactory(mContext, mView.get(),
                                        DeleteAndChangeMemberRolePresenterImpl.class
                                        .getSimpleName(), mRetrofit).call(throwable));
    }

    @Override
    public void attachView(final DeleteAndChangeMemberRoleView view) {
        // Replaces only the view reference; any request already running reports to whichever view
        // is attached when its callback fires.
        mView = new WeakReference<>(view);
    }

    @Override
    public void detachView() {
        // Skips unsubscribing when no action has run yet or the last request has already finished;
        // mView is left as it is.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) mSubscription.unsubscribe();
    }
}
