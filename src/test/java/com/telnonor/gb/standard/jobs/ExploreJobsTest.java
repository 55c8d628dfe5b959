/*
 * Robolectric tests that walk the explore side of the app as a visitor who pressed discover on
 * onboarding, checking the feed, alert and news pages, search, game arenas, the all-games list and
 * arena ladder lists against the data the test server returns. Each test starts from discover() or
 * openArena(), drives views by id or visible text, and waits with until(), which moves the main
 * looper's clock in 20 ms steps between checks so loads, layouts and animations can finish.
 * Screens started by a tap are picked up with follow() or nextStarted(), and dismissed alerts and
 * search terms are checked in the app's local database as well as on screen.
 */
package com.telnonor.gb.standard.jobs;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.telnonor.gb.standard.AppTest;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.database.util.AlertDBUtil;
import com.telnonor.gb.standard.database.util.GameDBUtil;
import com.telnonor.gb.standard.database.util.SearchHistoryDBUtil;
import com.telnonor.gb.standard.ui.activities.AlertActivity;
import com.telnonor.gb.standard.ui.activities.AllGamesActivity;
import com.telnonor.gb.standard.ui.activities.MainActivity;
import com.telnonor.gb.standard.ui.activities.NewsActivity;
import com.telnonor.gb.standard.ui.activities.OnboardingActivity;
import com.telnonor.gb.standard.ui.activities.SplashActivity;
import com.telnonor.gb.standard.ui.activities.SupportActivity;
import com.telnonor.gb.standard.ui.activities.game_arena.GameArenaActivity;
import com.telnonor.gb.standard.ui.activities.ladder.LadderActivity;
import com.telnonor.gb.standard.ui.activities.ladder.LaddersActivity;
import com.telnonor.gb.standard.ui.modals.GameSelectionModal;
import com.telnonor.gb.standard.util.Constants;
import com.thefinestartist.finestwebview.FinestWebViewActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Explore feed, alerts and news, search, game arena, all games, ladders list. */
public class ExploreJobsTest extends AppTest {

