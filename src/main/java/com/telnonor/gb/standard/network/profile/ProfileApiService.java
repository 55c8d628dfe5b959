/*
 * Retrofit interface for the profile-data endpoints: read a profile, read its achievements and
 * update it. Every path is relative, with no leading slash, so each resolves against the base
 * URL's own path. Each method returns an RxJava 1 Observable, which needs an RxJava call adapter
 * on the Retrofit instance.
 */
package com.telnonor.gb.standard.network.profile;

import com.telnonor.gb.standard.network.model.profile_data.ProfileResponseWrapper;
import com.telnonor.gb.standard.network.model.profile_data.UpdateProfileRequest;
import com.telnonor.gb.standard.network.model.profile_data.achievements.AchievementsResponseBodyWrapper;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

public interface ProfileApiService {

  /**
   * The profile read sends only the mlgId in the path, with no auth headers, unlike the other two
   * calls.
   */
  @GET("profile-data/{mlgId}")
  Observable<ProfileResponseWrapper> getProfileData(
      @Path("mlgId") long mlgId);

  /**
   * The three header values are sent as given. Retrofit drops any header whose argument is null.
   */
  @GET("profile-data/{mlgId}/achievements")
  Observable<AchievementsResponseBodyWrapper> getAchievements(
      @Path("mlgId") long mlgId,
      @Header("mlg-login") String mlgId_userName,
      @Header("account-token") String accountToken,
      @Header("remember-me") String rememberMe);

  /**
   * A PUT with the same headers as getAchievements. UpdateProfileRequest is serialized as the JSON
   * body.
   */
  @PUT("profile-data/{mlgId}")
  Observable<ProfileResponseWrapper> updateProfile(
      @Path("mlgId") long mlgId,
      @Header("mlg-login") String mlgId_userName,
      @Header("account-token") String accountToken,
      @Header("remember-me") String rememberMe,
      @Body UpdateProfileRequest updateProfileRequest);
}
