// Stand-in for the staff API server: availability requests (definitions, rules, time slots, the
// employee's availabilities), busy dates (absences, with repeats), their presets and special dates.
package stubserver;

import static stubserver.State.DATE_TIME;
import static stubserver.State.arr;
import static stubserver.State.i;
import static stubserver.State.obj;
import static stubserver.State.objects;
import static stubserver.State.str;
import static stubserver.State.time;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

final class Calendar {
    static final String RULES_MESSAGE = "The provided availabilities does not match the request rules";

    private Calendar() {
    }

    static void register(Router r) {
        r.get("employees/{eid}/availabilities", q -> mine(q, "availabilities", ownEmployee(q)));
        r.get("employees/{eid}/availability-requests", q -> mine(q, "availability_requests", ownEmployee(q)));
        r.get("availability-requests", q -> arr(objects(mine(q, "availability_requests", q.meId())).stream()
                .filter(a -> q.q("id") == null || q.q("id").equals(String.valueOf(i(a, "id"))))
                .collect(Collectors.toList())));
        r.get("availability-requests-definitions", q -> arr(objects(q.t.list("availability_definitions")).stream()
                .filter(d -> request(q, i(d, "availability_request_id"), false) != null)
                .map(d -> definition(q, i(d, "availability_request_id"), true)).collect(Collectors.toList())));
        r.get("availability-requests-definitions/{rid}", q -> definition(q, q.p("rid"), true));
        r.get("availability-requests-availabilities/{rid}", q -> availability(q, q.p("rid")));
        r.put("availability-requests-availabilities/{rid}", Calendar::saveAvailabilities);
        r.get("busy-dates", q -> arr(busyDates(q).stream().sorted(Comparator.comparing(b -> str(b, "start")))
                .collect(Collectors.toList())));
        r.get("busy-dates-presets", q -> q.t.list("presets"));
        r.get("busy-dates/{id}", q -> busyDate(q, q.p("id")));
        r.post("busy-dates", Calendar::addBusyDate);
        r.put("busy-dates/{id}", Calendar::editBusyDate);
        r.delete("busy-dates/{id}", Calendar::deleteBusyDate);
        r.get("special-dates", q -> q.t.list("special_dates"));
    }

    private static int ownEmployee(Router.Req q) {
        if (q.p("eid") != q.meId()) {
            throw new Router.Fail(Router.error(403, "forbidden", "Forbidden", "This is another employee's data."));
        }
        return q.meId();
    }

    private static JsonArray mine(Router.Req q, String list, int employeeId) {
        return arr(objects(q.t.list(list)).stream().filter(o -> i(o, "employee_id") == employeeId)
                .collect(Collectors.toList()));
    }

    // ---- availability ----

    private static JsonObject request(Router.Req q, int id, boolean required) {
        JsonObject r = q.t.find("availability_requests", id);
        if ((r == null || i(r, "employee_id") != q.meId()) && required) {
            throw new Router.Fail(Router.notFound());
        }
        return r == null || i(r, "employee_id") != q.meId() ? null : r;
    }

    /** SAvailabilityDefinition; without seeded requested_availabilities every slot on its week days is requested. */
    private static JsonObject definition(Router.Req q, int requestId, boolean required) {
        JsonObject request = request(q, requestId, true);
        JsonObject d = objects(q.t.list("availability_definitions")).stream()
                .filter(x -> i(x, "availability_request_id") == requestId).findFirst().orElse(null);
        if (d == null) {
            if (required) {
                throw new Router.Fail(Router.notFound());
            }
            return null;
        }
        d = d.deepCopy();
        if (!d.has("requested_availabilities")) {
            JsonArray requested = new JsonArray();
            LocalDate to = LocalDate.parse(str(request, "to").substring(0, 10));
            for (LocalDate day = LocalDate.parse(str(request, "from").substring(0, 10)); !day.isAfter(to); day = day.plusDays(1)) {
                for (JsonObject slot : objects(d.getAsJsonArray("time_slots"))) {
                    String weekDay = day.getDayOfWeek().name().toLowerCase();
                    if (!slot.has("week_days") || slot.getAsJsonArray("week_days").contains(new com.google.gson.JsonPrimitive(weekDay))) {
                        requested.add(obj("time_slot_id", slot.get("id"), "date", day.toString()));
                    }
                }
            }
            d.add("requested_availabilities", requested);
        }
        return d;
    }

