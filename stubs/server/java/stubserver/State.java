// Stand-in for the staff API server: its data, held in memory and seeded from stubs/server/seed.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every tenant's data as the wire-format JSON the API answers with (seed.json shows the layout).
 * A seed string "@+2 08:00" is a date-time two days from the load day, "@-1" a date one day before.
 * Handlers and tests read and change it under the lock of this object.
 */
public final class State {
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    public static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern RELATIVE = Pattern.compile("@([+-]?\\d+)(?: (\\d{2}:\\d{2}(?::\\d{2})?))?");

    private final Path seed;
    private final Map<String, Tenant> tenants = new LinkedHashMap<>();

    State(Path seed) {
        this.seed = seed;
        reset();
    }

    /** Drops every change and loads the seed again. */
    public synchronized void reset() {
        JsonObject root;
        try {
            root = JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read seed " + seed.toAbsolutePath(), e);
        }
        tenants.clear();
        for (JsonElement t : root.getAsJsonArray("tenants")) {
            Tenant tenant = new Tenant(resolveDates(t).getAsJsonObject());
            tenants.put(tenant.identifier, tenant);
        }
    }

    public synchronized Tenant tenant(String identifier) {
        return identifier == null ? null : tenants.get(identifier.toLowerCase());
    }

    public synchronized Collection<Tenant> tenants() {
        return new ArrayList<>(tenants.values());
    }

    /** One tenant: its seed object (changed in place by writes), login tokens and uploaded bytes. */
    public static final class Tenant {
        public final String identifier;
        public final JsonObject data;
        public final Map<Integer, byte[]> fileBytes = new HashMap<>();

        Tenant(JsonObject data) {
            this.data = data;
            this.identifier = str(data, "identifier").toLowerCase();
            for (JsonElement f : list("files")) {
                JsonObject file = f.getAsJsonObject();
                byte[] bytes = pdf(file.has("text") ? str(file, "text") : str(file, "name"));
                file.remove("text");
                file.addProperty("size", bytes.length);
                fileBytes.put(i(file, "id"), bytes);
            }
        }

        /** A top-level array of the tenant (created empty when the seed has none). */
        public JsonArray list(String name) {
            if (!data.has(name) || !data.get(name).isJsonArray()) {
                data.add(name, new JsonArray());
            }
            return data.getAsJsonArray(name);
        }

        /** A top-level object of the tenant (created empty when the seed has none). */
        public JsonObject map(String name) {
            if (!data.has(name) || !data.get(name).isJsonObject()) {
                data.add(name, new JsonObject());
            }
            return data.getAsJsonObject(name);
        }

        public JsonObject find(String list, long id) {
            for (JsonElement e : list(list)) {
                if (e.getAsJsonObject().has("id") && e.getAsJsonObject().get("id").getAsLong() == id) {
                    return e.getAsJsonObject();
                }
            }
            return null;
        }

        public int nextId(String list) {
            int max = 0;
            for (JsonElement e : list(list)) {
                max = Math.max(max, i(e.getAsJsonObject(), "id"));
            }
            return max + 1;
        }

        public JsonObject employee(int id) {
            return find("employees", id);
        }

        /** A new bearer token for the employee, as POST employees/token hands out. */
        public String issueToken(int employeeId) {
            String token = identifier + "-" + UUID.randomUUID();
            map("tokens").addProperty(token, employeeId);
            return token;
        }

        public JsonObject employeeForToken(String token) {
            JsonObject tokens = map("tokens");
            return tokens.has(token) ? employee(tokens.get(token).getAsInt()) : null;
        }

        /** Stores uploaded bytes and returns the file's metadata record. */
        public JsonObject addFile(String name, String mime, byte[] bytes) {
            JsonObject file = obj("id", nextId("files"), "name", name, "mime", mime, "size", bytes.length,
                    "created_at", now());
            list("files").add(file);
            fileBytes.put(i(file, "id"), bytes);
            return file;
        }
    }

    // ---- JSON and time helpers shared by the handlers ----

    /** A JSON object from key/value pairs; values go through Gson. */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            o.add((String) kv[k], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    public static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    public static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) {
            a.forEach(e -> out.add(e.getAsJsonObject()));
        }
        return out;
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static int i(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsInt();
        } catch (RuntimeException notNumber) {
            return 0;
        }
    }

    /** The first key present (and not null) among the spellings the app uses for one field. */
    public static JsonElement any(JsonObject o, String... keys) {
        for (String key : keys) {
            if (o != null && o.has(key) && !o.get(key).isJsonNull()) {
                return o.get(key);
            }
        }
        return null;
    }

    public static String now() {
        return LocalDateTime.now().format(DATE_TIME);
    }

    /** Reads "yyyy-MM-dd HH:mm:ss", ISO "yyyy-MM-ddTHH:mm[:ss][.fff][Z]" or a bare date. */
    public static LocalDateTime time(String s) {
        if (s == null || s.length() < 10) {
            return null;
        }
        s = s.trim().replace('T', ' ');
        if (s.length() == 10) {
            return LocalDate.parse(s).atStartOfDay();
        }
        String clock = s.substring(11).replaceAll("(\\.\\d+)?(Z|[+-]\\d{2}:?\\d{2})?$", "");
        return LocalDate.parse(s.substring(0, 10)).atTime(LocalTime.parse(clock.length() == 5 ? clock + ":00" : clock));
    }

    /** Seed strings "@<days>[ HH:mm[:ss]]" become dates relative to today. */
    private static JsonElement resolveDates(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(en -> o.add(en.getKey(), resolveDates(en.getValue())));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(resolveDates(x)));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE.matcher(e.getAsString());
            if (m.matches()) {
                LocalDate day = LocalDate.now().plusDays(Long.parseLong(m.group(1)));
                String clock = m.group(2) == null ? null : m.group(2).length() == 5 ? m.group(2) + ":00" : m.group(2);
                return new JsonPrimitive(clock == null ? day.toString() : day + " " + clock);
            }
        }
        return e;
    }

    /** A one-page PDF showing the text (payslips, contracts). */
    public static byte[] pdf(String text) {
        String line = text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String content = "BT /F1 14 Tf 50 780 Td (" + line + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int n = 0; n < objects.length; n++) {
            offsets[n] = pdf.length();
            pdf.append(n + 1).append(" 0 obj\n").append(objects[n]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
