/*
 * Implements the BaseBridge send and cancel operations as empty bodies, so messages and
 * cancellations passed to it are discarded without error. BaseService starts with an instance of
 * this bridge, and the service argument given to the constructor is not kept.
 */
package app.service.base;

public class NoopServiceBridge extends BaseBridge {

    public NoopServiceBridge(BaseService service) {
    }

    @Override
    public void sendText(String bizId, int timeoutMs, BaseService.MessageData data) {
    }

    @Override
    public void sendTyped(String type, String bizId, int timeoutMs, BaseService.MessageData data) {
    }

    @Override
    public void sendBinary(String type, String bizId, int checksum, byte[] body, BaseService.MessageData data) {
    }

    @Override
    public void sendBinaryTagged(String type, String tag, String key, byte[] body, BaseService.MessageData data) {
    }

    @Override
    public void cancel(String bizId, int timeoutMs, BaseService.MessageData data) {
    }
}
