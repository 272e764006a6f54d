/*
 * Extends SocketBaseSubscriptionReturn with two Socket.IO Emitter.Listener references,
 * chatMsgsListener and chatMsgListener, which it only stores and hands back; nothing here
 * registers them on a socket.
 */
package valrivan.steven.datamodels;

import io.socket.emitter.Emitter;

public class ChatMsgSubscriptionReturn extends SocketBaseSubscriptionReturn{
    public Emitter.Listener chatMsgsListener;
    public Emitter.Listener chatMsgListener;

    public Emitter.Listener getChatMsgListener() {
        return chatMsgListener;
    }

    public void setChatMsgListener(Emitter.Listener chatMsgListener) {
        this.chatMsgListener = chatMsgListener;
    }

    public Emitter.Listener getChatMsgsListener() {
        return chatMsgsListener;
    }

    public void setChatMsgsListener(Emitter.Listener chatMsgsListener) {
        this.chatMsgsListener = chatMsgsListener;
    }

}