    @Test
    public void exploreFeedShowsFeaturedGamesAlertsNewsAndADismissedAlertStaysHidden() {
        MainActivity main = discover();
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        View games = one(main, R.id.nested_list);
        // The game list fills after loading: three children, the third being the card that leads
        // to all games, which is also the only view showing a game count, here 3.
        until(() -> ((ViewGroup) games).getChildCount() == 3);
        assertEquals(Arrays.asList("3"), texts(games, R.id.tv_num_of_games));
        assertEquals(Arrays.asList("Scheduled maintenance", "Spring season is live"), texts(main, R.id.title));
        assertEquals(Arrays.asList("Spring season kicks off", "Masters bracket announced"), texts(main, R.id.news_title));
        assertEquals(Arrays.asList("Featured games", "What's new"), texts(main, R.id.label));
        // The tournament row titled Weekly Cup has no click listener on its grandparent, unlike
        // the Masters row tapped next, which starts a web page at the support path under the
        // server's base URL.
        assertFalse(((View) withText(root(main), "Weekly Cup").getParent().getParent()).hasOnClickListeners());

        tap(withText(root(main), "Starfall Masters"));
        Intent web = nextStarted();
        assertEquals(FinestWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(baseUrl() + "support/masters", web.getStringExtra("url"));

        // Dismissing the first alert removes its row and records id 6001 in the local database,
        // leaving only the second alert on screen.
        all(main, R.id.dismiss).get(0).performClick();
        until(() -> texts(main, R.id.title).size() == 1);
        assertTrue(AlertDBUtil.isDismissed(6001));
        assertEquals(Arrays.asList("Spring season is live"), texts(main, R.id.title));

        View scroll = one(main, R.id.scroll_view);
        // Scroll the feed down, then tap the explore tab again: the feed must return to the top.
        scroll.scrollTo(0, 300);
        main.findViewById(R.id.explore_tab).performClick();
        // a smooth scroll moves on drawing passes, which Robolectric does not run: the test runs them
        until(() -> {
            scroll.computeScroll();
            return scroll.getScrollY() == 0;
        });

        // A new main screen reads the dismissed id from the database, so once its feed has loaded
        // the first alert is still missing.
        MainActivity again = start(MainActivity.class);
        until(() -> !texts(again, R.id.news_title).isEmpty());
        assertEquals(Arrays.asList("Spring season is live"), texts(again, R.id.title));
    }

    @Test
    public void alertAndNewsScreensShowTheirContent() {
        MainActivity main = discover();
        // The second learn-more button belongs to the second alert, so the alert screen's toolbar
        // shows that title and its web view receives the alert's body.
        all(main, R.id.learn_more).get(1).performClick();
        AlertActivity alert = follow(AlertActivity.class);
        assertEquals("Spring season is live", ((TextView) alert.findViewById(R.id.toolbar_title)).getText().toString());
        until(() -> loaded(alert).contains("The spring season started."));

        // A news title in the still-open feed starts the news screen, whose web view receives the
        // article body.
        tap(withText(root(main), "Masters bracket announced"));
        NewsActivity news = follow(NewsActivity.class);
        until(() -> loaded(news).contains("Comet Masters enter as the top seed."));
    }

    @Test
    public void searchFindsGamesAndUsersKeepsTheHistoryAndOpensResults() {
        MainActivity main = discover();
        DialogFragment search = openSearch(main);
        // The whole view tree of the search dialog, reached from one of its views, so every lookup
        // below searches the dialog rather than the main window.
        View sv = search.getDialog().findViewById(R.id.rv_games).getRootView();
        // "al" matches one game and one user, and each section label carries its count.
        search(sv, "al");
        until(() -> texts(sv, R.id.username).contains("alice"));
        assertEquals(Arrays.asList("Games (1)", "Users (1)"), texts(sv, R.id.label));
        assertEquals(1, all(sv, R.id.iv_game_cover).size());

        // Clearing the field brings back the history, which now holds the term just searched.
        one(sv, R.id.clear_btn).performClick();
        until(() -> texts(sv, R.id.tv_search_item).equals(Arrays.asList("al")));

        // Tapping a history entry runs that search again.
        one(sv, R.id.tv_search_item).performClick();
        until(() -> texts(sv, R.id.username).contains("alice"));
        tap(withText(sv, "alice"));
        // Tapping the user adds a fragment whose arguments carry the user's id 1001 to the
        // fragment manager that holds the search dialog.
        until(() -> search.getFragmentManager().getFragments().stream().anyMatch(f -> f.getArguments() != null
                && f.getArguments().getLong("mlg_id") == 1001));

        // A game cover opens the platform choice; picking the second platform starts the arena
        // with that platform's arena id 12 and its short platform name.
        tap(all(sv, R.id.iv_game_cover).get(0));
        GameSelectionModal pick = modal(search.getChildFragmentManager(), "game_selection_modal");
        tap(platformRow(pick, "PlayStation 4"));
        Intent arena = nextStarted();
        assertEquals(GameArenaActivity.class.getName(), arena.getComponent().getClassName());
        assertEquals(12, arena.getLongExtra("game_arena_id", -1));
        assertEquals("PS4", arena.getStringExtra("platform_nickname"));

        // Clearing the history hides its section and empties the stored search terms.
        one(sv, R.id.clear_btn).performClick();
        until(() -> one(sv, R.id.search_history_layout).isShown());
        one(sv, R.id.tv_clear_history).performClick();
        until(() -> one(sv, R.id.search_history_layout).getVisibility() == View.GONE);
        assertTrue(SearchHistoryDBUtil.selectSearchTerms().isEmpty());
    }

    @Test
    public void gameCardOpensThePlatformChoiceThenTheArenaWithItsSections() {
        GameArenaActivity arena = openArena("Xbox One");
        // The arena of the chosen platform (11) is stored for game 1, so the choice is kept per
        // game.
        assertEquals(11, GameDBUtil.getGame(1).getGameArenaId());
        assertEquals("Starfall Tactics", text(arena, R.id.game_name));
        assertEquals("Nova Forge", text(arena, R.id.game_publisher));
        assertEquals("XB1", text(arena, R.id.platform_nickname));
        assertEquals("2", text(arena, R.id.ladders_count));
        assertEquals(Arrays.asList("Starfall ladder rules updated"), texts(one(arena, R.id.recycler_view), R.id.title));
        assertEquals(Arrays.asList("Starfall Masters", "Starfall Weekly Cup"), texts(one(arena, R.id.tournaments_container), R.id.title));

        // Changing platform from inside the arena stores arena 12 and reloads the sections; the
        // second platform's arena has no ladders.
        arena.findViewById(R.id.platform_wrapper).performClick();
        GameSelectionModal pick = modal(arena.getSupportFragmentManager(), "game_selection_modal");
        tap(platformRow(pick, "PlayStation 4"));
        until(() -> "PS4".equals(text(arena, R.id.platform_nickname)));
        assertEquals(12, GameDBUtil.getGame(1).getGameArenaId());
        assertEquals("0", text(arena, R.id.ladders_count));

        arena.findViewById(R.id.toggle_drawer).performClick();
        // the drawer slides in through drawing passes, which Robolectric does not run: its rows are tapped as they are
        tap(withText(arena.findViewById(R.id.drawer), arena.getString(R.string.support)));
        // The support row starts the support screen with the arena's support key.
        Intent support = nextStarted();
        assertEquals(SupportActivity.class.getName(), support.getComponent().getClassName());
        assertEquals("arena_support", support.getStringExtra("support"));
    }

    @Test
    public void allGamesCardOpensTheGamesInSections() {
        MainActivity main = discover();
        View games = one(main, R.id.nested_list);
        until(() -> ((ViewGroup) games).getChildCount() == 3);
        ((ViewGroup) games).getChildAt(2).performClick();
        AllGamesActivity all = follow(AllGamesActivity.class);
        // Three games grouped by initial, one section title each.
        until(() -> texts(all, R.id.section_title).size() == 3);
        assertEquals(Arrays.asList("C", "S", "T"), texts(all, R.id.section_title));
        assertEquals(3, all(all, R.id.iv_game_cover).size());
    }

    @Test
    public void laddersOfAnArenaListTheActiveLaddersAndARowOpensItsLadder() {
        GameArenaActivity arena = openArena("Xbox One");
        // Arena 11 lists its two active ladders with their entry prices; tapping the second starts
        // its ladder page with id 102.
        arena.findViewById(R.id.ladders).performClick();
        LaddersActivity ladders = follow(LaddersActivity.class);
        until(() -> texts(ladders, R.id.ladder_title).size() == 2);
        assertEquals(Arrays.asList("Starfall 2v2 Free", "Starfall 4v4 Pro"), texts(ladders, R.id.ladder_title));
        assertEquals(Arrays.asList("Free entry", "25 credits"), texts(ladders, R.id.ladder_price));

        tap(withText(root(ladders), "Starfall 4v4 Pro"));
        Intent ladder = nextStarted();
        assertEquals(LadderActivity.class.getName(), ladder.getComponent().getClassName());
        assertEquals(102, ladder.getLongExtra("ladder_id", -1));
    }

    @Test
    public void eachDismissedAlertIsStoredByIdAndHiddenInTheFeedAndTheArena() {
        GameArenaActivity arena = openArena("Xbox One");
        View alerts = one(arena, R.id.recycler_view);
        // The arena's single alert opens its page from learn-more, and is then dismissed from the
        // arena's own list.
        one(alerts, R.id.learn_more).performClick();
        AlertActivity alert = follow(AlertActivity.class);
        until(() -> loaded(alert).contains("killstreaks are disabled"));
        tap(one(alerts, R.id.dismiss));
        until(() -> texts(alerts, R.id.title).isEmpty());
        // Only the dismissed id is stored; 6004 stays undismissed.
        assertTrue(AlertDBUtil.isDismissed(6003));
        assertFalse(AlertDBUtil.isDismissed(6004));

        // The feed's two alerts are dismissed one after the other, so both ids end up stored.
        MainActivity main = start(MainActivity.class);
        until(() -> !texts(main, R.id.news_title).isEmpty());
        // the second alert's button after the first one was removed: each row dismisses its own alert
        all(main, R.id.dismiss).get(0).performClick();
        until(() -> texts(main, R.id.title).size() == 1);
        all(main, R.id.dismiss).get(0).performClick();
        until(() -> texts(main, R.id.title).isEmpty());
        assertTrue(AlertDBUtil.isDismissed(6001) && AlertDBUtil.isDismissed(6002));

        // A fresh screen for arena 11 reads the stored ids, so its alert list stays empty.
        GameArenaActivity again = start(GameArenaActivity.class, new Intent(app(), GameArenaActivity.class)
                .putExtra("game_arena_id", 11L).putExtra("platform_nickname", "XB1"));
        until(() -> !text(again, R.id.game_name).isEmpty());
        assertTrue(texts(one(again, R.id.recycler_view), R.id.title).isEmpty());
    }

    @Test
    public void searchHistoryKeepsTheSixNewestTermsAndShortOrUnmatchedTermsShowNoResults() {
        MainActivity main = discover();
        DialogFragment search = openSearch(main);
        View sv = search.getDialog().findViewById(R.id.rv_games).getRootView();
        View progress = one(one(sv, R.id.search_bar_layout), R.id.progress_bar);
        // Six two-letter searches; each waits until the progress bar is hidden again so the next
        // term starts only after the previous one finished.
        for (String term : Arrays.asList("st", "ci", "ti", "ra", "le", "ta")) {
            search(sv, term);
            until(() -> !progress.isShown());
        }
        // A one-letter term starts no search: the progress bar never shows and the term is not
        // stored.
        search(sv, "s");
        assertFalse(progress.isShown());
        // A term with no match ends with the empty-result text quoting the term.
        search(sv, "zzz");
        until(() -> !progress.isShown());
        assertTrue(one(sv, R.id.no_search_result_text).isShown());
        assertEquals("No results for \"zzz\".", text(sv, R.id.no_search_result_text));

        // History lists the newest first and keeps six: "zzz" pushed out "st", the first term
        // searched, and "s" never entered it.
        one(sv, R.id.clear_btn).performClick();
        until(() -> !texts(sv, R.id.tv_search_item).isEmpty());
        assertEquals(Arrays.asList("zzz", "ta", "le", "ra", "ti", "ci"), texts(sv, R.id.tv_search_item));
    }

    @Test
    public void aStoredPlatformOpensTheArenaDirectlyAndMissingOrUnknownArenasEndTheirScreens() {
        // Picking the second platform stores arena 12 for the first game.
        GameArenaActivity first = openArena("PlayStation 4");
        MainActivity main = start(MainActivity.class);
        until(() -> ((ViewGroup) one(main, R.id.nested_list)).getChildCount() == 3);
        ((ViewGroup) one(main, R.id.nested_list)).getChildAt(0).performClick();
        Intent direct = nextStarted();
        assertEquals(12, direct.getLongExtra("game_arena_id", -1));
        assertNull(explore(main).getChildFragmentManager().findFragmentByTag("game_selection_modal"));

        // Arena 12 has no ladders, so the ladders screen shows the empty text naming the game.
        first.findViewById(R.id.ladders).performClick();
        LaddersActivity none = follow(LaddersActivity.class);
        until(() -> one(none, R.id.no_ladders).isShown());
        assertEquals("There are no ladders for Starfall Tactics yet.", text(none, R.id.no_ladders));

        // Without an arena id the arena screen is already finishing once started.
        GameArenaActivity bad = start(GameArenaActivity.class, new Intent(app(), GameArenaActivity.class));
        assertTrue(bad.isFinishing());

        // An arena id the server doesn't know gets an error modal with the server's message;
        // acknowledging it finishes the screen.
        LaddersActivity unknown = start(LaddersActivity.class, new Intent(app(), LaddersActivity.class)
                .putExtra("arena_id", 999L).putExtra("game_name", "X").putExtra("platform_nickname", "XB1"));
        DialogFragment error = modal(unknown.getSupportFragmentManager(), Constants.ERROR_MODAL);
        assertEquals("No arenas record with id 999", text(error.getDialog().getWindow().getDecorView(), R.id.tv_error_msg));
        tap(one(error.getDialog().getWindow().getDecorView(), R.id.tv_got_it));
        until(unknown::isFinishing);
    }

    // ---- helpers

    /** Start-up, then "discover" on the onboarding screen: the explore tab without a login. */
    private MainActivity discover() {
        // Splash leads to onboarding, whose discover button opens the main screen without an
        // account; the feed counts as ready once a news title is shown.
        start(SplashActivity.class);
        follow(OnboardingActivity.class).findViewById(R.id.btn_discover).performClick();
        MainActivity main = follow(MainActivity.class);
        until(() -> !texts(main, R.id.news_title).isEmpty());
        return main;
    }

    /** Taps the first game card of the explore feed and picks the platform. */
    private GameArenaActivity openArena(String platform) {
        MainActivity main = discover();
        View games = one(main, R.id.nested_list);
        until(() -> ((ViewGroup) games).getChildCount() == 3);
        ((ViewGroup) games).getChildAt(0).performClick();
        // The platform modal lives in the explore fragment's child fragment manager and names the
        // game of the tapped card.
        GameSelectionModal pick = modal(explore(main).getChildFragmentManager(), "game_selection_modal");
        assertEquals("Starfall Tactics", text(pick.getDialog().getWindow().getDecorView(), R.id.game_name));
        tap(platformRow(pick, platform));
        GameArenaActivity arena = follow(GameArenaActivity.class);
        // The arena counts as loaded once the game name is filled in.
        until(() -> !text(arena, R.id.game_name).isEmpty());
        return arena;
    }

    private static Fragment explore(MainActivity main) {
        // The explore fragment is registered under a tag equal to the explore string resource.
        return main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.explore));
    }

    private DialogFragment openSearch(MainActivity main) {
        // Robolectric's shadow clicks the options menu's search item; the search modal is then
        // looked up in the explore fragment's child manager.
        shadowOf(main).clickMenuItem(R.id.search);
        return modal(explore(main).getChildFragmentManager(), "search_modal");
    }

    private static void search(View root, String term) {
        EditText field = (EditText) one(root, R.id.et_search);
        // Setting the text and then firing the IME search action takes the same path as the
        // keyboard's search key.
        field.setText(term);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static View platformRow(GameSelectionModal pick, String title) {
        // Platform rows are found by their visible title anywhere in the modal's window.
        return withText(pick.getDialog().getWindow().getDecorView(), title);
    }

    private static String loaded(android.app.Activity activity) {
        WebView web = (WebView) one(activity, R.id.web_view);
        // Empty string until the web view has received data through loadDataWithBaseURL, so
        // callers can use contains() from the first poll on.
        return shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /** Runs the main looper with its clock moving (layout passes and animations), until the condition holds. */
    private static void until(BooleanSupplier condition) {
        // Each check first advances the main looper's clock by 20 ms and runs what falls due, so
        // posted delays and animations progress although no real time passes.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    private static View root(Object where) {
        // Activities are searched from their window's decor view, which also reaches the toolbar;
        // any other argument must already be a View.
        return where instanceof android.app.Activity ? ((android.app.Activity) where).getWindow().getDecorView() : (View) where;
    }

    private static List<View> all(Object where, int id) {
        // Every view with the id below the root, not just the first, for lists whose rows reuse
        // ids.
        return collect(root(where), v -> v.getId() == id);
    }

    private static View one(Object where, int id) {
        View v = root(where).findViewById(id);
        // Fails the test naming the missing id instead of a later NullPointerException.
        assertNotNull("no view " + id, v);
        return v;
    }
}
