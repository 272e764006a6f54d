/*
 * Countdown that moves the welcome screen on when it ends; onTick does nothing. onFinish starts
 * MainEntranceActivity and finishes the page. Unless the page was relaunched from recents, it
 * forwards the user id. When pageType is set, it also wraps pageType and itemId into push extras
 * and opens the entrance in a fresh task.
 */
package app.base;

import android.content.Intent;
import android.os.CountDownTimer;

import valrivan.steven.activities.MainEntranceActivity;
import valrivan.steven.activities.WelcomePage;
import valrivan.steven.datamodels.PushExtras;

public class WelcomeTimer extends CountDownTimer {
    public final WelcomePage page;

    public WelcomeTimer(final WelcomePage page, final long millisInFuture, final long countDownInterval){
       super(millisInFuture, countDownInterval);
       this.page = page;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        Intent intent = new Intent(page, MainEntranceActivity.class);

        if ((page.getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY){
            // launched from recents: the original extras are not forwarded
        }else {
            if (page.pageType != null) {
                PushExtras pushExtra = new PushExtras(null, 0, page.pageType, null, page.itemId, null, null);
                // New task plus clear task removes the existing task, so the entrance opens alone
                // to handle the notification target.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("notificationExtras", pushExtra);
            }
            intent.putExtra("user", page.userId);
        }
        page.startActivity(intent);

        // Finishing means back from the entrance does not return to the welcome screen.
        page.finish();
    }
}
