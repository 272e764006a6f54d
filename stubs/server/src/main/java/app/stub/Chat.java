// Stand-in for the app's Socket.IO chat server (Socket.IO 2 / Engine.IO v3, served by
// io.socket:socket.io-server): the login token comes in the query (?token=); chat relations and
// messages are kept in the Store (ChatRelations, ChatMessages) and pushed to every socket of both
// users. The edit-lock events (beginEditing, endEditing) and unsubscribe need nothing kept and
// are ignored.
package app.stub;

import io.socket.emitter.Emitter;
import io.socket.socketio.server.SocketIoNamespace;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings("unchecked")
final class Chat {
    /** The token of the connection being opened on this thread (set around the Engine.IO handshake). */
    static final ThreadLocal<String> HANDSHAKE_TOKEN = new ThreadLocal<>();

    private final Store db;
    private final SocketIoNamespace ns;
    /** The chat partner whose room each socket has open (new messages there are read at once). */
    private final Map<SocketIoSocket, String> openRoom = new ConcurrentHashMap<>();
    private final Map<SocketIoSocket, String> socketUsers = new ConcurrentHashMap<>();

    Chat(Store db, SocketIoServer server) {
        this.db = db;
        this.ns = server.namespace("/");
        ns.on("connection", args -> connect((SocketIoSocket) args[0]));
    }

    private void connect(SocketIoSocket socket) {
        String user = db.user(HANDSHAKE_TOKEN.get());
        if (user == null) {
            socket.send("error", "token error");
            socket.disconnect(true);
            return;
        }
        socketUsers.put(socket, user);
        socket.joinRoom(room(user));
        socket.on("chatRelations", safe(a -> relations(socket, user, body(a))));
        socket.on("messages", safe(a -> messages(socket, user, body(a))));
        socket.on("message", safe(a -> message(socket, user, body(a))));
        socket.on("removeRelation", safe(a -> removeRelation(user, body(a))));
        socket.on("removeMessage", safe(a -> removeMessage(user, body(a))));
        socket.on("leaveChatRoom", safe(a -> openRoom.remove(socket)));
        socket.on("disconnect", safe(a -> {
            openRoom.remove(socket);
            socketUsers.remove(socket);
        }));
    }

