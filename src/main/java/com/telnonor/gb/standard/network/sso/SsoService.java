/*
 * Retrofit interface for account endpoints: login, sign-up, availability checks, network link and
 * unlink, account updates, lookups and password reset. Every path starts with a slash, so Retrofit
 * resolves it from the host root and ignores any path in the base URL. Authenticated calls pass
 * the token and remember-me values as headers. All methods but refreshToken return RxJava 1
 * Observables, which send nothing until subscribed.
 */
package com.telnonor.gb.standard.network.sso;

import com.telnonor.gb.standard.network.model.ResponseWrapper;
import com.telnonor.gb.standard.network.model.account_availability.AccountAvailabilityRequest;
import com.telnonor.gb.standard.network.model.account_availability.AccountAvailabilityResponse;
import com.telnonor.gb.standard.network.model.account_information.AccountInformationRequestWrapper;
import com.telnonor.gb.standard.network.model.account_information.AccountInformationResponseWrapper;
import com.telnonor.gb.standard.network.model.account_security.AccountSecurityRequest;
import com.telnonor.gb.standard.network.model.account_security.AccountSecurityResponse;
import com.telnonor.gb.standard.network.model.account_security.SecurityQuestionsWrapper;
import com.telnonor.gb.standard.network.model.account_status.AccountStatus;
import com.telnonor.gb.standard.network.model.countries.CountryResponseWrapper;
import com.telnonor.gb.standard.network.model.countries.TimezoneResponseWrapper;
import com.telnonor.gb.standard.network.model.linked_accounts.CustomLinkAccountResponse;
import com.telnonor.gb.standard.network.model.linked_accounts.UnlinkAccountResponseWrapper;
import com.telnonor.gb.standard.network.model.reset_password.ResetPasswordRequest;
import com.telnonor.gb.standard.network.model.reset_password.ResetPasswordResponse;
import com.telnonor.gb.standard.network.model.sso.FacebookLoginRequest;
import com.telnonor.gb.standard.network.model.sso.LoginRequest;
import com.telnonor.gb.standard.network.model.sso.LoginResponse;
import com.telnonor.gb.standard.network.model.sso.RefreshTokenRequest;
import com.telnonor.gb.standard.network.model.sso.SignUpRequest;
import com.telnonor.gb.standard.network.model.sso.SignUpResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface SsoService {

  /**
   * Credentials travel only in the JSON body, and no auth headers are sent.
   */
  @POST("/api/v1/mobile/account/login/")
  Observable<LoginResponse> login(
      @Body LoginRequest loginRequest);

  /**
   * Same endpoint as login. Only the body type differs, so the server can tell the two apart only
   * by the JSON fields sent.
   */
  @POST("/api/v1/mobile/account/login/")
  Observable<LoginResponse> facebookLogin(
      @Body FacebookLoginRequest facebookLoginRequest
  );

  /**
   * Account creation takes no headers, and all sign-up data goes in SignUpRequest.
   */
  @POST("/api/v1/mobile/account/create/")
  Observable<SignUpResponse> signUp(
      @Body SignUpRequest signUpRequest);

  /**
   * Same endpoint and body type as checkEmailAvailability. Which value gets checked depends only
   * on the fields the caller sets in the request.
   */
  @POST("/api/v1/mobile/account/exists")
  Observable<AccountAvailabilityResponse> checkUsernameAvailability(
      @Body AccountAvailabilityRequest accountAvailabilityRequest);

  @POST("/api/v1/mobile/account/exists")
  Observable<AccountAvailabilityResponse> checkEmailAvailability(
      @Body AccountAvailabilityRequest accountAvailabilityRequest);

  /**
   * Unlinking is a GET keyed by the network short name in the path. The token and remember-me
   * headers identify the user.
   */
  @GET("/api/mobile/v1/unlink/{networkShortName}")
  Observable<UnlinkAccountResponseWrapper> unlinkNetwork(
      @Header("account-token") String accountToken,
      @Header("remember-me") String rememberMe,
      @Path("networkShortName") String networkShortName
  );

  /**
   * Retrofit URL-encodes gamertag into the query string and leaves the parameter out when it is
   * null.
   */
  @GET("/api/mobile/v1/link/{networkShortName}")
  Observable<CustomLinkAccountResponse> customLinkNetwork(
      @Header("account-token") String accountToken,
      @Header("remember-me") String rememberMe,
      @Path("networkShortName") String networkShortName,
      @Query("gamertag") String gamertag
  );

  /**
   * Shares the update_account PATCH endpoint with patchAccountInformation, sending security data
   * as its body.
   */
  @PATCH("/api/public/v1/update_account")
  Observable<AccountSecurityResponse> addAccountSecurity(
      @Header("account-token") String accountToken,
      @Header("remember-me") String rememberMe,
      @Body AccountSecurityRequest accountSecurityRequest
  );

  /**
   * The header parameters run in the opposite order to addAccountSecurity, with remember-me first.
   * Both are Strings, so swapped arguments still compile and would send the wrong values.
   */
  @PATCH("/api/public/v1/update_account")
  Observable<ResponseWrapper<AccountStatus>> patchAccountInformation(
      @Header("remember-me") String rememberMe,
      @Header("account-token") String accountToken,
      @Body AccountInformationRequestWrapper accountInformation
  );

  /**
   * Only the account token is sent here, with no remember-me header.
   */
  @GET("/api/public/v1/account")
  Observable<AccountInformationResponseWrapper> getAccountInformation(
      @Header("account-token") String authtoken
  );

  /**
   * A lookup with no parameters and no headers, like getTimezones.
   */
  @GET("/api/public/v1/countries")
  Observable<CountryResponseWrapper> getCountries();

  @GET("/api/public/v1/timezones")
  Observable<TimezoneResponseWrapper> getTimezones();

  /**
   * An unauthenticated POST, with everything the server needs carried in ResetPasswordRequest.
   */
  @POST("/api/public/v1/reset_password")
  Observable<ResetPasswordResponse> resetPassword(
      @Body ResetPasswordRequest requestBody
  );

  /**
   * Both client values are sent as query parameters in the request URL rather than as headers or
   * body.
   */
  @GET("/api/security_questions")
  Observable<SecurityQuestionsWrapper> getSecurityQuestions(
      @Query("client_id") String clientId,
      @Query("client_secret") String clientSecret);

  /**
   * Returns a Call rather than an Observable, so the caller can run it synchronously with
   * execute() or enqueue it, without RxJava. The path lacks the trailing slash that login uses.
   */
  @POST("/api/v1/mobile/account/login")
  Call<LoginResponse> refreshToken(@Body RefreshTokenRequest refreshTokenRequest);
}
