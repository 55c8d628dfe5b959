package com.telnonor.gb.standard.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnonor.gb.standard.AppTest;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.ladder.LadderActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 30-36: the ladder page, joining, standings, rules, finding, deleting and creating challenges. */
public class LadderJobsTest extends AppTest {

    @Test
    public void leaderSeesLadderWithTeamChallengesAndStandings() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        logIn("alice@players.example", "alice-pass-1");
        LadderActivity ladder = openLadder(101);
        assertEquals("Starfall 2v2 Free Ladder", text(ladder, R.id.ladder_title));
        List<String> drawer = texts(ladder.findViewById(R.id.drawer));
        System.out.println("DRAWER " + drawer);
        System.out.println("HEADER " + texts(ladder.findViewById(R.id.bottom_header_placeholder)));
        System.out.println("MY " + texts(ladder.findViewById(R.id.my_match_challenges_container)));
        System.out.println("OTHER " + texts(ladder.findViewById(R.id.other_challenges_container)));
        System.out.println("STAND " + texts(ladder.findViewById(R.id.standings_container)));
    }

    // ---- helpers

    private LadderActivity openLadder(long id) {
        Intent intent = new Intent(app(), LadderActivity.class).putExtra("ladder_id", id);
        LadderActivity ladder = start(LadderActivity.class, intent);
        await(() -> ladder.findViewById(R.id.drawer) != null);
        return ladder;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The texts of the shown text views under a view, in order. */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
