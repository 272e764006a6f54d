// Stand-in for the app's HTTP servers: the auth server (SMS and WeChat login, re-login), the OSS
// bucket (PUT/GET of files), the API server (take, give, rates, Ping++ charge, home content), the
// search server (full search, friend suggestions), the app-engine server (community, ads and promo-code calls)
// and the GraphQL HTTP endpoint. Success: 200 {"result": X}; failure: non-2xx
// {"error": {"showUser", "message"}}. WeChat and payments are plain stand-ins: a transaction stays
// unpaid until a test marks it paid (StubServer.Running.markPaid).
package app.stub;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings("unchecked")
final class Rest extends HttpServlet {
    /** An error reply. */
    static final class Fail extends RuntimeException {
        final int status;
        final boolean showUser;
        Fail(int status, boolean showUser, String message) { super(message); this.status = status; this.showUser = showUser; }
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int PAGE = 20;
    private final Store db;
    private final Gql gql;
    private final Pay pay;
    /** SMS requests by id: {phone, code}. */
    private final Map<String, String[]> sms = new ConcurrentHashMap<>();

    Rest(Store db, Gql gql, Pay pay) {
        this.db = db;
        this.gql = gql;
        this.pay = pay;
    }

    @Override
    protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        String path = req.getPathInfo() == null ? req.getRequestURI() : req.getPathInfo();
        if (path.startsWith("/oss/")) { oss(req, resp, path.substring(5)); return; }
        String text = new String(req.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try {
            Map<String, Object> in;
            try {
                in = Json.parseObject(text);
            } catch (RuntimeException notJson) {
                throw new Fail(400, false, "the body is not JSON");
            }
            if (req.getQueryString() != null)
                for (String kv : req.getQueryString().split("&")) {
                    String[] p = kv.split("=", 2);
                    in.putIfAbsent(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
                }
            if (path.equals("/v1/graphql")) { graphql(req, resp, in); return; }
            Object result;
            synchronized (db) {
                result = route(path, in, req);
            }
            reply(resp, 200, Json.map("result", result));
        } catch (Fail f) {
            reply(resp, f.status, Json.map("error", Json.map("showUser", f.showUser, "message", f.getMessage())));
        } catch (RuntimeException e) {
            reply(resp, 500, Json.map("error", Json.map("showUser", false, "message", String.valueOf(e))));
        }
    }

    private Object route(String path, Map<String, Object> in, HttpServletRequest req) {
        switch (path) {
            case "/auth/requestSmsCode": {
                String phone = (String) in.get("phone");
                if (phone == null || phone.isEmpty()) throw new Fail(400, true, "Please enter a phone number");
                String id = UUID.randomUUID().toString();
                String code = String.format("%06d", RANDOM.nextInt(1_000_000));
                sms.put(id, new String[]{phone, code});
                System.out.println("SMS code for " + phone + ": " + code);
                return Json.map("result", "sent", "id", id);
            }
            case "/auth/lastSmsCode": {
                String[] s = sms.get(String.valueOf(in.get("id")));
                if (s == null) throw new Fail(404, false, "no such request");
                return s[1];
            }
            case "/auth/loginWithSmsCode": {
                String[] s = sms.get(String.valueOf(in.get("id")));
                if (s == null || !s[1].equals(String.valueOf(in.get("code")))) throw new Fail(400, true, "Wrong verification code");
                sms.remove(String.valueOf(in.get("id")));
                return login(account("phone", s[0]));
            }
            case "/auth/wechatLogin": {
                Object code = in.get("code");
                if (code == null) throw new Fail(400, true, "WeChat sign-in failed");
                String user = account("wx_id", String.valueOf(code));
                Map<String, Object> row = db.find("Users", "id", user);
                Map<String, Object> out = login(user);
                return Json.map("token", out.get("token"), "id", user, "doubleVerified", row != null && row.get("phone") != null);
            }
            case "/auth/login":
                return login(me(req));
            case "/takePost": return takePost(me(req), in);
            case "/giveWish": return giveWish(me(req), in);
            case "/getRate": return rate(in);
            case "/charge": return charge(me(req), in);
            case "/addCard": return addCard(me(req), in);
            case "/respondToWish": return respondToWish(me(req), in);
            case "/completeMeetup": return completeMeetup(me(req), in);
            case "/confirmPickupDate": return confirmPickupDate(me(req), in);
            case "/homeContent": return home();
            case "/search/full": return search(in);
            case "/search/suggestFriends": return suggestFriends(in);
            case "/v1/community/removeMembers": {
                String user = me(req);
                List<Object> members = (List<Object>) in.getOrDefault("memberIDs", List.of());
                Collection<Object> who = members.isEmpty() ? List.of(user) : members;
                db.rows("UserCommunityRelation").removeIf(r -> Gql.same(r.get("community_id"), in.get("communityId")) && who.contains(r.get("user_id")));
                db.changed(Set.of("UserCommunityRelation"));
                return Json.map("communityId", in.get("communityId"));
            }
            case "/v1/community/delete": {
                String user = me(req);
                Map<String, Object> c = db.find("Communities", "id", in.get("communityId"));
                if (c == null || !user.equals(c.get("ownerId"))) throw new Fail(403, true, "Only the community's owner can delete it");
                db.rows("Communities").removeIf(r -> Gql.same(r.get("id"), in.get("communityId")));
                db.rows("UserCommunityRelation").removeIf(r -> Gql.same(r.get("community_id"), in.get("communityId")));
                db.changed(Set.of("Communities", "UserCommunityRelation"));
                return "deleted";
            }
            case "/v1/community/get": me(req); return communityOut(db.find("Communities", "id", in.get("communityId")));
            case "/v1/community/mine": return myCommunities(me(req));
            case "/v1/community/members": me(req); return members(in);
            case "/v1/community/invitations": return invitations(me(req));
            case "/v1/community/addable": return addable(me(req), in);
            case "/v1/community/posts": me(req); return communityPosts(in);
            case "/v1/community/respondToRequest": return respondToRequest(me(req), in);
            case "/v1/community/addMembers": return addMembers(me(req), in);
            case "/v1/community/respondToInvitation": return respondToInvitation(me(req), in);
            case "/v1/community/update": return updateCommunity(me(req), in);
            case "/v1/ads/completeVideo":
                // A watched video earns one take point.
                db.insert("TakePoints", Json.map("user_id", me(req), "state", 1));
                db.changed(Set.of("TakePoints"));
                return Json.map("displayType", "tp");
            case "/v1/promo/mine": return promoCodes(me(req));
            case "/v1/promo/add": {
                // A known code joins the member's codes (once); the reply is all of them.
                String user = me(req);
                Map<String, Object> promo = db.find("PromoCodes", "id", in.get("code"));
                if (promo == null) throw new Fail(404, true, "This promo code does not exist");
                if (db.rows("UserPromoCodes").stream().noneMatch(r -> user.equals(r.get("user_id")) && promo.get("id").equals(r.get("promo_id"))))
                    db.insert("UserPromoCodes", Json.map("user_id", user, "promo_id", promo.get("id"), "createdAt", Json.millis(), "usedAt", 0));
                return promoCodes(user);
            }
            default:
                throw new Fail(404, false, "no such endpoint: " + path);
        }
    }

    // ---- auth ----

    private String me(HttpServletRequest req) {
        String user = db.user(req.getHeader("token"));
        if (user == null) throw new Fail(401, false, "token error");
        return user;
    }

    /** The user signed in by a phone number or WeChat id (a new id the first time). */
    private String account(String column, String value) {
        Map<String, Object> u = db.find("Users", column, value);
        if (u != null) return (String) u.get("id");
        Map<String, Object> a = db.find("Accounts", column, value);
        if (a == null) a = db.insert("Accounts", Json.map(column, value, "user_id", "user-" + db.shortId().toLowerCase(Locale.ROOT)));
        return (String) a.get("user_id");
    }

    private Map<String, Object> login(String user) {
        return Json.map("token", db.issueToken(user), "id", user, "isNew", db.find("Users", "id", user) == null);
    }

    // ---- take, give, rates, payment ----

    private Object takePost(String user, Map<String, Object> in) {
        Map<String, Object> post = db.find("Posts", "id", in.get("postId"));
        if (post == null || !"available".equals(post.get("status")) || !Boolean.TRUE.equals(post.get("isVisible")))
            throw new Fail(400, true, "This item is no longer available");
        String taker = in.get("takerId") == null ? user : String.valueOf(in.get("takerId"));
        if (taker.equals(post.get("poster_id"))) throw new Fail(400, true, "You cannot take your own item");
        int quantity = in.get("quantity") == null ? 1 : ((Number) in.get("quantity")).intValue();
        String method = method(in.get("method"));
        Map<String, Object> snapshot = (Map<String, Object>) Json.copy(post);
        snapshot.remove("filter");
        Map<String, Object> tx = transaction(post.get("id"), null, post.get("poster_id"), taker, method,
                "meetup".equals(method) ? "processing" : "pending_taker", quantity, snapshot, post.get("country"),
                "taker".equals(post.get("payer")) ? taker : post.get("poster_id"));
        tx.put("toLocation", in.get("address"));
        Map<String, Object> takenUser = post.get("takenUser") instanceof Map ? new LinkedHashMap<>((Map<String, Object>) post.get("takenUser")) : new LinkedHashMap<>();
        takenUser.put(taker, ((Number) takenUser.getOrDefault(taker, 0L)).longValue() + quantity);
        long taken = ((Number) post.getOrDefault("takenCount", 0L)).longValue() + quantity;
        Map<String, Object> set = Json.map("takenCount", taken, "takenUser", takenUser);
        if (taken >= ((Number) post.getOrDefault("quantity", 1L)).longValue()) set.put("status", "onhold");
        db.update("Posts", post, set);
        db.rows("TakeBasket").removeIf(r -> Gql.same(r.get("post_id"), post.get("id")) && taker.equals(r.get("user_id")));
        // The take uses up one of the taker's take points (state 1 unused, 2 used).
        for (Map<String, Object> p : db.rows("TakePoints"))
            if (taker.equals(p.get("user_id")) && Gql.same(p.get("state"), 1)) { db.update("TakePoints", p, Json.map("state", 2)); break; }
        db.changed(Set.of("Transactions", "TransactionRead", "Posts", "TakeBasket", "TakePoints"));
        return Json.map("transactionId", tx.get("id"));
    }

    private Object giveWish(String user, Map<String, Object> in) {
        Map<String, Object> wish = db.find("Wishes", "id", in.get("wishId"));
        if (wish == null || !"available".equals(wish.get("status"))) throw new Fail(400, true, "This wish is no longer available");
        if (user.equals(wish.get("poster_id"))) throw new Fail(400, true, "You cannot grant your own wish");
        // The transaction's snapshot is the item the giver offered; wishSnapshot is the wish.
        Map<String, Object> snapshot = (Map<String, Object>) Json.copy(db.find("Posts", "id", in.get("takenPostId")));
        snapshot.remove("filter");
        Map<String, Object> wishSnapshot = (Map<String, Object>) Json.copy(wish);
        wishSnapshot.remove("filter");
        wishSnapshot.put("background", Json.copy(db.find("WishBackground", "id", wish.get("backgroundId"))));
        Map<String, Object> methods = wish.get("methods") instanceof Map ? (Map<String, Object>) wish.get("methods") : Map.of();
        Map<String, Object> tx = transaction(in.get("takenPostId"), wish.get("id"), user, wish.get("poster_id"),
                methods.get("sf") != null ? "sf" : "meetup", "pending_taker", 1, snapshot, wish.get("country"),
                "giver".equals(wish.get("payer")) ? user : wish.get("poster_id"));
        tx.put("wishSnapshot", wishSnapshot);
        long taken = ((Number) wish.getOrDefault("takenCount", 0L)).longValue() + 1;
        Map<String, Object> set = Json.map("takenCount", taken);
        if (taken >= ((Number) wish.getOrDefault("quantity", 1L)).longValue()) set.put("status", "onhold");
        db.update("Wishes", wish, set);
        db.changed(Set.of("Transactions", "TransactionRead", "Wishes"));
        return Json.map("transactionId", tx.get("id"));
    }

    private Map<String, Object> transaction(Object postId, Object wishId, Object giver, Object taker, String method, String status,
                                            int quantity, Map<String, Object> snapshot, Object country, Object payer) {
        Map<String, Object> logistic = logistic(method, country);
        Map<String, Object> tx = db.insert("Transactions", Json.map("numeric_id", "$next", "post_id", postId, "wish_id", wishId,
                "giver_id", giver, "taker_id", taker, "payer_id", payer, "method", method, "status", status, "quantity", quantity,
                "snapshot", snapshot, "country", country, "currency", currency(country), "charge", fee(method, country),
                "logistic_id", logistic == null ? null : logistic.get("id")));
        db.insert("TransactionRead", Json.map("transactionId", tx.get("id"), "giverId", giver, "takerId", taker,
                "giverRead", false, "takerRead", false));
        return tx;
    }

    private Object rate(Map<String, Object> in) {
        String method = method(in.get("method"));
        Map<String, Object> item = db.find("wish".equals(in.get("type")) ? "Wishes" : "Posts", "id", in.get("id"));
        Object country = item == null ? "TW" : item.get("country");
        return Json.map("method", method, "fees", fee(method, country), "currency", currency(country));
    }

    private Object charge(String user, Map<String, Object> in) {
        Map<String, Object> tx = db.find("Transactions", "id", in.get("transactionId"));
        if (tx == null) throw new Fail(404, true, "No such transaction");
        // The charge has no credential object, which a Ping++ charge for a payment channel
        // carries. Its paid flag turns true only through markPaid.
        Map<String, Object> charge = Json.map("id", "ch_" + db.shortId(), "object", "charge", "livemode", false,
                "channel", in.get("channel"), "order_no", tx.get("numeric_id"), "amount", Math.round(((Number) tx.getOrDefault("charge", 0)).doubleValue() * 100),
                "currency", String.valueOf(tx.get("currency")).toLowerCase(Locale.ROOT), "paid", Boolean.TRUE.equals(tx.get("paid")),
                "metadata", Json.map("transactionId", tx.get("id"), "user_id", user));
        return Json.map("charge", Json.write(charge));
    }

    /**
     * Redeems a card's prime with the payment stand-in (Pay) and keeps the card in the member's
     * paymentData, and its card_key in paymentKey, under the provider; answers the member's cards there.
     */
    private Object addCard(String user, Map<String, Object> in) {
        Map<String, Object> card = pay.redeem(String.valueOf(in.get("prime")));
        if (card == null) throw new Fail(400, true, "The card could not be saved");
        card.put("createdAt", Json.millis());
        String provider = String.valueOf(in.get("provider"));
        Map<String, Object> member = db.find("Users", "id", user);
        Map<String, Object> cards = member.get("paymentData") instanceof Map ? (Map<String, Object>) Json.copy(member.get("paymentData")) : new LinkedHashMap<>();
        Map<String, Object> keys = member.get("paymentKey") instanceof Map ? (Map<String, Object>) Json.copy(member.get("paymentKey")) : new LinkedHashMap<>();
        ((List<Object>) cards.computeIfAbsent(provider, p -> new ArrayList<>())).add(card);
        ((List<Object>) keys.computeIfAbsent(provider, p -> new ArrayList<>())).add(card.get("card_key"));
        db.update("Users", member, Json.map("paymentData", cards, "paymentKey", keys));
        db.changed(Set.of("Users"));
        return cards.get(provider);
    }

    private Map<String, Object> ownTransaction(String user, Map<String, Object> in, String role) {
        Map<String, Object> tx = db.find("Transactions", "id", in.get("transactionId"));
        if (tx == null) throw new Fail(404, true, "No such transaction");
        if (!user.equals(tx.get(role))) throw new Fail(403, true, "Not your transaction");
        return tx;
    }

    /** The wish owner (the taker) accepts the offered item, or rejects it and the transaction ends. */
    private Object respondToWish(String user, Map<String, Object> in) {
        Map<String, Object> tx = ownTransaction(user, in, "taker_id");
        db.update("Transactions", tx, Json.map("status", Boolean.TRUE.equals(in.get("accept")) ? "processing" : "cancelled"));
        db.changed(Set.of("Transactions"));
        return "ok";
    }

    /** The giver scanned the taker's code at the meetup: the code is the transaction's id. */
    private Object completeMeetup(String user, Map<String, Object> in) {
        Map<String, Object> tx = ownTransaction(user, in, "giver_id");
        if (!String.valueOf(tx.get("id")).equals(in.get("code"))) throw new Fail(400, true, "Wrong code");
        db.update("Transactions", tx, Json.map("status", "completed"));
        // Each member now owes the other a rating.
        Object title = ((Map<String, Object>) tx.get("snapshot")).get("title");
        db.insert("Ratings", Json.map("rater_id", tx.get("taker_id"), "ratee_id", tx.get("giver_id"), "transaction_id", tx.get("id"), "itemTitle", title));
        db.insert("Ratings", Json.map("rater_id", tx.get("giver_id"), "ratee_id", tx.get("taker_id"), "transaction_id", tx.get("id"), "itemTitle", title));
        db.changed(Set.of("Transactions", "Ratings"));
        return "ok";
    }

    /**
     * The giver's pickup date for the parcel service: the courier books the pickup, gives the
     * waybill number and reports its first status (shippingStatusInfo keyed "0", "1", ...).
     */
    private Object confirmPickupDate(String user, Map<String, Object> in) {
        Map<String, Object> tx = ownTransaction(user, in, "giver_id");
        Map<String, Object> booked = Json.map("statusCode", "booked", "remark", "Pickup booked", "location",
                tx.get("fromLocation") == null ? "" : tx.get("fromLocation"), "occurred_at", System.currentTimeMillis());
        db.update("Transactions", tx, Json.map("pickupDate", in.get("date"), "status", "processing",
                "tracking_number", "SF" + tx.get("numeric_id"), "shippingStatusInfo", Json.map("0", booked)));
        db.changed(Set.of("Transactions"));
        return "ok";
    }

    /** Test-only: the payment of a transaction succeeded. */
    void markPaid(String transactionId) {
        synchronized (db) {
            Map<String, Object> tx = db.find("Transactions", "id", transactionId);
            if (tx == null) throw new Fail(404, false, "No such transaction");
            Map<String, Object> set = Json.map("paid", true);
            // A paid parcel take goes to the giver, who picks the courier's pickup date.
            if (String.valueOf(tx.get("status")).startsWith("pending"))
                set.put("status", "sf".equals(tx.get("method")) && tx.get("wish_id") == null ? "pending_giver" : "processing");
            db.update("Transactions", tx, set);
        }
        db.changed(Set.of("Transactions"));
    }

    private static String method(Object m) {
        if (m instanceof Number) return ((Number) m).intValue() == 2 ? "meetup" : "sf";
        return m == null ? "sf" : String.valueOf(m);
    }

    private Map<String, Object> logistic(String method, Object country) {
        for (Map<String, Object> l : db.rows("Logistics"))
            if (method.equals(l.get("code")) && Gql.same(country, l.get("country"))) return l;
        return db.find("Logistics", "code", method);
    }

    private double fee(String method, Object country) {
        if ("meetup".equals(method)) return 0;
        Map<String, Object> l = logistic(method, country);
        return l != null && l.get("fixedPrice") instanceof Number ? ((Number) l.get("fixedPrice")).doubleValue() : 0;
    }

    private static String currency(Object country) {
        return "CN".equals(country) ? "CNY" : "US".equals(country) ? "USD" : "TWD";
    }

    // ---- communities (Gson forms of CommunityDataModel, CommunityInvitationDataModel, User, Post) ----
    // UserCommunityRelation.status: 1 joined, 2 asked to join (pending), 3 invited (inviter_id); role: 0 member, 1 admin, 2 owner.

    private List<Map<String, Object>> relations(Object communityId, int status) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : db.rows("UserCommunityRelation"))
            if (Gql.same(r.get("community_id"), communityId) && Gql.same(r.get("status"), status)) out.add(r);
        return out;
    }

