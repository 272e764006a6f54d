package valrivan.steven.datamodels;

import androidx.annotation.Keep;

import lib.socket.client.SocketConnection;
import lib.socket.emitter.SocketEmitter;

@Keep
public class SocketBaseSubscriptionReturn {
    public SocketEmitter.Listener connectionListener;
    public SocketEmitter.Listener errorListener;
    public SocketEmitter.Listener removeListener;
    public SocketConnection socket;

    public SocketEmitter.Listener getConnectionListener() {
        return connectionListener;
    }

    public SocketEmitter.Listener getErrorListener() {
        return errorListener;
    }

    public SocketEmitter.Listener getRemoveListener() {
        return removeListener;
    }

    public SocketConnection getSocket() {
        return socket;
    }

    public void setConnectionListener(SocketEmitter.Listener connectionListener) {
        this.connectionListener = connectionListener;
    }

    public void setErrorListener(SocketEmitter.Listener errorListener) {
        this.errorListener = errorListener;
    }

    public void setRemoveListener(SocketEmitter.Listener removeListener) {
        this.removeListener = removeListener;
    }

    public void setSocket(SocketConnection socket) {
        this.socket = socket;
    }
}
