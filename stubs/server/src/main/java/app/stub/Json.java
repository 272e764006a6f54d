// Stand-in server part (replaces nothing by itself): JSON helpers shared by the stand-in for the
// app's servers. Values are plain Java: Map (LinkedHashMap), List, String, Long, Double, Boolean, null.
package app.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Json {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /**
     * Hasura passes on Postgres timestamptz text, which keeps up to six fraction digits and drops
     * trailing zeros. This formatter always writes exactly three digits (milliseconds).
     */
    private static final DateTimeFormatter PG = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'+00:00'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter JS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static long lastMillis;

    private Json() {}

    static Object parse(String text) {
        if (text == null || text.trim().isEmpty()) return null;
        return plain(JsonParser.parseString(text));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> parseObject(String text) {
        Object o = parse(text);
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    static String write(Object value) {
        return GSON.toJson(value);
    }

    static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            e.getAsJsonObject().entrySet().forEach(en -> m.put(en.getKey(), plain(en.getValue())));
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            e.getAsJsonArray().forEach(x -> l.add(plain(x)));
            return l;
        }
        if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean();
        if (e.getAsJsonPrimitive().isNumber()) return number(e.getAsString());
        return e.getAsString();
    }

    static Object number(String s) {
        if (!s.contains(".") && !s.contains("e") && !s.contains("E")) {
            try { return Long.parseLong(s); } catch (NumberFormatException ignored) { }
        }
        double d = Double.parseDouble(s);
        return d == Math.rint(d) && Math.abs(d) < 1e15 ? (Object) (long) d : (Object) d;
    }

    /** Deep copy of maps and lists (values are otherwise immutable). */
    @SuppressWarnings("unchecked")
    static Object copy(Object v) {
        if (v instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            ((Map<String, Object>) v).forEach((k, x) -> m.put(k, copy(x)));
            return m;
        }
        if (v instanceof List) {
            List<Object> l = new ArrayList<>();
            ((List<Object>) v).forEach(x -> l.add(copy(x)));
            return l;
        }
        return v;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Strictly increasing clock, so rows inserted in one millisecond still sort by creation. */
    static synchronized long millis() {
        lastMillis = Math.max(System.currentTimeMillis(), lastMillis + 1);
        return lastMillis;
    }

    /** Hasura timestamptz text. */
    static String now() {
        return PG.format(Instant.ofEpochMilli(millis()));
    }

    /** Timestamp as the chat server (Mongo/JavaScript) writes it. */
    static String jsNow() {
        return JS.format(Instant.ofEpochMilli(millis()));
    }
}
