/*
 * Loads the rules of one competition for an attached RulesView, choosing the ladder or tournament
 * endpoint by competition type and running the request on an IO thread with results delivered on
 * the main thread. attachView must be called before getCompetitionRules because the request uses
 * the weakly held view at once, and detachView unsubscribes any request still running.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.rules;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.RulesPresenter;
import com.telnonor.gb.standard.mvp.view.RulesView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.model.CompetitionType;
import com.telnonor.gb.standard.network.model.ResponseWrapper;
import com.telnonor.gb.standard.network.model.rules.Rules;
import com.telnonor.gb.standard.util.Util;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RulesPresenterImpl implements RulesPresenter {

    /*DI*/
    @Inject Context mContext;
    @Inject ApiService mService;
    @Inject Retrofit mRetrofit;

    /*PRIVATE FIELDS*/
    private Subscription mSubscription;
    /**
     * Held weakly so that a presenter outliving its screen does not keep the view alive; every
     * callback reads it through get().
     */
    private WeakReference<RulesView> mView;


    @Inject RulesPresenterImpl() { }

    @Override
    public void getCompetitionRules(long competitionId, CompetitionType type) {
        mView.get().showLoading();

        // Any type other than LADDER, including null, goes to the tournament endpoint.
        Observable<ResponseWrapper<Rules>> observable = type == CompetitionType.LADDER ?
                mService.getLadderRules(competitionId) :
                mService.getTournamentRules(competitionId);

        // Only the latest request is kept, so a second call replaces this reference and detachView
        // can cancel only that one. Failures go to the shared error action built by Util, and the
        // loading indicator is hidden from the completion callback.
        mSubscription = observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> mView.get().onGetRulesSuccess(response.getBody()),
                                throwable -> Util.errorActionFactory(mContext, mView.get(),
                                  RulesPresenterImpl.class.getSimpleName(), mRetrofit).call(throwable),
                                () -> mView.get().hideLoading()
                        );
    }

    @Override
    public void attachView(RulesView mvpView) {
        mView = new WeakReference<RulesView>(mvpView);
    }

    @Override
    public void detachView() {
        if(mSubscription != null && !mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
    }
}
