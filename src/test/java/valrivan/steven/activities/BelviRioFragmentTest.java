package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.galsavo.taptotcn.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.Navigator;
import app.belvirio.BelviRioFragment;
import valrivan.steven.dialogfragment.KCongratsDialogFragment;

/** Take an item or give to a wish: the confirm screen (BelviRioFragment) opened from the detail screen. */
@RunWith(RobolectricTestRunner.class)
public class BelviRioFragmentTest {

    @Test
    public void takeAnItemByMeetup() throws Exception {
        String giver = TradeSteps.member("giver");
        String taker = TradeSteps.member("taker");
        TradeSteps.takePoint(taker);
        String postId = TradeSteps.post(giver, "Desk fan " + System.nanoTime(), new JSONObject().put("meetup", "Taipei 101"), "giver");

        MainEntranceActivity main = TradeSteps.signIn(taker);
        Navigator.openPostDetail(null, main, postId, null);
        PostDetail detail = Robolectric.buildActivity(PostDetail.class, shadowOf(main).getNextStartedActivity()).setup().get();
        SignInSteps.waitFor(() -> detail.post != null);

        detail.takeButton.performClick();
        DialogFragment take = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag(BelviRioFragment.getName());
        assertNotNull(take);
        View card = take.requireView().findViewById(R.id.card_meetup);
        SignInSteps.waitFor(() -> card.getVisibility() == View.VISIBLE);
        card.performClick();
        take.requireView().findViewById(R.id.btn_confirm).performClick();
        TradeSteps.answer(TradeSteps.YES);

        SignInSteps.waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag(KCongratsDialogFragment.getTAG()) != null);
        DialogFragment congrats = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag(KCongratsDialogFragment.getTAG());
        assertEquals(detail.getString(R.string.dialog_msg_meetup_post),
                ((TextView) congrats.requireView().findViewById(R.id.txt_thanks_msg)).getText().toString());
        JSONObject tx = TradeSteps.gql("query($p: uuid!) { Transactions(where: {post_id: {_eq: $p}}) { taker_id giver_id method status } }",
                new JSONObject().put("p", postId)).getJSONArray("Transactions").getJSONObject(0);
        assertEquals(taker, tx.getString("taker_id"));
        assertEquals("meetup", tx.getString("method"));
        assertEquals("processing", tx.getString("status"));
    }
}
