/*
 * Loads invite-related data for the invites screen and hands each result to a view held through a
 * weak reference. Both fetch methods read the account id, token and login from AuthPrefs, do
 * nothing when no id is stored, show loading, run network calls on the io scheduler and deliver
 * results on the Android main thread. attachView must run before either fetch, since each one
 * dereferences mView. Each fetch overwrites mSubscription, so detachView cancels only the most
 * recent request.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.InvitesPresenter;
import com.telnonor.gb.standard.mvp.view.InvitesView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.util.Util;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InvitesPresenterImpl implements InvitesPresenter {

  @Inject Context mContext;
  @Inject ApiService mApiService;
  @Inject Retrofit mRetrofit;
  private Subscription mSubscription;
  /**
   * Weak so the presenter does not keep a detached view alive; get() returns null once the view
   * has been collected.
   */
  private WeakReference<InvitesView> mView;

  @Inject
  public InvitesPresenterImpl() {
  }

  @Override public void getUserStatusAndInvites() {

    final String id = AuthPrefs.getMlgId(mContext);

    if (id != null) {
      // A stored id that is not numeric makes Long.parseLong throw NumberFormatException before
      // any request starts.
      final long mlgId = Long.parseLong(id);
      final String token = AuthPrefs.getAccountToken(mContext);
      final String login = AuthPrefs.getMlgLogin(mContext);
      mView.get().showLoading();
      // Invites, then linked accounts, then account status, one after another
      mSubscription = mApiService.getInvites(mlgId, token, login)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .flatMap(invitesResponseWrapper -> {
            // The linked-accounts request starts only after invites arrive, so a failed invites
            // call skips the later two steps and goes straight to the error handler.
            mView.get().onGetInvites(invitesResponseWrapper.getInvites());
            // This call takes the id as the stored string, while the invites and status calls take
            // the parsed long.
            return mApiService.getLinkedAccounts(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
          })
          .flatMap(linkedAccountsResponse -> {
            mView.get().onGetLinkedAccounts(linkedAccountsResponse);
            return mApiService.getAccountStatus(mlgId, token, login)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
          })
          .subscribe(response -> {
                // hideLoading runs from the completion callback, after this success callback has
                // reported the status body and onSuccess.
                mView.get().onGetStatusSuccess(response.getBody());
                mView.get().onSuccess();
              },
              throwable -> Util.errorActionFactory(mContext, mView.get(), InvitesPresenterImpl.class.getSimpleName(), mRetrofit).call(throwable),
              () -> mView.get().hideLoading()
          );
    }
  }

  @Override
  public void getInvites() {
    String id = AuthPrefs.getMlgId(mContext);
    if (id != null) {
      long mlgId = Long.parseLong(id);
      mView.get().showLoading();
      // Same single-call flow as the first step of getUserStatusAndInvites, with the prefs read
      // inline; onSuccess follows the invites, then completion hides loading.
      mSubscription = mApiService.getInvites(mlgId, AuthPrefs.getAccountToken(mContext), AuthPrefs.getMlgLogin(mContext))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(response -> {
                mView.get().onGetInvites(response.getInvites());
                mView.get().onSuccess();
              },
              throwable -> Util.errorActionFactory(mContext, mView.get(), InvitesPresenterImpl.class.getSimpleName(), mRetrofit).call(throwable),
              () -> mView.get().hideLoading()
          );
    }
  }

  @Override
  public void attachView(InvitesView view) {
    mView = new WeakReference<>(view);
  }

  @Override
  public void detachView() {
    if (mSubscription != null && !mSubscription.isUnsubscribed()) {
      // Unsubscribing stops any pending callbacks to the view; the weak reference itself stays in
      // place.
      mSubscription.unsubscribe();
    }
  }
}