    private Map<String, Object> communityOut(Map<String, Object> c) {
        if (c == null) throw new Fail(404, true, "This community no longer exists");
        Map<String, Object> out = copy(c, "id", "ownerId", "announcement", "backgroundImageUrl", "imageUrl", "communityDescription", "country",
                "privacy", "status", "needToReview", "name", "canMemberInvite");
        out.put("owner", userOut(db.find("Users", "id", c.get("ownerId"))));
        out.put("memberCount", relations(c.get("id"), 1).size());
        out.put("postCount", db.rows("Posts").stream().filter(p -> Gql.same(p.get("communityId"), c.get("id"))).count());
        return out;
    }

    private Object myCommunities(String user) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : db.rows("Communities"))
            if (relations(c.get("id"), 1).stream().anyMatch(r -> user.equals(r.get("user_id")))) out.add(communityOut(c));
        return out;
    }

    /** The users of a community by group: owner, admins, members, pending or invited. */
    private Object members(Map<String, Object> in) {
        Object id = in.get("communityId");
        String group = String.valueOf(in.get("group"));
        int status = group.equals("pending") ? 2 : group.equals("invited") ? 3 : 1;
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : relations(id, status)) {
            int role = r.get("role") instanceof Number ? ((Number) r.get("role")).intValue() : 0;
            if (group.equals("owner") ? role == 2 : group.equals("admins") ? role == 1 : group.equals("members") ? role == 0 : true)
                out.add(userOut(db.find("Users", "id", r.get("user_id"))));
        }
        return out;
    }

    private Object invitations(String user) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : db.rows("UserCommunityRelation"))
            if (user.equals(r.get("user_id")) && Gql.same(r.get("status"), 3))
                out.add(Json.map("id", r.get("id"), "communityId", r.get("community_id"), "from", r.get("inviter_id"), "targetId", user,
                        "community", communityOut(db.find("Communities", "id", r.get("community_id"))), "fromUser", userOut(db.find("Users", "id", r.get("inviter_id")))));
        return out;
    }

    /** A member invites users (an admin or the owner, or any member where canMemberInvite): each not yet in the community gets an invited relation with inviter_id. */
    private Object addMembers(String user, Map<String, Object> in) {
        Object id = in.get("communityId");
        Map<String, Object> c = db.find("Communities", "id", id);
        if (c == null || relations(id, 1).stream().noneMatch(r -> user.equals(r.get("user_id")) && (!Gql.same(r.get("role"), 0) || Boolean.TRUE.equals(c.get("canMemberInvite")))))
            throw new Fail(403, true, "Only the community's members can invite");
        for (Object member : (List<Object>) in.getOrDefault("memberIDs", List.of()))
            if (db.rows("UserCommunityRelation").stream().noneMatch(r -> Gql.same(r.get("community_id"), id) && Gql.same(r.get("user_id"), member)))
                db.insert("UserCommunityRelation", Json.map("community_id", id, "user_id", member, "status", 3, "role", 0, "inviter_id", user));
        db.changed(Set.of("UserCommunityRelation"));
        return Json.map("communityId", id);
    }

    /** The invited user accepts the invitation (joins as a member) or declines it (the invitation goes). */
    private Object respondToInvitation(String user, Map<String, Object> in) {
        Map<String, Object> invitation = relations(in.get("communityId"), 3).stream().filter(r -> user.equals(r.get("user_id"))).findFirst()
                .orElseThrow(() -> new Fail(404, true, "This invitation no longer exists"));
        if (Boolean.TRUE.equals(in.get("accept"))) db.update("UserCommunityRelation", invitation, Json.map("status", 1));
        else db.rows("UserCommunityRelation").remove(invitation);
        db.changed(Set.of("UserCommunityRelation"));
        return "ok";
    }

    /** The user's friends with their standing in the community (AddFriendsLocalDataModel). */
    private Object addable(String user, Map<String, Object> in) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> f : db.rows("Relations")) {
            if (!user.equals(f.get("userId")) || !Gql.same(f.get("type"), 2)) continue;
            String type = "UNJOINED";
            for (Map<String, Object> r : db.rows("UserCommunityRelation"))
                if (Gql.same(r.get("community_id"), in.get("communityId")) && Gql.same(r.get("user_id"), f.get("relatedUserId")))
                    type = Gql.same(r.get("status"), 2) ? "PENDING" : Gql.same(r.get("status"), 3) ? "INVITED" : "APPROVED";
            out.add(Json.map("user", userOut(db.find("Users", "id", f.get("relatedUserId"))), "friendsCommunityRelationType", type));
        }
        return out;
    }

    /** An admin or the owner saves the community's fields that were sent (settings, pictures, announcement); the others stay. */
    private Object updateCommunity(String user, Map<String, Object> in) {
        Object id = in.get("communityId");
        Map<String, Object> c = db.find("Communities", "id", id);
        if (c == null) throw new Fail(404, true, "This community no longer exists");
        if (relations(id, 1).stream().noneMatch(r -> user.equals(r.get("user_id")) && !Gql.same(r.get("role"), 0)))
            throw new Fail(403, true, "Only the community's admins can change it");
        Map<String, Object> set = new LinkedHashMap<>();
        for (String k : List.of("name", "communityDescription", "announcement", "imageUrl", "backgroundImageUrl", "privacy", "canMemberInvite", "needToReview"))
            if (in.containsKey(k)) set.put(k, in.get(k));
        db.update("Communities", c, set);
        db.changed(Set.of("Communities"));
        return communityOut(c);
    }

    /** An admin or the owner accepts a member's request to join (the member joins) or declines it (the request goes). */
    private Object respondToRequest(String user, Map<String, Object> in) {
        Object id = in.get("communityId");
        if (relations(id, 1).stream().noneMatch(r -> user.equals(r.get("user_id")) && !Gql.same(r.get("role"), 0)))
            throw new Fail(403, true, "Only the community's admins can answer join requests");
        Map<String, Object> request = relations(id, 2).stream().filter(r -> Gql.same(r.get("user_id"), in.get("memberId"))).findFirst()
                .orElseThrow(() -> new Fail(404, true, "This request no longer exists"));
        if (Boolean.TRUE.equals(in.get("accept"))) db.update("UserCommunityRelation", request, Json.map("status", 1));
        else db.rows("UserCommunityRelation").remove(request);
        db.changed(Set.of("UserCommunityRelation"));
        return "ok";
    }

    /** Visible posts of a community, available or not ("taken"), by creation time, up to "limit". */
    private Object communityPosts(Map<String, Object> in) {
        boolean available = !"taken".equals(in.get("status"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> p : db.rows("Posts"))
            if (Gql.same(p.get("communityId"), in.get("communityId")) && Boolean.TRUE.equals(p.get("isVisible"))
                    && available == "available".equals(p.get("status"))) rows.add(p);
        Comparator<Map<String, Object>> byTime = Comparator.comparing(r -> String.valueOf(r.get("created_at")));
        rows.sort(Boolean.TRUE.equals(in.get("ascending")) ? byTime : byTime.reversed());
        int limit = in.get("limit") instanceof Number ? ((Number) in.get("limit")).intValue() : PAGE;
        return rows.stream().limit(limit).map(this::postOut).toArray();
    }

    // ---- home and search (Gson forms of Post, WishDataModel, User, Banners) ----

    private Object home() {
        List<Object> sections = new ArrayList<>();
        List<Object> banners = new ArrayList<>();
        for (Map<String, Object> b : db.rows("Banners"))
            if (Boolean.TRUE.equals(b.get("isVisible")))
                banners.add(Json.map("id", b.get("id"), "country", b.get("country"), "action", b.get("action"), "actionID", b.get("action_id"),
                        "metadata", b.get("metadata"), "condition", b.get("condition"), "isVisible", true));
        sections.add(Json.map("type", "carouselBanners", "banners", banners));
        sections.add(Json.map("type", "categories"));
        List<Map<String, Object>> posts = latest("Posts", "");
        sections.add(Json.map("type", "posts", "title", Json.map("en", "New items", "zh_TW", "最新物品", "zh_CN", "最新物品"),
                "posts", posts.stream().limit(10).map(this::postOut).toArray()));
        // Featured: the most liked items.
        Map<Object, Long> likes = new HashMap<>();
        for (Map<String, Object> l : db.rows("PostLikes")) likes.merge(l.get("post_id"), 1L, Long::sum);
        sections.add(Json.map("type", "featuredPosts", "title", Json.map("en", "Most liked", "zh_TW", "最多人喜歡", "zh_CN", "最多人喜欢"),
                "posts", posts.stream().filter(p -> likes.containsKey(p.get("id"))).sorted(Comparator.comparing(p -> -likes.get(p.get("id"))))
                        .limit(10).map(this::postOut).toArray()));
        // One row per category that has items, heaviest category first.
        List<Map<String, Object>> categories = new ArrayList<>(db.rows("Categories"));
        categories.sort(Comparator.comparing(c -> -((Number) c.getOrDefault("weight", 0L)).doubleValue()));
        Set<Object> shown = new HashSet<>();
        for (Map<String, Object> c : categories) {
            Object[] inCategory = posts.stream().filter(p -> Gql.same(p.get("category"), c.get("code"))).limit(10).map(this::postOut).toArray();
            if (inCategory.length == 0 || !Boolean.TRUE.equals(c.get("showOnBrowse")) || !shown.add(c.get("code"))) continue;
            Map<String, Object> name = db.find("LocalizedText", "id", c.get("name_id"));
            sections.add(Json.map("type", "categoryPosts", "title", name == null ? null : copy(name, "en", "zh_TW", "zh_CN"),
                    "categoryImgURL", c.get("imageUrl"), "posts", inCategory, "moreAction", Json.map("category", c.get("code"))));
        }
        sections.add(Json.map("type", "inviteFriends"));
        sections.add(Json.map("type", "banners", "title", Json.map("en", "News", "zh_TW", "最新消息", "zh_CN", "最新消息"), "banners", banners));
        List<Map<String, Object>> wishes = latest("Wishes", "");
        sections.add(Json.map("type", "wishes", "title", Json.map("en", "Wishes", "zh_TW", "願望", "zh_CN", "愿望"),
                "wishes", wishes.stream().limit(10).map(this::wishOut).toArray(), "moreAction", Json.map("wishes", true)));
        sections.add(Json.map("type", "npoWishes", "title", Json.map("en", "Charities' wishes", "zh_TW", "公益團體的願望", "zh_CN", "公益团体的愿望"),
                "wishes", wishes.stream().filter(w -> Boolean.TRUE.equals(((Map<String, Object>) w.get("filter")).get("isNPO")))
                        .limit(10).map(this::wishOut).toArray(), "moreAction", Json.map("isNPO", true)));
        List<Map<String, Object>> fulfilled = new ArrayList<>();
        for (Map<String, Object> w : db.rows("Wishes"))
            if (Boolean.TRUE.equals(w.get("isVisible")) && "fulfilled".equals(w.get("status"))) fulfilled.add(w);
        fulfilled.sort(Comparator.comparing((Map<String, Object> w) -> String.valueOf(w.get("updated_at"))).reversed());
        sections.add(Json.map("type", "fulfilledWishes", "title", Json.map("en", "Wishes come true", "zh_TW", "已實現的願望", "zh_CN", "已实现的愿望"),
                "wishes", fulfilled.stream().limit(10).map(this::wishOut).toArray(), "moreAction", Json.map("fulfilled", true)));
        return sections;
    }

    private Object search(Map<String, Object> in) {
        String text = String.valueOf(in.getOrDefault("text", "")).trim().toLowerCase(Locale.ROOT);
        boolean hashtagOnly = text.startsWith("#");
        String type = String.valueOf(in.getOrDefault("type", "post"));
        int page = in.get("page") instanceof Number ? ((Number) in.get("page")).intValue() : 0;
        List<Map<String, Object>> hits;
        if (type.equals("user")) {
            hits = new ArrayList<>();
            for (Map<String, Object> u : db.rows("Users"))
                if ((String.valueOf(u.get("displayName")) + " " + u.get("uniqueID")).toLowerCase(Locale.ROOT).contains(text)) hits.add(u);
        } else hits = latest(type.equals("wish") ? "Wishes" : "Posts", text);
        List<Map<String, Object>> pageRows = hits.subList(Math.min(hits.size(), page * PAGE), Math.min(hits.size(), (page + 1) * PAGE));
        // Only the list of the searched type is sent: the app takes every list present as results.
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> r : pageRows)
            found.add(type.equals("user") ? userOut(r) : type.equals("wish") ? wishOut(r) : postOut(r));
        return Json.map("count", hits.size(), "hashtagOnly", hashtagOnly,
                type.equals("user") ? "users" : type.equals("wish") ? "wishes" : "posts", found);
    }

    /** Visible, available posts or wishes, newest first, whose text or hashtags contain the search text. */
    private List<Map<String, Object>> latest(String table, String text) {
        List<Map<String, Object>> out = new ArrayList<>();
        String tag = text.startsWith("#") ? text.substring(1) : null;
        for (Map<String, Object> r : db.rows(table)) {
            if (!Boolean.TRUE.equals(r.get("isVisible")) || !"available".equals(r.get("status"))) continue;
            String tags = r.get("hashtags") instanceof Map ? ((Map<String, Object>) r.get("hashtags")).values().toString().toLowerCase(Locale.ROOT) : "";
            String body = (r.get("title") + " " + r.get("postDescription") + " " + r.get("wishDescription")).toLowerCase(Locale.ROOT);
            if (tag != null ? tags.contains(tag) : body.contains(text) || tags.contains(text)) out.add(r);
        }
        out.sort(Comparator.comparing((Map<String, Object> r) -> String.valueOf(r.get("created_at"))).reversed());
        return out;
    }

    private Object suggestFriends(Map<String, Object> in) {
        List<Object> phones = (List<Object>) in.getOrDefault("phoneList", List.of());
        List<Object> ids = (List<Object>) in.getOrDefault("twitterList", List.of());
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> u : db.rows("Users")) {
            String phone = String.valueOf(u.get("phone")).replaceAll("\\D", "");
            boolean byPhone = !phone.isEmpty() && phones.stream().map(p -> String.valueOf(p).replaceAll("\\D", "").replaceFirst("^0+", ""))
                    .anyMatch(p -> p.length() >= 6 && (phone.endsWith(p) || p.endsWith(phone)));
            boolean friend = ids.contains(u.get("id"));
            if (!byPhone && !friend) continue;
            Map<String, Object> badge = db.find("Badges", "code", u.get("badge_code"));
            out.add(Json.map("id", u.get("id"), "displayName", u.get("displayName"), "imageURL", u.get("imageUrl"),
                    "badgeImage", badge == null ? null : badge.get("imageUrl"), "shortDescription", u.get("shortDescription"), "friend", friend));
        }
        return out;
    }

    /** The member's promo codes: {id (the code), validationText, expiredAt, createdAt, usedAt}, times in milliseconds (0: not used). */
    private Object promoCodes(String user) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : db.rows("UserPromoCodes")) {
            if (!user.equals(r.get("user_id"))) continue;
            Map<String, Object> promo = db.find("PromoCodes", "id", r.get("promo_id"));
            out.add(Json.map("id", promo.get("id"), "validationText", promo.get("validationText"), "expiredAt", promo.get("expiredAt"),
                    "createdAt", r.get("createdAt"), "usedAt", r.get("usedAt")));
        }
        return out;
    }

    private Map<String, Object> userOut(Map<String, Object> u) {
        return u == null ? null : Json.map("id", u.get("id"), "displayName", u.get("displayName"), "imageUrl", u.get("imageUrl"),
                "uniqueID", u.get("uniqueID"), "country", u.get("country"), "shortDescription", u.get("shortDescription"),
                "backgroundUrl", u.get("backgroundUrl"), "badgeCode", u.get("badge_code"));
    }

    private Map<String, Object> postOut(Map<String, Object> p) {
        Map<String, Object> out = copy(p, "id", "title", "imageUrl", "postDescription", "isVisible", "category", "subcategory", "poster_id",
                "quantity", "condition", "estPrice", "payer", "takenCount", "sponsor", "state", "status", "country", "pluralTake", "methods");
        out.put("poster", userOut(db.find("Users", "id", p.get("poster_id"))));
        if (p.get("imageURLs") instanceof Map) out.put("imagesURL", new ArrayList<>(new TreeMap<>((Map<String, Object>) p.get("imageURLs")).values()));
        return out;
    }

    private Map<String, Object> wishOut(Map<String, Object> w) {
        Map<String, Object> out = copy(w, "id", "title", "wishDescription", "isVisible", "poster_id", "quantity", "condition", "payer",
                "takenCount", "state", "status", "country", "backgroundId");
        out.put("isNPO", Boolean.TRUE.equals(w.get("npo")));
        out.put("poster", userOut(db.find("Users", "id", w.get("poster_id"))));
        Map<String, Object> bg = db.find("WishBackground", "id", w.get("backgroundId"));
        if (bg != null) out.put("background", copy(bg, "id", "textColor", "backgroundImageUrl", "weight"));
        return out;
    }

    private static Map<String, Object> copy(Map<String, Object> row, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : keys) if (row.get(k) != null) out.put(k, Json.copy(row.get(k)));
        return out;
    }

    // ---- GraphQL over HTTP, OSS ----

    private void graphql(HttpServletRequest req, HttpServletResponse resp, Map<String, Object> in) throws IOException {
        Gql.Ctx c = new Gql.Ctx();
        String auth = req.getHeader("Authorization");
        c.user = db.user(auth);
        if (db.badToken(auth)) {
            reply(resp, 200, Json.map("errors", List.of(Json.map("message", "Could not verify JWT: invalid token",
                    "extensions", Json.map("code", "invalid-jwt", "path", "$")))));
            return;
        }
        Map<String, Object> result = gql.execute((String) in.get("query"), (String) in.get("operationName"),
                in.get("variables") instanceof Map ? (Map<String, Object>) in.get("variables") : null, c);
        db.changed(c.wrote);
        reply(resp, 200, result);
    }

    private void oss(HttpServletRequest req, HttpServletResponse resp, String key) throws IOException {
        if (req.getMethod().equals("PUT")) {
            // OSS authorises a PUT by a request signature and answers with an empty body. This
            // stub checks the app's token header instead and replies with JSON carrying the key.
            if (db.user(req.getHeader("token")) == null) {
                reply(resp, 401, Json.map("error", Json.map("showUser", false, "message", "token error")));
                return;
            }
            db.files.put(key, req.getInputStream().readAllBytes());
            reply(resp, 200, Json.map("result", key));
            return;
        }
        byte[] data = db.files.get(key);
        if (data == null) { resp.sendError(404); return; }
        // OSS returns the Content-Type stored with the object. This stub picks image/png for a key
        // ending in .png and image/jpeg for any other key, whatever was uploaded.
        resp.setContentType(key.endsWith(".png") ? "image/png" : "image/jpeg");
        resp.setContentLength(data.length);
        resp.getOutputStream().write(data);
    }

    private static void reply(HttpServletResponse resp, int status, Object body) throws IOException {
        byte[] bytes = Json.write(body).getBytes(StandardCharsets.UTF_8);
        resp.setStatus(status);
        resp.setContentType("application/json; charset=utf-8");
        resp.setContentLength(bytes.length);
        resp.getOutputStream().write(bytes);
    }
}
