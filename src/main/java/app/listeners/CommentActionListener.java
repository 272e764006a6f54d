/*
 * Callbacks for comment actions; most identify the comment by id and ChildParentCommentType, while
 * edit carries an int type and old message, and expand a parent position.
 */
package app.listeners;

import valrivan.steven.datamodels.Comments;

import app.enums.ChildParentCommentType;

public interface CommentActionListener {
    void onLike(String id, ChildParentCommentType type);
    void onReply(Comments comments, ChildParentCommentType type);
    void onDelete(String id);
    void onEdit(int type,String oldMessage, String id);
    void onReport(String id, ChildParentCommentType type);
    void onExpand(int parentPosition);
}
