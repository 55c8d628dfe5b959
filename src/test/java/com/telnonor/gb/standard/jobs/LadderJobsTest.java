/*
 * Robolectric tests of the ladder screens (ladder page, joining, standings, rules, match finder,
 * and creating, accepting and deleting challenges) run against the test server whose records the
 * base class exposes through state() and record(). Users log in through the app with logIn() and
 * switchUser(), screens open through openLadder() or the drawer, and results are checked both on
 * screen and in the server records. Some steps skip the app: foundTeam(), tokenOf() and send()
 * call the server's HTTP API directly, acting as another device, to add teams or withdraw a
 * challenge between two app steps. Pickers started for a result are run and answered by pick().
 */
package com.telnonor.gb.standard.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telnonor.gb.standard.AppTest;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.OnboardingActivity;
import com.telnonor.gb.standard.ui.activities.SplashActivity;
import com.telnonor.gb.standard.ui.activities.competition.team_ladder.TeamLadderActivity;
import com.telnonor.gb.standard.ui.activities.ladder.LadderActivity;
import com.telnonor.gb.standard.ui.activities.ladder.LadderAddRosterActivity;
import com.telnonor.gb.standard.ui.activities.ladder.LadderStandingsActivity;
import com.telnonor.gb.standard.ui.activities.ladder.MapSelectionActivity;
import com.telnonor.gb.standard.ui.activities.ladder.MatchFinderActivity;
import com.telnonor.gb.standard.ui.activities.ladder.NewMatchChallengeActivity;
import com.telnonor.gb.standard.ui.activities.ladder.RosterMatchChallengeActivity;
import com.telnonor.gb.standard.ui.activities.match.MatchActivity;
import com.telnonor.gb.standard.ui.activities.rules.RulesActivity;
import com.telnonor.gb.standard.ui.activities.tournament.TournamentActivity;
import com.telnonor.gb.standard.ui.activities.util.NewChallengeCheckboxActivity;
import com.telnonor.gb.standard.ui.modals.MissingPremiumModal;
import com.telnonor.gb.standard.ui.modals.ladder.JoinTeamLadderModal;
import com.telnonor.gb.standard.ui.modals.ladder.MatchChallengeModal;
import com.telnonor.gb.standard.ui.modals.ladder.PremiumMatchModal;
import com.telnonor.gb.standard.util.Constants;

import org.junit.Test;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ladder page, joining, standings, rules, finding, deleting and creating challenges. */
public class LadderJobsTest extends AppTest {

    @Test
    public void leaderSeesLadderWithTeamChallengesAndStandings() {
        logIn("alice@players.example", "alice-pass-1");
        LadderActivity ladder = openLadder(101);
        // Ladder 101 seen by the leader of a full team: game and platform, formats, team count and
        // season, the drawer in order, and the team's header row.
        assertEquals("Starfall Tactics • XB1", text(ladder, R.id.game_with_platform));
        assertEquals("2v2, 3v3, 4v4 • 2 teams • Spring 2025", text(ladder, R.id.ladder_info));
        assertEquals(List.of("Find a match", "Create match challenge", "Standings", "Rules", "Support"), drawer(ladder));
        // The header row splits the rank into number and suffix, then name, streak, wins, losses
        // and XP.
        assertEquals(List.of("1", "st", "Night Owls", "Streak 2", "5 W", "2 L", "320 XP"),
                texts(ladder.findViewById(R.id.bottom_header_placeholder)));
        // Own challenges and other teams' challenges go into separate containers; each line reads
        // players, best-of and the dispute share.
        assertTrue(texts(ladder.findViewById(R.id.my_match_challenges_container)).contains("2v2 • Best of 5 • 2% disputes"));
        assertTrue(texts(ladder.findViewById(R.id.other_challenges_container)).contains("2v2 • Best of 3 • 5% disputes"));
        List<String> standings = texts(ladder.findViewById(R.id.standings_container));
        assertTrue(standings.toString(), standings.containsAll(List.of("Night Owls", "Red Comets")));

        // A standing row opens that team's ladder page.
        ((ViewGroup) ladder.findViewById(R.id.standings_container)).getChildAt(1).performClick();
        // The second standing row starts team 502's page on ladder 101, not the user's own team
        // 501.
        Intent team = nextStarted();
        assertEquals(TeamLadderActivity.class.getName(), team.getComponent().getClassName());
        assertEquals(502L, team.getLongExtra("team_id", 0));
        assertEquals(101L, team.getLongExtra("ladder_id", 0));
    }

