/*
 * Part of the stand-in for the platform's servers (config, SSO, API, profile, store, help desk), used for
 * running and testing the app on this machine. Shared by the handler groups: who is calling, and how
 * stored records are shown in the JSON shapes the app reads.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static standin.server.J.*;

abstract class Base {
    static final String[] GAME = {"id", "title", "publisher", "boxartImage", "backgroundImage", "isActive", "isFeatured"};
    static final String[] PLATFORM = {"id", "title", "nickname", "url", "icon"};
    static final String[] NETWORK = {"id", "name", "shortName", "gamertagName", "shortGamertagName", "linkingType"};
    static final String[] LADDER = {"id", "title", "url", "arenaId", "regionId", "currentSeasonId", "challengeTemplateId", "image",
            "teamSizeMin", "teamSizeMax", "prize", "playerGuid", "networkId"};
    static final String[] SEASON = {"seasonId", "year", "season", "price", "currentKingTeamId", "rosterLockInfo"};
    static final String[] TOURNAMENT = {"id", "title", "arenaId", "regionId", "networkId", "url", "creditPrice", "prizeCash", "prizeOther",
            "image", "teamSize", "checkinDetails", "registrationDetails", "bracketsDetails", "size", "isPremium", "isSeeded", "playerGuid"};
    static final String[] TEAM = {"id", "name", "avatarUrl", "logoUrl", "backgroundUrl", "arenaId", "competitionId", "competitionType", "url",
            "isActive", "createTime", "lastMatchTime", "teamStatus", "website", "sponsor", "blast"};
    static final String[] MATCH = {"id", "competitionId", "homeTeamId", "visitorTeamId", "playTime", "players", "games", "arenaId",
            "competitionType", "isActive", "isPremium", "isKing", "isAutomated", "status", "statusTime", "reportType", "disputeReason"};
    static final String[] REGION = {"id", "code", "title", "domain", "isActive"};
    static final String[] TEMPLATE = {"id", "title", "games", "players", "playersString", "host", "useHost", "finalHost", "gamesDefaultIndex",
            "playersDefaultIndex", "enableRandomizer", "uniqueMaps", "isSports", "customMapset"};
    static final String[] CHALLENGE = {"id", "ladderId", "arenaId", "seasonId", "isPublic", "isRanked", "isPremiumOnly", "createTime",
            "challengerTeamId", "playTime", "games", "players", "status", "isActive", "challengeTemplateId", "scheduleType",
            "disputePercentage", "challengerPremium", "matchPremium"};

    final Db db;

    Base(Db db) {
        this.db = db;
    }

    abstract void register(StandInServer s);

    static StandInServer.Fail fail(int status, String code, String message) {
        return new StandInServer.Fail(status, code, message);
    }

    static JsonObject errorBody(String code, String message) {
        return obj("notices", new JsonArray(), "errors", arr(List.of(obj("code", code, "payload", obj("error", message)))),
                "message", message);
    }

    static JsonObject wrap(Object body) {
        return obj("notices", new JsonArray(), "errors", new JsonArray(), "body", body);
    }

    /** Answer of the calls whose body the app does not read. */
    static JsonObject done() {
        return obj("status", "ok");
    }

    // ---- who is calling

    /** The user of the account-token header; 401 when it is missing or not (any more) valid. */
    JsonObject caller(StandInServer.Req q) {
        Long id = db.mlgIdFor(q.header("account-token"));
        if (id == null) throw fail(401, "UNAUTHORIZED", "Missing or expired account token");
        return user(id);
    }

    JsonObject user(long mlgId) {
        return db.find("users", "mlgId", mlgId);
    }

    JsonObject userOr404(long mlgId) {
        JsonObject u = user(mlgId);
        if (u == null) throw fail(404, "USER_NOT_FOUND", "No user " + mlgId);
        return u;
    }

    static long id(JsonObject o) {
        return l(o, "id");
    }

    // ---- catalogue

    JsonObject game(long id) {
        return pick(db.get("games", id), GAME);
    }

    JsonObject platform(long id) {
        return pick(db.get("platforms", id), PLATFORM);
    }

    JsonObject arena(long id) {
        return db.get("arenas", id);
    }

    JsonObject gameWithPlatforms(JsonObject g) {
        JsonArray pa = new JsonArray();
        for (JsonObject ar : db.where("arenas", a -> l(a, "gameId") == id(g))) {
            pa.add(obj("arenaId", id(ar), "platform", platform(l(ar, "platformId"))));
        }
        return obj("game", pick(g, GAME), "platformsWithArenas", pa);
    }

    JsonObject networkOfPlatform(long platformId) {
        for (JsonObject n : db.list("networks")) {
            if (longs(a(n, "platformIds")).contains(platformId)) return pick(n, NETWORK);
        }
        return null;
    }

    /** The network a competition needs, or else the network of its platform. */
    JsonObject network(JsonObject comp) {
        Long nid = lOrNull(comp, "networkId");
        return nid != null ? pick(db.get("networks", nid), NETWORK) : networkOfPlatform(l(arena(l(comp, "arenaId")), "platformId"));
    }

    JsonObject linkView(JsonObject la) {
        return obj("gamertag", s(la, "gamertag"), "network", pick(db.get("networks", l(la, "networkId")), NETWORK));
    }

    JsonObject linkOf(long mlgId, long networkId) {
        return db.first("linkedAccounts", la -> l(la, "mlgId") == mlgId && l(la, "networkId") == networkId);
    }

    // ---- competitions

    static boolean isLadder(JsonObject teamOrMatch) {
        return "LADDER".equals(s(teamOrMatch, "competitionType"));
    }

    JsonObject comp(JsonObject teamOrMatch) {
        return db.get(isLadder(teamOrMatch) ? "ladders" : "tournaments", l(teamOrMatch, "competitionId"));
    }

    JsonObject seasonRec(JsonObject ladder) {
        return db.find("seasons", "seasonId", l(ladder, "currentSeasonId"));
    }

    JsonObject season(JsonObject ladder) {
        return pick(seasonRec(ladder), SEASON);
    }

    long price(JsonObject comp, boolean ladder) {
        return ladder ? l(seasonRec(comp), "price") : l(comp, "creditPrice");
    }

    static long maxSize(JsonObject comp, boolean ladder) {
        return ladder ? l(comp, "teamSizeMax") : l(o(comp, "teamSize"), "max");
    }

    JsonObject template(JsonObject ladder) {
        return db.get("challengeTemplates", l(ladder, "challengeTemplateId"));
    }

    // ---- teams and members

    JsonObject team(JsonObject t) {
        return pick(t, TEAM);
    }

    /** The team, 404 when it does not exist or was disbanded. */
    JsonObject activeTeam(long id) {
        JsonObject t = db.get("teams", id);
        if (!b(t, "isActive")) throw fail(404, "TEAM_NOT_FOUND", "Team " + id + " was disbanded");
        return t;
    }

    List<JsonObject> members(long teamId) {
        return db.where("teamMembers", m -> l(m, "teamId") == teamId && !b(m, "deleted"));
    }

    JsonObject membership(long teamId, long mlgId) {
        return db.first("teamMembers", m -> l(m, "teamId") == teamId && l(m, "mlgId") == mlgId && !b(m, "deleted"));
    }

    /** The user's active team in a competition, or null. */
    JsonObject teamOf(long mlgId, String type, long compId) {
        for (JsonObject m : db.where("teamMembers", m -> l(m, "mlgId") == mlgId && !b(m, "deleted"))) {
            JsonObject t = db.find("teams", "id", l(m, "teamId"));
            if (t != null && b(t, "isActive") && type.equals(s(t, "competitionType")) && l(t, "competitionId") == compId) return t;
        }
        return null;
    }

    static boolean leads(JsonObject member) {
        String r = s(member, "role");
        return "Leader".equals(r) || "Captain".equals(r);
    }

    /** The caller's membership when they lead the team (Leader, or also Captain); 403 otherwise. */
    JsonObject lead(StandInServer.Req q, long teamId, boolean leaderOnly) {
        JsonObject m = membership(teamId, l(caller(q), "mlgId"));
        if (m == null || !(leaderOnly ? "Leader".equals(s(m, "role")) : leads(m))) {
            throw fail(403, "FORBIDDEN", leaderOnly ? "Only the team leader can do this" : "Only the team leader or a captain can do this");
        }
        return m;
    }

    JsonObject role(String name) {
        JsonObject r = db.first("roles", x -> name != null && name.equals(s(x, "name")));
        return r == null ? null : pick(r, "id", "name", "description", "accessLevel", "isActive");
    }

    JsonObject member(JsonObject m) {
        JsonObject u = user(l(m, "mlgId"));
        return obj("id", id(m), "mlgId", l(m, "mlgId"), "username", s(u, "username"), "gamertag", s(m, "gamertag"),
                "avatarUrl", s(u, "avatarUrl"), "avatarBorderStyle", "none", "rank", l(m, "rank"),
                "disputePercentage", l(m, "disputePercentage"), "userId", l(m, "mlgId"), "teamId", l(m, "teamId"),
                "inviteTime", l(m, "inviteTime"), "joinTime", l(m, "joinTime"), "active", !b(m, "deleted"), "deleted", b(m, "deleted"),
                "deleteTime", l(m, "deleteTime"), "banned", b(m, "banned"), "xp", d(m, "xp"), "teamRole", role(s(m, "role")),
                "status", s(m, "status"));
    }

    JsonArray memberViews(long teamId) {
        JsonArray out = new JsonArray();
        for (JsonObject m : members(teamId)) out.add(member(m));
        return out;
    }

    /** Active teams of a ladder, best first. */
    List<JsonObject> ranked(long ladderId) {
        List<JsonObject> ts = db.where("teams", t -> isLadder(t) && l(t, "competitionId") == ladderId && b(t, "isActive"));
        ts.sort(Comparator.comparingDouble((JsonObject t) -> -d(o(t, "standing"), "xp"))
                .thenComparingLong(t -> -l(o(t, "standing"), "wins"))
                .thenComparingLong(Base::id));
        return ts;
    }

    JsonObject standing(JsonObject t, int rank) {
        JsonObject st = o(t, "standing");
        double xp = d(st, "xp");
        int level = Math.min(10, (int) (xp / 100) + 1);
        return obj("teamId", id(t), "teamName", s(t, "name"), "teamAvatarUrl", s(t, "avatarUrl"), "isPremium", b(t, "isPremium"),
                "wins", l(st, "wins"), "losses", l(st, "losses"), "rank", rank, "rankPrevious", l(st, "rankPrevious"),
                "streak", o(st, "streak"), "level", obj("level", level, "baseXp", (level - 1) * 100, "upXp", 100), "xp", xp);
    }

    JsonObject standing(JsonObject t) {
        return standing(t, ranked(l(t, "competitionId")).indexOf(t) + 1);
    }

    JsonObject rosterLockData(JsonObject t) {
        JsonObject rl = o(t, "rosterLock");
        return obj("teamId", id(t), "seasonId", l(rl, "seasonId"), "joinTime", l(rl, "joinTime"),
                "isPlayoffEligible", b(rl, "isPlayoffEligible"), "rosterLocked", b(rl, "rosterLocked"));
    }

    static boolean rosterLocked(JsonObject t) {
        return isLadder(t) && b(o(t, "rosterLock"), "rosterLocked");
    }

    JsonObject tournamentTeam(JsonObject t) {
        JsonObject tn = comp(t);
        JsonObject tt = o(t, "tournamentTeam");
        return obj("team", team(t), "tournament", pick(tn, TOURNAMENT), "platform", platform(l(arena(l(t, "arenaId")), "platformId")),
                "tournamentId", id(tn), "teamId", id(t), "xp", d(tt, "xp"), "streak", l(tt, "streak"), "place", l(tt, "place"),
                "isActive", b(tt, "isActive"), "checkedIn", b(tt, "checkedIn"));
    }

    // ---- matches

    static boolean upcoming(JsonObject m) {
        String st = s(m, "status");
        return "SCHEDULED".equals(st) || "ACTIVE".equals(st);
    }

    String teamName(long id) {
        JsonObject t = db.find("teams", "id", id);
        return t == null ? "TBD" : s(t, "name");
    }

    static long winner(JsonObject m) {
        return l(o(m, "results"), "winningTeamId");
    }

    /** Matches of a team: upcoming ones soonest first, the others newest first. */
    List<JsonObject> matchesOf(long teamId, boolean upcoming) {
        List<JsonObject> ms = db.where("matches", m -> (l(m, "homeTeamId") == teamId || l(m, "visitorTeamId") == teamId)
                && upcoming(m) == upcoming);
        ms.sort(Comparator.comparingLong(m -> upcoming ? l(m, "playTime") : -l(m, "playTime")));
        return ms;
    }

    JsonObject upcomingItem(JsonObject m) {
        return obj("match", pick(m, MATCH), "homeTeamName", teamName(l(m, "homeTeamId")),
                "visitorTeamName", teamName(l(m, "visitorTeamId")), "round", l(m, "round"));
    }

    JsonObject recentItem(JsonObject m) {
        return obj("match", pick(m, MATCH), "winningTeamId", winner(m), "homeTeamName", teamName(l(m, "homeTeamId")),
                "visitorTeamName", teamName(l(m, "visitorTeamId")));
    }

    JsonArray matchItems(long teamId, boolean upcoming) {
        JsonArray out = new JsonArray();
        for (JsonObject m : matchesOf(teamId, upcoming)) out.add(upcoming ? upcomingItem(m) : recentItem(m));
        return out;
    }

    /** Answers to template fields ({id, values}) as {name, value}; private fields only when asked. */
    JsonArray fieldViews(JsonObject holder, boolean withPrivate) {
        JsonArray out = new JsonArray();
        JsonObject tpl = db.find("challengeTemplates", "id", l(holder, "challengeTemplateId"));
        if (tpl == null) return out;
        List<JsonObject> defs = objs(a(tpl, "fields"));
        for (JsonObject answer : objs(a(holder, "fields"))) {
            JsonObject def = defs.stream().filter(f -> id(f) == id(answer)).findFirst().orElse(null);
            if (def == null || (!withPrivate && b(def, "private"))) continue;
            out.add(obj("name", s(def, "title"), "value", a(answer, "values")));
        }
        return out;
    }

    // ---- challenges

    static boolean open(JsonObject c) {
        if (!b(c, "isActive") || !"PENDING".equals(s(c, "status"))) return false;
        if ("TIME".equals(s(c, "scheduleType"))) return l(c, "playTime") > Db.now();
        return l(c, "createTime") > Db.now() - 3600;
    }

    JsonObject mapset(long id) {
        JsonObject ms = db.find("mapsets", "id", id);
        return ms == null ? null : pick(ms, "id", "title", "developerId");
    }

    JsonObject challengeRecord(JsonObject c) {
        JsonObject ch = pick(c, CHALLENGE);
        JsonObject ms = mapset(l(c, "mapsetId"));
        if (ms != null) ch.add("mapset", ms);
        return obj("challenge", ch, "publicFields", fieldViews(c, false));
    }

    /** Open challenges of a ladder, newest first. */
    List<JsonObject> openChallenges(long ladderId) {
        List<JsonObject> cs = db.where("challenges", c -> l(c, "ladderId") == ladderId && open(c));
        cs.sort(Comparator.comparingLong(c -> -l(c, "createTime")));
        return cs;
    }

    // ---- paging

    static JsonObject page(List<? extends JsonElement> items, int page, int size) {
        if (size <= 0) size = 10;
        if (page < 1) page = 1;
        int total = items.size();
        JsonArray recs = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(total, page * size); i++) recs.add(items.get(i));
        return obj("pagination", obj("pageNumber", page, "pageSize", size), "totalRecords", total,
                "totalPages", (total + size - 1) / size, "records", recs);
    }

    static List<JsonElement> views(List<JsonObject> items, java.util.function.Function<JsonObject, JsonElement> f) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject i : items) out.add(f.apply(i));
        return out;
    }

    // ---- accounts

    static final String[] INFO_REQUIRED = {"first_name", "last_name", "street_address", "city", "country", "postcode", "timezone"};

    static boolean infoComplete(JsonObject u) {
        JsonObject acc = o(u, "account");
        for (String k : INFO_REQUIRED) {
            if (blank(s(acc, k))) return false;
        }
        return true;
    }

    JsonObject accountStatus(JsonObject u) {
        long mlgId = l(u, "mlgId");
        int unread = db.where("messages", m -> l(m, "userId") == mlgId && "UNREAD".equals(s(m, "status"))).size();
        return obj("mlgId", mlgId, "isSecurityQuestionsComplete", o(u, "security") != null, "isPinCompleted", !blank(s(u, "pin")),
                "isEmailVerified", b(u, "emailVerified"), "isAccountActivated", b(u, "accountActivated"),
                "isAccountInformationComplete", infoComplete(u), "isPremium", b(u, "isPremium"),
                "creditBalance", l(u, "creditBalance"), "unreadMessagesCount", unread);
    }

    void spend(JsonObject u, long credits) {
        if (l(u, "creditBalance") < credits) {
            throw fail(402, "INSUFFICIENT_CREDITS", "This needs " + credits + " credits; the balance is " + l(u, "creditBalance"));
        }
        u.addProperty("creditBalance", l(u, "creditBalance") - credits);
    }

    void message(long toMlgId, String subject, String html) {
        long now = Db.now();
        db.add("messages", obj("id", db.nextId("messages", "id"), "userId", toMlgId, "sender", s(db.data, "systemSender"),
                "senderUserId", 0, "subject", subject, "body", html, "sentAt", now, "status", "UNREAD", "statusAt", now));
    }
}
