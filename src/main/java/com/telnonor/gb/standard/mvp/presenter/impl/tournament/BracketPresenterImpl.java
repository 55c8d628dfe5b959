/*
 * Fetches one bracket of a tournament for an attached BracketView, running the request on an IO
 * thread and delivering the result on the main thread. Each getBracket call adds its subscription
 * to one shared CompositeSubscription, which detachView unsubscribes; attachView must come first
 * because the request uses the view immediately.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.tournament;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.BracketPresenter;
import com.telnonor.gb.standard.mvp.view.BracketView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.model.bracket.BracketWrapper;
import com.telnonor.gb.standard.util.Util;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BracketPresenterImpl implements BracketPresenter {

    @Inject ApiService mApiService;
    @Inject Context context;
    private WeakReference<BracketView> mView;
    /**
     * Created together with the presenter rather than in attachView, so a single container serves
     * the presenter's whole life; once it has been unsubscribed, any subscription later added to
     * it is unsubscribed at once.
     */
    private CompositeSubscription mSubscription = new CompositeSubscription();
    @Inject Retrofit mRetrofit;

    @Inject
    public BracketPresenterImpl() { }

    @Override
    public void getBracket(long tournamentId, String bracket) {
        mView.get().showLoading();
        mSubscription.add(mApiService
                .getBracket(tournamentId, bracket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BracketWrapper>() {
                    // Nothing happens on completion; the loading indicator is hidden in onNext
                    // instead.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Util.errorActionFactory(context, mView.get(), BracketPresenterImpl.class.getSimpleName(),
                                mRetrofit).call(e);
                    }

                    @Override
                    public void onNext(BracketWrapper bracketWrapper) {
                        // The indicator is switched off before the bracket is handed over, so the
                        // view receives the data with loading already hidden.
                        mView.get().hideLoading();
                        mView.get().onBracket(bracketWrapper.getBracketBody());
                    }
                }));
    }

    @Override
    public void attachView(BracketView view) {
        mView = new WeakReference<>(view);
    }

    @Override
    public void detachView() {
        // The null check always passes because the field is set at construction and never
        // reassigned; the isUnsubscribed check turns repeated detaches into no-ops.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }
}
