package valrivan.steven.datamodels;

import l.e.c.a_2;

/**
 * Adds three listener slots to SocketBaseSubscriptionReturn: the relation list, a single relation
 * and removals. All stay null until set.
 */
public class ChatRelationSubscriptionReturn extends SocketBaseSubscriptionReturn{
    public a_2.a_3 chatRelationsListener;
    public a_2.a_3 chatRelationListener;
    public a_2.a_3 removeChatRelationListener;

    public a_2.a_3 getRemoveChatRelationListener() {
        return removeChatRelationListener;
    }

    public void setRemoveChatRelationListener(a_2.a_3 removeChatRelationListener) {
        this.removeChatRelationListener = removeChatRelationListener;
    }

    public a_2.a_3 getChatRelationListener() {
        return chatRelationListener;
    }

    public void setChatRelationListener(a_2.a_3 chatRelationListener) {
        this.chatRelationListener = chatRelationListener;
    }

    public a_2.a_3 getChatRelationsListener() {
        return chatRelationsListener;
    }

    public void setChatRelationsListener(a_2.a_3 chatRelationsListener) {
        this.chatRelationsListener = chatRelationsListener;
    }
}
