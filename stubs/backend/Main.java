// Stand-in for the app's backend server (which can't be had): serves the calls the app makes from in-memory state seeded from seed.json beside it.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Start: {@code java -cp <gson jar> stubs/backend/Main.java --port 8089 [--data stubs/backend/seed.json]},
 * or in-process {@code Main.start(port)} / {@code Main.stop()}. Listens on the loopback address only.
 * Paths: versioned API under /api/vN/ (the version is not told apart), mobile sign-in under /mobile/v1/,
 * bootstrap and discovery at the root, files and signed uploads under /files/ and /uploads/.
 */
public final class Main {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Pattern SESSION = Pattern.compile("sessionId=\"([^\"]+)\"");
    private static HttpServer server;
    private static java.util.concurrent.ExecutorService pool;

    // State, changed by the calls.
    private static JsonObject seed;
    private static final Map<String, String> sessions = new HashMap<>();           // session id -> user id
    private static final Map<String, Set<String>> reactions = new HashMap<>();     // "like:postId" -> user ids
    private static final Map<String, Set<String>> follows = new HashMap<>();       // user id -> channel ids
    private static final Map<String, String> acknowledged = new HashMap<>();       // "postId:userId" -> time
    private static final Map<String, Set<String>> flagged = new HashMap<>();       // user id -> post ids
    private static final Map<String, Map<String, String>> votes = new HashMap<>(); // item id -> user -> choice
    private static final Map<String, Set<String>> opened = new HashMap<>();        // user id -> assistant item ids
    private static final Map<String, List<String>> searched = new HashMap<>();     // user id -> queries, oldest first
    private static final Map<String, Set<String>> noticed = new HashMap<>();       // user id -> acknowledged assistant notification ids
    private static final Map<String, byte[]> files = new HashMap<>();
    private static final Map<String, String> resetCodes = new HashMap<>();         // code -> user id
    private static final Map<String, JsonObject> devices = new HashMap<>();        // session id -> devices
    private static final List<JsonObject> engagements = new ArrayList<>();
    private static final List<JsonElement> answers = new ArrayList<>();
    private static final JsonArray analyticsEvents = new JsonArray();      // the tracked events, as the app sent them
    private static int nextId = 1000;

    private Main() {
    }

