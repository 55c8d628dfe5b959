/*
 * Tests start-up routing and the config checks that follow it: the splash screen loads the config
 * and sends the user to maintenance, update, onboarding or the main screen; a polling service
 * repeats the check while a screen is visible; connectivity broadcasts lead to the offline screen
 * after 3.5 s. Tests steer the outcome through the server's config status and minimum version, the
 * shadowed ConnectivityManager and the main looper's clock, then read the intents started. Routing
 * intents to maintenance, offline, update and splash must carry both task flags, so the back stack
 * is replaced. Started intents queue up, so clearStarted runs before any step whose intent is then
 * read.
 */
package com.telnonor.gb.standard.jobs;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.telnonor.gb.standard.AppTest;
import com.telnonor.gb.standard.GamebattlesApp;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.service.AppConfigAppService;
import com.telnonor.gb.standard.ui.activities.InfoMaintenanceActivity;
import com.telnonor.gb.standard.ui.activities.InfoUpdateActivity;
import com.telnonor.gb.standard.ui.activities.LoginActivity;
import com.telnonor.gb.standard.ui.activities.MainActivity;
import com.telnonor.gb.standard.ui.activities.OfflineActivity;
import com.telnonor.gb.standard.ui.activities.OnboardingActivity;
import com.telnonor.gb.standard.ui.activities.SignUpActivity;
import com.telnonor.gb.standard.ui.activities.SplashActivity;
import com.telnonor.gb.standard.util.Constants;
import com.telnonor.gb.standard.util.prefs.ApiPrefs;
import com.telnonor.gb.standard.util.prefs.AppConfigPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.security.Permission;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start-up, config, maintenance, offline, onboarding. */
public class StartUpJobsTest extends AppTest {
    /**
     * Both flags together make the started screen the root of a new task; assertClearTask masks an
     * intent's flags with this, so other flags are ignored but both must be set.
     */
    private static final int CLEAR_TASK = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;

    @Test
    public void startUpLoadsTheConfigAndOpensOnboarding() {
        start(SplashActivity.class);
        follow(OnboardingActivity.class);
        // The host saved from the loaded config must be the server's base URL.
        assertEquals(baseUrl(), ApiPrefs.getHost(app()));
    }

    @Test
    public void maintenanceScreenShowsTheMessageAndTryAgainGoesOnOnceTheServerIsBack() {
        server.setConfigStatus(false, "Back at noon.");
        start(SplashActivity.class);
        InfoMaintenanceActivity maintenance = follow(InfoMaintenanceActivity.class);
        // The server's offline message travels to the maintenance screen's text.
        assertEquals("Back at noon.", text(maintenance, R.id.tv_offline_msg));

        server.setConfigStatus(true, "");
        tap(maintenance.findViewById(R.id.try_again));
        follow(OnboardingActivity.class);
        // Going on from maintenance also closes the maintenance screen.
        assertTrue(maintenance.isFinishing());
    }

    @Test
    public void configPollingWhileAScreenIsVisibleSendsToMaintenanceAndBack() {
        start(SplashActivity.class);
        follow(OnboardingActivity.class);
        // The start-up flow has started the polling service; its intent is reused below to build
        // the service.
        Intent service = shadowOf(app()).getNextStartedService();
        assertEquals(AppConfigAppService.class.getName(), service.getComponent().getClassName());

        server.setConfigStatus(false, "Maintenance until six.");
        ServiceController<AppConfigAppService> polling =
                Robolectric.buildService(AppConfigAppService.class, service).create().startCommand(0, 1);
        InfoMaintenanceActivity maintenance = follow(InfoMaintenanceActivity.class);
        assertEquals("Maintenance until six.", text(maintenance, R.id.tv_offline_msg));

        // Active again. The next poll comes a minute later; a new instance (as when the system restarts the
        // sticky service) polls at once.
        server.setConfigStatus(true, "");
        polling.destroy();
        // Started intents are drained so that the next one read is the restart caused by the new
        // instance.
        clearStarted();
        polling = Robolectric.buildService(AppConfigAppService.class, service).create();
        // A new instance polls as it is created, so the restart to the splash screen is already
        // queued after create().
        assertClearTask(SplashActivity.class, nextStarted());
        polling.destroy();
    }

