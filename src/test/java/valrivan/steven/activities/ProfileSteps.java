package valrivan.steven.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsavo.taptotcn.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import app.api.ApiClient2;

/** Steps shared by the profile and settings tests: a new member on the stand-in server, and the app's way to the Me tab and its settings. */
public final class ProfileSteps {
    private ProfileSteps() {
    }

    /** A new member signed in by an SMS code, with a profile row: {token, id}. */
    public static JSONObject member(String name) throws Exception {
        JSONObject login = SignInSteps.smsLogin(SignInSteps.uniquePhone());
        String id = login.getString("id");
        gql(login.getString("token"), "mutation($o: [Users_insert_input!]!) { insert_Users(objects: $o) { affected_rows } }",
                new JSONObject().put("o", new JSONArray().put(new JSONObject().put("id", id).put("displayName", name)
                        .put("email", "m" + Math.abs(id.hashCode()) + "@example.com").put("uniqueID", "U" + Math.abs(id.hashCode()))
                        .put("country", "TW").put("shortDescription", "About " + name))));
        return login;
    }

    public static JSONObject gql(String token, String query, JSONObject variables) throws Exception {
        return SignInSteps.graphql(token, query, variables);
    }

    /** The value that query's first row holds in field, or null (for waits). */
    public static Object field(String token, String query, JSONObject variables, String table, String field) {
        try {
            JSONObject data = gql(token, query, variables);
            Object rows = data.get(table);
            JSONObject row = rows instanceof JSONArray ? ((JSONArray) rows).optJSONObject(0) : rows instanceof JSONObject ? (JSONObject) rows : null;
            return row == null ? null : row.opt(field);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        SignInSteps.waitFor(condition);
    }

    /** Signs the member in, opens the main screen as WelcomeTimer does, and its Me tab once the member is loaded. */
    public static MainEntranceActivity openMeTab(JSONObject member) throws Exception {
        String id = member.getString("id");
        ApiClient2.Companion.getInstance().saveLoginInfo(id, member.getString("token"));
        MainEntranceActivity main = build(MainEntranceActivity.class, null);
        waitFor(() -> ApiClient2.Companion.getInstance().getUser() != null && id.equals(ApiClient2.Companion.getInstance().getUser().getId()));
        main.findViewById(R.id.rb_personal).performClick();
        waitFor(() -> main.findViewById(R.id.fl_enter_badge) != null);
        return main;
    }

    /** From the Me tab, the settings gear: the settings screen. */
    public static AppInfoActivity openSettings(JSONObject member) throws Exception {
        MainEntranceActivity main = openMeTab(member);
        main.findViewById(R.id.iv_rightTop).performClick();
        return next(main, AppInfoActivity.class);
    }

    /** The screen the activity started last, built and shown; the activity it covers is paused, as Android pauses it. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        if (!type.getName().equals(intent.getComponent().getClassName())) throw new AssertionError("started " + intent.getComponent());
        ActivityController<?> covered = CONTROLLERS.get(from);
        if (covered != null) covered.pause();
        return build(type, intent);
    }

    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new WeakHashMap<>();

    /** Builds and shows the activity, keeping its controller so that the next screen can pause it. */
    public static <T extends Activity> T build(Class<T> type, android.content.Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    /** The first shown TextView under root whose text is text, or null. */
    public static TextView text(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the toolbar's back button. */
    public static void back(Activity activity) {
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) toolbar.getChildAt(i).performClick();
        }
    }

    public static String textOf(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
