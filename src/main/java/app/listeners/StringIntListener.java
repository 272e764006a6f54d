/*
 * Callback delivering a string together with an int code.
 */
package app.listeners;

public interface StringIntListener {
    void onStringInt(String string, int code);
}
