/*
 * Part of the stand-in for the platform's servers (config, SSO, API, profile, store, help desk), used for
 * running and testing the app on this machine. API service, read side: explore feed, games and arenas,
 * ladders, tournaments and brackets, search, linked accounts, account status, credits and messages.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static standin.server.J.*;

final class CatalogHandlers extends Base {

    CatalogHandlers(Db db) {
        super(db);
    }

    @Override
    void register(StandInServer s) {
        s.on("GET", "/mobile/v1/explore-screen", this::explore);
        s.on("GET", "/v1/alerts/{id}/content", q -> obj("body", obj("body", s(db.get("alerts", q.id("id")), "body"))));
        s.on("GET", "/v1/news/{id}/content", q -> obj("body", obj("body", s(db.get("news", q.id("id")), "body"))));
        s.on("GET", "/v1/game-arena-ids-platforms/active", q -> wrap(arr(views(activeGames(), this::gameWithPlatforms))));
        s.on("GET", "/mobile/v1/game-arena-screen/arena/{arenaId}", this::gameArena);
        s.on("GET", "/v1/search/{term}", this::search);
        s.on("GET", "/mobile/v1/active-ladders-screen/arena/{arenaId}", this::ladders);
        s.on("GET", "/mobile/v1/ladder-screen/{ladderId}", this::ladder);
        s.on("GET", "/v1/ladder-standings/ladder/{ladderId}", this::standings);
        s.on("GET", "/v1/ladders/{ladderId}/rules", q -> wrap(rules(db.get("ladders", q.id("ladderId")))));
        s.on("GET", "/v1/ladder-challenge-metadata/ladder/{ladderId}", this::challengeMeta);
        s.on("GET", "/v1/map-modes/ladder/{ladderId}", this::mapModes);
        s.on("GET", "/mobile/v1/tournaments-screen/arena/{arenaId}", this::tournaments);
        s.on("GET", "/mobile/v1/tournament-screen/support-specialists", this::specialists);
        s.on("GET", "/mobile/v1/tournament-screen/{id}", this::tournament);
        s.on("GET", "/v1/tournaments/{id}/prize", this::prize);
        s.on("GET", "/v1/tournaments/{id}/rules", q -> wrap(rules(db.get("tournaments", q.id("id")))));
        s.on("GET", "/mobile/v1/tournament-bracket-screen/tournament/{id}/bracket/{bracket}", this::bracket);
        s.on("GET", "/v1/users/{id}/network-platforms-linked-accounts", this::linkedAccounts);
        s.on("GET", "/v1/linked-accounts/user/{userId}/network/{network}", this::gamertag);
        s.on("GET", "/v1/users/{mlgId}/status", this::status);
        s.on("GET", "/v1/user-credits", q -> wrap(obj("creditBalance", l(caller(q), "creditBalance"))));
        s.on("GET", "/v1/messages/user/{mlgId}", this::messages);
        s.on("GET", "/v1/messages/{id}", q -> wrap(messageView(myMessage(q))));
        s.on("PATCH", "/v1/messages/{id}", this::setMessageStatus);
    }

    private List<JsonObject> activeGames() {
        return db.where("games", g -> b(g, "isActive"));
    }

    private Object explore(StandInServer.Req q) {
        JsonArray news = new JsonArray();
        List<JsonObject> ns = db.list("news");
        ns.sort(Comparator.comparingLong(n -> -l(n, "publishTime")));
        for (JsonObject n : ns) news.add(pick(n, "id", "publishTime", "title", "summary", "imageUrl"));
        JsonArray alerts = new JsonArray();
        for (JsonObject a : db.where("alerts", a -> !a.has("arenaId"))) alerts.add(pick(a, "id", "title", "summary"));
        List<JsonObject> featured = db.where("games", g -> b(g, "isActive") && b(g, "isFeatured"));
        return wrap(obj("featuredItems", db.coll("featuredItems"), "featuredGames", arr(views(featured, this::gameWithPlatforms)),
                "latestNews", news, "latestAlerts", alerts, "totalGamesCount", activeGames().size()));
    }

    private List<JsonObject> arenaTournaments(long arenaId, boolean upcoming) {
        long now = Db.now();
        List<JsonObject> ts = db.where("tournaments", t -> l(t, "arenaId") == arenaId
                && (l(o(t, "bracketsDetails"), "endTime") > now) == upcoming);
        ts.sort(Comparator.comparingLong(t -> (upcoming ? 1 : -1) * l(o(t, "bracketsDetails"), "startTime")));
        return ts;
    }

    private JsonArray tournamentViews(List<JsonObject> ts) {
        return arr(views(ts, t -> pick(t, TOURNAMENT)));
    }

    private Object gameArena(StandInServer.Req q) {
        JsonObject ar = arena(q.id("arenaId"));
        long arenaId = id(ar);
        JsonArray alerts = new JsonArray();
        for (JsonObject a : db.where("alerts", a -> l(a, "arenaId") == arenaId)) alerts.add(pick(a, "id", "arenaId", "title", "summary"));
        List<JsonObject> upcoming = arenaTournaments(arenaId, true);
        return wrap(obj("arena", obj("id", arenaId), "gameWithArenaIdsAndPlatforms", gameWithPlatforms(db.get("games", l(ar, "gameId"))),
                "platform", platform(l(ar, "platformId")), "latestArenaAlerts", alerts,
                "activeLaddersCount", db.where("ladders", x -> l(x, "arenaId") == arenaId && b(x, "isActive")).size(),
                "activeTournamentsCount", upcoming.size(), "upcomingTournaments", tournamentViews(upcoming)));
    }

    private Object search(StandInServer.Req q) {
        String term = q.path("term").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> games = db.where("games", g -> b(g, "isActive") && s(g, "title").toLowerCase(Locale.ROOT).contains(term));
        JsonArray users = new JsonArray();
        for (JsonObject u : db.where("users", u -> b(u, "accountActivated") && s(u, "username").toLowerCase(Locale.ROOT).contains(term))) {
            long mlgId = l(u, "mlgId");
            users.add(obj("id", mlgId, "username", s(u, "username"), "avatarUrl", s(u, "avatarUrl"), "isPremium", b(u, "isPremium"),
                    "linkedAccounts", arr(views(db.where("linkedAccounts", la -> l(la, "mlgId") == mlgId), this::linkView))));
        }
        return obj("body", obj("totalGamesCount", games.size(), "gamesWithPlatforms", arr(views(games, this::gameWithPlatforms)),
                "totalUsersCount", users.size(), "users", users), "notices", new JsonArray(), "errors", new JsonArray());
    }

    private Object ladders(StandInServer.Req q) {
        long arenaId = id(arena(q.id("arenaId")));
        JsonArray out = new JsonArray();
        for (JsonObject ld : db.where("ladders", x -> l(x, "arenaId") == arenaId && b(x, "isActive"))) {
            JsonObject tpl = template(ld);
            out.add(obj("ladder", pick(ld, LADDER), "season", season(ld), "players", a(tpl, "players"),
                    "playersString", s(tpl, "playersString")));
        }
        return wrap(out);
    }

    private Object ladder(StandInServer.Req q) {
        JsonObject ld = db.get("ladders", q.id("ladderId"));
        JsonObject ar = arena(l(ld, "arenaId"));
        List<JsonObject> ranked = ranked(id(ld));
        JsonArray top = new JsonArray();
        for (int i = 0; i < Math.min(5, ranked.size()); i++) top.add(standing(ranked.get(i), i + 1));
        return wrap(obj("ladder", pick(ld, LADDER), "game", game(l(ar, "gameId")), "platform", platform(l(ar, "platformId")),
                "region", pick(db.get("regions", l(ld, "regionId")), REGION), "currentSeason", season(ld),
                "challengeTemplate", pick(template(ld), TEMPLATE), "totalTeams", ranked.size(), "standings", top));
    }

    private Object standings(StandInServer.Req q) {
        List<JsonObject> ranked = ranked(id(db.get("ladders", q.id("ladderId"))));
        List<JsonElement> rows = new ArrayList<>();
        for (int i = 0; i < ranked.size(); i++) rows.add(standing(ranked.get(i), i + 1));
        return wrap(page(rows, q.queryInt("pageNumber", 1), q.queryInt("pageSize", 10)));
    }

    private JsonObject rules(JsonObject comp) {
        return obj("globalRules", s(db.data, "globalRules"), "competitionRules", s(comp, "rules") == null ? "" : s(comp, "rules"));
    }

    private Object challengeMeta(StandInServer.Req q) {
        JsonObject ld = db.get("ladders", q.id("ladderId"));
        JsonObject tpl = template(ld);
        JsonArray mapsets = new JsonArray();
        for (long id : longs(a(ld, "mapsetIds"))) mapsets.add(mapset(id));
        return wrap(obj("ladderId", id(ld), "fields", a(tpl, "fields"), "hasMaps", mapsets.size() > 0,
                "challengeTemplate", pick(tpl, TEMPLATE), "mapsets", mapsets));
    }

    private Object mapModes(StandInServer.Req q) {
        JsonObject ld = db.get("ladders", q.id("ladderId"));
        long mapsetId = q.queryInt("mapsetId", 0);
        if (!longs(a(ld, "mapsetIds")).contains(mapsetId)) throw fail(404, "UNKNOWN_MAPSET", "Mapset " + mapsetId + " is not used on this ladder");
        return wrap(a(db.get("mapsets", mapsetId), "mapModes"));
    }

    private Object tournaments(StandInServer.Req q) {
        long arenaId = id(arena(q.id("arenaId")));
        return obj("body", obj("upcomingTournaments", tournamentViews(arenaTournaments(arenaId, true)),
                "recentTournaments", tournamentViews(arenaTournaments(arenaId, false))), "errors", new JsonArray(), "notices", new JsonArray());
    }

    private Object specialists(StandInServer.Req q) {
        JsonArray out = new JsonArray();
        for (JsonObject sp : db.list("specialists")) {
            out.add(obj("mlgId", l(sp, "mlgId"), "firstName", s(sp, "firstName"), "position", s(sp, "position"),
                    "linkedAccounts", arr(views(objs(a(sp, "linkedAccounts")), this::linkView))));
        }
        return wrap(out);
    }

    private Object tournament(StandInServer.Req q) {
        JsonObject tn = db.get("tournaments", q.id("id"));
        JsonObject ar = arena(l(tn, "arenaId"));
        int joined = db.where("teams", t -> !isLadder(t) && l(t, "competitionId") == id(tn) && b(t, "isActive")).size();
        return wrap(obj("numberOfJoinedTeams", joined, "tournament", pick(tn, TOURNAMENT), "game", game(l(ar, "gameId")),
                "platform", platform(l(ar, "platformId")), "region", pick(db.get("regions", l(tn, "regionId")), REGION)));
    }

    private Object prize(StandInServer.Req q) {
        JsonObject tn = db.get("tournaments", q.id("id"));
        JsonObject p = o(tn, "prize");
        return wrap(obj("tournamentId", id(tn), "prize", s(p, "prize"), "cash", l(p, "cash"), "other", s(p, "other"),
                "legalDisclaimer", s(p, "legalDisclaimer")));
    }

    private Object bracket(StandInServer.Req q) {
        JsonObject tn = db.get("tournaments", q.id("id"));
        String name = q.path("bracket");
        if (!List.of("winners", "losers", "champ").contains(name)) throw fail(404, "UNKNOWN_BRACKET", "No bracket " + name);
        JsonArray rounds = new JsonArray();
        for (JsonObject r : objs(a(o(tn, "brackets"), name))) {
            JsonArray views = new JsonArray();
            for (JsonObject bm : objs(a(r, "matches"))) {
                long home = l(bm, "homeTeamId"), visitor = l(bm, "visitorTeamId");
                JsonObject match = bm.has("matchId") && l(bm, "matchId") > 0 ? db.find("matches", "id", l(bm, "matchId")) : null;
                long won = match != null ? winner(match) : b(bm, "isBye") ? home + visitor : 0;
                views.add(obj("tournamentBracketMatch", obj("id", id(bm), "tournamentId", id(tn), "bracket", name,
                                "bracketMatchNumber", l(bm, "bracketMatchNumber"), "round", l(r, "roundNumber"), "homeTeamId", home,
                                "visitorTeamId", visitor, "isBye", b(bm, "isBye"), "matchId", l(bm, "matchId")),
                        "homeTeamBracketInfo", home == 0 ? null : obj("teamId", home, "teamName", teamName(home), "bracketSeed", l(bm, "homeSeed")),
                        "visitorTeamBracketInfo", visitor == 0 ? null : obj("teamId", visitor, "teamName", teamName(visitor), "bracketSeed", l(bm, "visitorSeed")),
                        "winningTeamId", won));
            }
            rounds.add(obj("tournamentBracketRound", obj("tournamentId", id(tn), "bracket", name, "roundNumber", l(r, "roundNumber"),
                    "playTime", l(r, "playTime"), "title", s(r, "title")), "bracketMatchViews", views));
        }
        return wrap(obj("tournament", pick(tn, TOURNAMENT), "roundWithBracketMatchViews", rounds));
    }

    private Object linkedAccounts(StandInServer.Req q) {
        long mlgId = q.id("id");
        userOr404(mlgId);
        JsonArray out = new JsonArray();
        for (JsonObject n : db.list("networks")) {
            JsonArray platforms = new JsonArray();
            for (long pid : longs(a(n, "platformIds"))) platforms.add(platform(pid));
            JsonObject la = linkOf(mlgId, id(n));
            out.add(obj("platforms", platforms, "linkedAccounts", arr(la == null ? List.of() : List.of(linkView(la))),
                    "network", pick(n, NETWORK)));
        }
        return obj("body", out);
    }

    private Object gamertag(StandInServer.Req q) {
        long mlgId = q.id("userId");
        JsonObject n = db.first("networks", x -> s(x, "shortName").equalsIgnoreCase(q.path("network")));
        JsonObject la = n == null ? null : linkOf(mlgId, id(n));
        if (la == null) throw fail(404, "NOT_LINKED", "User " + mlgId + " has no account linked on " + q.path("network"));
        return wrap(obj("uuid", s(la, "uuid"), "gamertag", s(la, "gamertag")));
    }

    private Object status(StandInServer.Req q) {
        JsonObject u = caller(q);
        if (l(u, "mlgId") != q.id("mlgId")) throw fail(403, "FORBIDDEN", "You can only read your own account status");
        return wrap(accountStatus(u));
    }

    // ---- messages

    private Object messages(StandInServer.Req q) {
        JsonObject u = caller(q);
        long mlgId = l(u, "mlgId");
        if (mlgId != q.id("mlgId")) throw fail(403, "FORBIDDEN", "You can only read your own messages");
        String sender = q.query("sender");
        List<JsonObject> ms = db.where("messages", m -> l(m, "userId") == mlgId && (blank(sender) || sender.equalsIgnoreCase(s(m, "sender"))));
        ms.sort(Comparator.comparingLong(m -> -l(m, "sentAt")));
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject m : ms) {
            String text = s(m, "body").replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
            rows.add(obj("id", id(m), "sender", s(m, "sender"), "title", s(m, "subject"),
                    "bodyPreview", text.length() > 80 ? text.substring(0, 77) + "..." : text, "time", l(m, "sentAt"), "status", s(m, "status")));
        }
        return wrap(page(rows, q.queryInt("pageNumber", 1), q.queryInt("pageSize", 10)));
    }

    private JsonObject myMessage(StandInServer.Req q) {
        JsonObject u = caller(q);
        JsonObject m = db.get("messages", q.id("id"));
        if (l(m, "userId") != l(u, "mlgId")) throw fail(403, "FORBIDDEN", "This message is for another user");
        return m;
    }

    private static JsonObject messageView(JsonObject m) {
        return obj("id", id(m), "userId", l(m, "userId"), "sender", s(m, "sender"), "senderUserId", l(m, "senderUserId"),
                "subject", s(m, "subject"), "body", s(m, "body"), "ip", 0, "toCache", "", "sentAt", l(m, "sentAt"),
                "status", s(m, "status"), "statusAt", l(m, "statusAt"));
    }

    private Object setMessageStatus(StandInServer.Req q) {
        JsonObject m = myMessage(q);
        String st = s(q.body(), "status");
        if (!List.of("READ", "UNREAD", "SENT", "DENIED", "REPLIED").contains(st)) throw fail(400, "INVALID_STATUS", "Unknown message status " + st);
        m.addProperty("status", st);
        m.addProperty("statusAt", Db.now());
        return wrap(messageView(m));
    }
}
