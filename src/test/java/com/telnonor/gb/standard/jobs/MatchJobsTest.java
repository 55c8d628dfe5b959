package com.telnonor.gb.standard.jobs;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telnonor.gb.standard.AppTest;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.LoginActivity;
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
import com.telnonor.gb.standard.util.TimeUtils;
import com.telnonor.gb.standard.util.Util;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 51-55: a team's matches, the match screen, cancellation, reporting, tickets. */
public class MatchJobsTest extends AppTest {

    // ---- one test per job

    @Test
    public void teamMatchesListUpcomingThenRecentAndOpensAMatch() {
        logIn("alice@players.example", "alice-pass-1");
        MatchesActivity matches = openTeamMatches(501, 101);
        RecyclerView list = (RecyclerView) matches.findViewById(R.id.all_matches_recycler_view);
        await(() -> list.getAdapter() != null);
        assertTrue(texts(matches).contains("Night Owls"));
        // 2 upcoming (3002 now, 3001 tomorrow), then 4 recent, each section under its header
        assertEquals(8, list.getAdapter().getItemCount());
        List<String> shown = texts(list);
        assertEquals(app().getString(R.string.upcoming_matches), shown.get(0));
        assertTrue(shown.contains(app().getString(R.string.recent_matches)));
        clickable(list, "Red Comets").performClick();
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
        assertTrue(won.containsAll(List.of("Victory", "+25.00", "+10")));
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
        tap(scheduled, "Decline");
        answerYes(scheduled);
        await(() -> texts(scheduled).contains("Request cancellation"));
        assertEquals("DECLINED", row("cancellations", 8201).get("status").getAsString());

        MatchActivity active = openMatch(3002);
        tap(active, "Request cancellation");
        answerYes(active);
        await(() -> texts(active).contains("Withdraw cancellation"));
        JsonObject request = pending(3002);
        assertEquals(501, request.get("teamId").getAsLong());
        tap(active, "Withdraw cancellation");
        answerYes(active);
        await(() -> texts(active).contains("Request cancellation"));
        assertEquals("WITHDRAWN", request.get("status").getAsString());
        tap(active, "Request cancellation");
        answerYes(active);
        await(() -> pending(3002) != null);

        switchTo("bob@players.example", "bob-pass-2");
        MatchActivity bobs = openMatch(3002);
        tap(bobs, "Accept");
        answerYes(bobs);
        await(bobs::isFinishing);
        assertEquals(app().getString(R.string.match_cancellation_success), ShadowToast.getTextOfLatestToast());
        assertEquals("MODERATED", row("matches", 3002).get("status").getAsString());
    }

    @Test
    public void reportingAResultAndThenAProblem() {
        logIn("alice@players.example", "alice-pass-1");
        MatchActivity alices = openMatch(3002);
        tap(alices, "Submit match score");
        MatchReportWinnerModal winner = modal(alices, MatchReportWinnerModal.class);
        click(winner.getView().findViewById(R.id.my_team_wrapper));
        winner.getView().findViewById(R.id.submit).performClick();
        await(() -> texts(alices).contains("Your team has reported the result."));
        assertFalse(texts(alices).contains("Submit match score"));
        JsonObject report = reports(3002).get(0);
        assertEquals(501, report.get("teamId").getAsLong());
        assertEquals("WON", report.get("reportStatus").getAsString());

        switchTo("bob@players.example", "bob-pass-2");
        MatchActivity bobs = openMatch(3002);
        tap(bobs, "Report a problem");
        modal(bobs, MatchProblemModal.class).getView().findViewById(R.id.ringer_issue).performClick();
        await(() -> texts(bobs).contains("In dispute"));
        assertEquals("DISPUTED", row("matches", 3002).get("status").getAsString());
        assertTrue(texts(bobs).containsAll(List.of("Your tickets", "Ringer")));
        // the team without a ticket is asked for one
        switchTo("alice@players.example", "alice-pass-1");
        modal(openMatch(3002), MatchDisputedModal.class);
    }

