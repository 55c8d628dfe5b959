/*
 * Runs the match features end to end on Robolectric against a server whose JSON state the tests
 * read and edit through state() and record(). Each test logs in, opens a team's match list or a
 * single match, taps through the screen and its modals, then checks both the texts drawn and the
 * records the server holds. Editing a record before a tap stands for the other team acting
 * meanwhile. openTeamMatches and openMatch return only once content is drawn, so later assertions
 * see loaded data; pending and reports read the cancellations and reports arrays by match id.
 */
package com.telnonor.gb.standard.jobs;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telnonor.gb.standard.AppTest;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.OnboardingActivity;
import com.telnonor.gb.standard.ui.activities.SplashActivity;
import com.telnonor.gb.standard.ui.activities.competition.MatchesActivity;
import com.telnonor.gb.standard.ui.activities.competition.team_ladder.TeamLadderActivity;
import com.telnonor.gb.standard.ui.activities.match.MatchActivity;
import com.telnonor.gb.standard.ui.activities.webview.GBWebViewActivity;
import com.telnonor.gb.standard.ui.modals.BasicYesNoModal;
import com.telnonor.gb.standard.ui.modals.ErrorModal;
import com.telnonor.gb.standard.ui.modals.match.MatchDisputedModal;
import com.telnonor.gb.standard.ui.modals.match.MatchProblemModal;
import com.telnonor.gb.standard.ui.modals.match.MatchReportWinnerModal;
import com.telnonor.gb.standard.util.Constants;
import com.telnonor.gb.standard.util.TimeUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A team's matches, the match screen, cancellation, reporting, tickets. */
public class MatchJobsTest extends AppTest {

    // ---- one test per job

    @Test
    public void teamMatchesListUpcomingThenRecentAndOpensAMatch() {
        logIn("alice@players.example", "alice-pass-1");
        MatchesActivity matches = openTeamMatches(501, 101);
        RecyclerView list = (RecyclerView) matches.findViewById(R.id.all_matches_recycler_view);
        // The adapter is set only after the list has loaded, so reading it before this wait would
        // see null.
        await(() -> list.getAdapter() != null);
        assertTrue(texts(matches).contains("Night Owls"));
        // 2 upcoming (3002 now, 3001 tomorrow), then 4 recent, each section under its header
        assertEquals(8, list.getAdapter().getItemCount());
        // The upcoming header comes first, so index 0 holds its text, and the recent header
        // follows later in the list.
        List<String> shown = texts(list);
        assertEquals(app().getString(R.string.upcoming_matches), shown.get(0));
        assertTrue(shown.contains(app().getString(R.string.recent_matches)));
        tap(withText(list, "Red Comets"));
        // The first row with that opponent is the match being played now, 3002, so the started
        // intent must carry its id; the default of 0 would fail the check if no id were passed.
        assertEquals(3002L, nextStarted().getLongExtra("match_id", 0));
    }

    @Test
    public void matchScreenShowsEachStatus() {
        logIn("alice@players.example", "alice-pass-1");
        // scheduled, with the other team's cancellation request to answer
        List<String> scheduled = texts(openMatch(3001));
        assertTrue(scheduled.containsAll(List.of("Cancellation requested", "Night Owls", "Your team", "Red Comets", "Opponent")));
        assertFalse(scheduled.contains("Request cancellation"));
        // active: report and cancellation buttons for a leader
        assertTrue(texts(openMatch(3002)).containsAll(List.of("Submit match score", "Report a problem", "Request cancellation")));
        // completed ladder match won by alice's team: her result and her own xp
        List<String> won = texts(openMatch(3003));
        // "+10" is the user's own xp, shown only to a member of a team in the match.
        assertTrue(won.containsAll(List.of("Victory", "+25.00", "+10")));
        // "Winner" is the neutral mark shown to viewers outside the match, so a member must not
        // see it.
        assertFalse(won.contains("Winner"));
        assertTrue(texts(openMatch(3004)).containsAll(List.of("In dispute", "Your tickets", "Conflicting results")));
        assertTrue(texts(openMatch(3005)).contains("Moderated"));
        assertTrue(texts(openMatch(3006)).contains("Reverted"));
        // completed tournament match; alice is a member of the winning team
        List<String> tournament = texts(openMatch(3007));
        assertTrue(tournament.containsAll(List.of("Starfall Masters", "Comet Masters", "Winner", "Ghost Unit")));
        // a member (not leader) of a scheduled match's team gets no cancellation buttons
        assertFalse(texts(openMatch(3008)).contains("Request cancellation"));
    }

