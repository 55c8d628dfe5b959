package com.telnonor.gb.standard.network.profile;

import android.content.Context;

import com.telnonor.gb.standard.network.RetrofitBuilder;
import com.telnonor.gb.standard.util.prefs.ProfilePrefs;

import javax.inject.Inject;

/**
 * Client of the profile service; the host comes from the app config (ProfilePrefs).
 */
public class ProfileRestClient {

    private ProfileApiService service;

    @Inject
    public ProfileRestClient(Context context) {
        service = RetrofitBuilder.build(ProfilePrefs.getHost(context)).create(ProfileApiService.class);
    }

    public ProfileApiService getService() {
        return service;
    }
}
