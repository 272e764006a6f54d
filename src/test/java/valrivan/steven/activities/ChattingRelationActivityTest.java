/*
 * Opens Alice's chat list after a peer sends her a message, long-presses that conversation and
 * confirms the dialog's positive button. The test then waits for the row to leave the list and for
 * the backend to hold no ChatRelations row for the pair, queried with Alice's token.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.galsavo.taptotcn.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.Backend;

/** The chat list: a message Bob sends shows as Alice's conversation with him, which she then deletes. */
@RunWith(RobolectricTestRunner.class)
public class ChattingRelationActivityTest {
    @Test
    public void chatListShowsAndDeletesAConversation() throws Exception {
        String text = "Still free? " + System.nanoTime();
        ChatSteps.Peer bob = new ChatSteps.Peer("bob");
        bob.send("alice", text);

        ChattingRelationActivity list = ChatSteps.openChatList("alice");
        SignInSteps.waitFor(() -> ChatSteps.relationRow(list, text) != null);

        ChatSteps.relationRow(list, text).findViewById(R.id.lin_root).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The row leaves the list; with no conversation left the list gives way to the empty view.
        SignInSteps.waitFor(() -> ChatSteps.relationRow(list, text) == null || list.recyclerView.getVisibility() != View.VISIBLE);
        // The query checks the deletion on the server, not just in the list.
        String query = "{ ChatRelations(where: {user_id: {_eq: \"alice\"}, target_id: {_eq: \"bob\"}}) { _id } }";
        SignInSteps.waitFor(() -> rows(query) == 0);
        bob.close();
    }

    /**
     * Returns the count of ChatRelations rows the query finds as Alice; any failure surfaces as an
     * IllegalStateException.
     */
    private static int rows(String query) {
        try {
            return SignInSteps.graphql(Backend.get().tokenFor("alice"), query, new JSONObject()).getJSONArray("ChatRelations").length();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
