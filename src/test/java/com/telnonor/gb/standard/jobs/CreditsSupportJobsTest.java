/*
 * UI tests drive the app's screens through the AppTest helpers and check both what the screens
 * show and what the server holds, read through state() and record(). Screens are opened with
 * meTab, start, logIn or follow, and driven with tap. Asynchronous loads are waited out with
 * await, and launched pages are read back with nextStarted. A purchase goes through only when the
 * paidForTests flags on BillingProcessor and StandInServer are both true, and the tests set those
 * two together. The store catalog system property is installed before each test, and the flags and
 * property are both reset after it.
 */
package com.telnonor.gb.standard.jobs;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.telnonor.gb.standard.AppTest;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.LoginActivity;
import com.telnonor.gb.standard.ui.activities.MainActivity;
import com.telnonor.gb.standard.ui.activities.OnboardingActivity;
import com.telnonor.gb.standard.ui.activities.SplashActivity;
import com.telnonor.gb.standard.ui.activities.SupportActivity;
import com.telnonor.gb.standard.ui.activities.ladder.LadderActivity;
import com.telnonor.gb.standard.ui.activities.tournament.TournamentActivity;
import com.telnonor.gb.standard.ui.activities.tournament.TournamentSpecialistActivity;
import com.telnonor.gb.standard.ui.modals.BuyCreditsModal;
import com.telnonor.gb.standard.ui.modals.TicketsAndEscalationsModal;
import com.thefinestartist.finestwebview.FinestWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Locale;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Buy credits, contact support, tickets and escalations, privacy policy and terms. */
public class CreditsSupportJobsTest extends AppTest {
    /**
     * JSON map from product id to price and currency, handed to BillingProcessor through
     * CATALOG_PROPERTY; the tests expect one list row per entry, with the price shown as currency
     * then amount, e.g. the second entry reads "USD 3.99".
     */
    private static final String CATALOG = "{\"com.telnonor.gamebattles.100_credits\":{\"price\":0.99,\"currency\":\"USD\"},"
            + "\"com.telnonor.gamebattles.500_credits\":{\"price\":3.99,\"currency\":\"USD\"},"
            + "\"com.telnonor.gamebattles.1200_credits\":{\"price\":8.99,\"currency\":\"USD\"}}";

    @Before
    public void storeListing() {
        // Runs before every test, so any BuyCreditsModal opened in a test finds the three prices.
        System.setProperty(BillingProcessor.CATALOG_PROPERTY, CATALOG);
    }

    @After
    public void unpaid() {
        // The flags are static and outlive a single test in the same JVM; without this reset, a
        // test that sets them true would let the next test's purchases go through.
        BillingProcessor.paidForTests = StandInServer.paidForTests = false;
        // Clearing the property keeps the catalog from reaching tests outside this class.
        System.clearProperty(BillingProcessor.CATALOG_PROPERTY);
    }

    @Test
    public void buyCreditsConfirmsTheReceiptAndTheMeTabShowsTheNewBalance() {
        // Both flags must be true before the purchase so the client side and the server side each
        // complete it.
        BillingProcessor.paidForTests = StandInServer.paidForTests = true;
        MainActivity main = meTab("alice@players.example", "alice-pass-1");
        TextView balance = (TextView) main.findViewById(R.id.profile_credits);
        // Waiting for the starting balance of 0 ensures the later "500 credits" comes from the
        // purchase and not from the first load.
        await(() -> "0 credits".equals(balance.getText().toString()));

        tap(main.findViewById(R.id.buy_credits));
        RecyclerView list = (RecyclerView) modalView(main, BuyCreditsModal.class).findViewById(R.id.credits_recycler_view);
        // Three rows, one for each catalog product, must be laid out before rows can be read by
        // index.
        await(() -> list.getAdapter() != null && list.getChildCount() == 3);
        assertEquals("100 Credits", ((TextView) list.getChildAt(0).findViewById(R.id.mlg_credits)).getText().toString());
        assertEquals("USD 3.99", ((TextView) list.getChildAt(1).findViewById(R.id.mlg_credits_price)).getText().toString());

        // Row 1 is the 500-credit product, so the balance goes 0 + 500 = 500 on screen and in the
        // user record with mlgId 1001.
        tap(list.getChildAt(1).findViewById(R.id.mlg_buy_credits));
        await(() -> "500 credits".equals(balance.getText().toString()));
        assertEquals(500, record("users", "mlgId", 1001).get("creditBalance").getAsLong());
    }

