/*
 * Exercises CNTransactionActivity with Robolectric against the backend reached through TradeSteps
 * and SignInSteps. Each test makes new members and a post, takes it into a transaction, opens the
 * screen through sign-in and the controller helper, and clicks views as a member would. Outcomes
 * are checked on the screen and in server rows fetched by GraphQL through the first helpers, which
 * return the first matching row or null. The screen fills in asynchronously, so every check on
 * loaded data first polls with SignInSteps.waitFor. Titles carry a System.nanoTime suffix so that
 * a lookup by title matches only this run's rows.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galsavo.taptotcn.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import app.Backend;
import app.base.Navigator;
import app.belvirio.CancelRequestDialog;
import app.belvirio.CancelResponseDialog;
import app.dialog.CancelOrderBottomSheet;
import app.filter.CommentsFragment;

/** A transaction, opened as the app opens it (Navigator.startTransaction): its status, read mark, cancel request and reply, and rating. */
@RunWith(RobolectricTestRunner.class)
public class CNTransactionActivityTest {

    @Test
    public void takerSeesTheTransactionAndItIsMarkedReadAndTheGiverIsNotAskedToPay() throws Exception {
        String giver = TradeSteps.member("giver");
        String taker = TradeSteps.member("taker");
        String title = "Coffee table " + System.nanoTime();
        String transactionId = TradeSteps.take(taker, TradeSteps.post(giver, title, new JSONObject().put("meetup", "Taipei 101"), "giver"), 2);

        CNTransactionActivity screen = open(taker, transactionId);
        // Until the title appears the screen has not loaded the transaction, so the assertions
        // after this line depend on this wait.
        SignInSteps.waitFor(() -> title.contentEquals(((TextView) screen.findViewById(R.id.txt_post_title)).getText()));
        assertEquals("giver", ((TextView) screen.findViewById(R.id.txt_name)).getText().toString());
        assertEquals(screen.getString(R.string.orders_processing), ((TextView) screen.findViewById(R.id.txt_status_1)).getText().toString());
        assertEquals(screen.getString(R.string.meetup_take_list_des_1), ((TextView) screen.findViewById(R.id.txt_status_2)).getText().toString());
        // The taker of a meetup shows the code the giver scans.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.let_givers_scan).getVisibility());
        // Opening the screen as the taker sets only the taker's read flag. giverRead stays false
        // because the giver has not opened it yet, which shows the mark is kept per member.
        SignInSteps.waitFor(() -> read(transactionId).optBoolean("takerRead"));
        // getBoolean throws if the field is missing; the row exists by now because the wait above
        // already found it.
        assertEquals(false, read(transactionId).getBoolean("giverRead"));

        // The giver pays shipping, but a meetup has no fee, so the giver is not asked to pay.
        CNTransactionActivity giverScreen = open(giver, transactionId);
        SignInSteps.waitFor(() -> title.contentEquals(((TextView) giverScreen.findViewById(R.id.txt_post_title)).getText()));
        // GONE means the payment block is hidden entirely, not just left empty.
        assertEquals(View.GONE, giverScreen.findViewById(R.id.lin_payment_display).getVisibility());
    }