    /** The employee's SAvailability for the request (an empty one before the first save). */
    private static JsonObject availability(Router.Req q, int requestId) {
        request(q, requestId, true);
        return objects(q.t.list("availabilities")).stream()
                .filter(a -> i(a, "availability_request_id") == requestId && i(a, "employee_id") == q.meId())
                .findFirst().orElse(obj("availability_request_id", requestId, "employee_id", q.meId(),
                        "availabilities", new JsonArray()));
    }

    /** PUT availability-requests-availabilities/{rid}: [{"time_slot_id","date"}], checked against the rules. */
    private static JsonObject saveAvailabilities(Router.Req q) {
        int requestId = q.p("rid");
        JsonObject request = request(q, requestId, true);
        if (str(request, "blocked_at") != null && !time(str(request, "blocked_at")).isAfter(LocalDateTime.now())) {
            throw new Router.Fail(Router.error(422, "request_blocked", "Request closed",
                    "This availability request no longer takes changes."));
        }
        JsonElement body = q.json();
        JsonArray items = body != null && body.isJsonArray() ? body.getAsJsonArray()
                : body != null && body.isJsonObject() && body.getAsJsonObject().has("availabilities")
                ? body.getAsJsonObject().getAsJsonArray("availabilities") : new JsonArray();
        JsonObject def = definition(q, requestId, false);
        Map<Integer, JsonObject> slots = new HashMap<>();
        Set<String> requested = new HashSet<>();
        if (def != null) {
            objects(def.getAsJsonArray("time_slots")).forEach(s -> slots.put(i(s, "id"), s));
            objects(def.getAsJsonArray("requested_availabilities"))
                    .forEach(r -> requested.add(i(r, "time_slot_id") + "|" + str(r, "date").substring(0, 10)));
        }
        LocalDate from = LocalDate.parse(str(request, "from").substring(0, 10));
        LocalDate to = LocalDate.parse(str(request, "to").substring(0, 10));
        JsonArray saved = new JsonArray();
        for (JsonObject item : objects(items)) {
            LocalDate day = LocalDate.parse(str(item, "date").substring(0, 10));
            if (day.isBefore(from) || day.isAfter(to) || (def != null && !requested.contains(i(item, "time_slot_id") + "|" + day))) {
                throw new Router.Fail(Router.error(422, "invalid_availability", "Invalid availability",
                        "Time slot " + i(item, "time_slot_id") + " on " + day + " is not part of this request."));
            }
            saved.add(obj("time_slot_id", i(item, "time_slot_id"), "date", day.toString()));
        }
        List<String> broken = def == null ? List.of() : brokenRules(def, slots, saved, from, to);
        if (!broken.isEmpty()) {
            throw new Router.Fail(Router.json(422, obj("code", "validation_error", "description", RULES_MESSAGE,
                    "message", RULES_MESSAGE, "payload", arr(broken.stream().map(d -> obj("description", d))
                            .collect(Collectors.toList())))));
        }
        JsonObject availability = availability(q, requestId);
        if (!q.t.list("availabilities").contains(availability)) {
            q.t.list("availabilities").add(availability);
        }
        availability.add("availabilities", saved);
        request.addProperty("isNew", false);
        request.addProperty("completed_at", LocalDateTime.now().format(DATE_TIME));
        return availability;
    }