    public static void main(String[] args) throws IOException {
        int port = 8089;
        for (int i = 0; i + 1 < args.length; i++) {
            if ("--port".equals(args[i])) port = Integer.parseInt(args[i + 1]);
            if ("--data".equals(args[i])) System.setProperty("backend.data", args[i + 1]);
        }
        start(port);
        System.out.println("backend stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Starts the server on the loopback address (port 0: any free port) with state fresh from the data file. */
    public static synchronized HttpServer start(int port) throws IOException {
        stop();
        Path data = Paths.get(System.getProperty("backend.data", "stubs/backend/seed.json"));
        seed = JsonParser.parseString(Files.readString(data)).getAsJsonObject();
        sessions.clear(); reactions.clear(); follows.clear(); acknowledged.clear(); flagged.clear();
        votes.clear(); opened.clear(); searched.clear(); noticed.clear(); files.clear(); resetCodes.clear(); devices.clear();
        engagements.clear(); answers.clear(); analyticsEvents.asList().clear();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("follows").entrySet()) {
            follows.put(e.getKey(), strings(e.getValue().getAsJsonArray()));
        }
        for (JsonElement r : seed.getAsJsonArray("password_resets")) resetCodes.put(str(r.getAsJsonObject(), "code"), str(r.getAsJsonObject(), "user_id"));
        for (JsonElement r : seed.getAsJsonArray("reactions")) {
            JsonObject o = r.getAsJsonObject();
            reactors(str(o, "type"), str(o, "content_id")).add(str(o, "user_id"));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", Main::handle);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.start();
        return server;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            pool.shutdownNow();
            server = null;
        }
    }

    // ---------------------------------------------------------------- dispatch

    private static final class Call {
        HttpExchange ex;
        String method, path, base, sid, user;
        Map<String, String> q = new HashMap<>();
        byte[] raw;
        JsonObject body = new JsonObject();
        Map<String, byte[]> parts = new HashMap<>();

        String q(String k) { return q.get(k); }
        String b(String k) {
            JsonElement e = body.get(k);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        String any(String k) { return q(k) != null ? q(k) : b(k); }
    }

    private static final class Reply extends RuntimeException {
        final int status; final Object body;
        Reply(int status, Object body) { super(null, null, false, false); this.status = status; this.body = body; }
    }

    private static void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        Call c = new Call();
        try {
            c.ex = ex;
            c.method = ex.getRequestMethod();
            c.base = "http://" + ex.getRequestHeaders().getFirst("Host");
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) c.q.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
            c.raw = ex.getRequestBody().readAllBytes();
            if ("gzip".equals(ex.getRequestHeaders().getFirst("Content-Encoding"))) c.raw = new java.util.zip.GZIPInputStream(new java.io.ByteArrayInputStream(c.raw)).readAllBytes();
            readBody(c, ex.getRequestHeaders().getFirst("Content-Type"));
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            Matcher m = SESSION.matcher(auth == null ? "" : auth);
            String cookie = ex.getRequestHeaders().getFirst("Cookie");
            if (m.find()) c.sid = m.group(1);
            else if (cookie != null && cookie.contains("_sca_session_id=")) c.sid = cookie.replaceAll(".*_sca_session_id=([^;]*).*", "$1");
            synchronized (Main.class) {
                c.user = c.sid == null ? null : sessions.get(c.sid);
                c.path = ex.getRequestURI().getPath().replaceFirst("^/(api/|mobile/)?v\\d+(?=/)", "").replaceFirst("/+$", "");
                out = route(c);
            }
        } catch (Reply r) {
            status = r.status;
            out = r.body;
        } catch (RuntimeException e) {
            status = 500;
            out = error("server_error", String.valueOf(e));
        }
        byte[] bytes;
        String type = "application/json";
        if (out instanceof byte[]) {
            bytes = (byte[]) out;
            type = c.path != null && c.path.endsWith(".png") ? "image/png" : c.path != null && c.path.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        } else if (out instanceof String && ((String) out).startsWith("<")) {
            bytes = ((String) out).replace("{base}", c.base).getBytes(StandardCharsets.UTF_8);
            type = "text/html";
        } else {
            String text = out == null ? "" : out instanceof String ? (String) out : GSON.toJson((JsonElement) out);
            bytes = text.replace("{base}", String.valueOf(c.base)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Object route(Call c) {
        String p = c.path, m = c.method;
        String[] s = p.split("/");
        // Open calls: no session needed.
        if (p.isEmpty() || p.equals("/")) return "<html><body>backend stand-in</body></html>";
        if (p.equals("/bootstrap/detect")) return bootstrap(c);
        if (p.equals("/discovery")) return discovery();
        if (p.equals("/import")) { if (c.body.has("batch")) analyticsEvents.addAll(c.body.getAsJsonArray("batch")); return obj("success", true, "batch", analyticsEvents); }
        if (p.startsWith("/files/")) return file(p.substring(7));
        if (p.startsWith("/uploads/") && m.equals("PUT")) { files.put(p.substring(9), c.raw); return obj("public_url", "{base}/files/" + p.substring(9)); }
        if (p.equals("/programs") && m.equals("GET")) return programLookup(c);
        if (p.matches("/programs/[^/]+") && m.equals("GET")) return obj("programs", arr(program(s[2])));
        if (p.equals("/authentications")) return program(c.any("program")).get("auth_flow");
        if (p.matches("/(sign_in|sign_up|password_resets|password_resets/update|passwords)") && !m.equals("GET")) return signIn(c, p.substring(1));
        if (p.equals("/authentications/email_confirmations/redeem")) return redeem(c);
        if (p.matches("/authentications/password_resets/[^/]+")) return resetFlow(c, s[3]);
        if (p.matches("/authentications/invites/validate/[^/]+")) return invite(s[4]);
        if (p.equals("/sso/start")) return ssoPage(c);
        if (p.equals("/sso/finish")) return ssoFinish(c);
        if (c.user == null || user(c.user) == null) throw new Reply(401, error("unauthorized", "A session is needed"));
        // Session calls.
        JsonObject me = user(c.user);
        String pid = str(me, "program_id");
        if (p.equals("/auth/webview")) return comments(c);
        if (p.matches("/webview/contents/[^/]+")) return "<html><body><h1>" + str(post(s[3]), "title") + "</h1>" + str(post(s[3]), "body") + "</body></html>";
        if (p.equals("/authentications/password_resets")) { String code = newResetCode(c.user); return resetFlow(c, code); }
        if (p.equals("/sessions") && m.equals("PUT")) { me.addProperty("protected", bool(c.body, "protected")); return "{\"status\":\"ok\"}"; }
        if (p.equals("/sessions/logout")) { sessions.remove(c.sid); devices.remove(c.sid); return obj("status", "signed_out"); }
        if (p.equals("/sessions/validate")) return validateSession(c, me);
        if (p.matches("/program_memberships/[^/]+")) return membershipUpdate(c, me);
        if (p.equals("/push_notification_devices")) { devices.put(c.sid, c.body); return c.body; }
        if (p.matches("/programs/[^/]+/push_notification_devices")) { devices.remove(c.sid); return obj("status", "deleted"); }
        if (p.matches("/programs/[^/]+/app_startup")) return appStartup(me, s[2]);
        if (p.matches("/programs/[^/]+/policies")) return obj("policies", program(s[2]).get("policies"));
        if (p.equals("/content_channels")) return obj("content_channels", channelList(c, me));
        if (p.matches("/programs/[^/]+/content_channels/[^/]+/mobile_about_page")) return aboutPage(s[4]);
        if (p.matches("/programs/[^/]+/channels/[^/]+/shortcuts")) return obj("data", channel(s[4]).get("shortcuts"));
        if (p.matches("/programs/[^/]+/channels/[^/]+/shortcuts/[^/]+")) return shortcut(s[4], s[6]);
        if (p.matches("/programs/[^/]+/content_channels/[^/]+/members")) return members(c, s[4]);
        if (p.matches("/programs/[^/]+/content_channels/[^/]+/(follow|unfollow)")) return follow(me, s[4], s[5].equals("follow"));
        if (p.matches("/programs/[^/]+/assistant/bootstrap")) return obj("data", program(s[2]).get("assistant_bootstrap"));
        if (p.matches("/programs/[^/]+/assistant/inbox")) return inbox(me);
        if (p.matches("/programs/[^/]+/assistant/integrations")) return assistantList(c, me, i -> bool(i, "integration"));
        if (p.startsWith("/assistant/")) return assistant(c, me, s);
        if (p.matches("/contents/[^/]+/reactions/[^/]+")) return react(c, me, s[2], s[4]);
        if (p.matches("/contents/[^/]+/engagements")) return engage(c, me, s[2]);
        if (p.matches("/contents/[^/]+/acknowledgement")) { post(s[2]); acknowledged.put(s[2] + ":" + c.user, now()); return obj("feed_item", feed(c, post(s[2]))); }
        if (p.matches("/contents/[^/]+/trackable_links")) return trackable(c, s[2]);
        if (p.equals("/invite_links")) return obj("invite_link", "{base}/join/" + program(pid).get("org_slug").getAsString() + "/" + program(pid).get("slug").getAsString() + "?inviter=" + c.user);
        if (p.matches("/programs/[^/]+/profiles/forget_me")) { seed.getAsJsonArray("users").remove(me); sessions.values().removeIf(c.user::equals); return obj("status", "forgotten"); }
        if (p.matches("/programs/[^/]+/profiles/[^/]+/edit")) return obj("data", profile(user(s[4]), true, false));
        if (p.matches("/programs/[^/]+/profiles/[^/]+/organization")) return orgChart(c, s[4]);
        if (p.matches("/programs/[^/]+/profiles/[^/]+")) return m.equals("GET") ? obj("data", profile(user(s[4]), false, s[4].equals(c.user))) : profileUpdate(c, s[4]);
        if (p.matches("/profiles/[^/]+/avatar")) return avatar(c, s[2]);
        if (p.equals("/responses") || p.equals("/authorizations/onboarding")) return onboarding(c);
        if (p.equals("/feed")) return feedPage(c, me, feedFilter(c, me));
        if (p.matches("/feed/[^/]+(/show_contents)?")) return feedResponse(c, List.of(post(s[2])), 1, null);
        if (p.matches("/programs/[^/]+/contents/[^/]+/flag")) { flagged.computeIfAbsent(c.user, k -> new LinkedHashSet<>()).add(s[4]); return obj("status", "flagged"); }
        if (p.matches("/programs/[^/]+/contents/[^/]+") && m.equals("GET")) return feed(c, post(s[4]));
        if (p.matches("/feed_filters/[^/]+/reset_count")) return resetCount(c, me);
        if (p.matches("/profiles/[^/]+/contents/bookmarked")) return feedPage(c, me, i -> reacted("bookmark", i, s[2]) && (!"false".equals(c.q("viewed")) || !reacted("view", i, s[2])));
        if (p.matches("/profiles/[^/]+/contents/following")) return feedPage(c, me, i -> followsPost(s[2], i));
        if (p.matches("/profiles/[^/]+/contents/submitted")) return feedPage(c, me, i -> s[2].equals(str(i, "author_id")));
        if (p.equals("/submissions/multi_image_upload_urls")) return uploadUrls(c);
        if (p.matches("/submissions/video_upload_url/[^/]+")) { String k = token() + "-" + s[3]; return obj("url", "{base}/uploads/" + k, "public_url", "{base}/files/" + k); }
        if (p.matches("/programs/[^/]+/feed/[^/]+/stats")) return stats(post(s[4]));
        if (p.matches("/profiles/[^/]+/submission_stats")) return submissionStats(s[2]);
        if (p.equals("/submissions/summary")) return summary(c, me);
        if (p.matches("/submissions/summary/[^/]+")) return feedPage(c, me, i -> c.user.equals(str(i, "author_id")) && s[3].equals(stateGroup(i)));
        if (p.matches("/programs/[^/]+/submissions/content_images/persist")) return preview(c.q("url"));
        if (p.equals("/link_previews")) return preview(c.b("url"));
        if (p.matches("/programs/[^/]+/stickers")) return stickers(c, s[2]);
        if (p.equals("/submissions") || p.matches("/programs/[^/]+/contents")) return create(c, me, p.startsWith("/programs"));
        if (p.matches("/(submissions|programs/[^/]+/contents)/[^/]+")) return m.equals("GET") ? feed(c, post(s[s.length - 1])) : update(c, me, post(s[s.length - 1]));
        if (p.matches("/(submissions|programs/[^/]+/contents)/[^/]+/[a-z_]+")) return changeState(c, me, post(s[s.length - 2]), s[s.length - 1]);
        throw new Reply(404, error("not_found", c.method + " " + p));
    }

    // ---------------------------------------------------------------- programs, sign-in

    private static JsonObject bootstrap(Call c) {
        JsonObject app = seed.getAsJsonObject("app");
        if (c.q("app_identifier") != null && !c.q("app_identifier").equals(str(app, "app_identifier"))) {
            throw new Reply(404, error("unknown_app", c.q("app_identifier")));
        }
        return obj("mobile_app", obj("is_multitenant", bool(app, "is_multitenant"), "validation_token", app.get("validation_token"), "bifrost_url", app.get("bifrost_url")));
    }

    private static JsonElement discovery() {
        return seed.getAsJsonObject("app").get("discovery");
    }

    private static JsonObject programLookup(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("programs")) {
            JsonObject p = e.getAsJsonObject();
            boolean hit = c.q("app_identifier") != null && c.q("app_identifier").equals(str(seed.getAsJsonObject("app"), "app_identifier"))
                    || c.q("program_id") != null && c.q("program_id").equals(str(p, "id"))
                    || c.q("domain") != null && str(p, "root_url").replace("{base}", c.base).contains(c.q("domain"))
                    || c.q("org_slug") != null && c.q("org_slug").equals(str(p, "org_slug")) && (c.q("program_slug") == null || c.q("program_slug").equals(str(p, "slug")))
                    || c.q("org_slugs") != null && List.of(c.q("org_slugs").split(",")).contains(str(p, "org_slug"));
            if (c.q("email") != null) {
                hit = false;
                for (JsonElement u : seed.getAsJsonArray("users")) {
                    hit |= c.q("email").equalsIgnoreCase(str(u.getAsJsonObject(), "email")) && str(p, "id").equals(str(u.getAsJsonObject(), "program_id"));
                }
            }
            if (hit) out.add(programJson(p));
        }
        if (out.isEmpty() && c.q("org_slug") != null) throw new Reply(404, error("not_found", "program " + c.q("org_slug") + "/" + c.q("program_slug")));
        return obj("programs", out);
    }

    private static JsonObject programJson(JsonObject p) {
        JsonObject o = p.deepCopy();
        for (String k : List.of("auth_flow", "feature_flags", "policies", "stickers", "assistant_bootstrap", "assistant_commands", "poll_assets", "feed_filters")) o.remove(k);
        return o;
    }

    private static Object signIn(Call c, String endpoint) {
        JsonObject program = program(c.any("program") != null ? c.any("program") : c.user == null ? null : str(user(c.user), "program_id"));
        String pid = str(program, "id"), email = c.b("email"), password = c.b("password");
        JsonObject u = email == null ? null : userByEmail(pid, email);
        switch (endpoint) {
            case "sign_in":
                if (u == null) return obj("code", "register");
                if (password == null) return obj("code", "password");
                if (!password.equals(str(u, "password"))) throw new Reply(401, error("1", "The email or password is wrong"));
                return session(u);
            case "sign_up":
                if (u != null) throw new Reply(422, error("taken", "This email is already registered"));
                if (email == null || password == null || password.length() < 8) throw new Reply(422, error("invalid", "An email and a password of 8 characters or more are needed"));
                u = obj("id", String.valueOf(nextId++), "program_id", pid, "email", email.trim().toLowerCase(), "password", password,
                        "name", email.replaceAll("@.*", ""), "fallback_name", true, "role", "member", "status", "active", "fields", new JsonObject());
                seed.getAsJsonArray("users").add(u);
                return session(u);
            case "password_resets":
                if (u != null) newResetCode(str(u, "id"));
                return obj("code", "reset_sent");
            case "password_resets/update": {
                String uid = resetCodes.get(c.any("token"));
                if (uid == null || user(uid) == null) throw new Reply(422, error("invalid_token", "The reset link is no longer valid"));
                if (password == null || password.length() < 8) throw new Reply(422, error("1", "The password needs 8 characters or more"));
                resetCodes.remove(c.any("token"));
                user(uid).addProperty("password", password);
                return session(user(uid));
            }
            case "passwords": {
                if (c.user == null) throw new Reply(401, error("unauthorized", "A session is needed"));
                JsonObject me = user(c.user);
                if (!str(me, "password").equals(c.b("old_password"))) throw new Reply(422, error("invalid_credentials", "The current password is wrong"));
                me.addProperty("password", password);
                return session(me);
            }
            default:
                throw new Reply(404, error("not_found", endpoint));
        }
    }

    private static JsonObject session(JsonObject u) {
        String sid = token();
        sessions.put(sid, str(u, "id"));
        return obj("data", obj("session_id", sid));
    }

    private static String newResetCode(String userId) {
        String code = token();
        resetCodes.put(code, userId);
        return code;
    }

    private static JsonObject resetFlow(Call c, String code) {
        if (!resetCodes.containsKey(code)) throw new Reply(404, error("invalid_token", "The reset link is no longer valid"));
        // The app opens the flow's "default" step; its set_new_password form sends the new password to the button's endpoint, which carries the code.
        String update = "mobile/v1/password_resets/update?token=" + code;
        JsonObject flow = obj("stage", "set_new_password", "template", "notification", "code", "default", "endpoint", update, "method", "PUT",
                "inputs", arr(obj("field_name", "password", "type", "password", "label", "New password", "value", null, "requirements", arr("min_length_8"))),
                "buttons", arr(obj("type", "submission", "button_text", "Save password", "endpoint", update, "method", "PUT")));
        return obj("flow", arr(flow), "canvas", program(c.any("program") != null ? c.any("program") : str(user(resetCodes.get(code)), "program_id")).getAsJsonObject("auth_flow").get("canvas"));
    }

    private static JsonObject redeem(Call c) {
        JsonObject conf = null;
        for (JsonElement e : seed.getAsJsonArray("email_confirmations")) {
            if (str(e.getAsJsonObject(), "token").equals(c.q("token"))) conf = e.getAsJsonObject();
        }
        if (conf == null || user(str(conf, "user_id")) == null) throw new Reply(422, error("invalid_token", "The confirmation link is no longer valid"));
        seed.getAsJsonArray("email_confirmations").remove(conf);
        user(str(conf, "user_id")).addProperty("status", "active");
        return session(user(str(conf, "user_id")));
    }

    private static JsonObject invite(String token) {
        for (JsonElement e : seed.getAsJsonArray("invites")) {
            JsonObject i = e.getAsJsonObject();
            if (token.equals(str(i, "token"))) return obj("org_slug", i.get("org_slug"), "program_slug", i.get("program_slug"), "email", i.get("email"));
        }
        throw new Reply(404, error("invalid_invite", "The invite is no longer valid"));
    }

    /** Plain SSO stand-in: a page whose form signs the given member in and sets the session cookie. */
    private static String ssoPage(Call c) {
        return "<html><body><form action=\"{base}/sso/finish\" method=\"get\"><input type=\"hidden\" name=\"program\" value=\"" + c.q("program")
                + "\"><input name=\"email\"><button>Sign in</button></form></body></html>";
    }

    private static String ssoFinish(Call c) {
        JsonObject u = userByEmail(str(program(c.q("program")), "id"), c.q("email"));
        if (u == null) return "<html><body>" + "sc://exitview?error=unknown_member" + "</body></html>";
        String sid = session(u).getAsJsonObject("data").get("session_id").getAsString();
        c.ex.getResponseHeaders().add("Set-Cookie", "_sca_session_id=" + sid + "; Path=/");
        c.ex.getResponseHeaders().add("Location", c.base + "/onboarding");
        throw new Reply(302, "");
    }

    private static Object validateSession(Call c, JsonObject me) {
        if (c.b("password") != null && !c.b("password").equals(str(me, "password"))) throw new Reply(401, error("1", "The password is wrong"));
        return obj("status", "valid");
    }

    private static JsonObject membership(JsonObject me) {
        int unviewed = 0;
        for (JsonObject p : posts(str(me, "program_id"))) if (bool(p, "is_featured") && !reacted("view", p, str(me, "id"))) unviewed++;
        return obj("id", "m" + str(me, "id"), "program_id", me.get("program_id"), "status", me.get("status"), "profile_id", me.get("id"),
                "welcome_video_watched", bool(me, "welcome_video_watched"), "unviewed_highlights_count", unviewed,
                "feed_filters", arr(feedTab(me, "All", "all"), feedTab(me, "Unread", "unread"), feedTab(me, "Following", "following")));
    }

    /** A home-feed filter tab: its label, type, the member's unviewed posts in it and where to reset that count. */
    private static JsonObject feedTab(JsonObject me, String label, String type) {
        int unviewed = 0;
        for (JsonObject p : posts(str(me, "program_id"))) if (!reacted("view", p, str(me, "id")) && (!"following".equals(type) || followsPost(str(me, "id"), p))) unviewed++;
        return obj("label", label, "type", type, "unviewed_count", unviewed, "reset_count_endpoint", "/api/v2/feed_filters/" + type + "/reset_count", "is_pagination_supported", true);
    }

    private static JsonObject membershipUpdate(Call c, JsonObject me) {
        JsonObject in = c.body.has("program_membership") ? c.body.getAsJsonObject("program_membership")
                : c.body.has("program_memberships") ? c.body.getAsJsonArray("program_memberships").get(0).getAsJsonObject() : c.body;
        if (in.has("welcome_video_watched")) me.add("welcome_video_watched", in.get("welcome_video_watched"));
        if (in.has("status")) me.add("status", in.get("status"));
        return obj("program_memberships", arr(membership(me)));
    }

    private static JsonObject appStartup(JsonObject me, String pid) {
        if (!pid.equals(str(me, "program_id"))) throw new Reply(403, error("forbidden", "Not a member of this program"));
        JsonArray flags = new JsonArray();
        for (Map.Entry<String, JsonElement> f : program(pid).getAsJsonObject("feature_flags").entrySet()) {
            flags.add(obj("id", f.getKey(), "type", "feature_flag", "attributes", obj("key", f.getKey(), "value", f.getValue().getAsString(), "program_id", pid)));
        }
        return obj("program", programJson(program(pid)), "program_membership", membership(me), "feature_flags", flags, "profile_date", me.has("updated_at") ? me.get("updated_at") : "2026-01-01T00:00:00Z");
    }

    // ---------------------------------------------------------------- channels

    private static JsonArray channelList(Call c, JsonObject me) {
        String pid = c.q("program_id") != null ? c.q("program_id") : str(me, "program_id");
        List<String> ids = c.q("ids") == null ? null : List.of(c.q("ids").split(","));
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("channels")) {
            JsonObject ch = e.getAsJsonObject();
            if (pid.equals(str(ch, "program_id")) && (ids == null || ids.contains(str(ch, "id")))) out.add(channelJson(ch, str(me, "id")));
        }
        return out;
    }

    private static JsonObject channelJson(JsonObject ch, String userId) {
        JsonObject o = ch.deepCopy();
        o.remove("shortcuts");
        o.remove("about_page_url");
        String id = str(ch, "id"), last = null;
        for (JsonObject p : posts(str(ch, "program_id"))) if (inChannel(p, id) && (last == null || str(p, "published_at").compareTo(last) > 0)) last = str(p, "published_at");
        o.addProperty("following", follows.getOrDefault(userId, Set.of()).contains(id));
        o.addProperty("follower_count", followers(id).size());
        o.addProperty("last_content_published_at", last);
        o.addProperty("newContent", last != null && posts(str(ch, "program_id")).stream().anyMatch(p -> inChannel(p, id) && !reacted("view", p, userId)));
        return o;
    }

    private static List<String> followers(String channelId) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, Set<String>> f : follows.entrySet()) if (f.getValue().contains(channelId) && user(f.getKey()) != null) out.add(f.getKey());
        out.sort(Comparator.naturalOrder());
        return out;
    }

    private static JsonObject follow(JsonObject me, String channelId, boolean on) {
        Set<String> mine = follows.computeIfAbsent(str(me, "id"), k -> new LinkedHashSet<>());
        if (on) mine.add(channel(channelId).get("id").getAsString()); else mine.remove(channelId);
        return obj("content_channel", channelJson(channel(channelId), str(me, "id")));
    }

    private static JsonObject aboutPage(String channelId) {
        JsonObject ch = channel(channelId);
        int count = 0;
        Set<String> authors = new LinkedHashSet<>();
        String last = null;
        for (JsonObject p : posts(str(ch, "program_id"))) {
            if (!inChannel(p, channelId)) continue;
            count++;
            authors.add(str(p, "author_id"));
            if (last == null || str(p, "published_at").compareTo(last) > 0) last = str(p, "published_at");
        }
        return obj("data", obj("id", Integer.parseInt(channelId), "type", "about_page", "attributes", obj("about_page_url", ch.get("about_page_url"),
                "preview_content", ch.get("description"), "topic_name", ch.get("name"), "topic_statistics", obj("created", ch.get("created_at"),
                        "posts_count", count, "last_updated", last, "posts_per_week", count, "follower_count", followers(channelId).size(), "contributor_count", authors.size()))));
    }

    private static JsonObject shortcut(String channelId, String id) {
        for (JsonElement e : channel(channelId).getAsJsonArray("shortcuts")) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) return obj("type", e.getAsJsonObject().get("type"), "attributes", e.getAsJsonObject().get("attributes"));
        }
        throw new Reply(404, error("not_found", "shortcut " + id));
    }

    private static JsonObject members(Call c, String channelId) {
        List<String> ids = followers(channelId);
        int page = num(c.q("page"), 1), size = num(c.q("page_size"), 20), pages = Math.max(1, (ids.size() + size - 1) / size);
        JsonArray data = new JsonArray();
        for (String id : slice(ids, (page - 1) * size, size)) {
            JsonObject u = user(id);
            data.add(obj("id", id, "type", "profile", "attributes", obj("name", u.get("name"), "avatar", avatarInfo(u), "employee_id", field(u, "employee_id"),
                    "department", field(u, "department"), "action", profileAction(u))));
        }
        String self = "{base}/api/v2/programs/" + channel(channelId).get("program_id").getAsString() + "/content_channels/" + channelId + "/members?page_size=" + size + "&page=";
        return obj("data", data, "meta", obj("current_page", page, "page_size", size, "total_records", ids.size(), "total_pages", pages),
                "links", obj("self", self + page, "first", self + 1, "prev", page > 1 ? self + (page - 1) : null, "next", page < pages ? self + (page + 1) : null, "last", self + pages));
    }

    // ---------------------------------------------------------------- feed

    private static Predicate<JsonObject> feedFilter(Call c, JsonObject me) {
        String uid = str(me, "id"), ch = c.q("content_channel"), type = c.q("filter_type");
        return p -> (ch == null || ("true".equals(c.q("pinned")) ? has(p, "pinned_channels", ch) : inChannel(p, ch)))
                && (!"true".equals(c.q("featured")) || bool(p, "is_featured"))
                && (type == null || type.equals("all")
                || type.equals("unread") && !reacted("view", p, uid)
                || type.equals("bookmarked") && reacted("bookmark", p, uid)
                || type.equals("following") && followsPost(uid, p)
                || type.equals("resources") && bool(p, "resource"));
    }

    private static JsonObject feedPage(Call c, JsonObject me, Predicate<JsonObject> filter) {
        List<JsonObject> all = new ArrayList<>();
        Set<String> hidden = flagged.getOrDefault(str(me, "id"), Set.of());
        boolean own = c.path.contains("/submitted") || c.path.contains("/summary");
        for (JsonObject p : posts(str(me, "program_id"), own)) if (!hidden.contains(str(p, "id")) && filter.test(p)) all.add(p);
        int size = num(c.q("page_size"), 10), from = 0;
        if (c.q("older_than_id") != null) from = indexOf(all, c.q("older_than_id")) + 1;
        if (c.q("newer_than_id") != null) all = all.subList(0, Math.max(0, indexOf(all, c.q("newer_than_id"))));
        if (c.q("page") != null) from = (num(c.q("page"), 1) - 1) * size;
        int page = from / size + 1;
        return feedResponse(c, slice(all, from, size), page, obj("number", page, "size", size, "total_item_count", all.size(), "total_pages", Math.max(1, (all.size() + size - 1) / size)));
    }

    private static JsonObject feedResponse(Call c, List<JsonObject> items, int page, JsonObject pageMeta) {
        JsonArray out = new JsonArray();
        for (JsonObject p : items) out.add(feed(c, p));
        return obj("feed_items", out, "meta", obj("page", pageMeta, "total", pageMeta == null ? items.size() : pageMeta.get("total_item_count").getAsInt()));
    }

    /** A post as the app's Feed reads it: id, type, attributes with this member's state. */
    private static JsonObject feed(Call c, JsonObject p) {
        String id = str(p, "id"), uid = c.user;
        JsonObject a = p.deepCopy();
        for (String k : List.of("program_id", "type", "resource", "flags")) a.remove(k);
        a.addProperty("feed_item_id", id);
        if (!a.has("updated_at")) a.add("updated_at", p.get("published_at"));
        if (a.has("background_image_urls")) a.add("shareable_image_urls", a.get("background_image_urls")); // the gallery pages through these
        a.addProperty("is_liked", reacted("like", p, uid));
        a.addProperty("is_bookmarked", reacted("bookmark", p, uid));
        a.addProperty("is_viewed", reacted("view", p, uid));
        a.addProperty("is_editable", uid != null && (uid.equals(str(p, "author_id")) || canPublish(user(uid)))); // as update allows
        a.add("reaction_counts", obj("likes", reactors("like", id).size(), "views", reactors("view", id).size()));
        if (bool(p, "requires_acknowledgement")) a.add("acknowledgement", obj("action", obj("type", "request", "request", obj("endpoint", "/api/v2/contents/" + id + "/acknowledgement", "method", "PUT")),
                "label", "Acknowledge", "acked_label", "Acknowledged", "acknowledged_at", acknowledged.get(id + ":" + uid)));
        JsonArray infos = new JsonArray();
        for (JsonElement ch : arrOf(p, "content_channel_ids")) infos.add(obj("id", ch.getAsString(), "name", channel(ch.getAsString()).get("name")));
        a.add("content_channels", infos);
        if (p.has("background_image_urls")) a.add("shareable_image_urls", p.get("background_image_urls"));
        if ("article".equals(str(p, "content_type"))) a.addProperty("internal_content_url", "{base}/webview/contents/" + id);
        if ("channel_follow".equals(str(p, "sub_type"))) a.addProperty("follower_count", followers(str(p, "subject_id")).size()); // the channel's members
        if (str(p, "author_id") != null && user(str(p, "author_id")) != null) {
            JsonObject author = user(str(p, "author_id"));
            a.addProperty("source_name", str(author, "name"));
            a.add("source_avatar_info", avatarInfo(author));
        }
        if ("true".equals(c.q("translate")) && bool(p, "is_translatable")) {
            a.addProperty("is_translated", true);
            a.addProperty("title", "[" + c.ex.getRequestHeaders().getFirst("X-SC-Locale") + "] " + str(p, "title"));
        }
        return obj("id", id, "type", str(p, "type"), "attributes", a);
    }

    private static Object react(Call c, JsonObject me, String postId, String type) {
        post(postId);
        String key = type.replaceAll("s$", "");
        if (c.method.equals("GET")) {
            List<String> ids = new ArrayList<>(reactors(key, postId));
            int from = c.q("older_than_id") == null ? 0 : ids.indexOf(c.q("older_than_id")) + 1, size = num(c.q("page_size"), 20);
            JsonArray out = new JsonArray();
            for (String id : slice(ids, from, size)) {
                JsonObject u = user(id);
                if (u == null) continue;
                out.add(obj("id", id, "user_id", id, "details", field(u, "title"), "display_name", u.get("name"), "first_name", str(u, "name").replaceAll(" .*", ""),
                        "last_name", str(u, "name").replaceAll("^[^ ]* ?", ""), "preferred_name", u.get("name"), "user_avatar_info", avatarInfo(u)));
            }
            return obj("reactions", out, "meta", obj("page", obj("number", from / size + 1, "size", size, "total_item_count", ids.size(), "total_pages", Math.max(1, (ids.size() + size - 1) / size)), "total", ids.size()));
        }
        Set<String> set = reactors(key, postId);
        if (c.method.equals("DELETE")) set.remove(c.user); else set.add(c.user);
        return obj("feed_item", feed(c, post(postId)));
    }

    private static JsonObject engage(Call c, JsonObject me, String postId) {
        JsonObject p = post(postId);
        JsonObject e = obj("content_id", postId, "user_id", c.user, "type", c.b("type"), "network", c.b("network"));
        engagements.add(e);
        JsonArray networks = p.has("shared_to_social_networks") ? p.getAsJsonArray("shared_to_social_networks") : new JsonArray();
        if (c.b("network") != null && !networks.contains(c.body.get("network"))) networks.add(c.b("network"));
        p.add("shared_to_social_networks", networks);
        JsonArray out = new JsonArray();
        for (JsonObject x : engagements) if (postId.equals(str(x, "content_id"))) out.add(obj("type", str(x, "type"), "channel", str(x, "network")));
        return obj("engagements", out);
    }

    private static JsonObject trackable(Call c, String postId) {
        JsonObject p = post(postId);
        String url = str(p, "link_url") != null ? str(p, "link_url") : "{base}/contents/" + postId;
        JsonArray out = new JsonArray();
        for (String n : List.of("facebook", "twitter", "linkedin", "email", "other")) out.add(obj("network", n, "short_url", "{base}/s/" + postId + "-" + n + "-" + c.user, "original_url", url));
        return obj("trackable_links", out);
    }

    private static JsonObject stats(JsonObject p) {
        String id = str(p, "id");
        return obj("stats", arr(obj("value", reactors("view", id).size(), "label", "Views", "icon_url", "{base}/files/icon-views.png"),
                obj("value", reactors("like", id).size(), "label", "Likes", "icon_url", "{base}/files/icon-likes.png"),
                obj("value", reactors("bookmark", id).size(), "label", "Bookmarks", "icon_url", "{base}/files/icon-bookmarks.png"),
                obj("value", num(str(p, "comment_count"), 0), "label", "Comments", "icon_url", "{base}/files/icon-comments.png")));
    }

    /** Resets a filter's unviewed count: its posts count as viewed by this member. */
    private static JsonObject resetCount(Call c, JsonObject me) {
        c.q.put("filter_type", c.b("filter_type"));
        for (JsonObject p : posts(str(me, "program_id"))) if (feedFilter(c, me).test(p)) reactors("view", str(p, "id")).add(c.user);
        return obj("filter_type", c.b("filter_type"), "unviewed_count", 0);
    }

    private static String comments(Call c) {
        String to = c.q("redirect_to") == null ? "" : c.q("redirect_to");
        Matcher m = Pattern.compile("/contents/([^/]+)/comments").matcher(to);
        String title = m.find() ? str(post(m.group(1)), "title") : "";
        return "<html><body><h1>Comments</h1><p>" + title + "</p></body></html>";
    }

    // ---------------------------------------------------------------- submissions

    private static JsonObject create(Call c, JsonObject me, boolean publisher) {
        if (publisher && !canPublish(me)) throw new Reply(403, error("forbidden", "Publishing needs a publisher role"));
        JsonObject p = new JsonObject();
        p.addProperty("id", String.valueOf(nextId++));
        p.addProperty("program_id", str(me, "program_id"));
        p.addProperty("author_id", str(me, "id"));
        p.addProperty("publication_state", publisher ? (c.any("publication_state") != null ? c.any("publication_state") : "published") : "submitted");
        p.addProperty("published_at", now());
        p.addProperty("can_share", true);
        apply(c, p);
        String home = str(program(str(me, "program_id")), "default_content_channel_id"); // as a server does, a post sent to no channel goes to the program's default one
        if (arrOf(p, "content_channel_ids").size() == 0 && home != null) p.add("content_channel_ids", arr(home));
        seed.getAsJsonArray("posts").add(p);
        return feed(c, p);
    }

    private static JsonObject update(Call c, JsonObject me, JsonObject p) {
        if (!str(me, "id").equals(str(p, "author_id")) && !canPublish(me)) throw new Reply(403, error("forbidden", "Not the author"));
        apply(c, p);
        return feed(c, p);
    }

    private static JsonObject changeState(Call c, JsonObject me, JsonObject p, String state) {
        if (!str(me, "id").equals(str(p, "author_id")) && !canPublish(me)) throw new Reply(403, error("forbidden", "Not the author"));
        p.addProperty("publication_state", state.equals("publish") ? canPublish(me) ? "published" : "submitted" : state.equals("archive") ? "archived" : state);
        p.addProperty("updated_at", now());
        return feed(c, p);
    }

    private static void apply(Call c, JsonObject p) {
        for (String k : List.of("title", "description", "body", "color", "url", "thumbnail_url", "uploaded_video_url", "content_type", "publication_state")) {
            String v = c.any(k);
            if (v == null) continue;
            switch (k) {
                case "color": p.addProperty("border_color", v); break;
                case "url": p.addProperty("link_url", v); p.addProperty("source_url", v); break;
                case "thumbnail_url": p.addProperty("source_image_url", v); break;
                case "uploaded_video_url": p.add("video", obj("url", v, "embed_html", null, "source_type", "upload")); break;
                default: p.addProperty(k, v);
            }
        }
        for (String k : List.of("is_commentable", "is_shareable", "is_translatable")) {
            if (c.any(k) != null) p.addProperty(k.equals("is_shareable") ? "can_share" : k, Boolean.parseBoolean(c.any(k)));
        }
        if (c.any("content_channel_ids_list") != null) {
            JsonArray ids = new JsonArray();
            for (String id : c.any("content_channel_ids_list").split(",")) if (!id.isBlank()) ids.add(channel(id.trim()).get("id"));
            p.add("content_channel_ids", ids);
        }
        JsonArray images = new JsonArray();
        if (c.body.has("images")) for (JsonElement i : c.body.getAsJsonArray("images")) images.add(obj("url", i.getAsJsonObject().get("url")));
        if (c.parts.containsKey("image")) {
            String k = token() + ".png";
            files.put(k, c.parts.get("image"));
            images.add(obj("url", "{base}/files/" + k));
        }
        if (images.size() > 0) {
            p.add("background_image_urls", images);
            p.add("background_image_url", images.get(0).getAsJsonObject().get("url"));
        }
        String ct = str(p, "content_type");
        p.addProperty("type", "image".equals(ct) ? "content_image" : "video".equals(ct) ? "content_video" : "content");
        p.addProperty("updated_at", now());
    }

    private static JsonObject uploadUrls(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement u : c.body.getAsJsonArray("urls")) {
            String name = u.getAsString().replaceAll(".*/", "");
            String k = token() + "-" + (name.isEmpty() ? "image" : name);
            out.add(obj("url", "{base}/uploads/" + k, "public_url", "{base}/files/" + k));
        }
        return obj("upload_urls", out);
    }

    private static JsonObject preview(String url) {
        if (url == null || url.isBlank()) throw new Reply(422, error("invalid_url", "A URL is needed"));
        String title = url.replaceAll("^[a-z]+://", "").replaceAll("[?#].*", "");
        boolean image = url.matches("(?i).*\\.(png|jpe?g|gif|webp)([?#].*)?");
        return obj("url", url, "title", title, "description", url, "image_url", image ? url : null);
    }

    private static JsonObject submissionStats(String userId) {
        int[] n = new int[5];
        List<String> groups = List.of("published", "pending", "drafts", "scheduled", "archived");
        for (JsonElement e : seed.getAsJsonArray("posts")) {
            JsonObject p = e.getAsJsonObject();
            if (userId.equals(str(p, "author_id"))) n[groups.indexOf(stateGroup(p))]++;
        }
        // The member's counts as cards (user) and the program's published count (program), as the create tab reads them.
        JsonArray cards = new JsonArray();
        for (int i = 0; i < groups.size(); i++) cards.add(obj("count", n[i], "description", groups.get(i)));
        long all = seed.getAsJsonArray("posts").asList().stream().filter(e -> "published".equals(stateGroup(e.getAsJsonObject()))).count();
        return obj("published", n[0], "pending", n[1], "drafts", n[2], "scheduled", n[3], "archived", n[4],
                "user", cards, "program", arr(obj("count", all, "description", "posts published")));
    }

    private static JsonObject summary(Call c, JsonObject me) {
        JsonObject out = new JsonObject();
        for (String g : List.of("published", "pending", "drafts", "scheduled", "archived")) {
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("posts")) {
                JsonObject p = e.getAsJsonObject();
                if (c.user.equals(str(p, "author_id")) && g.equals(stateGroup(p)) && list.size() < 3) list.add(feed(c, p));
            }
            out.add(g, list);
        }
        return out;
    }

    private static String stateGroup(JsonObject p) {
        String s = String.valueOf(str(p, "publication_state"));
        return s.equals("draft") ? "drafts" : s.equals("submitted") || s.equals("pending") ? "pending" : s.equals("scheduled") ? "scheduled" : s.equals("archived") ? "archived" : "published";
    }

    private static JsonObject stickers(Call c, String pid) {
        JsonArray all = program(pid).getAsJsonArray("stickers");
        int page = num(c.q("page"), 1), size = 20;
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) out.add(all.get(i));
        return obj("stickers", out, "meta", obj("page", obj("number", page, "size", size, "total_item_count", all.size(), "total_pages", Math.max(1, (all.size() + size - 1) / size)), "total", all.size()));
    }

    // ---------------------------------------------------------------- profiles

    private static JsonObject profile(JsonObject u, boolean edit, boolean own) {
        if (u == null) throw new Reply(404, error("not_found", "profile"));
        JsonArray fields = new JsonArray();
        for (Map.Entry<String, JsonElement> f : u.getAsJsonObject("fields").entrySet()) {
            if (!edit && has(program(str(u, "program_id")), "hidden_profile_fields", f.getKey())) continue;
            fields.add(obj("name", f.getKey(), "label", label(f.getKey()), "type", "text", "value", f.getValue(), "required", false,
                    "disabled", f.getKey().equals("employee_id"), "displayValue", f.getValue()));
        }
        JsonArray channels = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("channels")) if (canPublish(u) && str(u, "program_id").equals(str(e.getAsJsonObject(), "program_id"))) channels.add(e.getAsJsonObject().get("id"));
        JsonArray groups = new JsonArray(); // the fields as one form section, saved through the action's request (the profile's own URL)
        groups.add(obj("name", "main_info", "type", "main_info", "label", "About", "fields", fields, // the member's own section opens its editor
                "action", own ? obj("type", "navigation", "navigation", obj("type", "deeplink", "url", "sc://account/main_info", "title", "Edit"), "request", null) : null));
        return obj("profile", obj("id", u.get("id"), "name", u.get("name"), "avatar", avatarInfo(u), "role", u.get("role"), "pronouns", u.get("pronouns"),
                "statusMessage", u.get("status_message"), "privateProfile", bool(u, "private_profile"), "hasFallbackNameValue", bool(u, "fallback_name"),
                "federatedIdentifier", u.get("email"), "publishingConfig", obj("can_publish", canPublish(u), "channel_ids", channels), "profileFields", fields),
                "groups", groups, "action", obj("method", "PUT"));
    }

    private static JsonObject profileUpdate(Call c, String profileId) {
        if (!c.user.equals(profileId)) throw new Reply(403, error("forbidden", "Only your own profile can be changed"));
        JsonObject u = user(profileId);
        JsonObject in = c.body.has("user") ? c.body.getAsJsonObject("user") : c.body;
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            String k = e.getKey();
            if (k.equals("name") || k.equals("pronouns") || k.equals("status_message") || k.equals("private_profile")) u.add(k, e.getValue());
            else if (k.equals("statusMessage")) u.add("status_message", e.getValue());
            else u.getAsJsonObject("fields").add(k, e.getValue());
        }
        if (in.has("first_name") && in.has("last_name")) { // the member's own name in place of the one made from the email
            u.addProperty("name", str(in, "first_name") + " " + str(in, "last_name"));
            u.remove("fallback_name");
        }
        u.addProperty("updated_at", now());
        return obj("data", profile(u, true, false));
    }

    private static JsonObject avatar(Call c, String profileId) {
        if (!c.user.equals(profileId)) throw new Reply(403, error("forbidden", "Only your own avatar can be changed"));
        byte[] image = c.parts.get("avatar");
        if (image == null || image.length == 0) throw new Reply(422, error("invalid", "An avatar file is needed"));
        String k = "avatar-" + profileId + "-" + token() + ".png";
        files.put(k, image);
        user(profileId).addProperty("avatar_url", "{base}/files/" + k);
        return obj("avatar_url", "{base}/files/" + k);
    }

    private static JsonObject orgChart(Call c, String profileId) {
        JsonObject u = user(profileId);
        if (u == null) throw new Reply(404, error("not_found", "profile"));
        List<JsonObject> chain = new ArrayList<>();
        for (JsonObject m = user(str(u, "manager_id")); m != null; m = user(str(m, "manager_id"))) chain.add(0, m);
        List<JsonObject> rows = new ArrayList<>(chain);
        rows.add(u);
        List<JsonObject> level = List.of(u);
        for (int depth = 0; depth < Math.max(1, num(c.q("subordinate_level"), 1)); depth++) { // 0 (a first page) gives the direct reports
            List<JsonObject> next = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("users")) for (JsonObject boss : level) if (str(boss, "id").equals(str(e.getAsJsonObject(), "manager_id"))) next.add(e.getAsJsonObject());
            rows.addAll(next);
            level = next;
        }
        int page = num(c.q("page"), 1), size = num(c.q("page_size"), 50);
        JsonArray data = new JsonArray();
        for (JsonObject r : slice(rows, (page - 1) * size, size)) {
            data.add(obj("title", r.get("name"), "subtitle", field(r, "title"), "description", field(r, "department"), "avatar_info", avatarInfo(r),
                    "selected", r == u, "primary_action", profileAction(r), "size", r == u ? 2 : 1, "compact", r != u, // a row's tap opens the person's profile
                    "secondary_action", obj("type", "navigation", "navigation", obj("type", "deeplink", "url", "sc://profiles/" + str(r, "id"), "title", r.get("name")), "request", null)));
        }
        return obj("data", data);
    }

    private static JsonObject onboarding(Call c) {
        JsonElement responses = c.body.get("responses");
        if (responses != null && responses.isJsonArray()) {
            for (JsonElement r : responses.getAsJsonArray()) {
                JsonObject o = r.isJsonObject() && r.getAsJsonObject().has("response") ? r.getAsJsonObject().getAsJsonObject("response") : r.getAsJsonObject();
                if (str(o, "answer_text") == null || str(o, "answer_text").isBlank()) {
                    JsonObject err = error("invalid_answer", "This question needs an answer");
                    err.getAsJsonArray("errors").get(0).getAsJsonObject().add("detail", arr(obj("error", "blank", "question_id", o.get("question_id"))));
                    throw new Reply(422, err);
                }
            }
        }
        answers.add(c.body);
        return obj("status", "saved", "count", answers.size());
    }

    // ---------------------------------------------------------------- assistant

    private static Object assistant(Call c, JsonObject me, String[] s) {
        String pid = str(me, "program_id"), what = s.length > 2 ? s[2] : "";
        switch (what) {
            case "commands": return obj("items", program(pid).get("assistant_commands"));
            case "poll_assets": return obj("data", program(pid).get("poll_assets"));
            case "counter": return obj("count", unseen(pid, "inbox", opened.getOrDefault(c.user, Set.of())));
            case "landing": return assistantList(c, me, i -> bool(i, "landing"));
            case "notifications": { // the items that the notifications page lists (the landing's), counted until the member acknowledges them all
                Set<String> seen = noticed.computeIfAbsent(c.user, k -> new LinkedHashSet<>());
                String call = s.length > 3 ? s[3] : "";
                if (call.equals("acknowledge_all") && c.method.equals("PUT")) {
                    for (JsonObject i : assistantItems(pid)) if (bool(i, "landing")) seen.add(str(i, "id"));
                } else if (!call.equals("counter")) throw new Reply(404, error("not_found", c.path));
                return obj("count", unseen(pid, "landing", seen));
            }
            case "services": return obj("data", services(pid, s.length > 3 ? s[3] : null), "meta", null);
            case "search": {
                String query = c.any("query") == null ? "" : c.any("query").toLowerCase();
                List<String> mine = searched.computeIfAbsent(c.user, k -> new ArrayList<>());
                if (!query.isBlank()) { mine.remove(c.any("query")); mine.add(c.any("query")); } // a query searched again moves to the end
                JsonArray hits = new JsonArray();
                for (JsonObject i : assistantItems(pid)) if ((str(i, "name") + " " + str(i, "text")).toLowerCase().contains(query)) hits.add(assistantItem(c, i));
                return obj("data", obj("results", hits));
            }
            case "search_history": { // oldest first: the search screen stacks its rows from the bottom, by its field, the latest last
                JsonArray rows = new JsonArray();
                for (String q : searched.getOrDefault(c.user, List.of())) rows.add(obj("text", q));
                return obj("data", obj("results", rows));
            }
            case "items": {
                JsonObject item = assistantById(pid, s[3]);
                if (s.length > 4 && s[4].equals("vote")) {
                    JsonArray answers = c.body.getAsJsonArray("answers"); // as the poll card sends the picked options
                    String choice = answers == null || answers.isEmpty() ? null : answers.get(0).getAsString();
                    if (choice == null || !has(item.getAsJsonObject("subject"), "choices", choice)) throw new Reply(422, error("invalid_choice", "Pick one of the poll's choices"));
                    votes.computeIfAbsent(str(item, "id"), k -> new HashMap<>()).put(c.user, choice);
                }
                opened.computeIfAbsent(c.user, k -> new LinkedHashSet<>()).add(str(item, "id"));
                return obj("data", assistantItem(c, item), "meta", null);
            }
            default: throw new Reply(404, error("not_found", c.path));
        }
    }

    private static JsonObject assistantList(Call c, JsonObject me, Predicate<JsonObject> filter) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject i : assistantItems(str(me, "program_id"))) if (filter.test(i)) all.add(i);
        int page = num(c.q("page"), 1), size = num(c.q("page_size"), 20);
        JsonArray data = new JsonArray();
        for (JsonObject i : slice(all, (page - 1) * size, size)) data.add(assistantItem(c, i));
        return obj("data", data, "meta", obj("page", obj("number", page, "size", size, "total_item_count", all.size(), "total_pages", Math.max(1, (all.size() + size - 1) / size)), "total", all.size()));
    }

    /** The services the member's program offers (or, with an id in the path, that one service): a button that opens each integration. */
    private static JsonObject services(String pid, String id) {
        JsonArray buttons = new JsonArray();
        JsonObject one = id == null ? null : assistantById(pid, id);
        for (JsonObject i : one == null ? assistantItems(pid) : List.of(one)) {
            if (bool(i, "integration")) buttons.add(obj("type", "request", "button_text", i.get("name"), "endpoint", "/api/v1/assistant/items/" + str(i, "id"), "method", "GET"));
        }
        return obj("id", one == null ? "services" : "services-" + id, "name", one == null ? "Services" : str(one, "name"), "text", one == null ? "What I can help with" : str(one, "text"),
                "subject", obj("type", "services", "title", one == null ? "Services" : str(one, "name"), "buttons", buttons));
    }

    /** The inbox as the app reads it: one block whose subject lists the member's inbox items, each opened by its item's call. */
    private static JsonObject inbox(JsonObject me) {
        JsonArray items = new JsonArray();
        for (JsonObject i : assistantItems(str(me, "program_id"))) {
            if (bool(i, "inbox")) items.add(obj("identifier", i.get("object_identifier"), "text", i.get("text"), "attribution", i.get("attribution_text"),
                    "action", i.getAsJsonObject("subject").get("action"), "open_request", obj("endpoint", "/api/v1/assistant/items/" + str(i, "id"), "method", "GET")));
        }
        return obj("data", arr(obj("id", "inbox", "name", "Inbox", "subject", obj("type", "inbox", "inbox_items", items))), "meta", null);
    }

    /** An assistant item with this member's state: poll selection and results. */
    private static JsonObject assistantItem(Call c, JsonObject i) {
        JsonObject o = i.deepCopy();
        for (String k : List.of("program_id", "inbox", "integration", "landing")) o.remove(k);
        JsonObject subject = o.getAsJsonObject("subject");
        if (subject != null && subject.has("choices")) {
            Map<String, String> v = votes.getOrDefault(str(i, "id"), Map.of());
            JsonArray results = new JsonArray();
            for (JsonElement ch : subject.getAsJsonArray("choices")) {
                long n = v.values().stream().filter(ch.getAsString()::equals).count();
                results.add(obj("poll_icon", "{base}/files/poll-" + ch.getAsString() + ".png", "question_text", ch.getAsString() + " (" + n + ")", "selected", ch.getAsString().equals(v.get(c.user))));
            }
            subject.addProperty("selection", v.get(c.user));
            if (v.containsKey(c.user)) subject.add("poll_results", results); // an open poll has none: it shows its options
            subject.remove("choices");
        }
        return o;
    }

    /** How many of the program's assistant items of this kind (inbox, landing) the member has not opened or acknowledged. */
    private static int unseen(String pid, String kind, Set<String> seen) {
        int n = 0;
        for (JsonObject i : assistantItems(pid)) if (bool(i, kind) && !seen.contains(str(i, "id"))) n++;
        return n;
    }

    private static List<JsonObject> assistantItems(String pid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("assistant")) if (pid.equals(str(e.getAsJsonObject(), "program_id"))) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject assistantById(String pid, String id) {
        for (JsonObject i : assistantItems(pid)) if (id.equals(str(i, "id"))) return i;
        throw new Reply(404, error("not_found", "assistant item " + id));
    }

    // ---------------------------------------------------------------- files

    private static byte[] file(String name) {
        if (files.containsKey(name)) return files.get(name);
        if (name.endsWith(".mp4")) { // seeded videos: one plain placeholder clip beside the data file
            try {
                return Files.readAllBytes(Paths.get(System.getProperty("backend.data", "stubs/backend/seed.json")).resolveSibling("placeholder.mp4"));
            } catch (IOException e) {
                throw new Reply(404, error("not_found", name));
            }
        }
        if (!name.endsWith(".png")) throw new Reply(404, error("not_found", name));
        // Seeded art: one solid placeholder, its colour taken from the name.
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new Reply(500, error("server_error", e.getMessage()));
        }
        return out.toByteArray();
    }

    private static void readBody(Call c, String type) {
        if (c.raw.length == 0) return;
        String t = type == null ? "" : type;
        if (t.startsWith("multipart/")) {
            byte[] boundary = ("--" + t.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
            String all = new String(c.raw, StandardCharsets.ISO_8859_1);
            for (String part : all.split(Pattern.quote(new String(boundary, StandardCharsets.ISO_8859_1)))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) continue;
                Matcher m = Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, head));
                if (!m.find()) continue;
                String value = part.substring(head + 4).replaceFirst("\r\n$", "");
                c.parts.put(m.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
                if (!part.substring(0, head).contains("filename=")) c.body.addProperty(m.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
            return;
        }
        String text = new String(c.raw, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) c.body = JsonParser.parseString(text).getAsJsonObject();
        else if (text.startsWith("[")) c.body.add("responses", JsonParser.parseString(text));
        else if (t.startsWith("application/x-www-form-urlencoded")) for (String kv : text.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) c.body.addProperty(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
        }
    }

    // ---------------------------------------------------------------- lookups and helpers

    private static JsonObject program(String idOrSlug) {
        for (JsonElement e : seed.getAsJsonArray("programs")) {
            JsonObject p = e.getAsJsonObject();
            if (idOrSlug != null && (idOrSlug.equals(str(p, "id")) || idOrSlug.equals(str(p, "slug")) || idOrSlug.equals(str(p, "id") + str(p, "slug")))) return p;
        }
        throw new Reply(404, error("not_found", "program " + idOrSlug));
    }

    private static JsonObject channel(String id) {
        for (JsonElement e : seed.getAsJsonArray("channels")) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw new Reply(404, error("not_found", "channel " + id));
    }

    private static JsonObject post(String id) {
        for (JsonElement e : seed.getAsJsonArray("posts")) if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        throw new Reply(404, error("not_found", "content " + id));
    }

    private static JsonObject user(String id) {
        if (id == null) return null;
        for (JsonElement e : seed.getAsJsonArray("users")) if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject userByEmail(String pid, String email) {
        if (email == null) return null;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (pid.equals(str(u, "program_id")) && email.trim().equalsIgnoreCase(str(u, "email"))) return u;
        }
        return null;
    }

    private static List<JsonObject> posts(String pid) {
        return posts(pid, false);
    }

    /** A program's posts, newest first; published ones only unless drafts etc. are asked for. */
    private static List<JsonObject> posts(String pid, boolean allStates) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("posts")) {
            JsonObject p = e.getAsJsonObject();
            if (pid.equals(str(p, "program_id")) && (allStates || "published".equals(str(p, "publication_state")))) out.add(p);
        }
        out.sort(Comparator.comparing((JsonObject p) -> str(p, "published_at")).reversed());
        return out;
    }

    private static int indexOf(List<JsonObject> list, String id) {
        for (int i = 0; i < list.size(); i++) if (id.equals(str(list.get(i), "id"))) return i;
        return list.size();
    }

    private static boolean inChannel(JsonObject p, String channelId) {
        return has(p, "content_channel_ids", channelId);
    }

    private static boolean followsPost(String userId, JsonObject p) {
        for (String ch : follows.getOrDefault(userId, Set.of())) if (inChannel(p, ch)) return true;
        return false;
    }

    private static Set<String> reactors(String type, String postId) {
        return reactions.computeIfAbsent(type + ":" + postId, k -> new LinkedHashSet<>());
    }

    private static boolean reacted(String type, JsonObject p, String userId) {
        return reactors(type, str(p, "id")).contains(userId);
    }

    private static boolean canPublish(JsonObject u) {
        return List.of("publisher", "admin").contains(str(u, "role"));
    }

    private static JsonObject avatarInfo(JsonObject u) {
        String name = String.valueOf(str(u, "name"));
        StringBuilder initials = new StringBuilder();
        for (String w : name.split(" ")) if (!w.isEmpty() && initials.length() < 2) initials.append(Character.toUpperCase(w.charAt(0)));
        if (!u.has("avatar_url")) return null; // a member without a picture has no avatar
        return obj("url", u.get("avatar_url"), "color", "#" + String.format("%06x", name.hashCode() & 0x7f7f7f), "initials", initials.toString(), "action", profileAction(u));
    }

    private static JsonObject profileAction(JsonObject u) {
        return obj("type", "navigation", "navigation", obj("type", "internal", "url", "sc://profiles/" + str(u, "id"), "title", u.get("name")), "request", null);
    }

    private static JsonElement field(JsonObject u, String k) {
        JsonElement v = u.getAsJsonObject("fields").get(k);
        return v == null ? JsonNull.INSTANCE : v;
    }

    private static String label(String key) {
        String s = key.replace('_', ' ');
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    private static JsonObject error(String code, String title) {
        return obj("errors", arr(obj("title", title, "code", code, "detail", new JsonArray())));
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    private static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(json(i));
        return a;
    }

    private static JsonElement json(Object v) {
        return v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v);
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean bool(JsonObject o, String k) {
        return "true".equals(str(o, k));
    }

    private static JsonArray arrOf(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    private static boolean has(JsonObject o, String k, String value) {
        for (JsonElement e : arrOf(o, k)) if (e.getAsString().equals(value)) return true;
        return false;
    }

    private static Set<String> strings(JsonArray a) {
        Set<String> out = new LinkedHashSet<>();
        for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    private static <T> List<T> slice(List<T> list, int from, int size) {
        return from >= list.size() || from < 0 ? List.of() : list.subList(from, Math.min(list.size(), from + size));
    }

    private static int num(String v, int fallback) {
        try {
            return v == null ? fallback : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String now() {
        return java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString();
    }
}
