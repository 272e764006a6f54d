package valrivan.steven.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galsavo.taptotcn.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.Backend;
import app.api.ApiClient2;
import app.util.NormalPrefs;
import cn.jpush.android.api.CustomMessage;
import valrivan.steven.fcm.AuroraReceiver;

/** Steps shared by the community tests: members and communities made on the stand-in server, and the app's ways to the community screens. */
final class CommunitySteps {
    private CommunitySteps() {
    }

    static JSONObject gql(String query, JSONObject variables) {
        try {
            return SignInSteps.graphql(Backend.get().tokenFor("alice"), query, variables);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new member named name; returns the id. */
    static String newMember(String name) {
        String id = "m" + System.nanoTime();
        try {
            gql("mutation($u: Users_insert_input!) { insert_Users_one(object: $u) { id } }", new JSONObject()
                    .put("u", new JSONObject().put("id", id).put("displayName", name).put("uniqueID", id).put("country", "TW")));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return id;
    }

    /** A new public community owned by owner; returns the id. */
    static String newCommunity(String owner, String name) throws Exception {
        JSONObject row = new JSONObject().put("name", name).put("communityDescription", "About " + name).put("country", "TW").put("ownerId", owner)
                .put("privacy", 1).put("status", 1).put("needToReview", false).put("canMemberInvite", true);
        String id = gql("mutation($o: Communities_insert_input!) { insert_Communities_one(object: $o) { id } }", new JSONObject().put("o", row))
                .getJSONObject("insert_Communities_one").getString("id");
        relate(id, owner, 1, 2, null);
        return id;
    }

    /** The member's standing in the community: status 1 joined, 2 asked to join, 3 invited; role 0 member, 1 admin, 2 owner. */
    static void relate(String communityId, String user, int status, int role, String inviter) throws Exception {
        JSONObject row = new JSONObject().put("community_id", communityId).put("user_id", user).put("status", status).put("role", role);
        if (inviter != null) row.put("inviter_id", inviter);
        gql("mutation($o: UserCommunityRelation_insert_input!) { insert_UserCommunityRelation_one(object: $o) { id } }", new JSONObject().put("o", row));
    }

    /** The user ids the server holds in the community, with the given status. */
    static String members(String communityId, int status) {
        try {
            JSONArray rows = gql("query($c: uuid!, $s: Int!) { UserCommunityRelation(where: {community_id: {_eq: $c}, status: {_eq: $s}}) { user_id } }",
                    new JSONObject().put("c", communityId).put("s", status)).getJSONArray("UserCommunityRelation");
            StringBuilder ids = new StringBuilder();
            for (int i = 0; i < rows.length(); i++) ids.append(rows.getJSONObject(i).getString("user_id")).append(' ');
            return ids.toString().trim();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static int communities(String communityId) {
        try {
            return gql("query($c: uuid!) { Communities(where: {id: {_eq: $c}}) { id } }", new JSONObject().put("c", communityId))
                    .getJSONArray("Communities").length();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The community's row on the server. */
    static JSONObject community(String communityId) {
        try {
            return gql("query($c: uuid!) { Communities(where: {id: {_eq: $c}}) { name announcement imageUrl backgroundImageUrl privacy canMemberInvite needToReview } }",
                    new JSONObject().put("c", communityId)).getJSONArray("Communities").getJSONObject(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A small JPEG where the crop screen leaves its result; returns its path. */
    static String croppedPicture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "crop.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return file.getPath();
    }

    /** Signs the member in and opens the main screen, as WelcomeTimer does. */
    static MainEntranceActivity openMain(String userId, Intent intent) throws Exception {
        ApiClient2.Companion.getInstance().saveLoginInfo(userId, Backend.get().tokenFor(userId));
        NormalPrefs.putPref("first_time_tutorial", true); // the tutorial was seen before
        MainEntranceActivity main = Robolectric.buildActivity(MainEntranceActivity.class, intent).setup().get();
        SignInSteps.waitFor(() -> ApiClient2.Companion.getInstance().getUser() != null
                && userId.equals(ApiClient2.Companion.getInstance().getUser().getId()));
        return main;
    }

    /** The member taps a push of the type about the entity: the main screen it opens. */
    static MainEntranceActivity openPush(String userId, String type, String entity) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CustomMessage message = new CustomMessage();
        message.title = "Taptotcn";
        message.message = "A community " + type;
        message.extra = new JSONObject().put("type", type).put("entityUUID", entity).put("badgeCount", 1).toString();
        new AuroraReceiver().onMessage(app, message);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<android.app.Notification> posted = shadowOf(manager).getAllNotifications();
        Intent tap = shadowOf(posted.get(posted.size() - 1).contentIntent).getSavedIntent();
        return openMain(userId, tap);
    }

    /** The member opens the community from a push about it, and sees it. */
    static CommunityDetail openCommunity(String userId, String communityId) throws Exception {
        MainEntranceActivity main = openPush(userId, "community", communityId);
        return Robolectric.buildActivity(CommunityDetail.class, DetailSteps.nextStarted(main)).setup().get();
    }

    /** The friends tab's second page, as its pager adapter makes it, shown on the main screen (its pager shows one page only). */
    static Fragment communityTab(MainEntranceActivity main) throws Exception {
        main.findViewById(R.id.rb_friends).performClick();
        SignInSteps.waitFor(() -> main.findViewById(R.id.container) instanceof ViewPager
                && ((ViewPager) main.findViewById(R.id.container)).getAdapter() != null);
        ViewPager pager = main.findViewById(R.id.container);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    /** The started screen of the class, built from the Intent the activity started. */
    static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) throws Exception {
        Intent next = DetailSteps.nextStarted(from);
        if (!type.getName().equals(next.getComponent().getClassName())) throw new AssertionError("started " + next.getComponent());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The shown rows of a list. */
    static int shownRows(RecyclerView list) {
        return list.getVisibility() == View.VISIBLE && list.getAdapter() != null ? list.getAdapter().getItemCount() : 0;
    }

    /** The shown view with the text in the list, scrolling the list to each row in turn; or null. */
    static View scrollTo(RecyclerView list, String text) {
        View found = DetailSteps.find(list, text);
        for (int i = 0; found == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            found = DetailSteps.find(list, text);
        }
        return found;
    }

    /** Hands the result the child screen set back to the screen that started it. */
    static void returnResult(android.app.Activity from, Intent started, android.app.Activity child) {
        shadowOf(from).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Confirms the shown DoubleConfirmSheet. */
    static void confirmSheet(androidx.fragment.app.FragmentActivity activity) throws Exception {
        SignInSteps.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("bottom_double_confirm") != null);
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("bottom_double_confirm");
        sheet.requireDialog().findViewById(R.id.txt_right).performClick();
    }

    /** The community's more screen, from its detail's more icon. */
    static CommunityMoreActivity openMore(String userId, String communityId) throws Exception {
        CommunityDetail detail = openCommunity(userId, communityId);
        detail.findViewById(R.id.iv_community_advance_action).performClick();
        return next(detail, CommunityMoreActivity.class);
    }
}
