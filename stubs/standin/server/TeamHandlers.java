/*
 * Part of the stand-in for the platform's servers (config, SSO, API, profile, store, help desk), used for
 * running and testing the app on this machine. API service, teams: creating, inviting, roles, roster,
 * leaving and disbanding, team screens, my competitions, tournament check-in and roster lock.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.server.J.*;

final class TeamHandlers extends Base {

    TeamHandlers(Db db) {
        super(db);
    }

    @Override
    void register(StandInServer s) {
        s.on("POST", "/v1/teams", this::createTeam);
        s.on("GET", "/v1/teams/{id}/members", q -> wrap(memberViews(id(db.get("teams", q.id("id"))))));
        s.on("GET", "/v1/team-invites/team/{id}", this::invitedMembers);
        s.on("POST", "/v1/teams/{id}/invite-user", this::inviteUser);
        s.on("GET", "/mobile/v1/team-invites-screen/user/{mlgId}", this::invites);
        s.on("PUT", "/v1/team-invites/{id}/accept", this::acceptInvite);
        s.on("PUT", "/v1/team-invites/{id}/decline", this::declineInvite);
        s.on("DELETE", "/v1/team-members/{id}", this::deleteMember);
        s.on("PUT", "/v1/teams/{id}/members/user/{mlgId}/role", this::changeRole);
        s.on("PATCH", "/v1/teams/{id}/members/user/{mlgId}", this::patchMember);
        s.on("PUT", "/v1/teams/{id}/profile", this::updateProfile);
        s.on("POST", "/v1/teams/{id}/leave", this::leave);
        s.on("PUT", "/v1/teams/{id}/disband", this::disband);
        s.on("PUT", "/v1/teams/{id}/override-roster-lock", this::overrideRosterLock);
        s.on("GET", "/mobile/v1/ladder-competition-team-screen/team/{id}", this::ladderTeamScreen);
        s.on("GET", "/mobile/v1/tournament-competition-team-screen/team/{id}", this::tournamentTeamScreen);
        s.on("GET", "/mobile/v1/ladder-screen/{ladderId}/team-info-challenge-fields", this::ladderTeamInfo);
        s.on("GET", "/mobile/v1/tournament-screen/{id}/team-info/user/{mlgId}", this::tournamentTeamInfo);
        s.on("GET", "/mobile/v1/my-competitions-screen/{mlgId}", this::myCompetitions);
        s.on("PUT", "/v1/tournaments/{id}/checkin", this::checkIn);
    }

    private static boolean needsGamertag(JsonObject comp) {
        return lOrNull(comp, "networkId") != null;
    }

    /** Adds a member; a competition on a network takes the user's linked gamertag when none is given. */
    private JsonObject addMember(JsonObject t, JsonObject comp, long mlgId, String role, String gamertag, String guid, long inviteTime) {
        if (blank(gamertag) && needsGamertag(comp)) {
            JsonObject la = linkOf(mlgId, l(comp, "networkId"));
            gamertag = la == null ? "" : s(la, "gamertag");
        }
        String tag = gamertag == null ? "" : gamertag.trim();
        return db.add("teamMembers", obj("id", db.nextId("teamMembers", "id"), "teamId", id(t), "mlgId", mlgId, "role", role,
                "status", needsGamertag(comp) && tag.isEmpty() ? "INELIGIBLE_GAMERTAG" : "ELIGIBLE", "gamertag", tag,
                "guid", guid == null ? "" : guid.trim(), "inviteTime", inviteTime, "joinTime", Db.now(), "deleted", false,
                "deleteTime", 0, "banned", false, "xp", 0, "rank", 0, "disputePercentage", 0));
    }

    private Object createTeam(StandInServer.Req q) {
        JsonObject u = caller(q);
        long me = l(u, "mlgId");
        JsonObject b = q.body();
        String type = s(b, "competitionType");
        boolean ladder = "LADDER".equals(type);
        if (!ladder && !"TOURNAMENT".equals(type)) throw fail(400, "INVALID_COMPETITION_TYPE", "competitionType is LADDER or TOURNAMENT");
        JsonObject comp = db.get(ladder ? "ladders" : "tournaments", l(b, "competitionId"));
        long compId = id(comp);
        String name = s(b, "name") == null ? "" : s(b, "name").trim();
        if (name.isEmpty() || name.length() > 32) throw fail(422, "INVALID_TEAM_NAME", "A team name has 1 to 32 characters");
        if (teamOf(me, type, compId) != null) throw fail(409, "ALREADY_ON_TEAM", "You already have a team in " + s(comp, "title"));
        if (db.first("teams", t -> b(t, "isActive") && type.equals(s(t, "competitionType")) && l(t, "competitionId") == compId
                && name.equalsIgnoreCase(s(t, "name"))) != null) {
            throw fail(409, "TEAM_NAME_TAKEN", "A team called " + name + " already plays in " + s(comp, "title"));
        }
        long now = Db.now();
        if (!ladder) {
            JsonObject reg = o(comp, "registrationDetails");
            if (now < l(reg, "startTime") || now > l(reg, "endTime")) throw fail(409, "REGISTRATION_CLOSED", "Registration is closed");
            if (b(comp, "isPremium") && !b(u, "isPremium")) throw fail(403, "PREMIUM_REQUIRED", "This tournament is for premium members");
        }
        spend(u, price(comp, ladder));
        long id = db.nextId("teams", "id");
        JsonObject t = obj("id", id, "name", name, "avatarUrl", "{base}img/team-" + id + ".png", "logoUrl", "{base}img/team-" + id + ".png",
                "backgroundUrl", "{base}img/team-bg-" + id + ".png", "arenaId", l(comp, "arenaId"), "competitionId", compId,
                "competitionType", type, "url", "{base}teams/" + id, "isActive", true, "createTime", now, "lastMatchTime", 0,
                "teamStatus", "ACTIVE", "website", "", "sponsor", "", "blast", "", "isPremium", false);
        if (ladder) {
            t.add("standing", obj("wins", 0, "losses", 0, "rankPrevious", 0, "streak", obj("current", 0, "best", 0, "worst", 0), "xp", 0));
            t.add("rosterLock", obj("seasonId", l(comp, "currentSeasonId"), "joinTime", now, "isPlayoffEligible", false, "rosterLocked", false));
        } else {
            t.add("tournamentTeam", obj("xp", 0, "streak", 0, "place", 0, "isActive", true, "checkedIn", false));
        }
        db.add("teams", t);
        addMember(t, comp, me, "Leader", s(b, "gamertag"), s(b, "guid"), now);
        return wrap(team(t));
    }

    private Object invitedMembers(StandInServer.Req q) {
        long teamId = id(db.get("teams", q.id("id")));
        lead(q, teamId, false);
        JsonArray out = new JsonArray();
        for (JsonObject inv : db.where("invites", i -> l(i, "teamId") == teamId && "PENDING".equals(s(i, "status")))) {
            JsonObject u = user(l(inv, "inviteeMlgId"));
            out.add(obj("id", id(inv), "mlgId", l(u, "mlgId"), "username", s(u, "username"), "gamertag", "", "avatarUrl", s(u, "avatarUrl"),
                    "avatarBorderStyle", "none", "rank", 0, "disputePercentage", 0, "userId", l(u, "mlgId"), "teamId", teamId,
                    "inviteTime", l(inv, "time"), "joinTime", 0, "active", false, "deleted", false, "deleteTime", 0, "banned", false,
                    "xp", 0, "status", "PENDING"));
        }
        return wrap(out);
    }

    private List<JsonObject> pendingInvites(long teamId) {
        return db.where("invites", i -> l(i, "teamId") == teamId && "PENDING".equals(s(i, "status")));
    }

    private Object inviteUser(StandInServer.Req q) {
        JsonObject t = activeTeam(q.id("id"));
        long teamId = id(t);
        JsonObject me = lead(q, teamId, false);
        JsonObject inviter = user(l(me, "mlgId"));
        boolean ladder = isLadder(t);
        JsonObject comp = comp(t);
        JsonObject b = q.body();
        String pt = s(b, "purchaseType") == null ? "STANDARD" : s(b, "purchaseType");
        if ("COMPLIMENTARY".equals(pt)) throw fail(403, "FORBIDDEN", "Only the platform gives complimentary entries");
        if (!"STANDARD".equals(pt) && !"GIFT".equals(pt)) throw fail(400, "INVALID_PURCHASE_TYPE", "purchaseType is STANDARD or GIFT");
        JsonObject invitee = userOr404(l(b, "inviteeMlgId"));
        long inviteeId = l(invitee, "mlgId");
        if (teamOf(inviteeId, s(t, "competitionType"), id(comp)) != null) {
            throw fail(409, "ALREADY_ON_TEAM", s(invitee, "username") + " already has a team in " + s(comp, "title"));
        }
        List<JsonObject> pending = pendingInvites(teamId);
        if (pending.stream().anyMatch(i -> l(i, "inviteeMlgId") == inviteeId)) {
            throw fail(409, "ALREADY_INVITED", s(invitee, "username") + " is already invited");
        }
        if (members(teamId).size() + pending.size() >= maxSize(comp, ladder)) throw fail(409, "ROSTER_FULL", "The roster is full");
        if (rosterLocked(t)) throw fail(409, "ROSTER_LOCKED", "The roster is locked");
        if ("GIFT".equals(pt)) spend(inviter, price(comp, ladder));
        db.add("invites", obj("id", db.nextId("invites", "id"), "teamId", teamId, "inviterMlgId", l(inviter, "mlgId"),
                "inviteeMlgId", inviteeId, "purchaseType", pt, "status", "PENDING", "time", Db.now()));
        message(inviteeId, s(t, "name") + " invited you", "<p>" + s(inviter, "username") + " invited you to join <b>" + s(t, "name")
                + "</b> in " + s(comp, "title") + ("GIFT".equals(pt) ? " and paid your entry." : ".") + "</p>");
        return done();
    }

    private Object invites(StandInServer.Req q) {
        JsonObject u = caller(q);
        long me = l(u, "mlgId");
        if (me != q.id("mlgId")) throw fail(403, "FORBIDDEN", "You can only read your own invites");
        JsonArray out = new JsonArray();
        for (JsonObject inv : db.where("invites", i -> l(i, "inviteeMlgId") == me && "PENDING".equals(s(i, "status")))) {
            JsonObject t = db.get("teams", l(inv, "teamId"));
            if (!b(t, "isActive")) continue;
            boolean ladder = isLadder(t);
            JsonObject comp = comp(t);
            JsonObject ar = arena(l(t, "arenaId"));
            out.add(obj("id", id(inv), "invitingUsername", s(user(l(inv, "inviterMlgId")), "username"),
                    "invitingTeamInfo", obj("teamId", id(t), "name", s(t, "name"), "avatarUrl", s(t, "avatarUrl"), "isPremium", b(t, "isPremium"),
                            "standing", ladder ? standing(t) : null),
                    "competitionInfo", obj("competitionId", id(comp), "competitionTitle", s(comp, "title"), "competitionType", s(t, "competitionType"),
                            "price", price(comp, ladder), "playerGuid", s(comp, "playerGuid")),
                    "game", game(l(ar, "gameId")), "platform", platform(l(ar, "platformId")), "network", network(comp),
                    "purchaseType", s(inv, "purchaseType")));
        }
        return obj("errors", new JsonArray(), "notices", new JsonArray(), "body", out);
    }

    private JsonObject myPendingInvite(StandInServer.Req q) {
        JsonObject u = caller(q);
        JsonObject inv = db.get("invites", q.id("id"));
        if (l(inv, "inviteeMlgId") != l(u, "mlgId")) throw fail(403, "FORBIDDEN", "This invite is for another user");
        if (!"PENDING".equals(s(inv, "status"))) throw fail(409, "INVITE_CLOSED", "This invite was " + s(inv, "status").toLowerCase());
        return inv;
    }

    private Object acceptInvite(StandInServer.Req q) {
        JsonObject inv = myPendingInvite(q);
        JsonObject u = caller(q);
        long me = l(u, "mlgId");
        JsonObject t = activeTeam(l(inv, "teamId"));
        boolean ladder = isLadder(t);
        JsonObject comp = comp(t);
        if (teamOf(me, s(t, "competitionType"), id(comp)) != null) throw fail(409, "ALREADY_ON_TEAM", "You already have a team in " + s(comp, "title"));
        if (members(id(t)).size() >= maxSize(comp, ladder)) throw fail(409, "ROSTER_FULL", "The roster is full");
        if (rosterLocked(t)) throw fail(409, "ROSTER_LOCKED", "The roster is locked");
        String pt = s(inv, "purchaseType");
        spend(u, "GIFT".equals(pt) || "COMPLIMENTARY".equals(pt) ? 0 : price(comp, ladder));
        JsonObject b = q.body();
        addMember(t, comp, me, "Member", s(b, "gamertag"), s(b, "guid"), l(inv, "time"));
        inv.addProperty("status", "ACCEPTED");
        return done();
    }

    private Object declineInvite(StandInServer.Req q) {
        myPendingInvite(q).addProperty("status", "DECLINED");
        return done();
    }

    private static void markDeleted(JsonObject m) {
        m.addProperty("deleted", true);
        m.addProperty("deleteTime", Db.now());
    }

    /** Removes a member, or withdraws an invite when the id is one of the invite rows. */
    private Object deleteMember(StandInServer.Req q) {
        long id = q.id("id");
        JsonObject m = db.find("teamMembers", "id", id);
        if (m == null || b(m, "deleted")) {
            JsonObject inv = db.find("invites", "id", id);
            if (inv == null || !"PENDING".equals(s(inv, "status"))) throw fail(404, "NOT_FOUND", "No team member or invite " + id);
            lead(q, l(inv, "teamId"), false);
            inv.addProperty("status", "CANCELLED");
            return done();
        }
        JsonObject me = lead(q, l(m, "teamId"), false);
        if ("Leader".equals(s(m, "role"))) throw fail(403, "FORBIDDEN", "The team leader cannot be removed");
        if ("Captain".equals(s(me, "role")) && "Captain".equals(s(m, "role")) && me != m) {
            throw fail(403, "FORBIDDEN", "Only the team leader can remove a captain");
        }
        if (rosterLocked(db.get("teams", l(m, "teamId")))) throw fail(409, "ROSTER_LOCKED", "The roster is locked");
        markDeleted(m);
        return done();
    }

    private Object changeRole(StandInServer.Req q) {
        long teamId = id(activeTeam(q.id("id")));
        lead(q, teamId, true);
        JsonObject m = membership(teamId, q.id("mlgId"));
        if (m == null) throw fail(404, "NOT_A_MEMBER", "User " + q.id("mlgId") + " is not on this team");
        String role = s(q.body(), "teamRole");
        if (!"Captain".equals(role) && !"Member".equals(role)) throw fail(400, "INVALID_ROLE", "A role is Captain or Member");
        if ("Leader".equals(s(m, "role"))) throw fail(403, "FORBIDDEN", "The leader's role cannot change");
        m.addProperty("role", role);
        return obj("notices", new JsonArray(), "errors", new JsonArray());
    }

    /** Sets a member's gamertag or GUID; the member or the team's leader/captain may do it. */
    private Object patchMember(StandInServer.Req q) {
        long teamId = id(activeTeam(q.id("id")));
        JsonObject u = caller(q);
        JsonObject m = membership(teamId, q.id("mlgId"));
        if (m == null) throw fail(404, "NOT_A_MEMBER", "User " + q.id("mlgId") + " is not on this team");
        if (l(u, "mlgId") != l(m, "mlgId")) lead(q, teamId, false);
        JsonObject b = q.body();
        if (b.has("gamertag")) {
            String tag = s(b, "gamertag") == null ? "" : s(b, "gamertag").trim();
            m.addProperty("gamertag", tag);
            if (!b(m, "banned")) m.addProperty("status", tag.isEmpty() ? "INELIGIBLE_GAMERTAG" : "ELIGIBLE");
        }
        if (b.has("guid")) m.addProperty("guid", s(b, "guid") == null ? "" : s(b, "guid").trim());
        return wrap(member(m));
    }

    private Object updateProfile(StandInServer.Req q) {
        JsonObject t = activeTeam(q.id("id"));
        lead(q, id(t), false);
        JsonObject b = q.body();
        String name = s(b, "name") == null ? s(t, "name") : s(b, "name").trim();
        if (name.isEmpty() || name.length() > 32) throw fail(422, "INVALID_TEAM_NAME", "A team name has 1 to 32 characters");
        if (db.first("teams", x -> x != t && b(x, "isActive") && s(x, "competitionType").equals(s(t, "competitionType"))
                && l(x, "competitionId") == l(t, "competitionId") && name.equalsIgnoreCase(s(x, "name"))) != null) {
            throw fail(409, "TEAM_NAME_TAKEN", "Another team is called " + name);
        }
        t.addProperty("name", name);
        for (String k : new String[]{"website", "sponsor", "blast"}) {
            if (s(b, k) != null) t.addProperty(k, s(b, k).trim());
        }
        return wrap(team(t));
    }

    private Object leave(StandInServer.Req q) {
        JsonObject t = activeTeam(q.id("id"));
        JsonObject m = membership(id(t), l(caller(q), "mlgId"));
        if (m == null) throw fail(404, "NOT_A_MEMBER", "You are not on this team");
        if ("Leader".equals(s(m, "role"))) throw fail(409, "LEADER_CANNOT_LEAVE", "The leader disbands the team instead of leaving");
        markDeleted(m);
        return done();
    }

    private Object disband(StandInServer.Req q) {
        JsonObject t = activeTeam(q.id("id"));
        long teamId = id(t);
        lead(q, teamId, true);
        t.addProperty("isActive", false);
        t.addProperty("teamStatus", "DISBANDED");
        members(teamId).forEach(TeamHandlers::markDeleted);
        pendingInvites(teamId).forEach(i -> i.addProperty("status", "CANCELLED"));
        for (JsonObject c : db.where("challenges", c -> l(c, "challengerTeamId") == teamId && b(c, "isActive"))) {
            c.addProperty("isActive", false);
            c.addProperty("status", "CANCELLED");
        }
        return done();
    }

    private Object overrideRosterLock(StandInServer.Req q) {
        JsonObject t = activeTeam(q.id("id"));
        if (!isLadder(t)) throw fail(404, "NOT_A_LADDER_TEAM", "Only ladder teams have a roster lock");
        lead(q, id(t), true);
        JsonObject rl = o(t, "rosterLock");
        rl.addProperty("rosterLocked", false);
        rl.addProperty("lockOverridden", true);
        return wrap(rosterLockData(t));
    }

    private Object ladderTeamScreen(StandInServer.Req q) {
        JsonObject t = activeTeam(q.id("id"));
        if (!isLadder(t)) throw fail(404, "NOT_A_LADDER_TEAM", "Team " + id(t) + " plays in a tournament");
        JsonObject ld = comp(t);
        JsonObject ar = arena(l(t, "arenaId"));
        return wrap(obj("team", team(t), "ladder", pick(ld, LADDER), "season", season(ld), "platform", platform(l(ar, "platformId")),
                "teamStanding", standing(t), "upcomingMatches", matchItems(id(t), true), "recentMatches", matchItems(id(t), false),
                "teamMembers", memberViews(id(t)), "game", game(l(ar, "gameId")), "network", network(ld),
                "challengeTemplate", pick(template(ld), TEMPLATE), "rosterLockData", rosterLockData(t)));
    }

    private Object tournamentTeamScreen(StandInServer.Req q) {
        JsonObject t = activeTeam(q.id("id"));
        if (isLadder(t)) throw fail(404, "NOT_A_TOURNAMENT_TEAM", "Team " + id(t) + " plays on a ladder");
        JsonObject tn = comp(t);
        JsonObject ar = arena(l(t, "arenaId"));
        return wrap(obj("recentMatches", matchItems(id(t), false), "teamMembers", memberViews(id(t)), "team", team(t),
                "game", game(l(ar, "gameId")), "upcomingMatches", matchItems(id(t), true), "tournament", pick(tn, TOURNAMENT),
                "platform", platform(l(ar, "platformId")), "network", network(tn)));
    }

    /** The caller's team on a ladder; 404 (not 401) when they have none. */
    private Object ladderTeamInfo(StandInServer.Req q) {
        long me = l(caller(q), "mlgId");
        JsonObject ld = db.get("ladders", q.id("ladderId"));
        JsonObject t = teamOf(me, "LADDER", id(ld));
        if (t == null) throw fail(404, "NO_TEAM", "You have no team on " + s(ld, "title"));
        long teamId = id(t);
        List<JsonObject> open = openChallenges(id(ld));
        JsonArray mine = new JsonArray(), others = new JsonArray();
        for (JsonObject c : open) (l(c, "challengerTeamId") == teamId ? mine : others).add(challengeRecord(c));
        JsonArray firstOthers = new JsonArray();
        for (int i = 0; i < Math.min(5, others.size()); i++) firstOthers.add(others.get(i));
        return obj("notices", new JsonArray(), "errors", new JsonArray(), "body", obj("team", team(t), "teamMembers", memberViews(teamId),
                "standing", standing(t), "isPremium", b(t, "isPremium"), "activeTeamChallengesWithFields", mine,
                "activeLadderChallengesWithFields", firstOthers, "totalActiveLadderChallenges", others.size()));
    }

    private Object tournamentTeamInfo(StandInServer.Req q) {
        JsonObject tn = db.get("tournaments", q.id("id"));
        JsonObject t = teamOf(q.id("mlgId"), "TOURNAMENT", id(tn));
        if (t == null) throw fail(404, "NO_TEAM", "No team of user " + q.path("mlgId") + " in " + s(tn, "title"));
        return obj("body", obj("team", team(t), "teamMembers", memberViews(id(t)), "upcomingMatches", matchItems(id(t), true),
                "tournamentTeam", tournamentTeam(t)), "notices", new JsonArray(), "errors", new JsonArray());
    }

    private Object myCompetitions(StandInServer.Req q) {
        long mlgId = l(userOr404(q.id("mlgId")), "mlgId");
        Map<Long, JsonObject> byGame = new LinkedHashMap<>();
        for (JsonObject m : db.where("teamMembers", m -> l(m, "mlgId") == mlgId && !b(m, "deleted"))) {
            JsonObject t = db.get("teams", l(m, "teamId"));
            if (!b(t, "isActive")) continue;
            JsonObject ar = arena(l(t, "arenaId"));
            JsonObject group = byGame.computeIfAbsent(l(ar, "gameId"), g -> obj("gameWithArenaIdsAndPlatforms",
                    gameWithPlatforms(db.get("games", g)), "tournamentTeams", new JsonArray(), "ladderTeams", new JsonArray()));
            if (isLadder(t)) {
                JsonObject ld = comp(t);
                a(group, "ladderTeams").add(obj("team", team(t), "ladder", pick(ld, LADDER), "platform", platform(l(ar, "platformId")),
                        "season", season(ld), "standing", standing(t)));
            } else {
                a(group, "tournamentTeams").add(tournamentTeam(t));
            }
        }
        return wrap(arr(byGame.values()));
    }

    private Object checkIn(StandInServer.Req q) {
        JsonObject tn = db.get("tournaments", q.id("id"));
        JsonObject t = teamOf(l(caller(q), "mlgId"), "TOURNAMENT", id(tn));
        if (t == null) throw fail(404, "NOT_REGISTERED", "You have no team in " + s(tn, "title"));
        lead(q, id(t), false);
        JsonObject cd = o(tn, "checkinDetails");
        long now = Db.now();
        if (now < l(cd, "startTime")) throw fail(409, "CHECKIN_NOT_OPEN", "Check-in has not started");
        if (now > l(cd, "endTime")) throw fail(409, "CHECKIN_CLOSED", "Check-in has ended");
        if (members(id(t)).size() < l(o(tn, "teamSize"), "min")) {
            throw fail(409, "TEAM_TOO_SMALL", "The team needs at least " + l(o(tn, "teamSize"), "min") + " players");
        }
        o(t, "tournamentTeam").addProperty("checkedIn", true);
        return done();
    }
}
