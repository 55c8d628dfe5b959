/*
 * Fetches a ladder's match challenges page by page and pushes each page to an attached view,
 * tracking the next page to request and the page total the server reports. attachView must run
 * before getMatchChallenges, which dereferences the view. hasMoreData and resetPagination read and
 * reset the counters that the success handler advances.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.match_finder;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.match_finder.MatchFinderPresenter;
import com.telnonor.gb.standard.mvp.view.match_finder.MatchFinderView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.model.PaginatedResponse;
import com.telnonor.gb.standard.network.model.ResponseWrapper;
import com.telnonor.gb.standard.util.Constants;
import com.telnonor.gb.standard.util.Util;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MatchFinderPresenterImpl implements MatchFinderPresenter{

    @Inject
    Context mContext;

    @Inject
    ApiService mApiService;

    @Inject
    Retrofit mRetrofit;

    private WeakReference<MatchFinderView> mView;

    private boolean mHasProvidedAnyData = false;

    private int mNextPage = Constants.START_PAGE;
    /**
     * -1 means no response has reported a total yet, which hasMoreData treats as more to load.
     */
    private long mMaxPage = -1;

    private CompositeSubscription mSubscriptions;

    @Inject
    MatchFinderPresenterImpl(){
        mSubscriptions = new CompositeSubscription();
    }

    @Override
    public boolean hasProvidedAnyData() {
        return mHasProvidedAnyData;
    }

    @Override
    public boolean hasMoreData() {
        // Example: after the third page arrives with a total of 3, mNextPage is 4, and 4 <= 3 is
        // false.
        return (mMaxPage == -1 || mNextPage <= mMaxPage);
    }

    @Override
    public void resetPagination() {
        mNextPage = Constants.START_PAGE;
        mMaxPage = -1;
    }

    @Override
    public void getMatchChallenges(long ladderId) {

        // Unsubscribes any earlier request so its callbacks no longer run and cannot advance the
        // counters.
        mSubscriptions.clear();

        mView.get().showLoading();
        // Asks for page mNextPage with a page size of 10, using the login values stored in
        // AuthPrefs; the work runs on the io scheduler and the callbacks on the main thread.
        Subscription s = mApiService.getMatchChallenges(
                AuthPrefs.getMlgLogin(mContext),
                AuthPrefs.getAccountToken(mContext),
                AuthPrefs.getRememberMe(mContext),
                ladderId,
                mNextPage,
                10
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        responseResponse -> {
                            mMaxPage = responseResponse.getBody().getTotalPages();
                            mNextPage++;

                            mView.get().onGetMatchChallengesSuccess(responseResponse.getBody());
                            mHasProvidedAnyData = true;
                        },
                        throwable -> {
                            Util.errorActionFactory(mContext, mView.get(), MatchFinderPresenterImpl.class.getSimpleName(), mRetrofit).call(throwable);
                        },
                        () -> {
                            mView.get().hideLoading();
                        });
        mSubscriptions.add(s);

    }

    @Override public void attachView(MatchFinderView view) {
        this.mView = new WeakReference<>(view);
    }

    @Override public void detachView() {
        // clear, unlike unsubscribe, keeps the composite usable for requests made after the view
        // is attached again.
        mSubscriptions.clear();
    }
}
