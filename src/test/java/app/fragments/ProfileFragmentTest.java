package app.fragments;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galsavo.taptotcn.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.enums.PageType;
import valrivan.steven.activities.MainEntranceActivity;
import valrivan.steven.activities.ProfileSteps;

/** View one's profile: the Me tab shows the member's name, description and id, and the posts tab a row for its header and one for the member's post. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    @Test
    public void meTabShowsTheMembersProfileAndPosts() throws Exception {
        String name = "Mona " + System.nanoTime();
        JSONObject me = ProfileSteps.member(name);
        String title = "Desk lamp " + System.nanoTime();
        ProfileSteps.gql(me.getString("token"), "mutation($o: Posts_insert_input!) { insert_Posts_one(object: $o) { id } }",
                new JSONObject().put("o", new JSONObject().put("title", title).put("poster_id", me.getString("id")).put("country", "TW")
                        .put("category", "books").put("subcategory", "novels").put("methods", new JSONObject().put("meetup", "Taipei"))));

        MainEntranceActivity main = ProfileSteps.openMeTab(me);
        ProfileSteps.waitFor(() -> name.contentEquals(((TextView) main.findViewById(R.id.txt_name)).getText()));
        assertEquals("About " + name, ProfileSteps.textOf(main, R.id.txt_status));
        String uniqueId = ProfileSteps.gql(me.getString("token"), "query($id: String!) { Users_by_pk(id: $id) { uniqueID } }",
                new JSONObject().put("id", me.getString("id"))).getJSONObject("Users_by_pk").getString("uniqueID");
        assertEquals("@" + uniqueId, ProfileSteps.textOf(main, R.id.txt_unique_id));
        ProfileSteps.waitFor(() -> postList(main) != null && ((androidx.recyclerview.widget.RecyclerView) postList(main)).getChildCount() == 2);
    }

    /** The profile's posts tab. */
    private static View postList(MainEntranceActivity main) {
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
