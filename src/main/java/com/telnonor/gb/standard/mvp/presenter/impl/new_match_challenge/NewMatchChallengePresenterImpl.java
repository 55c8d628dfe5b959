/*
 * Loads the metadata for a new match challenge on a ladder and hands the wrapped response to an
 * attached view, with a loading state shown around the request. attachView must come before
 * getMatchChallenge, which dereferences the stored view. Each request is added to one
 * CompositeSubscription, which detachView later unsubscribes.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.new_match_challenge;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.new_match_challenge.NewMatchChallengePresenter;
import com.telnonor.gb.standard.mvp.view.new_match_challenge.NewMatchChallengeView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.model.ResponseWrapper;
import com.telnonor.gb.standard.network.model.match.new_match_challenge.LadderMatchChallengeMeta;
import com.telnonor.gb.standard.util.Util;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class NewMatchChallengePresenterImpl implements NewMatchChallengePresenter {

    @Inject
    Context mContext;

    @Inject
    ApiService mService;

    @Inject
    Retrofit mRetrofit;

    /**
     * Held weakly so the presenter does not keep the view alive; get returns null once the view
     * has been collected.
     */
    private WeakReference<NewMatchChallengeView> mView;
    /**
     * Repeated getMatchChallenge calls are added alongside earlier ones, so several requests can
     * run at once.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Inject
    public NewMatchChallengePresenterImpl() {
    }

    @Override
    public void getMatchChallenge(long ladderId) {
        mView.get().showLoading();

        // The request runs on the io scheduler and its callbacks run on the main thread, so the
        // view methods are called on the UI thread.
        compositeSubscription.add(mService.getMatchChallenge(ladderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseWrapper<LadderMatchChallengeMeta>>() {
                    @Override
                    public void onCompleted() {
                        // Reached only after a successful stream. An error ends the stream in
                        // onError instead, which passes handling to Util.errorActionFactory.
                        mView.get().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Util.errorActionFactory(mContext, mView.get(), NewMatchChallengePresenterImpl.class.getSimpleName(), mRetrofit).call(e);
                    }

                    @Override
                    public void onNext(ResponseWrapper<LadderMatchChallengeMeta> ladderMatchChallengeMetaResponseWrapper) {
                        mView.get().onMatchChallenge(ladderMatchChallengeMetaResponseWrapper);
                    }
                }));
    }


    @Override
    public void attachView(NewMatchChallengeView view) {
        mView = new WeakReference<>(view);
        Timber.i("attachedView " + NewMatchChallengeView.class.getSimpleName());
    }

    @Override
    public void detachView() {
        // unsubscribe, unlike clear, leaves the composite unsubscribed for good. Any subscription
        // a later getMatchChallenge adds on this instance is therefore unsubscribed immediately.
        if (!compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
        Timber.i("detachedView " + NewMatchChallengeView.class.getSimpleName());
    }

}
