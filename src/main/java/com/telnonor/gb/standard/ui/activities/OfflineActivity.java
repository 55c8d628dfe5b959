package com.telnonor.gb.standard.ui.activities;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.util.ActivityUtils;
import com.zplesac.connectionbuddy.ConnectionBuddy;

/**
 * Shown while there is no connection. BaseActivity restarts the app from the splash screen when
 * the connection returns; "try again" does the same on request.
 */
public class OfflineActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.try_again)
    void onClickTryAgain() {
        // Still offline: the screen stays.
        if (ConnectionBuddy.getInstance().hasNetworkConnection()) {
            ActivityUtils.startNewActivityAndClearStack(this, SplashActivity.class);
        }
    }
}
