package app.service.bridge;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Connection callbacks of a service client; the forwarders in this package pass them on to
 * GoogleApiClient listeners.
 */
public interface ServiceClient {

    interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    interface ConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
