package app.service.bridge;

/**
 * An action that starts something when {@link #start()} is called.
 */
public abstract class Launcher {
    public abstract void start();
}
