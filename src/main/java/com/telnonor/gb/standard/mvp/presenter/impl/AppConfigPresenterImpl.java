/*
 * Fetches the remote app configuration, copies its sections into several preference stores and one
 * static field, and then hands the result to the attached view. In debug builds a preference flag
 * chooses between two endpoints; in other builds the production endpoint is used. The request runs
 * on the io scheduler and reports on the main thread, and its subscription is kept in a composite
 * that detachView cancels. On failure it opens an offline screen when there is no network, or a
 * maintenance screen otherwise, unless that screen is already on top. attachView must run before
 * getAppConfig, because the callbacks read the view through its reference.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.telnonor.gb.standard.BuildConfig;
import com.telnonor.gb.standard.GamebattlesApp;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.mvp.presenter.interfaces.AppConfigPresenter;
import com.telnonor.gb.standard.mvp.view.AppConfigView;
import com.telnonor.gb.standard.network.config.AppConfigService;
import com.telnonor.gb.standard.network.model.app_config.AppConfig;
import com.telnonor.gb.standard.ui.activities.InfoMaintenanceActivity;
import com.telnonor.gb.standard.ui.activities.OfflineActivity;
import com.telnonor.gb.standard.util.prefs.ApiPrefs;
import com.telnonor.gb.standard.util.prefs.AppConfigPrefs;
import com.telnonor.gb.standard.util.prefs.DeskPrefs;
import com.telnonor.gb.standard.util.prefs.FacebookPrefs;
import com.telnonor.gb.standard.util.prefs.MixpanelPrefs;
import com.telnonor.gb.standard.util.prefs.ProfilePrefs;
import com.telnonor.gb.standard.util.prefs.SsoPrefs;
import com.telnonor.gb.standard.util.prefs.StorePrefs;
import com.telnonor.gb.standard.util.prefs.SupportPrefs;
import com.zplesac.connectionbuddy.ConnectionBuddy;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class AppConfigPresenterImpl implements AppConfigPresenter {

    @Inject
    Context mContext;
    @Inject
    AppConfigService mService;

    /**
     * Weak, so the presenter does not keep the view alive; every callback reads it through get().
     */
    private WeakReference<AppConfigView> mView;
    /**
     * Holds each request started by getAppConfig. In RxJava 1, a subscription added to a composite
     * that is already unsubscribed is cancelled at once, so after detachView this instance cannot
     * run further requests.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Inject
    public AppConfigPresenterImpl() {

    }

    @Override
    public void attachView(AppConfigView view) {
        mView = new WeakReference<>(view);
        Timber.i("%s %s", "attachedView ", AppConfigView.class.getSimpleName());
    }

    @Override
    public void detachView() {
        if (!compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
        Timber.i("%s %s", "detachedView ", AppConfigView.class.getSimpleName());
    }

    @Override
    public void getAppConfig() {
        Observable<AppConfig> appConfigObservable;
        // The staging flag only matters in debug builds, since the release check below replaces
        // whatever is chosen here.
        if (AppConfigPrefs.isStagingAppConfigActive(mContext)) {
            appConfigObservable = mService.getStagingAppConfig();

        } else {
            appConfigObservable = mService.getStagingProductionConfig();
        }

        // Overrides the pick above. For example, with DEBUG false and the staging flag on, the
        // request still goes to getProductionConfig.
        if (!BuildConfig.DEBUG) {
            appConfigObservable = mService.getProductionConfig();
        }

        // Network work runs on io. Results come back on the main thread, so the view calls and
        // startActivity run on the UI thread.
        Subscription subscription = appConfigObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AppConfig>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The top activity of the current task is read so the screen already
                        // showing is not launched again; getRunningTasks(1) returns at most one
                        // entry.
                        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
                        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);

                        // With no connection the failure is treated as offline; with a connection
                        // it is treated as server unavailability.
                        if (!ConnectionBuddy.getInstance().hasNetworkConnection()) {
                            if (!isShowOfflineScreen(taskInfo.get(0))) {
                                Intent intent = new Intent(mContext, OfflineActivity.class);
                                // NEW_TASK is needed to start an activity from a Context that is
                                // not an Activity. CLEAR_TASK clears the task, so the new screen
                                // replaces the whole back stack.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                mContext.startActivity(intent);
                            }
                        } else {
                            // If the offline screen is already on top, nothing happens. If the
                            // maintenance screen is already on top, the generic error goes to the
                            // view instead.
                            if (!isShowMaintenanceScreen(taskInfo.get(0))) {
                                Intent intent = new Intent(mContext, InfoMaintenanceActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                mContext.startActivity(intent);
                            } else {
                                mView.get().showError(mContext.getString(R.string.generic_error));
                            }
                        }
                    }

                    @Override
                    public void onNext(AppConfig response) {
                        // Every section is written to preferences before the view is notified, so
                        // onAppConfig can already read the stored values.
                        SsoPrefs.saveSsoPrefs(mContext, response.getSso().getHost(), response.getSso().getHost(),
                                response.getSso().getGcmSenderId());
                        FacebookPrefs.setFacebookPrefs(mContext, response.getFacebook().getAppId(),
                                response.getFacebook().getAppSufix());
                        ApiPrefs.saveApiPrefs(mContext, response.getApi().getHost(), response.getApi().getSecureHost());
                        DeskPrefs.setDeskPrefs(mContext, response.getDeskSupport().getApiKey(), response.getDeskSupport().getDomain(),
                                response.getDeskSupport().getAccountID(), response.getDeskSupport().getTeamID(),
                                response.getDeskSupport().getArenaID(), response.getDeskSupport().getMessages().getArenaSupportMessage(),
                                response.getDeskSupport().getMessages().getTournamentSupportMessage(),
                                response.getDeskSupport().getNewTicketUrl(), response.getDeskSupport().getTournamentLiveSupportUrl(),
                                response.getDeskSupport().getLiveSupportUrl());
                        MixpanelPrefs.setMixpanelToken(mContext, response.getMixpanel().getToken());
                        ProfilePrefs.setHost(mContext, response.getProfileConfig().getHost());
                        StorePrefs.setHost(mContext, response.getStore().getHost());
                        SupportPrefs.setTicketUrl(mContext, response.getDeskSupport().getNewTicketUrl());

                        // Kept in a static field rather than in preferences, so it lasts only as
                        // long as the process and is lost on restart until the config is fetched
                        // again.
                        GamebattlesApp.LICENSE_KEY = response.getGoogle().getLicenseKey();

                        mView.get().onAppConfig(response);
                    }
                });

        compositeSubscription.add(subscription);
    }

    /**
     * Compares the top activity's class name with the canonical name; for a top-level class both
     * are the fully qualified name.
     */
    private boolean isShowMaintenanceScreen(ActivityManager.RunningTaskInfo runningTaskInfo) {
        return runningTaskInfo.topActivity.getClassName().equals(InfoMaintenanceActivity.class.getCanonicalName());
    }

    private boolean isShowOfflineScreen(ActivityManager.RunningTaskInfo runningTaskInfo) {
        return runningTaskInfo.topActivity.getClassName().equals(OfflineActivity.class.getCanonicalName());
    }
}
