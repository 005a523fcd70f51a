// Stand-in for the staff API server: assignments and what hangs on them (status, time, team sheet,
// contracts, configurations, open actions, check-ins, livestamps, work-time and wage proposals,
// signed work data) and locations.
package stubserver;

import static stubserver.State.any;
import static stubserver.State.arr;
import static stubserver.State.i;
import static stubserver.State.now;
import static stubserver.State.obj;
import static stubserver.State.objects;
import static stubserver.State.str;
import static stubserver.State.time;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class Assignments {
    private static final Pattern FILTER = Pattern.compile("(>=|<=|>|<|=)?\\s*(.*)");
    private static final List<String> ACTIONS = List.of("confirmation", "livestamps", "checkins", "work_time_proposals",
            "wage_proposals", "data_collection", "reporting_forms", "confirm_assignments", "assignment_contract");
    private static final String[][] PROPOSAL_KEYS = {
        {"accepted_at", "acceptedAt"}, {"rejected_at", "rejectedAt"}, {"requested_updates", "requestedUpdates"}};

    private Assignments() {
    }

    static void register(Router r) {
        r.get("assignments", q -> arr(select(q).stream().map(a -> view(q, a)).collect(Collectors.toList())));
        r.get("assignments/configurations", Assignments::configurations);
        r.put("assignments/status", Assignments::changeStatus);
        r.post("assignments/signed-work-data", Assignments::signWorkData);
        r.get("assignments/{id}", q -> view(q, own(q, q.p("id"))));
        r.put("assignments/{id}/time", Assignments::editTime);
        r.get("assignments/{id}/teamsheet", Assignments::teamSheet);
        r.get("assignments/{id}/configurations", q -> configuration(q.t, own(q, q.p("id"))));
        r.get("assignments/{id}/open-actions", q -> openActions(own(q, q.p("id"))));
        r.get("assignments/{id}/checkins", q -> checkIns(q, Set.of(i(own(q, q.p("id")), "id"))));
        r.post("assignments/{id}/checkins", Assignments::checkIn);
        r.get("checkins", q -> checkIns(q, ownIds(q, q.q("assignment_id"))));
        r.get("assignments/{id}/livestamps", q -> forAssignment(q, "livestamps", Assignments::stampView));
        r.post("assignments/{id}/livestamps", Assignments::addStamp);
        r.get("assignments/{id}/work-time-proposals", q -> forAssignment(q, "work_time_proposals", Assignments::proposalView));
        r.post("assignments/{id}/work-time-proposals", q -> saveWorkTime(q, null));
        r.put("assignments/{id}/work-time-proposals/{pid}", q -> saveWorkTime(q, proposal(q, "work_time_proposals")));
        r.get("assignments/{id}/wage-proposals/proposable-wage-types", Assignments::wageTypes);
        r.get("assignments/{id}/wage-proposals", Assignments::latestWageProposal);
        r.post("assignments/{id}/wage-proposals", q -> saveWage(q, null));
        r.put("assignments/{id}/wage-proposals/{pid}", q -> saveWage(q, proposal(q, "wage_proposals")));
        r.delete("assignments/{id}/wage-proposals/{pid}/delete-files", Assignments::deleteWageFiles);
        r.get("assignments/{id}/signed-work-data-approvers", Assignments::approvers);
        r.get("assignment-contract", Assignments::contracts);
        r.get("assignment-contract/file", Assignments::contractFile);
        r.open("GET", "assignment-contract/{id}/sign", false, Assignments::signContract);
        r.get("locations/{id}", Assignments::location);
    }

    // ---- assignments ----

    /** The caller's assignment, else 404 (also for another employee's). */
    static JsonObject own(Router.Req q, int id) {
        JsonObject a = q.t.find("assignments", id);
        if (a == null || i(a, "employee_id") != q.meId()) {
            throw new Router.Fail(Router.notFound());
        }
        return a;
    }

    /** GET assignments filters: employee_id, id (csv), status (csv), end with an operator prefix (">2024-05-01 10:00:00"). */
    private static List<JsonObject> select(Router.Req q) {
        Set<Integer> ids = csv(q.q("id"));
        Set<Integer> statuses = csv(q.q("status"));
        String employee = q.q("employee_id");
        String end = q.q("end");
        return objects(q.t.list("assignments")).stream()
                .filter(a -> i(a, "employee_id") == q.meId())
                .filter(a -> employee == null || employee.isEmpty() || employee.equals(String.valueOf(i(a, "employee_id"))))
                .filter(a -> ids.isEmpty() || ids.contains(i(a, "id")))
                .filter(a -> statuses.isEmpty() || statuses.contains(i(a, "status")))
                .filter(a -> end == null || end.isEmpty() || compare(str(a, "end"), end))
                .sorted(Comparator.comparing(a -> String.valueOf(str(a, "start"))))
                .collect(Collectors.toList());
    }

    private static boolean compare(String value, String filter) {
        Matcher m = FILTER.matcher(filter.trim());
        m.matches();
        LocalDateTime v = time(value);
        LocalDateTime f;
        try {
            f = time(m.group(2).trim());
        } catch (RuntimeException unreadable) {
            return true;
        }
        if (v == null || f == null) {
            return true;
        }
        int c = v.compareTo(f);
        String op = m.group(1) == null ? "=" : m.group(1);
        switch (op) {
            case ">": return c > 0;
            case ">=": return c >= 0;
            case "<": return c < 0;
            case "<=": return c <= 0;
            default: return c == 0;
        }
    }

    /** SAssignment as sent: flags mirrored, proposals summarised, paysheets only when embedded. */
    static JsonObject view(Router.Req q, JsonObject a) {
        JsonObject o = a.deepCopy();
        flatten(q.t, o);
        o.add("open_actions", openActions(a));
        if (q.q("embed") == null || !q.q("embed").contains("paysheets")) {
            o.remove("paysheets");
        }
        if (o.has("work-times")) {
            for (JsonObject w : objects(o.getAsJsonArray("work-times"))) {
                mirror(w, "event_function_employee_id", "eventFunctionEmployeeId");
                mirror(w, "break_start", "breakStart");
                mirror(w, "break_end", "breakEnd");
            }
        } else {
            o.add("work-times", new JsonArray());
        }
        JsonArray times = new JsonArray();
        ofAssignment(q, "work_time_proposals", i(a, "id")).forEach(p -> times.add(obj("start", p.get("start"),
                "end", p.get("end"), "break_start", p.get("break_start"), "break_end", p.get("break_end"))));
        o.add("work_time_proposals", times);
        JsonObject wage = latestWage(q, i(a, "id"));
        o.add("wage-proposals", wage == null ? JsonNull.INSTANCE : obj("proposed_wage_type_values",
                arr(objects(wage.getAsJsonArray("proposed_wage_type_values")).stream().map(v -> obj("id", v.get("id"),
                        "base", v.get("base"), "wage_type_id", v.get("wage_type_id"))).collect(Collectors.toList()))));
        return o;
    }

    /** SAssignment's flat dotted keys, read from its event function, event, project, client, contacts, planner, location. */
    private static void flatten(State.Tenant t, JsonObject o) {
        JsonObject fn = t.find("event_functions", i(o, "event_function_id"));
        JsonObject event = fn == null ? null : t.find("events", i(fn, "event_id"));
        JsonObject project = event == null ? null : t.find("projects", i(event, "project_id"));
        JsonObject client = project == null ? null : t.find("clients", i(project, "client_id"));
        JsonObject contact = event == null ? null : t.find("contacts", i(event, "contact_id"));
        JsonObject projectContact = project == null ? null : t.find("contacts", i(project, "contact_id"));
        JsonObject planner = event == null ? null : t.find("planners", i(event, "planner_id"));
        JsonObject location = event == null ? null : t.find("locations", i(event, "location_id"));
        Object[][] keys = {
            {"event_id", event, "id"}, {"project_id", project, "id"}, {"client_id", client, "id"},
            {"contact_id", contact, "id"}, {"planner_id", planner, "id"}, {"location_id", location, "id"},
            {"event.name", event, "name"}, {"event.auto_assign_enabled", event, "auto_assign_enabled"},
            {"event.contact.first_name", contact, "first_name"}, {"event.contact.last_name", contact, "last_name"},
            {"event.planner.first_name", planner, "first_name"}, {"event.planner.last_name", planner, "last_name"},
            {"event.project.name", project, "name"}, {"event.client.name", client, "name"},
            {"project.event.contact.first_name", projectContact, "first_name"},
            {"project.event.contact.last_name", projectContact, "last_name"},
            {"project.event.contact.id", projectContact, "id"}, {"project.event.client.id", client, "id"},
            {"project.event.client.name", client, "name"}, {"event_function.is_locked", fn, "is_locked"},
            {"event_function.description", fn, "description"}, {"event_function.function", fn, "function"},
            {"event_function.function.project_leader", fn, "project_leader"}, {"location", location, "name"}};
        for (Object[] k : keys) {
            JsonObject source = (JsonObject) k[1];
            o.add((String) k[0], source == null || !source.has((String) k[2]) ? JsonNull.INSTANCE : source.get((String) k[2]));
        }
        long assigned = objects(t.list("assignments")).stream().filter(x -> i(x, "event_function_id") == i(o, "event_function_id")
                && (i(x, "status") == 6 || i(x, "status") == 7)).count();
        o.add("statistics", obj("total", fn == null ? 0 : i(fn, "quantity"), "assigned", assigned));
    }

    /** PUT assignments/status?id=1,2 {"status","remarks"}: the changed assignments. */
    private static JsonArray changeStatus(Router.Req q) {
        JsonObject body = q.object();
        int status = i(body, "status");
        if (status < 1 || status > 8) {
            throw new Router.Fail(Router.error(422, "invalid_status", "Invalid status", "The status must be 1 to 8."));
        }
        Set<Integer> ids = csv(q.q("id"));
        if (ids.isEmpty()) {
            throw new Router.Fail(Router.error(422, "invalid_request", "No assignment given", "Pass the ids as ?id=1,2."));
        }
        JsonArray out = new JsonArray();
        for (int id : ids) {
            JsonObject a = own(q, id);
            a.addProperty("status", status);
            if (body.has("remarks")) {
                a.add("remarks", body.get("remarks"));
            }
            a.addProperty("updated_at", now());
            if (status == 7) {
                closeAction(a, "confirm_assignments");
                closeAction(a, "confirmation");
            }
            out.add(view(q, a));
        }
        return out;
    }

    /** PUT assignments/{id}/time {"start","end","break_start","break_end"}. */
    private static JsonObject editTime(Router.Req q) {
        JsonObject a = own(q, q.p("id"));
        JsonObject body = q.object();
        checkTimes(body);
        for (String k : List.of("start", "end", "break_start", "break_end")) {
            a.add(k, body.has(k) ? body.get(k) : JsonNull.INSTANCE);
        }
        a.addProperty("updated_at", now());
        return view(q, a);
    }

    /** GET assignments/{id}/teamsheet: everyone assigned or confirmed on the same event. */
    private static JsonArray teamSheet(Router.Req q) {
        int event = i(view(q, own(q, q.p("id"))), "event_id");
        JsonArray out = new JsonArray();
        for (JsonObject a : objects(q.t.list("assignments"))) {
            a = view(q, a);
            if (i(a, "event_id") == event && (i(a, "status") == 6 || i(a, "status") == 7)) {
                JsonObject e = q.t.employee(i(a, "employee_id"));
                out.add(obj("id", a.get("id"), "employee_id", a.get("employee_id"), "firstname", str(e, "firstname"),
                        "lastname", str(e, "lastname"), "function", a.get("event_function.function"),
                        "mobile", str(e, "mobile"), "email", str(e, "email"), "start", a.get("start"), "end", a.get("end")));
            }
        }
        return out;
    }

    // ---- configurations and open actions ----

    /** The assignment's configuration (configurations.{id}, else configurations.default), keys mirrored. */
    static JsonObject configuration(State.Tenant t, JsonObject a) {
        JsonObject all = t.map("configurations");
        String id = String.valueOf(i(a, "id"));
        JsonObject c = (all.has(id) ? all.getAsJsonObject(id)
                : all.has("default") ? all.getAsJsonObject("default") : new JsonObject()).deepCopy();
        JsonObject checkins = c.has("checkins") ? c.getAsJsonObject("checkins") : null;
        mirror(checkins, "verificationType", "verification_type");
        mirror(checkins, "verificationRequired", "verification_required");
        for (String key : List.of("reporting_forms", "project_linked_interaction")) {
            if (c.has(key) && c.getAsJsonObject(key).has("forms")) {
                objects(c.getAsJsonObject(key).getAsJsonArray("forms")).forEach(f -> mirror(f, "formId", "form_id"));
            }
        }
        return c;
    }

    /** GET assignments/configurations?...: {"<id>": configuration}, only configuration-keys when given. */
    private static JsonObject configurations(Router.Req q) {
        Set<String> keys = q.q("configuration-keys") == null ? Set.of()
                : Set.of(q.q("configuration-keys").split(","));
        JsonObject out = new JsonObject();
        for (JsonObject a : select(q)) {
            JsonObject c = configuration(q.t, a);
            if (!keys.isEmpty()) {
                c.keySet().removeIf(k -> !keys.contains(k));
            }
            out.add(String.valueOf(i(a, "id")), c);
        }
        return out;
    }

    /** SOpenActions: every flag (closed unless seeded open) with open/required and is_open/is_required. */
    static JsonObject openActions(JsonObject a) {
        JsonObject seeded = a.has("open_actions") ? a.getAsJsonObject("open_actions") : new JsonObject();
        JsonObject actions = new JsonObject();
        for (String k : ACTIONS) {
            JsonObject flag = seeded.has(k) ? seeded.getAsJsonObject(k).deepCopy() : new JsonObject();
            actions.add(k, flag);
            for (String f : List.of("open", "required")) {
                if (!flag.has(f)) {
                    flag.addProperty(f, false);
                }
                flag.add("is_" + f, flag.get(f));
            }
        }
        return actions;
    }

    static void closeAction(JsonObject a, String action) {
        JsonObject actions = a.has("open_actions") ? a.getAsJsonObject("open_actions") : null;
        if (actions != null && actions.has(action)) {
            actions.getAsJsonObject(action).addProperty("open", false);
        }
    }

    // ---- check-ins and livestamps ----

    private static JsonArray checkIns(Router.Req q, Set<Integer> assignmentIds) {
        return arr(objects(q.t.list("checkins")).stream().filter(c -> assignmentIds.contains(i(c, "assignment_id")))
                .collect(Collectors.toList()));
    }

    /** POST assignments/{id}/checkins {"timestamp","source","type","hash"}: the stored SCheckIn. */
    private static JsonObject checkIn(Router.Req q) {
        JsonObject a = own(q, q.p("id"));
        JsonObject body = q.object();
        int type = i(body, "type");
        String timestamp = str(body, "timestamp");
        if (type < 1 || type > 4 || parses(timestamp) == null) {
            throw new Router.Fail(Router.error(422, "invalid_checkin", "Invalid check-in",
                    "A check-in needs a type from 1 to 4 and a timestamp."));
        }
        JsonObject config = configuration(q.t, a).getAsJsonObject("checkins");
        if (config != null && config.has("enabled") && !config.get("enabled").getAsBoolean()) {
            throw new Router.Fail(Router.error(422, "checkins_disabled", "Check-ins are off",
                    "Check-ins are not enabled for this assignment."));
        }
        JsonElement required = config == null ? null : any(config, "verificationRequired", "verification_required");
        String hash = str(body, "hash");
        if (required != null && required.isJsonObject() && required.getAsJsonObject().has(String.valueOf(type))
                && required.getAsJsonObject().get(String.valueOf(type)).getAsBoolean() && (hash == null || hash.isEmpty())) {
            throw new Router.Fail(Router.error(422, "verification_required", "Verification required",
                    "This check-in must be verified with the event's code."));
        }
        for (JsonObject c : objects(q.t.list("checkins"))) {
            if (i(c, "assignment_id") == i(a, "id") && i(c, "type") == type && timestamp.equals(str(c, "timestamp"))) {
                return c;
            }
        }
        String created = now();
        JsonObject c = obj("id", q.t.nextId("checkins"), "assignment_id", a.get("id"), "assignmentId", a.get("id"),
                "timestamp", timestamp, "hash", hash, "source", i(body, "source"), "type", type, "status", 1,
                "created_at", created, "createdAt", created);
        q.t.list("checkins").add(c);
        if (type == 4) {
            closeAction(a, "checkins");
        }
        return c;
    }

    /** POST assignments/{id}/livestamps {"source","proposed_date_time","latitude","longitude","remarks","files_ids"}. */
    private static JsonObject addStamp(Router.Req q) {
        JsonObject a = own(q, q.p("id"));
        JsonObject body = q.object();
        String date = str(body, "proposed_date_time");
        if (parses(date) == null) {
            throw new Router.Fail(Router.error(422, "invalid_timestamp", "Invalid time", "proposed_date_time is required."));
        }
        Accounts.files(q, body.get("files_ids"));
        JsonObject stamp = obj("id", q.t.nextId("livestamps"), "assignment_id", a.get("id"), "assignmentId", a.get("id"),
                "date", date, "proposed_date_time", date, "latitude", body.get("latitude"), "longitude", body.get("longitude"),
                "remarks", body.get("remarks"), "source", body.get("source"),
                "files_ids", body.has("files_ids") ? body.get("files_ids") : new JsonArray(), "created_at", now());
        q.t.list("livestamps").add(stamp);
        return stampView(q, stamp);
    }

    private static JsonObject stampView(Router.Req q, JsonObject stamp) {
        JsonObject o = stamp.deepCopy();
        o.add("files", Accounts.files(q, stamp.get("files_ids")));
        return o;
    }

    // ---- work-time and wage proposals, signed work data ----

    private static List<JsonObject> ofAssignment(Router.Req q, String list, int assignmentId) {
        return objects(q.t.list(list)).stream().filter(p -> i(p, "assignment_id") == assignmentId)
                .collect(Collectors.toList());
    }

    private interface View {
        JsonObject of(Router.Req q, JsonObject item);
    }

    private static JsonArray forAssignment(Router.Req q, String list, View view) {
        int id = i(own(q, q.p("id")), "id");
        return arr(ofAssignment(q, list, id).stream().map(p -> view.of(q, p)).collect(Collectors.toList()));
    }

    private static JsonObject proposal(Router.Req q, String list) {
        JsonObject a = own(q, q.p("id"));
        JsonObject p = q.t.find(list, q.p("pid"));
        if (p == null || i(p, "assignment_id") != i(a, "id")) {
            throw new Router.Fail(Router.notFound());
        }
        if (str(p, "accepted_at") != null || str(p, "rejected_at") != null) {
            throw new Router.Fail(Router.error(422, "proposal_locked", "Proposal already handled",
                    "An accepted or rejected proposal cannot be changed."));
        }
        return p;
    }

    /** SProposal keys in both spellings, files expanded. */
    private static JsonObject proposalView(Router.Req q, JsonObject p) {
        JsonObject o = p.deepCopy();
        for (String[] k : PROPOSAL_KEYS) {
            o.add(k[0], p.has(k[0]) ? p.get(k[0]) : JsonNull.INSTANCE);
            o.add(k[1], o.get(k[0]));
        }
        if (p.has("files_ids")) {
            o.add("files", Accounts.files(q, p.get("files_ids")));
        }
        return o;
    }

    /** POST (p == null) or PUT a work-time proposal {"start","end","break_start","break_end","source","remarks"}. */
    private static JsonObject saveWorkTime(Router.Req q, JsonObject p) {
        JsonObject a = own(q, q.p("id"));
        JsonObject body = q.object();
        checkTimes(body);
        if (p == null) {
            p = obj("id", q.t.nextId("work_time_proposals"), "assignment_id", a.get("id"), "accepted_at", null,
                    "rejected_at", null, "requested_updates", null, "created_at", now());
            q.t.list("work_time_proposals").add(p);
            closeAction(a, "work_time_proposals");
        }
        for (String k : List.of("start", "end", "break_start", "break_end", "remarks", "source")) {
            p.add(k, body.has(k) ? body.get(k) : JsonNull.INSTANCE);
        }
        p.addProperty("updated_at", now());
        return proposalView(q, p);
    }

    private static JsonObject latestWage(Router.Req q, int assignmentId) {
        return ofAssignment(q, "wage_proposals", assignmentId).stream().max(Comparator.comparingInt(p -> i(p, "id")))
                .orElse(null);
    }

    /** GET assignments/{id}/wage-proposals: the latest one, or null. */
    private static Object latestWageProposal(Router.Req q) {
        JsonObject p = latestWage(q, i(own(q, q.p("id")), "id"));
        return p == null ? null : proposalView(q, p);
    }

    /** POST (p == null) or PUT a wage proposal {"source","remarks","proposed_wage_type_values","files_ids"}. */
    private static JsonObject saveWage(Router.Req q, JsonObject p) {
        JsonObject a = own(q, q.p("id"));
        JsonObject body = q.object();
        Accounts.files(q, body.get("files_ids"));
        if (p == null) {
            p = obj("id", q.t.nextId("wage_proposals"), "assignment_id", a.get("id"), "remarks", null,
                    "proposed_wage_type_values", new JsonArray(), "files_ids", new JsonArray(), "accepted_at", null,
                    "rejected_at", null, "requested_updates", null, "created_at", now());
            q.t.list("wage_proposals").add(p);
            closeAction(a, "wage_proposals");
        }
        if (body.has("proposed_wage_type_values")) {
            JsonArray values = new JsonArray();
            int next = objects(q.t.list("wage_proposals")).stream()
                    .flatMap(w -> objects(w.getAsJsonArray("proposed_wage_type_values")).stream())
                    .mapToInt(v -> i(v, "id")).max().orElse(0) + 1;
            for (JsonObject v : objects(body.getAsJsonArray("proposed_wage_type_values"))) {
                if (q.t.find("wage_types", i(v, "wage_type_id")) == null) {
                    throw new Router.Fail(Router.error(422, "invalid_wage_type", "Unknown wage type",
                            "Wage type " + i(v, "wage_type_id") + " cannot be proposed."));
                }
                values.add(obj("id", next++, "wage_proposal_id", p.get("id"), "wage_type_id", v.get("wage_type_id"),
                        "is_enabled", v.has("is_enabled") ? v.get("is_enabled") : true, "base", v.get("base"),
                        "factor", v.get("factor")));
            }
            p.add("proposed_wage_type_values", values);
        }
        for (String k : List.of("remarks", "source")) {
            if (body.has(k)) {
                p.add(k, body.get(k));
            }
        }
        JsonArray fileIds = p.getAsJsonArray("files_ids");
        if (body.has("files_ids")) {
            body.getAsJsonArray("files_ids").forEach(id -> {
                if (!fileIds.contains(id)) {
                    fileIds.add(id);
                }
            });
        }
        p.addProperty("updated_at", now());
        return proposalView(q, p);
    }

    /** DELETE assignments/{id}/wage-proposals/{pid}/delete-files {"files_ids":[...]}. */
    private static JsonObject deleteWageFiles(Router.Req q) {
        JsonObject p = proposal(q, "wage_proposals");
        JsonElement ids = q.object().get("files_ids");
        if (ids != null && ids.isJsonArray()) {
            ids.getAsJsonArray().forEach(id -> p.getAsJsonArray("files_ids").remove(id));
        }
        return proposalView(q, p);
    }

    private static JsonArray wageTypes(Router.Req q) {
        own(q, q.p("id"));
        return q.t.list("wage_types").deepCopy();
    }

    /** POST assignments/signed-work-data: stored, and each entry becomes an accepted work-time proposal. */
    private static JsonObject signWorkData(Router.Req q) {
        JsonObject body = q.object();
        JsonArray entries = body.has("work_times_proposals") && body.get("work_times_proposals").isJsonArray()
                ? body.getAsJsonArray("work_times_proposals") : new JsonArray();
        if (entries.size() == 0 || str(body, "signature") == null || str(body, "signature").isEmpty()) {
            throw new Router.Fail(Router.error(422, "invalid_signed_work_data", "Incomplete signed work data",
                    "Work times and a signature are required."));
        }
        for (JsonObject e : objects(entries)) {
            JsonObject a = own(q, i(e, "assignment_id"));
            checkTimes(e);
            JsonObject p = obj("id", q.t.nextId("work_time_proposals"), "assignment_id", a.get("id"),
                    "start", e.get("start"), "end", e.get("end"), "break_start", e.get("break_start"),
                    "break_end", e.get("break_end"), "remarks", e.get("remarks"), "source", e.get("source"),
                    "accepted_at", now(), "rejected_at", null, "requested_updates", null, "created_at", now());
            q.t.list("work_time_proposals").add(p);
            closeAction(a, "work_time_proposals");
        }
        JsonObject record = body.deepCopy();
        record.addProperty("id", q.t.nextId("signed_work_data"));
        record.addProperty("employee_id", q.meId());
        record.addProperty("created_at", now());
        q.t.list("signed_work_data").add(record);
        return obj("id", record.get("id"));
    }

    /** GET assignments/{id}/signed-work-data-approvers: the project's client and contact person. */
    private static JsonArray approvers(Router.Req q) {
        JsonObject project = q.t.find("projects", i(view(q, own(q, q.p("id"))), "project_id"));
        JsonObject client = project == null ? null : q.t.find("clients", i(project, "client_id"));
        JsonObject contact = project == null ? null : q.t.find("contacts", i(project, "contact_id"));
        JsonArray out = new JsonArray();
        if (contact != null) {
            out.add(obj("client_name", str(client, "name"), "contact_name", str(contact, "first_name") + " "
                    + str(contact, "last_name"), "contact_email", str(contact, "email")));
        }
        return out;
    }

    // ---- contracts ----

    private static JsonObject contractOf(Router.Req q, int assignmentId) {
        return objects(q.t.list("contracts")).stream().filter(c -> i(c, "assignment_id") == assignmentId)
                .findFirst().orElse(null);
    }

    /** GET assignment-contract?assignment_id=1,2: SAssignmentContract list, signature links on this host. */
    private static JsonArray contracts(Router.Req q) {
        JsonArray out = new JsonArray();
        for (int id : ownIds(q, q.q("assignment_id"))) {
            JsonObject c = contractOf(q, id);
            if (c != null) {
                JsonObject data = c.getAsJsonObject("data").deepCopy();
                data.addProperty("signatureLink", q.url(str(data, "signatureLink")));
                out.add(obj("assignment_id", id, "assignmentId", id, "signed", c.get("signed"), "data", data));
            }
        }
        return out;
    }

    /** GET assignment-contract/file?assignment_id=: {"data": base64 PDF}. */
    private static Object contractFile(Router.Req q) {
        JsonObject a = own(q, csv(q.q("assignment_id")).stream().findFirst().orElse(0));
        JsonObject c = contractOf(q, i(a, "id"));
        if (c == null) {
            return Router.notFound();
        }
        String text = "Assignment contract " + i(a, "id") + ": " + str(view(q, a), "event.name") + ", " + str(a, "start")
                + (c.has("signed") && c.get("signed").getAsBoolean() ? " (signed " + str(c, "signed_at") + ")" : "");
        return obj("data", Base64.getEncoder().encodeToString(State.pdf(text)));
    }

    /** The signature page the contract's signatureLink opens: visiting it signs the contract. */
    private static Router.Res signContract(Router.Req q) {
        JsonObject c = contractOf(q, q.p("id"));
        JsonObject a = q.t.find("assignments", q.p("id"));
        if (c == null || a == null) {
            return Router.notFound();
        }
        c.addProperty("signed", true);
        c.addProperty("signed_at", now());
        c.getAsJsonObject("data").getAsJsonArray("statuses").add(obj("status", "signed", "created_at", now()));
        closeAction(a, "assignment_contract");
        return Router.bytes("text/html; charset=utf-8", ("<html><body><h1>Contract signed</h1><p>"
                + str(view(q, a), "event.name") + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    // ---- locations ----

    private static Object location(Router.Req q) {
        JsonObject l = q.t.find("locations", q.p("id"));
        if (l == null) {
            return Router.notFound();
        }
        JsonObject o = l.deepCopy();
        mirror(o, "additional_information", "additionalInformation");
        return o;
    }

    // ---- helpers ----

    private static Set<Integer> csv(String value) {
        if (value == null || value.isBlank()) {
            return new java.util.LinkedHashSet<>();
        }
        return Arrays.stream(value.split(",")).map(String::trim).filter(s -> s.matches("\\d+")).map(Integer::valueOf)
                .collect(Collectors.toCollection(java.util.LinkedHashSet::new));
    }

    private static Set<Integer> ownIds(Router.Req q, String ids) {
        return csv(ids).stream().filter(id -> {
            JsonObject a = q.t.find("assignments", id);
            return a != null && i(a, "employee_id") == q.meId();
        }).collect(Collectors.toCollection(java.util.LinkedHashSet::new));
    }

    private static LocalDateTime parses(String value) {
        try {
            return time(value);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** start/end required and ordered; a break, when given, lies inside them. */
    private static void checkTimes(JsonObject body) {
        LocalDateTime start = parses(str(body, "start"));
        LocalDateTime end = parses(str(body, "end"));
        LocalDateTime breakStart = parses(str(body, "break_start"));
        LocalDateTime breakEnd = parses(str(body, "break_end"));
        String problem = start == null || end == null ? "Start and end are required."
                : !end.isAfter(start) ? "The end must be after the start."
                : (breakStart == null) != (breakEnd == null) ? "A break needs a start and an end."
                : breakStart != null && (breakStart.isBefore(start) || breakEnd.isAfter(end) || !breakEnd.isAfter(breakStart))
                ? "The break must lie within the working time." : null;
        if (problem != null) {
            throw new Router.Fail(Router.error(422, "invalid_times", "Invalid times", problem));
        }
    }

    static void mirror(JsonObject o, String a, String b) {
        if (o == null) {
            return;
        }
        if (o.has(a) && !o.has(b)) {
            o.add(b, o.get(a));
        } else if (o.has(b) && !o.has(a)) {
            o.add(a, o.get(b));
        }
    }
}