    @Test
    public void takerAsksToCancelAndGiverAccepts() throws Exception {
        String giver = TradeSteps.member("giver");
        String taker = TradeSteps.member("taker");
        String transactionId = TradeSteps.take(taker, TradeSteps.post(giver, "Kettle " + System.nanoTime(),
                new JSONObject().put("meetup", "Taipei 101"), "giver"), 2);

        CNTransactionActivity takerScreen = open(taker, transactionId);
        // askToCancel leaves the confirm dialog open; the click on its confirm view is what sends
        // the request.
        DialogFragment request = askToCancel(takerScreen, "Found one nearer home");
        request.requireView().findViewById(R.id.txt_confirm).performClick();
        // cancelRequest returns null until the server has stored the request, so polling for
        // non-null waits for the save.
        SignInSteps.waitFor(() -> cancelRequest(transactionId) != null);
        assertEquals("Found one nearer home", cancelRequest(transactionId).getString("cancelReason"));
        // The stored requester must be the taker who clicked, not the other member.
        assertEquals(taker, cancelRequest(transactionId).getString("requesterId"));
        takerScreen.finish();

        CNTransactionActivity giverScreen = open(giver, transactionId);
        TextView answer = giverScreen.findViewById(R.id.txt_cancel_response);
        SignInSteps.waitFor(() -> answer.getVisibility() == View.VISIBLE && answer.hasOnClickListeners()); // the layout shows it before the request arrives
        answer.performClick();
        // The response dialog is looked up by the class-name tag its companion reports.
        DialogFragment response = TradeSteps.shown(giverScreen, CancelResponseDialog.CancelResponseCompanion.getClassName());
        assertEquals("Found one nearer home", ((TextView) response.requireView().findViewById(R.id.txt_cancel_msg)).getText().toString());
        response.requireView().findViewById(R.id.txt_confirm).performClick();
        TradeSteps.answer(TradeSteps.YES);
        // The same row found before is updated in place; code 1 marks the request as accepted and
        // records the giver as responder.
        SignInSteps.waitFor(() -> cancelRequest(transactionId).optInt("code") == 1);
        assertEquals(giver, cancelRequest(transactionId).getString("responsorId"));
        // The accepted request ends the transaction.
        SignInSteps.waitFor(() -> giverScreen.getString(R.string.orders_cancelled).contentEquals(((TextView) giverScreen.findViewById(R.id.txt_status_1)).getText()));
        // The status is read from the server as well as from the screen, so both views of the
        // cancellation agree.
        assertEquals("cancelled", TradeSteps.transaction(transactionId).getString("status"));
    }

    @Test
    public void takerIsToldWhenAskingAgainToCancelFails() throws Exception {
        String giver = TradeSteps.member("giver");
        String taker = TradeSteps.member("taker");
        String transactionId = TradeSteps.take(taker, TradeSteps.post(giver, "Desk lamp " + System.nanoTime(),
                new JSONObject().put("meetup", "Taipei 101"), "giver"), 2);
        // The giver turned down an earlier request; the server keeps one request per transaction.
        TradeSteps.gql("mutation($o: CancelRequests_insert_input!) { insert_CancelRequests_one(object: $o) { transactionId } }",
                new JSONObject().put("o", new JSONObject().put("transactionId", transactionId).put("cancelReason", "Too far")
                        .put("requesterId", taker).put("responsorId", giver).put("code", -1)));

        CNTransactionActivity takerScreen = open(taker, transactionId);
        DialogFragment request = askToCancel(takerScreen, "Found one nearer home");
        // The toast count is taken before the click so the wait below notices only a toast caused
        // by this request.
        int toasts = ShadowToast.shownToastCount();
        request.requireView().findViewById(R.id.txt_confirm).performClick();
        // The refused request is not left unanswered: the taker is told.
        SignInSteps.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        // The stored row still holds the old reason and code -1, so the new request did not
        // replace it.
        assertEquals("Too far", cancelRequest(transactionId).getString("cancelReason"));
        assertEquals(-1, cancelRequest(transactionId).getInt("code"));
    }

