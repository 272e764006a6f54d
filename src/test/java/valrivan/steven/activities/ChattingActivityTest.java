/*
 * Runs the chat screens under Robolectric with a ChatSteps.Peer as the other member. The peer
 * sends first, then the test reaches the conversation through the chat list or ChatSteps.openChat
 * and polls with SignInSteps.waitFor until the expected message row is bound. A sent answer is
 * confirmed twice, once in the peer's received messages and once in the list. Removal is confirmed
 * by id on the peer's removed list before the row must vanish. Rows are found by the text in a
 * given text view among the recycler's attached children.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The chat room: Alice opens her chat with Bob from the chat list, reads his message, answers and takes her answer back. */
@RunWith(RobolectricTestRunner.class)
public class ChattingActivityTest {
    @Test
    public void chatRoomReceivesSendsAndRemovesMessages() throws Exception {
        // The nanoTime suffix keeps each text unique, so a row or message left by an earlier run
        // cannot satisfy the waits.
        String question = "Is the lamp free? " + System.nanoTime();
        String answer = "Yes, it is " + System.nanoTime();
        ChatSteps.Peer bob = new ChatSteps.Peer("bob");
        bob.send("alice", question);

        ChattingRelationActivity list = ChatSteps.openChatList("alice");
        SignInSteps.waitFor(() -> ChatSteps.relationRow(list, question) != null);
        ChatSteps.relationRow(list, question).findViewById(R.id.lin_root).performClick();
        // The row click only records the intent, so the test builds ChattingActivity from that
        // intent itself.
        Intent next = shadowOf(list).getNextStartedActivity();
        ChattingActivity chat = Robolectric.buildActivity(ChattingActivity.class, next).setup().get();
        SignInSteps.waitFor(() -> row(chat, R.id.msg_his, question) != null);

        ((EditText) chat.findViewById(R.id.ed_msg)).setText(answer);
        chat.findViewById(R.id.iv_submit).performClick();
        SignInSteps.waitFor(() -> ChatSteps.find(bob.messages, answer) != null);
        // The server's echo replaces the local copy: the sending indicator goes.
        SignInSteps.waitFor(() -> row(chat, R.id.msg_me, answer) != null
                && row(chat, R.id.msg_me, answer).findViewById(R.id.av_local_sending).getVisibility() == View.GONE);

        row(chat, R.id.msg_me, answer).findViewById(R.id.right_chat).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_remove_msg).performClick();
        // The id comes from Bob's received copy, so removal is matched by id rather than by text.
        String id = ChatSteps.find(bob.messages, answer).getString("_id");
        SignInSteps.waitFor(() -> bob.removed.stream().anyMatch(m -> id.equals(m.optString("_id"))));
        SignInSteps.waitFor(() -> row(chat, R.id.msg_me, answer) == null);
        bob.close();
    }

    /** A member with no profile picture: the message shows the placeholder avatar. */
    @Test
    public void aSenderWithoutPictureShowsThePlaceholder() throws Exception {
        String me = CommunitySteps.newMember("Reader"), them = CommunitySteps.newMember("No picture");
        String text = "Hello " + System.nanoTime();
        ChatSteps.Peer peer = new ChatSteps.Peer(them);
        peer.send(me, text);
        ChattingActivity chat = ChatSteps.openChat(me, text).get();
        SignInSteps.waitFor(() -> row(chat, R.id.msg_his, text) != null);
        ImageView avatar = row(chat, R.id.msg_his, text).findViewById(R.id.c_his);
        // getCreatedFromResId shows the avatar drawable was inflated from the placeholder
        // resource.
        assertEquals(R.drawable.profile_placeholder, shadowOf(avatar.getDrawable()).getCreatedFromResId());
        peer.close();
    }

    /** The message row whose text view textId reads text, or null. */
    private static View row(ChattingActivity chat, int textId, String text) {
        // Only attached children are scanned, so a message scrolled out of view counts as absent
        // and the caller's wait keeps polling.
        RecyclerView list = chat.findViewById(R.id.recycleList);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.contentEquals(((TextView) row.findViewById(textId)).getText())) return row;
        }
        return null;
    }
}
