package com.telnonor.gb.standard;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telnonor.gb.standard.ui.activities.LoginActivity;
import com.telnonor.gb.standard.ui.activities.MainActivity;
import com.telnonor.gb.standard.ui.activities.OnboardingActivity;
import com.telnonor.gb.standard.ui.activities.SplashActivity;
import com.telnonor.gb.standard.util.Constants;
import com.telnonor.gb.standard.util.Util;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import standin.server.StandInServer;

import timber.log.Timber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as its host does: Robolectric creates GamebattlesApp from the manifest, a test starts a screen with
 * the intent the app would send and follows the intents the app sends next, against the stand-in server on the
 * port that the app's config setting names. Like the host, it reports the resumed activity as the top of the task.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StandInServer server;
    private static Object serverState = new Object();
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() {
        server = StandInServer.start(Integer.parseInt(baseUrl().replaceAll(".*:(\\d+)/?$", "$1")));
        serverState = state();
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

    /**
     * Runs the main looper, letting the io threads answer, until the condition holds; 10 s at most. The condition is
     * read while no request changes the server's state.
     */
    protected static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!holds(condition)) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("condition not met in 10 s");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static boolean holds(BooleanSupplier condition) {
        synchronized (serverState) {
            return condition.getAsBoolean();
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
        return logInFromOnboarding(email, password);
    }

    /** Logs out as the Me tab does and logs in as another user from the onboarding screen that opens. */
    protected Intent switchUser(String email, String password) {
        Util.logout(app());
        return logInFromOnboarding(email, password);
    }

    private Intent logInFromOnboarding(String email, String password) {
        tap(follow(OnboardingActivity.class).findViewById(R.id.btn_login));
        LoginActivity login = follow(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        tap(login.findViewById(R.id.btn_login));
        return nextStarted();
    }

    /** Logs in, opens the main screen the app opens and taps the Me tab; returns once the tab shows the account. */
    protected MainActivity meTab(String email, String password) {
        Intent next = logIn(email, password);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = start(MainActivity.class, next);
        tap(main.findViewById(R.id.me_tab));
        await(() -> {
            TextView credits = (TextView) main.findViewById(R.id.profile_credits);
            return credits != null && credits.isShown() && credits.length() > 0;
        });
        return main;
    }

    // ---- the stand-in server

    /** The server's address, as the app's config setting names it. */
    protected static String baseUrl() {
        return app().getString(R.string.app_config_base_url);
    }

    /** The server's state: its seed and what requests changed. Tests make input and read what was stored there. */
    protected JsonObject state() {
        return server.data();
    }

    protected JsonObject record(String collection, long id) {
        return record(collection, "id", id);
    }

    /** The record of the collection whose key has the value. */
    protected JsonObject record(String collection, String key, Object value) {
        synchronized (state()) {
            for (JsonElement e : state().getAsJsonArray(collection)) {
                JsonObject o = e.getAsJsonObject();
                if (o.has(key) && o.get(key).isJsonPrimitive() && String.valueOf(value).equals(o.get(key).getAsString())) return o;
            }
        }
        throw new AssertionError("no " + collection + " record with " + key + " " + value);
    }

    // ---- screens

    /**
     * Taps a view as a user does: once the main looper has run what is pending, the nearest view that takes clicks
     * (the view or a parent with click listeners) gets the click, if it is enabled.
     */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        View v = view;
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        assertNotNull("nothing takes clicks at " + view, v);
        if (v.isEnabled()) v.performClick();
    }

    /** Taps the shown text. */
    protected static void tap(Activity a, String text) {
        View v = withText(a.getWindow().getDecorView(), text);
        assertNotNull("nothing to tap: " + text + " in " + texts(a), v);
        tap(v);
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** The texts of the shown text views under root that have any, in order. */
    protected static List<String> texts(View root) {
        return strings(collect(root, v -> v instanceof TextView && ((TextView) v).length() > 0));
    }

    protected static List<String> texts(Activity a, int id) {
        return texts(a.getWindow().getDecorView(), id);
    }

    /** The texts of the shown text views with the id under root, in order. */
    protected static List<String> texts(View root, int id) {
        return strings(collect(root, v -> v instanceof TextView && v.getId() == id));
    }

    private static List<String> strings(List<View> textViews) {
        List<String> out = new ArrayList<>();
        for (View t : textViews) out.add(((TextView) t).getText().toString());
        return out;
    }

    /** The first shown text view under root with exactly the text, fields left out; null if there is none. */
    protected static TextView withText(View root, String text) {
        List<View> found = collect(root, v -> v instanceof TextView && !(v instanceof EditText)
                && text.contentEquals(((TextView) v).getText()));
        return found.isEmpty() ? null : (TextView) found.get(0);
    }

    protected static boolean hasText(View root, String text) {
        return withText(root, text) != null;
    }

    /** The views under root (root too) that pass the test and are shown from root down, in order. */
    protected static List<View> collect(View root, Predicate<View> test) {
        List<View> out = new ArrayList<>();
        if (root == null || root.getVisibility() != View.VISIBLE) return out;
        if (test.test(root)) out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(collect(((ViewGroup) root).getChildAt(i), test));
        }
        return out;
    }

    /** The list row (a child of a RecyclerView) that holds the view. */
    protected static View row(View v) {
        while (v != null && !(v.getParent() instanceof RecyclerView)) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        assertNotNull("not in a list row", v);
        return v;
    }

    /** The row of a list at the position, laid out. */
    protected static View row(RecyclerView list, int position) {
        // Lets pending layouts and the lists' item animations run first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.scrollToPosition(position);
        View[] v = new View[1];
        await(() -> (v[0] = list.getLayoutManager().findViewByPosition(position)) != null);
        return v[0];
    }

    /** The row (a child) of rows that shows the text, or null. */
    protected static View row(ViewGroup rows, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (hasText(rows.getChildAt(i), text)) return rows.getChildAt(i);
        }
        return null;
    }

    // ---- modals

    /** Waits until the modal with the tag is shown, with its view. */
    @SuppressWarnings("unchecked")
    protected static <T extends DialogFragment> T modal(FragmentManager fm, String tag) {
        Fragment[] f = new Fragment[1];
        await(() -> shown(f[0] = fm.findFragmentByTag(tag)));
        return (T) f[0];
    }

    protected static <T extends DialogFragment> T modal(FragmentActivity a, String tag) {
        return modal(a.getSupportFragmentManager(), tag);
    }

    /** Waits until a modal of the type is shown, with its view. */
    protected static <T extends Fragment> T modal(FragmentActivity a, Class<T> type) {
        Object[] found = new Object[1];
        await(() -> {
            List<Fragment> all = a.getSupportFragmentManager().getFragments();
            for (Fragment f : all == null ? List.<Fragment>of() : all) {
                if (type.isInstance(f) && shown(f)) found[0] = f;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    protected static View modalView(FragmentManager fm, String tag) {
        return modal(fm, tag).getView();
    }

    protected static View modalView(FragmentActivity a, String tag) {
        return modal(a, tag).getView();
    }

    protected static View modalView(FragmentActivity a, Class<? extends Fragment> type) {
        return modal(a, type).getView();
    }

    private static boolean shown(Fragment f) {
        if (f == null || !f.isAdded() || f.getView() == null) return false;
        return !(f instanceof DialogFragment) || ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing();
    }

    /** The message of the error modal shown there, or null. */
    protected static String errorShown(FragmentManager fm) {
        Fragment f = fm.findFragmentByTag(Constants.ERROR_MODAL);
        return shown(f) ? text(f.getView(), R.id.tv_error_msg) : null;
    }

    protected static String errorShown(FragmentActivity a) {
        return errorShown(a.getSupportFragmentManager());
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
