/*
 * Screen for editing the signed-in user's account details (name, gender, address, country, state
 * and timezone), working with an injected presenter through the AccountInformationView callbacks.
 * onCreate binds the views, creates the empty lists and maps, and asks the presenter for countries
 * and account data. The presenter then fills shared state through onGetCountriesSuccess,
 * onGetTimezones and onGetAccountInformationSuccess. onSuccess calls initUi, which needs all of
 * that state to select the saved values in the form. Saving reads the spinners and text fields
 * into an AccountRequest, and going back afterwards posts a sticky completion event.
 */
package com.telnonor.gb.standard.ui.activities;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.DaggerAccountInformationComponent;
import com.telnonor.gb.standard.di.modules.AccountInformationModule;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.SsoModule;
import com.telnonor.gb.standard.eventbus.CompletedAccountActionEvent;
import com.telnonor.gb.standard.mvp.presenter.interfaces.AccountInformationPresenter;
import com.telnonor.gb.standard.mvp.view.AccountInformationView;
import com.telnonor.gb.standard.network.model.account_information.AccountInformationRequestWrapper;
import com.telnonor.gb.standard.network.model.account_information.AccountInformationResponse;
import com.telnonor.gb.standard.network.model.account_information.AccountRequest;
import com.telnonor.gb.standard.network.model.countries.CountryWrapper;
import com.telnonor.gb.standard.network.model.countries.TimezoneResponse;
import com.telnonor.gb.standard.network.model.countries.TimezoneResponseWrapper;
import com.telnonor.gb.standard.ui.custom.scroll.adapters.NestedScrollViewAdapter;
import com.telnonor.gb.standard.ui.widgets.SuccessSnickers;
import com.telnonor.gb.standard.util.ModalUtils;
import com.telnonor.gb.standard.util.TypeFaceUtil;
import com.telnonor.gb.standard.util.Util;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class EditAccountActivity extends BaseActivity implements AccountInformationView {

    //region Constants
    private static final String FEMALE = "Female";
    private static final String MALE = "Male";
    private static final String NOT_SPECIFIED = "Not specified";
    /**
     * Compared with country names from the server. Only these two names make the state spinner
     * appear.
     */
    private static final String UNITES_STATES = "United States";
    private static final String CANADA = "Canada";
    //endregion

    //U/I
    @BindView(R.id.activity_edit_account)
    RelativeLayout mRoot;
    @BindView(R.id.basic_info)
    TextView mBasicInfoLabel;
    @BindView(R.id.username)
    EditText mUsername;
    @BindView(R.id.first_name)
    EditText mFirstName;
    @BindView(R.id.last_name)
    EditText mLastName;
    @BindView(R.id.gender_label)
    TextView mGenderLabel;
    @BindView(R.id.gender)
    MaterialSpinner mGenderSpinner;
    @BindView(R.id.date_of_birth)
    EditText mDateOfBirth;
    @BindView(R.id.address_section)
    TextView mAddressSection;
    @BindView(R.id.address)
    EditText mAddress;
    @BindView(R.id.city)
    EditText mCity;
    @BindView(R.id.zip_code)
    EditText mZipCode;
    @BindView(R.id.country)
    MaterialSpinner mCountrySpinner;
    @BindView(R.id.state_spinner)
    MaterialSpinner mStateSpinner;
    @BindView(R.id.timezone_spinner)
    MaterialSpinner mTimezoneSpinner;
    @BindView(R.id.edit_account_save)
    TextView mToolbarSave;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.state_container)
    LinearLayout mStateContainer;
    @BindView(R.id.username_label)
    TextView mUsernameLabel;
    @BindView(R.id.first_name_label)
    TextView mFirstNameLabel;
    @BindView(R.id.last_name_label)
    TextView mLastNameLabel;
    @BindView(R.id.date_of_birth_label)
    TextView mDateOfBirthLabel;
    @BindView(R.id.address_label)
    TextView mAddressLabel;
    @BindView(R.id.state_label)
    TextView mStateLabel;
    @BindView(R.id.city_label)
    TextView mCityLabel;
    @BindView(R.id.country_label)
    TextView mCountryLabel;
    @BindView(R.id.toolbar_username)
    TextView mToolbarUsername;
    //endregion

    @Inject
    AccountInformationPresenter mPresenter;

    /**
     * Fixed order: Not specified, Male, Female. Index 0 is the placeholder that initUi and the
     * selection listener show dimmed.
     */
    private List<String> mGenderItems;
    private List<String> mTimezoneItems;
    /**
     * Maps a timezone name to its id. The spinner shows the sorted names, and saveInformation
     * sends the selected name.
     */
    private Map<String, Integer> mTimezoneMap;
    private AccountInformationResponse mAccountInfo;
    private List<CountryWrapper> mCountries;
    /**
     * Maps a country name to its code. mCountryItems holds the same names sorted, and mCountries
     * is sorted the same way, so a single spinner position indexes both lists.
     */
    private Map<String, String> mCountriesMap;
    private ArrayList<String> mCountryItems;
    private ArrayList<String> mStateItems;
    /**
     * Both flags come from intent extras and are copied into the completion event in
     * onBackPressed.
     */
    private boolean mIsFromModal;
    private boolean mIsFromProfile;
    /**
     * Set as soon as save is tapped, whether or not the request later succeeds.
     */
    private boolean isSaveClicked;
    /**
     * Maps a state display name to its code for whichever of the two supported countries is
     * selected. It is rebuilt on each selection.
     */
    private Map<String, String> mStatesMap;


    //region Overriden Methods
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_account);

        // Without extras, both flags keep their default of false.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mIsFromProfile = bundle.getBoolean("from_profile", false);
            mIsFromModal = bundle.getBoolean("from_modal", false);
        }

        // Binding must happen before any view field is touched below.
        ButterKnife.bind(this);
        // The collections must exist before the presenter is called, because its callbacks append
        // to them.
        mCountries = new ArrayList<>();
        mCountriesMap = new HashMap<>();
        mCountryItems = new ArrayList<>();
        mStateItems = new ArrayList<>();
        mStatesMap = new HashMap<>();
        mTimezoneItems = new ArrayList<>();
        mTimezoneMap = new HashMap<>();

        // Injection has to run before mPresenter is used in attachView.
        initDagger();
        initToolbar();
        initGenderSpinner();
        mScrollView.setOnScrollChangeListener(new NestedScrollViewAdapter(this));

        mPresenter.attachView(this);
        // The username is only displayed. saveInformation never reads it back into the request.
        String mlgLogin = AuthPrefs.getMlgLogin(getApplicationContext());
        mUsername.setText(mlgLogin);
        // This only starts the loading. The form is filled later, when onSuccess calls initUi.
        mPresenter.getCountriesAndAccountInformation();
    }

    private void initToolbar() {
        setSupportActionBar(mToolbar);
        showBackArrow();
        hideToolbarTitle();
        initBlurredToolbar();
        // The base class may not provide this view, hence the null check.
        if(mToolbarText != null) {
            mToolbarText.setText(getString(R.string.edit_account_info));
        }

        mToolbarUsername.setText(AuthPrefs.getMlgLogin(getApplicationContext()));
    }

    /**
     * Requires mAccountInfo, mCountryItems/mCountriesMap and mTimezoneItems to be filled already,
     * which is why it runs from onSuccess.
     */
    private void initUi() {
        mFirstName.setText(mAccountInfo.getFirstName());
        mLastName.setText(mAccountInfo.getLastName());

        // Server gender codes "M" and "F" map to the Male and Female items. Any other value, or
        // null, selects the placeholder at index 0 in the dimmed color, matching the gender
        // selection listener.
        if (mAccountInfo.getGender() != null) {
            switch (mAccountInfo.getGender()) {
                case "M":
                    mGenderSpinner.setSelectedIndex(mGenderItems.indexOf(MALE));
                    mGenderSpinner.setTextColor(
                            ContextCompat.getColor(getApplicationContext(), android.R.color.white));
                    break;
                case "F":
                    mGenderSpinner.setSelectedIndex(mGenderItems.indexOf(FEMALE));
                    mGenderSpinner.setTextColor(
                            ContextCompat.getColor(getApplicationContext(), android.R.color.white));
                    break;
                default:
                    mGenderSpinner.setSelectedIndex(0);
                    mGenderSpinner.setTextColor(
                            ContextCompat.getColor(getApplicationContext(), R.color.white_50));
                    break;
            }
        } else {
            mGenderSpinner.setSelectedIndex(0);
            mGenderSpinner.setTextColor(
                    ContextCompat.getColor(getApplicationContext(), R.color.white_50));
        }

        mDateOfBirth.setText(Util.formatDateOfBirth(mAccountInfo.getDateOfBirth()));
        mAddress.setText(mAccountInfo.getStreetAddress());
        mCity.setText(mAccountInfo.getCity());

        // Linear search that turns each sorted name back into its code and stops at the account's
        // country code. Passing the same index to setStateSpinner works only because mCountries
        // was sorted into the same order. If nothing matches, the spinner keeps its default
        // selection and the state views keep their layout visibility.
        for (int i = 0; i < mCountryItems.size(); i++) {
            String countryName = mCountryItems.get(i);
            String countryCode = mCountriesMap.get(countryName);
            if (countryCode.equals(mAccountInfo.getCountry())) {
                mCountrySpinner.setSelectedIndex(i);
                setStateSpinner(mCountries, i);
                break;
            }
        }

        mZipCode.setText(mAccountInfo.getPostcode());

        // Matches the timezone by name string. With no match, the spinner stays on its default
        // item.
        for (int i = 0; i < mTimezoneItems.size(); i++) {
            if (mTimezoneItems.get(i).equals(mAccountInfo.getTimezone())) {
                mTimezoneSpinner.setSelectedIndex(i);
                break;
            }
        }
    }

    private void initDagger() {
        DaggerAccountInformationComponent.builder().ssoModule(
                new SsoModule(getApplicationContext())).contextModule(
                new ContextModule(getApplicationContext())).accountInformationModule(
                new AccountInformationModule()).build().inject(this);
    }

    private void initGenderSpinner() {
        mGenderItems = new ArrayList<>();
        mGenderItems.add(NOT_SPECIFIED);
        mGenderItems.add(MALE);
        mGenderItems.add(FEMALE);

        mGenderSpinner.setBackground(ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.text_input_background));
        mGenderSpinner.setPadding((int) getResources().getDimension(R.dimen.two_grid_units),
                (int) getResources().getDimension(R.dimen.one_and_half_grid_unit),
                (int) getResources().getDimension(R.dimen.two_grid_units),
                (int) getResources().getDimension(R.dimen.one_and_half_grid_unit));
        mGenderSpinner.setItems(mGenderItems);
        mGenderSpinner.setTypeface(TypeFaceUtil.getRegular(getApplicationContext()));

        // Keeps the text dimmed while the placeholder is chosen and white for a real gender.
        mGenderSpinner.setOnItemSelectedListener((view, position, id, item) -> {
            if (mGenderItems.get(position).equals(NOT_SPECIFIED)) {
                view.setTextColor(
                        ContextCompat.getColor(getApplicationContext(), R.color.white_50));
            } else {
                view.setTextColor(
                        ContextCompat.getColor(getApplicationContext(), android.R.color.white));
            }
        });

        // The initial selection is the placeholder, so the text starts dimmed.
        mGenderSpinner.setTextColor(
                ContextCompat.getColor(getApplicationContext(), R.color.white_50));
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow goes through onBackPressed so that the completion event is posted
        // there as well.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into a destroyed activity.
        mPresenter.detachView();
    }
    //endregion

    //U/I Listeners
    @OnClick(R.id.edit_account_save)
    void saveInformation() {
        // The placeholder leaves gender as an empty string. Only Male and Female become "M" and
        // "F".
        String gender = "";
        int index = mGenderSpinner.getSelectedIndex();

        if (mGenderSpinner.getItems().get(index).equals(MALE)) {
            gender = "M";
        } else if (mGenderSpinner.getItems().get(index).equals(FEMALE)) {
            gender = "F";
        }

        isSaveClicked = true;
        index = mCountrySpinner.getSelectedIndex();
        // Turns the selected country name back into its code through mCountriesMap.
        String countryCode = mCountriesMap.get(mCountryItems.get(index));

        String state = "";
        // A hidden state container means the country is neither of the two supported ones. State
        // is then sent as "", so no entry left over from an earlier selection goes out.
        if (mStateContainer.getVisibility() == View.VISIBLE) {
            index = mStateSpinner.getSelectedIndex();
            state = mStatesMap.get(mStateItems.get(index));
        }

        index = mTimezoneSpinner.getSelectedIndex();
        String timezone = mTimezoneItems.get(index);

        // Text fields are trimmed. Username and date of birth are not part of the request.
        AccountRequest accountRequest = new AccountRequest(mFirstName.getText().toString().trim(),
                mLastName.getText().toString().trim(), gender,
                mAddress.getText().toString().trim(), mCity.getText().toString().trim(),
                countryCode, state, mZipCode.getText().toString().trim(),
                timezone);

        mPresenter.saveNewInformation(new AccountInformationRequestWrapper(accountRequest));
    }
    //endregion

    //region Mvp Methods
    @Override public void onEditInformationSuccess() {
        buildSuccessSnickers(getString(R.string.information_saved_successfully)).show();
    }

    /**
     * Names are used as map keys, so two countries with the same name keep only the last code.
     * Example: Canada and Albania arrive in that order; mCountryItems becomes [Albania, Canada]
     * and countries is re-sorted to match, so position 1 means Canada in both.
     */
    @Override public void onGetCountriesSuccess(List<CountryWrapper> countries) {
        this.mCountries = countries;
        for (CountryWrapper countryWrapper : countries) {
            mCountriesMap.put(countryWrapper.getCountry().getName(), countryWrapper.getCountry().getCode());
        }

        // addAll appends to the list, so each further call of this callback would add the names
        // again.
        mCountryItems.addAll(mCountriesMap.keySet());
        Collections.sort(mCountryItems);
        // Same order as the names, so a spinner position also indexes the country list.
        Collections.sort(countries, (a, b) -> a.getCountry().getName().compareTo(b.getCountry().getName()));

        mCountrySpinner.setBackground(ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.text_input_background));
        mCountrySpinner.setPadding((int) getResources().getDimension(R.dimen.two_grid_units),
                (int) getResources().getDimension(R.dimen.one_and_half_grid_unit),
                (int) getResources().getDimension(R.dimen.two_grid_units),
                (int) getResources().getDimension(R.dimen.one_and_half_grid_unit));
        mCountrySpinner.setItems(mCountryItems);
        mCountrySpinner.setTypeface(TypeFaceUtil.getRegular(getApplicationContext()));
        // The listener captures the sorted list, keeping positions aligned with mCountryItems.
        mCountrySpinner.setOnItemSelectedListener(
            (view, position, id, item) -> setStateSpinner(countries, position));
    }

    /**
     * The position indexes both mCountryItems and countries. Each state entry is a two-element
     * list of name then code; the names become the sorted spinner items. The entry whose code
     * equals the account's state is preselected, and index 0 is used otherwise. Example:
     * [["Ontario","ON"],["Alberta","AB"]] with saved state "ON" gives items [Alberta, Ontario] and
     * selectedIndex 1. Any other country hides the state views.
     */
    private void setStateSpinner(List<CountryWrapper> countries, int position) {
        int selectedIndex = 0;
        String selectedState = null;
        if (mCountryItems.get(position).equals(UNITES_STATES)
                || mCountryItems.get(position).equals(CANADA)) {
            // Cleared first so switching between the two countries does not mix their states.
            mStatesMap.clear();
            mStateItems.clear();
            for (int i = 0; i < countries.get(position).getCountry().getStates().size(); i++) {
                mStatesMap.put(countries.get(position).getCountry().getStates().get(i).get(0),
                    countries.get(position).getCountry().getStates().get(i).get(1));
                // Compares against the saved account state so the user's current state is
                // preselected.
                if (countries.get(position).getCountry().getStates().get(i).get(1).equals(
                        mAccountInfo.getState())) {
                    selectedState = countries.get(position).getCountry().getStates().get(i).get(0);
                }
            }

            mStateItems.addAll(mStatesMap.keySet());
            Collections.sort(mStateItems);
            if (selectedState != null) {
                selectedIndex = mStateItems.indexOf(selectedState);
            }

            mStateSpinner.setBackground(ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.text_input_background));
            mStateSpinner.setPadding((int) getResources().getDimension(R.dimen.two_grid_units),
                (int) getResources().getDimension(R.dimen.one_and_half_grid_unit),
                (int) getResources().getDimension(R.dimen.two_grid_units),
                (int) getResources().getDimension(R.dimen.one_and_half_grid_unit));
            mStateSpinner.setItems(mStateItems);
            mStateSpinner.setTypeface(TypeFaceUtil.getRegular(getApplicationContext()));
            mStateSpinner.setSelectedIndex(selectedIndex);
            showStateContainer();
        } else {
            hideStateContainer();
        }
    }

    private void showStateContainer() {
        mStateLabel.setVisibility(View.VISIBLE);
        mStateContainer.setVisibility(View.VISIBLE);
    }

    private void hideStateContainer() {
        mStateLabel.setVisibility(View.GONE);
        mStateContainer.setVisibility(View.GONE);
    }

    /**
     * Only stores the account. The form is filled once onSuccess arrives.
     */
    @Override public void onGetAccountInformationSuccess(AccountInformationResponse account) {
        mAccountInfo = account;
    }

    /**
     * Fires after the loads the form depends on, so initUi can read all the shared state.
     */
    @Override public void onSuccess() {
        initUi();
    }

    /**
     * Like the countries callback, this appends names, so duplicate names keep only the last id.
     */
    @Override public void onGetTimezones(TimezoneResponseWrapper response) {
        for (TimezoneResponse timezoneResponse : response.getData()) {
            mTimezoneMap.put(timezoneResponse.getTimezone().getName(), timezoneResponse.getTimezone().getId());
        }

        mTimezoneItems.addAll(mTimezoneMap.keySet());
        Collections.sort(mTimezoneItems);

        mTimezoneSpinner.setBackground(ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.text_input_background));
        mTimezoneSpinner.setPadding((int) getResources().getDimension(R.dimen.two_grid_units),
                (int) getResources().getDimension(R.dimen.one_and_half_grid_unit),
                (int) getResources().getDimension(R.dimen.two_grid_units),
                (int) getResources().getDimension(R.dimen.one_and_half_grid_unit));
        mTimezoneSpinner.setItems(mTimezoneItems);
        mTimezoneSpinner.setTypeface(TypeFaceUtil.getRegular(getApplicationContext()));
    }

    @Override public void showLoading() {
        ModalUtils.showLoadingSpinner(getSupportFragmentManager(), false);
    }

    @Override public void hideLoading() {
        ModalUtils.hideLoadingSpinner(getSupportFragmentManager());
    }

    @Override public void showError(String error) {
        // finish is handed to the error modal as its callback, so dismissing the error closes the
        // screen.
        ModalUtils.showErrorModal(getSupportFragmentManager(), error, this::finish);
    }

    //endregion

    //Class Methods
    private SuccessSnickers buildSuccessSnickers(String message) {
        return new SuccessSnickers.Builder(getApplicationContext(), mRoot).icon(
                R.drawable.snackbar_success_icon).text(message).build();
    }

    /**
     * The event is sticky, so a subscriber that registers after this screen closes still receives
     * it. It is posted only if save was tapped.
     */
    @Override public void onBackPressed() {
        super.onBackPressed();
        if (isSaveClicked) {
            CompletedAccountActionEvent event = new CompletedAccountActionEvent();
            event.setFromProfile(mIsFromProfile);
            event.setFromModal(mIsFromModal);
            EventBus.getDefault().postSticky(event);
        }
    }
}
