package app.service.bridge;

import android.os.Bundle;
import app.platform.base.core.service.api.ApiClient;

/**
 * Passes connection callbacks on to an {@link ApiClient.Callbacks}.
 */
public final class ConnectionCallbacksForwarder implements ServiceClient.ConnectionCallbacks {

    public final ApiClient.Callbacks listener;

    /**
     * There is no null check; a null listener fails with NullPointerException only when the first
     * callback arrives.
     */
    public ConnectionCallbacksForwarder(ApiClient.Callbacks listener) {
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
