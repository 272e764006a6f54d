/*
 * Handles JPush custom messages and registration. onMessage parses the message's extra JSON into
 * PushExtras with Gson, sets the launcher badge count, and calls showNotification when there is a
 * body. showNotification posts a notification that reopens MainEntranceActivity with those extras.
 * onRegister reports the installation through ApiClient2 once JPush registers the device.
 */
package valrivan.steven.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galsavo.taptotcn.R;

import app.api.ApiClient2;

import java.lang.reflect.Type;

import me.leolin.shortcutbadger.ShortcutBadger;

import valrivan.steven.activities.MainEntranceActivity;
import valrivan.steven.datamodels.PushExtras;

public class AuroraReceiver extends JPushMessageReceiver {

    public Gson gson = new Gson();

    /**
     * Used both as the builder's channel and as the ID of the channel created on Android O and
     * later, so the two must stay equal.
     */
    public static final String VALRIVAN_NOTIF_ID = "valrivan_001";

    /**
     * pushExtras must be non-null because its image URL is read unconditionally; onMessage
     * guarantees this by falling back to an empty object.
     */
    public final void showNotification(Context context, String title, String bodyMessage, PushExtras pushExtras) {

        Intent resultIntent = new Intent(context, MainEntranceActivity.class);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        resultIntent.putExtra("notificationExtras", pushExtras);
        resultIntent.putExtra("clicked_by_notification", true);
        // Request code 0 with FLAG_UPDATE_CURRENT means each new notification's PendingIntent
        // replaces the extras of the previous one.
        PendingIntent resultPendingIntent =
                PendingIntent.getActivity(context,
                        0 /* Request code */,
                        resultIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);

        Uri notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationHelper = new NotificationCompat.Builder(context, "Valrivan Notification");
        notificationHelper.setSmallIcon(R.drawable.ic_launcher_small);
        notificationHelper.setContentTitle(title);

        // Overrides the channel ID passed to the builder constructor, so the notification goes to
        // the channel created below.
        notificationHelper.setChannelId(VALRIVAN_NOTIF_ID);
        notificationHelper.setContentText(bodyMessage);
        notificationHelper.setAutoCancel(true);
        notificationHelper.setSound(notificationSoundUri);
        notificationHelper.setContentIntent(resultPendingIntent);

        Bitmap largeIconBitmap = null;
        if(pushExtras.getImageUrl() != null) {
            // The bitmap is requested at 90 by 90 before the notification is posted; a null result
            // simply leaves out the large icon.
            largeIconBitmap = ApiClient2.Companion.getInstance().loadBitmap(context, pushExtras.getImageUrl(), 90, 90);
        }
        if(largeIconBitmap != null) {
            notificationHelper.setLargeIcon(largeIconBitmap);
        }

        NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; recreating an existing channel with the same ID keeps
        // the importance the user already set.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "ValrivanChannel";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(VALRIVAN_NOTIF_ID, name, importance);
            manager.createNotificationChannel(channel);
        }

        // Fixed ID 0 makes every new notification replace the one currently shown.
        manager.notify(0 /* ID of notification */, notificationHelper.build());

    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        Type pushTypeToken = new TypeToken<PushExtras>() {}.getType();
        // Gson returns null for a null or empty extra string, which the next line covers.
        PushExtras pushExtras = gson.fromJson(customMessage.extra, pushTypeToken);
        // Parsing "{}" yields an object with default field values, so the getters below do not
        // dereference null.
        if(pushExtras == null) pushExtras = gson.fromJson("{}", pushTypeToken);

        int badgeCount = pushExtras.getBadgeCount();
        pushExtras.getImageUrl();

        String title = customMessage.title;
        String body = customMessage.message;

        // The badge is applied even when no notification is posted because the body is empty.
        ShortcutBadger.applyCount(context, badgeCount);

        // Only a non-empty body posts a notification. An empty title falls back to "Valrivan".
        if(body != null && body.length() > 0) {
            if(title == null || title.length() < 1) title = "Valrivan";
            showNotification(context, title, body, pushExtras);
        }

    }


    @Override
    public void onRegister(Context context, String registrationId) {
        super.onRegister(context, registrationId);
        // Runs after JPush assigns a registration ID; that ID is not passed on, only the context
        // and null.
        ApiClient2.Companion.getInstance().upsertInstallation(context, null);
    }
}
