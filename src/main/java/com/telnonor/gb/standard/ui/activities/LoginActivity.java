/*
 * Login screen that signs in with email and password or through Facebook, then routes the user by
 * account status. onCreate binds views, injects three presenters through Dagger, attaches itself
 * to each as their view and registers with EventBus; onDestroy undoes each of these steps. Both
 * login paths end in a success callback that requests the account status. onGetStatusSuccess then
 * either clears stored auth and shows an activation error, or logs a Mixpanel event and opens the
 * next screen. A combined text-change stream enables the login button only while both fields are
 * non-empty.
 */
package com.telnonor.gb.standard.ui.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.Html;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.DaggerLoginComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.LoginModule;
import com.telnonor.gb.standard.di.modules.SsoModule;
import com.telnonor.gb.standard.di.modules.UserStatusModule;
import com.telnonor.gb.standard.eventbus.ResetPasswordEvent;
import com.telnonor.gb.standard.mvp.presenter.interfaces.FacebookPresenter;
import com.telnonor.gb.standard.mvp.presenter.interfaces.LoginPresenter;
import com.telnonor.gb.standard.mvp.presenter.interfaces.UserStatusPresenter;
import com.telnonor.gb.standard.mvp.view.FacebookView;
import com.telnonor.gb.standard.mvp.view.LoginView;
import com.telnonor.gb.standard.mvp.view.UserStatusView;
import com.telnonor.gb.standard.network.model.account_status.AccountStatus;
import com.telnonor.gb.standard.network.model.sso.LoginResponse;
import com.telnonor.gb.standard.ui.custom.scroll.adapters.NestedScrollViewAdapter;
import com.telnonor.gb.standard.ui.modals.ForgotPasswordModal;
import com.telnonor.gb.standard.ui.widgets.GamebattlesCheckBox;
import com.telnonor.gb.standard.ui.widgets.SuccessSnickers;
import com.telnonor.gb.standard.util.ActivityUtils;
import com.telnonor.gb.standard.util.ModalUtils;
import com.telnonor.gb.standard.util.Util;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;
import com.telnonor.gb.standard.util.prefs.FacebookPrefs;
import com.telnonor.gb.standard.util.prefs.MixpanelPrefs;

import java.util.Arrays;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

import timber.log.Timber;

public class LoginActivity extends BaseActivity implements LoginView, FacebookView, UserStatusView {

	/**
	 * Subscription for the combined email and password check. It is created at the end of
	 * onCreate, and onDestroy unsubscribes it without a null check.
	 */
	private Subscription _subscription = null;
	/**
	 * Both change streams skip the value RxTextView emits on subscribe. Because combineLatest
	 * waits for both sources, the button state is first evaluated only after each field has been
	 * edited at least once.
	 */
	private Observable<CharSequence> _emailChangeObservable;
	private Observable<CharSequence> _passwordChangeObservable;

	@Inject LoginPresenter mLoginPresenter;
	@Inject FacebookPresenter mFacebookPresenter;
	@Inject UserStatusPresenter mUserStatusPresenter;

	/**
	 * Guards showLoading so repeated calls while the spinner is up do not show another one;
	 * hideLoading resets it.
	 */
	private boolean isLoadingShowing = false;

	@BindView(R.id.gb_checkbox)
	GamebattlesCheckBox mGbCheckbox;

	@BindView(R.id.et_password)
	EditText mPassword;

	@BindView(R.id.et_email)
	EditText mEmail;

	@BindView(R.id.btn_login)
	Button mLoginBtn;

	@BindView(R.id.root)
	RelativeLayout mRoot;

	@BindView(R.id.sign_up_text)
	TextView mSignUpText;

	@BindView(R.id.scroll_view)
	NestedScrollView mScrollView;

	/**
	 * Facebook callback manager, replaced on each Facebook button click. It stays null until the
	 * first click, which onActivityResult checks.
	 */
	private CallbackManager manager;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		// Views must be bound and presenters injected before the presenters are attached, or
		// attachView would be called on null fields.
		ButterKnife.bind(this);
		initDagger();
		mLoginPresenter.attachView(this);
		mFacebookPresenter.attachView(this);
		mUserStatusPresenter.attachView(this);
		// Registration lets onEvent receive ResetPasswordEvent posts; onDestroy unregisters.
		EventBus.getDefault().register(this);

		// Starting unchecked with the masking transformation keeps the password hidden, matching
		// the listener's unchecked branch.
		mGbCheckbox.setChecked(false);
		mPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

		initSignUpText();

		setSupportActionBar(mToolbar);
		showBackArrow();
		hideToolbarTitle();

		initBlurredToolbar();

