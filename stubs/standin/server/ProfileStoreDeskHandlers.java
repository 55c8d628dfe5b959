/*
 * Part of the stand-in for the platform's servers (config, SSO, API, profile, store, help desk), used for
 * running and testing the app on this machine. The profile service, the store (products and receipts that
 * add credits), the help-desk articles, and the pages and images the other answers link to.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

import static standin.server.J.*;

final class ProfileStoreDeskHandlers extends Base {

    ProfileStoreDeskHandlers(Db db) {
        super(db);
    }

    @Override
    void register(StandInServer s) {
        s.on("GET", "/profile-data/{mlgId}", q -> profileAnswer(userOr404(q.id("mlgId"))));
        s.on("GET", "/profile-data/{mlgId}/achievements", q -> obj("status", "ok", "body", obj("result", "ok",
                "data", obj("awards", a(profile(userOr404(q.id("mlgId"))), "awards")))));
        s.on("PUT", "/profile-data/{mlgId}", this::updateProfile);
        s.on("GET", "/store/external/v1/shop/available_items", q -> obj("status_code", 200, "status_text", "OK",
                "data", obj("products", arr(views(db.list("products"), p -> pick(p, "sku", "title", "price"))))));
        s.on("POST", "/store/external/v1/shop/{mlgId}/auth_token/{token}/confirm_receipt/android", this::confirmReceipt);
        s.on("GET", "/api/v2/topics/{id}/articles", this::articles);
        s.on("GET", "/support/{slug}", this::page);
        s.on("GET", "/img/{name}", this::image);
    }

    // ---- profile

    /** The user's profile record, with defaults filled in for whatever the seed or sign-up left out. */
    private JsonObject profile(JsonObject u) {
        JsonObject p = o(u, "profile");
        if (p == null) u.add("profile", p = new JsonObject());
        long mlgId = l(u, "mlgId");
        JsonObject defaults = obj("profileViews", 0, "networkAccounts", new JsonArray(), "rank", obj("rankLevel", "UnRanked", "rank", 0, "eloRating", 0),
                "trophy_count", obj("first_place", 0, "second_place", 0, "third_place", 0), "proPoints", new JsonArray(), "awards", new JsonArray());
        for (Map.Entry<String, JsonElement> e : defaults.entrySet()) {
            if (!p.has(e.getKey())) p.add(e.getKey(), e.getValue());
        }
        JsonObject cfg = o(p, "profileConfiguration");
        if (cfg == null) p.add("profileConfiguration", cfg = new JsonObject());
        JsonObject cfgDefaults = obj("id", mlgId, "profile_photo_url", s(u, "avatarUrl"), "widget_config", obj("enabled_widgets", new JsonArray()),
                "bg_repeat", 0, "bg_url", "{base}img/profile-bg.png", "about_me", "", "profile_photo_border_style", "none",
                "featured_achievements", new JsonArray(), "featured_teams", new JsonArray(), "profile_id", mlgId, "bg_fixed", 0,
                "top_friends", new JsonArray(), "avatar_url", s(u, "avatarUrl"), "avatar_border_style", "none", "soundcloud_url", "",
                "music_autoplay", 0);
        for (Map.Entry<String, JsonElement> e : cfgDefaults.entrySet()) {
            if (!cfg.has(e.getKey())) cfg.add(e.getKey(), e.getValue());
        }
        return p;
    }

    private JsonObject profileAnswer(JsonObject u) {
        JsonObject p = profile(u);
        JsonObject cfg = o(p, "profileConfiguration");
        long mlgId = l(u, "mlgId");
        JsonArray featured = new JsonArray();
        for (JsonElement id : a(cfg, "featured_achievements")) {
            for (JsonObject aw : objs(a(p, "awards"))) {
                if (String.valueOf(id(aw)).equals(id.getAsString())) featured.add(pick(aw, "id", "award_id", "name", "tags", "image_url"));
            }
        }
        return obj("status", "ok", "body", obj(
                "profile", obj("id", mlgId, "username", s(u, "username"), "memberSince", l(u, "memberSince"), "profileViews", l(p, "profileViews"),
                        "mlgId", mlgId, "userId", mlgId, "isDisabled", b(u, "accountActivated") ? 0 : 1),
                "profileConfiguration", cfg, "networkAccounts", a(p, "networkAccounts"), "featuredAchievements", featured,
                "rank", o(p, "rank"), "trophy_count", o(p, "trophy_count"), "proPoints", a(p, "proPoints")));
    }

    private Object updateProfile(StandInServer.Req q) {
        JsonObject u = caller(q);
        if (l(u, "mlgId") != q.id("mlgId")) throw fail(403, "FORBIDDEN", "You can only edit your own profile");
        JsonObject p = profile(u);
        JsonObject b = q.body();
        JsonObject given = o(b, "profileConfiguration");
        if (given != null) {
            JsonObject cfg = o(p, "profileConfiguration");
            for (Map.Entry<String, JsonElement> e : given.entrySet()) {
                if (!e.getKey().equals("id") && !e.getKey().equals("profile_id") && !e.getValue().isJsonNull()) cfg.add(e.getKey(), e.getValue());
            }
            if (!blank(s(cfg, "avatar_url"))) u.addProperty("avatarUrl", s(cfg, "avatar_url"));
        }
        if (b.has("networkAccounts")) {
            JsonArray accounts = new JsonArray();
            for (JsonObject na : objs(a(b, "networkAccounts"))) {
                String network = s(na, "network_name");
                if (blank(network) || blank(s(na, "account"))) continue;
                accounts.add(obj("account", s(na, "account").trim(), "network_name", network,
                        "iconURL", blank(s(na, "iconURL")) ? "{base}img/social-" + network.toLowerCase(Locale.ROOT) + ".png" : s(na, "iconURL")));
            }
            p.add("networkAccounts", accounts);
        }
        return profileAnswer(u);
    }

    // ---- store

    /** Refuses every receipt unless test code has set paidForTests; adds the product's credits once per order (order id, else purchase token). */
    private Object confirmReceipt(StandInServer.Req q) {
        Long owner = db.mlgIdFor(q.path("token"));
        if (owner == null) throw fail(401, "UNAUTHORIZED", "Missing or expired account token");
        if (owner != q.id("mlgId")) throw fail(403, "FORBIDDEN", "The token belongs to another user");
        JsonObject u = user(owner);
        JsonObject b = q.body();
        String sku = s(b, "sku") == null ? "" : s(b, "sku");
        String bare = sku.substring(sku.lastIndexOf('.') + 1);
        JsonObject product = db.first("products", p -> s(p, "sku").equals(bare));
        if (product == null) throw fail(404, "UNKNOWN_SKU", "No product " + sku);
        JsonObject pay = o(b, "payload");
        if (pay == null) throw fail(400, "BAD_BODY", "The purchase payload is missing");
        if (!pay.has("purchase_state") || l(pay, "purchase_state") != 0) throw fail(409, "NOT_PURCHASED", "The purchase is not completed");
        String key = !blank(s(pay, "order_id")) ? s(pay, "order_id") : s(pay, "purchase_token");
        if (blank(key)) throw fail(400, "BAD_BODY", "The purchase has no order id or token");
        if (!StandInServer.paidForTests) throw fail(402, "NOT_PAID", "The store has no payment for this purchase");
        if (db.first("purchases", x -> key.equals(s(x, "key"))) == null) {
            long credits = Long.parseLong(bare.substring(0, bare.indexOf('_')));
            u.addProperty("creditBalance", l(u, "creditBalance") + credits);
            db.add("purchases", obj("key", key, "mlgId", owner, "sku", bare, "credits", credits, "time", Db.now()));
        }
        return obj("status", "ok", "creditBalance", l(u, "creditBalance"));
    }

    // ---- help desk, pages, images

    private Object articles(StandInServer.Req q) {
        String key = s(o(o(db.data, "config"), "desk_support"), "api_key");
        if (!("Bearer " + key).equals(q.header("Authorization"))) throw fail(401, "UNAUTHORIZED", "Wrong or missing help-desk key");
        JsonArray entries = new JsonArray();
        for (JsonObject e : objs(a(db.get("deskTopics", q.id("id")), "entries"))) {
            entries.add(obj("subject", s(e, "subject"), "public_url", "{base}support/" + s(e, "slug")));
        }
        return obj("_embedded", obj("entries", entries));
    }

    private Object page(StandInServer.Req q) {
        String slug = q.path("slug");
        JsonObject pg = db.first("supportPages", p -> slug.equals(s(p, "slug")));
        if (pg == null) {
            for (JsonObject t : db.list("deskTopics")) {
                for (JsonObject e : objs(a(t, "entries"))) {
                    if (slug.equals(s(e, "slug"))) pg = obj("title", s(e, "subject"), "body", s(e, "body"));
                }
            }
        }
        if (pg == null) throw fail(404, "NOT_FOUND", "No page " + slug);
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + s(pg, "title") + "</title></head><body><h1>"
                + s(pg, "title") + "</h1><p>" + s(pg, "body") + "</p></body></html>";
        return new StandInServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A plain square in a colour taken from the name, standing for the art the name refers to. */
    private Object image(StandInServer.Req q) {
        String name = q.path("name");
        if (!name.endsWith(".png")) throw fail(404, "NOT_FOUND", "No image " + name);
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.replaceAll("-(small|medium|large)\\.png$", "").hashCode() & 0xffff) / 65536f, 0.45f, 0.7f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) img.setRGB(x, y, c.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new StandInServer.Raw("image/png", out.toByteArray());
    }
}
