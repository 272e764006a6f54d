/*
 * Adapts a GoogleApiClient.OnConnectionFailedListener to ServiceClient.ConnectionFailedListener,
 * handing the same ConnectionResult straight to the wrapped listener without inspecting it.
 */
package app.service.bridge;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Passes connection failures on to an {@link GoogleApiClient.OnConnectionFailedListener}.
 */
public final class ConnectionFailedForwarder implements ServiceClient.ConnectionFailedListener {

    public final GoogleApiClient.OnConnectionFailedListener listener;

    public ConnectionFailedForwarder(GoogleApiClient.OnConnectionFailedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        // The result object is passed on as received, and a null listener throws here rather than
        // at construction.
        listener.onConnectionFailed(result);
    }
}