    @Test
    public void bothMembersRateACompletedMeetup() throws Exception {
        String giver = TradeSteps.member("giver");
        String taker = TradeSteps.member("taker");
        String transactionId = TradeSteps.take(taker, TradeSteps.post(giver, "Lamp " + System.nanoTime(),
                new JSONObject().put("meetup", "Taipei 101"), "giver"), 2);
        // The meetup is completed directly on the server with the transaction id as its code,
        // without the scan, so the screens below open a completed transaction.
        SignInSteps.call("POST", "/completeMeetup", Backend.get().tokenFor(giver),
                new JSONObject().put("transactionId", transactionId).put("code", transactionId));

        // rate returns only after the server marks this member's rating complete, so the reads
        // below see the saved row.
        CNTransactionActivity screen = rate(taker, transactionId, "Kind giver");
        assertEquals(screen.getString(R.string.orders_completed), ((TextView) screen.findViewById(R.id.txt_status_1)).getText().toString());
        assertEquals(screen.getString(R.string.orders_completed), ((TextView) screen.findViewById(R.id.txt_status_2)).getText().toString());
        JSONObject saved = rating(transactionId, taker);
        assertEquals(5, saved.getInt("star"));
        assertEquals(giver, saved.getString("ratee_id"));
        // A rating shows on the member's feedback list once both members have rated.
        assertFalse(saved.getBoolean("showToUser"));
        // The taker's screen is closed before the giver opens the same transaction.
        screen.finish();
        rate(giver, transactionId, "Punctual taker");
        // Both ratings become visible together only after the second rating; polling both flags
        // covers the order in which the server updates them.
        SignInSteps.waitFor(() -> rating(transactionId, taker).optBoolean("showToUser") && rating(transactionId, giver).optBoolean("showToUser"));
        // rating(transactionId, giver) is the rating the giver wrote, so it holds the giver's
        // comment.
        assertEquals("Punctual taker", rating(transactionId, giver).getString("content"));
    }

