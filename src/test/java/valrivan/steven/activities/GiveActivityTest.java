/*
 * Drives the give flow through real screens: the main screen, the give screen, the crop screen,
 * the category picker and the detail editor. Each next screen is built by Robolectric from the
 * intent its caller started. Each result is handed back with receiveResult under that same intent.
 * The test then queries the server by the run's unique title for the post and its delivery
 * methods, and reopens the post in the editor. A second test recreates the give screen while the
 * cover screen is open. It then delivers the cover screen's result to the new instance.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

import app.Backend;
import app.api.ApiClient2;

/** Give an item: from the main screen's give button, a photo, a category (a new one, listed first, whose sub category comes back), a title, a meetup and a 3 kg parcel shipped from the default address make a post and its delivery methods on the server, which its edit screen reads back. */
@RunWith(RobolectricTestRunner.class)
public class GiveActivityTest {
    @Test
    public void giveAnItemFromTheMainScreen() throws Exception {
        String token = Backend.get().tokenFor("alice");
        // Sets alice's meetup address and phone on the server before sign-in, so the meetup
        // delivery method has a contact phone to carry, checked as "0912345678" at the end.
        SignInSteps.graphql(token, "mutation($m: jsonb) { update_UserPreference(where: {id: {_eq: \"alice\"}}, _set: {meetupInfo: $m}) { affected_rows } }",
                new JSONObject().put("m", new JSONObject().put("address", "Taipei Main Station").put("contactPhone", "0912345678")));
        ApiClient2 api = ApiClient2.Companion.getInstance();
        api.saveLoginInfo("alice", token);
        MainEntranceActivity main = Robolectric.buildActivity(MainEntranceActivity.class).setup().get();
        // The user loads asynchronously; later steps read api.getUser(), including its default
        // shipping info, so the test waits until it is alice's and has the meetup info.
        SignInSteps.waitFor(() -> api.getUser() != null && "alice".equals(api.getUser().getId()) && api.getUser().getMeetupInfo() != null);

        main.findViewById(R.id.fab_share).performClick();
        GiveActivity give = Robolectric.buildActivity(GiveActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        // A photo from the gallery, through the crop screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Tapping the first picture slot opens a popup whose positive button starts the gallery
        // pick.
        give.picture1.performClick();
        give.photoPopup.getContentView().findViewById(R.id.btnPositive).performClick();
        Intent pick = shadowOf(give).getNextStartedActivity();
        // Returns the generated JPEG as the picked image; the give screen answers by starting the
        // crop screen.
        shadowOf(give).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        Intent cropIntent = shadowOf(give).getNextStartedActivity();
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, cropIntent).setup().get();
        // The crop view loads its image asynchronously; saving before the drawable exists would
        // have nothing to crop.
        SignInSteps.waitFor(() -> crop.cropView.getDrawable() != null);
        crop.saveText.performClick();
        shadowOf(give).receiveResult(cropIntent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        assertEquals(1, give.pictureUris.size());

        // A category and its subcategory, made for this test and so listed first.
        long n = System.nanoTime();
        // Code names carry n so each run's category is new; its weight comes from
        // SignInSteps.newestWeight(), which the index-0 check below depends on.
        SignInSteps.graphql(token, "mutation { insert_Categories_one(object: {code: \"shelves" + n + "\", country: \"TW\","
                + " showOnPost: true, showOnBrowse: true, weight: " + SignInSteps.newestWeight() + ", highlight: false,"
                + " name: {data: {en: \"Shelves\", zh_TW: \"Shelves\", zh_CN: \"Shelves\"}}, subcategories: {data: [{code: \"bookshelves"
                + n + "\", showOnPost: true, weight: 1, name: {data: {en: \"Bookshelves\", zh_TW: \"Bookshelves\", zh_CN: \"Bookshelves\"}}}]}}) { id } }", null);
        give.categoryText.performClick();
        Intent categoryIntent = shadowOf(give).getNextStartedActivity();
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class, categoryIntent).setup().get();
        RecyclerView categories = category.findViewById(R.id.categoryList);
        SignInSteps.waitFor(() -> categories.getChildCount() > 0);
        assertEquals("shelves" + n, category.categories.get(0).getCode());
        // Tapping the category's picture opens its subcategory list, and idling the main looper
        // lets that list fill before it is read.
        categories.getChildAt(0).findViewById(R.id.picture).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bookshelves", ((TextView) category.subList.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        // Picking the only subcategory makes the picker finish with RESULT_OK, and its result
        // intent carries the choice back.
        shadowOf(category.subList).performItemClick(0);
        assertEquals(Activity.RESULT_OK, shadowOf(category).getResultCode());
        shadowOf(give).receiveResult(categoryIntent, Activity.RESULT_OK, shadowOf(category).getResultIntent());
        // The give screen joins the category and subcategory names with ", ".
        assertEquals("Shelves, Bookshelves", ((TextView) give.findViewById(R.id.txt_category)).getText().toString());

        // The timestamped title is what the server query later matches exactly, so one post is
        // expected.
        String title = "Robolectric bookshelf " + System.nanoTime();
        ((EditText) give.findViewById(R.id.et_title)).setText(title);
        give.nextPageText.performClick();
        DetailEditActivity detail = Robolectric.buildActivity(DetailEditActivity.class, shadowOf(give).getNextStartedActivity()).setup().get();
        // The meetup row gets its listener only after the screen finishes loading; clicking
        // earlier would do nothing.
        SignInSteps.waitFor(() -> detail.findViewById(R.id.lin_meetup).hasOnClickListeners());
        detail.findViewById(R.id.lin_meetup).performClick();
        // Shipping from the default address, a 3 kg parcel.
        detail.findViewById(R.id.lin_pkg).performClick();
        // The weight dialog is found by its fragment tag; typing "3" and confirming sets a 3 kg
        // parcel.
        DialogFragment weight = ShippingSteps.dialog(detail, "package_weight_selection");
        ((EditText) weight.requireView().findViewById(R.id.et_value)).setText("3");
        weight.requireView().findViewById(R.id.txt_ok).performClick();
        detail.findViewById(R.id.tv_save).performClick();
        // Saving finishes the editor, but the post reaches the server asynchronously, hence the
        // polling below.
        assertTrue(detail.isFinishing());

        // A one-element array lets the lambda store the latest query result while the captured
        // variable stays effectively final.
        JSONArray[] posts = new JSONArray[1];
        SignInSteps.waitFor(() -> (posts[0] = posts(token, title)).length() == 1);
        JSONObject post = posts[0].getJSONObject(0);
        assertEquals("alice", post.getString("poster_id"));
        assertEquals("bookshelves" + n, post.getString("subcategory"));
        assertTrue(post.getString("imageUrl").startsWith("post_images/alice/"));
        JSONObject sf = post.getJSONArray("sf").getJSONObject(0), meetup = post.getJSONArray("meetup").getJSONObject(0);
        // The parcel must ship from the member's default shipping address as the client knows it.
        assertEquals(api.getUser().getUserDefaultShippingInfo().getId(), sf.getString("fromAddress_id"));
        assertEquals(3, sf.getJSONObject("package").getJSONObject("weight").getInt("value"));
        assertEquals("0912345678", meetup.getJSONObject("meetupInfo").getString("contactPhone"));

        // The giver's edit screen reads them back.
        PostDetail postDetail = Robolectric.buildActivity(PostDetail.class,
                new Intent(RuntimeEnvironment.getApplication(), PostDetail.class).putExtra("postId", post.getString("id"))).setup().get();
        SignInSteps.waitFor(() -> postDetail.findViewById(R.id.iv_advance).hasOnClickListeners());
        postDetail.findViewById(R.id.iv_advance).performClick();
        // The post's menu dialog is found by its tag, and its edit row starts the editor for this
        // post.
        ShippingSteps.dialog(postDetail, "BottomPostDialog").requireDialog().findViewById(R.id.lin_edit).performClick();
        DetailEditActivity edit = Robolectric.buildActivity(DetailEditActivity.class, DetailSteps.nextStarted(postDetail)).setup().get();
        SignInSteps.waitFor(() -> edit.findViewById(R.id.lin_pkg).hasOnClickListeners());
        // The reopened editor formats the stored weight value 3 as "3 KG".
        assertEquals("3 KG", ((TextView) edit.findViewById(R.id.tv_package_size)).getText().toString());
    }

