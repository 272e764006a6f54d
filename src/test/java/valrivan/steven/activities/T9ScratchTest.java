package valrivan.steven.activities;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.Backend;
import app.api.ApiClient2;

@RunWith(RobolectricTestRunner.class)
public class T9ScratchTest {
    static void dump(View v, String ind, StringBuilder out) {
        String id = "";
        try { if (v.getId() != View.NO_ID) id = v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) {}
        out.append(ind).append(v.getClass().getSimpleName()).append(' ').append(id).append(v.getVisibility() == View.VISIBLE ? "" : " (hidden)")
           .append(v.hasOnClickListeners() ? " [click]" : "");
        if (v instanceof TextView) out.append(" \"").append(((TextView) v).getText()).append('"');
        out.append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ", out);
    }

    @Test
    public void explore() throws Exception {
        ApiClient2.Companion.getInstance().saveLoginInfo("bob", Backend.get().tokenFor("bob"));
        MainEntranceActivity main = Robolectric.buildActivity(MainEntranceActivity.class).setup().get();
        long end = System.currentTimeMillis() + 4000;
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        StringBuilder out = new StringBuilder();
        dump(main.getWindow().getDecorView(), "", out);
        System.out.println(out);
    }
}
