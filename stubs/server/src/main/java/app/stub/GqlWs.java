// Stand-in for the GraphQL server's websocket endpoint (subprotocol graphql-ws, the
// subscriptions-transport-ws protocol of the app's Apollo client): connection_init/ack, start,
// stop, and Hasura-style live queries that send their full result again after each change to a
// table they read.
package app.stub;

import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.api.WebSocketListener;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.function.Consumer;

@SuppressWarnings("unchecked")
final class GqlWs implements WebSocketListener {
    private static final class Live {
        final String query, operationName;
        final Map<String, Object> variables;
        volatile Set<String> tables = Collections.emptySet();
        Live(String query, String operationName, Map<String, Object> variables) {
            this.query = query; this.operationName = operationName; this.variables = variables;
        }
    }

    private final Store db;
    private final Gql gql;
    private final ExecutorService out = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "graphql-ws");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Live> live = new ConcurrentHashMap<>();
    private final Consumer<Set<String>> onChange = this::changed;
    private volatile Session session;
    private volatile String user;

    GqlWs(Store db, Gql gql) {
        this.db = db;
        this.gql = gql;
    }

    @Override public void onWebSocketConnect(Session s) { session = s; }

    @Override public void onWebSocketBinary(byte[] payload, int offset, int len) { }

    @Override public void onWebSocketError(Throwable cause) { onWebSocketClose(0, null); }

    @Override
    public void onWebSocketClose(int statusCode, String reason) {
        db.unlisten(onChange);
        live.clear();
        out.shutdown();
    }

    @Override
    public void onWebSocketText(String text) {
        Map<String, Object> msg;
        try {
            msg = Json.parseObject(text);
        } catch (RuntimeException notJson) {
            send(Json.map("type", "connection_error", "payload", Json.map("message", "the message is not JSON")));
            return;
        }
        String type = String.valueOf(msg.get("type"));
        String id = (String) msg.get("id");
        Map<String, Object> payload = msg.get("payload") instanceof Map ? (Map<String, Object>) msg.get("payload") : Collections.emptyMap();
        switch (type) {
            case "connection_init": {
                Object auth = payload.get("Authorization");
                user = db.user((String) auth);
                if (db.badToken((String) auth)) {
                    send(Json.map("type", "connection_error", "payload", Json.map("message", "Could not verify JWT: invalid token")));
                    submit(() -> session.close(4403, "invalid token"));
                    return;
                }
                db.listen(onChange);
                // Hasura follows connection_ack with periodic "ka" keep-alive messages. This stub
                // never sends any.
                send(Json.map("type", "connection_ack"));
                break;
            }
            case "start": {
                Live l = new Live((String) payload.get("query"), (String) payload.get("operationName"),
                        payload.get("variables") instanceof Map ? (Map<String, Object>) payload.get("variables") : Collections.emptyMap());
                live.put(id, l);
                submit(() -> run(id, l));
                break;
            }
            case "stop":
                live.remove(id);
                send(Json.map("type", "complete", "id", id));
                break;
            case "connection_terminate":
                submit(() -> session.close());
                break;
            default:
                break;
        }
    }

    /** Runs a subscription's operation and sends its result. */
    private void run(String id, Live l) {
        Gql.Ctx c = new Gql.Ctx();
        c.user = user;
        Map<String, Object> result = gql.execute(l.query, l.operationName, l.variables, c);
        l.tables = c.read;
        sendNow(Json.map("type", "data", "id", id, "payload", result));
    }

    private void changed(Set<String> tables) {
        live.forEach((id, l) -> {
            // Hasura polls a live query on an interval and pushes data only when the result has
            // changed. Here a write to any table the query read reruns it and sends the result
            // even if it is unchanged, and nothing is sent between writes.
            if (!Collections.disjoint(l.tables, tables)) submit(() -> { if (live.get(id) == l) run(id, l); });
        });
    }

    private void send(Map<String, Object> message) {
        submit(() -> sendNow(message));
    }

    private void submit(Runnable task) {
        try {
            out.execute(task);
        } catch (RejectedExecutionException closed) {
            // the socket is closed
        }
    }

    private void sendNow(Map<String, Object> message) {
        try {
            Session s = session;
            if (s != null && s.isOpen()) s.getRemote().sendString(Json.write(message));
        } catch (Exception ignored) {
            // the client went away; onWebSocketClose cleans up
        }
    }
}
