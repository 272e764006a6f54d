/*
 * Four tests open another member's profile page through open, which signs the first member in,
 * builds the main screen and navigates as a user card does. One test sends a friend request and
 * opens the chat. Another removes an existing friendship through the action sheet and a
 * confirmation dialog, and a third blocks the member through a second sheet. The fourth checks the
 * error toast when the block and remove calls run with a token the server rejects. relation reads
 * one field of a single direction of the Relations row, and the remove test waits for null in both
 * directions.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.galsavo.taptotcn.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiClient2;
import app.base.Navigator;
import valrivan.steven.datamodels.User;

/** Another member's profile: add them as a friend and chat, remove a friend, block them. */
@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest {
    /**
     * Filters on both userId and relatedUserId, so each query reads one direction of the relation.
     */
    private static final String RELATION = "query($u: String!, $r: String!) { Relations(where: {userId: {_eq: $u}, relatedUserId: {_eq: $r}}) { type actionUserId } }";

    @Test
    public void addAFriendThenChat() throws Exception {
        JSONObject me = ProfileSteps.member("Vera " + System.nanoTime());
        String name = "Otto " + System.nanoTime();
        JSONObject other = ProfileSteps.member(name);
        PersonalActivity page = open(me, other, name);
        // Waits until the button shows the add-friend text before it is tapped.
        ProfileSteps.waitFor(() -> page.getString(R.string.personal_add_friend).contentEquals(sendButton(page).getText()));

        sendButton(page).performClick();
        // The tap writes a type 1 relation from me to the other member with me as actionUserId;
        // the button then switches to the pending text.
        ProfileSteps.waitFor(() -> Integer.valueOf(1).equals(relation(me, me, other, "type")));
        assertEquals(id(me), relation(me, me, other, "actionUserId"));
        ProfileSteps.waitFor(() -> page.getString(R.string.personal_pending).contentEquals(sendButton(page).getText()));

        page.findViewById(R.id.fl_chat).performClick();
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(ChattingActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is opened for the other member, whose id is passed under current_page_uid.
        assertEquals(id(other), chat.getStringExtra("current_page_uid"));
    }

    @Test
    public void removeAFriend() throws Exception {
        JSONObject me = ProfileSteps.member("Vera " + System.nanoTime());
        String name = "Otto " + System.nanoTime();
        JSONObject other = ProfileSteps.member(name);
        // Inserts both directions as type 2 with me as actionUserId, the value the accept tap
        // produces in PendingListActivityTest.
        ProfileSteps.gql(me.getString("token"), "mutation($r: [Relations_insert_input!]!) { insert_Relations(objects: $r) { affected_rows } }",
                new JSONObject().put("r", new JSONArray()
                        .put(new JSONObject().put("userId", id(me)).put("relatedUserId", id(other)).put("type", 2).put("actionUserId", id(me)))
                        .put(new JSONObject().put("userId", id(other)).put("relatedUserId", id(me)).put("type", 2).put("actionUserId", id(me)))));
        PersonalActivity page = open(me, other, name);

        DialogFragment actions = actions(page);
        actions.requireView().findViewById(R.id.txt_unfriend).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Removing must delete both directions, each read with my token.
        ProfileSteps.waitFor(() -> relation(me, me, other, "type") == null && relation(me, other, me, "type") == null);
    }

    @Test
    public void blockAMember() throws Exception {
        JSONObject me = ProfileSteps.member("Vera " + System.nanoTime());
        String name = "Otto " + System.nanoTime();
        JSONObject other = ProfileSteps.member(name);
        PersonalActivity page = open(me, other, name);

        actions(page).requireView().findViewById(R.id.txt_block_btn).performClick();
        // The block confirmation is a separate sheet added asynchronously under the tag
        // BottomBlockDialog, hence the wait before it is looked up.
        ProfileSteps.waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("BottomBlockDialog") != null);
        ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("BottomBlockDialog")).requireView()
                .findViewById(R.id.txt_positive).performClick();
        // Blocking writes a type 3 row from me to the other member, the same row
        // PostDetailTest.block inserts directly.
        ProfileSteps.waitFor(() -> Integer.valueOf(3).equals(relation(me, me, other, "type")));
        assertEquals(id(me), relation(me, me, other, "actionUserId"));
    }

    @Test
    public void aFailedBlockIsReported() throws Exception {
        JSONObject me = ProfileSteps.member("Vera " + System.nanoTime());
        String name = "Otto " + System.nanoTime();
        JSONObject other = ProfileSteps.member(name);
        PersonalActivity page = open(me, other, name);

        // Keeps the id but swaps the token, so both calls below must end in the unknown-error
        // toast.
        ApiClient2.Companion.getInstance().saveLoginInfo(id(me), "expired");
        // Calls onPositiveClick directly, bypassing the two sheets.
        page.onPositiveClick();
        ProfileSteps.waitFor(() -> page.getString(R.string.common_unknown_error).equals(ShadowToast.getTextOfLatestToast()));

        // Clears the recorded toasts, so the next wait cannot match the toast from the first call.
        ShadowToast.reset();
        page.removeFriend(id(other));
        ProfileSteps.waitFor(() -> page.getString(R.string.common_unknown_error).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Signs me in, opens the main screen and, as a user card does, the other member's profile. */
    static PersonalActivity open(JSONObject me, JSONObject other, String name) throws Exception {
        // Stores the member's id and token in the shared ApiClient2 before the main screen is
        // built, so the screen loads this member.
        ApiClient2.Companion.getInstance().saveLoginInfo(id(me), me.getString("token"));
        MainEntranceActivity main = ProfileSteps.build(MainEntranceActivity.class, null);
        ProfileSteps.waitFor(() -> ApiClient2.Companion.getInstance().getUser() != null);
        // A User with only its id set is passed; the page's title later shows the other member's
        // name, so the page loads the rest itself.
        User user = new User();
        user.id = id(other);
        Navigator.openProfile(main, user, null, null);
        PersonalActivity page = ProfileSteps.next(main, PersonalActivity.class);
        // Waits for both the title and the advance button's listener, so callers can open the
        // action sheet right away.
        ProfileSteps.waitFor(() -> name.contentEquals(page.titleText.getText()) && page.advanceButton.hasOnClickListeners());
        return page;
    }

    /** The advance button's friend-action sheet. */
    private static DialogFragment actions(PersonalActivity page) throws Exception {
        page.advanceButton.performClick();
        // Idling the main looper runs the pending fragment transaction, so the sheet can be found
        // by its tag at once.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("bottomFriendsAction");
    }

    private static TextView sendButton(PersonalActivity page) {
        return page.findViewById(R.id.txt_send_pending);
    }

    /**
     * optString does not throw when the id is absent, so id can be used inside lambdas without a
     * throws clause.
     */
    static String id(JSONObject member) {
        return member.optString("id");
    }

    /**
     * Reads with asMember's token, which the callers may set apart from the from and to members;
     * checked exceptions are rethrown unchecked so the call fits inside waitFor lambdas.
     */
    static Object relation(JSONObject asMember, JSONObject from, JSONObject to, String field) {
        try {
            return ProfileSteps.field(asMember.getString("token"), RELATION, new JSONObject().put("u", id(from)).put("r", id(to)), "Relations", field);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