    @Test
    public void losingTheConnectionOpensTheOfflineScreenAfter3500msAndItsReturnRestartsTheApp() {
        start(SplashActivity.class);
        follow(OnboardingActivity.class);
        changeConnection(false);
        // 3400 ms plus the next 100 ms make exactly 3500 ms: nothing may start before then, and
        // the offline screen starts right at it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3400));
        assertNull(shadowOf(app()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent offline = nextStarted();
        assertClearTask(OfflineActivity.class, offline);

        // The offline screen is started with the intent the app sent, then listens for the
        // connection coming back.
        start(OfflineActivity.class, offline);
        clearStarted();
        changeConnection(true);
        // The connection returning restarts the app at the splash screen as a new task.
        assertClearTask(SplashActivity.class, nextStarted());
    }

    @Test
    public void debugSettingsSwitchToTheStagingConfigAndRestartTheApp() {
        start(SplashActivity.class);
        OnboardingActivity onboarding = follow(OnboardingActivity.class);
        View settings = onboarding.findViewById(R.id.app_settings);
        // The settings button must be visible on this build for the test to reach the config
        // choice.
        assertEquals(View.VISIBLE, settings.getVisibility());
        settings.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        assertEquals(1, list.getCheckedItemPosition()); // production, chosen at the first start
        // Item 0 is the staging config; choosing it takes effect only when the positive button is
        // pressed.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));

        ExitTrap exit = new ExitTrap();
        // The app ends its process after switching configs; the trap turns that exit into an
        // exception and records the status instead.
        System.setSecurityManager(exit);
        try {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            await(() -> exit.status != null);
        } finally {
            // The default of no security manager is restored even if the wait fails, so later
            // tests are unaffected.
            System.setSecurityManager(null);
        }
        assertEquals(0, (int) exit.status);
        // The first screen started is the launcher, as the root of a new task (later ones come from the trapped exit).
        Intent restart = null;
        // The loop drains every started intent and keeps the last one returned, which must be the
        // splash screen started as a new task root.
        for (Intent next; (next = shadowOf(app()).getNextStartedActivity()) != null; ) {
            restart = next;
        }
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(AppConfigPrefs.isStagingAppConfigActive(app()));
        assertEquals("YOUR_STAGING_CLIENT_ID", AppConfigPrefs.getClientId(app()));
    }

    @Test
    public void onboardingShowsItsPagesAndItsButtonsOpenLoginSignUpAndMain() {
        start(SplashActivity.class);
        OnboardingActivity onboarding = follow(OnboardingActivity.class);
        ViewPager pager = (ViewPager) onboarding.findViewById(R.id.view_pager);
        shadowOf(Looper.getMainLooper()).idle();
        // Three onboarding pages are expected, and the first, "Compete", is drawn at start.
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(titlesShown(pager).contains("Compete"));
        // The jump to the last page is made without smooth scrolling, so idling once is enough for
        // the pager to drop the first page's view.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(titlesShown(pager).contains("Win"));
        assertFalse(titlesShown(pager).contains("Compete"));

        // Each tap's intent is read right after it, so the queue must start empty.
        clearStarted();
        tap(onboarding.findViewById(R.id.btn_login));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(onboarding.findViewById(R.id.btn_sign_up));
        assertEquals(SignUpActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(onboarding.findViewById(R.id.btn_discover));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Inactive wins over a needed update; the update needs a minimum above 2.0.3; a login opens the main screen. */
    @Test
    public void startUpRoutesByStatusThenVersionThenLogin() {
        // An inactive status wins even though a minimum of 3.0.0 would also demand an update.
        server.setConfigStatus(false, "Upgrading.");
        server.setMinimumVersion(3, 0, 0);
        start(SplashActivity.class);
        Intent maintenance = nextStarted();
        assertClearTask(InfoMaintenanceActivity.class, maintenance);
        assertEquals("Upgrading.", maintenance.getStringExtra("offline_msg"));

        server.setConfigStatus(true, "");
        // A minimum of 2.0.4 is above the app's version and routes to update, while 2.0.3 below is
        // not and lets start-up go on.
        server.setMinimumVersion(2, 0, 4);
        start(SplashActivity.class);
        assertClearTask(InfoUpdateActivity.class, nextStarted());

        server.setMinimumVersion(2, 0, 3);
        start(SplashActivity.class);
        assertEquals(OnboardingActivity.class.getName(), nextStarted().getComponent().getClassName());

        logIn("alice@players.example", "alice-pass-1");
        // After the login, started intents are cleared so the next read comes from the new
        // start-up.
        clearStarted();
        start(SplashActivity.class);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** No network: offline screen, whose try again waits for the network; no server: maintenance. */
    @Test
    public void startUpWithoutNetworkOrServerOpensOfflineOrMaintenance() {
        setOnline(false);
        start(SplashActivity.class);
        // Without a network the splash screen goes straight to the offline screen.
        OfflineActivity offline = follow(OfflineActivity.class);
        tap(offline.findViewById(R.id.try_again));
        // Try again does nothing while still offline, and once online it restarts from the splash
        // screen.
        assertNull(shadowOf(app()).getNextStartedActivity());
        setOnline(true);
        tap(offline.findViewById(R.id.try_again));
        assertClearTask(SplashActivity.class, nextStarted());

        // With the server stopped, start-up treats the failed config load as maintenance with an
        // empty message.
        server.stop();
        start(SplashActivity.class);
        InfoMaintenanceActivity maintenance = follow(InfoMaintenanceActivity.class);
        assertEquals("", text(maintenance, R.id.tv_offline_msg));
        tap(maintenance.findViewById(R.id.try_again));
        // A retry against the stopped server shows the generic error and removes the loading
        // modal.
        await(() -> maintenance.getString(R.string.generic_error).equals(errorShown(maintenance)));
        assertNull(maintenance.getSupportFragmentManager().findFragmentByTag(Constants.LOADING_MODAL));
    }

    /** Try again on the maintenance screen: still down stays, offline, update needed; the update screen's store link. */
    @Test
    public void maintenanceTryAgainStaysWhileDownOrGoesOfflineOrToUpdateWhichOpensTheStore() {
        server.setConfigStatus(false, "Down.");
        start(SplashActivity.class);
        InfoMaintenanceActivity maintenance = follow(InfoMaintenanceActivity.class);
        clearStarted();
        FragmentManager fm = maintenance.getSupportFragmentManager();
        maintenance.findViewById(R.id.try_again).performClick();
        // Running pending transactions at once makes the loading modal visible before the retry's
        // reply closes it.
        fm.executePendingTransactions();
        assertNotNull(fm.findFragmentByTag(Constants.LOADING_MODAL));
        await(() -> fm.findFragmentByTag(Constants.LOADING_MODAL) == null);
        // A server still down starts nothing and keeps the maintenance screen open.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(maintenance.isFinishing());

        setOnline(false);
        tap(maintenance.findViewById(R.id.try_again));
        // A retry without network leaves for the offline screen.
        assertClearTask(OfflineActivity.class, nextStarted());

        setOnline(true);
        server.setConfigStatus(true, "");
        // Back online and active but with a minimum of 2.1.0, the retry leads to the update
        // screen.
        server.setMinimumVersion(2, 1, 0);
        tap(maintenance.findViewById(R.id.try_again));
        InfoUpdateActivity update = follow(InfoUpdateActivity.class);
        tap(update.findViewById(R.id.btn_play_store));
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store button opens the store page for the app's package id.
        assertEquals(Uri.parse("market://details?id=com.telnonor.gb.standard"), store.getData());
    }

    /** A connection that is back within 3.5 s opens no offline screen. */
    @Test
    public void aShortConnectionDropOpensNoOfflineScreen() {
        start(SplashActivity.class);
        follow(OnboardingActivity.class);
        changeConnection(false);
        // The drop lasts 2000 ms, less than the 3500 ms delay; the next 2000 ms check that
        // restoring the connection stopped the offline screen from opening.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        changeConnection(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /** Polling asks nothing while no screen is visible, never leaves the offline screen, and ends a no longer needed update. */
    @Test
    public void pollingSkipsWhileHiddenKeepsTheOfflineScreenAndLeavesTheUpdateScreen() {
        // No screen has been started yet, so the app reports none visible.
        assertFalse(GamebattlesApp.isActivityVisible());
        server.setConfigStatus(false, "Down.");
        ServiceController<AppConfigAppService> polling = Robolectric.buildService(AppConfigAppService.class).create();
        // Waits one second of real time, not looper time, so a poll has a chance to run before the
        // check.
        idleForRealMillis(1000);
        assertNull(shadowOf(app()).getNextStartedActivity());
        polling.destroy();

        setOnline(false);
        // The offline screen is visible here, and a down server still must not move the user away
        // from it.
        start(OfflineActivity.class);
        polling = Robolectric.buildService(AppConfigAppService.class).create();
        idleForRealMillis(1000);
        assertNull(shadowOf(app()).getNextStartedActivity());
        polling.destroy();
        setOnline(true);

        server.setConfigStatus(true, "");
        start(InfoUpdateActivity.class);
        polling = Robolectric.buildService(AppConfigAppService.class).create();
        // With the update screen visible and the config active again, the poll on create sends the
        // user back to the splash screen.
        assertClearTask(SplashActivity.class, nextStarted());
        polling.destroy();
    }

    private static void assertClearTask(Class<?> expected, Intent intent) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Both task flags must be present; the mask ignores any other flags the intent carries.
        assertEquals(CLEAR_TASK, intent.getFlags() & CLEAR_TASK);
    }

    private static void clearStarted() {
        // Idling first lets queued work start its screens, so the loop below drops them too.
        shadowOf(Looper.getMainLooper()).idle();
        // Each call removes one started intent, and the loop stops when the queue is empty.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // drop the screens started so far
        }
    }

    private static void idleForRealMillis(long millis) {
        // System time is used because the looper's clock does not move while waiting.
        long end = System.currentTimeMillis() + millis;
        await(() -> System.currentTimeMillis() > end);
    }

    private static Set<String> titlesShown(ViewPager pager) {
        Set<String> titles = new HashSet<>();
        // Only the pages the pager has attached are children, so the set reflects the pages
        // currently drawn.
        for (int i = 0; i < pager.getChildCount(); i++) {
            titles.add(((TextView) pager.getChildAt(i).findViewById(R.id.onboarding_title)).getText().toString());
        }
        return titles;
    }

    private static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(ConnectivityManager.class);
        // The shadowed manager reports a connected or disconnected Wi-Fi network to the app's next
        // connectivity check.
        shadowOf(manager).setActiveNetworkInfo(online
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED)
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        false, NetworkInfo.State.DISCONNECTED));
    }

    /** Changes the connection and sends the broadcast the system sends for it. */
    private static void changeConnection(boolean online) {
        setOnline(online);
        // The shadow change alone sends nothing, so the broadcast is sent by hand; idling delivers
        // it to the receivers.
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, !online));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Keeps the test JVM alive when the app exits its process, and records the exit status. */
    private static final class ExitTrap extends SecurityManager {
        /**
         * Volatile because the exit can be called on another thread while the test's wait reads
         * the value.
         */
        volatile Integer status;

        /**
         * Every other permission check passes, so installing the trap blocks nothing but the exit.
         */
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkPermission(Permission perm, Object context) {
        }

        /**
         * Recording the status before throwing lets the test assert on it, and the exception stops
         * the process from exiting.
         */
        @Override
        public void checkExit(int status) {
            this.status = status;
            throw new SecurityException("exit " + status);
        }
    }
}