    @Test
    public void cancellationRequestDeclineWithdrawAndAccept() {
        logIn("alice@players.example", "alice-pass-1");
        MatchActivity scheduled = openMatch(3001);
        // Declining goes through a yes/no confirmation, and the request button comes back once the
        // server has recorded DECLINED.
        tap(scheduled, "Decline");
        answerYes(scheduled);
        await(() -> texts(scheduled).contains("Request cancellation"));
        assertEquals("DECLINED", record("cancellations", 8201).get("status").getAsString());

        MatchActivity active = openMatch(3002);
        tap(active, "Request cancellation");
        answerYes(active);
        await(() -> texts(active).contains("Withdraw cancellation"));
        // The request's team id shows it was filed for the user's own team, 501. The later status
        // check reads this same object, so the test relies on the server updating the record in
        // place.
        JsonObject request = pending(3002);
        assertEquals(501, request.get("teamId").getAsLong());
        tap(active, "Withdraw cancellation");
        answerYes(active);
        await(() -> texts(active).contains("Request cancellation"));
        assertEquals("WITHDRAWN", request.get("status").getAsString());
        tap(active, "Request cancellation");
        answerYes(active);
        // A fresh request is left pending so that the opposing leader has one to accept.
        await(() -> pending(3002) != null);

        // The opposing leader accepts, which closes the screen, shows the success toast and sets
        // the match to MODERATED.
        switchUser("bob@players.example", "bob-pass-2");
        MatchActivity bobs = openMatch(3002);
        tap(bobs, "Accept");
        answerYes(bobs);
        await(bobs::isFinishing);
        assertEquals(app().getString(R.string.match_cancellation_success), ShadowToast.getTextOfLatestToast());
        assertEquals("MODERATED", record("matches", 3002).get("status").getAsString());
    }

    @Test
    public void reportingAResultAndThenAProblem() {
        logIn("alice@players.example", "alice-pass-1");
        MatchActivity alices = openMatch(3002);
        tap(alices, "Submit match score");
        MatchReportWinnerModal winner = modal(alices, MatchReportWinnerModal.class);
        // Choosing the user's own team as winner makes the report WON; choosing the opponent would
        // report the other side.
        tap(winner.getView().findViewById(R.id.my_team_wrapper));
        tap(winner.getView().findViewById(R.id.submit));
        await(() -> texts(alices).contains("Your team has reported the result."));
        // Once a team has reported, the submit button is hidden for it.
        assertFalse(texts(alices).contains("Submit match score"));
        JsonObject report = reports(3002).get(0);
        assertEquals(501, report.get("teamId").getAsLong());
        assertEquals("WON", report.get("reportStatus").getAsString());

        switchUser("bob@players.example", "bob-pass-2");
        MatchActivity bobs = openMatch(3002);
        tap(bobs, "Report a problem");
        // The problem modal sends the ringer issue on the click itself, with no separate submit
        // step.
        modal(bobs, MatchProblemModal.class).getView().findViewById(R.id.ringer_issue).performClick();
        await(() -> texts(bobs).contains("In dispute"));
        assertEquals("DISPUTED", record("matches", 3002).get("status").getAsString());
        assertTrue(texts(bobs).containsAll(List.of("Your tickets", "Ringer")));
        // the team without a ticket is asked for one
        switchUser("alice@players.example", "alice-pass-1");
        // modal() serves here as the assertion that the team without a ticket is prompted for one
        // when the match opens.
        modal(openMatch(3002), MatchDisputedModal.class);
    }

    @Test
    public void submittingATicketOpensTheConfiguredTicketPage() {
        logIn("alice@players.example", "alice-pass-1");
        tap(openMatch(3003), app().getString(R.string.submit_a_ticket));
        GBWebViewActivity web = follow(GBWebViewActivity.class);
        // The ticket page's address is the configured base URL plus the ticket path, passed to the
        // web view as the "url" extra.
        assertEquals(baseUrl() + "support/new-ticket", web.getIntent().getStringExtra("url"));
        // The web view's title shows the same label upper-cased.
        assertTrue(texts(web).contains(app().getString(R.string.submit_a_ticket).toUpperCase()));
    }

    // ---- rules, branches and error paths