    @Test
    public void submittingATicketOpensTheConfiguredTicketPage() {
        logIn("alice@players.example", "alice-pass-1");
        tap(openMatch(3003), app().getString(R.string.submit_a_ticket));
        GBWebViewActivity web = follow(GBWebViewActivity.class);
        assertEquals("http://127.0.0.1:" + server.port() + "/support/new-ticket", web.getIntent().getStringExtra("url"));
        assertTrue(texts(web).contains(app().getString(R.string.submit_a_ticket).toUpperCase()));
    }

    // ---- rules, branches and error paths

    @Test
    public void matchesListPagesRecentMatchesAndKeepsUpcomingOnesOfANewTeam() {
        // 12 more past matches of the Night Owls: 16 recent in two pages
        JsonArray matches = serverData().getAsJsonArray("matches");
        for (int i = 0; i < 12; i++) {
            JsonObject copy = copy(row("matches", 3003));
            copy.addProperty("id", 3100 + i);
            copy.addProperty("playTime", copy.get("playTime").getAsLong() - 86400L * (i + 5));
            matches.add(copy);
        }
        // the Golden Hawks have a first match, still to be played
        JsonObject first = copy(row("matches", 3001));
        first.addProperty("id", 3200);
        first.addProperty("homeTeamId", 503);
        matches.add(first);

        logIn("alice@players.example", "alice-pass-1");
        RecyclerView list = (RecyclerView) openTeamMatches(501, 101).findViewById(R.id.all_matches_recycler_view);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 + 2 + 16);
        // the oldest match, the last of page 2, is drawn at the end of the list
        String oldest = TimeUtils.getPrettyPlayTime(row("matches", 3111).get("playTime").getAsLong());
        list.scrollToPosition(19);
        await(() -> texts(list).contains(oldest));

