package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.Backend;
import app.api.ApiClient2;

/** Category pick: from the give screen, a category the test made on the stand-in server shows its sub category, and the pick comes back. */
@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {
    @Test
    public void pickingASubCategoryReturnsItToTheGiveScreen() throws Exception {
        long n = System.nanoTime();
        SignInSteps.graphql(Backend.get().tokenFor("alice"), "mutation { insert_Categories_one(object: {code: \"toys" + n + "\","
                + " country: \"" + ApiClient2.Companion.getInstance().getCountry() + "\", showOnPost: true, showOnBrowse: true, weight: " + SignInSteps.newestWeight() + ","
                + " highlight: false, name: {data: {en: \"Toys\", zh_TW: \"Toys\", zh_CN: \"Toys\"}}, subcategories: {data: [{code: \"puzzles"
                + n + "\", showOnPost: true, weight: 1, name: {data: {en: \"Puzzles\", zh_TW: \"Puzzles\", zh_CN: \"Puzzles\"}}}]}}) { id } }", null);

        GiveActivity give = Robolectric.buildActivity(GiveActivity.class).setup().get();
        give.findViewById(R.id.txt_category).performClick();
        Intent pick = shadowOf(give).getNextStartedActivityForResult().intent;
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class, pick).setup().get();
        RecyclerView list = category.findViewById(R.id.categoryList);
        SignInSteps.waitFor(() -> list.getChildCount() > 0);
        assertEquals("toys" + n, category.categories.get(0).getCode());

        list.getChildAt(0).findViewById(R.id.picture).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Puzzles", ((TextView) category.subList.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        shadowOf(category.subList).performItemClick(0);

        assertEquals(Activity.RESULT_OK, shadowOf(category).getResultCode());
        shadowOf(give).receiveResult(pick, Activity.RESULT_OK, shadowOf(category).getResultIntent());
        assertEquals("Toys, Puzzles", ((TextView) give.findViewById(R.id.txt_category)).getText().toString());
    }
}