    @Test
    public void matchesListPagesRecentMatchesAndKeepsUpcomingOnesOfANewTeam() {
        // 12 more past matches of the Night Owls: 16 recent in two pages
        JsonArray matches = state().getAsJsonArray("matches");
        // Ids run 3100 to 3111, and play times go back by 5 to 16 days, so 3111 (i = 11, 16 days
        // earlier) is the oldest of all.
        for (int i = 0; i < 12; i++) {
            JsonObject copy = copy(record("matches", 3003));
            copy.addProperty("id", 3100 + i);
            // 86400 seconds is one day, so each copy lies (i + 5) days before the completed match
            // it copies.
            copy.addProperty("playTime", copy.get("playTime").getAsLong() - 86400L * (i + 5));
            matches.add(copy);
        }
        // the Golden Hawks have a first match, still to be played
        JsonObject first = copy(record("matches", 3001));
        // A copy of the scheduled match moved to team 503 gives that team an upcoming match and no
        // recent ones.
        first.addProperty("id", 3200);
        first.addProperty("homeTeamId", 503);
        matches.add(first);

        logIn("alice@players.example", "alice-pass-1");
        RecyclerView list = (RecyclerView) openTeamMatches(501, 101).findViewById(R.id.all_matches_recycler_view);
        // 2 headers + 2 upcoming + 16 recent = 20 items; the recent matches arrive in two pages,
        // so this waits until the second page has been appended.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 + 2 + 16);
        // the oldest match, the last of page 2, is drawn at the end of the list
        String oldest = TimeUtils.getPrettyPlayTime(record("matches", 3111).get("playTime").getAsLong());
        // Position 19 is the last of the 20 items, so scrolling there binds the row of the oldest
        // match.
        list.scrollToPosition(19);
        await(() -> texts(list).contains(oldest));

        switchUser("dave@players.example", "dave-pass-4");
        MatchesActivity hawks = openTeamMatches(503, 102);
        RecyclerView hawkList = (RecyclerView) hawks.findViewById(R.id.all_matches_recycler_view);
        await(() -> hawkList.getAdapter() != null);
        // A team with only upcoming matches must not show the empty state: one header and one
        // match give 2 items.
        assertEquals(View.GONE, hawks.findViewById(R.id.empty_state).getVisibility());
        assertEquals(2, hawkList.getAdapter().getItemCount());
    }

    @Test
    public void guestsAndTheOtherTeamSeeTheirOwnSide() {
        // With no login the splash screen leads to onboarding, and the screens are then opened as
        // a guest.
        start(SplashActivity.class);
        follow(OnboardingActivity.class);
        // Scheduled, active and disputed matches all hide the member's bottom actions from a
        // guest.
        for (long id : new long[]{3001, 3002, 3004}) {
            MatchActivity guest = openMatch(id);
            assertFalse(texts(guest).contains("Your team"));
            assertEquals(View.GONE, guest.findViewById(R.id.bottom_view_placeholder).getVisibility());
        }
        // a guest sees the winner marked, and no result of his own
        List<String> completed = texts(openMatch(3003));
        assertTrue(completed.contains("Winner"));
        assertFalse(completed.contains("Victory"));

        logIn("bob@players.example", "bob-pass-2");
        // bob's team asked to cancel: he may withdraw, and his team is on the left
        List<String> scheduled = texts(openMatch(3001));
        assertTrue(scheduled.contains("Withdraw cancellation"));
        assertFalse(scheduled.contains("Cancellation requested"));
        MatchActivity lost = openMatch(3003);
        // A viewer's own team is drawn on the left, even when it is the away team.
        assertEquals("Red Comets", ((TextView) lost.findViewById(R.id.left_team_name)).getText().toString());
        assertTrue(texts(lost).containsAll(List.of("Defeat", "-10.00")));
        // his team's closed ticket on the moderated match
        assertTrue(texts(openMatch(3005)).contains("No show"));
    }

    @Test
    public void refusedActionsAndMissingMatchesShowTheServersError() {
        logIn("alice@players.example", "alice-pass-1");
        MatchActivity scheduled = openMatch(3001);
        // the other team withdraws its cancellation request meanwhile: alice's answer is refused
        record("cancellations", 8201).addProperty("status", "WITHDRAWN");
        tap(scheduled, "Decline");
        answerYes(scheduled);
        await(() -> "This request was withdrawn".equals(errorShown(scheduled)));
        // After the error the loading modal must be gone, or the screen would stay blocked.
        assertNull(scheduled.getSupportFragmentManager().findFragmentByTag(Constants.LOADING_MODAL));

        MatchActivity active = openMatch(3002);
        // the other team cancels the match meanwhile: alice's report is refused
        record("matches", 3002).addProperty("status", "MODERATED");
        tap(active, "Submit match score");
        MatchReportWinnerModal winner = modal(active, MatchReportWinnerModal.class);
        tap(winner.getView().findViewById(R.id.opponent_team_wrapper));
        tap(winner.getView().findViewById(R.id.submit));
        await(() -> "This match can no longer be reported".equals(errorShown(active)));
        assertNull(active.getSupportFragmentManager().findFragmentByTag(Constants.LOADING_MODAL));
        // A refused report leaves no report record, and the screen stays open so the user can read
        // the error.
        assertTrue(reports(3002).isEmpty());
        assertFalse(active.isFinishing());

        // Id 3999 is in none of the server's match records, so loading fails with an error modal
        // whose button closes the screen.
        MatchActivity missing = start(MatchActivity.class, new Intent(app(), MatchActivity.class).putExtra("match_id", 3999L));
        modal(missing, ErrorModal.class).getView().findViewById(R.id.tv_got_it).performClick();
        await(missing::isFinishing);
    }

