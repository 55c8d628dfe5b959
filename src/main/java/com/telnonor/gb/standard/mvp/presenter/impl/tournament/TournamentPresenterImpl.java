/*
 * Loads tournament data and performs check-in for a TournamentView. Each ApiService call runs on
 * the io scheduler and delivers its results on the Android main thread. Each request first shows
 * the view's loading state, then reports data back through the view. All request subscriptions go
 * into one CompositeSubscription, which detachView unsubscribes, so attachView must run before any
 * request method. Failures in getTournament and checkIn go to the error action built by
 * Util.errorActionFactory from this presenter's context, view, class name and Retrofit.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.tournament;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.TournamentPresenter;
import com.telnonor.gb.standard.mvp.view.BaseView;
import com.telnonor.gb.standard.mvp.view.TournamentView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.model.tournament.InPlayTournamentWrapper;
import com.telnonor.gb.standard.network.model.tournament.TournamentWrapper;
import com.telnonor.gb.standard.util.Util;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.lang.ref.WeakReference;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class TournamentPresenterImpl implements TournamentPresenter {

    /**
     * Held weakly so the presenter does not keep the view alive; every callback reads it again
     * through get.
     */
    private WeakReference<TournamentView> mView;

    @Inject
    Context mContext;
    @Inject
    ApiService mService;
    /**
     * The ApiRetrofit name selects that named binding rather than an unqualified Retrofit; the
     * prize and specialist presenters inject an unqualified one.
     */
    @Inject
    @Named("ApiRetrofit")
    Retrofit mRetrofit;

    /**
     * Collects every request subscription so detachView can cancel them together. In RxJava, once
     * a CompositeSubscription is unsubscribed, anything added later is unsubscribed at once, so an
     * instance serves one attach and detach cycle.
     */
    private CompositeSubscription compositeSubscription;

    @Inject
    public TournamentPresenterImpl() {
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void getTournament(long id) {

        mView.get().showLoading();

        compositeSubscription.add(mService.getTournament(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TournamentWrapper>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Util.errorActionFactory(mContext, (BaseView) mView.get(), TournamentPresenterImpl.class.getSimpleName(), mRetrofit)
                                .call(e);
                    }

                    @Override
                    public void onNext(TournamentWrapper tournamentBody) {
                        mView.get().hideLoading();
                        mView.get().onTournamentData(tournamentBody);
                    }
                }));
    }

    @Override
    public void getTournamentWithUserID(long id, String userID) {
        mView.get().showLoading();

        compositeSubscription.add(mService.getTournament(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(getTournament -> {

                    mView.get().onTournamentData(getTournament);
                    return mService.getTournamentWithUserID(id, userID).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                })
                .subscribe(new Subscriber<InPlayTournamentWrapper>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure in either of the two calls only clears loading and hides team
                        // data; it skips the shared error action that the other requests use.
                        mView.get().hideLoading();
                        mView.get().hideTeamData();
                    }

                    @Override
                    public void onNext(InPlayTournamentWrapper inPlayTournamentWrapper) {
                        mView.get().onTournamentInPlayData(inPlayTournamentWrapper);
                        mView.get().hideLoading();

                    }
                }));
    }

    @Override
    public void checkIn(long id) {

        mView.get().showLoading();

        // The check-in call sends the login, account token and remember-me value read from
        // AuthPrefs, together with the tournament id.
        compositeSubscription.add(
                mService.checkIn(AuthPrefs.getMlgLogin(mContext)
                        , AuthPrefs.getAccountToken(mContext), AuthPrefs.getRememberMe(mContext), id).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResponseBody>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                Util.errorActionFactory(mContext, (BaseView) mView.get(), TournamentPresenterImpl.class.getSimpleName(), mRetrofit)
                                        .call(e);
                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {
                                mView.get().hideLoading();
                                mView.get().onCheckingSuccessfully();
                            }
                        }));
    }

    @Override
    public void attachView(TournamentView view) {
        this.mView = new WeakReference<>(view);
        Timber.i("attachedView " + TournamentView.class.getSimpleName());
    }

    @Override
    public void detachView() {
        // The check turns a repeated detach into a no-op for the subscriptions; only the log line
        // runs again.
        if (!compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
        Timber.i("detachedView " + TournamentView.class.getSimpleName());
    }
}
