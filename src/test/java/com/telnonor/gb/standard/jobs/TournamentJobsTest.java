/*
 * Drives the tournament screens end to end under Robolectric, from an arena's tournament list
 * through a tournament page, joining, check-in, brackets and the prize page. Each test either logs
 * in or passes the splash and onboarding screens as a guest. It then starts or follows activities
 * through intents, clicks views, and asserts on the shown text and visibility. Several tests also
 * read the server-side JSON records through `record` and `state`, so a UI action is checked
 * against the data it changed. The private helpers at the end open a tournament and wait for it to
 * load, format server times as days, locate bracket pages, and count or inspect team records.
 */
package com.telnonor.gb.standard.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telnonor.gb.standard.AppTest;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.OnboardingActivity;
import com.telnonor.gb.standard.ui.activities.SplashActivity;
import com.telnonor.gb.standard.ui.activities.competition.team_tournament.TeamTournamentActivity;
import com.telnonor.gb.standard.ui.activities.game_arena.GameArenaActivity;
import com.telnonor.gb.standard.ui.activities.game_arena.TournamentsActivity;
import com.telnonor.gb.standard.ui.activities.match.MatchActivity;
import com.telnonor.gb.standard.ui.activities.tournament.BracketActivity;
import com.telnonor.gb.standard.ui.activities.tournament.TournamentActivity;
import com.telnonor.gb.standard.ui.activities.tournament.TournamentPrizeActivity;
import com.telnonor.gb.standard.ui.modals.BuyCreditsModal;
import com.telnonor.gb.standard.ui.modals.MissingAccountInformationModal;
import com.telnonor.gb.standard.ui.modals.TournamentsInfoModal;
import com.telnonor.gb.standard.ui.modals.tournament.JoinTournamentModal;
import com.telnonor.gb.standard.ui.modals.tournament.JoinedTournamentModal;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tournaments of an arena, a tournament and check-in, joining, bracket, prize. */
public class TournamentJobsTest extends AppTest {

    /**
     * Loads arena 11 and dismisses its info modal, then opens the tournament list. The test
     * expects two upcoming rows, switches between the recent and upcoming tabs, and opens the
     * second row.
     */
    @Test
    public void arenaListsItsTournamentsInTabsAndOpensOne() {
        logIn("alice@players.example", "alice-pass-1");
        Intent intent = new Intent(app(), GameArenaActivity.class).putExtra("game_arena_id", 11L).putExtra("platform_nickname", "XB1");
        GameArenaActivity arena = start(GameArenaActivity.class, intent);
        await(() -> "Starfall Tactics".equals(text(arena, R.id.game_name)));
        arena.findViewById(R.id.tournaments_info).performClick();
        // A one-element array lets the lambda passed to `await` store the fragment it finds,
        // because a lambda may only capture effectively final locals.
        Fragment[] info = new Fragment[1];
        // The filter also requires a non-null view, so the modal is only taken once its layout
        // exists and the got-it button can be found in it.
        await(() -> (info[0] = arena.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TournamentsInfoModal && f.getView() != null).findFirst().orElse(null)) != null);
        info[0].getView().findViewById(R.id.tv_got_it).performClick();
        // After got-it the modal must no longer be added before the tournaments button is clicked.
        await(() -> !info[0].isAdded());
        arena.findViewById(R.id.tournaments).performClick();

        TournamentsActivity list = follow(TournamentsActivity.class);
        RecyclerView upcoming = (RecyclerView) list.findViewById(R.id.upcoming_list);
        await(() -> upcoming.getChildCount() == 2);
        assertEquals("Starfall Tactics • XB1", text(list, R.id.toolbar_subtitle));
        assertEquals(Arrays.asList("Starfall Masters", "Starfall Weekly Cup"), texts(upcoming, R.id.title));
        // Only the first value found for each id is compared. This pairs the cash prize with the
        // other prize, and the credit price with the free label.
        assertEquals(Arrays.asList("$500", "Cup badge"), Arrays.asList(texts(upcoming, R.id.prize_money).get(0), texts(upcoming, R.id.prize_other).get(0)));
        assertEquals(Arrays.asList("10 credits", "Free"), Arrays.asList(texts(upcoming, R.id.credits_price).get(0), texts(upcoming, R.id.free).get(0)));