    @Test
    public void ladderStateFollowsLoginAndTeamRole() {
        // Not logged in: joining asks for a login.
        start(SplashActivity.class);
        follow(OnboardingActivity.class);
        LadderActivity ladder = openLadder(101);
        // Without a login the drawer offers joining, and tapping join shows the not-logged-in
        // modal instead of the join form.
        assertEquals(List.of("Join ladder", "Standings", "Rules", "Support"), drawer(ladder));
        tap(ladder.findViewById(R.id.join_ladder));
        modal(ladder.getSupportFragmentManager(), Constants.NOT_LOGGED_IN_MODAL);

        // Logged in without a team: a guest, who may join.
        logIn("alice@players.example", "alice-pass-1");
        // The user has no team on ladder 102, so the join button shows and the challenge sections
        // are gone.
        LadderActivity guest = openLadder(102);
        assertEquals(List.of("Join ladder", "Standings", "Rules", "Support"), drawer(guest));
        assertTrue(guest.findViewById(R.id.join_ladder).isShown());
        assertEquals(View.GONE, guest.findViewById(R.id.challenges_wrapper).getVisibility());

        // A member of a full team: no challenge entries.
        switchUser("dave@players.example", "dave-pass-4");
        LadderActivity member = openLadder(101);
        // A member gets neither join nor challenge entries, while the header still shows the
        // member's team.
        assertEquals(List.of("Standings", "Rules", "Support"), drawer(member));
        assertTrue(texts(member.findViewById(R.id.bottom_header_placeholder)).contains("Night Owls"));
        // A member may look at a challenge but not take it.
        tap(((ViewGroup) member.findViewById(R.id.other_challenges_container)).getChildAt(0));
        // The challenge modal tells a member why accepting isn't possible, with the accept button
        // hidden.
        View challenge = modalView(member, MatchChallengeModal.class);
        assertTrue(challenge.findViewById(R.id.member_info_message).isShown());
        assertTrue(!challenge.findViewById(R.id.accept_match_challenge).isShown());

        // A leader short of members: pending invites count as places.
        LadderActivity leader = openLadder(102);
        // The same user's team on 102 waits for its invited members instead of asking for more
        // players.
        assertEquals(List.of("Standings", "Rules", "Support"), drawer(leader));
        assertEquals(List.of("Golden Hawks", "Waiting for invited members to accept."),
                texts(leader.findViewById(R.id.bottom_header_placeholder)));

        // A captain of a team short of members: challenge entries wait for the roster.
        switchUser("bob@players.example", "bob-pass-2");
        LadderActivity captain = openLadder(102);
        assertEquals(List.of("Standings", "Rules", "Support"), drawer(captain));
        // This team has no invite covering its missing place, so the header asks for the one
        // player still needed.
        assertEquals(List.of("Golden Hawks", "Your team needs 1 more player to compete."),
                texts(captain.findViewById(R.id.bottom_header_placeholder)));
    }

