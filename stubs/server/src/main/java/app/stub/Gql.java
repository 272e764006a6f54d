// Stand-in for the app's Hasura GraphQL engine: interprets the documents the app sends (queries,
// mutations, subscriptions) against the in-memory Store. Parsing is graphql-java's; the Hasura
// semantics (where/order_by/limit, X_by_pk, X_aggregate, insert_X with on_conflict,
// update_X, delete_X, relationships, __typename = table name) and the custom actions upsert_Post,
// upsert_Wish and upsert_Installation are written here.
package app.stub;

import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.Definition;
import graphql.language.Document;
import graphql.language.EnumValue;
import graphql.language.Field;
import graphql.language.FloatValue;
import graphql.language.FragmentDefinition;
import graphql.language.FragmentSpread;
import graphql.language.IntValue;
import graphql.language.ObjectValue;
import graphql.language.OperationDefinition;
import graphql.language.Selection;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.language.VariableReference;
import graphql.parser.Parser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings("unchecked")
final class Gql {
    /** A failure reported in "errors", as Hasura words it. */
    static final class Failure extends RuntimeException {
        final String code;
        Failure(String code, String message) { super(message); this.code = code; }
    }

    /** One execution: variables, fragments, the user and the tables read and written. */
    static final class Ctx {
        Map<String, Object> vars = Collections.emptyMap();
        final Map<String, FragmentDefinition> fragments = new HashMap<>();
        String user;
        final Set<String> read = new HashSet<>();
        final Set<String> wrote = new HashSet<>();
    }

    private static final Object ABSENT = new Object();
    private static final Map<String, Document> DOCUMENTS = new ConcurrentHashMap<>();
    private final Store db;

    Gql(Store db) { this.db = db; }

    /** Runs an operation and returns the response {"data", "errors"}; ctx collects the tables touched. */
    Map<String, Object> execute(String query, String operationName, Map<String, Object> variables, Ctx c) {
        Map<String, Object> response = new LinkedHashMap<>();
        try {
            Document doc = DOCUMENTS.computeIfAbsent(query, Parser::parse);
            OperationDefinition op = null;
            for (Definition<?> d : doc.getDefinitions()) {
                if (d instanceof FragmentDefinition) c.fragments.put(((FragmentDefinition) d).getName(), (FragmentDefinition) d);
                else if (d instanceof OperationDefinition && (op == null || Objects.equals(((OperationDefinition) d).getName(), operationName)))
                    op = (OperationDefinition) d;
            }
            if (op == null) throw new Failure("validation-failed", "no operation in the document");
            c.vars = variables == null ? Collections.emptyMap() : variables;
            Map<String, Object> data = new LinkedHashMap<>();
            synchronized (db) {
                Object snapshot = op.getOperation() == OperationDefinition.Operation.MUTATION ? db.snapshot() : null;
                try {
                    collect(op.getSelectionSet().getSelections(), null, c).forEach((key, fields) -> data.put(key, root(fields, c)));
                } catch (RuntimeException e) {
                    if (snapshot != null) db.restore(snapshot);
                    c.wrote.clear();
                    throw e;
                }
            }
            response.put("data", data);
        } catch (Failure e) {
            response.put("data", null);
            response.put("errors", List.of(Json.map("message", e.getMessage(), "extensions", Json.map("code", e.code, "path", "$"))));
        } catch (RuntimeException e) {
            response.put("data", null);
            response.put("errors", List.of(Json.map("message", String.valueOf(e.getMessage()), "extensions", Json.map("code", "unexpected", "path", "$"))));
        }
        return response;
    }

    // ---- root fields ----

    private Object root(List<Field> fields, Ctx c) {
        Field f = fields.get(0);
        String n = f.getName();
        Map<String, Object> a = args(f, c);
        List<Selection> sub = subSelections(fields);
        if (n.startsWith("insert_")) return insert(n.substring(7), a, sub, c);
        if (n.startsWith("update_")) return update(n.substring(7), a, sub, c);
        if (n.startsWith("delete_")) return delete(n.substring(7), a, sub, c);
        if (n.startsWith("upsert_")) return action(n.substring(7), a, sub, c);
        if (n.endsWith("_by_pk")) {
            String table = n.substring(0, n.length() - 6);
            Map<String, Object> row = byPk(table, a, c);
            return row == null ? null : object(table, row, sub, c);
        }
        // A root field such as X_aggregate has no case of its own in this stub, so it falls
        // through to this table read under that name; Hasura returns an aggregate object for it.
        return list(n, select(n, db.owned(n, c.user), a, c), sub, c);
    }

