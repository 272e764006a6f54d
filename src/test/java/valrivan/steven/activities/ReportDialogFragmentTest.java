/*
 * Alice posts, bob opens the post's detail and chooses report from its actions, and the test taps
 * the sheet's other-reason row, which starts Description for a result. Description is built from
 * that intent, given a unique reason and finished. Its result is then delivered to the detail
 * activity with receiveResult, after which the sheet must show the typed reason. Send writes a
 * Reports row, which is polled by post id and must carry type post.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.galsavo.taptotcn.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.belvirio.ReportDialogFragment;

/** Report: from another member's post, the report sheet takes a reason typed on the Description screen and sends it. */
@RunWith(RobolectricTestRunner.class)
public class ReportDialogFragmentTest {
    @Test
    public void reportAPostWithATypedReason() throws Exception {
        String title = "Phone case " + System.nanoTime();
        String postId = DetailSteps.newPost("alice", title);
        PostDetail detail = DetailSteps.openPost("bob", title);

        PostDetailTest.action(detail, R.id.lin_report);
        // The report sheet appears asynchronously, so the test waits for its tag before reading
        // its view.
        SignInSteps.waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag(ReportDialogFragment.getDialogClassName()) != null);
        View sheet = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag(ReportDialogFragment.getDialogClassName())).requireView();
        // The sheet's own "other reason" row beside the reason list, not the list's rows, which reuse its id.
        ViewGroup rows = (ViewGroup) sheet.findViewById(R.id.lin_province).getParent();
        // Only the parent's direct children are checked, so just the sheet's own row is clicked.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i).getId() == R.id.lin_reason) rows.getChildAt(i).performClick();
        }

        // The recorded intent-for-result is used twice: once to build Description and again to
        // route its result back to the detail.
        ShadowActivity.IntentForResult describe = DetailSteps.nextForResult(detail, Description.class);
        Description description = Robolectric.buildActivity(Description.class, describe.intent).setup().get();
        String reason = "Looks like a counterfeit " + System.nanoTime();
        ((EditText) description.findViewById(R.id.ed_content)).setText(reason);
        description.findViewById(R.id.txt_done).performClick();
        // Done must set an OK result; otherwise the hand-back below would not be a success.
        assertEquals(Activity.RESULT_OK, shadowOf(description).getResultCode());
        // The returned intent holds the typed text, which the detail passes on so the sheet can
        // show it.
        shadowOf(detail).receiveResult(describe.intent, Activity.RESULT_OK, shadowOf(description).getResultIntent());
        assertEquals(reason, ((TextView) sheet.findViewById(R.id.tv_reason)).getText().toString());

        sheet.findViewById(R.id.txt_send).performClick();
        // Sending finishes on the server later, so Reports is polled until a row contains this
        // run's unique reason.
        SignInSteps.waitFor(() -> DetailSteps.graphql("query($id: uuid!) { Reports(where: {post_id: {_eq: $id}}) { reason type } }", postId)
                .toString().contains(reason));
        JSONObject report = DetailSteps.graphql("query($id: uuid!) { Reports(where: {post_id: {_eq: $id}}) { reason type } }", postId)
                .getJSONArray("Reports").getJSONObject(0);
        // The type field marks the report as being about a post.
        assertEquals("post", report.getString("type"));
    }
}
