package com.telnonor.gb.standard;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.telnonor.gb.standard.ui.activities.LoginActivity;
import com.telnonor.gb.standard.ui.activities.OnboardingActivity;
import com.telnonor.gb.standard.ui.activities.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

import timber.log.Timber;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as its host does: Robolectric creates GamebattlesApp from the manifest, a test starts a screen with
 * the intent the app would send and follows the intents the app sends next, against the stand-in server on the
 * port that the app's config setting names. Like the host, it reports the resumed activity as the top of the task.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StandInServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() {
        String base = app().getString(R.string.app_config_base_url);
        server = StandInServer.start(Integer.parseInt(base.replaceAll(".*:(\\d+)/?$", "$1")));
        app().registerActivityLifecycleCallbacks(new TopActivityTracker());
    }

    @After
    public void stopServer() {
        // Runs what the app left queued, e.g. ButterKnife's re-enabling of clicks after a tap.
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> controller : controllers) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // finished by the app already
            }
        }
        server.stop();
        // The process ends here on a device; the next test's GamebattlesApp plants its log tree again.
        Timber.uprootAll();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts an activity through its whole visible life cycle. */
    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        controllers.add(controller);
        return controller.setup().get();
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app(), type));
    }

    /** Runs the main looper, letting the io threads answer, until the condition holds; 10 s at most. */
    protected static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("condition not met in 10 s");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the next activity that the app starts, and returns its intent. */
    protected static Intent nextStarted() {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for the next started activity, checks its class and starts it with the app's intent. */
    protected <T extends Activity> T follow(Class<T> expected) {
        Intent intent = nextStarted();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        System.out.println("screen reached: " + expected.getSimpleName());
        return start(expected, intent);
    }

    /**
     * Starts the app from its launcher, goes from onboarding to the login screen and logs in there as a user does;
     * returns the intent of the screen the app opens after the login.
     */
    protected Intent logIn(String email, String password) {
        start(SplashActivity.class);
        follow(OnboardingActivity.class).findViewById(R.id.btn_login).performClick();
        LoginActivity login = follow(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return nextStarted();
    }

    private static class TopActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
            task.topActivity = new ComponentName(activity, activity.getClass());
            ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
            shadowOf(am).setTasks(Collections.singletonList(task));
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle state) {
            onActivityResumed(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
