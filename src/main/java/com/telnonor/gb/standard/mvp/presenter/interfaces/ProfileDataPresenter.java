/*
 * Contract for ProfileDataView: profile data is fetched by a header id, updated from an
 * UpdateProfileRequest, and achievements are fetched by a separate long id.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.ProfileDataView;
import com.telnonor.gb.standard.network.model.profile_data.UpdateProfileRequest;

public interface ProfileDataPresenter extends BasePresenter<ProfileDataView> {

    void getProfileData(long headerId);

    void updateProfileData(UpdateProfileRequest payload);

    void getAchievements(long id);
}
