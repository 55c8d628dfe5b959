/*
 * Drives the team screens end to end under Robolectric and checks both the views and the server's
 * JSON state. Each test picks a seeded account through `logIn` or `switchUser`, opens a screen,
 * and then works its views, drawer rows and dialog fragments. It then asserts on the screen and on
 * records read back through `state()`, `record()`, `member()` and `invite()`. Several tests change
 * that shared state before they open a screen (`addPlayer`, `addProperty`, `remove`), so each
 * change has to come before the `start` call that should see it. The helpers at the end hide the
 * waiting needed for drawers, sheets and fragments to appear.
 */
package com.telnonor.gb.standard.jobs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telnonor.gb.standard.AppTest;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.LoginActivity;
import com.telnonor.gb.standard.ui.activities.MainActivity;
import com.telnonor.gb.standard.ui.activities.OnboardingActivity;
import com.telnonor.gb.standard.ui.activities.SignUpActivity;
import com.telnonor.gb.standard.ui.activities.SplashActivity;
import com.telnonor.gb.standard.ui.activities.competition.DisbandTeamActivity;
import com.telnonor.gb.standard.ui.activities.competition.ManageRosterActivity;
import com.telnonor.gb.standard.ui.activities.competition.ManageTeamActivity;
import com.telnonor.gb.standard.ui.activities.competition.team_ladder.TeamLadderActivity;
import com.telnonor.gb.standard.ui.activities.competition.team_tournament.TeamTournamentActivity;
import com.telnonor.gb.standard.ui.fragments.InvitesFragment;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My competitions, team pages, roster and members, leaving, disbanding, invites, login prompt. */
public class TeamJobsTest extends AppTest {
    /**
     * The seeded accounts hold different roles per team, as the tests show: ALICE leads 501 and
     * 505, BOB leads 502 and is captain on 503, DAVE leads 503 and 504 but is a plain member of
     * 501 and 505.
     */
    private static final String ALICE = "alice@players.example", ALICE_PW = "alice-pass-1";
    private static final String BOB = "bob@players.example", BOB_PW = "bob-pass-2";
    private static final String DAVE = "dave@players.example", DAVE_PW = "dave-pass-4";

