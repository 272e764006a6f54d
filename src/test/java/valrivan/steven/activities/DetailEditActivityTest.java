/*
 * Tests the edit screen for posts and wishes against the backend. Each test seeds rows through
 * GraphQL, signs the owner in, opens the detail screen by id, picks edit from its action menu and
 * builds DetailEditActivity from the Intent that starts. After saving, the server is polled until
 * the new title shows, then a field the edit must leave alone is checked: the post's imageUrl, or
 * the wish's delivery address id. The post test also drives TagSelectionDialog's tag crosses
 * through a listener read by reflection.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.galsavo.taptotcn.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import app.Backend;
import app.api.ApiClient2;
import app.belvirio.TagSelectionDialog;
import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

/** Edit one's post: from the post's action menu, the edit screen opens on the post and saves a new title, keeping its pictures; a tag removed by its cross leaves the others whole. Edit one's wish: it keeps its shipping address. */
@RunWith(RobolectricTestRunner.class)
public class DetailEditActivityTest {
    @Test
    public void editOnesPostFromItsDetail() throws Exception {
        String token = Backend.get().tokenFor("alice");
        SignInSteps.graphql(token, "mutation($m: jsonb) { update_UserPreference(where: {id: {_eq: \"alice\"}}, _set: {meetupInfo: $m}) { affected_rows } }",
                new JSONObject().put("m", new JSONObject().put("address", "Taipei Main Station").put("contactPhone", "0912345678")));
        // The post is seeded with the same picture in imageUrl and imageURLs; the final check
        // proves a title edit keeps it.
        JSONObject row = new JSONObject().put("title", "Old title").put("poster_id", "alice").put("country", "TW").put("category", "books")
                .put("subcategory", "novels").put("quantity", 1).put("status", "available").put("imageUrl", "post_images/alice/p.png")
                .put("imageURLs", new JSONObject().put("0", "post_images/alice/p.png")).put("methods", new JSONObject().put("meetup", "Taipei Main Station"));
        String postId = SignInSteps.graphql(token, "mutation($o: Posts_insert_input!) { insert_Posts_one(object: $o) { id } }",
                new JSONObject().put("o", row)).getJSONObject("insert_Posts_one").getString("id");
        ApiClient2 api = ApiClient2.Companion.getInstance();
        api.saveLoginInfo("alice", token);
        // Loads the current user; the wait below confirms it is alice, with meetup info, before
        // the menu is used.
        api.refreshCurrentUser(RuntimeEnvironment.getApplication(), null);

        PostDetail detail = Robolectric.buildActivity(PostDetail.class,
                new Intent(RuntimeEnvironment.getApplication(), PostDetail.class).putExtra("postId", postId)).setup().get();
        SignInSteps.waitFor(() -> api.getUser() != null && "alice".equals(api.getUser().getId()) && api.getUser().getMeetupInfo() != null);
        // The menu button gets its listener only once the post has loaded.
        SignInSteps.waitFor(() -> detail.findViewById(R.id.iv_advance).hasOnClickListeners());
        detail.findViewById(R.id.iv_advance).performClick();
        // The action sheet is a DialogFragment added under the tag BottomPostDialog.
        SignInSteps.waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("BottomPostDialog") != null);
        DialogFragment actions = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("BottomPostDialog");
        actions.requireDialog().findViewById(R.id.lin_edit).performClick();
        Intent[] next = new Intent[1];
        // The edit screen can start after a network reply, so the started Intent is polled for.
        SignInSteps.waitFor(() -> (next[0] = shadowOf(detail).getNextStartedActivity()) != null);

        DetailEditActivity edit = Robolectric.buildActivity(DetailEditActivity.class, next[0]).setup().get();
        // The edit screen counts as loaded once its meetup row takes clicks.
        SignInSteps.waitFor(() -> edit.findViewById(R.id.lin_meetup).hasOnClickListeners());
        edit.findViewById(R.id.lin_tags).performClick();
        TagSelectionDialog tags = (TagSelectionDialog) TradeSteps.shown(edit, TagSelectionDialog.Companion.getClassName());
        ((EditText) tags.requireView().findViewById(R.id.ed_tag)).setText("#lamp#lampshade#" + "a".repeat(25));
        // TagContainerLayout keeps its click listener in the private field listener; reflection
        // reads it so cross taps can be made without touching a view.
        Field cross = TagContainerLayout.class.getDeclaredField("listener");
        cross.setAccessible(true);
        TagView.OnTagClickListener listener = (TagView.OnTagClickListener) cross.get(tags.requireView().findViewById(R.id.tag_container));
        listener.onTagCrossClick(2); // the long tag, shown cut to 20 letters
        // Removing index 2 first, then 0, leaves lampshade; removing 0 first would have shifted
        // the long tag down to index 1.
        listener.onTagCrossClick(0);
        assertEquals(List.of("lampshade"), tags.getSelectedTags());
        ((EditText) edit.findViewById(R.id.tv_title)).setText("New title");
        edit.findViewById(R.id.tv_save).performClick();
        assertTrue(edit.isFinishing());

