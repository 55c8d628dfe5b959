/*
 * Part of the stand-in for the platform's servers (config, SSO, API, profile, store, help desk), used for
 * running and testing the app on this machine. The in-memory state: the seed file's collections, changed
 * by the requests, and the logins with their tokens.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static standin.server.J.*;

final class Db {
    private static final Pattern TIME = Pattern.compile("now(?:([+-]\\d+)([smhd]))?");
    private static final List<String> IMAGE_KEYS = List.of("image", "boxartImage", "backgroundImage", "icon", "imageUrl", "bucketImage");

    final JsonObject data;
    /** Seconds an account token stays valid; the remember-me token refreshes it. */
    final long tokenTtl = Long.getLong("standin.tokenTtlSeconds", 3600L);
    private final Map<String, Token> byToken = new HashMap<>();
    private final Map<String, Login> byRemember = new HashMap<>();

    /** A login: its remember-me token and the latest account token issued for it. */
    static final class Login {
        final String remember;
        final long mlgId;
        String token;

        Login(String remember, long mlgId) {
            this.remember = remember;
            this.mlgId = mlgId;
        }
    }

    private record Token(long mlgId, long issued) {
    }

    private Db(JsonObject data) {
        this.data = data;
    }

    static Db load() {
        InputStream in = Db.class.getResourceAsStream("/standin/server/seed.json");
        if (in == null) throw new IllegalStateException("seed /standin/server/seed.json is not on the class path");
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject root = new JsonParser().parse(r).getAsJsonObject();
            resolve(root, now());
            String sender = s(root, "systemSender");
            for (JsonObject m : objs(a(root, "messages"))) {
                if (!m.has("sender")) m.addProperty("sender", sender);
            }
            return new Db(root);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Turns "now+2h"-style strings into epoch seconds and image names into image objects. */
    private static void resolve(JsonElement e, long now) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                JsonElement t = time(a.get(i), now);
                if (t != null) a.set(i, t); else resolve(a.get(i), now);
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                JsonElement t = time(v, now);
                if (t != null) {
                    en.setValue(t);
                } else if (IMAGE_KEYS.contains(en.getKey()) && v.isJsonPrimitive()) {
                    en.setValue(image(v.getAsString()));
                } else {
                    resolve(v, now);
                }
            }
        }
    }

    private static JsonElement time(JsonElement v, long now) {
        if (!v.isJsonPrimitive() || !v.getAsJsonPrimitive().isString()) return null;
        Matcher m = TIME.matcher(v.getAsString());
        if (!m.matches()) return null;
        if (m.group(1) == null) return new JsonPrimitive(now);
        long n = Long.parseLong(m.group(1));
        long unit = switch (m.group(2)) {
            case "m" -> 60;
            case "h" -> 3600;
            case "d" -> 86400;
            default -> 1;
        };
        return new JsonPrimitive(now + n * unit);
    }

    static JsonObject image(String name) {
        String u = "{base}img/" + name;
        return obj("uuid", "img-" + name, "originalUrl", u + ".png", "largeUrl", u + "-large.png",
                "mediumUrl", u + "-medium.png", "smallUrl", u + "-small.png");
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---- collections

    JsonArray coll(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    List<JsonObject> list(String name) {
        return objs(coll(name));
    }

    List<JsonObject> where(String name, Predicate<JsonObject> p) {
        return list(name).stream().filter(p).collect(Collectors.toList());
    }

    JsonObject first(String name, Predicate<JsonObject> p) {
        return list(name).stream().filter(p).findFirst().orElse(null);
    }

    JsonObject find(String name, String key, long id) {
        return first(name, o -> o.has(key) && !o.get(key).isJsonNull() && l(o, key) == id);
    }

    /** The record with that "id", or 404. */
    JsonObject get(String name, long id) {
        JsonObject o = find(name, "id", id);
        if (o == null) throw Base.fail(404, "NOT_FOUND", "No " + name + " record with id " + id);
        return o;
    }

    long nextId(String name, String key) {
        long max = 0;
        for (JsonObject o : list(name)) max = Math.max(max, l(o, key));
        return max + 1;
    }

    JsonObject add(String name, JsonObject o) {
        coll(name).add(o);
        return o;
    }

    // ---- logins and tokens

    Login login(long mlgId) {
        Login s = new Login(UUID.randomUUID().toString(), mlgId);
        byRemember.put(s.remember, s);
        issue(s);
        return s;
    }

    /** A new account token for the login of that remember-me token, or null if there is none. */
    Login refresh(String remember) {
        Login s = remember == null ? null : byRemember.get(remember);
        if (s != null) issue(s);
        return s;
    }

    /** A new account token; earlier ones stay valid until they expire, so requests already sent still pass. */
    private void issue(Login s) {
        s.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(s.token, new Token(s.mlgId, now()));
    }

    /** The user of a live account token, or null. */
    Long mlgIdFor(String token) {
        Token t = token == null ? null : byToken.get(token);
        return t == null || now() - t.issued() > tokenTtl ? null : t.mlgId();
    }
}
