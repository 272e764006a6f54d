/*
 * Callback delivering a single text string to the listener.
 */
package app.listeners;

public interface TextListener {
    void onText(String text);
}
