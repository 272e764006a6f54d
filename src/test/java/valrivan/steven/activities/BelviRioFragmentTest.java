/*
 * Covers the confirm dialog for taking a post or giving to a wish. Each trade test makes its
 * members and rows through TradeSteps and signs one member in. It opens the detail screen through
 * Navigator and builds that activity from the recorded intent. It then clicks through the dialog
 * and checks the Transactions rows the backend stored. The tests vary the method: meetup, a
 * shipped item with a fee paid through the payment SDK, and a wish given with a photo that passes
 * through the crop screen. The last test checks that the congrats dialog closes cleanly when it is
 * dismissed at once.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.galsavo.taptotcn.R;
import com.pingplusplus.android.Pingpp;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.Backend;

import app.base.Navigator;
import app.belvirio.BelviRioFragment;
import app.filter.PaymentSelectionFragment;
import app.util.LoadingDialog;
import valrivan.steven.dialogfragment.KCongratsDialogFragment;

/** Take an item or give to a wish: the confirm screen (BelviRioFragment) opened from the detail screen. */
@RunWith(RobolectricTestRunner.class)
public class BelviRioFragmentTest {

    @Test
    public void takeAnItemByMeetup() throws Exception {
        String giver = TradeSteps.member("giver");
        String taker = TradeSteps.member("taker");
        // The taker gets a take point first; the final assertion checks that the take used it up.
        TradeSteps.takePoint(taker);
        String postId = TradeSteps.post(giver, "Desk fan " + System.nanoTime(), new JSONObject().put("meetup", "Taipei 101"), "giver");

        MainEntranceActivity main = TradeSteps.signIn(taker);
        Navigator.openPostDetail(null, main, postId, null);
        // Navigator only records the start of PostDetail, so the activity is built here from that
        // recorded intent.
        PostDetail detail = Robolectric.buildActivity(PostDetail.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The post loads asynchronously, and clicking take before it arrives would act on a null
        // post.
        SignInSteps.waitFor(() -> detail.post != null);

        detail.takeButton.performClick();
        DialogFragment take = TradeSteps.shown(detail, BelviRioFragment.getName());
        View card = take.requireView().findViewById(R.id.card_meetup);
        // The meetup card stays hidden until the post's methods are loaded, so the test waits
        // before clicking it.
        SignInSteps.waitFor(() -> card.getVisibility() == View.VISIBLE);
        card.performClick();
        take.requireView().findViewById(R.id.btn_confirm).performClick();
        // TradeSteps.answer confirms the yes/no prompt that confirm opens; the transaction is only
        // created after that answer.
        TradeSteps.answer(TradeSteps.YES);

        DialogFragment congrats = TradeSteps.shown(detail, KCongratsDialogFragment.getTAG());
        assertEquals(detail.getString(R.string.dialog_msg_meetup_post),
                ((TextView) congrats.requireView().findViewById(R.id.txt_thanks_msg)).getText().toString());
        JSONObject tx = TradeSteps.gql("query($p: uuid!) { Transactions(where: {post_id: {_eq: $p}}) { taker_id giver_id method status } }",
                new JSONObject().put("p", postId)).getJSONArray("Transactions").getJSONObject(0);
        assertEquals(taker, tx.getString("taker_id"));
        assertEquals("meetup", tx.getString("method"));
        // A meetup take goes straight to processing, while the shipping and wish tests below
        // expect pending_taker.
        assertEquals("processing", tx.getString("status"));
        // The take used up the taker's take point.
        assertEquals(0, TradeSteps.gql("query($u: String!) { TakePoints(where: {user_id: {_eq: $u}, state: {_eq: 1}}) { id } }",
                new JSONObject().put("u", taker)).getJSONArray("TakePoints").length());
    }

    @Test
    public void takeAnItemByShippingAndPayTheFee() throws Exception {
        String giver = TradeSteps.member("giver");
        String taker = TradeSteps.member("taker");
        TradeSteps.takePoint(taker);
        TradeSteps.address(taker, "2 Renai Rd, Taipei");
        String postId = TradeSteps.post(giver, "Rice cooker " + System.nanoTime(), new JSONObject().put("sf", "SF Express"), "taker");

        MainEntranceActivity main = TradeSteps.signIn(taker);
        Navigator.openPostDetail(null, main, postId, null);
        PostDetail detail = Robolectric.buildActivity(PostDetail.class, shadowOf(main).getNextStartedActivity()).setup().get();
        SignInSteps.waitFor(() -> detail.post != null);
        detail.takeButton.performClick();
        DialogFragment take = TradeSteps.shown(detail, BelviRioFragment.getName());
        TextView fee = take.requireView().findViewById(R.id.txt_shipping_fee);
        // The fee is fetched after the dialog opens, so the test waits for any text before
        // comparing its exact value.
        SignInSteps.waitFor(() -> fee.getText().length() > 0);
        assertEquals("2 Renai Rd, Taipei", ((TextView) take.requireView().findViewById(R.id.txt_my_address)).getText().toString());
        assertEquals("60.0 TWD", fee.getText().toString());
        take.requireView().findViewById(R.id.btn_confirm).performClick();
        TradeSteps.answer(TradeSteps.YES);

        // The congrats dialog asks for the shipping fee: Alipay through the payment SDK.
        KCongratsDialogFragment congrats = (KCongratsDialogFragment) TradeSteps.shown(detail, KCongratsDialogFragment.getTAG());
        // The congrats dialog holds the new transaction's id, which the later lookups and markPaid
        // use.
        String transactionId = congrats.uuid;
        assertEquals("pending_taker", TradeSteps.transaction(transactionId).getString("status"));
        congrats.requireView().findViewById(R.id.txt_ok).performClick();
        DialogFragment payment = TradeSteps.shown(detail, PaymentSelectionFragment.Companion.getTag());
        payment.requireView().findViewById(R.id.lin_ali_pay).performClick();
        // Passes when no loading dialog was ever made (the static field is null) or when the one
        // made has been closed.
        SignInSteps.waitFor(() -> LoadingDialog.loadingDialog == null || !LoadingDialog.loadingDialog.isShowing());
        // The charge was requested but not settled, so the transaction is still unpaid.
        assertFalse(TradeSteps.transaction(transactionId).getBoolean("paid"));

        // The payment service settles the charge; the SDK's reply closes the screen.
        Backend.get().markPaid(transactionId);
        JSONObject paid = TradeSteps.transaction(transactionId);
        assertTrue(paid.getBoolean("paid"));
        // The SDK's result is handed to the activity directly, with the SDK's request code and a
        // "success" pay_result.
        detail.onActivityResult(Pingpp.REQUEST_CODE_PAYMENT, Activity.RESULT_OK, new Intent().putExtra("pay_result", "success"));
        assertEquals(detail.getString(R.string.trans_payment_sdk_callback_success_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void giveToAWishByMeetup() throws Exception {
        String owner = TradeSteps.member("owner");
        String giver = TradeSteps.member("giver");
        String wishId = TradeSteps.wish(owner, "Reading lamp " + System.nanoTime(), new JSONObject().put("meetup", "Taipei 101"));

        MainEntranceActivity main = TradeSteps.signIn(giver);
        Navigator.openWishDetail(null, main, wishId, null);
        WishDetail detail = Robolectric.buildActivity(WishDetail.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The wish must be loaded before take is clicked, as with the post above.
        SignInSteps.waitFor(() -> detail.wish != null);
        detail.takeButton.performClick();
        DialogFragment give = TradeSteps.shown(detail, BelviRioFragment.getName());

        // A photo of the item from the gallery, through the crop screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Tapping the first photo slot opens a popup; its positive button starts the gallery pick.
        give.requireView().findViewById(R.id.sdv_1).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btnPositive).performClick();
        Intent pick = shadowOf(detail).getNextStartedActivity();
        // The pick returns the file Uri of a real JPEG that photo() writes, so the crop screen has
        // an image to decode.
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        Intent cropIntent = shadowOf(detail).getNextStartedActivity();
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, cropIntent).setup().get();
        // The crop view loads its image asynchronously, and saving before it arrives would have
        // nothing to crop.
        SignInSteps.waitFor(() -> crop.cropView.getDrawable() != null);
        crop.saveText.performClick();
        // The crop result is handed back against the crop intent, so the detail screen matches it
        // to its crop request.
        shadowOf(detail).receiveResult(cropIntent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());

        String title = "My old lamp " + System.nanoTime();
        ((EditText) give.requireView().findViewById(R.id.ed_post_title)).setText(title);
        View card = give.requireView().findViewById(R.id.card_meetup);
        SignInSteps.waitFor(() -> card.getVisibility() == View.VISIBLE);
        card.performClick();
        give.requireView().findViewById(R.id.btn_confirm).performClick();
        TradeSteps.answer(TradeSteps.YES);

        KCongratsDialogFragment congrats = (KCongratsDialogFragment) TradeSteps.shown(detail, KCongratsDialogFragment.getTAG());
        JSONObject tx = TradeSteps.gql("query($w: uuid!) { Transactions(where: {wish_id: {_eq: $w}}) { giver_id taker_id status post { title poster_id } } }",
                new JSONObject().put("w", wishId)).getJSONArray("Transactions").getJSONObject(0);
        assertEquals(giver, tx.getString("giver_id"));
        // When giving to a wish, the wish's owner becomes the taker and the giver becomes the
        // poster of a newly created post.
        assertEquals(owner, tx.getString("taker_id"));
        assertEquals("pending_taker", tx.getString("status"));
        assertEquals(title, tx.getJSONObject("post").getString("title"));
        assertEquals(giver, tx.getJSONObject("post").getString("poster_id"));
    }

    @Test
    public void congratsClosedBeforeItsAnimationStartsDoesNotCrash() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        KCongratsDialogFragment congrats = new KCongratsDialogFragment();
        Bundle args = new Bundle();
        // The dialog needs a congrats_type argument; normalCongrats is enough for it to show.
        args.putSerializable("congrats_type", KCongratsDialogFragment.CongratsDialogType.normalCongrats);
        congrats.setArguments(args);
        congrats.show(host.getSupportFragmentManager(), KCongratsDialogFragment.getTAG());
        // Idling lets the fragment transaction commit, so that requireView has a view to return.
        shadowOf(Looper.getMainLooper()).idle();
        congrats.requireView().findViewById(R.id.txt_ok).performClick();
        // OK is pressed before the animation can start; moving the clock 1 s runs any delayed
        // work, which must not crash once the dialog is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(host.getSupportFragmentManager().findFragmentByTag(KCongratsDialogFragment.getTAG()));
    }

    private static File photo() throws Exception {
        // The same cache file is overwritten on each call.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lamp.jpg");
        // try-with-resources closes the stream before the file is returned, so the JPEG is
        // complete on disk when the picker result points at it.
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return file;
    }
}
