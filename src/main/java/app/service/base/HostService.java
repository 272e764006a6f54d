package app.service.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Hosts a {@link ServiceContract} implementation: creation, start commands and destruction run as
 * tasks, in order, on one worker thread. Bound clients send start intents through the messenger.
 */
public class HostService extends Service {

    public ServiceContract mBaseService;

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Messenger messenger = new Messenger(new MessageHandler(this));

    @Override
    public void onCreate() {
        super.onCreate();
        executor.execute(new ServiceCreateTask(this));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        executor.execute(new StartCommandTask(this, intent, flags, startId));
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        executor.execute(new ServiceDestroyTask(this));
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }
}
