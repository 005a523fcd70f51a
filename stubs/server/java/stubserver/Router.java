// Stand-in for the staff API server: routes a request by method and path after /api/v1/ to the
// handlers (Accounts, Assignments, Messages, Calendar), after checking the tenant and the token.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Router {
    interface Handler {
        Object handle(Req q) throws Exception;
    }

    private record Route(String method, String[] parts, boolean auth, boolean directory, Handler handler) {
    }

    /** A handler's answer; thrown as {@link Fail} to stop a handler early. */
    static final class Res {
        final int status;
        final String type;
        final byte[] body;

        Res(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final Res res;

        Fail(Res res) {
            super(null, null, false, false);
            this.res = res;
        }
    }

    /** One request as the handlers see it. */
    static final class Req {
        final String method;
        final String host;
        final String path;
        final Map<String, String> query;
        final Map<String, List<String>> headers;
        final byte[] body;
        final Map<String, String> params = new HashMap<>();
        State.Tenant t;
        JsonObject me;

        Req(String method, String host, String target, Map<String, List<String>> headers, byte[] body) {
            this.method = method;
            this.host = host;
            this.headers = headers;
            this.body = body;
            int mark = target.indexOf('?');
            this.path = mark < 0 ? target : target.substring(0, mark);
            this.query = parseQuery(mark < 0 ? "" : target.substring(mark + 1));
        }

        String q(String key) {
            return query.get(key);
        }

        boolean has(String key) {
            return query.containsKey(key);
        }

        int p(String key) {
            try {
                return Integer.parseInt(params.get(key));
            } catch (NumberFormatException e) {
                throw new Fail(notFound());
            }
        }

        String header(String name) {
            List<String> values = headers.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        int meId() {
            return State.i(me, "id");
        }

        /** The body as JSON whatever the Content-Type says; null when empty. */
        JsonElement json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) {
                return null;
            }
            try {
                return JsonParser.parseString(text);
            } catch (RuntimeException e) {
                throw new Fail(error(400, "bad_request", "Bad request", "The request body is not valid JSON."));
            }
        }

        JsonObject object() {
            JsonElement e = json();
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** Absolute URL on the host this request came to, for links the app follows. */
        String url(String apiPath) {
            return apiPath == null || apiPath.startsWith("http") ? apiPath : "https://" + host + "/api/v1/" + apiPath;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    final State state;

    Router(State state) {
        this.state = state;
        Accounts.register(this);
        Assignments.register(this);
        Messages.register(this);
        Calendar.register(this);
    }

    void get(String path, Handler h) {
        routes.add(new Route("GET", split(path), true, false, h));
    }

    void post(String path, Handler h) {
        routes.add(new Route("POST", split(path), true, false, h));
    }

    void put(String path, Handler h) {
        routes.add(new Route("PUT", split(path), true, false, h));
    }

    void delete(String path, Handler h) {
        routes.add(new Route("DELETE", split(path), true, false, h));
    }

    /** A route served without a token; directory routes live only on the host "api.<domain>". */
    void open(String method, String path, boolean directory, Handler h) {
        routes.add(new Route(method, split(path), false, directory, h));
    }

    Res handle(Req q) {
        String label = q.host.split("[.:]")[0].toLowerCase();
        boolean directoryHost = label.equals("api");
        if (!q.path.startsWith("/api/v1/")) {
            return notFound();
        }
        String[] parts = split(q.path.substring("/api/v1/".length()));
        boolean pathKnown = false;
        for (Route route : routes) {
            if (route.directory != directoryHost || !matches(route.parts, parts, null)) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(q.method)) {
                continue;
            }
            matches(route.parts, parts, q.params);
            synchronized (state) {
                try {
                    if (!directoryHost) {
                        q.t = state.tenant(label);
                        if (q.t == null) {
                            return error(404, "tenant_not_found", "Unknown tenant", "No tenant is registered as " + label + ".");
                        }
                    }
                    if (route.auth) {
                        authenticate(q);
                    }
                    return answer(route.handler.handle(q));
                } catch (Fail f) {
                    return f.res;
                } catch (Exception e) {
                    e.printStackTrace();
                    return error(500, "server_error", "Internal server error", String.valueOf(e));
                }
            }
        }
        return pathKnown ? error(405, "method_not_allowed", "Method not allowed", q.method + " is not served here.")
                : notFound();
    }

    /** Bearer token of this tenant ("Bearer t", "Bearer: t" or a bare token), else the app's error bodies. */
    private static void authenticate(Req q) {
        String auth = q.header("Authorization");
        String token = auth == null ? "" : auth.replaceFirst("(?i)^bearer:?\\s*", "").trim();
        JsonObject me = token.isEmpty() ? null : q.t.employeeForToken(token);
        if (me == null) {
            throw new Fail(error(401, "invalid_access_token", "Invalid access token",
                    "The access token is missing, invalid or expired."));
        }
        if (me.has("blocked") && me.get("blocked").getAsBoolean()) {
            throw new Fail(error(403, "account_blocked", "Account blocked", "This account has been blocked."));
        }
        if (me.has("active") && !me.get("active").getAsBoolean()) {
            throw new Fail(error(403, "inactive_user", "Inactive user", "This account is no longer active."));
        }
        q.me = me;
    }

    private static Res answer(Object out) {
        if (out instanceof Res) {
            return (Res) out;
        }
        JsonElement e = out == null ? JsonNull.INSTANCE : (JsonElement) out;
        return json(200, e);
    }

    static Res json(int status, JsonElement e) {
        return new Res(status, "application/json; charset=utf-8", State.GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
    }

    /** The error body the app parses (SErrorGet): code, description, message. */
    static Res error(int status, String code, String description, String message) {
        return json(status, State.obj("code", code, "description", description, "message", message));
    }

    static Res notFound() {
        return error(404, "not_found", "Not found", "The resource you requested could not be found.");
    }

    static Res empty() {
        return new Res(204, null, new byte[0]);
    }

    static Res bytes(String type, byte[] body) {
        return new Res(200, type, body);
    }

    private static boolean matches(String[] pattern, String[] parts, Map<String, String> params) {
        if (pattern.length != parts.length) {
            return false;
        }
        for (int k = 0; k < parts.length; k++) {
            if (pattern[k].startsWith("{")) {
                if (params != null) {
                    params.put(pattern[k].substring(1, pattern[k].length() - 1), parts[k]);
                }
            } else if (!pattern[k].equals(parts[k])) {
                return false;
            }
        }
        return true;
    }

    /** Path segments, decoded, with empty ones dropped ("assignments//configurations"). */
    private static String[] split(String path) {
        return Arrays.stream(path.split("/")).filter(s -> !s.isEmpty())
                .map(s -> decode(s.replace("+", "%2B"))).toArray(String[]::new);
    }

    /** Query keys and values decoded; a bare flag ("with-stats") maps to ""; "??type" counts as "type". */
    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq)).replaceFirst("^\\?+", "");
            out.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return out;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }
}
