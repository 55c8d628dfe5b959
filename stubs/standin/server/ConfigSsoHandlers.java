/*
 * Part of the stand-in for the platform's servers (config, SSO, API, profile, store, help desk), used for
 * running and testing the app on this machine. The app-config service and the sign-on (SSO) service:
 * accounts, logins and tokens, linked gamer accounts, account security and information.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import static standin.server.J.*;

final class ConfigSsoHandlers extends Base {

    ConfigSsoHandlers(Db db) {
        super(db);
    }

    @Override
    void register(StandInServer s) {
        s.on("GET", "/player/config.json", this::config);
        s.on("POST", "/api/v1/mobile/account/login", this::login);
        s.on("POST", "/api/v1/mobile/account/create", this::signUp);
        s.on("POST", "/api/v1/mobile/account/exists", this::exists);
        s.on("GET", "/api/mobile/v1/link/{network}", this::link);
        s.on("GET", "/api/mobile/v1/unlink/{network}", this::unlink);
        s.on("PATCH", "/api/public/v1/update_account", this::updateAccount);
        s.on("GET", "/api/public/v1/account", this::account);
        s.on("GET", "/api/public/v1/countries", q -> obj("result", "ok", "data", wrapEach("countries", "country")));
        s.on("GET", "/api/public/v1/timezones", q -> obj("result", "ok", "data", wrapEach("timezones", "timezone")));
        s.on("POST", "/api/public/v1/reset_password", this::resetPassword);
        s.on("GET", "/api/security_questions", this::securityQuestions);
    }

    private JsonArray wrapEach(String coll, String key) {
        JsonArray out = new JsonArray();
        for (JsonObject o : db.list(coll)) out.add(obj(key, o));
        return out;
    }

    private Object config(StandInServer.Req q) {
        if (!strings(a(db.data, "configIds")).contains(q.query("id"))) {
            throw fail(404, "UNKNOWN_CONFIG", "No configuration with id " + q.query("id"));
        }
        return o(db.data, "config");
    }

    private static java.util.List<String> strings(JsonArray a) {
        java.util.List<String> out = new java.util.ArrayList<>();
        a.forEach(e -> out.add(e.getAsString()));
        return out;
    }

    private boolean clientOk(String id, String secret) {
        return db.first("clients", c -> s(c, "client_id").equals(id) && s(c, "client_secret").equals(secret)) != null;
    }

    private static JsonObject loginError(String detail, String description) {
        return obj("status", "error", "status_detailed", detail, "description", description, "message", description);
    }

    private JsonObject loginOk(Db.Login ss) {
        return obj("status", "ok", "account-token", ss.token, "remember_me", ss.remember,
                "mlg_login", s(user(ss.mlgId), "username"), "mlg_id", String.valueOf(ss.mlgId), "_mlg_follows", "",
                "message", "Logged in", "description", "", "status_detailed", "ok");
    }

    /** Login with login+password, with a Facebook user id, or a token refresh with remember_me_token. */
    private Object login(StandInServer.Req q) {
        JsonObject b = q.body();
        if (!clientOk(s(b, "client_id"), s(b, "client_secret"))) return loginError("invalid_client", "Unknown client id or secret");
        if (b.has("remember_me_token")) {
            Db.Login ss = db.refresh(s(b, "remember_me_token"));
            if (ss == null) throw fail(401, "INVALID_REMEMBER_ME", "The remember-me token is not valid; log in again");
            return loginOk(ss);
        }
        JsonObject u;
        if (b.has("facebook_user_id")) {
            String fb = s(b, "facebook_user_id");
            // The Facebook access token is only checked for being non-blank and is never verified
            // with Facebook, so any non-empty token signs in the user whose stored facebookUserId
            // matches; Facebook itself rejects a token it did not issue.
            if (blank(fb) || blank(s(b, "facebook_access_token"))) return loginError("fb_error_invalid_token", "Facebook did not sign you in");
            u = db.first("users", x -> fb.equals(s(x, "facebookUserId")));
            if (u == null) return loginError("fb_error_no_associated_account", "No account is linked to this Facebook user");
        } else {
            String login = s(b, "login");
            u = blank(login) ? null : db.first("users", x -> login.trim().equalsIgnoreCase(s(x, "email"))
                    || login.trim().equalsIgnoreCase(s(x, "username")));
            if (u == null || !s(u, "password").equals(s(b, "password"))) {
                return loginError("invalid_credentials", "Wrong e-mail, username or password");
            }
        }
        return loginOk(db.login(l(u, "mlgId")));
    }

    private JsonObject byLogin(String username) {
        return db.first("users", x -> username.equalsIgnoreCase(s(x, "username")));
    }

    private JsonObject byEmail(String email) {
        return db.first("users", x -> email.equalsIgnoreCase(s(x, "email")));
    }

    private Object signUp(StandInServer.Req q) {
        JsonObject b = q.body();
        if (!clientOk(s(b, "client_id"), s(b, "client_secret"))) throw fail(401, "INVALID_CLIENT", "Unknown client id or secret");
        String login = s(b, "login") == null ? "" : s(b, "login").trim();
        String email = s(b, "email") == null ? "" : s(b, "email").trim();
        String password = s(b, "password");
        if (!login.matches("[A-Za-z0-9_.-]{3,24}")) {
            throw fail(422, "INVALID_USERNAME", "A username has 3 to 24 letters, digits, '_', '.' or '-'");
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(422, "INVALID_EMAIL", "That is not an e-mail address");
        if (password == null || password.length() < 6) throw fail(422, "WEAK_PASSWORD", "A password has at least 6 characters");
        if (!password.equals(s(b, "password_confirmation"))) throw fail(422, "PASSWORD_MISMATCH", "The passwords differ");
        if (byLogin(login) != null) throw fail(409, "USERNAME_TAKEN", "The username " + login + " is taken");
        if (byEmail(email) != null) throw fail(409, "EMAIL_TAKEN", "An account with this e-mail exists");
        LocalDate born;
        try {
            born = LocalDate.of(Integer.parseInt(s(b, "birth_year").trim()), Integer.parseInt(s(b, "birth_month").trim()),
                    Integer.parseInt(s(b, "birth_day").trim()));
        } catch (RuntimeException e) {
            throw fail(422, "INVALID_BIRTH_DATE", "The date of birth is not valid");
        }
        if (!born.isBefore(LocalDate.now())) throw fail(422, "INVALID_BIRTH_DATE", "The date of birth is not valid");
        long mlgId = db.nextId("users", "mlgId");
        // Activation by e-mail cannot happen here, so a new account is active at once (e-mail not verified).
        db.add("users", obj("mlgId", mlgId, "username", login, "email", email, "password", password,
                "avatarUrl", "{base}img/avatar-default.png", "isPremium", false, "creditBalance", 0,
                "accountActivated", true, "emailVerified", false, "memberSince", Db.now(),
                "account", obj("date_of_birth", born.toString())));
        return obj("status", "ok", "mlg_id", String.valueOf(mlgId), "message", "Account created",
                "description", "Welcome, " + login);
    }

    private Object exists(StandInServer.Req q) {
        JsonObject b = q.body();
        if (!blank(s(b, "username"))) {
            // A name that sign-up would refuse is not available either.
            if (!s(b, "username").trim().matches("[A-Za-z0-9_.-]{3,24}")) {
                return obj("ok", false, "message", "A username has 3 to 24 letters, digits, '_', '.' or '-'");
            }
            boolean taken = byLogin(s(b, "username").trim()) != null;
            return obj("ok", !taken, "message", taken ? "This username is taken" : "This username is free");
        }
        if (!blank(s(b, "email"))) {
            boolean taken = byEmail(s(b, "email").trim()) != null;
            return obj("ok", !taken, "message", taken ? "An account with this e-mail exists" : "This e-mail is free");
        }
        throw fail(400, "NOTHING_TO_CHECK", "Send a username or an e-mail");
    }

    private JsonObject networkByShortName(String shortName) {
        JsonObject n = db.first("networks", x -> s(x, "shortName").equalsIgnoreCase(shortName));
        if (n == null) throw fail(404, "UNKNOWN_NETWORK", "No network " + shortName);
        return n;
    }

    private Object link(StandInServer.Req q) {
        JsonObject u = caller(q);
        JsonObject n = networkByShortName(q.path("network"));
        String tag = q.query("gamertag") == null ? "" : q.query("gamertag").trim();
        if (tag.isEmpty()) return obj("ok", false, "message", "Enter your " + s(n, "gamertagName"));
        long me = l(u, "mlgId");
        JsonObject other = db.first("linkedAccounts", la -> l(la, "networkId") == id(n)
                && tag.equalsIgnoreCase(s(la, "gamertag")) && l(la, "mlgId") != me);
        if (other != null) return obj("ok", false, "message", tag + " is linked to another account");
        JsonObject la = linkOf(me, id(n));
        if (la == null) {
            long id = db.nextId("linkedAccounts", "id");
            la = db.add("linkedAccounts", obj("id", id, "mlgId", me, "networkId", id(n), "uuid", "la-" + id));
        }
        la.addProperty("gamertag", tag);
        return obj("ok", true, "message", tag + " is linked to " + s(n, "name"), "number", s(la, "uuid"));
    }

    private Object unlink(StandInServer.Req q) {
        JsonObject u = caller(q);
        JsonObject n = networkByShortName(q.path("network"));
        JsonObject la = linkOf(l(u, "mlgId"), id(n));
        if (la == null) return errorBody("NOT_LINKED", "No " + s(n, "name") + " account is linked");
        JsonArray all = db.coll("linkedAccounts");
        all.remove(la);
        return obj("errors", new JsonArray(), "body", arr(java.util.List.of(obj("code", "UNLINKED"))));
    }

    /** Either security questions + PIN, or account information, depending on the body. */
    private Object updateAccount(StandInServer.Req q) {
        JsonObject u = caller(q);
        JsonObject acc = o(q.body(), "account");
        if (acc == null) throw fail(400, "BAD_BODY", "The body needs an account object");
        if (acc.has("security_question_1")) {
            long q1 = l(acc, "security_question_1"), q2 = l(acc, "security_question_2");
            JsonObject d1 = db.find("securityQuestions", "id", q1), d2 = db.find("securityQuestions", "id", q2);
            if (d1 == null || d2 == null || l(d1, "group") != 1 || l(d2, "group") != 2) {
                throw fail(422, "INVALID_QUESTION", "Pick one question from each list");
            }
            if (blank(s(acc, "security_answer_1")) || blank(s(acc, "security_answer_2"))) {
                throw fail(422, "ANSWER_REQUIRED", "Answer both questions");
            }
            String pin = s(acc, "pin");
            if (pin == null || !pin.matches("\\d{4}")) throw fail(422, "INVALID_PIN", "The PIN has 4 digits");
            u.add("security", pick(acc, "security_question_1", "security_answer_1", "security_question_2", "security_answer_2"));
            u.addProperty("pin", pin);
            return obj("result", "ok", "message", "Account security saved", "description", "");
        }
        String[] labels = {"First name", "Last name", "Street address", "City", "Country", "Postcode", "Time zone"};
        for (int i = 0; i < INFO_REQUIRED.length; i++) {
            if (blank(s(acc, INFO_REQUIRED[i]))) throw fail(422, "FIELD_REQUIRED", labels[i] + " is required");
        }
        JsonObject country = db.first("countries", c -> s(c, "code").equals(s(acc, "country")));
        if (country == null) throw fail(422, "INVALID_COUNTRY", "Unknown country " + s(acc, "country"));
        JsonArray states = a(country, "states");
        String state = s(acc, "state") == null ? "" : s(acc, "state");
        if (states.size() > 0 && !state.isEmpty()) {
            boolean known = false;
            for (int i = 0; i < states.size(); i++) known |= states.get(i).getAsJsonArray().get(1).getAsString().equals(state);
            if (!known) throw fail(422, "INVALID_STATE", "Pick a state of " + s(country, "name"));
        } else {
            state = "";
        }
        if (db.first("timezones", t -> s(t, "name").equals(s(acc, "timezone"))) == null) {
            throw fail(422, "INVALID_TIMEZONE", "Unknown time zone " + s(acc, "timezone"));
        }
        String gender = s(acc, "gender") == null ? "" : s(acc, "gender");
        if (!gender.matches("M|F|")) throw fail(422, "INVALID_GENDER", "Gender is M, F or empty");
        JsonObject info = o(u, "account");
        if (info == null) u.add("account", info = new JsonObject());
        merge(info, pick(acc, INFO_REQUIRED));
        info.addProperty("state", state);
        info.addProperty("gender", gender);
        return wrap(accountStatus(u));
    }

    private Object account(StandInServer.Req q) {
        JsonObject info = o(caller(q), "account");
        JsonObject data = new JsonObject();
        for (String k : new String[]{"first_name", "last_name", "date_of_birth", "street_address", "city", "country", "state", "postcode", "timezone"}) {
            data.addProperty(k, s(info, k) == null ? "" : s(info, k));
        }
        if (!blank(s(info, "gender"))) data.addProperty("gender", s(info, "gender"));
        return obj("result", "ok", "data", data);
    }

    private Object resetPassword(StandInServer.Req q) {
        String email = s(q.body(), "email");
        if (blank(email) || byEmail(email.trim()) == null) throw fail(404, "UNKNOWN_EMAIL", "No account uses this e-mail");
        // No e-mail is sent and no reset is started here; the reply only confirms that an account
        // uses the address, although its message says that instructions were sent.
        return obj("status", "ok", "message", "We sent password reset instructions to " + email.trim());
    }

    private Object securityQuestions(StandInServer.Req q) {
        if (!clientOk(q.query("client_id"), q.query("client_secret"))) throw fail(401, "INVALID_CLIENT", "Unknown client id or secret");
        return obj("status", "ok", "security_questions", wrapEach("securityQuestions", "security_question"));
    }
}
