/*
 * Part of the stand-in for the platform's servers (config, SSO, API, profile, store, help desk), used for
 * running and testing the app on this machine. API service, matches: match screens, result reports and
 * disputes, cancellation requests, match lists of a team, and ladder challenges that become matches.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import static standin.server.J.*;

final class MatchHandlers extends Base {
    private static final List<String> SCORES = List.of("WON", "LOST");
    private static final Map<String, String> PROBLEMS = Map.of("RINGER", "Ringer", "NO_SHOW", "No show", "OTHER", "Other problem",
            "LEFT_MID", "Left mid-match", "SETTINGS", "Wrong settings", "CONFLICTING_REPORTS", "Conflicting results");

    MatchHandlers(Db db) {
        super(db);
    }

    @Override
    void register(StandInServer s) {
        s.on("GET", "/mobile/v1/match-screen/{id}", this::match);
        s.on("GET", "/mobile/v1/match-screen/{id}/private", this::matchPrivate);
        s.on("POST", "/v1/matches/{id}/report", this::report);
        s.on("POST", "/v1/matches/{id}/cancellation", this::requestCancellation);
        s.on("PUT", "/v1/matches/{id}/cancellation/{cid}/accept", q -> answerCancellation(q, true));
        s.on("PUT", "/v1/matches/{id}/cancellation/{cid}/decline", q -> answerCancellation(q, false));
        s.on("DELETE", "/v1/matches/{id}/cancellation/{cid}", this::withdrawCancellation);
        s.on("GET", "/mobile/v1/upcoming-ladder-matches-screen/team/{id}", q -> matchList(q, true));
        s.on("GET", "/mobile/v1/recent-ladder-matches-screen/team/{id}", q -> matchList(q, false));
        s.on("GET", "/v1/challenges-with-fields/ladder/{id}", this::challenges);
        s.on("POST", "/v1/challenges", this::createChallenge);
        s.on("DELETE", "/v1/challenges/{id}", this::deleteChallenge);
        s.on("PUT", "/v1/challenges/{id}/accept", this::acceptChallenge);
    }

    // ---- match screens

    private JsonObject side(JsonObject m, long teamId) {
        JsonObject t = db.get("teams", teamId);
        JsonArray ids = a(o(m, "rosters"), String.valueOf(teamId));
        List<Long> mlgIds = ids.size() > 0 ? longs(ids) : members(teamId).stream().map(x -> l(x, "mlgId")).toList();
        JsonArray roster = new JsonArray();
        for (long mlgId : mlgIds) {
            JsonObject mem = db.first("teamMembers", x -> l(x, "teamId") == teamId && l(x, "mlgId") == mlgId);
            JsonObject u = user(mlgId);
            roster.add(obj("matchId", id(m), "teamId", teamId, "teamMemberId", mem == null ? 0 : id(mem), "userId", mlgId, "mlgId", mlgId,
                    "username", s(u, "username"), "avatarUrl", s(u, "avatarUrl"), "gamertag", mem == null ? "" : s(mem, "gamertag"),
                    "arenaId", l(m, "arenaId")));
        }
        return obj("team", team(t), "roster", roster, "isPremium", b(t, "isPremium"));
    }

    /** Map or mode {id, title} by id, from the mapsets. */
    private JsonObject mapOrMode(long id, boolean map) {
        for (JsonObject ms : db.list("mapsets")) {
            for (JsonObject mm : objs(a(ms, "mapModes"))) {
                if (map && l(o(mm, "map"), "id") == id) return o(mm, "map");
                for (JsonObject mode : objs(a(mm, "modes"))) {
                    if (!map && id(mode) == id) return mode;
                }
            }
        }
        return obj("id", id, "title", (map ? "Map " : "Mode ") + id);
    }

    private Object match(StandInServer.Req q) {
        JsonObject m = db.get("matches", q.id("id"));
        JsonObject comp = comp(m);
        JsonObject ar = arena(l(m, "arenaId"));
        JsonArray mapModes = new JsonArray();
        for (JsonObject mm : objs(a(m, "mapModes"))) {
            mapModes.add(obj("map", mapOrMode(l(mm, "mapId"), true), "mode", mapOrMode(l(mm, "modeId"), false), "hostTeamId", l(mm, "hostTeamId")));
        }
        JsonObject body = obj("match", pick(m, MATCH), "homeTeamDetails", side(m, l(m, "homeTeamId")),
                "visitorTeamDetails", side(m, l(m, "visitorTeamId")), "mapModes", mapModes, "publicFields", fieldViews(m, false),
                "results", o(m, "results"), "game", game(l(ar, "gameId")), "platform", platform(l(ar, "platformId")));
        if (isLadder(m)) body.add("ladderMatchData", obj("ladder", pick(comp, LADDER)));
        else body.add("tournamentMatchData", obj("round", l(m, "round"), "tournament", pick(comp, TOURNAMENT)));
        return obj("body", body, "notices", new JsonArray(), "errors", new JsonArray());
    }

    /** The caller's membership in one of the two teams; 403 for anyone else. */
    private JsonObject participant(StandInServer.Req q, JsonObject m, boolean mustLead) {
        long me = l(caller(q), "mlgId");
        JsonObject mem = membership(l(m, "homeTeamId"), me);
        if (mem == null) mem = membership(l(m, "visitorTeamId"), me);
        if (mem == null) throw fail(403, "NOT_A_PARTICIPANT", "You do not play in this match");
        if (mustLead && !leads(mem)) throw fail(403, "FORBIDDEN", "Only a team leader or captain can do this");
        return mem;
    }

    private JsonObject pendingCancellation(long matchId) {
        return db.first("cancellations", c -> l(c, "matchId") == matchId && "PENDING".equals(s(c, "status")));
    }

    private Object matchPrivate(StandInServer.Req q) {
        JsonObject m = db.get("matches", q.id("id"));
        JsonObject mem = participant(q, m, false);
        long matchId = id(m);
        JsonArray reports = new JsonArray();
        for (JsonObject r : db.where("reports", r -> l(r, "matchId") == matchId)) {
            reports.add(pick(r, "matchId", "teamId", "gamesWon", "reportStatus", "reportTime"));
        }
        JsonArray tickets = new JsonArray();
        for (JsonObject t : db.where("tickets", t -> l(t, "matchId") == matchId)) {
            tickets.add(pick(t, "id", "closeTime", "createTime", "userId", "arenaId", "arenaTitle", "teamId", "ticketType",
                    "categoryName", "statusName", "isOpen", "isPublic"));
        }
        JsonObject c = pendingCancellation(matchId);
        JsonObject updates = null;
        if (o(m, "results") != null) {
            long teamId = l(mem, "teamId");
            double xp = 0;
            for (JsonObject tr : objs(a(o(m, "results"), "teamResults"))) {
                if (l(tr, "teamId") == teamId) xp = d(tr, "xpUpdate");
            }
            boolean won = winner(m) == teamId;
            updates = obj("mlgId", l(mem, "mlgId"), "winner", won, "xpUpdate", xp, "earnedProPoints", won ? 10 : 2);
        }
        return obj("notices", new JsonArray(), "errors", new JsonArray(), "body", obj("reports", reports, "fields", fieldViews(m, true),
                "supportTicket", tickets, "matchCancellation", c == null ? null : pick(c, "id", "matchId", "teamId", "status",
                        "originalPlaytime", "comment", "statusTime", "isActive"), "userUpdates", updates, "teamMember", member(mem)));
    }

    // ---- reports

    private Object report(StandInServer.Req q) {
        JsonObject m = db.get("matches", q.id("id"));
        JsonObject mem = participant(q, m, true);
        long teamId = l(mem, "teamId");
        long other = teamId == l(m, "homeTeamId") ? l(m, "visitorTeamId") : l(m, "homeTeamId");
        String st = s(q.body(), "reportTeamStatus");
        boolean score = SCORES.contains(st);
        if (!score && !PROBLEMS.containsKey(st)) throw fail(400, "INVALID_REPORT", "Unknown report " + st);
        if (!upcoming(m)) throw fail(409, "MATCH_CLOSED", "This match can no longer be reported");
        List<JsonObject> reports = db.where("reports", r -> l(r, "matchId") == id(m) && SCORES.contains(s(r, "reportStatus")));
        if (score && reports.stream().anyMatch(r -> l(r, "teamId") == teamId)) throw fail(409, "ALREADY_REPORTED", "Your team already reported");
        long now = Db.now();
        db.add("reports", obj("id", db.nextId("reports", "id"), "matchId", id(m), "teamId", teamId, "reportStatus", st,
                "reportTime", now, "gamesWon", new JsonArray()));
        JsonObject theirs = reports.stream().filter(r -> l(r, "teamId") == other).findFirst().orElse(null);
        String result;
        if (!score) {
            dispute(m, st, mem);
            result = "DISPUTED";
        } else if (theirs == null) {
            if ("SCHEDULED".equals(s(m, "status"))) setStatus(m, "ACTIVE");
            result = "REPORTED";
        } else if (!st.equals(s(theirs, "reportStatus"))) {
            boolean won = "WON".equals(st);
            complete(m, won ? teamId : other, won ? other : teamId);
            result = "CONFIRMED";
        } else {
            dispute(m, "CONFLICTING_REPORTS", mem);
            result = "DISPUTED";
        }
        return wrap(obj("status", result));
    }

    private static void setStatus(JsonObject m, String status) {
        m.addProperty("status", status);
        m.addProperty("statusTime", Db.now());
    }

    private void dispute(JsonObject m, String reason, JsonObject mem) {
        setStatus(m, "DISPUTED");
        m.addProperty("disputeReason", reason);
        JsonObject ar = arena(l(m, "arenaId"));
        db.add("tickets", obj("id", db.nextId("tickets", "id"), "matchId", id(m), "createTime", Db.now(), "closeTime", 0,
                "userId", l(mem, "mlgId"), "arenaId", id(ar), "arenaTitle", s(game(l(ar, "gameId")), "title") + " "
                        + s(platform(l(ar, "platformId")), "nickname"), "teamId", l(mem, "teamId"), "ticketType", "MATCH_DISPUTE",
                "categoryName", PROBLEMS.get(reason), "statusName", "Open", "isOpen", true, "isPublic", false));
    }

    /** Both reports agree: results, and standings (ladder) or tournament xp move. */
    private void complete(JsonObject m, long winnerId, long loserId) {
        long wins = l(m, "games") / 2 + 1;
        m.add("results", obj("matchId", id(m), "winningTeamId", winnerId, "teamResults", arr(List.of(
                obj("teamId", winnerId, "score", wins, "place", 1, "xpUpdate", 25),
                obj("teamId", loserId, "score", 0, "place", 2, "xpUpdate", -10)))));
        setStatus(m, "COMPLETED");
        JsonObject w = db.get("teams", winnerId), lo = db.get("teams", loserId);
        if (isLadder(m)) {
            List<JsonObject> ranked = ranked(l(m, "competitionId"));
            for (JsonObject t : List.of(w, lo)) {
                boolean won = t == w;
                JsonObject st = o(t, "standing"), streak = o(st, "streak");
                st.addProperty("rankPrevious", ranked.indexOf(t) + 1);
                st.addProperty(won ? "wins" : "losses", l(st, won ? "wins" : "losses") + 1);
                st.addProperty("xp", Math.max(0, d(st, "xp") + (won ? 25 : -10)));
                long cur = l(streak, "current");
                cur = won ? Math.max(cur, 0) + 1 : Math.min(cur, 0) - 1;
                streak.addProperty("current", cur);
                streak.addProperty("best", Math.max(cur, l(streak, "best")));
                streak.addProperty("worst", Math.min(cur, l(streak, "worst")));
            }
        } else {
            JsonObject tw = o(w, "tournamentTeam");
            tw.addProperty("xp", d(tw, "xp") + 25);
            tw.addProperty("streak", l(tw, "streak") + 1);
            o(lo, "tournamentTeam").addProperty("streak", 0);
        }
        w.addProperty("lastMatchTime", Db.now());
        lo.addProperty("lastMatchTime", Db.now());
    }

    // ---- cancellations

    private Object requestCancellation(StandInServer.Req q) {
        JsonObject m = db.get("matches", q.id("id"));
        JsonObject mem = participant(q, m, true);
        if (!upcoming(m)) throw fail(409, "MATCH_NOT_CANCELLABLE", "Only scheduled or active matches can be cancelled");
        if (pendingCancellation(id(m)) != null) throw fail(409, "CANCELLATION_EXISTS", "A cancellation request is already open");
        String comment = s(q.body(), "matchCancellationComment");
        db.add("cancellations", obj("id", db.nextId("cancellations", "id"), "matchId", id(m), "teamId", l(mem, "teamId"),
                "status", "PENDING", "originalPlaytime", l(m, "playTime"), "comment", comment == null ? "" : comment,
                "statusTime", Db.now(), "isActive", true));
        return done();
    }

    private JsonObject cancellation(StandInServer.Req q, JsonObject m) {
        JsonObject c = db.get("cancellations", q.id("cid"));
        if (l(c, "matchId") != id(m)) throw fail(404, "NOT_FOUND", "No such cancellation on this match");
        if (!"PENDING".equals(s(c, "status"))) throw fail(409, "CANCELLATION_CLOSED", "This request was " + s(c, "status").toLowerCase());
        return c;
    }

    private static void close(JsonObject c, String status) {
        c.addProperty("status", status);
        c.addProperty("isActive", false);
        c.addProperty("statusTime", Db.now());
    }

    /** The other team accepts (the match is called off: MODERATED, inactive) or declines. */
    private Object answerCancellation(StandInServer.Req q, boolean accept) {
        JsonObject m = db.get("matches", q.id("id"));
        JsonObject mem = participant(q, m, true);
        JsonObject c = cancellation(q, m);
        if (l(c, "teamId") == l(mem, "teamId")) throw fail(403, "FORBIDDEN", "The other team answers this request");
        close(c, accept ? "ACCEPTED" : "DECLINED");
        if (accept) {
            setStatus(m, "MODERATED");
            m.addProperty("isActive", false);
            m.addProperty("reportType", "CANCELLED");
        }
        return done();
    }

    private Object withdrawCancellation(StandInServer.Req q) {
        JsonObject m = db.get("matches", q.id("id"));
        JsonObject mem = participant(q, m, true);
        JsonObject c = cancellation(q, m);
        if (l(c, "teamId") != l(mem, "teamId")) throw fail(403, "FORBIDDEN", "Only the requesting team can withdraw");
        close(c, "WITHDRAWN");
        return done();
    }

    private Object matchList(StandInServer.Req q, boolean upcoming) {
        long teamId = id(db.get("teams", q.id("id")));
        if (upcoming) return obj("body", matchItems(teamId, true), "notices", new JsonArray(), "errors", new JsonArray());
        List<JsonElement> rows = views(matchesOf(teamId, false), this::recentItem);
        return obj("body", page(rows, q.queryInt("pageNumber", 1), q.queryInt("pageSize", 10)), "notices", new JsonArray(), "errors", new JsonArray());
    }

    // ---- challenges

    private Object challenges(StandInServer.Req q) {
        long ladderId = id(db.get("ladders", q.id("id")));
        return wrap(page(views(openChallenges(ladderId), this::challengeRecord), q.queryInt("page", 1), q.queryInt("pageSize", 10)));
    }

    /**
     * The app sends a roster as team-member ids; each must be an eligible member of the team, and
     * there must be as many as players. Returns the players' user ids.
     */
    private List<Long> roster(JsonArray given, long teamId, long players) {
        List<Long> ids = longs(given);
        List<Long> mlgIds = new java.util.ArrayList<>();
        for (long memberId : ids) {
            JsonObject mem = db.find("teamMembers", "id", memberId);
            if (mem == null || b(mem, "deleted") || l(mem, "teamId") != teamId || !"ELIGIBLE".equals(s(mem, "status"))) {
                throw fail(422, "INELIGIBLE_ROSTER", "Team member " + memberId + " is not an eligible member of the team");
            }
            mlgIds.add(l(mem, "mlgId"));
        }
        if (ids.size() != players || ids.stream().distinct().count() != ids.size()) {
            throw fail(422, "ROSTER_SIZE", "Pick exactly " + players + " different players");
        }
        return mlgIds;
    }

    private Object createChallenge(StandInServer.Req q) {
        JsonObject b = q.body();
        JsonObject t = activeTeam(l(b, "challengerTeamId"));
        lead(q, id(t), false);
        if (!isLadder(t)) throw fail(400, "NOT_A_LADDER_TEAM", "Only ladder teams post challenges");
        JsonObject ld = comp(t);
        JsonObject tpl = template(ld);
        long games = l(b, "games"), players = l(b, "players");
        if (!longs(a(tpl, "games")).contains(games)) throw fail(422, "INVALID_GAMES", "This ladder plays " + a(tpl, "games") + " games");
        if (!longs(a(tpl, "players")).contains(players)) throw fail(422, "INVALID_PLAYERS", "This ladder plays " + s(tpl, "playersString"));
        String sched = s(b, "scheduleType");
        Long playTime = null;
        if ("TIME".equals(sched)) {
            playTime = l(b, "time");
            if (playTime <= Db.now()) throw fail(422, "INVALID_TIME", "The match time must be in the future");
        } else if (!"AVAILABLE_NOW".equals(sched)) {
            throw fail(400, "INVALID_SCHEDULE", "scheduleType is AVAILABLE_NOW or TIME");
        }
        boolean premiumOnly = b(b, "premiumOnly");
        if (premiumOnly && !b(t, "isPremium")) throw fail(403, "PREMIUM_REQUIRED", "Premium-only challenges need a premium team");
        long mapsetId = l(b, "mapsetId");
        if (mapsetId > 0 && !longs(a(ld, "mapsetIds")).contains(mapsetId)) throw fail(422, "INVALID_MAPSET", "Mapset " + mapsetId + " is not used here");
        for (JsonObject f : objs(a(tpl, "fields"))) {
            if (!b(f, "required") || !longs(a(f, "mapsetIds")).contains(mapsetId)) continue;
            JsonObject answer = objs(a(b, "fields")).stream().filter(x -> id(x) == id(f)).findFirst().orElse(null);
            if (answer == null || a(answer, "values").size() < Math.max(1, l(f, "minAnswers"))) {
                throw fail(422, "FIELD_REQUIRED", s(f, "title") + " is required");
            }
        }
        roster(a(b, "roster"), id(t), players);
        long now = Db.now();
        JsonObject c = db.add("challenges", obj("id", db.nextId("challenges", "id"), "ladderId", id(ld), "arenaId", l(ld, "arenaId"),
                "seasonId", l(ld, "currentSeasonId"), "isPublic", true, "isRanked", true, "isPremiumOnly", premiumOnly, "createTime", now,
                "challengerTeamId", id(t), "playTime", playTime, "games", games, "players", players, "status", "PENDING", "isActive", true,
                "mapsetId", mapsetId, "challengeTemplateId", id(tpl), "scheduleType", sched, "disputePercentage", disputePercentage(id(t)),
                "challengerPremium", b(t, "isPremium"), "matchPremium", premiumOnly, "roster", a(b, "roster"), "maps", a(b, "maps"),
                "fields", a(b, "fields")));
        JsonObject ms = mapset(mapsetId);
        return wrap(obj("arenaId", l(c, "arenaId"), "challengerTeamId", id(t), "id", id(c), "seasonId", l(c, "seasonId"),
                "ladderId", id(ld), "createTime", now, "games", games, "players", players, "scheduleType", sched, "status", "PENDING",
                "isPremiumOnly", premiumOnly, "isprivate", false, "isRanked", true, "challengeTemplateId", id(tpl),
                "mapset", ms == null ? null : obj("developerId", l(ms, "developerId"), "id", id(ms), "title", s(ms, "title")),
                "isActive", true, "disputePercentage", d(c, "disputePercentage")));
    }

    /** The share of the team's matches that went to a dispute, in percent. */
    private double disputePercentage(long teamId) {
        List<JsonObject> ms = db.where("matches", m -> l(m, "homeTeamId") == teamId || l(m, "visitorTeamId") == teamId);
        return ms.isEmpty() ? 0 : 100.0 * ms.stream().filter(m -> !blank(s(m, "disputeReason"))).count() / ms.size();
    }

    private Object deleteChallenge(StandInServer.Req q) {
        JsonObject c = db.get("challenges", q.id("id"));
        if (!b(c, "isActive")) throw fail(404, "NOT_FOUND", "Challenge " + id(c) + " is closed");
        lead(q, l(c, "challengerTeamId"), false);
        c.addProperty("isActive", false);
        c.addProperty("status", "CANCELLED");
        return done();
    }

    /** The accepting team takes the challenge: it closes and a match between the two teams is made. */
    private Object acceptChallenge(StandInServer.Req q) {
        JsonObject c = db.get("challenges", q.id("id"));
        JsonObject b = q.body();
        JsonObject t = activeTeam(l(b, "acceptingTeamId"));
        lead(q, id(t), false);
        if (!open(c)) throw fail(409, "CHALLENGE_CLOSED", "This challenge is no longer open");
        if (id(t) == l(c, "challengerTeamId")) throw fail(409, "OWN_CHALLENGE", "A team cannot accept its own challenge");
        if (!isLadder(t) || l(t, "competitionId") != l(c, "ladderId")) throw fail(409, "WRONG_LADDER", "Your team does not play on this ladder");
        if (b(c, "isPremiumOnly") && !b(t, "isPremium")) throw fail(403, "PREMIUM_REQUIRED", "This challenge is for premium teams");
        JsonObject home = activeTeam(l(c, "challengerTeamId"));
        List<Long> roster = roster(a(b, "roster"), id(t), l(c, "players"));
        JsonArray maps = a(b, "maps").size() > 0 ? a(b, "maps") : a(c, "maps");
        JsonArray mapModes = new JsonArray();
        for (JsonObject sel : objs(maps)) {
            long ordinal = l(sel, "ordinal");
            mapModes.add(obj("mapId", l(sel, "mapId"), "modeId", l(sel, "modeId"), "hostTeamId", ordinal % 2 == 0 ? id(home) : id(t)));
        }
        long now = Db.now();
        boolean now_ = "AVAILABLE_NOW".equals(s(c, "scheduleType"));
        JsonObject rosters = new JsonObject();
        rosters.add(String.valueOf(id(home)), arr(longs(a(c, "roster")).stream().map(mid -> l(db.find("teamMembers", "id", mid), "mlgId")).toList()));
        rosters.add(String.valueOf(id(t)), arr(roster));
        JsonObject m = db.add("matches", obj("id", db.nextId("matches", "id"), "competitionType", "LADDER", "competitionId", l(c, "ladderId"),
                "arenaId", l(c, "arenaId"), "homeTeamId", id(home), "visitorTeamId", id(t), "playTime", now_ ? now : l(c, "playTime"),
                "players", l(c, "players"), "games", l(c, "games"), "isActive", true, "isPremium", b(c, "isPremiumOnly"), "isKing", false,
                "isAutomated", false, "status", now_ ? "ACTIVE" : "SCHEDULED", "statusTime", now, "reportType", "MANUAL",
                "disputeReason", "", "challengeTemplateId", l(c, "challengeTemplateId"), "rosters", rosters, "fields", a(c, "fields"),
                "mapModes", mapModes));
        c.addProperty("status", "ACCEPTED");
        c.addProperty("isActive", false);
        c.addProperty("matchId", id(m));
        return wrap(pick(m, MATCH));
    }
}
