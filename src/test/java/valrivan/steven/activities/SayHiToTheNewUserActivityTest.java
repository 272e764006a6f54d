package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galsavo.taptotcn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The greeting for a new member: the name fades in for 3 s, then the main screen opens as the only screen. */
@RunWith(RobolectricTestRunner.class)
public class SayHiToTheNewUserActivityTest {
    @Test
    public void greetingShowsTheNameThenOpensTheMainScreenAlone() {
        // Nothing in the app starts SayHiToTheNewUserActivity, so the test opens it with the extras it reads.
        String name = "Dana " + System.nanoTime();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SayHiToTheNewUserActivity.class)
                .putExtra("userName", name).putExtra("imageUrl", "category_images/books.png");
        SayHiToTheNewUserActivity hi = Robolectric.buildActivity(SayHiToTheNewUserActivity.class, intent).setup().get();
        assertEquals(name, ((TextView) hi.findViewById(R.id.txt_user_name)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        Intent next = shadowOf(hi).getNextStartedActivity();
        assertEquals(MainEntranceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertTrue(hi.isFinishing());
    }
}
