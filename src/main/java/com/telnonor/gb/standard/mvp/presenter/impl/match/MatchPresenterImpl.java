/*
 * Loads one match for a MatchView. It fetches public and private match data in parallel and merges
 * them into a MatchFullResponse. It then picks a MatchState for the match's status and hands both
 * to the view on the main thread. Dagger fills the fields. attachView must be called before
 * getMatch, because every callback goes through the weakly held view, and detachView cancels the
 * pending request.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.match;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.components.match.DaggerMatchStateComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.match.MatchStateModule;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.MatchState;
import com.telnonor.gb.standard.mvp.presenter.interfaces.match.MatchPresenter;
import com.telnonor.gb.standard.mvp.view.match.MatchView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.model.match.MatchFullResponse;
import com.telnonor.gb.standard.network.model.match.private_data.MatchPrivateResponseWrapper;
import com.telnonor.gb.standard.util.Util;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MatchPresenterImpl implements MatchPresenter {

    @Inject
    Context mContext;
    @Inject
    ApiService mApiService;
    @Inject
    ApplicationComponent applicationComponent;
    @Inject
    FragmentManager mFragmentManager;
    @Inject
    Retrofit mRetrofit;

    @Inject
    MatchPresenterImpl() {
    }

    /**
     * Held weakly so the presenter does not keep the view alive; the reference is read again
     * inside each callback.
     */
    private WeakReference<MatchView> mView;
    /**
     * Holds the subscription of the latest getMatch call so detachView can cancel it.
     */
    private Subscription mSubscription;

    @Override
    public void getMatch(long matchId) {
        // Dereferences mView directly, so attachView must already have been called.
        mView.get().showLoading();
        Observable<MatchPrivateResponseWrapper> privateDataObservable = mApiService.getMatchPrivate(AuthPrefs.getMlgLogin(mContext), AuthPrefs.getAccountToken(mContext), AuthPrefs.getRememberMe(mContext), matchId)
                .onErrorResumeNext(throwable -> {
                    // Unauthorized users still get the public match data with empty private data
                    if (throwable instanceof HttpException) {
                        HttpException ex = (HttpException) throwable;
                        // For example, a 403 from the private endpoint becomes an empty wrapper,
                        // so the zip below still yields a response with only public data. Any
                        // other error, such as a 500 or a network failure, fails the whole load.
                        if (ex.code() == 401 || ex.code() == 403) {
                            return Observable.just(new MatchPrivateResponseWrapper());
                        }
                    }
                    return Observable.error(throwable);
                });

        // zip waits for one item from each source and pairs them. If either source errors, the
        // combined stream errors and the error handler runs instead of the success callback. Both
        // requests run on the IO scheduler, while every view callback runs on the Android main
        // thread.
        mSubscription = Observable.zip(mApiService.getMatch(matchId),
                privateDataObservable,
                (t1, t2) -> new MatchFullResponse(t1.getBody(), t2.getBody()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(() -> mView.get().hideLoading())
                .subscribe(
                        response -> {
                            // A fresh match state component is built for each response, bound to
                            // that response and the fragment manager. Its match states are looked
                            // up by the response's status, so that status must have an entry; the
                            // entry's provider supplies the state given to the view.
                            MatchState state = DaggerMatchStateComponent.builder()
                                    .matchStateModule(new MatchStateModule(response, mFragmentManager))
                                    .applicationComponent(applicationComponent)
                                    .contextModule(new ContextModule(mContext))
                                    .build()
                                    .matchStates().get(response.getMatchStatus()).get();
                            mView.get().onGetMatchSuccess(response, state);
                        },
                        throwable -> Util.errorActionFactory(mContext, mView.get(), MatchPresenterImpl.class.getSimpleName(), mRetrofit).call(throwable),
                        () -> mView.get().hideLoading()
                );

    }

    @Override
    public void attachView(MatchView view) {
        this.mView = new WeakReference<>(view);
    }

    @Override
    public void detachView() {
        // Cancels only when a live subscription exists, which also covers detachView being called
        // before any getMatch.
        if (this.mSubscription != null && !this.mSubscription.isUnsubscribed())
            this.mSubscription.unsubscribe();
    }
}
