/*
 * Drives the account flows end to end through AppTest's helpers. Each test reaches a screen by
 * following the intents the app sends, then checks three things: what the screens show, what
 * AuthPrefs holds and what the server's JSON state stored. Some tests edit that state before the
 * screen that loads it is opened. Others edit it mid-flow inside synchronized (state()), because
 * requests answered on io threads change it meanwhile. withFacebook scopes one system property to
 * a block so that no test leaves it set for the next.
 */
package com.telnonor.gb.standard.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.telnonor.gb.standard.AppTest;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.AccountSecurityActivity;
import com.telnonor.gb.standard.ui.activities.AllBadgesActivity;
import com.telnonor.gb.standard.ui.activities.EditAccountActivity;
import com.telnonor.gb.standard.ui.activities.EditProfileActivity;
import com.telnonor.gb.standard.ui.activities.LoginActivity;
import com.telnonor.gb.standard.ui.activities.MainActivity;
import com.telnonor.gb.standard.ui.activities.OnboardingActivity;
import com.telnonor.gb.standard.ui.activities.SignUpActivity;
import com.telnonor.gb.standard.ui.activities.SplashActivity;
import com.telnonor.gb.standard.ui.activities.link_accounts.LinkedAccountsActivity;
import com.telnonor.gb.standard.ui.activities.messages.MessagesActivity;
import com.telnonor.gb.standard.ui.activities.messages.SingleMessageActivity;
import com.telnonor.gb.standard.ui.sheet.ViewProfileBottomSheet;
import com.telnonor.gb.standard.util.Constants;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login, sign-up, account, profile, linked accounts, messages, log out. */
public class AccountJobsTest extends AppTest {

    @Test
    public void logInWithEmailOpensMain() {
        // The splash, onboarding and login screens are passed through before the intent of the
        // screen after login comes back.
        Intent next = logIn("alice@players.example", "alice-pass-1");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The login name and the seeded id are expected in AuthPrefs by the time the app has moved
        // on.
        assertEquals("alice", AuthPrefs.getMlgLogin(app()));
        assertEquals("1001", AuthPrefs.getMlgId(app()));
    }

