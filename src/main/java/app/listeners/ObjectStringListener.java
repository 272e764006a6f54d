/*
 * Callback delivering any object together with a string code; IntActionListener extends it.
 */
package app.listeners;

public interface ObjectStringListener {
    void onObjectString(Object object, String code);
}
