/*
 * Adds an int-code-and-action callback on top of ObjectStringListener's object-and-string
 * callback.
 */
package app.listeners;

public interface IntActionListener extends ObjectStringListener{
    void onIntString(int code, String action);
}
