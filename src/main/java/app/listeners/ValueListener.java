package app.listeners;

/**
 * Delivers a typed value, or a text message through a separate callback.
 */
public interface ValueListener<T> {
    void onValue(T value);
    void onMessage(String msg);
}
