/*
 * Covers the orders list a member opens from the Me tab. Trade steps set up real posts and takes
 * on the server; openOrders signs in and follows the my-orders button, and shownRow polls the
 * page's fragment until exactly one row appears. That row's texts, the tab count and the intent it
 * starts are then checked for the taker and the giver.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galsavo.taptotcn.R;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My orders: from the Me tab, the member's ongoing takes, and a tap opens the transaction; each side reads its own wording. */
@RunWith(RobolectricTestRunner.class)
public class KOrdersActivityTest {

    @Test
    public void myOrdersListTheTakeAndOpenItsTransaction() throws Exception {
        // Fresh giver and taker each run keep their order lists down to this one trade, which
        // shownRow's one-row wait relies on.
        String giver = TradeSteps.member("giver");
        String taker = TradeSteps.member("taker");
        String title = "Bookshelf " + System.nanoTime();
        String transactionId = TradeSteps.take(taker, TradeSteps.post(giver, title, new JSONObject().put("meetup", "Taipei 101"), "giver"), 2);

        KOrdersActivity orders = openOrders(taker);
        // The second page lists what the member takes.
        ((ViewPager) orders.findViewById(R.id.container)).setCurrentItem(1);
        // The ViewPager index is zero-based, but section numbers start at 1, so page index 1 is
        // section 2.
        View row = shownRow(orders, 2);
        assertEquals(title, ((TextView) row.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("giver", ((TextView) row.findViewById(R.id.txt_target_name)).getText().toString());
        assertEquals(orders.getString(R.string.meetup_take_list_des_1), ((TextView) row.findViewById(R.id.description_1)).getText().toString());
        TextView takeTab = ((TabLayout) orders.findViewById(R.id.tabs)).getTabAt(1).getCustomView().findViewById(R.id.txt_title);
        // The take tab's title puts the count "(1)" into the take_in format string.
        assertEquals(String.format(orders.getString(R.string.take_in), "(1)"), takeTab.getText().toString());

        row.findViewById(R.id.root).performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(CNTransactionActivity.class.getName(), next.getComponent().getClassName());
        // The row opens the transaction screen with the transaction's id under the "transID"
        // extra.
        assertEquals(transactionId, next.getStringExtra("transID"));

        // The first page lists what the member gives.
        KOrdersActivity given = openOrders(giver);
        // The giver's own list is section 1, the first page, shown without switching pages.
        assertEquals(given.getString(R.string.meetup_give_list_des_1), ((TextView) shownRow(given, 1).findViewById(R.id.description_1)).getText().toString());
    }

    @Test
    public void familyMartOrderTheTakerAsksToCancelIsListedForTheGiver() throws Exception {
        String giver = TradeSteps.member("giver");
        String taker = TradeSteps.member("taker");
        String transactionId = TradeSteps.take(taker, TradeSteps.post(giver, "Kettle " + System.nanoTime(), new JSONObject().put("meetup", "Taipei 101"), "giver"), 2);
        // The transaction's delivery method is changed directly on the server after the take,
        // before the list is opened.
        TradeSteps.gql("mutation($id: uuid!) { update_Transactions(where: {id: {_eq: $id}}, _set: {method: \"familyMart\"}) { affected_rows } }",
                new JSONObject().put("id", transactionId));
        // A cancel request from the taker to the giver, with code 0, is stored for the same
        // transaction.
        TradeSteps.gql("mutation($o: CancelRequests_insert_input!) { insert_CancelRequests_one(object: $o) { transactionId } }",
                new JSONObject().put("o", new JSONObject().put("transactionId", transactionId).put("cancelReason", "Moved away")
                        .put("requesterId", taker).put("responsorId", giver).put("code", 0)));

        // No dropoff number yet: the row reads the general lines.
        View row = shownRow(openOrders(giver), 1);
        // With no dropoff number stored, the row shows the general tracking line and the
        // tap-for-details line.
        assertEquals(row.getContext().getString(R.string.orders_trackingno), ((TextView) row.findViewById(R.id.description_1)).getText().toString());
        assertEquals(row.getContext().getString(R.string.Tap_For_Order_Details), ((TextView) row.findViewById(R.id.description_3)).getText().toString());
    }

    private static KOrdersActivity openOrders(String member) throws Exception {
        // After sign-in the Me tab is selected; the my-orders view and its listener appear only
        // once that tab's content loads, hence the wait.
        MainEntranceActivity main = TradeSteps.signIn(member);
        main.findViewById(R.id.rb_personal).performClick();
        SignInSteps.waitFor(() -> main.findViewById(R.id.fl_my_orders) != null && main.findViewById(R.id.fl_my_orders).hasOnClickListeners());
        main.findViewById(R.id.fl_my_orders).performClick();
        return Robolectric.buildActivity(KOrdersActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The one row the orders page of the section shows, once it shows it. */
    private static View shownRow(KOrdersActivity orders, int section) throws InterruptedException {
        // The array lets the wait's lambda keep the list it found.
        RecyclerView[] list = new RecyclerView[1];
        // Waits for exactly one row, so a list that is still empty or holds extra rows keeps the
        // wait going.
        SignInSteps.waitFor(() -> (list[0] = list(orders, section)) != null && list[0].getChildCount() == 1);
        return list[0].getChildAt(0);
    }

    private static RecyclerView list(KOrdersActivity orders, int section) {
        for (androidx.fragment.app.Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // Fragments are matched by their "section_number" argument; those without a view or
            // arguments are skipped.
            if (f.getView() != null && f.getArguments() != null && f.getArguments().getInt("section_number") == section) {
                return f.getView().findViewById(R.id.recycler_trans_list);
            }
        }
        // Null means the section's fragment is not attached yet, and shownRow keeps polling.
        return null;
    }
}
