/*
 * Lets the signed-in user edit the about-me text and eight social network handles, using a
 * presenter to load and save them. onCreate binds the views, injects the presenter through Dagger,
 * attaches this activity as its view and asks for the profile whose id is stored in AuthPrefs. The
 * presenter answers through onProfileData(), which fills the form and keeps the returned
 * ProfileConfiguration. saveInformation() writes the edited text back into that same configuration
 * object, gathers one NetworkAccount per non-blank handle and sends both in one update request.
 * Success comes back as onProfileDataUpdated(), and showLoading()/hideLoading() switch between the
 * progress bar and the form.
 */
package com.telnonor.gb.standard.ui.activities;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.DaggerProfileDataComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ProfileDataModule;
import com.telnonor.gb.standard.di.modules.ProfileModule;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ProfileDataPresenter;
import com.telnonor.gb.standard.mvp.view.ProfileDataView;
import com.telnonor.gb.standard.network.model.profile_data.NetworkAccount;
import com.telnonor.gb.standard.network.model.profile_data.ProfileConfiguration;
import com.telnonor.gb.standard.network.model.profile_data.ProfileResponse;
import com.telnonor.gb.standard.network.model.profile_data.UpdateProfileRequest;
import com.telnonor.gb.standard.network.model.profile_data.achievements.Award;
import com.telnonor.gb.standard.ui.custom.scroll.adapters.NestedScrollViewAdapter;
import com.telnonor.gb.standard.ui.widgets.GamebattlesProgressDialog;
import com.telnonor.gb.standard.ui.widgets.SuccessSnickers;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class EditProfileActivity extends BaseActivity implements ProfileDataView {

    /**
     * These names are used three ways: as the network labels on the NetworkAccount objects sent in
     * saveInformation(), as the keys of mFieldMap, and as the strings that incoming network names
     * are matched against in initUi().
     */
    private static String FACEBOOK = "Facebook";
    private static String SKYPE = "Skype";
    private static String INSTAGRAM = "Instagram";
    private static String YOUTUBE = "YouTube";
    private static String AIM = "AIM";
    private static String TUMBLR = "Tumblr";
    private static String VINE = "Vine";
    private static String EMAIL = "Email";

    @BindView(R.id.progress_bar) GamebattlesProgressDialog mProgressBar;
    @BindView(R.id.activity_edit_profile) RelativeLayout mRoot;
    @BindView(R.id.toolbar_username) TextView mToolbarUsername;
    @BindView(R.id.edit_account_save) TextView mToolbarSave;

    @BindView(R.id.about_me_label) TextView mAboutMeLabel;
    @BindView(R.id.about_me) EditText mAboutMe;

    @BindView(R.id.facebook_social_name) EditText mFacebook;
    @BindView(R.id.skype_social_name) EditText mSkype;
    @BindView(R.id.instagram_social_name) EditText mInstagram;
    @BindView(R.id.youtube_social_name) EditText mYouTube;
    @BindView(R.id.aim_social_name) EditText mAim;
    @BindView(R.id.tumblr_social_name) EditText mTumblr;
    @BindView(R.id.vine_social_name) EditText mVine;
    @BindView(R.id.email_social_name) EditText mEmail;

    @BindView(R.id.scroll_view) NestedScrollView mScrollView;

    private ProfileConfiguration profileConfiguration;
    /**
     * Fixes the order in which initUi() walks the networks. It is filled in initUi(), not here or
     * in onCreate.
     */
    private List<String> mNetworks;

    /**
     * Maps each network name constant to the EditText that shows its handle. It is filled in
     * initUi().
     */
    private HashMap<String, EditText> mFieldMap;

    /**
     * Set by initDagger(), which must run before onCreate calls attachView() and getProfileData().
     */
    @Inject ProfileDataPresenter mPresenter;
    
    /**
     * profileConfiguration is assigned only in initUi(), so nothing is sent until the profile has
     * loaded.
     */
    @OnClick(R.id.edit_account_save)
    void saveInformation() {
        if (profileConfiguration == null) {
            return;
        }
        // The edited text goes into the configuration object that was loaded, so the request
        // carries that object's other values as they were loaded.
        profileConfiguration.setAboutMe(mAboutMe.getText().toString());
        // A new list is built on each save, in the fixed order Facebook to Email. A handle cleared
        // to blank is left out of the request rather than sent empty.
        List<NetworkAccount> networkAccountList = new ArrayList<NetworkAccount>();
        if (!isEmpty(mFacebook.getText().toString())) {
            networkAccountList.add(new NetworkAccount(mFacebook.getText().toString(), FACEBOOK));
        }
        if (!isEmpty(mSkype.getText().toString())) {
            networkAccountList.add(new NetworkAccount(mSkype.getText().toString(), SKYPE));
        }
        if (!isEmpty(mInstagram.getText().toString())) {
            networkAccountList.add(new NetworkAccount(mInstagram.getText().toString(), INSTAGRAM));
        }
        if (!isEmpty(mYouTube.getText().toString())) {
            networkAccountList.add(new NetworkAccount(mYouTube.getText().toString(), YOUTUBE));
        }
        if (!isEmpty(mAim.getText().toString())) {
            networkAccountList.add(new NetworkAccount(mAim.getText().toString(), AIM));
        }
        if (!isEmpty(mTumblr.getText().toString())) {
            networkAccountList.add(new NetworkAccount(mTumblr.getText().toString(), TUMBLR));
        }
        if (!isEmpty(mVine.getText().toString())) {
            networkAccountList.add(new NetworkAccount(mVine.getText().toString(), VINE));
        }
        if (!isEmpty(mEmail.getText().toString())) {
            networkAccountList.add(new NetworkAccount(mEmail.getText().toString(), EMAIL));
        }
        mPresenter.updateProfileData(new UpdateProfileRequest(profileConfiguration, networkAccountList));
    }

    /**
     * Counts a string as empty when it is zero length or only whitespace: "" and "  " give true, "
     * a " gives false. matches() requires the whole string to fit the pattern, and a null argument
     * would throw.
     */
    public boolean isEmpty(String str) {
        return str.matches("\\s*");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView, because it looks the views up in the
        // inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        ButterKnife.bind(this);
        // The map and list are created before the presenter is attached, so they exist before any
        // callback can reach initUi().
        mFieldMap = new HashMap<>();
        mNetworks = new ArrayList<>();
        // Injection comes before attachView() and getProfileData(), since both use mPresenter.
        initDagger();
        initToolbar();
        mPresenter.attachView(this);
        // Long.parseLong throws NumberFormatException if the stored id is null or not a decimal
        // number, so this screen depends on an id having been saved at login.
        String mlgId = AuthPrefs.getMlgId(getApplicationContext());
        long id = Long.parseLong(mlgId);
        mPresenter.getProfileData(id);
        mScrollView.setOnScrollChangeListener(new NestedScrollViewAdapter(this));
    }

    private void initToolbar() {
        setSupportActionBar(mToolbar);
        showBackArrow();
        hideToolbarTitle();
        initBlurredToolbar();
        // mToolbarText may be null here, so its title is set only when the view exists.
        if (mToolbarText != null) {
            mToolbarText.setText(getString(R.string.edit_profile_info));
        }
        mToolbarUsername.setText(AuthPrefs.getMlgLogin(getApplicationContext()));
    }

    private void initDagger() {
        // Every module is given the application context rather than the activity, so nothing built
        // here holds a reference to this screen.
        DaggerProfileDataComponent.builder()
                                .profileModule(new ProfileModule(getApplicationContext()))
                                .contextModule(new ContextModule(getApplicationContext()))
                                .profileDataModule(new ProfileDataModule())
                                .build()
                                .inject(this);
    }
    private void initUi(ProfileResponse response) {
        // Once this is set, saveInformation() no longer returns early.
        profileConfiguration = response.getProfileConfiguration();
        mFieldMap.put(FACEBOOK, mFacebook);
        mFieldMap.put(SKYPE, mSkype);
        mFieldMap.put(INSTAGRAM, mInstagram);
        mFieldMap.put(YOUTUBE, mYouTube);
        mFieldMap.put(AIM, mAim);
        mFieldMap.put(TUMBLR, mTumblr);
        mFieldMap.put(VINE, mVine);
        mFieldMap.put(EMAIL, mEmail);
        mNetworks.add(FACEBOOK);
        mNetworks.add(SKYPE);
        mNetworks.add(INSTAGRAM);
        mNetworks.add(YOUTUBE);
        mNetworks.add(AIM);
        mNetworks.add(TUMBLR);
        mNetworks.add(VINE);
        mNetworks.add(EMAIL);
        // For each network in order, every account in the response is tested. A match is when the
        // lowercased constant contains the lowercased incoming name, so an account named "youtube"
        // or "YouTube" fills mYouTube. If two accounts match one field, the later one in the
        // response wins, and an account that matches no field is ignored.
        for(int i = 0; i < mNetworks.size(); i++) {
            for(int j = 0; j < response.getNetworkAccounts().size(); j++) {
                if(mNetworks.get(i).toLowerCase().contains(response.getNetworkAccounts().get(j).getNetworkName().toLowerCase())) {
                    mFieldMap.get(mNetworks.get(i)).setText(response.getNetworkAccounts().get(j).getAccount());
                }
            }
        }
        // The about-me text is read from the response's configuration, which is the same object
        // stored in profileConfiguration.
        mAboutMe.setText(response.getProfileConfiguration().getAboutMe());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView() call in onCreate.
        mPresenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home button enabled by showBackArrow() acts like the system back button, and the
            // event is still passed on to super.
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onProfileData(ProfileResponse response) {
        initUi(response);
    }

    @Override
    public void onGetAchievements(List<Award> awardList) {

    }

    @Override
    public void onProfileDataUpdated() {
        buildSuccessSnickers(getString(R.string.information_saved_successfully)).show();
    }

    @Override
    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
        // The form is hidden while a request runs, and hideLoading() reverses both visibility
        // changes.
        mScrollView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
        mScrollView.setVisibility(View.VISIBLE);
    }

    private SuccessSnickers buildSuccessSnickers(String text) {
        // The snackbar is built with the application context and attached to mRoot, the root view
        // of the layout.
        return new SuccessSnickers.Builder(getApplicationContext(), mRoot)
                .icon(R.drawable.snackbar_success_icon)
                .text(text)
                .build();
    }
}