    @Test
    public void wishOwnerAcceptsTheOfferedItem() throws Exception {
        String owner = TradeSteps.member("owner");
        String giver = TradeSteps.member("giver");
        String wishTitle = "Umbrella " + System.nanoTime();
        String wishId = TradeSteps.wish(owner, wishTitle, new JSONObject().put("meetup", "Taipei 101"));
        String itemTitle = "Blue umbrella " + System.nanoTime();
        String postId = TradeSteps.post(giver, itemTitle, new JSONObject().put("meetup", "Taipei 101"), "giver");
        // giveWish links the giver's post to the owner's wish and answers with the new
        // transaction's id under result.
        String transactionId = SignInSteps.call("POST", "/giveWish", Backend.get().tokenFor(giver),
                new JSONObject().put("takenPostId", postId).put("wishId", wishId)).getJSONObject("result").getString("transactionId");

        // The owner finds the offer in My orders, among the items to take, and opens it.
        MainEntranceActivity main = TradeSteps.signIn(owner);
        main.findViewById(R.id.rb_personal).performClick();
        // The My orders entry exists and has a click listener only once the personal tab has
        // loaded, so both are awaited.
        SignInSteps.waitFor(() -> main.findViewById(R.id.fl_my_orders) != null && main.findViewById(R.id.fl_my_orders).hasOnClickListeners());
        main.findViewById(R.id.fl_my_orders).performClick();
        // The intent the click started is captured by the shadow and used to build the next
        // activity, repeating the app's own navigation.
        KOrdersActivity orders = Robolectric.buildActivity(KOrdersActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((ViewPager) orders.findViewById(R.id.container)).setCurrentItem(1);
        // A one-element array lets the lambda passed to waitFor store the view it finds, since a
        // local variable used in a lambda must be effectively final.
        View[] row = new View[1];
        SignInSteps.waitFor(() -> (row[0] = ProfileSteps.text(orders.findViewById(R.id.container), itemTitle)) != null);
        while (!(row[0].getParent() instanceof RecyclerView)) row[0] = (View) row[0].getParent();
        row[0].findViewById(R.id.root).performClick();
        CNTransactionActivity screen = Robolectric.buildActivity(CNTransactionActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();

        View offer = screen.findViewById(R.id.lin_pending_taker_wish);
        TextView offerTitle = screen.findViewById(R.id.txt_wish_title_full);
        // Visibility alone can come before the text, so the wait also requires a non-empty wish
        // title.
        SignInSteps.waitFor(() -> offer.getVisibility() == View.VISIBLE && offerTitle.getText().length() > 0);
        assertEquals(wishTitle, ((TextView) screen.findViewById(R.id.txt_wish_title_full)).getText().toString());
        // The transaction's item is the one offered.
        assertEquals(itemTitle, ((TextView) screen.findViewById(R.id.txt_post_title)).getText().toString());
        screen.findViewById(R.id.card_accept_fulfill).performClick();
        // Accepting moves the server status to processing; the offer section then hides.
        SignInSteps.waitFor(() -> "processing".equals(TradeSteps.transaction(transactionId).optString("status")));
        SignInSteps.waitFor(() -> offer.getVisibility() == View.GONE);
    }

    @Test
    public void giverBooksTheSfPickupAndTakerSeesTheShippingStatus() throws Exception {
        String giver = TradeSteps.member("giver");
        String taker = TradeSteps.member("taker");
        String transactionId = TradeSteps.take(taker, TradeSteps.post(giver, "Chair " + System.nanoTime(),
                new JSONObject().put("sf", "SF Express"), "taker"), 1);
        // Payment is marked on the backend directly, so the giver's screen reaches the pickup
        // booking the test drives.
        Backend.get().markPaid(transactionId);

        // The giver picks tomorrow and the offered time, then confirms the pickup.
        CNTransactionActivity giverScreen = open(giver, transactionId);
        View pending = giverScreen.findViewById(R.id.lin_giver_pending_giver);
        // The date view is clickable only after the pending section is set up, so both are
        // awaited.
        SignInSteps.waitFor(() -> pending.getVisibility() == View.VISIBLE && giverScreen.findViewById(R.id.txt_date1).hasOnClickListeners());
        giverScreen.findViewById(R.id.txt_date1).performClick();
        // Datepickerdialog and TimePickerDialog are the tags under which the picker library shows
        // its dialogs.
        DatePickerDialog datePicker = (DatePickerDialog) TradeSteps.shown(giverScreen, "Datepickerdialog");
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // onDayOfMonthSelected picks the day as a tap would. Tomorrow is taken in the default time
        // zone, the same one the picker uses.
        datePicker.onDayOfMonthSelected(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        datePicker.requireView().findViewById(R.id.mdtp_ok).performClick();
        TimePickerDialog timePicker = (TimePickerDialog) TradeSteps.shown(giverScreen, "TimePickerDialog");
        // The time picker's preselected hour is kept unchanged and compared with the saved hour
        // below.
        int hour = timePicker.getSelectedTime().getHour();
        timePicker.requireView().findViewById(R.id.mdtp_ok).performClick();
        giverScreen.findViewById(R.id.txt_giver_date_confirm).performClick();
        SignInSteps.waitFor(() -> "processing".equals(TradeSteps.transaction(transactionId).optString("status")));
        JSONObject date = transactionRow(transactionId).getJSONObject("pickupDate");
        // Calendar.MONTH counts from 0 while the stored month counts from 1; for example, a pickup
        // in March is 2 here and 3 on the server, hence the +1.
        assertEquals(tomorrow.get(Calendar.MONTH) + 1, date.getInt("month"));
        assertEquals(tomorrow.get(Calendar.DAY_OF_MONTH), date.getInt("day"));
        assertEquals(hour, date.getInt("hour"));
        SignInSteps.waitFor(() -> pending.getVisibility() == View.GONE);
        giverScreen.finish();

        // The taker opens the courier's statuses; the screen's state survives being saved with the sheet open.
        ActivityController<CNTransactionActivity> takerScreen = controller(taker, transactionId);
        View statusRow = takerScreen.get().findViewById(R.id.lin_shipping_status);
        SignInSteps.waitFor(() -> statusRow.getVisibility() == View.VISIBLE && statusRow.hasOnClickListeners()); // the statuses come after the row shows
        assertEquals(takerScreen.get().getString(R.string.shipping_code_it), ((TextView) takerScreen.get().findViewById(R.id.txt_status_2)).getText().toString());
        statusRow.performClick();
        RecyclerView statuses = (RecyclerView) TradeSteps.shown(takerScreen.get(), CommentsFragment.getFragmentTag()).requireView();
        // Exactly one courier status is expected for a freshly booked pickup.
        SignInSteps.waitFor(() -> statuses.getChildCount() == 1);
        assertEquals("Pickup booked", ((TextView) statuses.getChildAt(0).findViewById(R.id.txt_remark)).getText().toString());
        Bundle state = new Bundle();
        takerScreen.saveInstanceState(state);
        // Writing the saved Bundle to a Parcel throws if any saved value cannot be parcelled, so
        // the test passes only if the open sheet's state is parcelable.
        state.writeToParcel(Parcel.obtain(), 0);
    }

    /** At 15:30 a pickup two hours ahead would pass the last time of the day, 16:30: the earliest day and time offered are two hours ahead. */
    @Test
    public void atHalfPastThreeTheEarliestPickupOfferedIsTwoHoursAhead() throws Exception {
        // TimeZone.setDefault changes the zone for the whole JVM, so the original zone is kept and
        // restored in the finally block for later tests.
        TimeZone zone = TimeZone.getDefault();
        // a zone in which it is 15:30 now
        long offset = Math.floorMod((15 * 60 + 30) * 60_000L - System.currentTimeMillis(), 86_400_000L);
        // An offset over 12 h is shifted back a whole day: 48,600,000 becomes -37,800,000 (-10.5
        // h), which keeps it within ±12 h and still reads 15:30 on the clock.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > 43_200_000L ? offset - 86_400_000L : offset), "Test"));
        try {
            String giver = TradeSteps.member("giver");
            String transactionId = TradeSteps.take(TradeSteps.member("taker"), TradeSteps.post(giver, "Stool " + System.nanoTime(),
                    new JSONObject().put("sf", "SF Express"), "taker"), 1);
            Backend.get().markPaid(transactionId);
            CNTransactionActivity giverScreen = open(giver, transactionId);
            SignInSteps.waitFor(() -> giverScreen.findViewById(R.id.txt_date1).hasOnClickListeners());
            giverScreen.findViewById(R.id.txt_date1).performClick();
            DatePickerDialog datePicker = (DatePickerDialog) TradeSteps.shown(giverScreen, "Datepickerdialog");
            // getMinDate is the earliest day the picker allows; that day is picked and combined
            // below with the preselected time.
            Calendar first = datePicker.getMinDate();
            datePicker.onDayOfMonthSelected(first.get(Calendar.YEAR), first.get(Calendar.MONTH), first.get(Calendar.DAY_OF_MONTH));
            datePicker.requireView().findViewById(R.id.mdtp_ok).performClick();
            TimePickerDialog timePicker = (TimePickerDialog) TradeSteps.shown(giverScreen, "TimePickerDialog");
            first.set(Calendar.HOUR_OF_DAY, timePicker.getSelectedTime().getHour());
            first.set(Calendar.MINUTE, timePicker.getSelectedTime().getMinute());
            // The earliest day and preselected time together must lie at least two hours after
            // now.
            assertTrue(first.getTimeInMillis() >= System.currentTimeMillis() + 2 * 3_600_000L);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    private static CNTransactionActivity open(String userId, String transactionId) throws Exception {
        // get returns the activity that controller has already set up.
        return controller(userId, transactionId).get();
    }

    private static ActivityController<CNTransactionActivity> controller(String userId, String transactionId) throws Exception {
        MainEntranceActivity main = TradeSteps.signIn(userId);
        // Navigator.startTransaction only starts an intent on the main screen; the shadow captures
        // it, and the assertion makes sure it targets the transaction screen before building it.
        Navigator.startTransaction(transactionId, main);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertTrue(intent.getComponent().getClassName().endsWith("CNTransactionActivity"));
        // setup runs the activity through create, start and resume, so its views exist and loading
        // has begun.
        return Robolectric.buildActivity(CNTransactionActivity.class, intent).setup();
    }

    /** The member opens the completed transaction, where the rating sheet asks for the rating owed, and sends it with five stars. */
    private static CNTransactionActivity rate(String member, String transactionId, String comment) throws Exception {
        CNTransactionActivity screen = open(member, transactionId);
        // The rating sheet is found by the comments fragment's tag; its first EditText takes the
        // comment and its first Button sends it.
        android.view.ViewGroup sheet = (android.view.ViewGroup) TradeSteps.shown(screen, CommentsFragment.getFragmentTag()).requireView();
        child(sheet, EditText.class).setText(comment);
        child(sheet, Button.class).performClick();
        // The helper waits for the server's rateComplete flag so callers read a saved rating.
        SignInSteps.waitFor(() -> rating(transactionId, member).optBoolean("rateComplete"));
        return screen;
    }

    private static <T extends View> T child(android.view.ViewGroup group, Class<T> type) {
        // Only direct children are searched, and the first one of the type wins; when none
        // matches, null is returned and the caller's use of it throws.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (type.isInstance(group.getChildAt(i))) return type.cast(group.getChildAt(i));
        }
        return null;
    }

    private static JSONObject read(String transactionId) {
        // Returns the transaction's read-flag row, or null before the server has created it.
        return first("query($t: uuid!) { TransactionRead(where: {transactionId: {_eq: $t}}) { giverRead takerRead } }", transactionId, "TransactionRead");
    }

    private static JSONObject cancelRequest(String transactionId) {
        return first("query($t: uuid!) { CancelRequests(where: {transactionId: {_eq: $t}}) { cancelReason requesterId responsorId code } }", transactionId, "CancelRequests");
    }

    private static JSONObject transactionRow(String id) {
        return first("query($t: uuid!) { Transactions(where: {id: {_eq: $t}}) { status pickupDate } }", id, "Transactions");
    }

    /** The rating the member gives in the transaction. */
    private static JSONObject rating(String transactionId, String rater) {
        // This query needs two variables, so the variables object is built here instead of through
        // the single-id overload.
        return first("query($t: uuid!, $r: String!) { Ratings(where: {transaction_id: {_eq: $t}, rater_id: {_eq: $r}}) { star rateComplete ratee_id showToUser content } }",
                new JSONObject(java.util.Map.of("t", transactionId, "r", rater)), "Ratings");
    }

    private static JSONObject first(String query, String id, String table) {
        // The id is put under t, the name every single-variable query here declares as $t.
        return first(query, new JSONObject(java.util.Map.of("t", id)), table);
    }

    private static JSONObject first(String query, JSONObject variables, String table) {
        // Any failure, from the request or from a missing table key, is rethrown unchecked so
        // callers need not declare or catch checked exceptions.
        try {
            org.json.JSONArray rows = TradeSteps.gql(query, variables).getJSONArray(table);
            // An empty result gives null, which callers poll against.
            return rows.length() == 0 ? null : rows.getJSONObject(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The taker's "cancel order" from the screen's menu, with a reason: the confirm dialog that follows. */
    private static DialogFragment askToCancel(CNTransactionActivity takerScreen, String why) throws Exception {
        View more = takerScreen.findViewById(R.id.iv_advance);
        // The menu icon may be shown before its listener is attached, so both are awaited.
        SignInSteps.waitFor(() -> more.getVisibility() == View.VISIBLE && more.hasOnClickListeners());
        more.performClick();
        DialogFragment sheet = TradeSteps.shown(takerScreen, CancelOrderBottomSheet.class.getName());
        sheet.requireView().findViewById(R.id.txt_cancel_order).performClick();
        // The cancel option starts a separate activity for the reason; its intent is captured here
        // to build that activity.
        Intent reasonIntent = shadowOf(takerScreen).getNextStartedActivity();
        Description reason = Robolectric.buildActivity(Description.class, reasonIntent).setup().get();
        reason.contentEditText.setText(why);
        reason.doneText.performClick();
        // Robolectric does not carry results between activities, so the reason screen's result
        // intent is handed back to the transaction screen by hand.
        shadowOf(takerScreen).receiveResult(reasonIntent, Activity.RESULT_OK, shadowOf(reason).getResultIntent());
        return TradeSteps.shown(takerScreen, CancelRequestDialog.CancelRequestCompanion.getClassName());
    }
}
