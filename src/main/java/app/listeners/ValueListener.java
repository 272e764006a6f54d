package app.listeners;

/**
 * Delivers a typed value, or a failure with the server's message (null when none is shown).
 */
public interface ValueListener<T> {
    void onSuccess(T value);
    void onFailure(String message);
}
