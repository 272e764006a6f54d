/*
 * Walks the giving tutorial from the settings screen under Robolectric and checks that the rewards
 * list records it. The tutorial runs an endless animation, so the test pauses the choreographer
 * and advances the main looper in 20 ms steps through frames() instead of idling it. card() finds
 * a card in the rewards recycler, and page() finds a page of the tutorial's pager among its child
 * fragments. The walk presses next on page 0, answers one choice on each of pages 1 to 6, and
 * presses the action on page 7.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.belvirio.TutorialFragment;

/** Tutorial rewards: from the settings, the two tutorial cards; learning the giving tutorial to its end marks its card done. */
@RunWith(RobolectricTestRunner.class)
public class TutorialRewardsActivityTest {
    @Test
    public void learnTheGivingTutorial() throws Exception {
        AppInfoActivity settings = ProfileSteps.openSettings(ProfileSteps.member("Tia " + System.nanoTime()));
        settings.findViewById(R.id.lin_tutorial).performClick();
        TutorialRewardsActivity rewards = ProfileSteps.next(settings, TutorialRewardsActivity.class);
        RecyclerView cards = rewards.findViewById(R.id.recycler_tutorial);
        // card() only finds cards that are children of the recycler, so both must be laid out
        // first.
        ProfileSteps.waitFor(() -> cards.getChildCount() == 2);
        assertEquals("(0/2)", ProfileSteps.textOf(rewards, R.id.txt_tutorial_total_status));

        ShadowChoreographer.setPaused(true); // the tutorial's pulsing circle repeats forever: frames run only as the clock moves
        card(cards, rewards.getString(R.string.tutorial_basics_card_give_header)).findViewById(R.id.txt_learn).performClick();
        // The tutorial dialog is added after the click, so its tag is polled frame by frame.
        frames(() -> rewards.getSupportFragmentManager().findFragmentByTag("dialog_frag_tutorial") != null);
        TutorialFragment tutorial = (TutorialFragment) rewards.getSupportFragmentManager().findFragmentByTag("dialog_frag_tutorial");
        page(tutorial, 0).findViewById(R.id.txt_next).performClick();
        // Pages 1 to 6 are the positioning steps, and each is answered only after the pager has
        // reached it.
        for (int i = 1; i < 7; i++) {
            // at copies i because the lambda needs an effectively final value.
            int at = i;
            frames(() -> TutorialFragment.viewPager.getCurrentItem() == at);
            // The second child of lin_y holds the choices; clicking its second child answers the
            // step, and the next round waits for the pager to move on.
            ViewGroup cell = ((ViewGroup) ((ViewGroup) page(tutorial, i).findViewById(R.id.lin_y)).getChildAt(1));
            cell.getChildAt(1).performClick();
        }
        // viewPager is a static field of TutorialFragment, so it is read without an instance.
        frames(() -> TutorialFragment.viewPager.getCurrentItem() == 7);
        page(tutorial, 7).findViewById(R.id.txt_a_action).performClick();

        // (1/2) is one finished tutorial out of the two cards, and the finished card shows its
        // review row in place of learn.
        frames(() -> "(1/2)".equals(ProfileSteps.textOf(rewards, R.id.txt_tutorial_total_status))
                && card(cards, rewards.getString(R.string.tutorial_basics_card_give_header)).findViewById(R.id.lin_review).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, card(cards, rewards.getString(R.string.tutorial_basics_card_give_header)).findViewById(R.id.txt_learn).getVisibility());
    }

    /** The card whose name is name. */
    private static View card(RecyclerView cards, String name) {
        // ProfileSteps.text finds the view showing name; the loop climbs parents up to the
        // recycler's direct child, which is the whole card.
        View row = ProfileSteps.text(cards, name);
        while (row.getParent() != cards) row = (View) row.getParent();
        return row;
    }

    /** Moves the clock a frame's worth at a time until the condition holds. */
    private static void frames(BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds of 20 ms, about six seconds of moved clock; the real sleep gives work
        // on other threads time between rounds.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // The condition is checked once more, so a change during the last round still passes.
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** The tutorial pager's page at position: the first step, a positioning step, or the last step. */
    private static View page(TutorialFragment tutorial, int position) {
        // The first and last pages are told apart by fragment type and the others by their
        // section_number argument; last is pages.size() - 1, which is 7 in this walk.
        for (Fragment f : tutorial.getChildFragmentManager().getFragments()) {
            boolean at = f instanceof TutorialFragment.FirstStepFragment ? position == 0
                    : f instanceof TutorialFragment.LastStepFragment ? position == tutorial.pages.size() - 1
                    : f.requireArguments().getInt("section_number") == position;
            // Only a fragment with a created view counts, since a fragment can exist before its
            // view does.
            if (at && f.getView() != null) return f.getView();
        }
        throw new AssertionError("no page " + position);
    }
}
