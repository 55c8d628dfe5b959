/*
 * Background Android Service that polls the app configuration through an injected presenter and
 * moves the user to another screen when the server's state changes. onCreate injects the
 * presenter, attaches this service as its view and starts a one-thread scheduler. The presenter
 * answers through onAppConfig, which looks at the foreground activity and starts the maintenance,
 * update or splash screen. onDestroy stops the scheduler before detaching the view.
 */
package com.telnonor.gb.standard.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.telnonor.gb.standard.GamebattlesApp;
import com.telnonor.gb.standard.di.components.DaggerAppConfigComponent;
import com.telnonor.gb.standard.di.modules.AppConfigModule;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.mvp.presenter.interfaces.AppConfigPresenter;
import com.telnonor.gb.standard.mvp.view.AppConfigView;
import com.telnonor.gb.standard.network.model.app_config.AppConfig;
import com.telnonor.gb.standard.ui.activities.InfoMaintenanceActivity;
import com.telnonor.gb.standard.ui.activities.InfoUpdateActivity;
import com.telnonor.gb.standard.ui.activities.OfflineActivity;
import com.telnonor.gb.standard.ui.activities.SplashActivity;
import com.telnonor.gb.standard.util.Util;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class AppConfigAppService extends Service implements AppConfigView {
  @Inject
  AppConfigPresenter mPresenter;
  
  private ScheduledExecutorService execService;
  
  @Override
  public void onCreate() {
    super.onCreate();
    
    Timber.i("Service started");
    
    // Injection has to come before attachView, since mPresenter stays null until the Dagger
    // component fills it.
    initDagger();
    
    mPresenter.attachView(this);
    
    // Refresh the app config every minute while an activity is visible
    execService = Executors.newSingleThreadScheduledExecutor();
    // An initial delay of 0 runs the first check at once and then every minute; while no activity
    // is visible a tick does nothing rather than queueing a request.
    execService.scheduleAtFixedRate(() -> {
      if(GamebattlesApp.isActivityVisible()) {
        mPresenter.getAppConfig();
      }
    }, 0, 1, TimeUnit.MINUTES);
  }
  
  private void initDagger() {
    DaggerAppConfigComponent.builder()
      .contextModule(new ContextModule(getApplicationContext()))
      .appConfigModule(new AppConfigModule(getApplicationContext()))
      .build()
      .inject(this);
  }
  
  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // START_STICKY asks the system to recreate the service after killing it, which restarts
    // polling through onCreate.
    return START_STICKY;
  }
  
  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
  
  @Override
  public void onDestroy() {
    super.onDestroy();
    if(execService != null) {
      execService.shutdownNow();
    }
    mPresenter.detachView();
  }
  
  @Override
  public void onAppConfig(AppConfig appConfig) {
    Timber.i("onAppConfigRefreshed");
    // Only the single top task is read, and its topActivity tells which screen is already showing.
    List<ActivityManager.RunningTaskInfo> taskInfo = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE))
      .getRunningTasks(1);
  
    // Nothing changes while the offline screen is on top. Maintenance is tested before the update
    // check, so an inactive status together with a pending update shows maintenance first; on
    // later polls the update branch is blocked while maintenance shows, until an active status
    // sends the user to splash.
    if(!isShowOfflineScreen(taskInfo.get(0))) {
      if(!isShowMaintenanceScreen(taskInfo.get(0)) && !appConfig.getStatus().isActive()) {
        Intent intent = new Intent(this, InfoMaintenanceActivity.class);
        intent.putExtra("offline_msg", appConfig.getStatus().getOfflineMessage());
        // NEW_TASK is required to start an activity from a Service context, and CLEAR_TASK drops
        // the existing back stack so the user cannot go back behind this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
      } else if(Util.checkUpdate(appConfig.getVersion().getMinimumVersion()) && !isShowUpdateScreen(taskInfo.get(0)) && !isShowMaintenanceScreen(taskInfo.get(0))) {
        Intent intent = new Intent(this, InfoUpdateActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
      } else if(isShowMaintenanceScreen(taskInfo.get(0)) && appConfig.getStatus().isActive()) {
        clearStackAndStartSplash();
      } else if(!Util.checkUpdate(appConfig.getVersion().getMinimumVersion()) && isShowUpdateScreen(taskInfo.get(0))) {
        clearStackAndStartSplash();
      }
    }
  }
  
  private void clearStackAndStartSplash() {
    Intent intent = new Intent(this, SplashActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
  }
  
  @Override
  public void showLoading() {
  
  }
  
  @Override
  public void hideLoading() {
  
  }
  
  @Override
  public void showError(String error) {
  
  }
  
  private boolean isShowMaintenanceScreen(ActivityManager.RunningTaskInfo runningTaskInfo) {
    return runningTaskInfo.topActivity.getClassName().equals(InfoMaintenanceActivity.class.getCanonicalName());
  }
  
  private boolean isShowOfflineScreen(ActivityManager.RunningTaskInfo runningTaskInfo) {
    return runningTaskInfo.topActivity.getClassName().equals(OfflineActivity.class.getCanonicalName());
  }
  
  private boolean isShowUpdateScreen(ActivityManager.RunningTaskInfo runningTaskInfo) {
    return runningTaskInfo.topActivity.getClassName().equals(InfoUpdateActivity.class.getCanonicalName());
  }
}
