/*
 * View callbacks for profile data: the profile response, an update notice that carries no data,
 * and the list of achievement awards.
 */
package com.telnonor.gb.standard.mvp.view;

import com.telnonor.gb.standard.network.model.profile_data.ProfileResponse;
import com.telnonor.gb.standard.network.model.profile_data.achievements.Award;

import java.util.List;

public interface ProfileDataView extends BaseView {

    void onProfileData(ProfileResponse response);

    void onProfileDataUpdated();

    void onGetAchievements(List<Award> response);
}
