/*
 * Callback delivering a chosen GroupAction value to the listener.
 */
package app.listeners;

import app.enums.GroupAction;

public interface ReplyListener {
    void onGroupAction(GroupAction action);
}
