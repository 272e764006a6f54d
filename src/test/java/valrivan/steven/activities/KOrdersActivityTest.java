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

/** My orders: from the Me tab, the member's ongoing takes, and a tap opens the transaction. */
@RunWith(RobolectricTestRunner.class)
public class KOrdersActivityTest {

    @Test
    public void myOrdersListTheTakeAndOpenItsTransaction() throws Exception {
        String giver = TradeSteps.member("giver");
        String taker = TradeSteps.member("taker");
        String title = "Bookshelf " + System.nanoTime();
        String transactionId = TradeSteps.take(taker, TradeSteps.post(giver, title, new JSONObject().put("meetup", "Taipei 101"), "giver"), 2);

        MainEntranceActivity main = TradeSteps.signIn(taker);
        main.findViewById(R.id.rb_personal).performClick();
        SignInSteps.waitFor(() -> main.findViewById(R.id.fl_my_orders) != null && main.findViewById(R.id.fl_my_orders).hasOnClickListeners());
        main.findViewById(R.id.fl_my_orders).performClick();
        KOrdersActivity orders = Robolectric.buildActivity(KOrdersActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        // The second page lists what the member takes.
        ((ViewPager) orders.findViewById(R.id.container)).setCurrentItem(1);
        RecyclerView[] list = new RecyclerView[1];
        SignInSteps.waitFor(() -> (list[0] = takeList(orders)) != null && list[0].getChildCount() == 1);
        View row = list[0].getChildAt(0);
        assertEquals(title, ((TextView) row.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("giver", ((TextView) row.findViewById(R.id.txt_target_name)).getText().toString());
        TextView takeTab = ((TabLayout) orders.findViewById(R.id.tabs)).getTabAt(1).getCustomView().findViewById(R.id.txt_title);
        assertEquals(String.format(orders.getString(R.string.take_in), "(1)"), takeTab.getText().toString());

        row.findViewById(R.id.root).performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(CNTransactionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(transactionId, next.getStringExtra("transID"));
    }

    private static RecyclerView takeList(KOrdersActivity orders) {
        for (androidx.fragment.app.Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getArguments() != null && f.getArguments().getInt("section_number") == 2) {
                return f.getView().findViewById(R.id.recycler_trans_list);
            }
        }
        return null;
    }
}
