package app.model;

/**
 * An EventBus event carrying a set of tags.
 */
public class MessageEvent {
    public String[] tags;

    public String[] getTags() {
        return tags;
    }
}