    @Test
    public void logInRefusesInactiveAndWrongPasswordAndSendsIncompleteToSecurity() {
        // One login screen is reused for three attempts, so each refused attempt's error modal is
        // dismissed before the next one; otherwise errorShown would still return the earlier
        // message.
        LoginActivity login = loginScreen();
        type(login, R.id.et_email, "carol@players.example");
        type(login, R.id.et_password, "carol-pass-3");
        // performClick goes straight to the button, without tap's looper idling and parent search.
        login.findViewById(R.id.btn_login).performClick();
        await(() -> login.getString(R.string.error_activation_msg).equals(errorShown(login)));
        assertFalse(AuthPrefs.isUserLoggedIn(app()));
        dismissError(login);

        type(login, R.id.et_password, "wrong-pass");
        login.findViewById(R.id.btn_login).performClick();
        await(() -> "Wrong e-mail, username or password".equals(errorShown(login)));
        assertFalse(AuthPrefs.isUserLoggedIn(app()));
        dismissError(login);

        // An upper-case username is accepted as the login, and this account is expected to be
        // routed to the security screen rather than the main one.
        type(login, R.id.et_email, "BOB");
        type(login, R.id.et_password, "bob-pass-2");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(AccountSecurityActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void logInWithFacebookOpensMain() {
        LoginActivity login = loginScreen();
        // The identity exists only while the block runs, so the click and the wait for the next
        // screen both have to happen inside it.
        withFacebook("{\"id\":\"10001\",\"token\":\"fb-token-1\"}", () -> {
            login.findViewById(R.id.btn_log_in_fb).performClick();
            assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        });
        // Read after the block, when the property has already been cleared; the stored login must
        // outlast it.
        assertEquals("alice", AuthPrefs.getMlgLogin(app()));
    }

    @Test
    public void facebookIdentityWithoutAccountFallsBackToSignUp() {
        LoginActivity login = loginScreen();
        // This identity has no account behind it but carries an e-mail and a birthday, which the
        // sign-up screen is expected to prefill.
        withFacebook("{\"id\":\"20002\",\"token\":\"fb-token-2\",\"email\":\"fern@players.example\",\"birthday\":\"05/21/1990\"}", () -> {
            login.findViewById(R.id.btn_log_in_fb).performClick();
            SignUpActivity signUp = follow(SignUpActivity.class);
            assertEquals("fern@players.example", text(signUp, R.id.et_email));
            // The birthday 05/21/1990 is expected to be shown as "May 21st, 1990".
            assertEquals("May 21st, 1990", text(signUp, R.id.tv_date_of_birth));
        });
        // Falling back to sign-up must not leave a logged-in user behind.
        assertFalse(AuthPrefs.isUserLoggedIn(app()));
    }

    @Test
    public void facebookCancelOrFailureKeepsTheUserOnLogin() {
        LoginActivity login = loginScreen();
        // No identity property is set, so this click is the cancel case: after idling, no screen
        // may have been started and no error shown.
        login.findViewById(R.id.btn_log_in_fb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertNull(errorShown(login));
        // An identity without a token is the failure case; an error modal is expected, and the
        // user still stays on the login screen.
        withFacebook("{\"id\":\"10001\"}", () -> {
            login.findViewById(R.id.btn_log_in_fb).performClick();
            await(() -> errorShown(login) != null);
        });
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(AuthPrefs.isUserLoggedIn(app()));
    }

    @Test
    public void signUpCreatesTheAccount() {
        SignUpActivity signUp = signUpScreen();
        type(signUp, R.id.et_username, "erin");
        type(signUp, R.id.et_email, "erin@players.example");
        type(signUp, R.id.et_password, "erin-pass-5");
        // The month is 0-based, so 2 is March; the screen shows "March 3rd, 1995" and the server
        // stores 1995-03-03.
        chooseBirthday(signUp, 1995, 2, 3);
        assertEquals("March 3rd, 1995", text(signUp, R.id.tv_date_of_birth));
        // The terms checkbox is the last condition the button waits on.
        signUp.findViewById(R.id.gb_checkbox_tos).performClick();
        View button = signUp.findViewById(R.id.btn_sign_up);
        // Polling instead of asserting gives the checks time to finish before the button is used.
        await(button::isEnabled);
        button.performClick();
        // Waiting for the activation modal means the sign-up request has been answered, so the
        // record below exists.
        modal(signUp, "activate_profile_modal");
        JsonObject erin = record("users", "username", "erin");
        assertEquals("erin@players.example", erin.get("email").getAsString());
        assertEquals("1995-03-03", erin.getAsJsonObject("account").get("date_of_birth").getAsString());
        // Dismissing the modal is what sends the user back to login.
        modal(signUp, "activate_profile_modal").getView().findViewById(R.id.tv_got_it).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Each field is first given bad input and its warning awaited, then given valid input. The
     * button must stay disabled until every condition holds together.
     */
    @Test
    public void signUpChecksNameEmailAgeAndTerms() {
        SignUpActivity signUp = signUpScreen();
        TextView nameWarning = (TextView) signUp.findViewById(R.id.tv_username_warning_text);
        TextView mailWarning = (TextView) signUp.findViewById(R.id.tv_email_warning_text);
        View button = signUp.findViewById(R.id.btn_sign_up);
        type(signUp, R.id.et_username, "alice");
        // A taken username ("alice") produces a warning.
        await(() -> nameWarning.isShown() && "This username is taken".equals(nameWarning.getText().toString()));
        // A two-character name then replaces that warning with the minimum-length one.
        type(signUp, R.id.et_username, "al");
        await(() -> signUp.getString(R.string.minimum_username_length_warning).equals(nameWarning.getText().toString()));
        type(signUp, R.id.et_email, "gwen@");
        await(() -> mailWarning.isShown() && signUp.getString(R.string.email_not_valid).equals(mailWarning.getText().toString()));
        // The e-mail check ignores case: ALICE@... matches the existing alice address.
        type(signUp, R.id.et_email, "ALICE@players.example");
        await(() -> mailWarning.isShown() && "An account with this e-mail exists".equals(mailWarning.getText().toString()));
        type(signUp, R.id.et_password, "gwen-pass-7");
        // A birthday exactly twelve years ago. getMonthValue is 1-based, hence the -1 for the
        // picker.
        LocalDate young = LocalDate.now().minusYears(12);
        chooseBirthday(signUp, young.getYear(), young.getMonthValue() - 1, young.getDayOfMonth());
        // Too young: the birthday warning row is shown.
        assertEquals(View.VISIBLE, signUp.findViewById(R.id.ll_birthday_warning_layout).getVisibility());
        // Turns the terms on while the age is still too young.
        signUp.findViewById(R.id.gb_checkbox_tos).performClick();
        type(signUp, R.id.et_username, "gwen");
        await(() -> !nameWarning.isShown());
        type(signUp, R.id.et_email, "gwen@players.example");
        // The verification icon appears once the e-mail is accepted.
        await(() -> !mailWarning.isShown() && signUp.findViewById(R.id.iv_email_verification).isShown());
        // Name, e-mail, password and terms are all valid, yet the button stays disabled because of
        // the age.
        assertFalse(button.isEnabled());
        // 1 January 2000 (month 0) is old enough, so the button enables.
        chooseBirthday(signUp, 2000, 0, 1);
        await(button::isEnabled);
        // A second click turns the terms off again, which disables the button at once.
        signUp.findViewById(R.id.gb_checkbox_tos).performClick();
        assertFalse(button.isEnabled());
    }

    @Test
    public void resetPasswordShowsSuccessOrFailure() {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.tv_forgot).performClick();
        // The reset form is a modal, not a screen, so it is found by its tag.
        Fragment forgot = modal(login, "forgot_password_modal");
        ((EditText) forgot.getView().findViewById(R.id.et_email)).setText("nobody@players.example");
        forgot.getView().findViewById(R.id.btn_reset_password).performClick();
        // The failure's error modal lives in the forgot modal's child fragment manager, not the
        // activity's, so errorShown is given that manager.
        await(() -> login.getString(R.string.password_reset_failed).equals(errorShown(forgot.getChildFragmentManager())));

        ((EditText) forgot.getView().findViewById(R.id.et_email)).setText("alice@players.example");
        forgot.getView().findViewById(R.id.btn_reset_password).performClick();
        await(() -> hasText(login.getWindow().getDecorView(), login.getString(R.string.password_reset_success)));
        // On success the forgot modal is expected to be gone and the success text shown on the
        // login screen.
        assertNull(login.getSupportFragmentManager().findFragmentByTag("forgot_password_modal"));
    }

    @Test
    public void expiredTokenIsRefreshedAndTheRequestRetried() {
        MainActivity main = start(MainActivity.class, logIn("alice@players.example", "alice-pass-1"));
        // Kept so the test can check that the refresh reuses the remember-me value without
        // replacing it.
        String remember = AuthPrefs.getRememberMe(app());
        // The saved token is swapped after login, so the Me tab's first request carries a token
        // the server refuses.
        AuthPrefs.setAccountToken(app(), "expired-token");
        main.findViewById(R.id.me_tab).performClick();
        await(() -> creditsShown(main));
        // Seeing the credits proves the retried request got through; the token must also have
        // changed.
        assertFalse("expired-token".equals(AuthPrefs.getAccountToken(app())));
        assertEquals(remember, AuthPrefs.getRememberMe(app()));
    }

    @Test
    public void refusedRefreshLogsOut() {
        MainActivity main = start(MainActivity.class, logIn("alice@players.example", "alice-pass-1"));
        AuthPrefs.setAccountToken(app(), "expired-token");
        // With the remember-me value replaced as well, the refresh itself is refused, and the app
        // is expected to log out to onboarding.
        AuthPrefs.setRememberMe(app(), "revoked");
        main.findViewById(R.id.me_tab).performClick();
        assertEquals(OnboardingActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(AuthPrefs.isUserLoggedIn(app()));
    }

    @Test
    public void securityQuestionsAndPinAreSaved() {
        AccountSecurityActivity security = start(AccountSecurityActivity.class, logIn("bob@players.example", "bob-pass-2"));
        // Bob has no security set up, so the login opens this screen; saving it is expected to
        // move on to the main screen.
        fillSecurity(security, "Whiskers", "Oslo", "9753");
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        JsonObject bob = record("users", "username", "bob");
        assertEquals("9753", bob.get("pin").getAsString());
        JsonObject stored = bob.getAsJsonObject("security");
        // 2 and 5 are the question ids that fillSecurity's picks send. Changing the texts it picks
        // changes these numbers.
        assertEquals(2, stored.get("security_question_1").getAsInt());
        assertEquals("Whiskers", stored.get("security_answer_1").getAsString());
        assertEquals(5, stored.get("security_question_2").getAsInt());
        assertEquals("Oslo", stored.get("security_answer_2").getAsString());
    }

    @Test
    public void accountInformationIsShownAndSaved() {
        // California moves to the end: the server lists the US states out of alphabetical order.
        JsonArray states = record("countries", "code", "US").getAsJsonArray("states");
        // Removing index 0 and adding it back rotates the list by one. This has to happen before
        // meTab so that every screen sees the new order.
        states.add(states.remove(0));
        MainActivity main = meTab("alice@players.example", "alice-pass-1");
        main.findViewById(R.id.edit_account_information).performClick();
        EditAccountActivity edit = follow(EditAccountActivity.class);
        await(() -> "Alice".equals(text(edit, R.id.first_name)));
        assertEquals("United States", text(edit, R.id.country));
        // Illinois must still be selected after the rotation, so the selection cannot depend on a
        // state's position in the list.
        assertEquals("Illinois", text(edit, R.id.state_spinner));
        assertEquals("America/Chicago", text(edit, R.id.timezone_spinner));
        assertEquals("May 17th, 1994", text(edit, R.id.date_of_birth));
        type(edit, R.id.city, "Chicago");
        // pick taps the drop-down row, so the spinner's own listener runs as it would for a user.
        pick((MaterialSpinner) edit.findViewById(R.id.timezone_spinner), "Europe/London");
        edit.findViewById(R.id.edit_account_save).performClick();
        await(() -> hasText(edit.getWindow().getDecorView(), edit.getString(R.string.information_saved_successfully)));
        JsonObject info = record("users", "username", "alice").getAsJsonObject("account");
        assertEquals("Chicago", info.get("city").getAsString());
        assertEquals("US", info.get("country").getAsString());
        assertEquals("IL", info.get("state").getAsString());
        assertEquals("Europe/London", info.get("timezone").getAsString());
        // Gender was never touched on screen; it must be sent back unchanged.
        assertEquals("F", info.get("gender").getAsString());
    }

    @Test
    public void accountInformationFollowsTheCountryAndReportsRefusals() {
        MainActivity main = meTab("dave@players.example", "dave-pass-4");
        main.findViewById(R.id.edit_account_information).performClick();
        EditAccountActivity edit = follow(EditAccountActivity.class);
        await(() -> "Dave".equals(text(edit, R.id.first_name)));
        assertEquals("United Kingdom", text(edit, R.id.country));
        // The state container is hidden for this user's country.
        assertEquals(View.GONE, edit.findViewById(R.id.state_container).getVisibility());
        // Choosing a country that has states shows the container and fills it with just that
        // country's states.
        pick((MaterialSpinner) edit.findViewById(R.id.country), "Canada");
        MaterialSpinner state = (MaterialSpinner) edit.findViewById(R.id.state_spinner);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.state_container).getVisibility());
        assertEquals(Arrays.asList("Ontario", "Quebec"), state.getItems());
        pick(state, "Quebec");
        edit.findViewById(R.id.edit_account_save).performClick();
        await(() -> hasText(edit.getWindow().getDecorView(), edit.getString(R.string.information_saved_successfully)));
        JsonObject info = record("users", "username", "dave").getAsJsonObject("account");
        assertEquals("CA", info.get("country").getAsString());
        assertEquals("QC", info.get("state").getAsString());

        // A city of only a space is sent, and the server's refusal reason is expected in the error
        // modal.
        type(edit, R.id.city, " ");
        edit.findViewById(R.id.edit_account_save).performClick();
        await(() -> "City is required".equals(errorShown(edit)));
        dismissError(edit);
        // After the refusal is dismissed, the edit screen finishes, and the server keeps the old
        // city.
        assertTrue(edit.isFinishing());
        assertEquals("Leeds", record("users", "username", "dave").getAsJsonObject("account").get("city").getAsString());
    }

    @Test
    public void accountInformationWithoutACountrySavesTheCountryShown() {
        JsonObject bob = record("users", "username", "bob");
        // Borrowing dave's security answers and setting a PIN before login makes bob's login reach
        // the main screen, which meTab asserts.
        bob.add("security", record("users", "username", "dave").get("security"));
        bob.addProperty("pin", "1357");
        MainActivity main = meTab("bob@players.example", "bob-pass-2");
        tap(main.findViewById(R.id.edit_account_information));
        EditAccountActivity edit = follow(EditAccountActivity.class);
        await(() -> "Bob".equals(text(edit, R.id.first_name)));
        // No country is stored for bob, yet one is shown. Saving must store that shown country as
        // its code.
        assertEquals("Canada", text(edit, R.id.country));
        assertEquals(View.GONE, edit.findViewById(R.id.state_container).getVisibility());
        type(edit, R.id.address, "9 Elm Road");
        type(edit, R.id.city, "Halifax");
        type(edit, R.id.zip_code, "B3H 1A1");
        tap(edit.findViewById(R.id.edit_account_save));
        await(() -> hasText(edit.getWindow().getDecorView(), edit.getString(R.string.information_saved_successfully)));
        JsonObject info = record("users", "username", "bob").getAsJsonObject("account");
        assertEquals("CA", info.get("country").getAsString());
        assertEquals("Halifax", info.get("city").getAsString());
    }

    @Test
    public void publicProfileIsEditedAndSaved() {
        MainActivity main = meTab("alice@players.example", "alice-pass-1");
        main.findViewById(R.id.edit_profile_information).performClick();
        EditProfileActivity edit = follow(EditProfileActivity.class);
        await(() -> "alice.archer".equals(text(edit, R.id.facebook_social_name)));
        assertEquals("AliceArrowPlays", text(edit, R.id.youtube_social_name));
        assertEquals("Night Owls leader. Control maps or nothing.", text(edit, R.id.about_me));
        type(edit, R.id.about_me, "Ladder regular.");
        type(edit, R.id.skype_social_name, "alice.skype");
        // A space-only handle clears the link; it is expected to be left out of the saved network
        // accounts.
        type(edit, R.id.youtube_social_name, " ");
        edit.findViewById(R.id.edit_account_save).performClick();
        await(() -> hasText(edit.getWindow().getDecorView(), edit.getString(R.string.information_saved_successfully)));
        JsonObject profile = record("users", "username", "alice").getAsJsonObject("profile");
        assertEquals("Ladder regular.", profile.getAsJsonObject("profileConfiguration").get("about_me").getAsString());
        JsonArray accounts = profile.getAsJsonArray("networkAccounts");
        // Two entries remain: the untouched one first and the new one second.
        assertEquals(2, accounts.size());
        assertEquals("Facebook", accounts.get(0).getAsJsonObject().get("network_name").getAsString());
        assertEquals("alice.skype", accounts.get(1).getAsJsonObject().get("account").getAsString());
    }

    @Test
    public void viewProfileAndAllBadges() {
        MainActivity main = meTab("alice@players.example", "alice-pass-1");
        main.findViewById(R.id.view_profile).performClick();
        ViewProfileBottomSheet[] shown = new ViewProfileBottomSheet[1];
        // The sheet's content arrives after the dialog appears, so the wait also covers its
        // ranking text being filled in.
        await(() -> (shown[0] = find(main, ViewProfileBottomSheet.class)) != null && shown[0].getDialog() != null
                && "Gold".equals(((TextView) shown[0].getDialog().findViewById(R.id.ranking_name)).getText().toString()));
        android.app.Dialog sheet = shown[0].getDialog();
        assertEquals("120th", ((TextView) sheet.findViewById(R.id.rank)).getText().toString());
        RecyclerView badges = (RecyclerView) sheet.findViewById(R.id.badges_recycler_view);
        // Badge rows are laid out asynchronously, so their count is awaited.
        await(() -> badges.getChildCount() == 2);
        // Tapping a badge row opens a second sheet, tagged badge_information, over the profile
        // sheet.
        badges.getChildAt(0).performClick();
        await(() -> main.getSupportFragmentManager().findFragmentByTag("badge_information") != null);
        BottomSheetDialogFragment badge = (BottomSheetDialogFragment) main.getSupportFragmentManager().findFragmentByTag("badge_information");
        await(() -> badge.getDialog() != null);
        assertEquals("First Win", ((TextView) badge.getDialog().findViewById(R.id.badge_information)).getText().toString());

        sheet.findViewById(R.id.see_all_badges).performClick();
        Intent intent = nextStarted();
        // The full-badges screen gets the profile's id as a long extra.
        assertEquals(1001L, intent.getLongExtra("mlg_id", 0));
        AllBadgesActivity all = start(AllBadgesActivity.class, intent);
        RecyclerView list = (RecyclerView) all.findViewById(R.id.all_badges_recycler_View);
        // Four adapter items, all laid out; the other_trophies text shows that the list includes a
        // section heading.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4 && list.getChildCount() == 4);
        assertTrue(hasText(list, all.getString(R.string.other_trophies)));
        // The last row, like the badge rows above, opens the badge information sheet.
        list.getChildAt(3).performClick();
        await(() -> all.getSupportFragmentManager().findFragmentByTag("badge_information") != null);
    }

    @Test
    public void profileWithoutBadgesOrAboutShowsEmptyStates() {
        // Bob has no badges, no ranking and no about text, so every section is expected to show
        // its empty state.
        MainActivity main = bobMeTab();
        main.findViewById(R.id.view_profile).performClick();
        ViewProfileBottomSheet[] shown = new ViewProfileBottomSheet[1];
        await(() -> (shown[0] = find(main, ViewProfileBottomSheet.class)) != null && shown[0].getDialog() != null
                && "UnRanked".equals(((TextView) shown[0].getDialog().findViewById(R.id.ranking_name)).getText().toString()));
        android.app.Dialog sheet = shown[0].getDialog();
        assertEquals(main.getString(R.string.badges_empty_text, "bob"),
                ((TextView) sheet.findViewById(R.id.badges_empty_state)).getText().toString());
        // With no badges there is nothing more to see, so the link is hidden.
        assertEquals(View.GONE, sheet.findViewById(R.id.see_all_badges).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.about_empty_state).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.pro_points_empty_state).getVisibility());
    }