        JSONObject[] post = new JSONObject[1];
        // Polls until the new title reaches the server, and the one-element array carries the row
        // out for the picture check.
        SignInSteps.waitFor(() -> "New title".equals((post[0] = post(token, postId)).optString("title")));
        assertEquals("post_images/alice/p.png", post[0].getString("imageUrl"));
    }

    /** A CN wish whose member has no default address keeps the shipping address it was saved with. */
    @Test
    public void editOnesWishKeepsItsShippingAddress() throws Exception {
        String owner = TradeSteps.member("owner");
        // The address id is kept so the delivery method can be checked against it after the edit.
        String address = TradeSteps.gql("mutation($o: Addresses_insert_input!) { insert_Addresses_one(object: $o) { id } }", new JSONObject().put("o",
                new JSONObject().put("user_id", owner).put("alias", "Office").put("fullAddress", "Shanghai").put("country", "CN").put("default", false)))
                .getJSONObject("insert_Addresses_one").getString("id");
        // The wish's methods name the sf method with the address alias; the DeliveryMethods row
        // below links the wish to the address by id.
        String wishId = TradeSteps.gql("mutation($o: Wishes_insert_input!) { insert_Wishes_one(object: $o) { id } }", new JSONObject().put("o",
                new JSONObject().put("poster_id", owner).put("title", "Teapot").put("country", "CN").put("payer", "giver")
                        .put("methods", new JSONObject().put("sf", "Office")))).getJSONObject("insert_Wishes_one").getString("id");
        TradeSteps.gql("mutation($o: DeliveryMethods_insert_input!) { insert_DeliveryMethods_one(object: $o) { id } }", new JSONObject().put("o",
                new JSONObject().put("wish_id", wishId).put("user_id", owner).put("code", "sf").put("toAddress_id", address)
                        .put("logistic_id", "50000000-0000-4000-8000-000000000003")));
        TradeSteps.signIn(owner);

        WishDetail detail = Robolectric.buildActivity(WishDetail.class,
                new Intent(RuntimeEnvironment.getApplication(), WishDetail.class).putExtra("wishId", wishId)).setup().get();
        // The action menu needs the loaded wish.
        SignInSteps.waitFor(() -> detail.wish != null);
        // Taps edit in the wish's action menu through PostDetailTest's helper.
        PostDetailTest.action(detail, R.id.lin_edit);
        DetailEditActivity edit = Robolectric.buildActivity(DetailEditActivity.class, DetailSteps.nextStarted(detail)).setup().get();
        SignInSteps.waitFor(() -> edit.findViewById(R.id.lin_meetup).hasOnClickListeners());
        ((EditText) edit.findViewById(R.id.tv_title)).setText("Blue teapot");
        edit.findViewById(R.id.tv_save).performClick();
        assertTrue(edit.isFinishing());
        // Waits for the title change to reach the server before the address is checked, so the
        // check sees the state after saving.
        SignInSteps.waitFor(() -> DetailSteps.graphql("query($id: uuid!) { Wishes_by_pk(id: $id) { title } }", wishId).toString().contains("Blue teapot"));
        // The wish's delivery method must still point at the original address id.
        assertTrue(DetailSteps.graphql("query($id: uuid!) { DeliveryMethods(where: {wish_id: {_eq: $id}}) { toAddress_id } }", wishId)
                .toString().contains(address));
    }

    private static JSONObject post(String token, String id) {
        try {
            return SignInSteps.graphql(token, "query($id: uuid!) { Posts_by_pk(id: $id) { title imageUrl } }",
                    new JSONObject().put("id", id)).getJSONObject("Posts_by_pk");
        } catch (Exception e) {
            // Checked exceptions are rethrown unchecked so the query can sit inside a waitFor
            // condition.
            throw new IllegalStateException(e);
        }
    }
}
