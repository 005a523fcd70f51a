// Stand-in for the staff API server: tenant directory, login, the employee, device tokens, tenant
// features, settings, pay slips, files, dynamic forms and collections.
package stubserver;

import static stubserver.State.arr;
import static stubserver.State.i;
import static stubserver.State.now;
import static stubserver.State.obj;
import static stubserver.State.objects;
import static stubserver.State.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

final class Accounts {
    private static final List<String> EMPLOYEE_KEYS = List.of("id", "status", "firstname", "lastname", "email",
            "mobile", "address_first", "address_second", "zip", "city", "country");

    private Accounts() {
    }

    static void register(Router r) {
        r.open("GET", "tenants", true, q -> tenants(r.state, q));
        r.open("POST", "employees/token", false, Accounts::token);
        r.open("GET", "tenant/logo", false, Accounts::logo);
        r.get("me", q -> employee(q.me));
        r.post("device-tokens", Accounts::addDeviceToken);
        r.get("device-tokens/token/{token}", q -> deviceToken(q, q.params.get("token")));
        r.delete("device-tokens/token/{token}", q -> removeDeviceTokens(q, "device_token", q.params.get("token")));
        r.delete("device-tokens/{id}", q -> removeDeviceTokens(q, "id", q.params.get("id")));
        r.get("tenant/features", q -> q.t.list("features"));
        r.get("settings", Accounts::settingsByIdentifier);
        r.get("settings/{id}", Accounts::setting);
        r.get("payslips", Accounts::payslips);
        r.post("files", Accounts::upload);
        r.get("files/{id}", q -> fileView(q, file(q, q.p("id"))));
        r.get("files/{id}/download", q -> Router.bytes(str(file(q, q.p("id")), "mime"), q.t.fileBytes.get(q.p("id"))));
        r.get("files/{id}/{name}", q -> str(file(q, q.p("id")), "name").equals(q.params.get("name"))
                ? Router.bytes(str(file(q, q.p("id")), "mime"), q.t.fileBytes.get(q.p("id"))) : Router.notFound());
        r.get("employees/{id}/forms/{form}", Accounts::employeeForm);
        r.put("employees/{id}/forms/{form}", Accounts::saveEmployeeForm);
        r.get("events/{id}/forms/{form}", q -> obj("form", form(q, q.params.get("form")), "data", new JsonObject()));
        r.get("projects/{id}/forms/{form}", q -> obj("form", form(q, q.params.get("form")), "data", new JsonObject()));
        r.get("collections/{id}/values", Accounts::collection);
    }

    // ---- tenant directory and login ----

    /** GET https://api.<domain>/api/v1/tenants?email=: the tenants where that e-mail has an account. */
    private static JsonObject tenants(State state, Router.Req q) {
        String email = q.q("email") == null ? "" : q.q("email").trim();
        String domain = q.host.substring(q.host.indexOf('.') + 1);
        JsonArray accounts = new JsonArray();
        for (State.Tenant t : state.tenants()) {
            if (objects(t.list("employees")).stream().anyMatch(e -> email.equalsIgnoreCase(str(e, "email")))) {
                accounts.add(obj("identifier", t.identifier, "name", str(t.data, "name"),
                        "logo", "https://" + t.identifier + "." + domain + "/api/v1/tenant/logo"));
            }
        }
        return obj("accounts", accounts);
    }

    /** POST employees/token {"username","password"}: a bearer token, or the invalid_credentials body. */
    private static Object token(Router.Req q) {
        JsonObject body;
        try {
            body = q.object();
        } catch (Router.Fail notJson) {
            body = new JsonObject();
        }
        String user = str(body, "username") != null ? str(body, "username") : str(body, "email");
        String password = str(body, "password");
        if (user == null || user.isBlank() || password == null || password.isEmpty()) {
            return credentialsError(400, "Please specify both username and password in valid json format.");
        }
        for (JsonObject e : objects(q.t.list("employees"))) {
            if (user.trim().equalsIgnoreCase(str(e, "email")) && password.equals(str(e, "password"))) {
                return obj("token", q.t.issueToken(i(e, "id")));
            }
        }
        return credentialsError(401, "The username or password you entered is incorrect.");
    }

    private static Router.Res credentialsError(int status, String description) {
        return Router.json(status, obj("code", "invalid_credentials", "description", description,
                "message", "Authentication failed.", "validationErrors", new JsonObject()));
    }

