/*
 * Sends a leave-team request for the signed-in account and reports the outcome to a weakly held
 * view. leaveTeam reads the login, token and remember-me flag from AuthPrefs, shows loading, runs
 * the call on the io scheduler and delivers on the main thread through an anonymous Subscriber.
 * attachView must come before leaveTeam, and detachView cancels the latest request.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.LeaveTeamPresenter;
import com.telnonor.gb.standard.mvp.view.LeaveTeamView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.util.Util;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LeaveTeamPresenterImpl implements LeaveTeamPresenter {

  @Inject Context mContext;
  @Inject ApiService mService;
  @Inject Retrofit mRetrofit;
  /**
   * get() returns null once the view has been collected, so a call made after that dereferences
   * null.
   */
  private WeakReference<LeaveTeamView> mView;
  private Subscription mSubscription;

  @Inject
  public LeaveTeamPresenterImpl() {
  }

  @Override
  public void leaveTeam(long teamId) {
    mView.get().showLoading();

    // There is no stored-id check here, unlike the invites presenter; the request is sent with
    // whatever the prefs hold.
    mSubscription = mService.leaveTeam(AuthPrefs.getMlgLogin(mContext),
        AuthPrefs.getAccountToken(mContext),
        AuthPrefs.getRememberMe(mContext),
        teamId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<ResponseBody>() {

          // Completion has nothing to do because loading is hidden and the view notified in
          // onNext.
          @Override
          public void onCompleted() {
            // Ignored
          }

          @Override
          public void onError(Throwable e) {
            // Errors go to the shared Util handler, tagged with this class name; this class itself
            // does not hide loading on this path.
            Util.errorActionFactory(mContext,
                mView.get(),
                LeaveTeamPresenterImpl.class.getSimpleName(),
                mRetrofit).call(e);
          }

          @Override
          public void onNext(ResponseBody response) {
            // Runs for each emitted response body; the body is not read.
            mView.get().hideLoading();
            mView.get().onLeaveTeam();
          }
        });
  }

  @Override
  public void attachView(LeaveTeamView view) {
    mView = new WeakReference<>(view);
  }

  @Override
  public void detachView() {
    if (mSubscription != null && !mSubscription.isUnsubscribed()) {
      mSubscription.unsubscribe();
    }
  }
}