    /** Rule types ALL_OR_NOTHING, EQUAL, MIN, MAX per target period (NONE, DAY, WEEK, MONTH, QUARTER, YEAR). */
    private static List<String> brokenRules(JsonObject def, Map<Integer, JsonObject> slots, JsonArray chosen,
                                            LocalDate from, LocalDate to) {
        List<String> broken = new ArrayList<>();
        for (JsonObject rule : objects(def.getAsJsonArray("rules"))) {
            String target = String.valueOf(str(rule, "target")).toUpperCase();
            Integer category = rule.has("time_slot_category_id") && !rule.get("time_slot_category_id").isJsonNull()
                    ? i(rule, "time_slot_category_id") : null;
            Set<Integer> inRule = slots.values().stream()
                    .filter(s -> category == null || i(s, "time_slot_category_id") == category)
                    .map(s -> i(s, "id")).collect(Collectors.toSet());
            Map<String, Integer> counts = new HashMap<>();
            Map<String, Integer> possible = new HashMap<>();
            Set<String> periods = new TreeSet<>();
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                periods.add(period(target, d));
            }
            for (JsonObject c : objects(chosen)) {
                if (inRule.contains(i(c, "time_slot_id"))) {
                    counts.merge(period(target, LocalDate.parse(str(c, "date"))), 1, Integer::sum);
                }
            }
            for (JsonObject p : objects(def.getAsJsonArray("requested_availabilities"))) {
                if (inRule.contains(i(p, "time_slot_id"))) {
                    possible.merge(period(target, LocalDate.parse(str(p, "date").substring(0, 10))), 1, Integer::sum);
                }
            }
            int value = i(rule, "value");
            for (String period : periods) {
                int n = counts.getOrDefault(period, 0);
                boolean ok;
                switch (String.valueOf(str(rule, "type")).toUpperCase()) {
                    case "MIN": ok = n >= value; break;
                    case "MAX": ok = n <= value; break;
                    case "EQUAL": ok = n == value; break;
                    case "ALL_OR_NOTHING": ok = n == 0 || n >= possible.getOrDefault(period, 0); break;
                    default: ok = true;
                }
                if (!ok) {
                    broken.add(str(rule, "description") == null ? "Rule " + i(rule, "id") + " is not met." : str(rule, "description"));
                    break;
                }
            }
        }
        return broken;
    }

    private static String period(String target, LocalDate d) {
        switch (target) {
            case "DAY": return d.toString();
            case "WEEK": return d.get(IsoFields.WEEK_BASED_YEAR) + "-W" + d.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
            case "MONTH": return d.getYear() + "-" + d.getMonthValue();
            case "QUARTER": return d.getYear() + "-Q" + d.get(IsoFields.QUARTER_OF_YEAR);
            case "YEAR": return String.valueOf(d.getYear());
            default: return "all";
        }
    }

    // ---- busy dates (absences) ----

    private static List<JsonObject> busyDates(Router.Req q) {
        return objects(q.t.list("busy_dates")).stream().filter(b -> i(b, "employee_id") == q.meId())
                .collect(Collectors.toList());
    }

    private static JsonObject busyDate(Router.Req q, int id) {
        JsonObject b = q.t.find("busy_dates", id);
        if (b == null || i(b, "employee_id") != q.meId()) {
            throw new Router.Fail(Router.notFound());
        }
        return b;
    }

    /** POST busy-dates (Absence): one busy date per occurrence, sharing one busy_entry. */
    private static JsonObject addBusyDate(Router.Req q) {
        List<JsonObject> created = expand(q, q.object(), nextEntryId(q));
        store(q, created, List.of(), -1);
        return obj("created_periods_count", created.size());
    }

    /** PUT busy-dates/{id}?entries=single|future|all: the absence written over the chosen occurrences. */
    private static JsonObject editBusyDate(Router.Req q) {
        JsonObject target = busyDate(q, q.p("id"));
        String entries = q.q("entries") == null ? "single" : q.q("entries");
        List<JsonObject> affected = affected(q, target, entries);
        JsonObject body = q.object();
        if (!body.has("time") && !body.has("repeats")) {
            for (JsonObject b : affected) {
                for (String k : List.of("description", "type", "files_ids")) {
                    if (body.has(k)) {
                        b.add(k, body.get(k));
                    }
                }
            }
            return obj("updated_periods_count", affected.size());
        }
        JsonObject merged = body.deepCopy();
        for (String k : List.of("description", "type", "files_ids")) {
            if (!merged.has(k)) {
                merged.add(k, target.get(k));
            }
        }
        if (!merged.has("time")) {
            JsonObject from = affected.stream().min(Comparator.comparing(b -> str(b, "start"))).orElse(target);
            merged.add("time", obj("mode", "interval", "date", str(from, "start").substring(0, 10), "interval",
                    obj("start", str(from, "start").substring(11, 16), "end", str(from, "end").substring(11, 16))));
        }
        JsonObject entry = target.getAsJsonObject("busy_entry");
        JsonObject config = entry.has("repeats_configuration") && entry.get("repeats_configuration").isJsonObject()
                ? entry.getAsJsonObject("repeats_configuration") : null;
        if (entries.equals("single")) {
            merged.remove("repeats");
            merged.remove("ends");
        } else if (!merged.has("repeats") && config != null) {
            merged.add("repeats", obj("base", config.get("repeatsBase"), "amount", config.get("repeatsAmount"),
                    "on", config.get("repeatsOn")));
            String endValue = str(config, "endValue");
            merged.add("ends", obj("mode", config.get("endMode"), "value",
                    endValue != null && endValue.matches("\\d+") ? Integer.valueOf(endValue) : null, "date", endValue));
        }
        List<JsonObject> created = expand(q, merged, i(entry, "id"));
        if (entries.equals("single")) {
            created.get(0).add("busy_entry", entry);
        }
        store(q, created, affected, entries.equals("single") ? i(target, "id") : -1);
        return obj("updated_periods_count", created.size());
    }

    private static Router.Res deleteBusyDate(Router.Req q) {
        JsonObject target = busyDate(q, q.p("id"));
        List<JsonObject> affected = affected(q, target, q.q("entries") == null ? "single" : q.q("entries"));
        affected.forEach(b -> q.t.list("busy_dates").remove(b));
        return Router.empty();
    }

    private static List<JsonObject> affected(Router.Req q, JsonObject target, String entries) {
        int entry = i(target.getAsJsonObject("busy_entry"), "id");
        return busyDates(q).stream().filter(b -> b == target || (!entries.equals("single")
                && i(b.getAsJsonObject("busy_entry"), "id") == entry
                && (entries.equals("all") || str(b, "start").compareTo(str(target, "start")) >= 0)))
                .collect(Collectors.toList());
    }

    private static int nextEntryId(Router.Req q) {
        return objects(q.t.list("busy_dates")).stream().mapToInt(b -> i(b.getAsJsonObject("busy_entry"), "id"))
                .max().orElse(0) + 1;
    }

    /** Refuses overlaps with the employee's other busy dates, then replaces `replaced` by `created`. */
    private static void store(Router.Req q, List<JsonObject> created, List<JsonObject> replaced, int keepId) {
        for (JsonObject c : created) {
            for (JsonObject b : busyDates(q)) {
                if (!replaced.contains(b) && str(c, "start").compareTo(str(b, "end")) < 0
                        && str(b, "start").compareTo(str(c, "end")) < 0) {
                    throw new Router.Fail(Router.error(422, "overlaps", "The absence overlaps another absence",
                            "The absence overlaps an existing absence on " + str(b, "start").substring(0, 10) + "."));
                }
            }
        }
        replaced.forEach(b -> q.t.list("busy_dates").remove(b));
        for (JsonObject c : created) {
            c.addProperty("id", keepId > 0 ? keepId : q.t.nextId("busy_dates"));
            q.t.list("busy_dates").add(c);
        }
    }

    /** Absence {"time":{mode,date,interval,preset},"repeats":{base,amount,on},"ends":{mode,value,date}} as SBusyDates. */
    private static List<JsonObject> expand(Router.Req q, JsonObject absence, int entryId) {
        JsonObject time = absence.has("time") && absence.get("time").isJsonObject() ? absence.getAsJsonObject("time") : null;
        if (time == null || str(time, "date") == null || str(absence, "type") == null) {
            throw new Router.Fail(Router.error(422, "invalid_absence", "Invalid absence", "A type and a date are required."));
        }
        LocalDate first = LocalDate.parse(str(time, "date").substring(0, 10));
        LocalTime from = LocalTime.MIDNIGHT;
        LocalTime to = LocalTime.of(23, 59, 59);
        Integer preset = null;
        String mode = str(time, "mode") == null ? "full_day" : str(time, "mode");
        if (mode.equals("interval")) {
            JsonObject interval = time.getAsJsonObject("interval");
            from = LocalTime.parse(str(interval, "start"));
            to = LocalTime.parse(str(interval, "end"));
        } else if (mode.equals("preset")) {
            JsonObject p = q.t.find("presets", i(time, "preset"));
            if (p == null) {
                throw new Router.Fail(Router.error(422, "invalid_absence", "Unknown preset", "The preset does not exist."));
            }
            preset = i(p, "id");
            List<JsonObject> intervals = objects(p.getAsJsonArray("intervals"));
            from = intervals.stream().map(v -> LocalTime.parse(str(v, "start"))).min(Comparator.naturalOrder()).orElse(from);
            to = intervals.stream().map(v -> LocalTime.parse(str(v, "end"))).max(Comparator.naturalOrder()).orElse(to);
        }
        JsonObject repeats = absence.has("repeats") && absence.get("repeats").isJsonObject() ? absence.getAsJsonObject("repeats") : null;
        JsonObject ends = absence.has("ends") && absence.get("ends").isJsonObject() ? absence.getAsJsonObject("ends") : null;
        JsonElement config = repeats == null ? JsonNull.INSTANCE : obj("repeatsBase", repeats.get("base"),
                "repeatsAmount", Math.max(1, i(repeats, "amount")), "repeatsOn", repeats.has("on") ? repeats.get("on") : new JsonArray(),
                "endMode", ends == null ? null : ends.get("mode"),
                "endValue", ends == null ? null : "date".equals(str(ends, "mode")) ? str(ends, "date") : str(ends, "value"));
        JsonObject entry = obj("id", entryId, "calendar_preset_id", preset,
                "start_time", first.atTime(from).format(DATE_TIME), "repeats_configuration", config);
        List<JsonObject> out = new ArrayList<>();
        for (LocalDate day : days(first, repeats, ends)) {
            LocalDate endDay = to.isAfter(from) ? day : day.plusDays(1);
            out.add(obj("id", 0, "description", absence.get("description"), "type", absence.get("type"),
                    "employee_id", q.meId(), "start", day.atTime(from).format(DATE_TIME),
                    "end", endDay.atTime(to).format(DATE_TIME),
                    "files_ids", absence.has("files_ids") && absence.get("files_ids").isJsonArray()
                            ? absence.get("files_ids") : new JsonArray(),
                    "busy_entry", entry.deepCopy()));
        }
        return out;
    }

    /** Occurrence days: every `amount` days/weeks (on the given week days, 1 = Monday)/months, up to the end. */
    private static List<LocalDate> days(LocalDate first, JsonObject repeats, JsonObject ends) {
        if (repeats == null) {
            return List.of(first);
        }
        int amount = Math.max(1, i(repeats, "amount"));
        String base = String.valueOf(str(repeats, "base"));
        Set<Integer> on = new TreeSet<>();
        if (repeats.has("on") && repeats.get("on").isJsonArray()) {
            repeats.getAsJsonArray("on").forEach(d -> on.add(d.getAsInt()));
        }
        if (on.isEmpty()) {
            on.add(first.getDayOfWeek().getValue());
        }
        String endMode = ends == null ? "none" : String.valueOf(str(ends, "mode"));
        int count = endMode.equals("occurrences") && i(ends, "value") > 0 ? i(ends, "value") : 366;
        LocalDate until = endMode.equals("date") && str(ends, "date") != null
                ? LocalDate.parse(str(ends, "date").substring(0, 10)) : first.plusYears(1);
        List<LocalDate> out = new ArrayList<>();
        Set<LocalDate> seen = new HashSet<>();
        for (int k = 0; out.size() < count && k < 400; k++) {
            List<LocalDate> candidates = new ArrayList<>();
            switch (base) {
                case "week":
                    LocalDate monday = first.with(DayOfWeek.MONDAY).plusWeeks((long) k * amount);
                    on.forEach(d -> candidates.add(monday.plusDays(d - 1)));
                    break;
                case "month":
                    candidates.add(first.plusMonths((long) k * amount));
                    break;
                case "year":
                    candidates.add(first.plusYears((long) k * amount));
                    break;
                default:
                    candidates.add(first.plusDays((long) k * amount));
            }
            for (LocalDate d : candidates) {
                if (!d.isBefore(first) && !d.isAfter(until) && out.size() < count && seen.add(d)) {
                    out.add(d);
                }
            }
            if (candidates.stream().allMatch(d -> d.isAfter(until))) {
                break;
            }
        }
        return out;
    }
}
