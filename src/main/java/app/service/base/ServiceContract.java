/*
 * Declares lifecycle hooks. startCommand takes the same arguments as Service.onStartCommand and
 * returns the same type.
 */
package app.service.base;

import android.content.Intent;

public interface ServiceContract {
    void onCreate();

    void onDestroy();

    int startCommand(Intent intent, int flags, int startId);
}
