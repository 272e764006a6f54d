// Stand-in for the card payment processor that the app's card SDK (tech.velreto.tpdirect) talks to,
// under /tpc on the server's port over TLS (the SDK speaks https only; the certificate is pay.p12,
// password "stand-in", for 127.0.0.1). A plain stand-in, no payment processor: get-prime answers a
// fresh one-time prime for a card that passes simple checks (13-19 digits with the Luhn check, a
// Visa, MasterCard, JCB or American Express number, an expiry month not past, a CCV of the brand's
// length) and refuses others; the app's server redeems the prime for the card (Rest /addCard).
// Fraud id and log requests are answered and nothing is kept.
package app.stub;

import org.eclipse.jetty.util.ssl.SslContextFactory;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.YearMonth;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Pay extends HttpServlet {
    /** The cards of the primes not yet redeemed. */
    private final Map<String, Map<String, Object>> primes = new ConcurrentHashMap<>();

    /** The TLS side of the server's port. */
    static SslContextFactory.Server tls() throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Pay.class.getResourceAsStream("/pay.p12")) {
            keys.load(in, "stand-in".toCharArray());
        }
        SslContextFactory.Server tls = new SslContextFactory.Server();
        tls.setKeyStore(keys);
        tls.setKeyStorePassword("stand-in");
        return tls;
    }

    @Override
    protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        Map<String, Object> in = Json.parseObject(new String(req.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        Object out;
        switch (String.valueOf(req.getPathInfo())) {
            case "/directpay/getprimeforapp": out = prime(in); break;
            case "/get_fraud_id": out = Json.map("status", 0, "msg", "Success", "c1", UUID.randomUUID().toString()); break;
            case "/log": out = Json.map("status", 0, "msg", "Success"); break;
            default: resp.sendError(404); return;
        }
        byte[] bytes = Json.write(out).getBytes(StandardCharsets.UTF_8);
        resp.setContentType("application/json; charset=utf-8");
        resp.setContentLength(bytes.length);
        resp.getOutputStream().write(bytes);
    }

    private Object prime(Map<String, Object> in) {
        String number = String.valueOf(in.get("cardnumber")), due = String.valueOf(in.get("cardduedate"));
        String ccv = in.get("cardccv") == null ? "" : String.valueOf(in.get("cardccv"));
        if (!number.matches("\\d{13,19}") || !luhn(number)) return refused("the card number is not valid");
        int two = Integer.parseInt(number.substring(0, 2)), four = Integer.parseInt(number.substring(0, 4));
        // The SDK's type codes: 1 JCB, 2 Visa, 3 MasterCard, 4 American Express.
        int type = number.startsWith("4") ? 2 : two >= 51 && two <= 55 || four >= 2221 && four <= 2720 ? 3
                : four >= 3528 && four <= 3589 ? 1 : two == 34 || two == 37 ? 4 : 0;
        if (type == 0) return refused("the card brand is not supported");
        if (!due.matches("\\d{4}(0[1-9]|1[0-2])") || YearMonth.of(Integer.parseInt(due.substring(0, 4)), Integer.parseInt(due.substring(4))).isBefore(YearMonth.now()))
            return refused("the card has expired");
        if (!ccv.isEmpty() && !ccv.matches(type == 4 ? "\\d{4}" : "\\d{3}")) return refused("the security code is not valid");
        String prime = UUID.randomUUID().toString().replace("-", "");
        String lastFour = number.substring(number.length() - 4), bin = number.substring(0, 6);
        primes.put(prime, Json.map("brand", new String[]{"", "JCB", "Visa", "MasterCard", "American Express"}[type], "last_four", lastFour,
                "bin_code", bin, "type", type, "funding", 0, "expiry_date", due));
        return Json.map("status", 0, "msg", "Success", "card", Json.map("prime", prime),
                "cardinfo", Json.map("bincode", bin, "lastfour", lastFour, "issuer", "", "type", type, "funding", 0, "level", "", "country", "", "countrycode", ""));
    }

    private static Map<String, Object> refused(String why) {
        return Json.map("status", 1, "msg", "Card refused: " + why);
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        return sum % 10 == 0;
    }

    /**
     * The card of a prime, once (the processor's answer to a payment by prime that remembers the
     * card: the card and its secret, card_key and card_token); null for an unknown or used prime.
     */
    Map<String, Object> redeem(String prime) {
        Map<String, Object> card = primes.remove(prime);
        if (card != null) card.putAll(Json.map("card_key", UUID.randomUUID().toString(), "card_token", UUID.randomUUID().toString()));
        return card;
    }
}
