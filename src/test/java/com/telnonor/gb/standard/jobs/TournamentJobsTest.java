package com.telnonor.gb.standard.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnonor.gb.standard.AppTest;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.game_arena.GameArenaActivity;
import com.telnonor.gb.standard.ui.activities.game_arena.TournamentsActivity;
import com.telnonor.gb.standard.ui.activities.tournament.TournamentActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 37-41: tournaments of an arena, a tournament and check-in, joining, bracket, prize. */
public class TournamentJobsTest extends AppTest {

    @Test
    public void arenaListsItsTournamentsAndOpensOne() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Intent intent = new Intent(app(), GameArenaActivity.class).putExtra("game_arena_id", 11L).putExtra("platform_nickname", "XB1");
        GameArenaActivity arena = start(GameArenaActivity.class, intent);
        await(() -> texts(arena.findViewById(android.R.id.content)).contains("Starfall Tactics"));
        arena.findViewById(R.id.tournaments_button).performClick();
        TournamentsActivity list = follow(TournamentsActivity.class);
        RecyclerView upcoming = list.findViewById(R.id.upcoming_list);
        await(() -> upcoming.getChildCount() > 0);
        System.out.println("UP " + texts(upcoming));
        System.out.println("RECENT " + texts(list.findViewById(R.id.recent_list)));
        list.findViewById(R.id.recent).performClick();
        System.out.println("ALL " + texts(list.findViewById(android.R.id.content)));
        upcoming.getChildAt(0).performClick();
        TournamentActivity t = follow(TournamentActivity.class);
        await(() -> text(t, R.id.tournament_name).length() > 0);
        System.out.println("T " + texts(t.findViewById(android.R.id.content)));
    }

    // ---- helpers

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
