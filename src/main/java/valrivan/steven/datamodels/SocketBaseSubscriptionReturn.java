/*
 * Bundles a socket.io client Socket with three Emitter.Listener instances for connection, error
 * and remove, so a caller can later detach exactly those listeners. Keeping the listener objects
 * matters because socket.io's Emitter.off removes a listener only when given the same instance.
 * @Keep protects the members from code shrinking.
 */
package valrivan.steven.datamodels;

import androidx.annotation.Keep;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

@Keep
public class SocketBaseSubscriptionReturn {
    public Emitter.Listener connectionListener;
    public Emitter.Listener errorListener;
    public Emitter.Listener removeListener;
    public Socket socket;

    public Emitter.Listener getConnectionListener() {
        return connectionListener;
    }

    public Emitter.Listener getErrorListener() {
        return errorListener;
    }

    public Emitter.Listener getRemoveListener() {
        return removeListener;
    }

    public Socket getSocket() {
        return socket;
    }

    public void setConnectionListener(Emitter.Listener connectionListener) {
        this.connectionListener = connectionListener;
    }

    public void setErrorListener(Emitter.Listener errorListener) {
        this.errorListener = errorListener;
    }

    public void setRemoveListener(Emitter.Listener removeListener) {
        this.removeListener = removeListener;
    }

    public void setSocket(Socket socket) {
        this.socket = socket;
    }
}
