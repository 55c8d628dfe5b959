package com.telnonor.gb.standard.ui.activities;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.util.ActivityUtils;

/**
 * Shown when the installed version is below the minimum the app config asks for. Its only action
 * opens the app's store page.
 */
public class InfoUpdateActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_update);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_play_store)
    void onClickPlayStoreBtn() {
        ActivityUtils.startActionViewIntent("market://details?id=" + getPackageName(), this);
    }
}
