/*
 * Adapts a GoogleApiClient.ConnectionCallbacks to the ServiceClient.ConnectionCallbacks interface,
 * relaying each suspension cause and connected-hint bundle unchanged to the wrapped listener.
 */
package app.service.bridge;

import android.os.Bundle;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Passes connection callbacks on to an {@link GoogleApiClient.ConnectionCallbacks}.
 */
public final class ConnectionCallbacksForwarder implements ServiceClient.ConnectionCallbacks {

    public final GoogleApiClient.ConnectionCallbacks listener;

    public ConnectionCallbacksForwarder(GoogleApiClient.ConnectionCallbacks listener) {
        // No null check is made here, so a null listener only fails, with a NullPointerException,
        // when the first callback arrives.
        this.listener = listener;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        listener.onConnectionSuspended(cause);
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        listener.onConnected(connectionHint);
    }
}