    @Test
    public void supportFromTheMeTabListsTheArenaArticlesAndOpensOne() {
        MainActivity main = meTab("alice@players.example", "alice-pass-1");
        tap(main.findViewById(R.id.support));
        SupportActivity support = follow(SupportActivity.class);
        LinearLayout articles = (LinearLayout) support.findViewById(R.id.knowledge_base);
        // line, entry, margin line, entry, line
        await(() -> articles.getChildCount() == 5);
        assertEquals("Arena admins answer within 24 hours.",
                ((TextView) support.findViewById(R.id.live_chat_msg)).getText().toString());
        // Opened from the Me tab, support hides the tournament specialist entry, unlike the
        // tournament path tested below.
        assertEquals(View.GONE, support.findViewById(R.id.online_tournament_spec).getVisibility());
        tap(support.findViewById(R.id.live_chat));
        // The live chat page is launched with its address in the "url" extra, built on baseUrl().
        assertEquals(baseUrl() + "support/live-chat", nextStarted().getStringExtra("url"));

        // With the child order noted above, index 3 is the second article, whose page is
        // support/disputes.
        tap(articles.getChildAt(3));
        Intent page = nextStarted();
        assertEquals(FinestWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(baseUrl() + "support/disputes", page.getStringExtra("url"));
    }

    @Test
    public void ticketsAndEscalationsOpenTheNewTicketPage() {
        MainActivity main = meTab("alice@players.example", "alice-pass-1");
        tap(main.findViewById(R.id.tickets_and_escalations));
        // Tapping the modal's container, not a separate button, is what launches the new-ticket
        // page.
        tap(modalView(main, TicketsAndEscalationsModal.class).findViewById(R.id.tickets_and_escalations_container));
        Intent page = nextStarted();
        assertEquals(FinestWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(baseUrl() + "support/new-ticket", page.getStringExtra("url"));
    }

    @Test
    public void privacyPolicyAndTermsOpenTheirPages() {
        MainActivity main = meTab("alice@players.example", "alice-pass-1");
        tap(main.findViewById(R.id.privacy_policy));
        Intent page = nextStarted();
        assertEquals(FinestWebViewActivity.class.getName(), page.getComponent().getClassName());
        // Unlike the support pages, the legal pages are expected at a fixed host rather than under
        // baseUrl().
        assertEquals("https://accounts.portal.example/privacy_policy", page.getStringExtra("url"));
        tap(main.findViewById(R.id.terms_of_service));
        assertEquals("https://accounts.portal.example/terms_of_service", nextStarted().getStringExtra("url"));

        // the purchase text links the terms of use and of sale
        tap(main.findViewById(R.id.buy_credits));
        TextView purchaseText = (TextView) modalView(main, BuyCreditsModal.class).findViewById(R.id.terms_of_use_and_sale);
        Spanned text = (Spanned) purchaseText.getText();
        // Exactly two clickable spans are expected in the purchase text: one for the terms of use
        // and one for the terms of sale.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            link.onClick(purchaseText);
            // The linked words are read from the span's own bounds, so each check follows
            // whichever span is being clicked.
            String linked = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString();
            Intent terms = nextStarted();
            // Title and link text are compared case-insensitively, with the root locale so the
            // result does not depend on the device language.
            assertEquals(linked.toLowerCase(Locale.ROOT), terms.getStringExtra("title").toLowerCase(Locale.ROOT));
            // The regex strips the scheme and host, leaving only the path; the text "Terms of
            // Sale" must map to /terms_of_sale and any other link to /terms_of_service.
            assertEquals(linked.equals("Terms of Sale") ? "/terms_of_sale" : "/terms_of_service",
                    terms.getStringExtra("url").replaceAll("^https://[^/]+", ""));
        }
    }

    @Test
    public void anUnpaidPurchaseAddsNothingAndAPaidOneAddsItsCredits() {
        MainActivity main = meTab("alice@players.example", "alice-pass-1");
        TextView balance = (TextView) main.findViewById(R.id.profile_credits);
        await(() -> "0 credits".equals(balance.getText().toString()));
        tap(main.findViewById(R.id.buy_credits));
        View modal = modalView(main, BuyCreditsModal.class);
        RecyclerView list = (RecyclerView) modal.findViewById(R.id.credits_recycler_view);
        await(() -> list.getChildCount() == 3);
        // below 10 credits the modal says so
        assertEquals(View.VISIBLE, modal.findViewById(R.id.not_enough_credits_message).getVisibility());

        // Both flags are still false here, so this purchase is expected to add nothing.
        tap(list.getChildAt(0).findViewById(R.id.mlg_buy_credits));
        // There is no state change to await, so the main looper is drained to run any pending work
        // before asserting that nothing was recorded.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, state().getAsJsonArray("purchases").size());
        assertEquals(0, record("users", "mlgId", 1001).get("creditBalance").getAsLong());

        // Turning the flags on mid-test and tapping the same row shows that only the paid attempt
        // counts: 0 + 100 = 100, with one purchase stored.
        BillingProcessor.paidForTests = StandInServer.paidForTests = true;
        tap(list.getChildAt(0).findViewById(R.id.mlg_buy_credits));
        await(() -> "100 credits".equals(balance.getText().toString()));
        assertEquals(1, state().getAsJsonArray("purchases").size());
        assertEquals(100, record("users", "mlgId", 1001).get("creditBalance").getAsLong());
    }

    @Test
    public void joiningAPaidLadderShortOfCreditsOpensBuyCreditsThere() {
        BillingProcessor.paidForTests = StandInServer.paidForTests = true;
        logIn("alice@players.example", "alice-pass-1");
        // The ladder screen is started directly with ladder id 102, skipping the Me tab.
        LadderActivity ladder = start(LadderActivity.class, new Intent(app(), LadderActivity.class).putExtra("ladder_id", 102L));
        await(() -> ladder.findViewById(R.id.join_ladder) != null);
        // With a balance of 0, joining this ladder is expected to open BuyCreditsModal on the
        // ladder screen itself.
        tap(ladder.findViewById(R.id.join_ladder));
        View modal = modalView(ladder, BuyCreditsModal.class);
        TextView header = (TextView) modal.findViewById(R.id.profile_credits);
        assertEquals("0 credits", header.getText().toString());
        RecyclerView list = (RecyclerView) modal.findViewById(R.id.credits_recycler_view);
        await(() -> list.getChildCount() == 3);

        tap(list.getChildAt(0).findViewById(R.id.mlg_buy_credits));
        // The modal's own header shows the balance and updates after the 100-credit purchase,
        // without leaving the ladder.
        await(() -> "100 credits".equals(header.getText().toString()));
        assertEquals(100, record("users", "mlgId", 1001).get("creditBalance").getAsLong());
    }

    @Test
    public void anEmptyStoreDisablesPurchasing() {
        // Removing from the end keeps each index valid while the array shrinks; removing index 0
        // first would leave two items, and remove(2) would then be out of range.
        state().getAsJsonArray("products").remove(2);
        state().getAsJsonArray("products").remove(1);
        state().getAsJsonArray("products").remove(0);
        MainActivity main = meTab("alice@players.example", "alice-pass-1");
        tap(main.findViewById(R.id.buy_credits));
        View modal = modalView(main, BuyCreditsModal.class);
        await(() -> modal.findViewById(R.id.disabled_credits_text).getVisibility() == View.VISIBLE);
        // Even with the catalog property set, an empty product list is expected to hide the list
        // and the terms text.
        assertEquals(View.GONE, modal.findViewById(R.id.credits_recycler_view).getVisibility());
        assertEquals(View.GONE, modal.findViewById(R.id.terms_of_use_and_sale).getVisibility());
    }

    @Test
    public void accountSupportFromTheLoginScreenShowsNoTicketOrChatAndLinksMailAndTwitter() {
        // Goes through splash, onboarding and login so that support is reached without being
        // logged in.
        start(SplashActivity.class);
        tap(follow(OnboardingActivity.class).findViewById(R.id.btn_login));
        LoginActivity login = follow(LoginActivity.class);
        shadowOf(login).clickMenuItem(R.id.help);
        SupportActivity support = follow(SupportActivity.class);
        LinearLayout articles = (LinearLayout) support.findViewById(R.id.knowledge_base);
        await(() -> articles.getChildCount() == 5);
        // Index 1 is the first article, because index 0 is the leading line.
        assertEquals("How do I reset my password?", ((TextView) articles.getChildAt(1).findViewById(R.id.subject)).getText().toString());
        // Without a login, the ticket, chat and specialist entries are all hidden.
        assertEquals(View.GONE, support.findViewById(R.id.submit_a_ticket).getVisibility());
        assertEquals(View.GONE, support.findViewById(R.id.live_chat).getVisibility());
        assertEquals(View.GONE, support.findViewById(R.id.live_chat_msg).getVisibility());
        assertEquals(View.GONE, support.findViewById(R.id.online_tournament_spec).getVisibility());

        tap(support.findViewById(R.id.mail_layout));
        Intent mail = nextStarted();
        // The mail intent is wrapped in a chooser, so the mailto address is read from the inner
        // intent in EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        Uri address = ((Intent) mail.getParcelableExtra(Intent.EXTRA_INTENT)).getData();
        assertEquals("mailto", address.getScheme());
        assertEquals("support@helpdesk.example", address.getSchemeSpecificPart());

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/helpdesk_account"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // Registers a browser activity for the exact view intent, so any package manager lookup
        // for it finds a handler.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(web, browser);
        tap(support.findViewById(R.id.twitter_layout));
        // Only the data URI is compared, since the started intent may differ from the registered
        // one in other fields.
        assertEquals(web.getData(), nextStarted().getData());
    }

    @Test
    public void tournamentSupportOffersTheTournamentChatAndItsSpecialists() {
        logIn("alice@players.example", "alice-pass-1");
        TournamentActivity tournament = start(TournamentActivity.class,
                new Intent(app(), TournamentActivity.class).putExtra("tournament_id", 201L));
        // Here support is reached through the tournament's drawer rather than a Me tab button.
        tap(drawerItem(tournament, R.string.support));
        SupportActivity support = follow(SupportActivity.class);
        // The tournament path shows its own chat message, which is already set before the articles
        // finish loading.
        assertEquals("Tournament admins are online while a tournament runs.",
                ((TextView) support.findViewById(R.id.live_chat_msg)).getText().toString());
        LinearLayout articles = (LinearLayout) support.findViewById(R.id.knowledge_base);
        await(() -> articles.getChildCount() == 5);

        tap(support.findViewById(R.id.live_chat));
        assertEquals(baseUrl() + "support/tournament-chat", nextStarted().getStringExtra("url"));
        tap(support.findViewById(R.id.submit_a_ticket));
        // From a tournament, the ticket entry is visible and opens the same new-ticket page as the
        // modal.
        assertEquals(baseUrl() + "support/new-ticket", nextStarted().getStringExtra("url"));

        tap(support.findViewById(R.id.online_tournament_spec));
        TournamentSpecialistActivity specialists = follow(TournamentSpecialistActivity.class);
        RecyclerView list = (RecyclerView) specialists.findViewById(R.id.scroll_view);
        // Two specialists are expected; the one at index 1 is checked by first name.
        await(() -> list.getChildCount() == 2);
        assertEquals("Riley", ((TextView) list.getChildAt(1).findViewById(R.id.first_name)).getText().toString());
    }

    /** The drawer item with that title, once the screen has built its drawer. */
    private static View drawerItem(Activity activity, int title) {
        // A one-element array lets the lambda store its result, since a lambda can only capture
        // locals that are effectively final.
        View[] item = new View[1];
        // The && short-circuits, so withText is called only once the drawer exists; the assignment
        // keeps the match from the check that passes.
        await(() -> activity.findViewById(R.id.drawer) != null
                && (item[0] = withText(activity.findViewById(R.id.drawer), activity.getString(title))) != null);
        return item[0];
    }
}
