/*
 * Three post statuses, each carrying a fixed int code: 11, 9, 10.
 */
package app.enums;

public enum PostStatus {
    POST_EDITED(11), POST_HIDDEN(9), POST_NORMAL(10);
    public final int value;

    public int getValue() {
        return value;
    }

    PostStatus(int value) {
        this.value = value;
    }
}
