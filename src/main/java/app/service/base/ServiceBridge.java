/*
 * Declares the connection, send, status and cancel operations of a service. BaseService implements
 * connect, notifyStatus and disconnect by delegating to its bridge. Because BaseService is
 * abstract, it leaves the send and cancel methods to its subclasses.
 */
package app.service.base;

/**
 * Connection and message operations exposed by {@link BaseService}.
 */
public interface ServiceBridge {
    void connect(BaseService.ConnectInfo connectInfo);

    void sendText(String bizId, int timeoutMs, BaseService.MessageData data);

    void sendTyped(String type, String bizId, int timeoutMs, BaseService.MessageData data);

    void sendBinary(String type, String bizId, int checksum, byte[] body, BaseService.MessageData data);

    void sendBinaryTagged(
            String type,
            String tag,
            String key,
            byte[] body,
            BaseService.MessageData data
    );

    void notifyStatus(boolean connected, BaseService.MessageData data);

    void disconnect(BaseService.ConnectInfo connectInfo);

    void cancel(String bizId, int timeoutMs, BaseService.MessageData data);
}