		mScrollView.setOnScrollChangeListener(new NestedScrollViewAdapter(this));

		// Checked shows the password as plain text and unchecked masks it. Changing the
		// transformation can move the cursor, so both branches put the selection back at the end
		// of the text.
		mGbCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {

			if (isChecked) {
				mPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				mPassword.setSelection(mPassword.getText().length());
			}
			else {
				mPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
				mPassword.setSelection(mPassword.getText().length());
			}
		});

		// On change observables to check if login button is valid
		_emailChangeObservable = RxTextView.textChanges(mEmail).skip(1);
		_passwordChangeObservable = RxTextView.textChanges(mPassword).skip(1);
		// Must run after both observables are assigned, because combineLatest reads them
		// immediately.
		_combineLatestEvents();
	}

	private void initDagger() {
		// Builds a component from the application component plus new module instances, then fills
		// the three @Inject presenter fields. The context and SSO modules receive the application
		// context, not the activity.
		DaggerLoginComponent
				.builder()
				.applicationComponent(getApplicationComponent())
				.userStatusModule(new UserStatusModule())
				.contextModule(new ContextModule(getApplicationContext()))
				.loginModule(new LoginModule())
				.ssoModule(new SsoModule(getApplicationContext()))
				.build()
				.inject(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.help_menu, menu);

		return super.onCreateOptionsMenu(menu);
	}

	@Override public boolean onOptionsItemSelected(MenuItem item) {
		// Help opens SupportActivity with extra "support" set to "account_support", and the
		// toolbar home arrow acts like Back. Both cases still fall through to the superclass,
		// whose result is returned.
		if (item.getItemId() == R.id.help) {
			Intent intent = new Intent(this, SupportActivity.class);
			intent.putExtra("support", "account_support");
			startActivity(intent);
		}
		else if (item.getItemId() == android.R.id.home) {
			onBackPressed();
		}

		return super.onOptionsItemSelected(item);
	}

	private void initSignUpText() {
		Spanned result;
		// The single-argument Html.fromHtml is deprecated from API 24 (N), so the flag overload is
		// used there; FROM_HTML_MODE_LEGACY keeps the old parsing.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			result = Html.fromHtml(getString(R.string.does_not_have_acc_signup_text),
					Html.FROM_HTML_MODE_LEGACY);
		} else {
			result = Html.fromHtml(getString(R.string.does_not_have_acc_signup_text));
		}
		mSignUpText.setText(result);
	}

	@OnClick(R.id.btn_log_in_fb)
	void onClickLoginFacebook() {
		// The app id is set from stored preferences before the login starts, and the callback is
		// registered on the new manager. The result reaches that callback only through
		// onActivityResult below.
		manager = CallbackManager.Factory.create();

		FacebookSdk.setApplicationId(FacebookPrefs.getAppId(getApplicationContext()));
		LoginManager.getInstance()
				.logInWithReadPermissions(this, Arrays.asList("public_profile", "email", "user_birthday"));
		LoginManager.getInstance().registerCallback(manager, new FacebookCallback<LoginResult>() {
			@Override
			public void onSuccess(LoginResult loginResult) {
				mFacebookPresenter.loginWithFacebook(loginResult);
			}

			@Override
			public void onCancel() {
				// Cancelling only logs. An error shows the SDK message in an error modal and logs
				// it.
				Timber.i("Facebook login cancelled.");
			}

			@Override public void onError(FacebookException error) {
				ModalUtils.showErrorModal(getSupportFragmentManager(), error.getMessage());
				Timber.e(error.getMessage());
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Results with resultCode 0 (Activity.RESULT_CANCELED) or with no data are not forwarded.
		// manager is also null until the Facebook button has been clicked once.
		if (resultCode != 0 && data != null) {
			if (manager != null) manager.onActivityResult(requestCode, resultCode, data);
		}
	}

	@OnClick(R.id.btn_sign_up)
	void onClickSignUp() {
		Intent intent = new Intent(this, SignUpActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.tv_forgot)
	void onClickForgot() {
		ForgotPasswordModal forgotPasswordModal = ForgotPasswordModal.newInstance();
		forgotPasswordModal.show(getSupportFragmentManager(), "forgot_password_modal");
	}

	@OnClick(R.id.btn_login)
	void onClickLogIn() {
		// Sends the field text exactly as typed, with no trimming or format check.
		mLoginPresenter.login(
				mEmail.getText().toString(),
				mPassword.getText().toString()
		);
	}

	private void _combineLatestEvents() {
		// Emits true only when both the latest email and the latest password have at least one
		// character. For example, email "a" with an empty password gives false, so the button is
		// disabled.
		_subscription =
				Observable.combineLatest(_emailChangeObservable, _passwordChangeObservable,
						(newEmail, newPassword) -> {

							boolean emailValid = false;
							boolean passwordValid = false;

							if (newPassword.length() > 0)
								passwordValid = true;

							if (newEmail.length() > 0)
								emailValid = true;


							return passwordValid && emailValid;

						}).subscribe(new Observer<Boolean>() {
					@Override
					public void onCompleted() {
						Timber.d("completed");
					}

					@Override public void onError(Throwable e) {
						Timber.e(e, "there was an error");
					}

					@Override
					public void onNext(Boolean formValid) {

						if (formValid)
							Util.enableButton(getApplicationContext(), mLoginBtn);
						else
							Util.disableButton(getApplicationContext(), mLoginBtn);
					}
				});
	}

	@Override protected void onDestroy() {
		super.onDestroy();

		// Unsubscribing removes the RxTextView listeners on both fields. The detach and unregister
		// calls undo each attach and register made in onCreate.
		_subscription.unsubscribe();
		mLoginPresenter.detachView();
		mFacebookPresenter.detachView();
		mUserStatusPresenter.detachView();
		EventBus.getDefault().unregister(this);
	}
	@Override public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	@Override
	public void onLoginSuccess(LoginResponse loginResponse) {
		// Password login and Facebook login take the same next step: fetching the account status,
		// which arrives in onGetStatusSuccess.
		mUserStatusPresenter.getUserStatus();
	}

	@Override public void showLoading() {
		if (!isLoadingShowing) {
			ModalUtils.showLoadingSpinner(getSupportFragmentManager(), false);
			isLoadingShowing = true;
		}
	}

	@Override public void hideLoading() {
		// Hiding is always requested and the flag reset, even if no spinner was shown.
		ModalUtils.hideLoadingSpinner(getSupportFragmentManager());
		isLoadingShowing = false;
	}

	@Override public void onFacebookLoginSuccess(LoginResponse loginResponse) {
		mUserStatusPresenter.getUserStatus();
	}

	@Override public void onFaceBookLoginUnSuccess(Bundle bundle) {
		// When Facebook login does not produce an account, sign-up opens with the email and
		// birthday from the bundle. A missing key gives a null extra.
		Intent intent = new Intent(this, SignUpActivity.class);
		intent.putExtra("email", bundle.getString("email"));
		intent.putExtra("birthday", bundle.getString("birthday"));
		startActivity(intent);
	}

	/**
	 * Delivered on the main thread because it builds and shows a view on mRoot.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(ResetPasswordEvent resetPasswordEvent) {
		buildSuccessSnickers(resetPasswordEvent.getMessage()).show();
	}


	private SuccessSnickers buildSuccessSnickers(String message) {
		return new SuccessSnickers.Builder(getApplicationContext(), mRoot)
				.icon(R.drawable.snackbar_success_icon)
				.text(message)
				.build();
	}

	@Override public void onGetStatusSuccess(AccountStatus accountStatus) {

		// An unactivated account counts as a failed login: the default Realm database and stored
		// auth data are wiped, an activation error is shown, and the user stays on this screen.
		if (!accountStatus.isAccountActivated()) {
			Util.deleteDefaultRealmDB();
			AuthPrefs.clearAuthData(getApplicationContext());
			ModalUtils.showErrorModal(getSupportFragmentManager(),
					getString(R.string.error_activation_msg));
		}
		else {
			sendMixpanelEvent(accountStatus);

			// Activated accounts are tracked first, then sent to security-question setup if that
			// is incomplete, otherwise to the main screen.
			if (!accountStatus.isSecurityQuestionsComplete()) {
				ActivityUtils.startNewActivityAndClearStack(this, AccountSecurityActivity.class);
			}
			else {
				ActivityUtils.startNewActivityAndClearStack(this, MainActivity.class);
			}
		}
	}

	private void sendMixpanelEvent(AccountStatus accountStatus) {
		// Sends an app_login event with a fixed embed_location and the account's mlg id, then
		// flushes so it is sent right away rather than left queued. Any failure, such as a
		// JSONException from put, is only logged.
		MixpanelAPI mixpanel =
				MixpanelAPI.getInstance(this, MixpanelPrefs.getMixpanelToken(getApplicationContext()));
		try {
			JSONObject props = new JSONObject();
			props.put("embed_location", "android-gb-app");
			props.put("mlg_id", accountStatus.getMlgId());
			mixpanel.track("app_login", props);
			mixpanel.flush();
		} catch (Exception e) {
			Timber.tag(LoginActivity.class.getSimpleName()).e(e.getLocalizedMessage());
		}
	}
}