    @Test
    public void guestJoinsLadderAndOpensNewTeamPage() {
        logIn("alice@players.example", "alice-pass-1");
        LadderActivity ladder = openLadder(103);
        tap(ladder.findViewById(R.id.join_ladder));
        View modal = modalView(ladder, "single_ladder");
        // The create button is disabled on an empty form and enabled once team name, gamertag, id
        // and the rules checkbox are set.
        assertFalse(modal.findViewById(R.id.create_team_action).isEnabled());
        ((EditText) modal.findViewById(R.id.et_team_name)).setText("Alice Racing");
        ((EditText) modal.findViewById(R.id.et_gamertag)).setText("AliceRacer");
        ((EditText) modal.findViewById(R.id.et_guid)).setText("RACE-ALICE-1");
        modal.findViewById(R.id.cb_ladder_rules).performClick();
        assertTrue(modal.findViewById(R.id.create_team_action).isEnabled());
        tap(modal.findViewById(R.id.create_team_action));

        // The success modal names the new team and the ladder; its team-page button starts the new
        // team's page on ladder 103.
        View success = modalView(ladder, "joined_ladder_modal");
        assertEquals("Alice Racing has joined Circuit Duos.", text(success, R.id.header));
        tap(success.findViewById(R.id.team_page));
        Intent team = nextStarted();
        assertEquals(TeamLadderActivity.class.getName(), team.getComponent().getClassName());
        assertEquals(103L, team.getLongExtra("ladder_id", 0));
        // The server's member record for the new team makes the joining user (id 1001) its leader
        // under the gamertag entered.
        JsonObject leader = record("teamMembers", "teamId", team.getLongExtra("team_id", 0));
        assertEquals(1001, leader.get("mlgId").getAsLong());
        assertEquals("AliceRacer", leader.get("gamertag").getAsString());
        assertEquals("Leader", leader.get("role").getAsString());
    }

    @Test
    public void joiningStopsAtTheFirstMissingRequirement() {
        // Alice's account is complete; without her Xbox account the ladder's network asks for a link first.
        logIn("alice@players.example", "alice-pass-1");
        // Removing the linked-account record with id 1 from the server state leaves the user
        // without the account this ladder's network needs.
        state().getAsJsonArray("linkedAccounts").remove(record("linkedAccounts", 1));
        LadderActivity unlinked = openLadder(102);
        tap(unlinked.findViewById(R.id.join_ladder));
        View missing = modalView(unlinked, "account_status");
        // The status modal shows its link section only after it has checked the account, so the
        // test waits for it.
        await(() -> missing.findViewById(R.id.link_account_layout).isShown());
        assertEquals("Link your Xbox Live account", text(missing, R.id.link_account_text));

        // Bob's account information is incomplete; a ladder without a network asks for it.
        switchUser("bob@players.example", "bob-pass-2");
        // Ladder 103 needs no linked account, so the first missing requirement is the profile
        // information and the link section stays hidden.
        LadderActivity free = openLadder(103);
        tap(free.findViewById(R.id.join_ladder));
        View info = modalView(free, "account_status");
        await(() -> info.findViewById(R.id.profile_fill_information).isShown());
        assertTrue(!info.findViewById(R.id.link_account_layout).isShown());
    }