    @Test
    public void meTabShowsTheAccount() {
        MainActivity main = meTab("alice@players.example", "alice-pass-1");
        assertEquals("alice", text(main, R.id.username));
        // A complete account hides the status prompts and the premium card, and shows the account
        // section.
        assertEquals(View.GONE, main.findViewById(R.id.profile_status_section).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.premium_member_card_wrapper).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.account_section).getVisibility());
        // The unread-message count is expected on the Me tab.
        assertEquals("3", text(main, R.id.message_counter));
        assertEquals(View.VISIBLE, main.findViewById(R.id.message_counter).getVisibility());
    }

    @Test
    public void meTabPromptsForMissingSecurityAndInformation() {
        MainActivity main = bobMeTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.profile_status_section).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.profile_activate_email).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.profile_security_question).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.profile_fill_information).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.account_section).getVisibility());

        // Filling in the information before the security questions is refused with a prompt, not a
        // new screen.
        main.findViewById(R.id.profile_fill_information).performClick();
        await(() -> main.getString(R.string.set_security_questions).equals(errorShown(main)));
        dismissError(main);

        main.findViewById(R.id.profile_security_question).performClick();
        AccountSecurityActivity security = follow(AccountSecurityActivity.class);
        // The screen is opened with from_profile, which makes saving finish it instead of starting
        // the main screen.
        assertTrue(security.getIntent().getBooleanExtra("from_profile", false));
        fillSecurity(security, "Rex", "Oslo", "1234");
        await(security::isFinishing);
        // Back on the Me tab, the security prompt hides but the information prompt stays.
        await(() -> main.findViewById(R.id.profile_security_question).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.profile_fill_information).getVisibility());
        // Confirms that saving started no other screen.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void linkAndUnlinkGamertags() {
        MainActivity main = meTab("alice@players.example", "alice-pass-1");
        main.findViewById(R.id.linked_accounts).performClick();
        LinkedAccountsActivity linked = follow(LinkedAccountsActivity.class);
        ViewGroup rows = (ViewGroup) linked.findViewById(R.id.linked_accounts_container);
        // One row per network; the rows arrive after the linked accounts load.
        await(() -> rows.getChildCount() == 3);
        assertEquals("AliceArrow", account(rows, "Xbox Live"));
        assertEquals(linked.getString(R.string.linked_account_none), account(rows, "Steam"));

        row(rows, "Steam").performClick();
        // A row with no link opens the linking modal; a linked row opens the unlink modal.
        Fragment link = modal(linked, "custom_linking_modal");
        ((EditText) link.getView().findViewById(R.id.gamertag)).setText("AliceOnSteam");
        link.getView().findViewById(R.id.link_account).performClick();
        await(() -> row(rows, "Steam") != null && "AliceOnSteam".equals(account(rows, "Steam")));
        // linkOf reads the server's linkedAccounts, so this confirms the link was stored, not just
        // shown.
        assertNotNull(linkOf(1001, 3));

        row(rows, "Xbox Live").performClick();
        modal(linked, "unlink_account_modal").getView().findViewById(R.id.unlink_account).performClick();
        // After unlinking, the row falls back to the "none" text.
        await(() -> row(rows, "Xbox Live") != null && linked.getString(R.string.linked_account_none).equals(account(rows, "Xbox Live")));
        assertNull(linkOf(1001, 1));

        // Steam was unlinked elsewhere meanwhile: the server's reason, sent in the reply's errors, is shown.
        synchronized (state()) {
            // Done under the state lock because the server may be serving a request meanwhile. The
            // row still shows the link, so the next unlink reaches a server that has none.
            state().getAsJsonArray("linkedAccounts").remove(linkOf(1001, 3));
        }
        row(rows, "Steam").performClick();
        modal(linked, "unlink_account_modal").getView().findViewById(R.id.unlink_account).performClick();
        // The server's reason comes back in the reply's errors and is expected verbatim in the
        // modal.
        await(() -> "No Steam account is linked".equals(errorShown(linked)));
    }

    @Test
    public void linkingRefusesAnotherUsersGamertagAndRelinksADifferentOne() {
        MainActivity main = meTab("alice@players.example", "alice-pass-1");
        main.findViewById(R.id.linked_accounts).performClick();
        LinkedAccountsActivity linked = follow(LinkedAccountsActivity.class);
        ViewGroup rows = (ViewGroup) linked.findViewById(R.id.linked_accounts_container);
        await(() -> rows.getChildCount() == 3);
        row(rows, "Steam").performClick();
        Fragment link = modal(linked, "custom_linking_modal");
        ((EditText) link.getView().findViewById(R.id.gamertag)).setText("DaveDrift");
        link.getView().findViewById(R.id.link_account).performClick();
        // A gamertag already linked to another user is refused with the server's message.
        await(() -> "DaveDrift is linked to another account".equals(errorShown(linked)));
        dismissError(linked);
        assertEquals(linked.getString(R.string.linked_account_none), account(rows, "Steam"));
        // The refusal leaves both the row and the server without a link.
        assertNull(linkOf(1001, 3));

        row(rows, "PlayStation Network").performClick();
        // The unlink modal's other button opens the linking modal instead of unlinking.
        modal(linked, "unlink_account_modal").getView().findViewById(R.id.link_different_acc).performClick();
        Fragment relink = modal(linked, "custom_linking_modal");
        ((EditText) relink.getView().findViewById(R.id.gamertag)).setText("AliceNewPS");
        relink.getView().findViewById(R.id.link_account).performClick();
        await(() -> row(rows, "PlayStation Network") != null && "AliceNewPS".equals(account(rows, "PlayStation Network")));
        // Relinking replaces the gamertag on the existing link for that network.
        assertEquals("AliceNewPS", linkOf(1001, 2).get("gamertag").getAsString());
    }

    @Test
    public void readAMessageMarksItRead() {
        MainActivity main = meTab("alice@players.example", "alice-pass-1");
        main.findViewById(R.id.messages).performClick();
        MessagesActivity messages = follow(MessagesActivity.class);
        RecyclerView list = (RecyclerView) messages.findViewById(R.id.messages_recycler_view);
        // The three seeded messages are laid out before any row is read.
        await(() -> list.getChildCount() == 3);
        assertEquals("Match scheduled: Night Owls vs Red Comets",
                ((TextView) list.getChildAt(0).findViewById(R.id.message_title)).getText().toString());
        // The left bar marks an unread message; it turns invisible once the message has been read.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.messages_left_bar).getVisibility());
        list.getChildAt(0).findViewById(R.id.root).performClick();
        SingleMessageActivity single = follow(SingleMessageActivity.class);
        await(() -> text(single, R.id.message_body).contains("scheduled"));
        assertEquals("Your ladder match against Red Comets is scheduled. Check the match page for maps and hosts.",
                text(single, R.id.message_body).trim());
        assertEquals("Match scheduled: Night Owls vs Red Comets", text(single, R.id.toolbar_message_title));
        // The list is updated after returning from the message, so the wait covers the reply
        // reaching it.
        await(() -> list.getChildAt(0) != null
                && list.getChildAt(0).findViewById(R.id.messages_left_bar).getVisibility() == View.INVISIBLE);
        // The read is also stored on the server.
        assertEquals("READ", record("messages", 5002).get("status").getAsString());
    }

    @Test
    public void messagesPageInAndAFailedReadReturnsToTheList() {
        // Nineteen older messages for alice make three pages of ten.
        JsonArray stored = state().getAsJsonArray("messages");
        long oldest = record("messages", 5001).get("sentAt").getAsLong();
        for (int i = 1; i <= 19; i++) {
            // Serialising and reparsing makes a deep copy, so editing the copy leaves message 5001
            // intact.
            JsonObject m = new JsonParser().parse(record("messages", 5001).toString()).getAsJsonObject();
            m.addProperty("id", 5100 + i);
            m.addProperty("subject", "Older news " + i);
            // Each copy is 86400 smaller than the last, so copy i sorts i steps older than 5001.
            // Ids run 5101 to 5119.
            m.addProperty("sentAt", oldest - i * 86400L);
            stored.add(m);
        }
        MainActivity main = meTab("alice@players.example", "alice-pass-1");
        main.findViewById(R.id.messages).performClick();
        MessagesActivity messages = follow(MessagesActivity.class);
        RecyclerView list = (RecyclerView) messages.findViewById(R.id.messages_recycler_view);
        // The first layout asks for page 2 at once; page 3 only once the list is scrolled to its end.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
        // With 3 seeded messages plus 19 copies (22 in all), two pages give 20 items. Scrolling
        // past the end asks for the third page, which brings the remaining 2.
        list.scrollToPosition(19);
        list.scrollBy(0, 200);
        await(() -> list.getAdapter().getItemCount() == 22);
        // The progress bar has to hide once the last page is in.
        assertEquals(View.GONE, messages.findViewById(R.id.progress_bar).getVisibility());

        list.scrollToPosition(0);
        await(() -> list.findViewHolderForAdapterPosition(1) != null);
        // The message is removed after its row is shown but before it is opened, so the read
        // fails.
        stored.remove(record("messages", 5003));
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.root).performClick();
        SingleMessageActivity single = follow(SingleMessageActivity.class);
        // The failure finishes the message screen and shows the server's reason over the list.
        await(() -> "No messages record with id 5003".equals(errorShown(messages)));
        assertTrue(single.isFinishing());
    }

    @Test
    public void messagesThatArriveAfterAnEmptyInboxShowOnRefresh() {
        JsonArray stored = state().getAsJsonArray("messages");
        JsonObject welcome = record("messages", 5005);
        // Taking out dave's only message makes the first load show the empty state.
        stored.remove(welcome);
        MainActivity main = meTab("dave@players.example", "dave-pass-4");
        main.findViewById(R.id.messages).performClick();
        MessagesActivity messages = follow(MessagesActivity.class);
        RecyclerView list = (RecyclerView) messages.findViewById(R.id.messages_recycler_view);
        await(() -> messages.findViewById(R.id.empty_state).getVisibility() == View.VISIBLE);
        synchronized (state()) {
            // Re-added under the lock while the list is showing, as a message arriving later would
            // be.
            stored.add(welcome);
        }
        // The user pulls the list down.
        SwipeRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(messages.findViewById(R.id.swipe_refresh_layout), "mListener");
        pull.onRefresh();
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // A refresh that finds messages has to swap the empty state back for the list.
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, messages.findViewById(R.id.empty_state).getVisibility());
        // row(list, 0) scrolls and waits until the first row is laid out.
        assertEquals("Welcome to the arena", text(row(list, 0), R.id.message_title));
    }

    @Test
    public void logOutFromMeTab() {
        MainActivity main = meTab("alice@players.example", "alice-pass-1");
        main.findViewById(R.id.log_out).performClick();
        assertEquals(OnboardingActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(AuthPrefs.isUserLoggedIn(app()));
        assertNull(AuthPrefs.getMlgId(app()));
    }

    // ---- helpers

    private LoginActivity loginScreen() {
        // The login screen is reached the same way a user reaches it.
        start(SplashActivity.class);
        follow(OnboardingActivity.class).findViewById(R.id.btn_login).performClick();
        return follow(LoginActivity.class);
    }

    private SignUpActivity signUpScreen() {
        start(SplashActivity.class);
        follow(OnboardingActivity.class).findViewById(R.id.btn_sign_up).performClick();
        return follow(SignUpActivity.class);
    }

    /** Opens the date picker from the date-of-birth row and sets the date there (month 0-based). */
    private static void chooseBirthday(SignUpActivity signUp, int year, int month, int day) {
        // Tapping the date-of-birth row opens the picker.
        signUp.findViewById(R.id.ll_date_of_birth).performClick();
        DatePickerDialog[] shown = new DatePickerDialog[1];
        // The picker is a platform fragment, so it lives in getFragmentManager, not the support
        // manager.
        await(() -> (shown[0] = (DatePickerDialog) signUp.getFragmentManager().findFragmentByTag("Datepickerdialog")) != null
                && shown[0].getView() != null);
        // Sets the day in the picker, then its OK button commits it to the screen.
        shown[0].onDayOfMonthSelected(year, month, day);
        shown[0].getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.ok).performClick();
        // The wait ends once the picker's fragment is removed, so the chosen date has reached the
        // screen.
        await(() -> signUp.getFragmentManager().findFragmentByTag("Datepickerdialog") == null);
    }

    /** Picks the second question of the second list, answers both and sets the PIN, then saves. */
    private static void fillSecurity(AccountSecurityActivity security, String answer1, String answer2, String pin) {
        MaterialSpinner second = (MaterialSpinner) security.findViewById(R.id.spinner_question_two);
        // Three items in the second list show that the questions have loaded; picking before that
        // would find no rows.
        await(() -> second.getItems() != null && second.getItems().size() == 3);
        pickShown((MaterialSpinner) security.findViewById(R.id.spinner_question_one), "What is your mother's maiden name?");
        pickShown(second, "What was your first car?");
        type(security, R.id.answer_one, answer1);
        type(security, R.id.answer_two, answer2);
        type(security, R.id.pin, pin);
        View save = security.findViewById(R.id.btn_save);
        await(save::isEnabled);
        save.performClick();
    }

    /** Bob has no security questions: the login opens the security screen, which he skips to the Me tab. */
    private MainActivity bobMeTab() {
        // Skipping from the menu leaves security unset, so the Me tab shows bob's prompts.
        AccountSecurityActivity security = start(AccountSecurityActivity.class, logIn("bob@players.example", "bob-pass-2"));
        shadowOf(security).clickMenuItem(R.id.skip);
        MainActivity main = follow(MainActivity.class);
        main.findViewById(R.id.me_tab).performClick();
        await(() -> creditsShown(main));
        return main;
    }

    /**
     * The credits line is compared in full with the formatted resource for 0, plural form
     * included.
     */
    private static boolean creditsShown(Activity main) {
        TextView credits = (TextView) main.findViewById(R.id.profile_credits);
        return credits != null && credits.isShown() && credits.getText().toString()
                .equals(main.getString(R.string.account_credits, 0, main.getResources().getQuantityString(R.plurals.credit, 0)));
    }

    /** Picks an item of a spinner from its drop-down, as a tap does. */
    private static void pick(MaterialSpinner spinner, Object item) {
        // indexOf compares with equals, so item must equal the spinner's entry exactly; -1 means
        // it is not listed.
        int index = spinner.getItems().indexOf(item);
        spinner.expand();
        ListView list = (ListView) spinner.getPopupWindow().getContentView();
        // The drop-down leaves out the selected item. With items A, B, C and B selected, C (index
        // 2) is row 1, while A stays row 0.
        int row = index > spinner.getSelectedIndex() ? index - 1 : index;
        list.performItemClick(list.getAdapter().getView(row, null, list), row, list.getAdapter().getItemId(row));
        // Confirms that the shifted row hit the intended item.
        assertEquals(index, spinner.getSelectedIndex());
    }

    /** Opens the spinner's list and taps the row that shows the text, as a user does. */
    private static void pickShown(MaterialSpinner spinner, String text) {
        spinner.expand();
        ListView list = (ListView) spinner.getPopupWindow().getContentView();
        // Rows are matched by their shown text, so the drop-down's ordering does not matter here.
        for (int row = 0; row < list.getAdapter().getCount(); row++) {
            TextView shown = (TextView) list.getAdapter().getView(row, null, list);
            if (shown.getText().toString().equals(text)) {
                list.performItemClick(shown, row, list.getAdapter().getItemId(row));
                return;
            }
        }
        throw new AssertionError("not listed: " + text);
    }

    /**
     * Returns the first fragment of the type, whether or not it is shown yet; callers wait for its
     * dialog themselves.
     */
    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static String account(ViewGroup rows, String network) {
        // Throws if no row shows the network, because row returns null then.
        return text(row(rows, network), R.id.account);
    }

    /**
     * Searches the server's linkedAccounts without taking the lock; null means there is no such
     * link.
     */
    private JsonObject linkOf(long mlgId, long networkId) {
        for (JsonElement e : state().getAsJsonArray("linkedAccounts")) {
            JsonObject la = e.getAsJsonObject();
            if (la.get("mlgId").getAsLong() == mlgId && la.get("networkId").getAsLong() == networkId) return la;
        }
        return null;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void dismissError(FragmentActivity activity) {
        // Expects an error modal to be present; its Got it button is tapped like a user's.
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(Constants.ERROR_MODAL);
        f.getView().findViewById(R.id.tv_got_it).performClick();
        // Waits until the modal is removed, so the next errorShown cannot see the old message.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(Constants.ERROR_MODAL) == null);
    }

    private static void withFacebook(String identity, Runnable body) {
        // The property is cleared in finally, so an assertion failing inside the block cannot leak
        // the identity into later tests.
        System.setProperty("standin.facebook.identity", identity);
        try {
            body.run();
        } finally {
            System.clearProperty("standin.facebook.identity");
        }
    }
}
