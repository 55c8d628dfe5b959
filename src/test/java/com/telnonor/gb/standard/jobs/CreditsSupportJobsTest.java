package com.telnonor.gb.standard.jobs;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.telnonor.gb.standard.AppTest;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.MainActivity;
import com.telnonor.gb.standard.ui.activities.SupportActivity;
import com.telnonor.gb.standard.ui.modals.BuyCreditsModal;
import com.telnonor.gb.standard.ui.modals.TicketsAndEscalationsModal;
import com.thefinestartist.finestwebview.FinestWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;

/** Jobs 19-22: buy credits, contact support, tickets and escalations, privacy policy and terms. */
public class CreditsSupportJobsTest extends AppTest {
    private static final String CATALOG = "{\"com.telnonor.gamebattles.100_credits\":{\"price\":0.99,\"currency\":\"USD\"},"
            + "\"com.telnonor.gamebattles.500_credits\":{\"price\":3.99,\"currency\":\"USD\"},"
            + "\"com.telnonor.gamebattles.1200_credits\":{\"price\":8.99,\"currency\":\"USD\"}}";

    @Before
    public void storeListing() {
        System.setProperty(BillingProcessor.CATALOG_PROPERTY, CATALOG);
    }

    @After
    public void unpaid() {
        BillingProcessor.paidForTests = false;
        System.clearProperty(BillingProcessor.CATALOG_PROPERTY);
    }

    @Test
    public void buyCreditsConfirmsTheReceiptAndTheMeTabShowsTheNewBalance() {
        BillingProcessor.paidForTests = true;
        MainActivity main = meTab("alice@players.example", "alice-pass-1");
        TextView balance = main.findViewById(R.id.profile_credits);
        await(() -> "0 credits".equals(balance.getText().toString()));

        main.findViewById(R.id.buy_credits).performClick();
        RecyclerView list = modalView(main, BuyCreditsModal.class.getSimpleName()).findViewById(R.id.credits_recycler_view);
        await(() -> list.getAdapter() != null && list.getChildCount() == 3);
        assertEquals("100 Credits", ((TextView) list.getChildAt(0).findViewById(R.id.mlg_credits)).getText().toString());
        assertEquals("USD 3.99", ((TextView) list.getChildAt(1).findViewById(R.id.mlg_credits_price)).getText().toString());

        list.getChildAt(1).findViewById(R.id.mlg_buy_credits).performClick();
        await(() -> "500 credits".equals(balance.getText().toString()));
        assertEquals(500, user(1001).get("creditBalance").getAsLong());
    }

    @Test
    public void supportFromTheMeTabListsTheArenaArticlesAndOpensOne() {
        MainActivity main = meTab("alice@players.example", "alice-pass-1");
        main.findViewById(R.id.support).performClick();
        SupportActivity support = follow(SupportActivity.class);
        LinearLayout articles = support.findViewById(R.id.knowledge_base);
        // line, entry, margin line, entry, line
        await(() -> articles.getChildCount() == 5);
        assertEquals("Arena admins answer within 24 hours.",
                ((TextView) support.findViewById(R.id.live_chat_msg)).getText().toString());

        articles.getChildAt(3).performClick();
        Intent page = nextStarted();
        assertEquals(FinestWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(base() + "support/disputes", page.getStringExtra("url"));
    }

    @Test
    public void ticketsAndEscalationsOpenTheNewTicketPage() {
        MainActivity main = meTab("alice@players.example", "alice-pass-1");
        main.findViewById(R.id.tickets_and_escalations).performClick();
        modalView(main, null).findViewById(R.id.tickets_and_escalations_container).performClick();
        Intent page = nextStarted();
        assertEquals(FinestWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(base() + "support/new-ticket", page.getStringExtra("url"));
    }

    @Test
    public void privacyPolicyAndTermsOpenTheirPages() {
        MainActivity main = meTab("alice@players.example", "alice-pass-1");
        main.findViewById(R.id.privacy_policy).performClick();
        Intent page = nextStarted();
        assertEquals(FinestWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://accounts.portal.example/privacy_policy", page.getStringExtra("url"));
        main.findViewById(R.id.terms_of_service).performClick();
        assertEquals("https://accounts.portal.example/terms_of_service", nextStarted().getStringExtra("url"));
    }

    private String base() {
        return "http://127.0.0.1:" + server.port() + "/";
    }

    /** The server's record of a user, read from its state. */
    private JsonObject user(long id) {
        for (JsonElement u : state().getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("mlgId").getAsLong() == id) return u.getAsJsonObject();
        }
        throw new AssertionError("no user " + id);
    }

    private JsonObject state() {
        try {
            Field db = StandInServer.class.getDeclaredField("db");
            db.setAccessible(true);
            Object store = db.get(server);
            Field data = store.getClass().getDeclaredField("data");
            data.setAccessible(true);
            return (JsonObject) data.get(store);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in, opens the main screen the app opens and taps the Me tab. */
    private MainActivity meTab(String email, String password) {
        Intent next = logIn(email, password);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = start(MainActivity.class, next);
        main.findViewById(R.id.me_tab).performClick();
        await(() -> main.findViewById(R.id.profile_credits) != null);
        return main;
    }

    /** The view of the modal shown with the given tag (null: the one last shown) once it is on screen. */
    private static View modalView(MainActivity main, String tag) {
        Fragment[] modal = new Fragment[1];
        await(() -> {
            java.util.List<Fragment> shown = main.getSupportFragmentManager().getFragments();
            modal[0] = tag != null ? main.getSupportFragmentManager().findFragmentByTag(tag)
                    : shown.isEmpty() ? null : shown.get(shown.size() - 1);
            return modal[0] != null && modal[0].getView() != null;
        });
        return modal[0].getView();
    }
}
