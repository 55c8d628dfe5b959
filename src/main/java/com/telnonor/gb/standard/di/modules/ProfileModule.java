/*
 * Supplies the profile network layer: a ProfileRestClient built from the stored Context, and the
 * ProfileApiService read from that client.
 */
package com.telnonor.gb.standard.di.modules;

import android.content.Context;

import com.telnonor.gb.standard.network.profile.ProfileApiService;
import com.telnonor.gb.standard.network.profile.ProfileRestClient;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfileModule {

    private Context context;

    public ProfileModule(Context context) {
        this.context = context;
    }

    @Provides
    ProfileApiService provideService(ProfileRestClient restClient) {
        return restClient.getService();
    }

    /**
     * There is no scope annotation, so each request for the client builds a new ProfileRestClient.
     */
    @Provides
    ProfileRestClient provideRestClient() {
        return new ProfileRestClient(this.context);
    }

}
