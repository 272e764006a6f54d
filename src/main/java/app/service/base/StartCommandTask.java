/*
 * Replays one start command. If an implementation exists, the command goes to its startCommand.
 * Otherwise the host's onCreate is called first, and then its onStartCommand.
 */
package app.service.base;

import android.content.Intent;

/**
 * Forwards a start command to the service implementation, creating it first if needed.
 */
public class StartCommandTask implements Runnable {

    public final HostService service;
    public final Intent intent;
    public final int flags;
    /**
     * The values are captured when the task is built, so the command is replayed with those values
     * even if it runs later.
     */
    public final int startId;

    public StartCommandTask(HostService service, Intent intent, int flags, int startId) {
        this.service = service;
        this.intent = intent;
        this.flags = flags;
        this.startId = startId;
    }

    @Override
    public void run() {
        if (service.mBaseService != null) {
            service.mBaseService.startCommand(intent, flags, startId);
        } else {
            service.onCreate();
            service.onStartCommand(intent, flags, startId);
        }
    }
}