    /** The tenant's logo: a square in the tenant's colour. */
    private static Router.Res logo(Router.Req q) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        String color = str(q.t.data, "color");
        int rgb = Color.decode(color == null ? "#1565C0" : color).getRGB();
        for (int x = 0; x < 96; x++) {
            for (int y = 0; y < 96; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Router.bytes("image/png", png.toByteArray());
    }

    /** SEmployee as GET me answers it (no password). */
    static JsonObject employee(JsonObject e) {
        JsonObject out = new JsonObject();
        EMPLOYEE_KEYS.forEach(k -> out.add(k, e.has(k) ? e.get(k) : com.google.gson.JsonNull.INSTANCE));
        return out;
    }

    // ---- push device tokens ----

    /** POST device-tokens {"id","platform","device_token"}: upsert on (employee, device_token). */
    private static JsonObject addDeviceToken(Router.Req q) {
        JsonObject body = q.object();
        String token = str(body, "device_token");
        if (token == null || token.isEmpty()) {
            throw new Router.Fail(Router.error(422, "validation_error", "device_token is required",
                    "A device token must be given."));
        }
        for (JsonObject d : objects(q.t.list("device_tokens"))) {
            if (token.equals(str(d, "device_token")) && i(d, "employee_id") == q.meId()) {
                d.addProperty("platform", str(body, "platform"));
                d.addProperty("updated_at", now());
                return d;
            }
        }
        JsonObject d = obj("id", q.t.nextId("device_tokens"), "platform", str(body, "platform"), "device_token", token,
                "employee_id", q.meId(), "created_at", now(), "updated_at", now());
        q.t.list("device_tokens").add(d);
        return d;
    }

    private static Object deviceToken(Router.Req q, String token) {
        return objects(q.t.list("device_tokens")).stream()
                .filter(d -> token.equals(str(d, "device_token")) && i(d, "employee_id") == q.meId())
                .findFirst().<Object>map(d -> d).orElse(Router.notFound());
    }

    /** Success is an empty body: the app counts only that as deleted. */
    private static Router.Res removeDeviceTokens(Router.Req q, String key, String value) {
        JsonArray tokens = q.t.list("device_tokens");
        for (int k = tokens.size() - 1; k >= 0; k--) {
            JsonObject d = tokens.get(k).getAsJsonObject();
            if (value.equals(str(d, key)) && i(d, "employee_id") == q.meId()) {
                tokens.remove(k);
            }
        }
        return Router.empty();
    }

    // ---- settings ----

    /** GET settings/{id}[?entityId=]: {"id","identifier","value"}; "by_entity" holds per-project values. */
    private static Object setting(Router.Req q) {
        JsonObject s = q.t.find("settings", q.p("id"));
        if (s == null) {
            return Router.notFound();
        }
        return settingView(s, q.q("entityId"));
    }

    private static JsonObject settingView(JsonObject s, String entityId) {
        JsonObject out = obj("id", s.get("id"), "identifier", s.get("identifier"), "value", s.get("value"));
        JsonObject byEntity = s.has("by_entity") ? s.getAsJsonObject("by_entity") : null;
        if (entityId != null && byEntity != null && byEntity.has(entityId)) {
            out.add("value", byEntity.get(entityId));
        }
        return out;
    }

    /** GET settings?identifier=a,b,c: an array of those settings. */
    private static JsonArray settingsByIdentifier(Router.Req q) {
        Set<String> wanted = Arrays.stream(String.valueOf(q.q("identifier")).split(",")).map(String::trim)
                .collect(Collectors.toSet());
        return arr(objects(q.t.list("settings")).stream().filter(s -> wanted.contains(str(s, "identifier")))
                .map(s -> settingView(s, null)).collect(Collectors.toList()));
    }

    // ---- pay slips ----

    /**
     * GET payslips: one row per pay slip file of the caller, newest pay run first; each file is served
     * at files/{id}/{its name}.
     */
    private static JsonArray payslips(Router.Req q) {
        JsonArray out = new JsonArray();
        objects(q.t.list("payslips")).stream().filter(p -> i(p, "employee_id") == q.meId())
                .sorted((a, b) -> String.valueOf(str(b, "pay_run_start")).compareTo(String.valueOf(str(a, "pay_run_start"))))
                .forEach(p -> {
                    JsonObject row = p.deepCopy();
                    JsonObject file = q.t.find("files", i(p, "file_id"));
                    JsonObject employee = q.t.employee(i(p, "employee_id"));
                    row.addProperty("employee_name", str(employee, "firstname") + " " + str(employee, "lastname"));
                    if (file != null) {
                        row.addProperty("file_name", str(file, "name"));
                        row.addProperty("file_mime", str(file, "mime"));
                        row.addProperty("file_public_url", q.url("files/" + i(file, "id") + "/" + str(file, "name")));
                    }
                    out.add(row);
                });
        return out;
    }

    // ---- files ----

    /** POST files: the raw bytes, name in X-File-Name, type in Content-Type. */
    private static JsonObject upload(Router.Req q) {
        if (q.body.length == 0) {
            throw new Router.Fail(Router.error(422, "invalid_file", "Empty file", "The uploaded file is empty."));
        }
        String name = q.header("X-File-Name") == null ? "upload" : q.header("X-File-Name");
        String mime = q.header("Content-Type") == null ? "application/octet-stream" : q.header("Content-Type").split(";")[0];
        return fileView(q, q.t.addFile(name, mime, q.body));
    }

    static JsonObject file(Router.Req q, int id) {
        JsonObject f = q.t.find("files", id);
        if (f == null) {
            throw new Router.Fail(Router.notFound());
        }
        return f;
    }

    /** SUploadFileResult: id, name, mime, size and a download path on this host. */
    static JsonObject fileView(Router.Req q, JsonObject f) {
        JsonObject out = f.deepCopy();
        out.addProperty("path", q.url("files/" + i(f, "id") + "/download"));
        return out;
    }

    static JsonArray files(Router.Req q, JsonElement ids) {
        JsonArray out = new JsonArray();
        if (ids != null && ids.isJsonArray()) {
            ids.getAsJsonArray().forEach(id -> out.add(fileView(q, file(q, id.getAsInt()))));
        }
        return out;
    }

    // ---- dynamic forms and collections ----

    /** A form definition with its collection/levels links made absolute on this host. */
    private static JsonObject form(Router.Req q, String formId) {
        JsonObject forms = q.t.map("forms");
        if (!forms.has(formId)) {
            throw new Router.Fail(Router.notFound());
        }
        JsonObject form = forms.getAsJsonObject(formId).deepCopy();
        if (form.has("sections")) {
            for (JsonObject section : objects(form.getAsJsonArray("sections"))) {
                for (JsonObject a : objects(section.getAsJsonArray("attributes"))) {
                    for (String link : List.of("collection", "levels")) {
                        if (str(a, link) != null) {
                            a.addProperty(link, q.url(str(a, link)));
                        }
                    }
                }
            }
        }
        return form;
    }

    /**
     * GET employees/{id}/forms/7: the personal-data form and the employee's values; a select field's
     * value is the name of its stored option in the field's collection.
     */
    private static JsonObject employeeForm(Router.Req q) {
        ownEmployee(q);
        JsonObject all = q.t.map("form_data");
        String key = q.params.get("form") + ":" + q.meId();
        JsonObject data = all.has(key) ? all.getAsJsonObject(key) : new JsonObject();
        JsonObject form = form(q, q.params.get("form"));
        for (JsonObject section : objects(form.getAsJsonArray("sections"))) {
            for (JsonObject a : objects(section.getAsJsonArray("attributes"))) {
                JsonElement value = data.has(str(a, "identifier")) ? data.get(str(a, "identifier")) : com.google.gson.JsonNull.INSTANCE;
                if ("select".equals(str(a, "dataType")) && !value.isJsonNull()) {
                    JsonObject options = collectionValues(q, String.valueOf(i(a, "collection_id")));
                    value = options != null && options.has(value.getAsString()) ? options.get(value.getAsString()) : com.google.gson.JsonNull.INSTANCE;
                }
                a.add("value", value);
            }
        }
        return obj("form", form, "data", data);
    }

    /** PUT employees/{id}/forms/7: checks required fields (validation.{identifier}.required), then stores. */
    private static JsonObject saveEmployeeForm(Router.Req q) {
        ownEmployee(q);
        JsonObject form = form(q, q.params.get("form"));
        JsonObject body = q.object();
        JsonObject missing = new JsonObject();
        JsonObject validation = form.has("validation") ? form.getAsJsonObject("validation") : new JsonObject();
        for (String field : validation.keySet()) {
            JsonObject rule = validation.getAsJsonObject(field);
            boolean required = rule.has("required") && rule.get("required").getAsBoolean();
            String value = str(body, field);
            if (required && (value == null || value.isBlank())) {
                JsonArray messages = new JsonArray();
                messages.add("This field is required.");
                missing.add(field, messages);
            }
        }
        if (missing.size() > 0) {
            throw new Router.Fail(Router.json(422, obj("code", "validation_error", "description", "validation_error",
                    "message", "The given data was not valid.", "validationErrors", missing)));
        }
        String key = q.params.get("form") + ":" + q.meId();
        JsonObject data = q.t.map("form_data");
        JsonObject values = data.has(key) ? data.getAsJsonObject(key) : new JsonObject();
        body.entrySet().forEach(e -> values.add(e.getKey(), e.getValue()));
        data.add(key, values);
        syncEmployee(q.me, values);
        return obj("form", form, "data", values);
    }

    /** Fields of the personal-data form that are also the employee's own fields. */
    private static void syncEmployee(JsonObject employee, JsonObject values) {
        EMPLOYEE_KEYS.stream().filter(k -> !k.equals("id") && !k.equals("status") && values.has(k))
                .forEach(k -> employee.add(k, values.get(k)));
    }

    private static void ownEmployee(Router.Req q) {
        if (q.p("id") != q.meId()) {
            throw new Router.Fail(Router.error(403, "forbidden", "Forbidden", "This is another employee's data."));
        }
    }

    /** GET collections/{id}/values: {"<id>":"<name>"}; collection 7 is the tenant's locations. */
    private static Object collection(Router.Req q) {
        JsonObject values = collectionValues(q, q.params.get("id"));
        return values == null ? Router.notFound() : values;
    }

    private static JsonObject collectionValues(Router.Req q, String id) {
        JsonObject collections = q.t.map("collections");
        if (collections.has(id)) {
            return collections.getAsJsonObject(id);
        }
        if (!id.equals("7")) {
            return null;
        }
        JsonObject out = new JsonObject();
        objects(q.t.list("locations")).forEach(l -> out.addProperty(String.valueOf(i(l, "id")), str(l, "name")));
        return out;
    }
}
