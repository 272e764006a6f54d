// Stand-in for the app's database (the Hasura/Postgres tables behind the GraphQL server, the chat
// server's collections, the OSS bucket and the login sessions): one in-memory store, loaded at
// start from data.json (schema: primary keys, relationships, column defaults; tables: rows).
package app.stub;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

@SuppressWarnings("unchecked")
public final class Store {
    /** A relationship: rows of {@code table} whose {@code remote} column equals this row's {@code local}. */
    static final class Rel {
        final String table, local, remote;
        final boolean many;
        Rel(String spec) { // "Table:local=remote" or "Table[]:local=remote"
            String[] p = spec.split("[:=]");
            many = p[0].endsWith("[]");
            table = many ? p[0].substring(0, p[0].length() - 2) : p[0];
            local = p[1];
            remote = p[2];
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    /** A 1x1 PNG served for the image keys the data file lists under "ossFiles". */
    private static final byte[] PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    private final Map<String, List<String>> primaryKeys = new HashMap<>();
    private final Map<String, Map<String, Rel>> relationships = new HashMap<>();
    private final Map<String, Map<String, Object>> defaults = new HashMap<>();
    /** Views by the table holding their rows, e.g. UserNotifications_organized over UserNotifications. */
    private final Map<String, String> views = new HashMap<>();
    /** Per-user tables: the column that must equal the signed-in user (Hasura's row permission). */
    private final Map<String, String> owners = new HashMap<>();
    private final List<Consumer<Set<String>>> listeners = new CopyOnWriteArrayList<>();
    private long numericId = 1000;

    /** Login sessions: token to user id. */
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Uploaded files by OSS key. */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();

    Store() {
        try (InputStream in = Store.class.getResourceAsStream("/data.json")) {
            Map<String, Object> data = Json.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            Map<String, Object> schema = (Map<String, Object>) data.get("schema");
            ((Map<String, Object>) schema.get("primaryKeys")).forEach((t, v) -> primaryKeys.put(t, (List<String>) v));
            ((Map<String, Object>) schema.get("relationships")).forEach((t, v) -> {
                Map<String, Rel> m = new HashMap<>();
                ((Map<String, Object>) v).forEach((f, spec) -> m.put(f, new Rel((String) spec)));
                relationships.put(t, m);
            });
            ((Map<String, Object>) schema.get("defaults")).forEach((t, v) -> defaults.put(t, (Map<String, Object>) v));
            ((Map<String, Object>) schema.get("views")).forEach((t, v) -> views.put(t, (String) v));
            ((Map<String, Object>) schema.get("rowOwners")).forEach((t, v) -> owners.put(t, (String) v));
            ((Map<String, Object>) data.get("tables")).forEach((t, rows) -> {
                for (Object r : (List<Object>) rows) {
                    Map<String, Object> row = (Map<String, Object>) r, same = find(t, pk(t).get(0), row.get(pk(t).get(0)));
                    if (same != null && pk(t).size() == 1) update(t, same, row); // a row a trigger made already
                    else insert(t, row);
                }
            });
            for (Object key : (List<Object>) data.get("ossFiles")) files.put((String) key, PIXEL);
        } catch (IOException e) {
            throw new IllegalStateException("data.json", e);
        }
    }

    // ---- schema ----

    List<String> pk(String table) {
        return primaryKeys.getOrDefault(table, Collections.singletonList("id"));
    }

    Rel rel(String table, String field) {
        Map<String, Rel> m = relationships.get(table);
        return m == null ? null : m.get(field);
    }

    Map<String, Rel> rels(String table) {
        return relationships.getOrDefault(table, Collections.emptyMap());
    }

    Set<String> tableNames() {
        return relationships.keySet();
    }

    // ---- rows (callers hold the lock: synchronized (store)) ----

    List<Map<String, Object>> rows(String table) {
        return tables.computeIfAbsent(views.getOrDefault(table, table), t -> new ArrayList<>());
    }

    /** The rows a signed-in user may see and change in a table (all rows for other tables). */
    List<Map<String, Object>> owned(String table, String user) {
        String column = owners.get(table);
        if (column == null || user == null) return rows(table);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows(table)) if (user.equals(r.get(column))) out.add(r);
        return out;
    }

    Map<String, Object> find(String table, String column, Object value) {
        for (Map<String, Object> r : rows(table)) if (value != null && Gql.same(r.get(column), value)) return r;
        return null;
    }

    List<Map<String, Object>> related(Map<String, Object> row, Rel rel) {
        Object key = row.get(rel.local);
        List<Map<String, Object>> out = new ArrayList<>();
        if (key == null) return out;
        for (Map<String, Object> r : rows(rel.table)) if (Gql.same(key, r.get(rel.remote))) out.add(r);
        return out;
    }

