/*
 * Supplies a ServiceConnection whose callbacks do nothing, for binds whose connection events need
 * no handling. The HostService passed to the constructor is neither used nor stored.
 */
package app.service.base;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * A no-op implementation of {@link android.content.ServiceConnection}.
 */
public class EmptyServiceConnection implements ServiceConnection {

    public EmptyServiceConnection(HostService service) {
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }
}
