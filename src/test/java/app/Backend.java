package app;

import java.net.URI;

import app.stub.StubServer;

/**
 * The stand-in server of stubs/server for the tests, started once on the port taptotcn.server names. Each Robolectric
 * sandbox (one per graphics mode) loads its own copy of this class; all of them reach the one server that the copy of
 * the JVM's own class loader starts.
 */
public final class Backend {
    private static Backend backend;
    private static StubServer.Running running;
    public final String baseUrl;
    private final Object server;

    private Backend(Object server) throws ReflectiveOperationException {
        this.server = server;
        baseUrl = (String) server.getClass().getField("baseUrl").get(server);
    }

    public static synchronized Backend get() {
        if (backend == null) {
            try {
                backend = new Backend(Class.forName(Backend.class.getName(), true, ClassLoader.getSystemClassLoader()).getMethod("running").invoke(null));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return backend;
    }

    public static synchronized Object running() throws Exception {
        if (running == null) running = StubServer.start(URI.create(System.getProperty("taptotcn.server")).getPort());
        return running;
    }

    public String tokenFor(String userId) {
        return (String) call("tokenFor", userId);
    }

    public void markPaid(String transactionId) {
        call("markPaid", transactionId);
    }

    private Object call(String method, String argument) {
        try {
            return server.getClass().getMethod(method, String.class).invoke(server, argument);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
