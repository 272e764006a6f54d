package app;

import java.net.URI;

import app.stub.StubServer;

/** The stand-in server of stubs/server for the tests, started once on the port taptotcn.server names. */
public final class Backend {
    private static StubServer.Running running;

    private Backend() {
    }

    public static synchronized StubServer.Running get() {
        if (running == null) {
            try {
                running = StubServer.start(URI.create(System.getProperty("taptotcn.server")).getPort());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return running;
    }
}