    private Map<String, Object> byPk(String table, Map<String, Object> a, Ctx c) {
        c.read.add(table);
        for (Map<String, Object> r : db.owned(table, c.user)) {
            boolean all = !a.isEmpty();
            for (Map.Entry<String, Object> e : a.entrySet()) all &= same(r.get(e.getKey()), e.getValue());
            if (all) return r;
        }
        return null;
    }

    private Object insert(String name, Map<String, Object> a, List<Selection> sub, Ctx c) {
        boolean one = name.endsWith("_one");
        String table = one ? name.substring(0, name.length() - 4) : name;
        Object objects = one ? a.get("object") : a.get("objects");
        List<Object> list = objects instanceof List ? (List<Object>) objects : objects == null ? List.of() : List.of(objects);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Object o : list) {
            Map<String, Object> row = insertOne(table, (Map<String, Object>) o, (Map<String, Object>) a.get("on_conflict"), c);
            if (row != null) rows.add(row);
        }
        if (table.equals("Relations")) for (Map<String, Object> r : rows) mirrorRelation(r);
        if (table.equals("Ratings")) for (Map<String, Object> r : rows) revealRatings(r.get("transaction_id"));
        if (table.equals("Addresses")) for (Map<String, Object> r : rows) if (Boolean.TRUE.equals(r.get("default"))) clearDefaults(r);
        if (one) return rows.isEmpty() ? null : object(table, rows.get(0), sub, c);
        return mutationResponse(table, rows, sub, c);
    }

    /** Relations are kept as pairs, one row from each member's side (userId): a write to one row is copied to the other. */
    private void mirrorRelation(Map<String, Object> r) {
        Map<String, Object> pair = Json.map("userId", r.get("relatedUserId"), "relatedUserId", r.get("userId"));
        Map<String, Object> set = Json.map("type", r.get("type"), "actionUserId", r.get("actionUserId"));
        Map<String, Object> existing = matchAll("Relations", db.pk("Relations"), pair);
        if (existing != null) db.update("Relations", existing, set);
        else { pair.putAll(set); db.insert("Relations", pair); }
    }

    /** A member has one default address: a default one written clears the default of the member's others. */
    private void clearDefaults(Map<String, Object> address) {
        for (Map<String, Object> r : db.rows("Addresses"))
            if (r != address && same(r.get("user_id"), address.get("user_id"))) db.update("Addresses", r, Json.map("default", false));
    }

    /** The two members' ratings of a transaction show to users once both have rated. */
    private void revealRatings(Object transactionId) {
        List<Map<String, Object>> both = new ArrayList<>();
        for (Map<String, Object> r : db.rows("Ratings")) if (same(r.get("transaction_id"), transactionId)) both.add(r);
        if (both.size() == 2 && both.stream().allMatch(r -> Boolean.TRUE.equals(r.get("rateComplete"))))
            for (Map<String, Object> r : both) db.update("Ratings", r, Json.map("showToUser", true));
    }

    /** One insert, with nested relationship inserts ({rel: {data: ...}}) and on_conflict. */
    private Map<String, Object> insertOne(String table, Map<String, Object> object, Map<String, Object> onConflict, Ctx c) {
        Map<String, Object> values = new LinkedHashMap<>();
        Map<String, Object> children = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : object.entrySet()) {
            Store.Rel rel = db.rel(table, e.getKey());
            if (rel == null) { values.put(e.getKey(), e.getValue()); continue; }
            Map<String, Object> nested = (Map<String, Object>) e.getValue();
            if (rel.many) { children.put(e.getKey(), nested); continue; }
            Map<String, Object> parent = insertOne(rel.table, (Map<String, Object>) nested.get("data"), (Map<String, Object>) nested.get("on_conflict"), c);
            if (parent != null) values.put(rel.local, parent.get(rel.remote));
        }
        c.wrote.add(table);
        Map<String, Object> row = null;
        if (onConflict != null) {
            // Unlike Hasura, this stub ignores the on_conflict constraint named by the caller and
            // always matches on the table's primary key columns. When any of those columns is
            // missing from the values, matchAll finds no conflict.
            Map<String, Object> existing = matchAll(table, db.pk(table), values);
            if (existing != null) {
                List<Object> update = (List<Object>) onConflict.getOrDefault("update_columns", List.of());
                if (update.isEmpty()) return null;
                Map<String, Object> set = new LinkedHashMap<>();
                for (Object col : update) if (values.containsKey(col)) set.put((String) col, values.get(col));
                db.update(table, existing, set);
                row = existing;
            }
        }
        if (row == null) {
            if (matchAll(table, db.pk(table), values) != null)
                throw new Failure("constraint-violation", "Uniqueness violation. duplicate key value violates unique constraint \"" + table + "_pkey\"");
            row = db.insert(table, values);
        }
        for (Map.Entry<String, Object> e : children.entrySet()) {
            Store.Rel rel = db.rel(table, e.getKey());
            Map<String, Object> nested = (Map<String, Object>) e.getValue();
            for (Object child : (List<Object>) nested.get("data")) {
                Map<String, Object> ch = new LinkedHashMap<>((Map<String, Object>) child);
                ch.put(rel.remote, row.get(rel.local));
                insertOne(rel.table, ch, (Map<String, Object>) nested.get("on_conflict"), c);
            }
        }
        return row;
    }

    private Map<String, Object> matchAll(String table, List<String> cols, Map<String, Object> values) {
        for (String col : cols) if (values.get(col) == null) return null;
        for (Map<String, Object> r : db.rows(table)) {
            boolean all = true;
            for (String col : cols) all &= same(r.get(col), values.get(col));
            if (all) return r;
        }
        return null;
    }

    private Object update(String table, Map<String, Object> a, List<Selection> sub, Ctx c) {
        List<Map<String, Object>> rows = where(table, db.owned(table, c.user), a.get("where"), c);
        for (Map<String, Object> r : rows) {
            // Only _set is applied here. Hasura's other update operators, such as _inc, _append
            // and _delete_key, are ignored by this stub.
            db.update(table, r, (Map<String, Object>) a.getOrDefault("_set", Map.of()));
            if (table.equals("CancelRequests") && same(r.get("code"), 1)) { // an accepted cancel request ends the transaction
                Map<String, Object> tx = db.find("Transactions", "id", r.get("transactionId"));
                if (tx != null) db.update("Transactions", tx, Json.map("status", "cancelled"));
                c.wrote.add("Transactions");
            }
        }
        c.wrote.add(table);
        return mutationResponse(table, rows, sub, c);
    }

    private Object delete(String table, Map<String, Object> a, List<Selection> sub, Ctx c) {
        List<Map<String, Object>> rows = where(table, db.owned(table, c.user), a.get("where"), c);
        for (Map<String, Object> r : rows) restrict(table, r);
        Object result = mutationResponse(table, rows, sub, c);
        db.rows(table).removeAll(rows);
        c.wrote.add(table);
        return result;
    }

    /** Foreign keys: a row that another table's object relationship points at cannot be deleted. */
    private void restrict(String table, Map<String, Object> row) {
        for (String other : db.tableNames()) {
            for (Store.Rel rel : db.rels(other).values()) {
                if (rel.many || !rel.table.equals(table) || db.pk(other).contains(rel.local)) continue;
                for (Map<String, Object> r : db.rows(other))
                    if (r.get(rel.local) != null && same(r.get(rel.local), row.get(rel.remote)))
                        throw new Failure("constraint-violation", "Foreign key violation. update or delete on table \"" + table
                                + "\" violates foreign key constraint \"" + other + "_" + rel.local + "_fkey\" on table \"" + other + "\"");
            }
        }
    }

    private Map<String, Object> mutationResponse(String table, List<Map<String, Object>> rows, List<Selection> sub, Ctx c) {
        Map<String, Object> out = new LinkedHashMap<>();
        collect(sub, table + "_mutation_response", c).forEach((key, fs) -> {
            String n = fs.get(0).getName();
            if (n.equals("__typename")) out.put(key, table + "_mutation_response");
            else if (n.equals("affected_rows")) out.put(key, rows.size());
            else if (n.equals("returning")) out.put(key, list(table, rows, subSelections(fs), c));
        });
        return out;
    }

    /**
     * The custom actions (Hasura actions backed by the app's own server): upsert_Post and
     * upsert_Wish take the row as an object argument and its delivery methods as a list argument;
     * upsert_Installation takes an InstallationInput. Each returns {id} ({_id} for installations).
     */
    private Object action(String name, Map<String, Object> a, List<Selection> sub, Ctx c) {
        Map<String, Object> input = null;
        List<Object> methods = null;
        for (Object v : a.values()) {
            if (v instanceof Map && input == null) input = (Map<String, Object>) v;
            else if (v instanceof List) methods = (List<Object>) v;
        }
        if (input == null) throw new Failure("validation-failed", "upsert_" + name + " needs an input object");
        Map<String, Object> result;
        if (name.equals("Installation")) {
            Map<String, Object> row = db.find("Installation", "installationId", input.get("installationId"));
            if (row == null) row = db.insert("Installation", Json.map("_id", java.util.UUID.randomUUID().toString()));
            db.update("Installation", row, input);
            if (row.get("user_id") == null && c.user != null) row.put("user_id", c.user);
            c.wrote.add("Installation");
            result = Json.map("_id", row.get("_id"));
        } else {
            String table = name.equals("Post") ? "Posts" : "Wishes";
            String owner = name.equals("Post") ? "post_id" : "wish_id";
            Map<String, Object> values = new LinkedHashMap<>(input);
            if (values.get("poster_id") == null && c.user != null) values.put("poster_id", c.user);
            Map<String, Object> row = db.find(table, "id", values.get("id"));
            if (row == null) row = db.insert(table, values);
            else db.update(table, row, values);
            c.wrote.add(table);
            if (methods != null) {
                for (Map<String, Object> old : new ArrayList<>(db.rows("DeliveryMethods")))
                    if (same(old.get(owner), row.get("id"))) db.rows("DeliveryMethods").remove(old);
                for (Object m : methods) deliveryMethod((Map<String, Object>) m, owner, row.get("id"), c);
                c.wrote.add("DeliveryMethods");
            }
            result = Json.map("id", row.get("id"));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        String type = name + "Output";
        collect(sub, type, c).forEach((key, fs) -> out.put(key, fs.get(0).getName().equals("__typename") ? type : result.get(fs.get(0).getName())));
        return out;
    }

    /** A DeliveryMethodInput as its rows: DeliveryMethods, Packages (+ size and weight), ServiceLocations. */
    private void deliveryMethod(Map<String, Object> m, String owner, Object ownerId, Ctx c) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : m.entrySet()) {
            String k = e.getKey();
            Object v = e.getValue();
            if (k.equals("package") && v instanceof Map) {
                Map<String, Object> p = new LinkedHashMap<>((Map<String, Object>) v);
                Object size = p.remove("size"), weight = p.remove("weight"), location = p.remove("serviceLocation");
                if (size instanceof Map) p.put("size_id", db.insert("PackageSize", (Map<String, Object>) size).get("id"));
                if (weight instanceof Map) p.put("weight_id", db.insert("PackageWeight", (Map<String, Object>) weight).get("id"));
                if (location instanceof Map) p.put("serviceLocation_id", db.insert("ServiceLocations", (Map<String, Object>) location).get("id"));
                row.put("package_id", db.insert("Packages", p).get("id"));
                c.wrote.addAll(List.of("Packages", "PackageSize", "PackageWeight", "ServiceLocations"));
            } else if ((k.equals("fromServiceLocation") || k.equals("toServiceLocation")) && v instanceof Map) {
                row.put(k + "_id", db.insert("ServiceLocations", (Map<String, Object>) v).get("id"));
                c.wrote.add("ServiceLocations");
            } else row.put(k, v);
        }
        row.put(owner, ownerId);
        if (row.get("user_id") == null) row.put("user_id", c.user);
        db.insert("DeliveryMethods", row);
    }

    // ---- reading ----

    /** where, order_by and limit applied to rows. */
    private List<Map<String, Object>> select(String table, List<Map<String, Object>> rows, Map<String, Object> a, Ctx c) {
        c.read.add(table);
        List<Map<String, Object>> out = where(table, rows, a.get("where"), c);
        if (a.get("order_by") != null) out.sort(order(table, a.get("order_by"), c));
        // Only where, order_by and limit are applied. Hasura's offset and distinct_on arguments
        // are ignored in this stub, so paging by offset always starts at the first row.
        return a.get("limit") == null ? out : new ArrayList<>(out.subList(0, Math.min(out.size(), (int) num(a.get("limit")))));
    }

    private List<Map<String, Object>> where(String table, List<Map<String, Object>> rows, Object where, Ctx c) {
        c.read.add(table);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) if (where == null || matches(table, r, (Map<String, Object>) where, c)) out.add(r);
        return out;
    }

    /** A Hasura boolean expression on one row. */
    private boolean matches(String table, Map<String, Object> row, Map<String, Object> exp, Ctx c) {
        for (Map.Entry<String, Object> e : exp.entrySet()) {
            String k = e.getKey();
            Object v = e.getValue();
            boolean ok;
            if (k.equals("_or")) {
                List<Object> parts = (List<Object>) v;
                ok = parts.isEmpty();
                for (Object p : parts) ok |= matches(table, row, (Map<String, Object>) p, c);
            } else if (k.equals("_not")) {
                ok = v == null || !matches(table, row, (Map<String, Object>) v, c);
            } else if (db.rel(table, k) != null) {
                Store.Rel rel = db.rel(table, k);
                c.read.add(rel.table);
                ok = false;
                for (Map<String, Object> r : db.related(row, rel)) ok |= matches(rel.table, r, (Map<String, Object>) v, c);
            } else {
                // No branch handles _and, which Hasura accepts as a list of expressions that must
                // all hold. In this stub that key lands in this column branch instead.
                ok = compare(row.get(k), (Map<String, Object>) v);
            }
            if (!ok) return false;
        }
        return true;
    }

    /** Comparison operators; a null operand is ignored (true), as Hasura 1.x does. */
    private static boolean compare(Object value, Map<String, Object> ops) {
        if (ops == null) return true;
        for (Map.Entry<String, Object> op : ops.entrySet()) {
            Object x = op.getValue();
            if (x == null) continue;
            boolean ok;
            switch (op.getKey()) {
                case "_eq": ok = same(value, x); break;
                case "_neq": ok = value != null && !same(value, x); break;
                case "_gt": ok = value != null && order(value, x) > 0; break;
                case "_gte": ok = value != null && order(value, x) >= 0; break;
                case "_is_null": ok = (value == null) == Boolean.TRUE.equals(x); break;
                case "_contains": ok = contains(value, x); break;
                // Hasura also has operators such as _lt, _lte, _in, _nin, _like and _ilike. This
                // stub rejects them here with a validation failure.
                default: throw new Failure("validation-failed", "unknown operator " + op.getKey());
            }
            if (!ok) return false;
        }
        return true;
    }

    /** jsonb containment (@>). */
    private static boolean contains(Object a, Object b) {
        if (b instanceof Map) {
            if (!(a instanceof Map)) return false;
            for (Map.Entry<String, Object> e : ((Map<String, Object>) b).entrySet()) {
                Map<String, Object> am = (Map<String, Object>) a;
                if (!am.containsKey(e.getKey()) || !contains(am.get(e.getKey()), e.getValue())) return false;
            }
            return true;
        }
        if (b instanceof List) {
            if (!(a instanceof List)) return false;
            for (Object y : (List<Object>) b) if (((List<Object>) a).stream().noneMatch(x -> contains(x, y))) return false;
            return true;
        }
        return same(a, b);
    }

    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        if (a instanceof Map || a instanceof List) return contains(a, b) && contains(b, a);
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
    }

    private static int order(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof Boolean && b instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    private static double num(Object v) {
        return v == null ? 0 : v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(String.valueOf(v));
    }

    /** order_by: an object or a list of objects, column: asc|desc or relationship: {...}. */
    private Comparator<Map<String, Object>> order(String table, Object orderBy, Ctx c) {
        List<Object> parts = orderBy instanceof List ? (List<Object>) orderBy : List.of(orderBy);
        Comparator<Map<String, Object>> cmp = (x, y) -> 0;
        for (Object part : parts) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) part).entrySet()) {
                String k = e.getKey();
                Store.Rel rel = db.rel(table, k);
                if (rel != null && e.getValue() instanceof Map) {
                    c.read.add(rel.table);
                    Comparator<Map<String, Object>> inner = order(rel.table, e.getValue(), c);
                    Map<String, Object> none = new HashMap<>();
                    cmp = cmp.thenComparing((x, y) -> inner.compare(first(db.related(x, rel), none), first(db.related(y, rel), none)));
                    continue;
                }
                String dir = String.valueOf(e.getValue());
                // Only the asc or desc prefix is read, so asc_nulls_first and desc_nulls_last are
                // treated as plain asc and desc. Plain asc puts nulls last and desc puts them
                // first, as in Postgres. Hasura honours the explicit nulls placement.
                boolean desc = dir.startsWith("desc");
                cmp = cmp.thenComparing((x, y) -> {
                    Object a = x.get(k), b = y.get(k);
                    if (a == null || b == null) return a == b ? 0 : (a == null) == desc ? -1 : 1;
                    return desc ? order(b, a) : order(a, b);
                });
            }
        }
        return cmp;
    }

    private static Map<String, Object> first(List<Map<String, Object>> rows, Map<String, Object> none) {
        return rows.isEmpty() ? none : rows.get(0);
    }

    // ---- results ----

    private List<Object> list(String table, List<Map<String, Object>> rows, List<Selection> sub, Ctx c) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : rows) out.add(object(table, r, sub, c));
        return out;
    }

    private Map<String, Object> object(String table, Map<String, Object> row, List<Selection> sub, Ctx c) {
        c.read.add(table);
        Map<String, Object> out = new LinkedHashMap<>();
        collect(sub, table, c).forEach((key, fs) -> out.put(key, field(table, row, fs, c)));
        return out;
    }

    private Object field(String table, Map<String, Object> row, List<Field> fs, Ctx c) {
        Field f = fs.get(0);
        String n = f.getName();
        if (n.equals("__typename")) return table;
        Store.Rel rel = db.rel(table, n);
        Store.Rel aggRel = n.endsWith("_aggregate") ? db.rel(table, n.substring(0, n.length() - 10)) : null;
        if (rel != null) {
            c.read.add(rel.table);
            List<Map<String, Object>> related = db.related(row, rel);
            if (!rel.many) return related.isEmpty() ? null : object(rel.table, related.get(0), subSelections(fs), c);
            return list(rel.table, select(rel.table, related, args(f, c), c), subSelections(fs), c);
        }
        if (aggRel != null) return aggregate(aggRel.table, select(aggRel.table, db.related(row, aggRel), args(f, c), c), subSelections(fs), c);
        return row.get(n);
    }

    private Map<String, Object> aggregate(String table, List<Map<String, Object>> rows, List<Selection> sub, Ctx c) {
        Map<String, Object> out = new LinkedHashMap<>();
        collect(sub, table + "_aggregate", c).forEach((key, fs) -> {
            String n = fs.get(0).getName();
            if (n.equals("__typename")) out.put(key, table + "_aggregate");
            else if (n.equals("aggregate")) {
                Map<String, Object> agg = new LinkedHashMap<>();
                collect(subSelections(fs), table + "_aggregate_fields", c).forEach((k2, fs2) -> {
                    String fn = fs2.get(0).getName();
                    if (fn.equals("__typename")) agg.put(k2, table + "_aggregate_fields");
                    else if (fn.equals("count")) agg.put(k2, rows.size());
                    else {
                        Map<String, Object> stat = new LinkedHashMap<>();
                        collect(subSelections(fs2), table + "_" + fn + "_fields", c).forEach((k3, fs3) -> {
                            String col = fs3.get(0).getName();
                            // Every aggregate function other than count (sum, max, min, stddev and
                            // so on) is answered here with the column's average. Hasura computes
                            // each function as named.
                            stat.put(k3, col.equals("__typename") ? table + "_" + fn + "_fields" : avg(col, rows));
                        });
                        agg.put(k2, stat);
                    }
                });
                out.put(key, agg);
            }
        });
        return out;
    }

    private static Object avg(String col, List<Map<String, Object>> rows) {
        double[] vals = rows.stream().filter(r -> r.get(col) != null).mapToDouble(r -> num(r.get(col))).toArray();
        return vals.length == 0 ? null : Arrays.stream(vals).average().getAsDouble();
    }

    // ---- selections and values ----

    /** Fields by response key (fragments expanded when their type is this table, fields merged). */
    private LinkedHashMap<String, List<Field>> collect(List<Selection> selections, String type, Ctx c) {
        LinkedHashMap<String, List<Field>> out = new LinkedHashMap<>();
        collect(selections, type, c, out);
        return out;
    }

    private void collect(List<Selection> selections, String type, Ctx c, Map<String, List<Field>> out) {
        for (Selection<?> s : selections) {
            // Directives are not read, so a field under @skip or @include is always selected.
            // GraphQL, and Hasura, evaluate these directives.
            if (s instanceof Field) {
                Field f = (Field) s;
                out.computeIfAbsent(f.getAlias() != null ? f.getAlias() : f.getName(), k -> new ArrayList<>()).add(f);
            } else if (s instanceof FragmentSpread) {
                FragmentDefinition d = c.fragments.get(((FragmentSpread) s).getName());
                if (d == null) throw new Failure("validation-failed", "fragment " + ((FragmentSpread) s).getName() + " is not defined");
                if (type == null || d.getTypeCondition().getName().equals(type)) collect(d.getSelectionSet().getSelections(), type, c, out);
            }
        }
    }

    private static List<Selection> subSelections(List<Field> fields) {
        List<Selection> out = new ArrayList<>();
        for (Field f : fields) if (f.getSelectionSet() != null) out.addAll(f.getSelectionSet().getSelections());
        return out;
    }

    private Map<String, Object> args(Field f, Ctx c) {
        Map<String, Object> out = new LinkedHashMap<>();
        f.getArguments().forEach(a -> {
            Object v = value(a.getValue(), c);
            if (v != ABSENT) out.put(a.getName(), v);
        });
        return out;
    }

    private Object value(Value<?> v, Ctx c) {
        if (v instanceof VariableReference) {
            String name = ((VariableReference) v).getName();
            // A variable the request does not supply is treated as absent, even when the operation
            // declares a default value for it. GraphQL, as Hasura runs it, uses that default
            // instead.
            return c.vars.containsKey(name) ? c.vars.get(name) : ABSENT;
        }
        if (v instanceof IntValue) return ((IntValue) v).getValue().longValue();
        if (v instanceof FloatValue) return ((FloatValue) v).getValue().doubleValue();
        if (v instanceof StringValue) return ((StringValue) v).getValue();
        if (v instanceof BooleanValue) return ((BooleanValue) v).isValue();
        if (v instanceof EnumValue) return ((EnumValue) v).getName();
        if (v instanceof ArrayValue) {
            List<Object> l = new ArrayList<>();
            for (Value<?> x : ((ArrayValue) v).getValues()) {
                Object o = value(x, c);
                if (o != ABSENT) l.add(o);
            }
            return l;
        }
        if (v instanceof ObjectValue) {
            Map<String, Object> m = new LinkedHashMap<>();
            ((ObjectValue) v).getObjectFields().forEach(of -> {
                Object o = value(of.getValue(), c);
                if (o != ABSENT) m.put(of.getName(), o);
            });
            return m;
        }
        return null;
    }
}
