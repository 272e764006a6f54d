/*
 * Exercises the comment sheet of a post Alice owns, acting as Bob. openComments waits until the
 * sheet is ready for input, send types and submits, and row scrolls the list until a row with the
 * text is bound. Each action is then checked against the backend through GraphQL: top-level
 * comments through PARENTS and comment(), replies through SubComments and likes through
 * CommentLikes. Edit and remove go through the long-press action sheet found by the bottomAction
 * tag. The picture test feeds a downloaded file back through the ACTION_PICK result.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import app.Backend;
import app.filter.CommentsFragment;

/**
 * Comment: on another member's post, write a comment, reply to it, open its replies and reply there, like, edit and remove it; send a
 * picture and enlarge it.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentsFragmentTest {
    /**
     * Top-level comments of one post, with the edit and enabled flags the edit and remove steps
     * check, and the type and media key the picture test reads.
     */
    private static final String PARENTS = "query($id: uuid!) { ParentComments(where: {post_id: {_eq: $id}}) { id content editted enabled commentType mediaUrl } }";

    /**
     * Waits in order for the fragment under its tag, for its view, and for the comment bar to show
     * with the picture button wired, since the tests click those views straight after it returns.
     */
    private static CommentsFragment openComments(PostDetail detail) throws Exception {
        detail.commentButton.performClick();
        SignInSteps.waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag(CommentsFragment.getFragmentTag()) != null);
        CommentsFragment sheet = (CommentsFragment) detail.getSupportFragmentManager().findFragmentByTag(CommentsFragment.getFragmentTag());
        SignInSteps.waitFor(() -> sheet.getView() != null && sheet.requireView().findViewById(R.id.rlay_comment).getVisibility() == View.VISIBLE
                && sheet.requireView().findViewById(R.id.iv_send_pic).hasOnClickListeners());
        return sheet;
    }

    private static void send(CommentsFragment sheet, String text) {
        ((EditText) sheet.requireView().findViewById(R.id.et_comment)).setText(text);
        sheet.requireView().findViewById(R.id.submitComments).performClick();
    }

    /**
     * Each poll scrolls one position further, wrapping at the item count, so rows off screen get
     * bound in turn. With three items it visits 0, 1, 2, 0 and so on until DetailSteps.row finds
     * the text. The one-element arrays carry state across polls because a lambda can only capture
     * effectively final locals.
     */
    private static View row(CommentsFragment sheet, String text) throws Exception {
        RecyclerView list = sheet.requireView().findViewById(R.id.recycler_comments);
        View[] row = new View[1];
        int[] position = {0};
        SignInSteps.waitFor(() -> {
            if (list.getAdapter().getItemCount() > 0) list.scrollToPosition(position[0]++ % list.getAdapter().getItemCount());
            return (row[0] = DetailSteps.row(list, text)) != null;
        });
        return row[0];
    }

    /**
     * Returns the first top-level comment of the post whose content matches exactly, or null.
     */
    private static JSONObject comment(String postId, String content) {
        JSONArray all = DetailSteps.graphql(PARENTS, postId).optJSONArray("ParentComments");
        for (int i = 0; i < all.length(); i++) if (content.equals(all.optJSONObject(i).optString("content"))) return all.optJSONObject(i);
        return null;
    }

    /**
     * The long-press action sheet is looked up as a DialogFragment under the bottomAction tag once
     * it has been added.
     */
    private static DialogFragment actions(PostDetail detail) throws Exception {
        SignInSteps.waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("bottomAction") != null);
        return (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("bottomAction");
    }

    @Test
    public void commentReplyLikeEditAndRemove() throws Exception {
        String title = "Camping stove " + System.nanoTime();
        String postId = DetailSteps.newPost("alice", title);
        PostDetail detail = DetailSteps.openPost("bob", title);
        CommentsFragment sheet = openComments(detail);

        String text = "Is it still available? " + System.nanoTime();
        send(sheet, text);
        SignInSteps.waitFor(() -> comment(postId, text) != null);
        String commentId = comment(postId, text).getString("id");

        // The reply link sets the sheet up so the next send goes in as a SubComment of this
        // comment, which the query by parent id then confirms.
        row(sheet, text).findViewById(R.id.tv_sub_comment).performClick();
        send(sheet, "A reply " + commentId);
        SignInSteps.waitFor(() -> DetailSteps.graphql("query($id: uuid!) { SubComments(where: {parent_comment_id: {_eq: $id}}) { content } }", commentId)
                .toString().contains("A reply " + commentId));

        // Tapping the row opens the thread in a new CommentsFragment under the same tag. The wait
        // holds until the tag resolves to a fragment other than the first sheet and that fragment
        // has a view.
        row(sheet, text).findViewById(R.id.lin_root).performClick();
        CommentsFragment[] opened = new CommentsFragment[1];
        SignInSteps.waitFor(() -> (opened[0] = (CommentsFragment) detail.getSupportFragmentManager().findFragmentByTag(CommentsFragment.getFragmentTag())) != sheet
                && opened[0].getView() != null);
        CommentsFragment thread = opened[0];
        row(thread, text);
        row(thread, "A reply " + commentId);
        // The empty view stays hidden because the thread shows the comment and its reply.
        assertEquals(View.GONE, thread.requireView().findViewById(R.id.rlay_no_result).getVisibility());
        send(thread, "Another reply " + commentId);
        SignInSteps.waitFor(() -> DetailSteps.graphql("query($id: uuid!) { SubComments(where: {parent_comment_id: {_eq: $id}}) { content } }", commentId)
                .toString().contains("Another reply " + commentId));
        // Dismissing the thread leaves the first sheet to act on again.
        thread.dismiss();

        // A like shows up as a CommentLikes row holding bob's id.
        row(sheet, text).findViewById(R.id.img_Heart).performClick();
        SignInSteps.waitFor(() -> DetailSteps.graphql("query($id: uuid!) { CommentLikes(where: {parent_comment_id: {_eq: $id}}) { user_id } }", commentId)
                .toString().contains("\"bob\""));

        row(sheet, text).findViewById(R.id.lin_root).performLongClick();
        actions(detail).requireDialog().findViewById(R.id.txt_edit_comment).performClick();
        // Choosing edit loads the current text into the input, and the next send saves it with the
        // editted flag set.
        assertEquals(text, ((EditText) sheet.requireView().findViewById(R.id.et_comment)).getText().toString());
        send(sheet, "Edited " + text);
        SignInSteps.waitFor(() -> comment(postId, "Edited " + text) != null && comment(postId, "Edited " + text).optBoolean("editted"));

        row(sheet, "Edited " + text).findViewById(R.id.lin_root).performLongClick();
        actions(detail).requireDialog().findViewById(R.id.txt_remove_comment).performClick();
        DetailSteps.confirm();
        // Removal keeps the row but clears enabled; the true default means a row lacking the flag
        // would not pass.
        SignInSteps.waitFor(() -> !comment(postId, "Edited " + text).optBoolean("enabled", true));
    }

    /**
     * Edit mode is started and then overridden by the reply link, so the send must add a
     * SubComment and leave the parent's editted flag false.
     */
    @Test
    public void aReplyStartedWhileEditingPostsAReplyAndKeepsTheComment() throws Exception {
        String title = "Tent " + System.nanoTime();
        String postId = DetailSteps.newPost("alice", title);
        PostDetail detail = DetailSteps.openPost("bob", title);
        CommentsFragment sheet = openComments(detail);
        String text = "Does it have poles? " + System.nanoTime();
        send(sheet, text);
        SignInSteps.waitFor(() -> comment(postId, text) != null);
        String commentId = comment(postId, text).getString("id");

        row(sheet, text).findViewById(R.id.lin_root).performLongClick();
        actions(detail).requireDialog().findViewById(R.id.txt_edit_comment).performClick();
        row(sheet, text).findViewById(R.id.tv_sub_comment).performClick();
        send(sheet, "A reply " + commentId);
        SignInSteps.waitFor(() -> DetailSteps.graphql("query($id: uuid!) { SubComments(where: {parent_comment_id: {_eq: $id}}) { content } }", commentId)
                .toString().contains("A reply " + commentId));
        assertEquals(false, comment(postId, text).optBoolean("editted"));
    }

    @Test
    public void sendAPictureAndEnlargeIt() throws Exception {
        String title = "Picture frame " + System.nanoTime();
        String postId = DetailSteps.newPost("alice", title);
        // The shared test picture is copied from the server's /oss store into a temp file, so the
        // picker result can point at a real file URI.
        File picture = File.createTempFile("comment", ".png");
        try (InputStream in = new URL(Backend.get().baseUrl + "/oss/" + DetailSteps.PICTURE).openStream()) {
            Files.write(picture.toPath(), in.readAllBytes());
        }
        // Granting the read permission makes the storage permission check pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        PostDetail detail = DetailSteps.openPost("bob", title);
        CommentsFragment sheet = openComments(detail);

        sheet.requireView().findViewById(R.id.iv_send_pic).performClick();
        // The dialog's positive button starts an ACTION_PICK for result, and the test answers it
        // with the temp file's URI as the chosen picture.
        sheet.getImagePicker().positiveButton.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(detail).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        JSONObject[] sent = new JSONObject[1];
        SignInSteps.waitFor(() -> {
            JSONArray all = DetailSteps.graphql(PARENTS, postId).optJSONArray("ParentComments");
            // Only the first comment is checked, since the post is new and this is its only
            // comment; the wait ends once its commentType is 2.
            return all.length() > 0 && (sent[0] = all.optJSONObject(0)).optInt("commentType") == 2;
        });
        String mediaUrl = sent[0].getString("mediaUrl");
        // Fetching the media key back from /oss shows that the upload stored bytes, not just a
        // row.
        assertTrue(new URL(Backend.get().baseUrl + "/oss/" + mediaUrl).openStream().readAllBytes().length > 0);

        RecyclerView list = sheet.requireView().findViewById(R.id.recycler_comments);
        SignInSteps.waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.image_photo).isShown());
        list.getChildAt(0).findViewById(R.id.image_photo).performClick();
        // The photo click records an intent for EnlargePhotoActivity, which is built from it to
        // check that it received the same media key.
        EnlargePhotoActivity enlarge = Robolectric.buildActivity(EnlargePhotoActivity.class, DetailSteps.nextStarted(detail)).setup().get();
        assertEquals(mediaUrl, enlarge.imageUrl);
    }
}
