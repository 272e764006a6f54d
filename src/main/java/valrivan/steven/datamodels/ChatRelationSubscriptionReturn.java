/*
 * Extends SocketBaseSubscriptionReturn with three Socket.IO Emitter.Listener references,
 * chatRelationsListener, chatRelationListener and removeChatRelationListener, each with a getter
 * and setter. The class only holds these listeners for its callers and does not attach them to any
 * socket.
 */
package valrivan.steven.datamodels;

import io.socket.emitter.Emitter;

public class ChatRelationSubscriptionReturn extends SocketBaseSubscriptionReturn{
    public Emitter.Listener chatRelationsListener;
    public Emitter.Listener chatRelationListener;
    /**
     * Like the other two listeners, this one stays null until a caller sets it.
     */
    public Emitter.Listener removeChatRelationListener;

    public Emitter.Listener getRemoveChatRelationListener() {
        return removeChatRelationListener;
    }

    public void setRemoveChatRelationListener(Emitter.Listener removeChatRelationListener) {
        this.removeChatRelationListener = removeChatRelationListener;
    }

    public Emitter.Listener getChatRelationListener() {
        return chatRelationListener;
    }

    public void setChatRelationListener(Emitter.Listener chatRelationListener) {
        this.chatRelationListener = chatRelationListener;
    }

    public Emitter.Listener getChatRelationsListener() {
        return chatRelationsListener;
    }

    public void setChatRelationsListener(Emitter.Listener chatRelationsListener) {
        this.chatRelationsListener = chatRelationsListener;
    }
}