    @Test
    public void aConfirmationOpenWhileTheScreenRotatesClosesAndRequestsNothing() {
        logIn("alice@players.example", "alice-pass-1");
        // The activity is built through a controller so that recreate() can stand for a rotation.
        ActivityController<MatchActivity> screen = Robolectric.buildActivity(MatchActivity.class,
                new Intent(app(), MatchActivity.class).putExtra("match_id", 3002L)).setup();
        await(() -> texts(screen.get()).contains("Request cancellation"));
        tap(screen.get(), "Request cancellation");
        modal(screen.get(), BasicYesNoModal.class);
        // recreate() destroys and rebuilds the activity while the confirmation is still open.
        MatchActivity rotated = screen.recreate().get();
        await(() -> texts(rotated).contains("Request cancellation"));
        // Idling runs the queued work of the rebuilt screen, so any restored confirmation or
        // request it sent would be visible to the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rotated.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof BasicYesNoModal));
        assertNull(pending(3002));
        // The controller's activity was not started through start(), so it is torn down here.
        screen.pause().stop().destroy();
    }

    // ---- helpers

    /** The team page's drawer item "Matches", as a user opens it. */
    private MatchesActivity openTeamMatches(long teamId, long ladderId) {
        // The team page needs both ids: the team and the ladder it plays in.
        Intent team = new Intent(app(), TeamLadderActivity.class).putExtra("team_id", teamId).putExtra("ladder_id", ladderId);
        TeamLadderActivity page = start(TeamLadderActivity.class, team);
        String label = app().getString(R.string.matches);
        // The drawer and its items appear only once the team page has loaded, so both are awaited
        // before any tap.
        await(() -> page.findViewById(R.id.drawer) != null && withText(page.findViewById(R.id.drawer), label) != null);
        // The drawer slides in by animation, which does not run here: its item is tapped as it is.
        tap(page.findViewById(R.id.toggle_drawer));
        tap(withText(page.findViewById(R.id.drawer), label));
        // Tapping "Matches" starts the match list, which follow() returns as an activity.
        return follow(MatchesActivity.class);
    }

    /** The match screen as the app opens it, once the match is drawn. */
    private MatchActivity openMatch(long id) {
        MatchActivity match = start(MatchActivity.class, new Intent(app(), MatchActivity.class).putExtra("match_id", id));
        // The top placeholder gets its first child only when the match data has been drawn, so a
        // child count above zero marks the end of loading.
        await(() -> ((ViewGroup) match.findViewById(R.id.top_view_placeholder)).getChildCount() > 0);
        return match;
    }

    private static void answerYes(FragmentActivity activity) {
        // Tapping yes confirms whichever action opened the confirmation modal.
        modal(activity, BasicYesNoModal.class).getView().findViewById(R.id.yes).performClick();
    }

    // ---- the stand-in server's state

    private static JsonObject copy(JsonObject o) {
        // Serialising and parsing again gives a deep copy, so edits to the copy leave the original
        // record unchanged.
        return new JsonParser().parse(o.toString()).getAsJsonObject();
    }

    /**
     * Returns the live record of the first PENDING cancellation for the match, or null when there
     * is none; withdrawn and declined ones are skipped.
     */
    private JsonObject pending(long matchId) {
        for (JsonElement e : state().getAsJsonArray("cancellations")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("matchId").getAsLong() == matchId && "PENDING".equals(c.get("status").getAsString())) return c;
        }
        return null;
    }

    /**
     * Collects every report filed for the match, in stored order; the list is empty when no team
     * has reported.
     */
    private List<JsonObject> reports(long matchId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state().getAsJsonArray("reports")) {
            if (e.getAsJsonObject().get("matchId").getAsLong() == matchId) out.add(e.getAsJsonObject());
        }
        return out;
    }
}