    private void relations(SocketIoSocket socket, String user, Map<String, Object> paging) {
        List<Object> out = new ArrayList<>();
        synchronized (db) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : db.rows("ChatRelations")) if (user.equals(r.get("user_id"))) rows.add(r);
            rows.sort(Comparator.comparing((Map<String, Object> r) -> String.valueOf(r.get("lastMessageSent_at"))).reversed());
            for (Map<String, Object> r : page(rows, paging)) out.add(relationOut(r));
        }
        socket.send("chatRelations", new JSONArray(Json.write(out)));
    }

    private void messages(SocketIoSocket socket, String user, Map<String, Object> paging) {
        String other = (String) paging.get("recipient_id");
        if (other == null) return;
        openRoom.put(socket, other);
        List<Object> out = new ArrayList<>();
        Map<String, Object> mine;
        synchronized (db) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> m : db.rows("ChatMessages")) if (roomId(user, other).equals(m.get("chatroom_id"))) rows.add(m);
            rows.sort(Comparator.comparing((Map<String, Object> m) -> String.valueOf(m.get("created_at"))).reversed());
            for (Map<String, Object> m : page(rows, paging)) out.add(messageOut(m));
            mine = relation(user, other);
            if (mine != null) mine.put("unreadCount", 0);
        }
        socket.send("messages", new JSONArray(Json.write(out)));
        if (mine != null) push(user, "chatRelation", relationOutLocked(mine));
    }

    private void message(SocketIoSocket socket, String user, Map<String, Object> in) {
        String other = (String) in.get("recipient_id");
        if (other == null) return;
        Map<String, Object> msg;
        Map<String, Object> mine, theirs;
        synchronized (db) {
            String now = Json.jsNow();
            msg = db.insert("ChatMessages", Json.map("_id", UUID.randomUUID().toString(), "chatroom_id", roomId(user, other),
                    "body", in.get("body"), "mediaUrl", in.get("mediaUrl"), "bodyType", in.getOrDefault("bodyType", 1),
                    "entity_id", in.get("entity_id"), "sender_id", user, "recipient_id", other, "ratio", in.get("ratio"),
                    "tmp_id", in.get("tmp_id"), "created_at", now, "updated_at", now));
            boolean otherInRoom = openRoom.entrySet().stream().anyMatch(e -> user.equals(e.getValue()) && other.equals(userOf(e.getKey())));
            mine = touchRelation(user, other, msg, false);
            theirs = touchRelation(other, user, msg, !otherInRoom);
        }
        db.changed(Set.of("ChatMessages", "ChatRelations"));
        Map<String, Object> out = messageOutLocked(msg);
        push(user, "message", out);
        if (!other.equals(user)) push(other, "message", out);
        push(user, "chatRelation", relationOutLocked(mine));
        if (!other.equals(user)) push(other, "chatRelation", relationOutLocked(theirs));
    }

    private void removeRelation(String user, Map<String, Object> in) {
        Map<String, Object> r;
        synchronized (db) {
            r = db.find("ChatRelations", "_id", in.get("_id"));
            if (r == null || !user.equals(r.get("user_id"))) return;
            db.rows("ChatRelations").remove(r);
        }
        db.changed(Set.of("ChatRelations"));
        push(user, "removeRelation", relationOutLocked(r));
    }

    private void removeMessage(String user, Map<String, Object> in) {
        Map<String, Object> m;
        synchronized (db) {
            m = db.find("ChatMessages", "_id", in.get("_id"));
            if (m == null || !user.equals(m.get("sender_id"))) return;
            db.rows("ChatMessages").remove(m);
        }
        db.changed(Set.of("ChatMessages"));
        Map<String, Object> out = messageOutLocked(m);
        push(user, "removeMessage", out);
        push((String) m.get("recipient_id"), "removeMessage", out);
    }

    // ---- rows ----

    private Map<String, Object> touchRelation(String user, String other, Map<String, Object> msg, boolean unread) {
        Map<String, Object> r = relation(user, other);
        if (r == null) {
            r = db.insert("ChatRelations", Json.map("_id", UUID.randomUUID().toString(), "type", "user", "user_id", user,
                    "target_id", other, "chatroom_id", roomId(user, other), "unreadCount", 0, "alertEnabled", true,
                    "created_at", msg.get("created_at")));
        }
        r.put("lastMessage", Integer.valueOf(2).equals(num(msg.get("bodyType"))) ? "[image]" : msg.get("body"));
        r.put("bodyType", msg.get("bodyType"));
        r.put("lastMessageSent_at", msg.get("created_at"));
        r.put("updated_at", msg.get("created_at"));
        if (unread) r.put("unreadCount", num(r.get("unreadCount")) + 1);
        return r;
    }

    private Map<String, Object> relation(String user, String other) {
        for (Map<String, Object> r : db.rows("ChatRelations"))
            if (user.equals(r.get("user_id")) && other.equals(r.get("target_id"))) return r;
        return null;
    }

    private Map<String, Object> relationOut(Map<String, Object> r) {
        Map<String, Object> out = (Map<String, Object>) Json.copy(r);
        Map<String, Object> target = userOut((String) r.get("target_id"));
        out.put("targetUser", target);
        out.put("name", target.get("displayName"));
        return out;
    }

    private Map<String, Object> relationOutLocked(Map<String, Object> r) {
        synchronized (db) { return relationOut(r); }
    }

    private Map<String, Object> messageOut(Map<String, Object> m) {
        Map<String, Object> out = (Map<String, Object>) Json.copy(m);
        out.put("sender", userOut((String) m.get("sender_id")));
        return out;
    }

    private Map<String, Object> messageOutLocked(Map<String, Object> m) {
        synchronized (db) { return messageOut(m); }
    }

    private Map<String, Object> userOut(String id) {
        Map<String, Object> u = db.find("Users", "id", id);
        if (u == null) return Json.map("id", id, "_id", id);
        return Json.map("id", id, "_id", id, "displayName", u.get("displayName"), "imageUrl", u.get("imageUrl"),
                "uniqueID", u.get("uniqueID"), "country", u.get("country"), "badge_code", u.get("badge_code"), "role", u.get("role"));
    }

    // ---- helpers ----

    /** A listener whose failure (a malformed payload) is logged instead of breaking the connection. */
    private static Emitter.Listener safe(Emitter.Listener listener) {
        return args -> {
            try {
                listener.call(args);
            } catch (RuntimeException e) {
                System.err.println("chat: " + e);
            }
        };
    }

    private void push(String user, String event, Map<String, Object> payload) {
        ns.broadcast(room(user), event, new JSONObject(Json.write(payload)));
    }

    private String userOf(SocketIoSocket socket) {
        return socketUsers.get(socket);
    }

    private static String room(String user) { return "user:" + user; }

    private static String roomId(String a, String b) { return a.compareTo(b) < 0 ? a + "_" + b : b + "_" + a; }

    private static Integer num(Object v) { return v instanceof Number ? ((Number) v).intValue() : 0; }

    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, Map<String, Object> paging) {
        int skip = num(paging.get("skip")), limit = paging.get("limit") == null ? Integer.MAX_VALUE : num(paging.get("limit"));
        if (skip >= rows.size()) return new ArrayList<>();
        return rows.subList(skip, (int) Math.min(rows.size(), (long) skip + limit));
    }

    /** An event's first argument: a JSON object or its text (the app emits Gson text). */
    private static Map<String, Object> body(Object[] args) {
        return Json.parseObject(String.valueOf(args[0]));
    }
}
