/*
 * Runs the account sign-up screen: it binds the form views, watches the username, email and
 * password fields with debounced RxJava streams, and asks the injected presenter to check username
 * and email availability. The presenter answers through the SignUpView callbacks, which set the
 * two availability flags and re-run the shared validationAllFields check that enables or disables
 * the sign-up button. That check also runs from a combineLatest over all four field streams and
 * from the terms checkbox. The birthday is held in year, month and day fields with a zero-based
 * month, filled by the date picker or an intent extra. All subscriptions live in one
 * CompositeSubscription that onDestroy cancels before detaching the presenter.
 */
package com.telnonor.gb.standard.ui.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.DaggerSignUpComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.SignUpModule;
import com.telnonor.gb.standard.di.modules.SsoModule;
import com.telnonor.gb.standard.mvp.presenter.interfaces.SignUpPresenter;
import com.telnonor.gb.standard.mvp.view.SignUpView;
import com.telnonor.gb.standard.network.model.sso.LoginResponse;
import com.telnonor.gb.standard.network.model.sso.SignUpResponse;
import com.telnonor.gb.standard.ui.custom.scroll.adapters.NestedScrollViewAdapter;
import com.telnonor.gb.standard.ui.modals.ActivateProfileModal;
import com.telnonor.gb.standard.ui.widgets.GBClickableSpan;
import com.telnonor.gb.standard.ui.widgets.GamebattlesCheckBox;
import com.telnonor.gb.standard.util.ActivityUtils;
import com.telnonor.gb.standard.util.ModalUtils;
import com.telnonor.gb.standard.util.Util;
import com.telnonor.gb.standard.util.prefs.MixpanelPrefs;
import com.thefinestartist.finestwebview.FinestWebView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONObject;
import org.threeten.bp.LocalDate;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Implements the date picker callback, the presenter's view interface and the custom checkbox
 * listener. That listener is attached only to the show-password box mGBCheckbox; the terms
 * checkbox gets its own lambda in onCreate.
 */
public class SignUpActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener, SignUpView, GamebattlesCheckBox.OnCheckedChangeListener {

