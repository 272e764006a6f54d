package app.service.bridge;

import com.google.android.gms.common.ConnectionResult;
import app.platform.base.core.service.api.ApiClient;

/**
 * Passes connection failures on to an {@link ApiClient.ConnectionFailedListener}.
 */
public final class ConnectionFailedForwarder implements ServiceClient.ConnectionFailedListener {

    public final ApiClient.ConnectionFailedListener listener;

    public ConnectionFailedForwarder(ApiClient.ConnectionFailedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        // The same result object passes through unchanged; a null listener throws here, not at
        // construction.
        listener.onConnectionFailed(result);
    }
}
