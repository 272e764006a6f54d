package valrivan.steven.activities;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.Backend;
import app.api.ApiClient2;
import io.socket.client.IO;
import io.socket.client.Socket;

/** Steps shared by the friends and chat tests: a second member on the chat server, and the app's way to the Friends tab and the chat list. */
final class ChatSteps {
    private ChatSteps() {
    }

    /** Another member's Socket.IO connection to the stand-in chat server; keeps the messages it is sent. */
    static final class Peer {
        final Socket socket;
        final List<JSONObject> messages = new CopyOnWriteArrayList<>();
        final List<JSONObject> removed = new CopyOnWriteArrayList<>();

        Peer(String userId) throws Exception {
            IO.Options options = new IO.Options();
            options.forceNew = true;
            options.query = "token=" + Backend.get().tokenFor(userId);
            socket = IO.socket(Backend.get().baseUrl, options);
            socket.on("message", a -> messages.add((JSONObject) a[0]));
            socket.on("removeMessage", a -> removed.add((JSONObject) a[0]));
            socket.connect();
        }

        /** Sends a text to the member and waits for the server's echo of it. */
        void send(String recipient, String body) throws Exception {
            socket.emit("message", new JSONObject().put("recipient_id", recipient).put("body", body).put("bodyType", 1));
            SignInSteps.waitFor(() -> find(messages, body) != null);
        }

        void close() {
            socket.close();
        }
    }

    static JSONObject find(List<JSONObject> list, String body) {
        for (JSONObject m : list) if (body.equals(m.optString("body"))) return m;
        return null;
    }

    /** Signs the member in, opens the main screen's Friends tab and its chat icon: the chat list. */
    static ChattingRelationActivity openChatList(String userId) throws Exception {
        MainEntranceActivity main = openFriendsTab(userId);
        main.findViewById(R.id.iv_rightTop).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ChattingRelationActivity.class, next).setup().get();
    }

    /** Opens the member's chat list and, from the conversation whose last message reads text, the chat room. */
    static ActivityController<ChattingActivity> openChat(String userId, String text) throws Exception {
        ChattingRelationActivity list = openChatList(userId);
        SignInSteps.waitFor(() -> relationRow(list, text) != null);
        relationRow(list, text).findViewById(R.id.lin_root).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(ChattingActivity.class, next).setup();
    }

    /** Signs the member in and opens the main screen's Friends tab. */
    static MainEntranceActivity openFriendsTab(String userId) throws Exception {
        ApiClient2.Companion.getInstance().saveLoginInfo(userId, Backend.get().tokenFor(userId));
        MainEntranceActivity main = Robolectric.buildActivity(MainEntranceActivity.class).setup().get();
        SignInSteps.waitFor(() -> ApiClient2.Companion.getInstance().getUser() != null);
        main.findViewById(R.id.rb_friends).performClick();
        SignInSteps.waitFor(() -> main.findViewById(R.id.rlay_friend_request) != null);
        return main;
    }

    /** The chat-list row whose last message reads text, or null. */
    static View relationRow(ChattingRelationActivity activity, String text) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.contentEquals(((TextView) row.findViewById(R.id.txt_unique_id)).getText())) return row;
        }
        return null;
    }
}
