package valrivan.steven.datamodels;

import l.e.c.a_2;

/**
 * Adds two listener slots to SocketBaseSubscriptionReturn. Both stay null until set.
 */
public class ChatMsgSubscriptionReturn extends SocketBaseSubscriptionReturn{
    public a_2.a_3 chatMsgsListener;
    public a_2.a_3 chatMsgListener;

    public a_2.a_3 getChatMsgListener() {
        return chatMsgListener;
    }

    public void setChatMsgListener(a_2.a_3 chatMsgListener) {
        this.chatMsgListener = chatMsgListener;
    }

    public a_2.a_3 getChatMsgsListener() {
        return chatMsgsListener;
    }

    public void setChatMsgsListener(a_2.a_3 chatMsgsListener) {
        this.chatMsgsListener = chatMsgsListener;
    }

}
