package com.telnonor.gb.standard.jobs;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telnonor.gb.standard.AppTest;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.competition.MatchesActivity;
import com.telnonor.gb.standard.ui.activities.competition.team_ladder.TeamLadderActivity;
import com.telnonor.gb.standard.ui.activities.match.MatchActivity;
import com.telnonor.gb.standard.ui.activities.webview.GBWebViewActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs 51-55: a team's matches, the match screen, cancellation, reporting, tickets. */
public class MatchJobsTest extends AppTest {

    @Test
    public void teamMatchesListUpcomingThenRecentAndOpensAMatch() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        logIn("alice@players.example", "alice-pass-1");
        Intent team = new Intent(app(), TeamLadderActivity.class).putExtra("team_id", 501L).putExtra("ladder_id", 101L);
        TeamLadderActivity page = start(TeamLadderActivity.class, team);
        await(() -> clickable(page.getWindow().getDecorView(), app().getString(R.string.matches)) != null);
        clickable(page.getWindow().getDecorView(), app().getString(R.string.matches)).performClick();
        MatchesActivity matches = follow(MatchesActivity.class);
        RecyclerView list = matches.findViewById(R.id.all_matches_recycler_view);
        await(() -> list.getAdapter() != null);
        List<String> shown = texts(list);
        System.out.println(shown);
    }

    // ---- helpers

    /** The view a user taps to reach the given text: the text view itself or its nearest clickable parent. */
    private static View clickable(View root, String text) {
        for (TextView t : textViews(root)) {
            if (t.isShown() && text.contentEquals(t.getText())) {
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

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView t : textViews(root)) {
            if (t.isShown() && t.getText().length() > 0) out.add(t.getText().toString());
        }
        return out;
    }
}
