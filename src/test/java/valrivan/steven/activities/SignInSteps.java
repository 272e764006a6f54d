package valrivan.steven.activities;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import app.Backend;

/** Steps shared by the sign-in, registration and invite tests: the stand-in server's REST and GraphQL, and waiting. */
final class SignInSteps {
    private SignInSteps() {
    }

    /** Runs the main looper until the condition holds (network replies arrive on it). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    static JSONObject call(String method, String path, String token, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Backend.get().baseUrl + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            c.setRequestProperty("token", token);
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return new JSONObject(bytes.toString(StandardCharsets.UTF_8));
        }
    }

    /** A member signed in by an SMS code, as the phone sign-in makes one: {token, id}. */
    static JSONObject smsLogin(String phone) throws Exception {
        String id = call("POST", "/auth/requestSmsCode", null, new JSONObject().put("phone", phone)).getJSONObject("result").getString("id");
        String code = call("GET", "/auth/lastSmsCode?id=" + id, null, null).getString("result");
        return call("POST", "/auth/loginWithSmsCode", null, new JSONObject().put("code", code).put("id", id)).getJSONObject("result");
    }

    static JSONObject graphql(String token, String query, JSONObject variables) throws Exception {
        return call("POST", "/v1/graphql", token, new JSONObject().put("query", query).put("variables", variables)).getJSONObject("data");
    }

    /** A category weight above every earlier one, so the category made last is listed first. */
    static int newestWeight() {
        return (int) (System.currentTimeMillis() / 100 % 1_000_000_000);
    }

    static String uniquePhone() {
        return "+86139" + String.format("%08d", (System.nanoTime() / 1000) % 100000000);
    }
}
