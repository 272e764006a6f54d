package app.service.bridge;

import android.content.Intent;
import app.platform.base.core.service.api.activity.ActivityHost;

/**
 * Starts the given intent for a result on the host, if there is an intent.
 */
public final class IntentLauncher extends Launcher {

    public final Intent intent;
    public final ActivityHost host;
    public final int requestCode;

    public IntentLauncher(Intent intent, ActivityHost host, int requestCode) {
        this.intent = intent;
        this.host = host;
        this.requestCode = requestCode;
    }

    @Override
    public final void start() {
        // A null intent makes start do nothing; host is used only here, so it may be null then.
        if (intent != null) {
            host.startActivityForResult(intent, requestCode);
        }
    }
}