        list.findViewById(R.id.recent).performClick();
        // `idleFor` advances the main looper's clock by two seconds and runs the tasks due in that
        // time, so the tab switch has settled before the wrappers' visibility is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, list.findViewById(R.id.upcoming_wrapper).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.recent_wrapper).getVisibility());
        assertEquals("There are no recent tournaments for Starfall Tactics.", text(list, R.id.no_recent));
        list.findViewById(R.id.upcoming).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, list.findViewById(R.id.upcoming_wrapper).getVisibility());

        // Child index 1 is the second row, which the title assertion above showed is the Weekly
        // Cup.
        upcoming.getChildAt(1).performClick();
        TournamentActivity tournament = follow(TournamentActivity.class);
        await(() -> "Starfall Weekly Cup".equals(text(tournament, R.id.tournament_name)));
    }

    /**
     * As a guest, opens the list for arena 23 directly with the game name and platform extras. The
     * upcoming tab is expected to be empty and the recent tab to hold one finished tournament.
     */
    @Test
    public void finishedTournamentsShowUnderRecentWithoutRegistration() {
        start(SplashActivity.class);
        follow(OnboardingActivity.class);
        Intent intent = new Intent(app(), TournamentsActivity.class).putExtra("arena_id", 23L)
                .putExtra("game_name", "Circuit Racers").putExtra("platform_nickname", "PC");
        TournamentsActivity list = start(TournamentsActivity.class, intent);
        await(() -> list.findViewById(R.id.no_upcoming).getVisibility() == View.VISIBLE);
        list.findViewById(R.id.recent).performClick();
        RecyclerView recent = (RecyclerView) list.findViewById(R.id.recent_list);
        await(() -> recent.getChildCount() == 1);
        assertEquals(Arrays.asList("Circuit Spring Open"), texts(recent, R.id.title));
        // A finished tournament's row hides its registration text.
        assertEquals(View.GONE, recent.getChildAt(0).findViewById(R.id.registration_text_wrapper).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.upcoming_list).getVisibility());
        assertEquals("There are no upcoming tournaments for Circuit Racers.", text(list, R.id.no_upcoming));
        recent.getChildAt(0).performClick();
        // `followIntent` checks that the started activity is the tournament page. The id 203 must
        // be carried in the row's intent extra.
        assertEquals(203, followIntent(TournamentActivity.class).getLongExtra("tournament_id", -1));
    }

    /**
     * The logged-in player leads team 505 in tournament 201. The page shows team, game, region,
     * size, prize and registration days, and check-in is open. Clicking check-in must both update
     * the page and mark the server team as checked in.
     */
    @Test
    public void leaderSeesTheTeamAndChecksIn() {
        logIn("alice@players.example", "alice-pass-1");
        TournamentActivity t = openTournament(201);
        await(() -> "Night Owls Cup".equals(text(t, R.id.team_name)));
        assertEquals("Starfall Tactics (XB1)", text(t, R.id.game_name));
        assertEquals("North America    •    8 teams", text(t, R.id.header_text));
        assertEquals(t.getString(R.string.no_prize), text(t, R.id.prize_text));
        JsonObject registration = record("tournaments", 201).getAsJsonObject("registrationDetails");
        // The expected days come from the server's registration start and end seconds, formatted
        // by `day` the same way the page is expected to show them.
        assertEquals(day(registration.get("startTime").getAsLong()), text(t, R.id.registration_begin_date));
        assertEquals(day(registration.get("endTime").getAsLong()), text(t, R.id.registration_end_date));
        assertEquals(View.GONE, t.findViewById(R.id.join_tournament).getVisibility());
        assertTrue(t.findViewById(R.id.check_in_layout).isEnabled());
        assertEquals(View.GONE, t.findViewById(R.id.checked_in_layout).getVisibility());
        // Asserting the server starts with the team not checked in makes the later true result
        // prove that the click changed it.
        assertFalse(checkedIn(505));

        t.findViewById(R.id.check_in_layout).performClick();
        await(() -> t.findViewById(R.id.checked_in_layout).getVisibility() == View.VISIBLE);
        assertNotNull(withText(t.findViewById(R.id.root), "You have successfully checked in for this tournament."));
        assertEquals(View.GONE, t.findViewById(R.id.check_in_layout).getVisibility());
        assertTrue(checkedIn(505));

        t.findViewById(R.id.team_header_data).performClick();
        assertEquals(505, followIntent(TeamTournamentActivity.class).getLongExtra("team_id", -1));
    }

    /**
     * Tournament 204 has no team for the player, so the join button shows. The join modal keeps
     * create-team disabled until a team name is typed and the rules box is ticked. Creating the
     * team must store it with its leader on the server and switch the page to the team view.
     */
    @Test
    public void joiningCreatesTheTeamAndLeadsToItsPage() {
        logIn("alice@players.example", "alice-pass-1");
        TournamentActivity t = openTournament(204);
        assertEquals(View.VISIBLE, t.findViewById(R.id.join_tournament).getVisibility());
        assertEquals(View.GONE, t.findViewById(R.id.team_header_data).getVisibility());
        t.findViewById(R.id.join_tournament).performClick();

        JoinTournamentModal join = modal(t, "join_tournament_modal");
        View v = join.getView();
        assertEquals("Starfall PS4 Open", text(v, R.id.tournament_name));
        assertEquals("Starfall Tactics (PS4)", text(v, R.id.tournament_game));
        assertEquals(View.GONE, v.findViewById(R.id.gamertag_container).getVisibility());
        // The name alone is not enough; the button turns on only after the rules checkbox is
        // clicked as well.
        assertFalse(v.findViewById(R.id.create_team_action).isEnabled());
        ((EditText) v.findViewById(R.id.et_team_name)).setText("Moon Wolves");
        assertFalse(v.findViewById(R.id.create_team_action).isEnabled());
        v.findViewById(R.id.cb_tournament_rules).performClick();
        assertTrue(v.findViewById(R.id.create_team_action).isEnabled());
        v.findViewById(R.id.create_team_action).performClick();

        JoinedTournamentModal joined = modal(t, "joined_tournament_modal");
        assertEquals("Moon Wolves has successfully joined the \"Starfall PS4 Open \".", text(joined.getView(), R.id.header));
        // The new team is found on the server by its name. Its id then links the team to its
        // competition and to the leader's member record.
        JsonObject team = record("teams", "name", "Moon Wolves");
        long teamId = team.get("id").getAsLong();
        assertEquals(204, team.get("competitionId").getAsLong());
        JsonObject leader = record("teamMembers", "teamId", teamId);
        // The leader record must carry the logged-in player's `mlgId` and the gamertag stored for
        // this tournament's platform.
        assertEquals(1001, leader.get("mlgId").getAsLong());
        assertEquals("AliceA_PS", leader.get("gamertag").getAsString());
        await(() -> "Moon Wolves".equals(text(t, R.id.team_name)));
        assertEquals(View.GONE, t.findViewById(R.id.join_tournament).getVisibility());
        // a team of one in a tournament for two: the leader is told to invite; check-in is not open yet
        assertEquals("You need to invite at least  1 more players to your team to become eligible for this tournament.",
                text(t, R.id.alert_box_text));
        assertFalse(t.findViewById(R.id.check_in_layout).isEnabled());
        // With check-in not yet open, the check-in label announces when it starts rather than when
        // it ends.
        assertTrue(text(t, R.id.check_in_end).startsWith("Check-in start on "));

        joined.getView().findViewById(R.id.team_page).performClick();
        assertEquals(teamId, followIntent(TeamTournamentActivity.class).getLongExtra("team_id", -1));
    }

    /**
     * The qualifier fixes the screen at 400 by 900 dp, giving the bracket pager a definite width
     * for `page` to compare child offsets against.
     */
    @Config(qualifiers = "w400dp-h900dp")
    @Test
    public void bracketShowsEachBracketAndOpensAMatch() {
        logIn("alice@players.example", "alice-pass-1");
        TournamentActivity t = openTournament(202);
        await(() -> "Comet Masters".equals(text(t, R.id.team_name)));
        t.findViewById(R.id.view_bracket_btn).performClick();
        // `nextStarted` returns the bracket intent without running it. The intent is checked for
        // the bracket type DOUBLE and team 506, then started by hand.
        Intent intent = nextStarted();
        assertEquals(BracketActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("DOUBLE", intent.getStringExtra("bracket_type"));
        assertEquals(506, intent.getLongExtra("team_id", -1));

        BracketActivity b = start(BracketActivity.class, intent);
        ViewPager pager = (ViewPager) b.findViewById(R.id.view_pager);
        // The pager has no adapter until the bracket data arrives, and `page` returns null until
        // page 0 is laid out. Both are checked before the two match rows are counted.
        await(() -> pager.getAdapter() != null && page(pager, 0) != null && page(pager, 0).getChildCount() == 2);
        assertEquals("Starfall Masters", text(b, R.id.toolbar_subtitle));
        assertEquals("Winners Round 1", text(b, R.id.round));
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(Arrays.asList("Comet Masters", "Hawk Masters"), texts(page(pager, 0), R.id.home_team));
        // The second match has no visitor team, so its visitor slot reads Bye.
        assertEquals(Arrays.asList("Ghost Unit", "Bye"), texts(page(pager, 0), R.id.visitor_team));
        // Only one row carries the You label, the home slot of team 506's match.
        assertEquals(Arrays.asList("You"), texts(page(pager, 0), R.id.you_text_label_home));
        pager.setCurrentItem(1);
        await(() -> "Winners Final".equals(text(b, R.id.round)));

        // Switching to the losers bracket rebuilds page 0, so the test waits until that page's
        // home teams become the losers' single match.
        b.findViewById(R.id.losers).performClick();
        await(() -> "Losers Round 1".equals(text(b, R.id.round)));
        await(() -> page(pager, 0) != null && texts(page(pager, 0), R.id.home_team).equals(Arrays.asList("Ghost Unit")));
        b.findViewById(R.id.champ).performClick();
        await(() -> "Grand Final".equals(text(b, R.id.round)));
        b.findViewById(R.id.winners).performClick();
        // Back on the winners bracket, the test waits for both rows again before clicking the
        // first row's match link, which must start match 3007.
        await(() -> "Winners Round 1".equals(text(b, R.id.round)) && page(pager, 0) != null && page(pager, 0).getChildCount() == 2);

        page(pager, 0).getChildAt(0).findViewById(R.id.view_match_layout).performClick();
        assertEquals(3007, followIntent(MatchActivity.class).getLongExtra("match_id", -1));
    }

    /**
     * Edits the second winners match of tournament 202 so that its home slot is empty and the
     * visitor advances. The edit is made before logging in and opening the bracket, so the screen
     * loads the changed data.
     */
    @Test
    public void aByeThatAdvancesTheVisitorShowsTheByeAtHome() {
        // The edits are made while holding the state object's lock, so other code that
        // synchronizes on the same object does not see them half done.
        synchronized (state()) {
            JsonObject bye = record("tournaments", 202).getAsJsonObject("brackets").getAsJsonArray("winners").get(0)
                    .getAsJsonObject().getAsJsonArray("matches").get(1).getAsJsonObject();
            // Team id 0 with seed 0 empties the home slot; the visitor becomes team 507 with seed
            // 2.
            bye.addProperty("homeTeamId", 0);
            bye.addProperty("homeSeed", 0);
            bye.addProperty("visitorTeamId", 507);
            bye.addProperty("visitorSeed", 2);
        }
        logIn("alice@players.example", "alice-pass-1");
        BracketActivity b = start(BracketActivity.class, new Intent(app(), BracketActivity.class)
                .putExtra("tournament_id", 202L).putExtra("bracket_type", "DOUBLE").putExtra("team_id", 506L));
        ViewPager pager = (ViewPager) b.findViewById(R.id.view_pager);
        // This waits on the adapter's item count rather than on laid-out children, because the
        // second row need not be laid out. `scrollToPosition(1)` then binds that row before its
        // text is read.
        await(() -> pager.getAdapter() != null && page(pager, 0) != null && page(pager, 0).getAdapter().getItemCount() == 2);
        page(pager, 0).scrollToPosition(1);
        // The edited match must show the advancing team as visitor and Bye in the home slot.
        await(() -> texts(page(pager, 0), R.id.visitor_team).contains("Hawk Masters"));
        assertTrue(texts(page(pager, 0), R.id.home_team).contains("Bye"));
    }

    /**
     * Tournament 201 uses a single bracket. Its page hides the bracket button, so the bracket is
     * opened from the drawer entry. The bracket must have one round page with no winners/losers
     * switch, and must mark the player's team.
     */
    @Test
    public void singleBracketFromTheDrawerHasOneTreeAndMarksMyTeam() {
        logIn("alice@players.example", "alice-pass-1");
        TournamentActivity t = openTournament(201);
        await(() -> "Night Owls Cup".equals(text(t, R.id.team_name)));
        assertEquals(View.GONE, t.findViewById(R.id.view_bracket_btn).getVisibility());
        t.findViewById(R.id.toggle_drawer).performClick();
        // The drawer entry is found by the localized bracket label, then tapped.
        tap(withText(t.findViewById(R.id.drawer), t.getString(R.string.bracket)));
        Intent intent = nextStarted();
        assertEquals("SINGLE", intent.getStringExtra("bracket_type"));
        assertEquals(505, intent.getLongExtra("team_id", -1));

        BracketActivity b = start(BracketActivity.class, intent);
        ViewPager pager = (ViewPager) b.findViewById(R.id.view_pager);
        // A single bracket shows Round 1 with one match and hides the elimination switch, checked
        // on the next line.
        await(() -> "Round 1".equals(text(b, R.id.round)) && page(pager, 0) != null && page(pager, 0).getChildCount() == 1);
        assertEquals(View.GONE, b.findViewById(R.id.elimination_layout).getVisibility());
        assertEquals(Arrays.asList("Night Owls Cup"), texts(page(pager, 0), R.id.home_team));
        assertEquals(Arrays.asList("Comet Cup"), texts(page(pager, 0), R.id.visitor_team));
        assertEquals(Arrays.asList("You"), texts(page(pager, 0), R.id.you_text_label_home));
        // This match row hides its view-match link.
        assertEquals(View.GONE, page(pager, 0).getChildAt(0).findViewById(R.id.view_match_layout).getVisibility());
    }

    /**
     * Opens the prize page from the drawer of tournament 202 and checks that the prize HTML is
     * loaded into the web view.
     */
    @Test
    public void prizeOpensFromTheDrawer() {
        logIn("alice@players.example", "alice-pass-1");
        TournamentActivity t = openTournament(202);
        assertEquals("$500", text(t, R.id.prize_text));
        t.findViewById(R.id.toggle_drawer).performClick();
        tap(withText(t.findViewById(R.id.drawer), t.getString(R.string.prize_drawer)));

        TournamentPrizeActivity prize = follow(TournamentPrizeActivity.class);
        WebView web = (WebView) prize.findViewById(R.id.web_view);
        // The web view's shadow records the last `loadDataWithBaseURL` call, and the value stays
        // null until the page has passed its HTML in.
        await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertEquals("Starfall Masters", text(prize, R.id.toolbar_subtitle));
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // The HTML is passed as the assertion message, so a failure prints the whole page text.
        assertTrue(html, html.contains("$500 cash split between the top two teams"));
        assertTrue(html, html.contains("Cash prizes are paid within 30 days"));
        assertEquals(View.VISIBLE, web.getVisibility());
    }

    /** The join gates, in their order: linked account, account information, credits. */
    @Test
    public void joiningWithoutEnoughCreditsOffersCredits() {
        // Tournament 205 charges 5 credits per player. The first gates pass for this player, and
        // the credits gate opens the buy-credits modal with a credits argument of 0.
        logIn("alice@players.example", "alice-pass-1");
        TournamentActivity t = openTournament(205);
        assertEquals("5 credits per player", text(t, R.id.credits_per_player));
        t.findViewById(R.id.join_tournament).performClick();
        BuyCreditsModal buy = modal(t, "buy_credits_modal");
        assertEquals(0, buy.getArguments().getLong("credits", -1));
        // The join modal must never appear, and the next line confirms that no team was created on
        // the server.
        assertNull(t.getSupportFragmentManager().findFragmentByTag("join_tournament_modal"));
        assertEquals(0, teamsOf(205));
    }

    /**
     * This player has no linked account for the PS4 tournament. Joining stops at the account
     * modal, which names the missing platform. As a plain member of team 505, the same player then
     * gets an error on check-in, and the team stays not checked in.
     */
    @Test
    public void joiningWithoutALinkedAccountAsksForItAndAMemberCannotCheckIn() {
        logIn("dave@players.example", "dave-pass-4");
        TournamentActivity t = openTournament(204);
        t.findViewById(R.id.join_tournament).performClick();
        MissingAccountInformationModal missing = modal(t, "account_status");
        assertEquals("PlayStation Network", missing.getArguments().getString("platform_nickname"));
        assertNull(t.getSupportFragmentManager().findFragmentByTag("join_tournament_modal"));

        TournamentActivity cup = openTournament(201);
        await(() -> "Night Owls Cup".equals(text(cup, R.id.team_name)));
        cup.findViewById(R.id.check_in_layout).performClick();
        DialogFragment error = modal(cup, "error_modal");
        assertEquals("Only the team leader or a captain can do this", text(error.getView(), R.id.tv_error_msg));
        assertEquals(View.GONE, cup.findViewById(R.id.checked_in_layout).getVisibility());
        assertFalse(checkedIn(505));
        error.getView().findViewById(R.id.tv_got_it).performClick();
        // Dismissing the error modal finishes the tournament page.
        await(cup::isFinishing);
    }

    /**
     * This player's account information is incomplete, so the same account modal opens with no
     * platform argument. That null argument separates this gate from the missing-link gate.
     */
    @Test
    public void joiningWithIncompleteAccountInformationAsksForIt() {
        logIn("bob@players.example", "bob-pass-2");
        TournamentActivity t = openTournament(205);
        t.findViewById(R.id.join_tournament).performClick();
        MissingAccountInformationModal missing = modal(t, "account_status");
        assertNull(missing.getArguments().getString("platform_nickname"));
        assertEquals(0, teamsOf(205));
    }

    /**
     * A guest sees tournament 201 without the team header and with the join button, and joining
     * asks the guest to log in.
     */
    @Test
    public void guestSeesTheTournamentWithoutTeamAndIsAskedToLogIn() {
        start(SplashActivity.class);
        follow(OnboardingActivity.class);
        TournamentActivity t = openTournament(201);
        // Nothing on the page changes to signal completion here, so the clock is advanced a second
        // to let loading finish before the absent team header is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, t.findViewById(R.id.team_header_data).getVisibility());
        assertEquals(View.VISIBLE, t.findViewById(R.id.join_tournament).getVisibility());
        t.findViewById(R.id.join_tournament).performClick();
        modal(t, "not_logged_in_modal");
    }

    // ---- helpers

    private TournamentActivity openTournament(long id) {
        // The tournament name turning non-empty marks that the details have loaded, which every
        // caller relies on before reading the page.
        TournamentActivity t = start(TournamentActivity.class, new Intent(app(), TournamentActivity.class).putExtra("tournament_id", id));
        await(() -> text(t, R.id.tournament_name).length() > 0);
        return t;
    }

    /** A time of the server as the tournament page shows its day. */
    private static String day(long epochSeconds) {
        // The pattern gives the abbreviated weekday, the day of month and the abbreviated month.
        // It uses the JVM default zone and locale, so the expected text matches only a page
        // formatted in the same zone and locale.
        return DateTimeFormatter.ofPattern("E d MMM").format(Instant.ofEpochSecond(epochSeconds).atZone(ZoneId.systemDefault()));
    }

    /** Waits for the next started activity and checks its class; returns its intent. */
    private static Intent followIntent(Class<? extends Activity> expected) {
        Intent intent = nextStarted();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The rows of a bracket page, or null while the page is not built. */
    private static RecyclerView page(ViewPager pager, int position) {
        // Pager children sit side by side, each at a left offset of its position times the pager
        // width. In a 400 px pager, page 1's view starts at 400. Pages not currently kept as
        // children yield null.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() == position * pager.getWidth()) return (RecyclerView) child.findViewById(R.id.bracket_container);
        }
        return null;
    }

    /** Whether the server holds the tournament team as checked in. */
    private boolean checkedIn(long teamId) {
        // Reads the team record's nested `tournamentTeam.checkedIn` flag, so the result reflects
        // the server data rather than the page.
        return record("teams", teamId).getAsJsonObject("tournamentTeam").get("checkedIn").getAsBoolean();
    }

    /** The number of teams the server holds as joined to the tournament. */
    private int teamsOf(long tournamentId) {
        int joined = 0;
        // Counts only active teams whose competition type is TOURNAMENT and whose competition id
        // matches. The count is 0 when none qualify.
        for (JsonElement e : state().getAsJsonArray("teams")) {
            JsonObject t = e.getAsJsonObject();
            if ("TOURNAMENT".equals(t.get("competitionType").getAsString()) && t.get("competitionId").getAsLong() == tournamentId
                    && t.get("isActive").getAsBoolean()) joined++;
        }
        return joined;
    }
}
