package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galsavo.taptotcn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tutorial rewards: from the settings, the member learns the posting tutorial to its end and the page counts it done. */
@RunWith(RobolectricTestRunner.class)
public class TutorialRewardsActivityTest {
    @Test
    public void finishThePostingTutorial() throws Exception {
        AppInfoActivity settings = ProfileSteps.openSettings(ProfileSteps.member("Tia " + System.nanoTime()));
        settings.findViewById(R.id.lin_tutorial).performClick();
        TutorialRewardsActivity rewards = ProfileSteps.next(settings, TutorialRewardsActivity.class);
        assertEquals("(0/2)", ProfileSteps.textOf(rewards, R.id.txt_tutorial_total_status));
        RecyclerView cards = rewards.findViewById(R.id.recycler_tutorial);
        try { ProfileSteps.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
            cards.layout(0, 0, 1080, 960);
            return cards.getChildCount() == 2;
        }); } catch (AssertionError e) {
            throw new AssertionError("items " + cards.getAdapter().getItemCount() + " h " + cards.getHeight() + " attached " + cards.isAttachedToWindow()
                    + " lm " + cards.getLayoutManager() + " vis " + cards.getVisibility(), e);
        }

        cards.getChildAt(0).findViewById(R.id.txt_learn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment tutorial = (DialogFragment) rewards.getSupportFragmentManager().findFragmentByTag("dialog_frag_tutorial");
        ViewPager pager = tutorial.requireView().findViewById(R.id.viewpager);
        page(pager).findViewById(R.id.txt_next).performClick();
        while (pager.getCurrentItem() < pager.getAdapter().getCount() - 1) {
            int at = pager.getCurrentItem();
            centre(page(pager)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(at + 1, pager.getCurrentItem());
        }
        page(pager).findViewById(R.id.txt_a_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ProfileSteps.waitFor(() -> !tutorial.isAdded());

        settings.findViewById(R.id.lin_tutorial).performClick();
        TutorialRewardsActivity again = ProfileSteps.next(settings, TutorialRewardsActivity.class);
        assertEquals("(1/2)", ProfileSteps.textOf(again, R.id.txt_tutorial_total_status));
    }

    private static View page(ViewPager pager) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return page.requireView();
    }

    /** The page's target cell, the one tap that moves the tutorial on. */
    private static View centre(View root) {
        if (root instanceof RelativeLayout && root.getId() == View.NO_ID && root.hasOnClickListeners()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = centre(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