    /** The screen is recreated (the phone turned) while the cover screen is open: deleting the second photo still deletes it. */
    @Test
    public void deleteAPhotoAfterTheScreenIsRecreated() throws Exception {
        ApiClient2.Companion.getInstance().saveLoginInfo("alice", Backend.get().tokenFor("alice"));
        MainEntranceActivity main = Robolectric.buildActivity(MainEntranceActivity.class).setup().get();
        main.findViewById(R.id.fab_share).performClick();
        ActivityController<GiveActivity> controller = Robolectric.buildActivity(GiveActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        String first = CommunitySteps.croppedPicture();
        // Two photos enter the draft directly as crop results; the second is the gallery JPEG's
        // path.
        controller.get().onActivityResult(1133, Activity.RESULT_OK, new Intent().putExtra("BitmapImage", first)); // as the crop screen returns it
        controller.get().onActivityResult(1133, Activity.RESULT_OK, new Intent().putExtra("BitmapImage", photo().getPath()));

        // Tapping the second slot opens the cover screen for that photo.
        controller.get().picture2.performClick();
        SelectCoverActivity cover = Robolectric.buildActivity(SelectCoverActivity.class, shadowOf(controller.get()).getNextStartedActivity()).setup().get();
        // After recreate, controller.get() returns a new GiveActivity, so the result must go to
        // that instance, fetched afresh below.
        controller.recreate();
        cover.deleteButton.performClick();
        GiveActivity give = controller.get();
        // The cover screen's delete is delivered as its result code and intent under request code
        // 1335.
        give.onActivityResult(1335, shadowOf(cover).getResultCode(), shadowOf(cover).getResultIntent());
        // Only the first photo's path must remain.
        assertEquals(java.util.Collections.singletonList(first), give.pictureUris);
    }

    /**
     * Finds posts by exact title and aliases deliveryMethodInfos twice, filtered by code, into
     * "sf" and "meetup", so each method is read by name.
     */
    private static JSONArray posts(String token, String title) {
        try {
            return SignInSteps.graphql(token, "query($t: String) { Posts(where: {title: {_eq: $t}}) { id poster_id subcategory imageUrl"
                    + " sf: deliveryMethodInfos(where: {code: {_eq: \"sf\"}}) { fromAddress_id package { weight { value } } }"
                    + " meetup: deliveryMethodInfos(where: {code: {_eq: \"meetup\"}}) { meetupInfo } } }",
                    new JSONObject().put("t", title)).getJSONArray("Posts");
        } catch (Exception e) {
            // Rethrows any failure unchecked, so the helper declares no checked exception.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Writes a blank 40×40 JPEG at quality 80 to gallery.jpg in the cache directory, replacing the
     * file on each call.
     */
    private static File photo() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return file;
    }
}