    @Test
    public void standingsLoadPageByPageWhileScrolling() {
        // Eleven extra teams on ladder 103, each founded by a new account through the API; with
        // the team already there that makes twelve.
        for (int i = 1; i <= 11; i++) foundTeam("racer" + i, 103);
        logIn("alice@players.example", "alice-pass-1");
        LadderActivity ladder = openLadder(103);
        tap(ladder.findViewById(R.id.see_all_standings));
        LadderStandingsActivity standings = follow(LadderStandingsActivity.class);
        RecyclerView list = (RecyclerView) standings.findViewById(R.id.standings_recycler_view);
        // A header and the first page of ten.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 11);
        // The next page comes once the last row is reached.
        shadowOf(Looper.getMainLooper()).idle();
        // Idling alone adds nothing: the second page waits for a scroll.
        assertEquals(11, list.getAdapter().getItemCount());
        // Scrolling far past the end reaches the last row, and the remaining two teams arrive: 1
        // header + 12 teams = 13 items.
        list.scrollBy(0, 10_000);
        await(() -> list.getAdapter().getItemCount() == 13);
        // Position 12 is the twelfth standing, the last founded team with no results yet; its row
        // exists only after scrolling to it and idling.
        list.scrollToPosition(12);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("12", "th", "racer11 team", "0 W", "0 L", "0 XP"),
                texts(list.getLayoutManager().findViewByPosition(12)));
    }

    @Test
    public void rulesOfLadderAndTournament() {
        logIn("alice@players.example", "alice-pass-1");
        LadderActivity ladder = openLadder(101);
        // Ladder rules open from the drawer with the ladder's name as subtitle, and the rules HTML
        // is handed to the web view with loadDataWithBaseURL.
        clickDrawerItem(ladder, "Rules");
        RulesActivity rules = follow(RulesActivity.class);
        assertEquals("Starfall 2v2 Free", text(rules, R.id.toolbar_subtitle));
        await(() -> shadowOf((WebView) rules.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf((WebView) rules.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Starfall 2v2</h3>"));

        // Tournament 202 reaches the same rules screen through its own drawer; its HTML carries
        // the tournament heading and the general rules section.
        TournamentActivity tournament = start(TournamentActivity.class,
                new Intent(app(), TournamentActivity.class).putExtra("tournament_id", 202L));
        await(() -> tournament.findViewById(R.id.drawer) != null);
        clickDrawerItem(tournament, "Rules");
        RulesActivity tournamentRules = follow(RulesActivity.class);
        await(() -> shadowOf((WebView) tournamentRules.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL() != null);
        String tournamentHtml = shadowOf((WebView) tournamentRules.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data;
        assertTrue(tournamentHtml, tournamentHtml.contains("<h3>Masters</h3>") && tournamentHtml.contains("General rules"));
    }

    @Test
    public void leaderFindsAndAcceptsAChallengeWhichOpensTheMatch() {
        logIn("alice@players.example", "alice-pass-1");
        MatchFinderActivity finder = openFinder();
        RecyclerView list = (RecyclerView) finder.findViewById(R.id.recycler_view);

        // Newest first: 4001 (now, from Red Comets), 4002 (ours), 4003 (premium only).
        tap(row(list, 0));
        // Accepting challenge 4001 leads to the roster picker for the user's team.
        View modal = modalView(finder, MatchChallengeModal.class);
        tap(modal.findViewById(R.id.accept_match_challenge));
        LadderAddRosterActivity roster = follow(LadderAddRosterActivity.class);
        // After one tap on the first row's action the button is still disabled; after a second tap
        // there and the rules checkbox it is enabled.
        assertFalse(roster.findViewById(R.id.accept_match_challenge).isEnabled());
        RecyclerView members = (RecyclerView) roster.findViewById(R.id.team_members);
        assertEquals(2, members.getAdapter().getItemCount());
        tap(row(members, 0).findViewById(R.id.member_action));
        assertTrue(!roster.findViewById(R.id.accept_match_challenge).isEnabled());
        tap(row(members, 0).findViewById(R.id.member_action));
        tap(roster.findViewById(R.id.rules_checkbox));
        assertTrue(roster.findViewById(R.id.accept_match_challenge).isEnabled());
        tap(roster.findViewById(R.id.accept_match_challenge));

        // Accepting starts the match screen; the server stores an active match with the challenger
        // 502 as home and the accepting team 501 as visitor, a two-player roster for 501, and
        // marks 4001 accepted.
        Intent match = nextStarted();
        assertEquals(MatchActivity.class.getName(), match.getComponent().getClassName());
        JsonObject stored = record("matches", match.getLongExtra("match_id", 0));
        assertEquals("ACTIVE", stored.get("status").getAsString());
        assertEquals(502, stored.get("homeTeamId").getAsLong());
        assertEquals(501, stored.get("visitorTeamId").getAsLong());
        assertEquals(2, stored.getAsJsonObject("rosters").getAsJsonArray("501").size());
        assertEquals("ACCEPTED", record("challenges", 4001).get("status").getAsString());
    }

    @Test
    public void leaderDeletesOwnOpenChallenge() {
        logIn("alice@players.example", "alice-pass-1");
        LadderActivity ladder = openLadder(101);
        // The first own challenge opens a modal labelled as the user's own, with a delete action.
        tap(((ViewGroup) ladder.findViewById(R.id.my_match_challenges_container)).getChildAt(0));
        View modal = modalView(ladder, MatchChallengeModal.class);
        assertTrue(modal.findViewById(R.id.my_challenge_label).isShown());
        tap(modal.findViewById(R.id.delete_match_challenge));
        // The page reloads without the challenge.
        await(() -> ladder.findViewById(R.id.my_match_challenges_wrapper).getVisibility() == View.GONE);
        // Deleting keeps the record and sets its status to CANCELLED.
        assertEquals("CANCELLED", record("challenges", 4002).get("status").getAsString());
    }

    @Test
    public void leaderCreatesAChallengeOnACustomMapset() {
        logIn("alice@players.example", "alice-pass-1");
        LadderActivity ladder = openLadder(101);
        clickDrawerItem(ladder, "Create match challenge");
        NewMatchChallengeActivity create = follow(NewMatchChallengeActivity.class);
        // The form is ready once the games text is filled; the defaults are best of 3 and the
        // ladder's first format, 2v2.
        await(() -> text(create, R.id.games_text).startsWith("Best of"));
        assertEquals("Best of 3 games", text(create, R.id.games_text));
        assertEquals("2v2", text(create, R.id.players_text));

        // The mapset picker: the template's fields for that mapset follow.
        tap(create.findViewById(R.id.custom_mapset_layout));
        pick(create, "Standard: Control Maps");
        assertEquals("Standard: Control Maps", text(create, R.id.custom_mapset_text));
        // Choosing the mapset adds that template's settings, each as a name and its chosen value.
        List<String> settings = texts(create.findViewById(R.id.additional_settings_container));
        assertTrue(settings.toString(), settings.containsAll(List.of("Gameplay", "Standard", "Killstreaks", "Disabled")));
        tap(create.findViewById(R.id.games_layout));
        pick(create, "Best of 5 games");
        assertEquals("Best of 5 games", text(create, R.id.games_text));

        // The roster step is the same as in the accept flow: two taps on the first row's action
        // and the rules checkbox enable create.
        tap(create.findViewById(R.id.pick_a_roster));
        RosterMatchChallengeActivity roster = follow(RosterMatchChallengeActivity.class);
        assertFalse(roster.findViewById(R.id.create_match_challenge).isEnabled());
        RecyclerView members = (RecyclerView) roster.findViewById(R.id.team_members);
        tap(row(members, 0).findViewById(R.id.member_action));
        tap(row(members, 0).findViewById(R.id.member_action));
        tap(roster.findViewById(R.id.rules_checkbox));
        tap(roster.findViewById(R.id.create_match_challenge));

        // Creating starts ladder 101's page again.
        Intent back = nextStarted();
        assertEquals(LadderActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(101L, back.getLongExtra("ladder_id", 0));
        // Night Owls: 2 of their 6 matches went to a dispute
        LadderActivity reloaded = openLadder(101);
        // The expected 34% is 2 / 6 = 33.3% rounded up.
        assertTrue(texts(reloaded.findViewById(R.id.my_match_challenges_container)).contains("2v2 \u2022 Best of 5 \u2022 34% disputes"));
        // The new challenge gets id 4004, after the three existing ones, and holds every choice
        // made in the form.
        JsonObject challenge = record("challenges", 4004);
        assertEquals(101, challenge.get("ladderId").getAsLong());
        assertEquals("PENDING", challenge.get("status").getAsString());
        assertEquals(501, challenge.get("challengerTeamId").getAsLong());
        assertEquals(5, challenge.get("games").getAsLong());
        assertEquals(2, challenge.get("players").getAsLong());
        assertEquals("AVAILABLE_NOW", challenge.get("scheduleType").getAsString());
        assertEquals(1, challenge.get("mapsetId").getAsLong());
        // Gameplay (1): Standard, Killstreaks (2): Disabled; no lobby contact (3).
        assertEquals("[{\"id\":1,\"values\":[\"Standard\"]},{\"id\":2,\"values\":[\"Disabled\"]},{\"id\":3,\"values\":[\"\"]}]",
                challenge.getAsJsonArray("fields").toString());
    }

    @Test
    public void aTextSettingWithAHintStillLeadsToTheRoster() {
        // The template's third field, the text field with id 3, gets a default text hint; the
        // change is made while holding the shared state object's lock.
        synchronized (state()) {
            record("challengeTemplates", 1).getAsJsonArray("fields").get(2).getAsJsonObject().addProperty("defaultOption", "Discord name");
        }
        logIn("alice@players.example", "alice-pass-1");
        clickDrawerItem(openLadder(101), "Create match challenge");
        NewMatchChallengeActivity create = follow(NewMatchChallengeActivity.class);
        await(() -> text(create, R.id.games_text).startsWith("Best of"));
        tap(create.findViewById(R.id.custom_mapset_layout));
        pick(create, "Standard: Control Maps");
        // The only check is that the roster screen is started: the hint does not stop the form at
        // the text field.
        tap(create.findViewById(R.id.pick_a_roster));
        follow(RosterMatchChallengeActivity.class);
    }

    @Test
    public void premiumOnlyChallengesAndOptionsNeedAPremiumTeam() throws Exception {
        logIn("alice@players.example", "alice-pass-1");
        MatchFinderActivity finder = openFinder();
        RecyclerView list = (RecyclerView) finder.findViewById(R.id.recycler_view);
        // Row 2 is the premium-only challenge 4003; a team without premium gets the premium modal
        // instead of the challenge modal.
        tap(row(list, 2));
        modalView(finder, PremiumMatchModal.class);

        // Restricting a new challenge to premium teams is refused too.
        tap(finder.findViewById(R.id.create_match_challenge));
        NewMatchChallengeActivity create = follow(NewMatchChallengeActivity.class);
        await(() -> text(create, R.id.restrictions_text).length() > 0);
        tap(create.findViewById(R.id.restrictions_layout));
        NewChallengeCheckboxActivity picker = start(NewChallengeCheckboxActivity.class, nextStarted());
        RecyclerView options = (RecyclerView) picker.findViewById(R.id.recycler_view);
        // Choosing the premium-only option (row 1) shows the missing-premium modal and leaves the
        // selection unchanged: row 0 checked, row 1 not.
        tap(row(options, 1));
        modalView(picker, MissingPremiumModal.class);
        assertTrue(((CompoundButton) row(options, 0).findViewById(R.id.selection_check)).isChecked());
        assertTrue(!((CompoundButton) row(options, 1).findViewById(R.id.selection_check)).isChecked());

        // Once the team holds a premium membership (bought on the web store), the challenge opens and
        // its map is picked from the challenge's mapset.
        record("teams", 501).addProperty("isPremium", true);
        // A fresh finder reads the changed team record, so the same row now opens the normal
        // challenge modal.
        MatchFinderActivity premiumFinder = openFinder();
        RecyclerView premiumList = (RecyclerView) premiumFinder.findViewById(R.id.recycler_view);
        tap(row(premiumList, 2));
        tap(modalView(premiumFinder, MatchChallengeModal.class).findViewById(R.id.accept_match_challenge));
        LadderAddRosterActivity roster = follow(LadderAddRosterActivity.class);
        ViewGroup maps = (ViewGroup) roster.findViewById(R.id.map_container);
        // The challenge has one map slot; its picker lists six map-mode entries from the
        // challenge's mapset.
        assertEquals(1, maps.getChildCount());
        tap(maps.getChildAt(0).findViewById(R.id.map_item));
        Intent request = nextStarted();
        MapSelectionActivity mapPicker = start(MapSelectionActivity.class, request);
        RecyclerView mapModes = (RecyclerView) mapPicker.findViewById(R.id.recycler_view);
        await(() -> mapModes.getAdapter() != null);
        assertEquals(6, mapModes.getAdapter().getItemCount());
        tap(row(mapModes, 3));
        tap(mapPicker.findViewById(R.id.choose));
        // The picker's result is handed to the roster screen by hand, together with the original
        // request.
        shadowOf(roster).receiveResult(request, shadowOf(mapPicker).getResultCode(), shadowOf(mapPicker).getResultIntent());
        assertEquals("Citadel - Search and Destroy", text(maps.getChildAt(0), R.id.map_name));
        RecyclerView members = (RecyclerView) roster.findViewById(R.id.team_members);
        tap(row(members, 0).findViewById(R.id.member_action));
        tap(row(members, 0).findViewById(R.id.member_action));
        tap(roster.findViewById(R.id.rules_checkbox));
        tap(roster.findViewById(R.id.accept_match_challenge));
        Intent match = nextStarted();
        // The match stored on the server is premium and its first map-mode is the one picked: map
        // 102 with mode 203.
        JsonObject stored = record("matches", match.getLongExtra("match_id", 0));
        assertTrue(stored.get("isPremium").getAsBoolean());
        JsonObject map = stored.getAsJsonArray("mapModes").get(0).getAsJsonObject();
        assertEquals(102, map.get("mapId").getAsLong()); // Citadel
        assertEquals(203, map.get("modeId").getAsLong()); // Search and Destroy
    }

    @Test
    public void serverRefusalsShowTheirReasonAndKeepTheScreen() {
        logIn("alice@players.example", "alice-pass-1");
        // A team name already playing on the ladder.
        LadderActivity ladder = openLadder(103);
        // A team name already used on ladder 103 makes the server refuse the join.
        tap(ladder.findViewById(R.id.join_ladder));
        JoinTeamLadderModal join = (JoinTeamLadderModal) modal(ladder.getSupportFragmentManager(), "single_ladder");
        View form = join.getView();
        ((EditText) form.findViewById(R.id.et_team_name)).setText("Drift King");
        ((EditText) form.findViewById(R.id.et_gamertag)).setText("AliceRacer");
        ((EditText) form.findViewById(R.id.et_guid)).setText("RACE-ALICE-1");
        tap(form.findViewById(R.id.cb_ladder_rules));
        tap(form.findViewById(R.id.create_team_action));
        // The error modal opens in the join modal's own child fragment manager, and the join modal
        // stays added.
        View error = modalView(join.getChildFragmentManager(), Constants.ERROR_MODAL);
        assertTrue(texts(error).toString(), texts(error).contains("A team called Drift King already plays in Circuit Duos"));
        assertTrue(join.isAdded());

        // A challenge taken back by its team while the roster is picked.
        MatchFinderActivity finder = openFinder();
        RecyclerView list = (RecyclerView) finder.findViewById(R.id.recycler_view);
        tap(row(list, 0));
        tap(modalView(finder, MatchChallengeModal.class).findViewById(R.id.accept_match_challenge));
        LadderAddRosterActivity roster = follow(LadderAddRosterActivity.class);
        // Another device, logged in as the second account, deletes challenge 4001 through the API
        // while this device is still picking the roster.
        send("DELETE", "v1/challenges/4001", null, tokenOf("bob", "bob-pass-2"));
        RecyclerView members = (RecyclerView) roster.findViewById(R.id.team_members);
        tap(row(members, 0).findViewById(R.id.member_action));
        tap(row(members, 0).findViewById(R.id.member_action));
        tap(roster.findViewById(R.id.rules_checkbox));
        // The accept is refused by the server; the roster screen shows the reason and stays open.
        tap(roster.findViewById(R.id.accept_match_challenge));
        View closed = modalView(roster.getSupportFragmentManager(), Constants.ERROR_MODAL);
        assertTrue(texts(closed).toString(), texts(closed).contains("This challenge is no longer open"));
        assertTrue(!roster.isFinishing());
    }

    // ---- helpers

    private LadderActivity openLadder(long id) {
        Intent intent = new Intent(app(), LadderActivity.class).putExtra("ladder_id", id);
        LadderActivity ladder = start(LadderActivity.class, intent);
        // The ladder screen counts as ready once its drawer view exists.
        await(() -> ladder.findViewById(R.id.drawer) != null);
        return ladder;
    }

    /** Ladder 101's drawer item "Find a match", once the finder lists the three open challenges. */
    private MatchFinderActivity openFinder() {
        clickDrawerItem(openLadder(101), "Find a match");
        MatchFinderActivity finder = follow(MatchFinderActivity.class);
        RecyclerView list = (RecyclerView) finder.findViewById(R.id.recycler_view);
        // Ladder 101's finder counts as ready once its list holds the three open challenges.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        return finder;
    }

    /** Taps the drawer item with the title. */
    private static void clickDrawerItem(Activity a, String title) {
        ViewGroup items = (ViewGroup) a.findViewById(R.id.drawer);
        // The first child whose texts contain the title gets the click; if none does, the error
        // lists the drawer's texts.
        for (int i = 0; i < items.getChildCount(); i++) {
            if (texts(items.getChildAt(i)).contains(title)) {
                items.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no drawer item " + title + " in " + drawer(a));
    }

    /** A new player signs up, logs in and founds a team on the ladder, through the server's API. */
    private void foundTeam(String name, long ladderId) {
        JsonObject account = new JsonObject();
        account.addProperty("client_id", "YOUR_RELEASE_CLIENT_ID");
        account.addProperty("client_secret", "YOUR_RELEASE_CLIENT_SECRET");
        account.addProperty("login", name);
        account.addProperty("email", name + "@players.example");
        account.addProperty("password", name + "-pass");
        account.addProperty("password_confirmation", name + "-pass");
        account.addProperty("birth_year", "1995");
        account.addProperty("birth_month", "4");
        account.addProperty("birth_day", "12");
        send("POST", "api/v1/mobile/account/create", account, null);
        String token = tokenOf(name, name + "-pass");
        // The team is named after the account plus " team" (racer11 gives "racer11 team") and is
        // founded on the given ladder with the new account's token.
        JsonObject team = new JsonObject();
        team.addProperty("name", name + " team");
        team.addProperty("competitionId", ladderId);
        team.addProperty("competitionType", "LADDER");
        team.addProperty("gamertag", name);
        send("POST", "v1/teams", team, token);
    }

    /**
     * Follows the picker the screen opened for a result, taps the row with the title, chooses and hands the
     * result back to the screen.
     */
    private void pick(Activity caller, String title) {
        // The caller started the picker for a result, so the intent it sent is started by hand and
        // the same request is used to deliver the result back.
        Intent request = nextStarted();
        NewChallengeCheckboxActivity picker = start(NewChallengeCheckboxActivity.class, request);
        RecyclerView list = (RecyclerView) picker.findViewById(R.id.recycler_view);
        // Every row whose texts contain the title is tapped.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (texts(row(list, i)).contains(title)) tap(row(list, i));
        }
        tap(picker.findViewById(R.id.choose));
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The titles of the drawer's items. */
    private static List<String> drawer(Activity a) {
        return texts(a.findViewById(R.id.drawer));
    }

    /** Logs a user in through the server's API, as another device would. */
    private String tokenOf(String login, String password) {
        JsonObject body = new JsonObject();
        body.addProperty("client_id", "YOUR_RELEASE_CLIENT_ID");
        body.addProperty("client_secret", "YOUR_RELEASE_CLIENT_SECRET");
        body.addProperty("login", login);
        body.addProperty("password", password);
        // The login response carries the token under the same name send() uses as request header.
        return send("POST", "api/v1/mobile/account/login", body, null).get("account-token").getAsString();
    }

    private JsonObject send(String method, String path, JsonObject body, String token) {
        try {
            // Paths are appended to baseUrl(), the same server the app talks to.
            HttpURLConnection c = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            // With a token the request acts as that account; without one it is anonymous, as for
            // sign-up and login.
            if (token != null) c.setRequestProperty("account-token", token);
            if (body != null) {
                c.setDoOutput(true);
                // Setting doOutput before writing makes the request carry the JSON body as UTF-8.
                c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Responses of 400 and above are read from the error stream, so a refusal's JSON body
            // is returned like a success; a body that is not a JSON object makes getAsJsonObject
            // throw.
            try (Reader r = new InputStreamReader(c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream(), StandardCharsets.UTF_8)) {
                return new JsonParser().parse(r).getAsJsonObject();
            }
        } catch (IOException e) {
            // IO failures become unchecked, so the helpers and tests need no throws clause.
            throw new UncheckedIOException(e);
        }
    }
}