    /** Inserts a row, filling the table's defaults, id and timestamps as the database would. */
    Map<String, Object> insert(String table, Map<String, Object> object) {
        Map<String, Object> row = new LinkedHashMap<>();
        defaults.getOrDefault(views.getOrDefault(table, table), Collections.emptyMap()).forEach((k, v) -> {
            if (!object.containsKey(k)) row.put(k, "$short".equals(v) ? shortId() : Json.copy(v));
        });
        row.putAll((Map<String, Object>) Json.copy(object));
        if (pk(table).equals(Collections.singletonList("id")) && row.get("id") == null) row.put("id", UUID.randomUUID().toString());
        if ("$next".equals(row.get("numeric_id"))) row.put("numeric_id", String.valueOf(++numericId));
        String now = Json.now();
        row.putIfAbsent("created_at", now);
        row.putIfAbsent("updated_at", row.get("created_at"));
        refilter(table, row);
        rows(table).add(row);
        if (table.equals("Users")) { // the rows a new user gets from the database's triggers
            if (find("NotificationPriorBadges", "user_id", row.get("id")) == null)
                insert("NotificationPriorBadges", Json.map("id", row.get("id"), "user_id", row.get("id")));
            if (find("UserPreference", "id", row.get("id")) == null) insert("UserPreference", Json.map("id", row.get("id")));
            if (find("UserNotificationSettings", "id", row.get("id")) == null) insert("UserNotificationSettings", Json.map("id", row.get("id")));
        }
        return row;
    }

    void update(String table, Map<String, Object> row, Map<String, Object> values) {
        row.putAll((Map<String, Object>) Json.copy(values));
        if (!values.containsKey("updated_at")) row.put("updated_at", Json.now());
        refilter(table, row);
    }

    /**
     * The jsonb "filter" column of Posts and Wishes, which the feed subscriptions query with
     * _contains: the FilterRequest keys, computed from the row (a database trigger in production).
     */
    private void refilter(String table, Map<String, Object> row) {
        if (!table.equals("Posts") && !table.equals("Wishes")) return;
        Map<String, Object> methods = row.get("methods") instanceof Map ? (Map<String, Object>) row.get("methods") : Collections.emptyMap();
        Map<String, Object> poster = find("Users", "id", row.get("poster_id"));
        Object role = poster == null ? null : poster.get("role");
        boolean npo = Boolean.TRUE.equals(row.get("npo")) || role instanceof Map && Boolean.TRUE.equals(((Map<String, Object>) role).get("npo"));
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("isSponsor", Boolean.TRUE.equals(row.get("sponsor")));
        f.put("isMeetup", methods.get("meetup") != null);
        f.put("isSf", methods.get("sf") != null);
        f.put("isVisible", Boolean.TRUE.equals(row.get("isVisible")));
        f.put("isNPO", npo);
        for (String k : new String[]{"status", "category", "state", "payer", "province", "country", "poster_id", "condition"})
            if (row.get(k) != null) f.put(k, row.get(k));
        row.put("filter", f);
    }

    String shortId() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 8; i++) b.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(RANDOM.nextInt(32)));
        return b.toString();
    }

    // ---- transactions (a failed mutation leaves no trace) ----

    Object snapshot() {
        Map<String, List<Map<String, Object>>> copy = new LinkedHashMap<>();
        tables.forEach((t, rows) -> copy.put(t, (List<Map<String, Object>>) Json.copy(rows)));
        return new Object[]{copy, numericId};
    }

    void restore(Object snapshot) {
        Object[] s = (Object[]) snapshot;
        tables = (Map<String, List<Map<String, Object>>>) s[0];
        numericId = (Long) s[1];
    }

    // ---- change notification (live subscriptions) ----

    void listen(Consumer<Set<String>> listener) { listeners.add(listener); }

    void unlisten(Consumer<Set<String>> listener) { listeners.remove(listener); }

    void changed(Set<String> tablesChanged) {
        if (tablesChanged.isEmpty()) return;
        Set<String> all = new HashSet<>(tablesChanged);
        views.forEach((view, base) -> {
            if (all.contains(view) || all.contains(base)) all.addAll(List.of(view, base));
        });
        for (Consumer<Set<String>> l : listeners) l.accept(all);
    }

    // ---- sessions ----

    /** Issues a new login token for a user (every user may hold several). */
    public String issueToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "") + shortId();
        tokens.put(token, userId);
        return token;
    }

    /** Whether a header names a token that is not known (an empty one or "null" is no token). */
    boolean badToken(String token) {
        if (token == null) return false;
        String t = token.startsWith("Bearer") ? token.substring(6).trim() : token.trim();
        return !t.isEmpty() && !t.equals("null") && user(t) == null;
    }

    /** The user of a token, or null when the token is missing or unknown. */
    public String user(String token) {
        if (token == null) return null;
        if (token.startsWith("Bearer ")) token = token.substring(7);
        return tokens.get(token.trim());
    }
}
