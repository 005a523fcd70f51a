// Stand-in for the staff API server: messages, conversations and notifications (SMessage with type
// "message" or "notification"), their read marks, and sending a message.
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
import com.google.gson.JsonObject;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Messages {
    private Messages() {
    }

    static void register(Router r) {
        r.get("messages", q -> list(q, m -> q.q("type") == null || q.q("type").equals(str(m, "type"))));
        r.get("messages/conversations", q -> list(q, m -> "message".equals(str(m, "type")) && since(m, q.q("created_at"))));
        r.get("messages/mark-all-as-read/{type}", q -> markRead(q, m -> q.params.get("type").equals(str(m, "type")), true));
        r.get("messages/conversations/{cid}", q -> list(q, m -> inConversation(q, m)
                && (q.q("type") == null || q.q("type").startsWith(String.valueOf(str(m, "type"))))));
        r.put("messages/conversations/{cid}", q -> markRead(q, m -> inConversation(q, m), readFlag(q)));
        r.post("messages", Messages::send);
        r.put("messages/{id}", Messages::markOne);
    }

    private static List<JsonObject> mine(Router.Req q, Predicate<JsonObject> filter) {
        return objects(q.t.list("messages")).stream().filter(m -> i(m, "employee_id") == q.meId()).filter(filter)
                .sorted(Comparator.comparing(m -> String.valueOf(str(m, "created_at"))))
                .collect(Collectors.toList());
    }

    /** SMessage as sent: attachment links on this host, hasAttachments computed. */
    private static JsonObject view(Router.Req q, JsonObject m) {
        JsonObject o = m.deepCopy();
        JsonArray attachments = m.has("attachments") && m.get("attachments").isJsonArray()
                ? m.getAsJsonArray("attachments") : new JsonArray();
        JsonArray links = new JsonArray();
        attachments.forEach(a -> links.add(q.url(a.getAsString())));
        o.add("attachments", links);
        o.addProperty("hasAttachments", links.size() > 0);
        return o;
    }

    private static JsonArray list(Router.Req q, Predicate<JsonObject> filter) {
        return arr(mine(q, filter).stream().map(m -> view(q, m)).collect(Collectors.toList()));
    }

    private static boolean inConversation(Router.Req q, JsonObject m) {
        return q.params.get("cid").equals(str(m, "conversation_identifier"));
    }

    /** The orphan conversations list filters "created_at=>yyyy-MM-dd". */
    private static boolean since(JsonObject m, String filter) {
        if (filter == null || filter.isBlank()) {
            return true;
        }
        String day = filter.replaceFirst("^[<>=]+", "").trim();
        try {
            return !time(str(m, "created_at")).isBefore(time(day));
        } catch (RuntimeException unreadable) {
            return true;
        }
    }

    /** SMarkAsRead in any spelling: is_read, read or isRead (default true). */
    private static boolean readFlag(Router.Req q) {
        JsonElement flag = any(q.object(), "is_read", "read", "isRead");
        return flag == null || flag.getAsBoolean();
    }

    private static JsonArray markRead(Router.Req q, Predicate<JsonObject> filter, boolean read) {
        List<JsonObject> matching = mine(q, filter);
        matching.forEach(m -> m.addProperty("is_read", read));
        return arr(matching.stream().map(m -> view(q, m)).collect(Collectors.toList()));
    }

    /** PUT messages/{id}: one message (notification) marked read. */
    private static Object markOne(Router.Req q) {
        JsonObject m = q.t.find("messages", q.p("id"));
        if (m == null || i(m, "employee_id") != q.meId()) {
            return Router.notFound();
        }
        m.addProperty("is_read", readFlag(q));
        return view(q, m);
    }

    /** POST messages: old body (to.mail, conversationIdentifier, read) or new (to.email, conversation_identifier, is_read). */
    private static JsonObject send(Router.Req q) {
        JsonObject body = q.object();
        String text = str(body, "text");
        if (text == null || text.isBlank()) {
            throw new Router.Fail(Router.error(422, "validation_error", "Message text is required",
                    "A message cannot be empty."));
        }
        JsonObject to = body.has("to") && body.get("to").isJsonObject() ? body.getAsJsonObject("to") : new JsonObject();
        JsonElement conversation = any(body, "conversation_identifier", "conversationIdentifier");
        int id = q.t.nextId("messages");
        JsonObject me = q.me;
        JsonObject message = obj("id", id,
                "conversation_identifier", conversation == null ? "conversation-" + id : conversation.getAsString(),
                "subject", str(body, "subject"), "text", text,
                "plain_text", text.replaceAll("(?i)<br\\s*/?>", "\n").replaceAll("<[^>]+>", ""),
                "attachments", new JsonArray(), "created_at", now(), "hasAttachments", false, "type", "message",
                "is_read", true,
                "to", obj("name", str(to, "name"), "mail", str(to, "mail") != null ? str(to, "mail") : str(to, "email"),
                        "userId", i(to, "userId"), "userType", str(to, "userType")),
                "from", obj("name", str(me, "firstname") + " " + str(me, "lastname"), "mail", str(me, "email"),
                        "userId", i(me, "id"), "userType", "employee"),
                "payload", null, "employee_id", q.meId());
        q.t.list("messages").add(message);
        return view(q, message);
    }
}
