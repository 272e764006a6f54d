/*
 * Starts the app's screens in order and prints the visible text of each one to standard output, so
 * the start can be seen without a device. It builds WelcomePage after signing, then saves a login
 * token and builds MainEntranceActivity. Between steps it runs the main looper for a fixed time so
 * that asynchronous loads can fill the views.
 */
package valrivan.steven.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.Backend;
import app.api.ApiClient2;

/**
 * The program's start under Robolectric, run by the README's start command (not part of the test
 * suite): the stand-in server, ValrivanApplication, WelcomePage with its signature check, then the
 * main screen as WelcomeTimer opens it for a signed-in member; prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * Never returns early: it idles the main looper every 50 ms until the whole time has passed,
     * so 4000 ms means about 80 passes.
     */
    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Depth-first walk of the view tree. A view that is not VISIBLE is skipped together with all
     * of its children, and only TextViews with non-empty text add a line.
     */
    private static void print(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  | ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static void show(String title, Activity activity) {
        // A "(closed)" mark shows that the activity had already called finish when it was printed.
        StringBuilder out = new StringBuilder("== " + title + (activity.isFinishing() ? " (closed)" : "") + "\n");
        print(activity.getWindow().getDecorView(), out);
        System.out.println(out);
    }

    @Test
    public void start() throws Exception {
        String server = Backend.get().baseUrl;
        System.out.println("== stand-in server at " + server);

        // Runs before WelcomePage is built, so that the page's signature check during setup sees
        // this signing.
        WelcomePageTest.signWithOwnCertificate();
        WelcomePage welcome = Robolectric.buildActivity(WelcomePage.class).setup().get();
        show("WelcomePage", welcome);
        // Prints "null" if the page showed no toast.
        System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());

        // The login is saved before MainEntranceActivity is built, so the main screen starts as
        // alice's session.
        ApiClient2.Companion.getInstance().saveLoginInfo("alice", Backend.get().tokenFor("alice"));
        MainEntranceActivity main = Robolectric.buildActivity(MainEntranceActivity.class,
                new Intent().putExtra("user", (String) null)).setup().get();
        // Four seconds of looper time let the main screen's asynchronous loads finish before its
        // text is printed.
        settle(4000);
        show("MainEntranceActivity (signed in as alice)", main);
    }
}