    @Test
    public void myCompetitionsListsTheTeamsAndOpensTheirPages() {
        // `logIn` returns the intent that starts `MainActivity` as the logged-in user.
        MainActivity main = start(MainActivity.class, logIn(ALICE, ALICE_PW));
        tap(main.findViewById(R.id.competitions_tab));
        View root = main.getWindow().getDecorView();
        // The team list loads asynchronously, so the first title is awaited before the other rows
        // are checked at once.
        await(() -> withText(root, "Night Owls") != null);
        assertNotNull(withText(root, "Starfall Tactics"));
        assertNotNull(withText(root, "Night Owls Cup"));
        assertNotNull(withText(root, "Comet Masters"));
        // The spacing is asserted exactly: two spaces before each bullet, and three after "W".
        assertNotNull(withText(root, "1st  \u2022  5 W   \u2022  2 L   \u2022  320 XP"));

        // The click target is the enclosing `team_block`, so the walk climbs from the title label
        // up to it.
        tap(parentWithId(withText(root, "Night Owls"), R.id.team_block));
        Intent ladder = nextStarted();
        assertEquals(TeamLadderActivity.class.getName(), ladder.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the comparison instead of matching by
        // accident.
        assertEquals(501L, ladder.getLongExtra("team_id", -1));
        assertEquals(101L, ladder.getLongExtra("ladder_id", -1));

        tap(parentWithId(withText(root, "Night Owls Cup"), R.id.team_block));
        Intent tournament = nextStarted();
        assertEquals(TeamTournamentActivity.class.getName(), tournament.getComponent().getClassName());
        // Only `team_id` is checked for the tournament page, since it is opened without a ladder
        // id.
        assertEquals(505L, tournament.getLongExtra("team_id", -1));
    }

    @Test
    public void teamLadderPageShowsTheTeamAndTheLeadersDrawer() {
        TeamLadderActivity page = teamLadder(ALICE, ALICE_PW, 501, 101);
        assertEquals("Night Owls", text(page, R.id.toolbar_title));
        // 320 XP: level 4 of 100 XP each, 20 XP into it
        assertEquals("Level 4", text(page, R.id.level));
        // 80 XP to go is the 100 XP span of a level minus the 20 XP already in it.
        assertEquals("320 XP  \u2022  80 XP to the next level", text(page, R.id.level_up_xp));
        ProgressBar xp = (ProgressBar) page.findViewById(R.id.xp_progress_bar);
        // The progress bar measures within the current level: 20 of 100, not 320 overall.
        assertEquals(20, xp.getProgress());
        assertEquals(100, xp.getMax());
        View root = page.getWindow().getDecorView();
        assertTrue(page.findViewById(R.id.btn_find_match).isShown());
        // The sponsor and the member name are looked up only after the about section has been
        // tapped.
        tap(page.findViewById(R.id.about_layout));
        assertNotNull(withText(root, "Owl Energy"));
        assertNotNull(withText(root, "dave"));
        // Comparing whole lists checks both which rows the leader gets and their order; the ladder
        // page adds `find_a_match` first.
        assertEquals(titles(R.string.find_a_match, R.string.manage_team, R.string.manage_roster, R.string.matches,
                R.string.support, R.string.disband_team), drawer(page));
    }

    @Test
    public void teamTournamentPageShowsTheTeamAndTheLeadersDrawer() {
        TeamTournamentActivity page = teamTournament(ALICE, ALICE_PW, 505);
        assertEquals("Night Owls Cup", text(page, R.id.toolbar_title));
        assertNotNull(withText(page.getWindow().getDecorView(), "dave"));
        // The tournament leader's drawer is the ladder one without `find_a_match`.
        assertEquals(titles(R.string.manage_team, R.string.manage_roster, R.string.matches, R.string.support,
                R.string.disband_team), drawer(page));
    }

    @Test
    public void leaderEditsTheTeamProfile() {
        TeamLadderActivity page = teamLadder(ALICE, ALICE_PW, 501, 101);
        tapDrawer(page, R.string.manage_team);
        ManageTeamActivity edit = follow(ManageTeamActivity.class);
        // The form starts from the stored team name.
        assertEquals("Night Owls", ((EditText) edit.findViewById(R.id.team_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.team_name)).setText("Night Owls Prime");
        ((EditText) edit.findViewById(R.id.sponsor)).setText("");
        ((EditText) edit.findViewById(R.id.et_about)).setText("Two slots open");
        tap(edit.findViewById(R.id.btn_save));
        // Saving finishes the activity, so waiting for that makes sure the write is done before
        // the record is read.
        await(edit::isFinishing);
        JsonObject team = record("teams", 501);
        assertEquals("Night Owls Prime", team.get("name").getAsString());
        // The about text is stored under the `blast` key.
        assertEquals("Two slots open", team.get("blast").getAsString());
        assertEquals("Owl Energy", team.get("sponsor").getAsString());
    }

    @Test
    public void leaderInvitesAMemberAndGiftsThePaidEntry() {
        // The invitee must be in the users array before the search runs, or the search cannot find
        // him.
        addPlayer(1005, "erin");
        // User 1004 is DAVE, the leader who pays; 30 credits covers one 25-credit entry.
        record("users", "mlgId", 1004).addProperty("creditBalance", 30);
        // Team 503 on ladder 102 is led by DAVE and charges an entry fee.
        TeamLadderActivity page = teamLadder(DAVE, DAVE_PW, 503, 102);
        tapDrawer(page, R.string.manage_roster);
        ManageRosterActivity roster = follow(ManageRosterActivity.class);
        View rosterRoot = roster.getWindow().getDecorView();
        await(() -> withText(rosterRoot, "carol") != null);
        tap(roster.findViewById(R.id.btn_add_member));
        DialogFragment search = modal(roster.getSupportFragmentManager(), "members_search_modal");
        search(search, "erin");
        await(() -> withText(search.getView(), "erin") != null);
        tap(row(withText(search.getView(), "erin")).findViewById(R.id.invite_btn));

        // The fee dialog is a child of the search dialog, so it is found in that fragment's child
        // manager and not in the activity's.
        DialogFragment fee = modal(search.getChildFragmentManager(), "entry_fee_modal");
        // The balance label fills in asynchronously, so it is awaited before the per-player price
        // is read.
        await(() -> "30 MLG credits".equals(text(fee.getView(), R.id.credit_balance)));
        assertEquals("25 MLG credits", text(fee.getView(), R.id.credits_per_player));
        tap(fee.getView().findViewById(R.id.yes));

        await(() -> invite(503, 1005) != null);
        assertEquals("GIFT", invite(503, 1005).get("purchaseType").getAsString());
        // 30 - 25 = 5: accepting the gift charges the leader one player's entry.
        assertEquals(5, record("users", "mlgId", 1004).get("creditBalance").getAsLong());
        await(() -> withText(rosterRoot, "erin") != null);
    }

    @Test
    public void leaderPromotesRemovesAndSetsTheGuidOfMembers() {
        TeamLadderActivity page = teamLadder(DAVE, DAVE_PW, 503, 102);
        tapDrawer(page, R.string.manage_roster);
        ManageRosterActivity roster = follow(ManageRosterActivity.class);

        // Users 1003 and 1002 are the roster's carol and bob.
        DialogFragment sheet = memberOptions(roster, "carol");
        // The bottom sheet draws in its own dialog window, so its views are searched from that
        // window's decor view.
        View sheetRoot = sheet.getDialog().getWindow().getDecorView();
        // For a member who is not yet captain, the role row offers promotion.
        assertEquals(app().getString(R.string.promote_to_captain), text(sheetRoot, R.id.change_role));
        tap(sheetRoot.findViewById(R.id.change_role));
        await(() -> "Captain".equals(member(503, 1003).get("role").getAsString()));

        DialogFragment guidSheet = memberOptions(roster, "bob");
        tap(guidSheet.getDialog().findViewById(R.id.update_guid_layout));
        DialogFragment guid = modal(guidSheet.getChildFragmentManager(), "update_guid_modal");
        // Update stays disabled while the GUID field is empty.
        assertFalse(guid.getView().findViewById(R.id.update).isEnabled());
        ((EditText) guid.getView().findViewById(R.id.et_guid)).setText("SF-BOB-99");
        tap(guid.getView().findViewById(R.id.update));
        await(() -> "SF-BOB-99".equals(member(503, 1002).get("guid").getAsString()));

        // Each `memberOptions` call opens a fresh sheet for the named row.
        DialogFragment removeSheet = memberOptions(roster, "carol");
        tap(removeSheet.getDialog().findViewById(R.id.remove));
        DialogFragment confirm = modal(removeSheet.getChildFragmentManager(), "remove_member_modal");
        tap(confirm.getView().findViewById(R.id.remove_action));
        // `member()` skips rows flagged deleted, so a removal shows as null whether the row is
        // dropped or only flagged.
        await(() -> member(503, 1003) == null);
        View rosterRoot = roster.getWindow().getDecorView();
        await(() -> withText(rosterRoot, "carol") == null);
    }

    @Test
    public void leaderOverridesTheRosterLock() {
        // BOB leads team 502, whose roster is locked, so Add Member starts out hidden.
        TeamLadderActivity page = teamLadder(BOB, BOB_PW, 502, 101);
        tapDrawer(page, R.string.manage_roster);
        ManageRosterActivity roster = follow(ManageRosterActivity.class);
        await(() -> roster.findViewById(R.id.btn_override_roster_lock).isShown());
        assertFalse(roster.findViewById(R.id.btn_add_member).isShown());
        tap(roster.findViewById(R.id.btn_override_roster_lock));
        DialogFragment confirm = modal(roster.getSupportFragmentManager(), "roster_lock_modal");
        tap(confirm.getView().findViewById(R.id.override));
        await(() -> roster.findViewById(R.id.overridden_roster_lock_text).isShown());
        assertTrue(roster.findViewById(R.id.btn_add_member).isShown());
        // Overriding clears the stored `rosterLocked` flag as well as changing the buttons.
        assertFalse(record("teams", 502).getAsJsonObject("rosterLock").get("rosterLocked").getAsBoolean());
    }

    @Test
    public void memberLeavesTheTeam() {
        // DAVE is only a member of 501, so the drawer offers Leave Team instead of the leader's
        // rows.
        TeamLadderActivity page = teamLadder(DAVE, DAVE_PW, 501, 101);
        tapDrawer(page, R.string.leave_team);
        DialogFragment leave = modal(page.getSupportFragmentManager(), "leave_team_modal");
        tap(leave.getView().findViewById(R.id.leave_action));
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 keeps a missing TAB extra from passing as 2.
        assertEquals(2, next.getIntExtra("TAB", 0));
        // Checked straight after the navigation without waiting: the membership is already gone by
        // the time `MainActivity` is requested.
        assertNull(member(501, 1004));
        // Starting the returned intent shows DAVE's list without the team he left.
        MainActivity main = start(MainActivity.class, next);
        View root = main.getWindow().getDecorView();
        await(() -> withText(root, "Hawk Masters") != null);
        assertNull(withText(root, "Night Owls"));
    }

    @Test
    public void leaderDisbandsTheTeam() {
        // ALICE leads tournament team 505, whose roster includes DAVE (1004).
        TeamTournamentActivity page = teamTournament(ALICE, ALICE_PW, 505);
        tapDrawer(page, R.string.disband_team);
        DisbandTeamActivity disband = follow(DisbandTeamActivity.class);
        tap(disband.findViewById(R.id.disband_team_btn));
        DialogFragment confirm = modal(disband.getSupportFragmentManager(), "disband_team_modal");
        tap(confirm.getView().findViewById(R.id.disband_team));
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("TAB", 0));
        JsonObject team = record("teams", 505);
        // Disbanding marks the team inactive and drops its members.
        assertFalse(team.get("isActive").getAsBoolean());
        assertNull(member(505, 1004));
    }

    @Test
    public void invitesTabListsMyInvites() {
        InvitesFragment invites = invitesTab(ALICE, ALICE_PW, "Golden Hawks");
        View root = invites.getView();
        assertNotNull(withText(root, "Golden Hawks"));
        assertNotNull(withText(root, "Drift King"));
        assertNotNull(withText(root, "Starfall 4v4 Pro"));
        // The game line joins the game title and the platform with a bullet.
        assertNotNull(withText(root, "Circuit Racers \u2022 PC"));
    }

    @Test
    public void acceptingAndDecliningAnInviteRemovesItsRow() {
        InvitesFragment invites = invitesTab(ALICE, ALICE_PW, "Golden Hawks");
        View root = invites.getView();
        FragmentManager fm = invites.getFragmentManager();

        // Drift King's invite is to team 504, so accepting it creates membership 504 for ALICE
        // (1001).
        tap(row(withText(root, "Drift King")).findViewById(R.id.invite_accept));
        DialogFragment accept = modal(fm, "invitation_modal");
        View form = accept.getView();
        View button = form.findViewById(R.id.accept_or_decline_invitation);
        // The shared accept/decline button starts disabled on the accept form; here it turns on
        // once the rules box is ticked and both fields are filled.
        assertFalse(button.isEnabled());
        tap(form.findViewById(R.id.cb_tournament_rules));
        ((EditText) form.findViewById(R.id.et_guid)).setText("RACER-ALICE");
        ((EditText) form.findViewById(R.id.gamertag)).setText("alice_steam");
        assertTrue(button.isEnabled());
        tap(button);
        await(() -> member(504, 1001) != null);
        assertEquals("RACER-ALICE", member(504, 1001).get("guid").getAsString());
        assertEquals("alice_steam", member(504, 1001).get("gamertag").getAsString());
        await(() -> withText(root, "Drift King") == null);

        // Declining opens the same `invitation_modal` and uses the same button id; invite 9001 is
        // the Golden Hawks invite.
        tap(row(withText(root, "Golden Hawks")).findViewById(R.id.invite_decline));
        DialogFragment decline = modal(fm, "invitation_modal");
        tap(decline.getView().findViewById(R.id.accept_or_decline_invitation));
        await(() -> "DECLINED".equals(record("invites", 9001).get("status").getAsString()));
        await(() -> withText(root, "Golden Hawks") == null);
        // With both rows gone, the empty state shows.
        assertTrue(invites.getView().findViewById(R.id.empty_state_invites).isShown());
    }

    @Test
    public void loggedOutTabsAskToLogInOrSignUp() {
        // Nobody is logged in here: the app goes from splash to onboarding, and Discover opens the
        // main screen as a guest.
        start(SplashActivity.class);
        tap(follow(OnboardingActivity.class).findViewById(R.id.btn_discover));
        MainActivity main = follow(MainActivity.class);
        tap(main.findViewById(R.id.competitions_tab));
        DialogFragment prompt = modal(main.getSupportFragmentManager(), "not_logged_in_modal");
        // The prompt names the tab that was tapped.
        assertTrue(text(prompt.getView(), R.id.tv_error_msg).contains(app().getString(R.string.my_competitions)));
        tap(prompt.getView().findViewById(R.id.btn_login));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The prompt comes back for a second logged-out tab; this time Sign Up is followed.
        tap(main.findViewById(R.id.invites_tab));
        DialogFragment again = modal(main.getSupportFragmentManager(), "not_logged_in_modal");
        tap(again.getView().findViewById(R.id.btn_sign_up));
        assertEquals(SignUpActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // ---- rules and branches the jobs rest on

    @Test
    public void teamPagesFollowTheRoleAndTheRoster() {
        TeamLadderActivity member = teamLadder(DAVE, DAVE_PW, 501, 101);
        // DAVE is a plain member of 501, so he sees neither management rows nor the match button.
        assertEquals(titles(R.string.matches, R.string.support, R.string.leave_team), drawer(member));
        assertFalse(member.findViewById(R.id.btn_find_match).isShown());

        // A leader short of the minimum: the pending invite fills the gap, then no longer does.
        TeamLadderActivity leader = start(TeamLadderActivity.class, new Intent(app(), TeamLadderActivity.class)
                .putExtra("team_id", 503L).putExtra("ladder_id", 102L));
        await(() -> leader.findViewById(R.id.drawer) != null);
        assertEquals(titles(R.string.manage_team, R.string.manage_roster, R.string.matches, R.string.support,
                R.string.disband_team), drawer(leader));
        // While invite 9001 to 503 is pending, the alert counts it towards the minimum and the
        // match button stays hidden.
        assertEquals(app().getString(R.string.ladder_pending_team_invites), text(leader, R.id.alert_box_text));
        assertFalse(leader.findViewById(R.id.btn_find_match).isShown());
        // The invite is declined directly in the server state, and `onRefresh` makes the page read
        // it again.
        record("invites", 9001).addProperty("status", "DECLINED");
        leader.onRefresh();
        // With the pending invite no longer counted, the alert asks for the one missing player.
        await(() -> "Invite 1 more player to start playing.".equals(text(leader, R.id.alert_box_text)));

        // DAVE is a member, not the leader, of tournament team 505.
        TeamTournamentActivity cupMember = start(TeamTournamentActivity.class, new Intent(app(), TeamTournamentActivity.class)
                .putExtra("team_id", 505L));
        await(() -> cupMember.findViewById(R.id.drawer) != null);
        assertEquals(titles(R.string.matches, R.string.support, R.string.leave_team), drawer(cupMember));
        TeamTournamentActivity masters = start(TeamTournamentActivity.class, new Intent(app(), TeamTournamentActivity.class)
                .putExtra("team_id", 507L));
        await(() -> masters.findViewById(R.id.drawer) != null);
        // Team 507's page shows the current opponent and round in its header.
        assertEquals("Comet Masters", text(masters, R.id.header_opponent_team));
        assertEquals("Round 2", text(masters, R.id.header_round));

        // The session is switched to BOB; the pages started after this see him.
        switchUser(BOB, BOB_PW);
        TeamLadderActivity captain = start(TeamLadderActivity.class, new Intent(app(), TeamLadderActivity.class)
                .putExtra("team_id", 503L).putExtra("ladder_id", 102L));
        await(() -> captain.findViewById(R.id.drawer) != null);
        // As captain of 503, BOB still gets only the member drawer and no match button, so the
        // captain role does not unlock management here.
        assertEquals(titles(R.string.matches, R.string.support, R.string.leave_team), drawer(captain));
        assertFalse(captain.findViewById(R.id.btn_find_match).isShown());
        TeamLadderActivity guest = start(TeamLadderActivity.class, new Intent(app(), TeamLadderActivity.class)
                .putExtra("team_id", 501L).putExtra("ladder_id", 101L));
        await(() -> guest.findViewById(R.id.drawer) != null);
        // BOB is not on 501, so he is treated as a guest: no Leave Team row.
        assertEquals(titles(R.string.matches, R.string.support), drawer(guest));
        // No team of his own on ladder 103: the team-info answer is 404 and the page still opens as a guest.
        TeamLadderActivity stranger = start(TeamLadderActivity.class, new Intent(app(), TeamLadderActivity.class)
                .putExtra("team_id", 504L).putExtra("ladder_id", 103L));
        await(() -> stranger.findViewById(R.id.drawer) != null);
        assertEquals(titles(R.string.matches, R.string.support), drawer(stranger));
        // Even as a guest the team's own title loads.
        assertEquals("Drift King", text(stranger, R.id.toolbar_title));
    }

    @Test
    public void memberGamertagsSyncOnANetworkAndAreTypedElsewhere() {
        // An old value is planted so that the sync's result is observable as a change.
        member(503, 1002).addProperty("gamertag", "OldBob");
        TeamLadderActivity page = teamLadder(DAVE, DAVE_PW, 503, 102);
        tapDrawer(page, R.string.manage_roster);
        ManageRosterActivity roster = follow(ManageRosterActivity.class);

        DialogFragment bob = memberOptions(roster, "bob");
        // On this networked ladder the gamertag is synced and cannot be typed, so the manual row
        // is hidden.
        assertFalse(bob.getDialog().findViewById(R.id.update_gamertag_layout).isShown());
        tap(bob.getDialog().findViewById(R.id.sync_gamertag_layout));
        await(() -> "BobBlaze".equals(member(503, 1002).get("gamertag").getAsString()));
        // A successful sync dismisses the sheet.
        await(() -> !bob.isAdded());

        DialogFragment carol = memberOptions(roster, "carol");
        tap(carol.getDialog().findViewById(R.id.sync_gamertag_layout));
        // The sync error opens as a child of the sheet, and carol's gamertag stays the empty
        // string.
        DialogFragment error = modal(carol.getChildFragmentManager(), "error_modal");
        assertEquals("User 1003 has no account linked on XBOX_LIVE", text(error.getView(), R.id.tv_error_msg));
        assertEquals("", member(503, 1003).get("gamertag").getAsString());

        // Ladder 103 names no network: the leader types the gamertag instead.
        ManageRosterActivity duo = manageRoster(504, 103);
        // DAVE opens his own row here, which hides the role and remove rows.
        DialogFragment dave = memberOptions(duo, "dave");
        assertFalse(dave.getDialog().findViewById(R.id.sync_gamertag_layout).isShown());
        assertFalse(dave.getDialog().findViewById(R.id.change_role_layout).isShown());
        assertFalse(dave.getDialog().findViewById(R.id.remove_layout).isShown());
        tap(dave.getDialog().findViewById(R.id.update_gamertag_layout));
        DialogFragment edit = modal(dave.getChildFragmentManager(), "update_gamertag_modal");
        // Update stays disabled until a gamertag is typed.
        assertFalse(edit.getView().findViewById(R.id.update).isEnabled());
        ((EditText) edit.getView().findViewById(R.id.et_gamertag)).setText("DaveOnPC");
        tap(edit.getView().findViewById(R.id.update));
        await(() -> "DaveOnPC".equals(member(504, 1004).get("gamertag").getAsString()));
    }

    @Test
    public void freeInvitesGoStraightOutAndTheInviteeJoinsTheTournament() {
        // Tournament 505 has no entry fee, so invites go out without the gift dialog.
        addPlayer(1005, "erin");
        TeamTournamentActivity page = teamTournament(ALICE, ALICE_PW, 505);
        tapDrawer(page, R.string.manage_roster);
        ManageRosterActivity roster = follow(ManageRosterActivity.class);
        await(() -> withText(roster.getWindow().getDecorView(), "dave") != null);
        tap(roster.findViewById(R.id.btn_add_member));
        DialogFragment search = modal(roster.getSupportFragmentManager(), "members_search_modal");

        search(search, "bob");
        await(() -> withText(search.getView(), "bob") != null);
        tap(row(withText(search.getView(), "bob")).findViewById(R.id.invite_btn));
        DialogFragment error = modal(search.getChildFragmentManager(), "error_modal");
        // Inviting someone who already has a team in the same tournament is refused with this
        // message, and Got It closes it.
        assertEquals("bob already has a team in Starfall Weekly Cup", text(error.getView(), R.id.tv_error_msg));
        tap(error.getView().findViewById(R.id.tv_got_it));

        search(search, "erin");
        await(() -> withText(search.getView(), "erin") != null);
        tap(row(withText(search.getView(), "erin")).findViewById(R.id.invite_btn));
        await(() -> invite(505, 1005) != null);
        assertEquals("STANDARD", invite(505, 1005).get("purchaseType").getAsString());
        // A free invite is STANDARD, and no fee dialog was opened.
        assertNull(search.getChildFragmentManager().findFragmentByTag("entry_fee_modal"));

        // The password matches the one `addPlayer` builds, username + "-pass".
        MainActivity main = start(MainActivity.class, switchUser("erin@players.example", "erin-pass"));
        tap(main.findViewById(R.id.invites_tab));
        InvitesFragment invites = invitesOf(main, "Night Owls Cup");
        tap(row(withText(invites.getView(), "Night Owls Cup")).findViewById(R.id.invite_accept));
        DialogFragment accept = modal(invites.getFragmentManager(), "invitation_modal");
        View form = accept.getView();
        // The accept form states that entry is free; its confirm button is `accept_invitation`.
        assertEquals(app().getString(R.string.free_entry_fee), text(form, R.id.free_or_payed));
        ((EditText) form.findViewById(R.id.gamertag)).setText("ErinX");
        tap(form.findViewById(R.id.cb_tournament_rules));
        tap(form.findViewById(R.id.accept_invitation));
        await(() -> member(505, 1005) != null);
        assertEquals("ErinX", member(505, 1005).get("gamertag").getAsString());
        // After erin joins, her only invite is gone and the empty state shows.
        await(() -> invites.getView().findViewById(R.id.empty_state_invites).isShown());
    }

    @Test
    public void acceptingAnInviteAsksOnlyForWhatIsMissing() {
        InvitesFragment invites = invitesTab(ALICE, ALICE_PW, "Golden Hawks");
        // Golden Hawks is team 503, the ladder that asks for a "Starfall ID".
        tap(row(withText(invites.getView(), "Golden Hawks")).findViewById(R.id.invite_accept));
        DialogFragment accept = modal(invites.getFragmentManager(), "invitation_modal");
        View form = accept.getView();
        View button = form.findViewById(R.id.accept_or_decline_invitation);
        // Xbox Live is linked, so only the ladder's GUID is asked for.
        assertFalse(form.findViewById(R.id.gamertag_container).isShown());
        assertEquals("Starfall ID", text(form, R.id.guid_title));
        tap(form.findViewById(R.id.cb_tournament_rules));
        // Ticking the rules is not enough while the GUID field is empty.
        assertFalse(button.isEnabled());
        ((EditText) form.findViewById(R.id.et_guid)).setText("SF-ALICE-01");
        assertTrue(button.isEnabled());
        tap(button);
        await(() -> member(503, 1001) != null);
        // The gamertag comes from ALICE's linked Xbox Live account, without her typing it.
        assertEquals("AliceArrow", member(503, 1001).get("gamertag").getAsString());
        assertEquals("SF-ALICE-01", member(503, 1001).get("guid").getAsString());
        // The stored balance is 0 after joining a fee team through a gifted invite.
        assertEquals(0, record("users", "mlgId", 1001).get("creditBalance").getAsLong());

        // Without a PIN the account is incomplete: accepting asks to complete it first.
        record("users", "mlgId", 1001).remove("pin");
        // The same main screen is reused; tapping another tab and then Invites reopens the list.
        MainActivity main = (MainActivity) invites.getActivity();
        tap(main.findViewById(R.id.explore_tab));
        tap(main.findViewById(R.id.invites_tab));
        InvitesFragment again = invitesOf(main, "Drift King");
        tap(row(withText(again.getView(), "Drift King")).findViewById(R.id.invite_accept));
        // The account-status dialog appears in place of the invitation form, and no membership is
        // created.
        modal(main.getSupportFragmentManager(), "account_status");
        assertNull(main.getSupportFragmentManager().findFragmentByTag("invitation_modal"));
        assertNull(member(504, 1001));
    }

    // ---- helpers

    private TeamLadderActivity teamLadder(String email, String password, long team, long ladder) {
        // Logs in first so that the page loads with that user's role.
        logIn(email, password);
        Intent intent = new Intent(app(), TeamLadderActivity.class).putExtra("team_id", team).putExtra("ladder_id", ladder);
        TeamLadderActivity page = start(TeamLadderActivity.class, intent);
        // The drawer view existing is taken as the sign that the page has loaded.
        await(() -> page.findViewById(R.id.drawer) != null);
        return page;
    }

    private TeamTournamentActivity teamTournament(String email, String password, long team) {
        logIn(email, password);
        // Tournament pages take only a team id, unlike ladder pages.
        Intent intent = new Intent(app(), TeamTournamentActivity.class).putExtra("team_id", team);
        TeamTournamentActivity page = start(TeamTournamentActivity.class, intent);
        await(() -> page.findViewById(R.id.drawer) != null);
        return page;
    }

    private InvitesFragment invitesTab(String email, String password, String team) {
        MainActivity main = start(MainActivity.class, logIn(email, password));
        tap(main.findViewById(R.id.invites_tab));
        return invitesOf(main, team);
    }

    /** The invites tab once it lists the invite of that team. */
    private static InvitesFragment invitesOf(MainActivity main, String team) {
        // A one-slot array lets the lambda, which may only capture effectively final locals, hand
        // back the fragment it found.
        InvitesFragment[] invites = new InvitesFragment[1];
        // The fragment is tagged with the invites string; the wait also needs its view and a row
        // naming the team, because the list loads after the tab opens.
        await(() -> (invites[0] = (InvitesFragment) main.getSupportFragmentManager()
                .findFragmentByTag(app().getString(R.string.invites))) != null && invites[0].getView() != null
                && withText(invites[0].getView(), team) != null);
        return invites[0];
    }

    /**
     * Does not log in: uses whichever user is currently logged in.
     */
    private ManageRosterActivity manageRoster(long team, long ladder) {
        TeamLadderActivity page = start(TeamLadderActivity.class, new Intent(app(), TeamLadderActivity.class)
                .putExtra("team_id", team).putExtra("ladder_id", ladder));
        await(() -> page.findViewById(R.id.drawer) != null);
        tapDrawer(page, R.string.manage_roster);
        return follow(ManageRosterActivity.class);
    }

    /** Opens the options sheet of a member's row on the roster screen. */
    private static DialogFragment memberOptions(ManageRosterActivity roster, String username) {
        View root = roster.findViewById(R.id.roster_recycler_view);
        // The options button of a row is awaited as well as the row itself, since tapping before
        // it shows would miss.
        await(() -> withText(root, username) != null && row(withText(root, username))
                .findViewById(R.id.member_options).isShown());
        tap(row(withText(root, username)).findViewById(R.id.member_options));
        DialogFragment[] sheet = new DialogFragment[1];
        // Returns only once the sheet's dialog is actually showing, so callers can search its
        // window right away.
        await(() -> (sheet[0] = (DialogFragment) roster.getSupportFragmentManager().findFragmentByTag("member_options_bottom_sheet")) != null
                && sheet[0].getDialog() != null && sheet[0].getDialog().isShowing());
        return sheet[0];
    }

    private static void search(DialogFragment modal, String term) {
        EditText field = (EditText) modal.getView().findViewById(R.id.et_search);
        field.setText(term);
        // Firing the search action, as the keyboard's search key would, runs the search; setting
        // the text alone does not.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Resolves string ids in the given order, so the result can be compared with `drawer()` as a
     * list.
     */
    private static List<String> titles(int... ids) {
        List<String> out = new ArrayList<>();
        for (int id : ids) out.add(app().getString(id));
        return out;
    }

    /** The titles of the drawer's rows, top to bottom. */
    private static List<String> drawer(Activity page) {
        List<String> out = new ArrayList<>();
        ViewGroup items = (ViewGroup) page.findViewById(R.id.drawer);
        for (int i = 0; i < items.getChildCount(); i++) {
            // Each row counts by its first text, so a row with a title and a badge gives only the
            // title; children without text are skipped.
            List<String> texts = texts(items.getChildAt(i));
            if (!texts.isEmpty()) out.add(texts.get(0));
        }
        return out;
    }

    private static void tapDrawer(Activity page, int title) {
        // Opens the drawer; it becomes visible only after animation frames have run.
        tap(page.findViewById(R.id.toggle_drawer));
        ViewGroup items = (ViewGroup) page.findViewById(R.id.drawer);
        // The drawer slides in as frames are drawn; the host here draws none by itself.
        View screen = page.getWindow().getDecorView();
        // An off-screen canvas of the window's size, for drawing the decor view one frame at a
        // time.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        // At most 40 steps of 20 ms (800 ms of looper time), stopping as soon as the drawer shows.
        for (int i = 0; i < 40 && !items.isShown(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            screen.draw(canvas);
        }
        View row = withText(items, app().getString(title));
        // On failure the message lists the drawer's actual titles.
        assertNotNull("no drawer item " + app().getString(title) + " in " + drawer(page), row);
        while (row.getParent() != items) row = (View) row.getParent();
        tap(row);
    }

    private static View parentWithId(View v, int id) {
        while (v != null && v.getId() != id) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        assertNotNull("no parent with id " + app().getResources().getResourceEntryName(id), v);
        return v;
    }

    // ---- server state

    /** The active membership of a user in a team, or null. */
    private JsonObject member(long team, long mlgId) {
        for (JsonElement e : state().getAsJsonArray("teamMembers")) {
            JsonObject m = e.getAsJsonObject();
            // A row with no `deleted` key counts as active; the first match is returned.
            if (m.get("teamId").getAsLong() == team && m.get("mlgId").getAsLong() == mlgId && !(m.has("deleted")
                    && m.get("deleted").getAsBoolean())) return m;
        }
        return null;
    }

    /** The pending invite of a user to a team, or null. */
    private JsonObject invite(long team, long mlgId) {
        for (JsonElement e : state().getAsJsonArray("invites")) {
            JsonObject i = e.getAsJsonObject();
            // Only PENDING invites match, so a declined or accepted invite reads as null.
            if (i.get("teamId").getAsLong() == team && i.get("inviteeMlgId").getAsLong() == mlgId
                    && "PENDING".equals(i.get("status").getAsString())) return i;
        }
        return null;
    }

    /** Test input: a player with a complete account and no team. */
    private void addPlayer(long mlgId, String username) {
        // `accountActivated`, `emailVerified`, `security`, `pin` and `account` together make the
        // account complete; the last invite test shows that removing `pin` alone makes it
        // incomplete.
        JsonObject u = new JsonObject();
        u.addProperty("mlgId", mlgId);
        u.addProperty("username", username);
        u.addProperty("email", username + "@players.example");
        u.addProperty("password", username + "-pass");
        // The avatar lives under the fake server's base URL.
        u.addProperty("avatarUrl", baseUrl() + "img/avatar-" + username + ".png");
        u.addProperty("isPremium", false);
        u.addProperty("creditBalance", 0);
        u.addProperty("accountActivated", true);
        u.addProperty("emailVerified", true);
        JsonObject security = new JsonObject();
        security.addProperty("security_question_1", 1);
        security.addProperty("security_answer_1", "Spot");
        security.addProperty("security_question_2", 4);
        security.addProperty("security_answer_2", "Oslo");
        u.add("security", security);
        u.addProperty("pin", "1122");
        JsonObject account = new JsonObject();
        // The address fields are written as pairs into the nested `account` object.
        String[][] info = {{"first_name", "Erin"}, {"last_name", "Eagle"}, {"street_address", "1 Quay"}, {"city", "Oslo"},
                {"country", "NO"}, {"postcode", "0150"}, {"timezone", "Europe/Berlin"}};
        for (String[] kv : info) account.addProperty(kv[0], kv[1]);
        u.add("account", account);
        // The new user is appended to the same state tree that `member()` and `invite()` read, so
        // screens started afterwards can find it.
        state().getAsJsonArray("users").add(u);
    }
}