    /**
     * Both phrase constants must appear verbatim in the sentence built by setupBottomText, because
     * their indexOf positions define the span ranges. A missing phrase gives -1, and setSpan would
     * reject that range.
     */
    private static final String TERMS_OF_SERVICE = "Terms of Service";
    private static final String PRIVACY_POLICY = "Privacy Policy";
    /**
     * Fragment tag under which the birthday picker dialog is shown.
     */
    private static final String DATE_PICKER_DIALOG = "Datepickerdialog";
    @BindView(R.id.et_email)
    EditText mEmail;
    @BindView(R.id.et_password)
    EditText mPassword;
    @BindView(R.id.btn_sign_up)
    Button mSignUpBtn;
    @BindView(R.id.tv_date_of_birth)
    TextView mDateOfBirth;
    @BindView(R.id.et_username)
    EditText mUsername;
    @BindView(R.id.iv_date_of_birth_verification)
    ImageView mDateOfBirthVerificationIcon;
    @BindView(R.id.iv_email_verification)
    ImageView mEmailVerificationIcon;
    @BindView(R.id.iv_password_verification)
    ImageView mPasswordVerificationIcon;
    @BindView(R.id.ll_birthday_warning_layout)
    LinearLayout mBirthdayWarningLayout;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.tv_email_warning_text)
    TextView mEmailWarningText;
    @BindView(R.id.tv_username_warning_text)
    TextView mUsernameWarningText;
    @BindView(R.id.gb_checkbox)
    GamebattlesCheckBox mGBCheckbox;
    @BindView(R.id.tv_password_warning_text)
    TextView mPasswordWarningText;
    @BindView(R.id.tv_birthday_warning_text)
    TextView mBirthdayWarningText;
    @BindView(R.id.gb_checkbox_tos)
    GamebattlesCheckBox mTosCheckbox;

    @BindView(R.id.email_progress_bar)
    ProgressBar mEmailProgressBar;

    @BindView(R.id.username_progress_bar)
    ProgressBar mUsernameProgressBar;

    @BindView(R.id.username_verification_icon)
    ImageView mUsernameVerificationIcon;

    @Inject
    SignUpPresenter mPresenter;

    /**
     * Birthday parts with a zero-based month, as the date picker and Calendar use. All three stay
     * 0 until a date is picked or passed in, so any use must first check that the birthday text is
     * non-empty.
     */
    private int year, month, day;
    /**
     * Set true only by the availability callbacks and reset to false on every keystroke in the
     * matching field, so a result never outlives the text it was checked for.
     */
    private boolean emailAvailable = false;
    private boolean usernameAvailable = false;
    /**
     * Recomputes whether the sign-up button is enabled. Its Boolean argument is ignored, so
     * callers pass any value.
     */
    private Action1<Boolean> validationAllFields;

    /**
     * These four streams are used only to trigger validation through combineLatest.
     */
    private Observable<CharSequence> _emailChangeObservable;
    private Observable<CharSequence> _passwordChangeObservable;
    private Observable<CharSequence> _usernameChangeObservable;
    private Observable<CharSequence> _birthdayChangeObservable;

    /**
     * Holds every Rx subscription made here so onDestroy can cancel them together.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        ButterKnife.bind(this);
        setupToolbar();
        setupBottomText();
        mScrollView.setOnScrollChangeListener(new NestedScrollViewAdapter(this));
        mGBCheckbox.setOnCheckedChangeListener(this);
        // Injection must come before attachView, since mPresenter is null until inject runs.
        initDagger();
        mPresenter.attachView(this);
        // The show-password box starts unchecked and the password starts masked, matching the
        // unchecked branch of onCheckedChanged.
        mGBCheckbox.setChecked(false);
        mPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // These subscribe at once, but their debounced output is posted to the main thread, so it
        // reaches the presenter only after onCreate returns, by which time validationAllFields is
        // assigned.
        observeUsernameInput();
        observeEmailInput();
        observePasswordInput();

        // textChanges emits the current text on subscribe, and skip(1) drops that emission. Each
        // stream then emits only on a real edit, so combineLatest stays silent until all four
        // fields have changed at least once.
        _emailChangeObservable = RxTextView.textChanges(mEmail).skip(1);
        _passwordChangeObservable = RxTextView.textChanges(mPassword).skip(1);
        _usernameChangeObservable = RxTextView.textChanges(mUsername).skip(1);
        _birthdayChangeObservable = RxTextView.textChanges(mDateOfBirth).skip(1);

        validationAllFields = result -> {
            // Every condition must hold: non-blank username, valid and available email, birthday
            // at least 13 years back, valid password, available username and ticked terms. The
            // birthday length test comes first so LocalDate.of is never built from the default 0
            // values. month + 1 converts to LocalDate's 1-based month, so month 6 means July.
            if (mUsername.getText().toString().trim().length() > 0 &&
                    (mEmail.getText().toString().length() > 0 &&
                            Util.validateEmail(mEmail.getText().toString())) &&
                    (mDateOfBirth.getText().length() > 0 && Util.getAge(LocalDate.of(year, month + 1, day)) >= 13) &&
                    (mPassword.getText().length() > 0 && Util.validatePassword(mPassword.getText().toString())) &&
                    emailAvailable && usernameAvailable &&
                    mTosCheckbox.isChecked()
                    ) {
                Util.enableButton(getApplicationContext(), mSignUpBtn);
            } else {
                Util.disableButton(getApplicationContext(), mSignUpBtn);
            }
        };

        _combineLatestEvents();

        // Ticking or unticking the terms changes no text stream, so this listener re-runs
        // validation directly.
        mTosCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> validationAllFields.call(true));

        // Optional extras prefill the form. Setting the email text also starts an availability
        // check through observeEmailInput.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.getString("email") != null) {
                mEmail.setText(bundle.getString("email"));
            }
            if (bundle.getString("birthday") != null) {
                // Expects month/day/year order: "7/4/2000" gives year 2000, month 6 (zero-based)
                // and day 4. A value with fewer than three parts, or with non-numeric parts,
                // throws here.
                String[] birthdayArray = bundle.getString("birthday").split("/");
                year = Integer.parseInt(birthdayArray[2]);
                month = Integer.parseInt(birthdayArray[0]) - 1;
                day = Integer.parseInt(birthdayArray[1]);
                insertOrUpdateBirthday(year, month, day);
            }
        }
    }

    /**
     * Uses the toolbar views inherited from BaseActivity. The title text is written only when
     * mToolbarText is present.
     */
    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        hideToolbarTitle();
        showBackArrow();
        initBlurredToolbar();
        if (mToolbarText != null) {
            mToolbarText.setText(getString(R.string.create_an_account));
        }

    }

    private void initDagger() {
        DaggerSignUpComponent.builder()
                .contextModule(new ContextModule(getApplicationContext()))
                .signUpModule(new SignUpModule())
                .ssoModule(new SsoModule(getApplicationContext()))
                .build()
                .inject(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing the menu leaves the toolbar with no option items.
        menu.clear();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The back arrow calls onBackPressed, and the event is still passed to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void observePasswordInput() {
        // Gives visual feedback only, after a 200 ms pause. Empty text hides the icon; a password
        // that Util.validatePassword accepts gets the success icon; anything else gets the failed
        // icon and turns the hint text tomato. The button state comes from combineLatest, not from
        // this stream.
        compositeSubscription.add(RxTextView.textChangeEvents(mPassword)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TextViewTextChangeEvent>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(TextViewTextChangeEvent textViewTextChangeEvent) {
                        if (textViewTextChangeEvent.text().length() == 0) {
                            mPasswordVerificationIcon.setVisibility(View.GONE);
                            mPasswordWarningText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white_50));
                        } else if (Util.validatePassword(textViewTextChangeEvent.text().toString())) {
                            setSuccessfullyIcon(mPasswordVerificationIcon);
                            mPasswordWarningText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white_50));
                        } else {
                            setFailedIcon(mPasswordVerificationIcon);
                            mPasswordWarningText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.tomato));
                        }
                    }
                }));
    }

    private void observeUsernameInput() {
        // Clears the availability flag on each raw keystroke, before the 400 ms debounce, so
        // validation never trusts a result checked against older text.
        compositeSubscription.add(RxTextView.textChangeEvents(mUsername)
                .doOnNext(textViewTextChangeEvent -> usernameAvailable = false)
                .debounce(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(textViewTextChangeEvent -> {
                    // Blank or whitespace-only input hides the warning and icon and sends no
                    // request. Any other text passes on.
                    Boolean result = false;
                    if (textViewTextChangeEvent.text().toString().trim().length() == 0) {
                        mUsernameWarningText.setVisibility(View.INVISIBLE);
                        mUsernameVerificationIcon.setVisibility(View.GONE);
                        usernameAvailable = false;
                        return false;
                    } else if (textViewTextChangeEvent.text().toString().trim().length() != 0) {
                        result =  true;
                    }
                    return result;
                }).subscribe(textViewTextChangeEvent -> {
                    // Sends the untrimmed text. The answer returns through onUsernameAvailable or
                    // onUsernameUnavailable.
                    mPresenter.checkUsernameAvailability(textViewTextChangeEvent.text().toString());
                })
        );
    }

    private void observeEmailInput() {
        // Follows the same pattern as the username stream, but a format check runs first so only
        // addresses that Util.validateEmail accepts reach the presenter.
        compositeSubscription.add(RxTextView.textChangeEvents(mEmail)
                .doOnNext(textViewTextChangeEvent -> emailAvailable = false)
                .debounce(400, TimeUnit.MILLISECONDS) // default Scheduler is Computation
                .observeOn(AndroidSchedulers.mainThread())
                .filter(textViewTextChangeEvent -> {
                    Boolean result = false;
                    // Non-blank text that fails the format check shows the not-valid warning with
                    // the failed icon and stops. Valid text clears both and continues to the
                    // availability check. Blank text clears both and stops.
                    if (textViewTextChangeEvent.text().toString().trim().length() > 0) {
                        if (!(Util.validateEmail(textViewTextChangeEvent.text().toString()))) {
                            mEmailWarningText.setVisibility(View.VISIBLE);
                            mEmailWarningText.setText(getString(R.string.email_not_valid));
                            mEmailVerificationIcon.setVisibility(View.VISIBLE);
                            setFailedIcon(mEmailVerificationIcon);
                            emailAvailable = false;
                            return false;
                        } else if (Util.validateEmail(textViewTextChangeEvent.text().toString())) {
                            mEmailWarningText.setVisibility(View.INVISIBLE);
                            mEmailVerificationIcon.setVisibility(View.GONE);
                            emailAvailable = false;
                            return true;
                        } else {
                            mEmailWarningText.setVisibility(View.INVISIBLE);
                            mEmailVerificationIcon.setVisibility(View.GONE);
                            emailAvailable = false;
                            return false;
                        }
                    } else if (Util.validateEmail(textViewTextChangeEvent.text().toString()) &&
                            textViewTextChangeEvent.text().toString().trim().length() != 0) {
                        result =  true;
                    } else {
                        mEmailWarningText.setVisibility(View.INVISIBLE);
                        mEmailVerificationIcon.setVisibility(View.GONE);
                        emailAvailable = false;
                        return false;
                    }
                    return result;
                })
                .subscribe(textViewTextChangeEvent -> {
                    // The reply arrives in onEmailAvailable or onEmailUnavailable.
                    mPresenter.checkEmailAvailability(textViewTextChangeEvent.text().toString());
                })
        );
    }

    private void setupBottomText() {

        // Span positions come from indexOf on this sentence: the terms phrase covers [29, 45) and
        // the privacy phrase covers [48, 62). Rewording the sentence moves both ranges
        // automatically, as long as both phrases stay in it.
        final String tosAndPpText = "I agree to the Example Arena Terms of Service & Privacy Policy.";

        SpannableStringBuilder ssb = new SpannableStringBuilder(tosAndPpText);

        // Two separate span objects are needed, because setting one span instance twice only moves
        // it to the last range.
        ForegroundColorSpan firstColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.azul));
        ForegroundColorSpan secondColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.azul));

        ssb.setSpan(firstColorSpan, tosAndPpText.indexOf(TERMS_OF_SERVICE), tosAndPpText.indexOf(TERMS_OF_SERVICE)
                + String.valueOf(TERMS_OF_SERVICE).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        ssb.setSpan(secondColorSpan, tosAndPpText.indexOf(PRIVACY_POLICY), tosAndPpText.indexOf(PRIVACY_POLICY)
                + String.valueOf(PRIVACY_POLICY).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);


        // Each clickable span opens its page in an in-app web view built from the application
        // context. Both pages use the same styling.
        GBClickableSpan termsSpan = new GBClickableSpan() {
            @Override
            public void onClick(View textView) {
                new FinestWebView.Builder(getApplicationContext())
                        .titleDefault(getString(R.string.terms_of_service_title))
                        .toolbarColorRes(R.color.colorPrimary)
                        .dividerColorRes(R.color.colorPrimaryDark)
                        .titleColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white))
                        .statusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark))
                        .iconDefaultColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white))
                        .menuColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary))
                        .menuTextColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white))
                        .progressBarColorRes(R.color.colorAccent)
                        .showSwipeRefreshLayout(false)
                        .webViewUseWideViewPort(true)
                        .webViewSupportZoom(true)
                        .webViewBuiltInZoomControls(true)
                        .setCustomAnimations(R.anim.activity_open_enter, R.anim.activity_open_exit,
                                R.anim.activity_close_enter, R.anim.activity_close_exit)
                        .show("https://accounts.example-arena.example/terms_of_service");
            }
        };

        GBClickableSpan privacySpan = new GBClickableSpan() {
            @Override
            public void onClick(View textView) {

                new FinestWebView.Builder(getApplicationContext())
                        .titleDefault(getString(R.string.privay_policy_title))
                        .toolbarColorRes(R.color.colorPrimary)
                        .dividerColorRes(R.color.colorPrimaryDark)
                        .titleColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white))
                        .statusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark))
                        .iconDefaultColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white))
                        .menuColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary))
                        .menuTextColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white))
                        .progressBarColorRes(R.color.colorAccent)
                        .showSwipeRefreshLayout(false)
                        .webViewUseWideViewPort(true)
                        .webViewSupportZoom(true)
                        .webViewBuiltInZoomControls(true)
                        .setCustomAnimations(R.anim.activity_open_enter, R.anim.activity_open_exit,
                                R.anim.activity_close_enter, R.anim.activity_close_exit)
                        .show("https://accounts.example-arena.example/privacy_policy");
            }
        };



        // The clickable spans reuse the colour ranges. EXCLUSIVE_EXCLUSIVE keeps them from growing
        // when text is inserted at their edges.
        ssb.setSpan(termsSpan, tosAndPpText.indexOf(TERMS_OF_SERVICE), tosAndPpText.indexOf(TERMS_OF_SERVICE)
                + String.valueOf(TERMS_OF_SERVICE).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.setSpan(privacySpan, tosAndPpText.indexOf(PRIVACY_POLICY), tosAndPpText.indexOf(PRIVACY_POLICY)
                + String.valueOf(PRIVACY_POLICY).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTosCheckbox.setText(ssb);
        // LinkMovementMethod routes taps on the text to the clickable spans; without it they would
        // not react.
        mTosCheckbox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void _combineLatestEvents() {
        // The combiner's value is discarded. Each emission just means some field changed, and
        // validationAllFields reads the current view state itself.
        compositeSubscription.add(Observable.combineLatest(_usernameChangeObservable, _emailChangeObservable, _birthdayChangeObservable, _passwordChangeObservable,
                (newUsername, newEmail, newBirthday, newPassword) -> {
                    return true;
                })
                .subscribe(validationAllFields));

    }

    @OnClick(R.id.btn_sign_up)
    void onClickSignUp() {
        // Trims the username and email but not the password, and converts the zero-based month to
        // 1–12 for the request.
        mPresenter.signUp(
                mUsername.getText().toString().trim(),
                mEmail.getText().toString().trim(),
                String.valueOf(year),
                String.valueOf(month + 1),
                String.valueOf(day),
                mPassword.getText().toString()
        );
    }

    @OnClick(R.id.tv_date_of_birth)
    void onClickDateOfBirth() {
        Calendar now = Calendar.getInstance();
        // With no birthday chosen yet, the picker opens on today's day and month 13 years back,
        // the youngest age the form accepts. Otherwise it reopens on the stored date.
        if (mDateOfBirth.getText().toString().isEmpty()) {
            day = now.get(Calendar.DAY_OF_MONTH);
            month = now.get(Calendar.MONTH);
            year = now.get(Calendar.YEAR) - 13; // default to 13 years ago
        }

        DatePickerDialog dpd = DatePickerDialog.newInstance(
                this,
                year,
                month,
                day
        );
        // Dates after today cannot be picked.
        dpd.setMaxDate(now);
        dpd.showYearPickerFirst(true);
        dpd.setThemeDark(true);
        dpd.show(getFragmentManager(), DATE_PICKER_DIALOG);
    }


    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, which matches how month is stored everywhere else in this
        // class.
        this.year = year;
        this.month = monthOfYear;
        this.day = dayOfMonth;
        insertOrUpdateBirthday(year, monthOfYear, dayOfMonth);
    }

    @SuppressLint("DefaultLocale")
    private void insertOrUpdateBirthday(int year, int monthOfYear, int dayOfMonth) {
        // Changing this text also emits on the birthday change stream, which is how validation
        // re-runs after a date is set. With monthOfYear 6, day 4 and year 2000, the text is the
        // month name, then 4 with its suffix, a comma, then 2000.
        mDateOfBirth.setText(String.format("%s %d%s, %d", Util.getMonthForInt(monthOfYear), dayOfMonth, Util.getDayOfMonthSuffix(dayOfMonth), year));
        // An age under 13 shows the warning layout and the failed icon. Hiding the layout with
        // INVISIBLE rather than GONE keeps its space in the layout.
        if (Util.getAge(LocalDate.of(year, monthOfYear + 1, dayOfMonth)) < 13) {
            mBirthdayWarningLayout.setVisibility(View.VISIBLE);
            setFailedIcon(mDateOfBirthVerificationIcon);
        } else {
            setSuccessfullyIcon(mDateOfBirthVerificationIcon);
            mBirthdayWarningLayout.setVisibility(View.INVISIBLE);
        }
    }

    private void setSuccessfullyIcon(ImageView icon) {
        icon.setVisibility(View.VISIBLE);
        icon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.verification_success));
    }

    private void setFailedIcon(ImageView icon) {
        icon.setVisibility(View.VISIBLE);
        icon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.verification_failed));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the streams stops pending debounced events from reaching the presenter once
        // the screen is gone; the presenter is then detached.
        compositeSubscription.unsubscribe();
        mPresenter.detachView();
    }

    @Override
    public void onSingUp(LoginResponse response) {
        ActivityUtils.startNewActivityAndClearStack(this, AccountSecurityActivity.class);
    }

    @Override
    public void onSingUp(SignUpResponse response) {
        sendMixpanelEvent(response);
        ModalUtils.showModal(ActivateProfileModal.newInstance(), getSupportFragmentManager(), "activate_profile_modal");
    }

    private void sendMixpanelEvent(SignUpResponse response) {
        // Any failure while building or sending the event, such as a JSONException from put, is
        // only logged, so sign-up continues. flush sends the queued event right away.
        MixpanelAPI mixpanel = MixpanelAPI.getInstance(this, MixpanelPrefs.getMixpanelToken(getApplicationContext()));
        try {
            JSONObject props = new JSONObject();
            props.put("embed_location", "android-gb-app");
            props.put("mlg_id", response.getMlgId());
            mixpanel.track("app_account_created", props);

            mixpanel.flush();
        } catch (Exception e) {
            Timber.tag(SignUpActivity.class.getSimpleName()).e(e.getLocalizedMessage());
        }
    }

    @Override
    public void onEmailAvailable() {
        setSuccessfullyIcon(mEmailVerificationIcon);
        mEmailWarningText.setText("");
        mEmailWarningText.setVisibility(View.INVISIBLE);
        emailAvailable = true;
        validationAllFields.call(true);
    }

    @Override
    public void onEmailUnavailable(String message) {
        setFailedIcon(mEmailVerificationIcon);
        mEmailWarningText.setText(message);
        mEmailWarningText.setVisibility(View.VISIBLE);
        emailAvailable = false;
        validationAllFields.call(true);
    }

    @Override
    public void showEmailProgressBar() {
        mEmailProgressBar.setVisibility(View.VISIBLE);
        mEmailVerificationIcon.setVisibility(View.GONE);
    }

    @Override
    public void hideEmailProgressBar() {
        mEmailProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showUsernameProgressBar() {
        mUsernameProgressBar.setVisibility(View.VISIBLE);
        mUsernameVerificationIcon.setVisibility(View.GONE);
    }

    @Override
    public void hideUsernameProgressBar() {
        mUsernameProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onUsernameAvailable() {
        setSuccessfullyIcon(mUsernameVerificationIcon);
        mUsernameWarningText.setText("");
        mUsernameWarningText.setVisibility(View.INVISIBLE);
        usernameAvailable = true;
        validationAllFields.call(true);
    }

    @Override
    public void onUsernameUnavailable(String message) {
        setFailedIcon(this.mUsernameVerificationIcon);
        // A trimmed length outside 3 to 20 replaces the server message with the length warning.
        // For example, "ab" (2 characters) or a 21-character name shows that warning instead of
        // message.
        if (mUsername.getText().toString().trim().length() < 3 || mUsername.getText().toString().trim().length() > 20) {
            mUsernameWarningText.setText(getString(R.string.minimum_username_length_warning));
        } else {
            mUsernameWarningText.setText(message);
        }
        mUsernameWarningText.setVisibility(View.VISIBLE);
        usernameAvailable = false;
        validationAllFields.call(true);

    }

    @Override
    public void onCheckedChanged(ImageView buttonView, boolean isChecked) {
        if (isChecked) {
            mPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mPassword.setSelection(mPassword.getText().length());
        } else {
            mPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mPassword.setSelection(mPassword.getText().length());
        }
    }
}
