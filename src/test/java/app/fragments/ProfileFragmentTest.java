/*
 * Drives a signed-in member's profile screen, reached through the main activity's Me tab, against
 * the backend. Each test makes its own member through ProfileSteps, writes any rows it needs over
 * GraphQL with that member's token, opens the tab and then polls, because the screen fills in
 * asynchronously. The postList helper digs the posts grid out of the profile fragment's child
 * fragments. The second test feeds a gallery pick back in and reads the crop request that follows
 * it.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galsavo.taptotcn.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.enums.PageType;
import valrivan.steven.activities.CropActivity;
import valrivan.steven.activities.MainEntranceActivity;
import valrivan.steven.activities.ProfileSteps;

/** View one's profile: the Me tab shows the member's name, description and id, and the posts tab a row for its header and one for the member's post; a picture picked for it goes on to cropping. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    @Test
    public void meTabShowsTheMembersProfileAndPosts() throws Exception {
        // The nanoTime suffix makes the name unique, so the wait on txt_name can only match this
        // member and not a member left by an earlier run.
        String name = "Mona " + System.nanoTime();
        JSONObject me = ProfileSteps.member(name);
        String title = "Desk lamp " + System.nanoTime();
        // The post is inserted with the member's own token and the member's id as poster_id, so it
        // belongs to this member and is the post the posts tab should list.
        ProfileSteps.gql(me.getString("token"), "mutation($o: Posts_insert_input!) { insert_Posts_one(object: $o) { id } }",
                new JSONObject().put("o", new JSONObject().put("title", title).put("poster_id", me.getString("id")).put("country", "TW")
                        .put("category", "books").put("subcategory", "novels").put("methods", new JSONObject().put("meetup", "Taipei"))));

        MainEntranceActivity main = ProfileSteps.openMeTab(me);
        // The profile loads after the tab opens, so the test waits for the name before reading the
        // other fields; contentEquals compares the CharSequence from getText without turning it
        // into a String first.
        ProfileSteps.waitFor(() -> name.contentEquals(((TextView) main.findViewById(R.id.txt_name)).getText()));
        assertEquals("About " + name, ProfileSteps.textOf(main, R.id.txt_status));
        // The test never sets uniqueID, so it is read back from the server; the screen shows it
        // prefixed with @, so an id of abc must show as @abc.
        String uniqueId = ProfileSteps.gql(me.getString("token"), "query($id: String!) { Users_by_pk(id: $id) { uniqueID } }",
                new JSONObject().put("id", me.getString("id"))).getJSONObject("Users_by_pk").getString("uniqueID");
        assertEquals("@" + uniqueId, ProfileSteps.textOf(main, R.id.txt_unique_id));
        // postList returns null until the posts page has a view, so the null check guards the
        // cast; a child count of 2 means both rows have been laid out.
        ProfileSteps.waitFor(() -> postList(main) != null && ((androidx.recyclerview.widget.RecyclerView) postList(main)).getChildCount() == 2);
    }

    /** Once the storage permission is granted, the picture picked from the gallery goes on to the crop screen. */
    @Test
    public void aPicturePickedAfterTheStorageGrantIsCropped() throws Exception {
        MainEntranceActivity main = ProfileSteps.openMeTab(ProfileSteps.member("Pia " + System.nanoTime()));
        Fragment profile = main.getSupportFragmentManager().findFragmentById(R.id.mainpage_container);
        // Granting through the shadow makes the fragment's own permission check pass; the callback
        // is then called by hand with request code 3 and a granted result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        profile.onRequestPermissionsResult(3, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult pick;
        // Other activities may have been started for a result before the picker, so entries are
        // skipped until one has ACTION_PICK; if none is queued, the next call returns null and the
        // test fails on pick.intent.
        do pick = shadowOf(main).getNextStartedActivityForResult(); while (!Intent.ACTION_PICK.equals(pick.intent.getAction()));
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/DCIM/cat.png")));
        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals("/sdcard/DCIM/cat.png", crop.getStringExtra("imageUri"));
    }

    /** The profile's posts tab. */
    private static View postList(MainEntranceActivity main) {
        // The profile fragment may host several PostListFragments; only one whose view exists and
        // whose arguments mark it personalPosts counts, and a null result means that page is not
        // ready yet.
        Fragment profile = main.getSupportFragmentManager().findFragmentById(R.id.mainpage_container);
        for (Fragment page : profile.getChildFragmentManager().getFragments()) {
            if (page instanceof PostListFragment && page.getView() != null
                    && PageType.personalPosts == page.requireArguments().getSerializable("current_page_post_type")) {
                return page.requireView().findViewById(R.id.recycleGrid);
            }
        }
        return null;
    }
}
