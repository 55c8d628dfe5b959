/*
 * Base screen that fades its toolbar between transparent and a blurred dark color as content
 * scrolls, shows the shared loading and error modals, and sends the app to an offline screen when
 * connectivity drops. Views are bound into the nullable fields, initBlurredToolbar builds the two
 * color animators, and onScrollChange then picks which animator to start. The connectivity
 * listener is registered only between onStart and onStop. The loading flag is static, so every
 * instance shares it.
 */
package com.telnonor.gb.standard.ui.activities;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.telnonor.gb.standard.GamebattlesApp;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.ui.custom.scroll.OnVerticalScrollChangeListener;
import com.telnonor.gb.standard.util.ActivityUtils;
import com.telnonor.gb.standard.util.ModalUtils;
import com.telnonor.gb.standard.util.Util;
import com.zplesac.connectionbuddy.ConnectionBuddy;
import com.zplesac.connectionbuddy.interfaces.ConnectivityChangeListener;
import com.zplesac.connectionbuddy.models.ConnectivityEvent;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BaseActivity extends AppCompatActivity implements OnVerticalScrollChangeListener, ConnectivityChangeListener {

  /**
   * Nullable because the binding looks these views up as optional, so layouts without a toolbar
   * leave them null.
   */
  @Nullable
  @BindView(R.id.toolbar)
  public Toolbar mToolbar;

  @Nullable
  @BindView(R.id.toolbar_title)
  public TextView mToolbarText;

  @Nullable
  @BindView(R.id.blur_toolbar)
  public BlurView mBlurToolbar;

  public ValueAnimator toDarkToolbarAnim;
  public ValueAnimator toTransparentToolbarAnim;

  /**
   * Static, so a spinner shown by one activity blocks showLoading in every other until some
   * activity calls hideLoading.
   */
  private static boolean showLoading = false;
  /**
   * Distance in dp that content must scroll before the toolbar turns dark.
   */
  private float scrollOffset = 8f;

  @Override
  protected void attachBaseContext(Context newBase) {
    // Wraps the context with Calligraphy so its font handling applies to views inflated in this
    // activity.
    super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
  }

  public void hideToolbarTitle() {
    neverNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
  }

  public void showBackArrow() {
    final ActionBar actionBar = neverNull(getSupportActionBar());
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setHomeAsUpIndicator(R.drawable.arrow_back);
  }

  @NonNull
  public static <T> T neverNull(T object) {
    return object;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A non-null bundle means the activity is being recreated, so the cached last network state
    // for this activity is cleared.
    if (savedInstanceState != null) {
      ConnectionBuddy.getInstance().getConfiguration().getNetworkEventsCache().clearLastNetworkState(this);
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Registered in onStart and removed in onStop so connectivity callbacks arrive only while the
    // activity is visible.
    ConnectionBuddy.getInstance().registerForConnectivityEvents(this, true, this);
  }

  @Override
  protected void onStop() {
    super.onStop();
    ConnectionBuddy.getInstance().unregisterFromConnectivityEvents(this);
  }

  public void initBlurredToolbar() {
    Integer transparent = ContextCompat.getColor(getApplicationContext(), android.R.color.transparent);
    Integer toolbar_dark_color = ContextCompat.getColor(getApplicationContext(), R.color.toolbar_color_dark);
    // Both animators interpolate ARGB ints between the same two colors in opposite directions;
    // onScrollChange, setDarkToolbar and setTransparentToolbar dereference them, so this must run
    // first.
    toDarkToolbarAnim = ValueAnimator.ofObject(new ArgbEvaluator(), transparent, toolbar_dark_color);
    toTransparentToolbarAnim = ValueAnimator.ofObject(new ArgbEvaluator(), toolbar_dark_color, transparent);
    final View decorView = getWindow().getDecorView();
    final ViewGroup rootView = (ViewGroup) decorView.findViewById(android.R.id.content);
    final Drawable windowBackground = decorView.getBackground();
    if (mBlurToolbar != null) {
      // The blur samples the content root and draws the window background behind it, at radius 8.
      mBlurToolbar.setupWith(rootView)
        .windowBackground(windowBackground)
        .blurAlgorithm(new RenderScriptBlur(this, true))
        .blurRadius(8);
      // Blur starts off to match the initial transparent toolbar; setDarkToolbar turns it on.
      mBlurToolbar.setBlurEnabled(false);
    }
  }

  @Override
  public void onScrollChange(int scrollY) {
    if (mToolbar != null) {
      // With the default offset of 8, any scrollY past the pixel size of 8 dp selects the dark
      // state, anything at or below selects transparent.
      if (scrollY > Util.convertDpToPixel(scrollOffset, getApplicationContext())) {
        // The cast relies on the toolbar background being a ColorDrawable, which
        // setBackgroundColor from the animators keeps true.
        final ColorDrawable buttonColor = (ColorDrawable) mToolbar.getBackground();
        // Skipping when the animator is running or the color already matches avoids restarting the
        // fade on every scroll event.
        if (!toDarkToolbarAnim.isRunning() && buttonColor.getColor() != ContextCompat.getColor(getApplicationContext(), R.color.toolbar_color_dark)) {
          setDarkToolbar();
        }
      } else {
        final ColorDrawable buttonColor = (ColorDrawable) mToolbar.getBackground();
        if (!toTransparentToolbarAnim.isRunning() && buttonColor.getColor() != ContextCompat.getColor(getApplicationContext(), android.R.color.transparent)) {
          setTransparentToolbar();
        }
      }
    }
  }

  public void setDarkToolbar() {
    if (mBlurToolbar != null && mToolbar != null) {
      mBlurToolbar.setBlurEnabled(true);
      mBlurToolbar.setBlurAutoUpdate(true);
      mBlurToolbar.setOverlayColor(ContextCompat.getColor(getApplicationContext(), R.color.toolbar_color_dark));
      // Old listeners are removed first so repeated calls do not stack several listeners on the
      // same animator.
      toDarkToolbarAnim.removeAllUpdateListeners();
      // Each frame writes the interpolated ARGB value straight into the toolbar background.
      toDarkToolbarAnim.addUpdateListener(animator -> mToolbar.setBackgroundColor((Integer) animator.getAnimatedValue()));
      toDarkToolbarAnim.setDuration(200);
      toDarkToolbarAnim.setStartDelay(0);
      toDarkToolbarAnim.start();
    }
  }

  public void setDarkStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary_transparent));
    }
  }

  public void setTransparentToolbar() {
    if (mBlurToolbar != null && mToolbar != null) {
      mBlurToolbar.setBlurEnabled(false);
      mBlurToolbar.setOverlayColor(ContextCompat.getColor(getApplicationContext(), android.R.color.transparent));
      toTransparentToolbarAnim.removeAllUpdateListeners();
      toTransparentToolbarAnim.addUpdateListener(animator -> mToolbar.setBackgroundColor((Integer) animator.getAnimatedValue()));
      toTransparentToolbarAnim.setDuration(200);
      toTransparentToolbarAnim.setStartDelay(0);
      toTransparentToolbarAnim.start();
    }
  }

  public void setTransparentStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), android.R.color.transparent));
    }
  }

  public float getScrollOffset() {
    return scrollOffset;
  }

  /**
   * The value is in dp; onScrollChange converts it before comparing with scrollY.
   */
  public void setScrollOffset(float scrollOffset) {
    this.scrollOffset = scrollOffset;
  }

  public void updateBlur() {
    if (mBlurToolbar != null) mBlurToolbar.updateBlur();
  }

  public void initFullScreenActivity() {
    // Lets the layout extend behind the status bar while keeping insets stable when system bars
    // change.
    getWindow()
      .getDecorView()
      .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
  }

  public void showLoading() {
    if (!showLoading) {
      ModalUtils.showLoadingSpinner(getSupportFragmentManager(), false);
      showLoading = true;
    }
  }

  public void showLoading(boolean cancelable) {
    if (!showLoading) {
      ModalUtils.showLoadingSpinner(getSupportFragmentManager(), cancelable);
      showLoading = true;
    }
  }

  public void hideLoading() {
    // The flag is reset before hiding so a later showLoading from any activity can show the
    // spinner again.
    showLoading = false;
    ModalUtils.hideLoadingSpinner(getSupportFragmentManager());
  }

  public void showError(String errorMessage) {
    ModalUtils.showErrorModal(getSupportFragmentManager(), errorMessage);
  }

  private boolean isShowOfflineScreen(ActivityManager.RunningTaskInfo runningTaskInfo) {
    // True when the top activity of the task is OfflineActivity, compared by class name.
    return runningTaskInfo.topActivity.getClassName().equals(OfflineActivity.class.getCanonicalName());
  }

  public ApplicationComponent getApplicationComponent() {
    return ((GamebattlesApp) getApplication()).getApplicationComponent();
  }

  @Override
  public void onConnectionChange(ConnectivityEvent event) {
    ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
    // Only the top task is needed, since its top activity tells whether the offline screen is
    // already showing.
    List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
    // Any state other than connected (value 1) schedules the offline screen
    if (event.getState().getValue() != 1) {
      if (!isShowOfflineScreen(taskInfo.get(0))) {
        // The switch is delayed 3500 ms, and showOfflineScreen checks the connection again, so a
        // drop that recovers within that time does nothing.
        Handler handler = new Handler();
        handler.postDelayed(this::showOfflineScreen, 3500);
      }
    } else if (isShowOfflineScreen(taskInfo.get(0))) {
      // Once the connection returns while the offline screen is on top, the app restarts through
      // SplashActivity with the stack cleared.
      ActivityUtils.startNewActivityAndClearStack(BaseActivity.this, SplashActivity.class);
    }
  }

  final void showOfflineScreen() {
    // Re-checks the connection at fire time and replaces the whole stack with OfflineActivity only
    // if it is still down.
    if (!ConnectionBuddy.getInstance().hasNetworkConnection()) ActivityUtils.startNewActivityAndClearStack(this, OfflineActivity.class);
  }
}
