/*
 * Each test makes two new members. One acts through ChatSteps.Peer, a Socket.IO client that sends
 * messages and keeps what the server relays to it. The other member's chat room is opened through
 * the app's own navigation with ChatSteps.openChat. Checks read the room's adapter and message
 * list, the peer's received messages, the uploaded file over HTTP, and the ChatRelations row
 * through GraphQL.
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

import com.galsavo.taptotcn.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.Backend;

/** The chat room's paging, picture sending and leaving, each between two new members. */
@RunWith(RobolectricTestRunner.class)
public class ChattingActivityRoomTest {
    @Test
    public void scrollingUpLoadsTheOlderMessages() throws Exception {
        String me = CommunitySteps.newMember("Reader"), them = CommunitySteps.newMember("Writer");
        ChatSteps.Peer peer = new ChatSteps.Peer(them);
        String oldest = "First " + System.nanoTime(), last = null;
        peer.send(me, oldest);
        // Twenty-five messages are sent in all, the oldest plus 24 lines. last holds the newest,
        // which the chat list row shows and openChat looks for.
        for (int i = 1; i < 25; i++) peer.send(me, last = "Line " + i + " " + System.nanoTime());

        ChattingActivity chat = ChatSteps.openChat(me, last).get();
        // A first page of 20 items leaves out the earliest of the 25, which is the oldest message.
        SignInSteps.waitFor(() -> chat.chatAdapter.getItemCount() == 20);
        assertTrue(chat.messages.stream().noneMatch(m -> oldest.equals(m.getBody())));
        // Scrolling far past the top makes the room load the older page; 20 plus the remaining 5
        // gives 25.
        chat.messageList.scrollBy(0, -100000);
        SignInSteps.waitFor(() -> chat.chatAdapter.getItemCount() == 25);
        assertTrue(chat.messages.stream().anyMatch(m -> oldest.equals(m.getBody())));
        peer.close();
    }

    @Test
    public void aPictureIsUploadedThenSentAsAMessage() throws Exception {
        String me = CommunitySteps.newMember("Sender"), them = CommunitySteps.newMember("Viewer");
        String hello = "Photo? " + System.nanoTime();
        ChatSteps.Peer peer = new ChatSteps.Peer(them);
        peer.send(me, hello);
        ChattingActivity chat = ChatSteps.openChat(me, hello).get();
        SignInSteps.waitFor(() -> chat.chatAdapter.getItemCount() == 1);

        // The storage permission is granted before the click, so the picture flow goes on to the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        chat.findViewById(R.id.iv_send_pic).performClick();
        // Confirming the dialog starts a pick for result; the test answers it with the URI of a
        // generated JPEG file.
        chat.pictureDialog.positiveButton.performClick();
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        // Text goes out with bodyType 1, as in Peer.send, so bodyType 2 singles out the picture
        // message.
        SignInSteps.waitFor(() -> peer.messages.stream().anyMatch(m -> m.optInt("bodyType") == 2));
        JSONObject sent = peer.messages.stream().filter(m -> m.optInt("bodyType") == 2).findFirst().get();
        // The media path must sit under the sender's id.
        assertTrue(sent.getString("mediaUrl").startsWith("chat_images/" + me + "/"));
        // Downloading from the object store path proves the upload stored non-empty bytes, not
        // only that a message was sent.
        try (InputStream in = new URL(Backend.get().baseUrl + "/oss/" + sent.getString("mediaUrl")).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
        peer.close();
    }

    @Test
    public void leavingTheRoomMakesLaterMessagesUnread() throws Exception {
        String me = CommunitySteps.newMember("Leaver"), them = CommunitySteps.newMember("Stayer");
        String hello = "Hi " + System.nanoTime(), whileIn = "Seen " + System.nanoTime(), afterLeaving = "Unseen " + System.nanoTime();
        ChatSteps.Peer peer = new ChatSteps.Peer(them);
        peer.send(me, hello);
        ActivityController<ChattingActivity> room = ChatSteps.openChat(me, hello);
        SignInSteps.waitFor(() -> room.get().chatAdapter.getItemCount() == 1);
        peer.send(me, whileIn);
        SignInSteps.waitFor(() -> room.get().chatAdapter.getItemCount() == 2);
        // The message that arrived while the room was open counts as read.
        assertEquals(0, unread(me, them));

        // Leaving the screen (onPause) tells the server; the event goes out on the socket's own thread.
        room.pause();
        // The sleep gives the socket thread time to send the leave event before the next message;
        // otherwise the server could still count afterLeaving as seen.
        Thread.sleep(500);
        peer.send(me, afterLeaving);
        // send waits for the peer's echo, so the server has handled the message before the count
        // is read.
        assertEquals(1, unread(me, them));
        peer.close();
    }

    private static int unread(String user, String target) throws Exception {
        String query = "{ ChatRelations(where: {user_id: {_eq: \"" + user + "\"}, target_id: {_eq: \"" + target + "\"}}) { unreadCount } }";
        // The user ids are spliced into the query text, so the variables object stays empty;
        // getJSONObject(0) throws if no relation row exists.
        return SignInSteps.graphql(Backend.get().tokenFor(user), query, new JSONObject())
                .getJSONArray("ChatRelations").getJSONObject(0).getInt("unreadCount");
    }

    private static File photo() throws Exception {
        File file = File.createTempFile("chat", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 40×30 bitmap compressed as JPEG at quality 80 gives a small, non-empty image
            // file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return file;
    }
}