        switchTo("dave@players.example", "dave-pass-4");
        MatchesActivity hawks = openTeamMatches(503, 102);
        RecyclerView hawkList = (RecyclerView) hawks.findViewById(R.id.all_matches_recycler_view);
        await(() -> hawkList.getAdapter() != null);
        assertEquals(View.GONE, hawks.findViewById(R.id.empty_state).getVisibility());
        assertEquals(2, hawkList.getAdapter().getItemCount());
    }

    @Test
    public void guestsAndTheOtherTeamSeeTheirOwnSide() {
        start(SplashActivity.class);
        follow(OnboardingActivity.class);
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
        assertEquals("Red Comets", ((TextView) lost.findViewById(R.id.left_team_name)).getText().toString());
        assertTrue(texts(lost).containsAll(List.of("Defeat", "-10.00")));
        // his team's closed ticket on the moderated match
        assertTrue(texts(openMatch(3005)).contains("No show"));
    }

    @Test
    public void refusedActionsAndMissingMatchesShowTheServersError() {
        logIn("alice@players.example", "alice-pass-1");
        MatchActivity active = openMatch(3002);
        // the other team cancels the match meanwhile: alice's report is refused
        row("matches", 3002).addProperty("status", "MODERATED");
        tap(active, "Submit match score");
        MatchReportWinnerModal winner = modal(active, MatchReportWinnerModal.class);
        click(winner.getView().findViewById(R.id.opponent_team_wrapper));
        winner.getView().findViewById(R.id.submit).performClick();
        assertEquals("This match can no longer be reported", errorShown(active));
        assertTrue(reports(3002).isEmpty());
        assertFalse(active.isFinishing());

        MatchActivity missing = start(MatchActivity.class, new Intent(app(), MatchActivity.class).putExtra("match_id", 3999L));
        errorShown(missing);
        modal(missing, ErrorModal.class).getView().findViewById(R.id.tv_got_it).performClick();
        await(missing::isFinishing);
    }

    // ---- helpers

    /** Logs the current user out as the app does, and another one in on the login screen. */
    private void switchTo(String email, String password) {
        Util.logout(app());
        follow(OnboardingActivity.class).findViewById(R.id.btn_login).performClick();
        LoginActivity login = follow(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        nextStarted();
    }

    /** The team page's drawer item "Matches", as a user opens it. */
    private MatchesActivity openTeamMatches(long teamId, long ladderId) {
        Intent team = new Intent(app(), TeamLadderActivity.class).putExtra("team_id", teamId).putExtra("ladder_id", ladderId);
        TeamLadderActivity page = start(TeamLadderActivity.class, team);
        String label = app().getString(R.string.matches);
        await(() -> textViews(page.getWindow().getDecorView()).stream().anyMatch(t -> label.contentEquals(t.getText())));
        // The drawer slides in by animation, which does not run here: its item is tapped as it is.
        page.findViewById(R.id.toggle_drawer).performClick();
        clickable(page.getWindow().getDecorView(), label, false).performClick();
        return follow(MatchesActivity.class);
    }

    /** The match screen as the app opens it, once the match is drawn. */
    private MatchActivity openMatch(long id) {
        MatchActivity match = start(MatchActivity.class, new Intent(app(), MatchActivity.class).putExtra("match_id", id));
        await(() -> ((ViewGroup) match.findViewById(R.id.top_view_placeholder)).getChildCount() > 0);
        return match;
    }

    private static void tap(FragmentActivity activity, String text) {
        View v = clickable(activity.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("nothing to tap: " + text + " in " + texts(activity));
        v.performClick();
    }

    /** A tap; the bound click handlers take one tap per main-loop turn. */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void answerYes(FragmentActivity activity) {
        modal(activity, BasicYesNoModal.class).getView().findViewById(R.id.yes).performClick();
    }

    private static <T extends Fragment> T modal(FragmentActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isAdded() && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    private static String errorShown(FragmentActivity activity) {
        return ((TextView) modal(activity, ErrorModal.class).getView().findViewById(R.id.tv_error_msg)).getText().toString();
    }

    /** The view a user taps to reach the given text: the text view itself or its nearest clickable parent. */
    private static View clickable(View root, String text) {
        return clickable(root, text, true);
    }

    private static View clickable(View root, String text, boolean shownOnly) {
        for (TextView t : textViews(root)) {
            if ((t.isShown() || !shownOnly) && text.contentEquals(t.getText())) {
                View v = t;
                while (v != null && !v.hasOnClickListeners()) {
                    v = v.getParent() instanceof View ? (View) v.getParent() : null;
                }
                if (v != null) return v;
            }
        }
        return null;
    }

    private static List<TextView> textViews(View root) {
        List<TextView> out = new ArrayList<>();
        if (root instanceof TextView) out.add((TextView) root);
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(textViews(g.getChildAt(i)));
        }
        return out;
    }

    private static List<String> texts(FragmentActivity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView t : textViews(root)) {
            if (t.isShown() && t.getText().length() > 0) out.add(t.getText().toString());
        }
        return out;
    }

    // ---- the stand-in server's state

    private JsonObject serverData() {
        return server.data();
    }

    private JsonObject row(String collection, long id) {
        for (JsonElement e : serverData().getAsJsonArray(collection)) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject copy(JsonObject o) {
        return new JsonParser().parse(o.toString()).getAsJsonObject();
    }

    private JsonObject pending(long matchId) {
        for (JsonElement e : serverData().getAsJsonArray("cancellations")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("matchId").getAsLong() == matchId && "PENDING".equals(c.get("status").getAsString())) return c;
        }
        return null;
    }

    private List<JsonObject> reports(long matchId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : serverData().getAsJsonArray("reports")) {
            if (e.getAsJsonObject().get("matchId").getAsLong() == matchId) out.add(e.getAsJsonObject());
        }
        return out;
    }
}
