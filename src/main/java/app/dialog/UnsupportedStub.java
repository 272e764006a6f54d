package app.dialog;

/**
 * fail never returns normally; every call ends in an exception.
 */
public class UnsupportedStub {
    public void fail() {
        // Always throws a NullPointerException.
        throw null;
    }
}
