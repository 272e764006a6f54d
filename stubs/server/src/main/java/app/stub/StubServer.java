// Stand-in for all the app's servers on one port (replaces the GraphQL server, the REST hosts,
// the Socket.IO chat server and the OSS bucket; see stubs/README.md):
//   REST and OSS (/oss/), GraphQL over HTTP and the graphql-ws websocket (/v1/graphql),
//   Socket.IO 2 / Engine.IO v3 (/socket.io/).
// Start: java -cp <classpath> app.stub.StubServer [port]   (default 8765)
// In-process (tests): StubServer.Running s = StubServer.start(0); ... s.baseUrl ...
package app.stub;

import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.JettyWebSocketHandler;
import io.socket.socketio.server.SocketIoServer;
import org.eclipse.jetty.server.DetectorConnectionFactory;
import org.eclipse.jetty.server.HttpConnectionFactory;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.SslConnectionFactory;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.api.WebSocketListener;
import org.eclipse.jetty.websocket.server.NativeWebSocketServletContainerInitializer;
import org.eclipse.jetty.websocket.server.WebSocketUpgradeFilter;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import java.io.IOException;

public final class StubServer {
    /** A started server. */
    public static final class Running {
        /** e.g. http://127.0.0.1:8765, the value for the system property taptotcn.server. */
        public final String baseUrl;
        private final Server jetty;
        private final Store store;
        private final Rest rest;

        private Running(Server jetty, Store store, Rest rest, int port) {
            this.jetty = jetty;
            this.store = store;
            this.rest = rest;
            this.baseUrl = "http://127.0.0.1:" + port;
        }

        /** A login token for a user, as the SMS login would issue it. */
        public String tokenFor(String userId) { return store.issueToken(userId); }

        /** Test-only: the payment of a transaction succeeded (payments are unpaid otherwise). */
        public void markPaid(String transactionId) { rest.markPaid(transactionId); }
    }

    private StubServer() {}

    public static void main(String[] args) throws Exception {
        Running r;
        try {
            r = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        } catch (Exception e) {
            e.printStackTrace();
            System.exit(1);
            return;
        }
        System.out.println("Stand-in server listening at " + r.baseUrl + " (run the app with -Dtaptotcn.server=" + r.baseUrl + ")");
        r.jetty.join();
    }

    /** Starts a fresh server (its own store, loaded from data.json) on a port (0 = any free port). */
    public static Running start(int port) throws Exception {
        Store store = new Store();
        Gql gql = new Gql(store);
        Pay pay = new Pay();
        Rest rest = new Rest(store, gql, pay);
        Server jetty = new Server();
        // Plain HTTP, and TLS on the same port for the card SDK, which speaks https only (Pay.java).
        HttpConnectionFactory http = new HttpConnectionFactory();
        ServerConnector connector = new ServerConnector(jetty, new DetectorConnectionFactory(new SslConnectionFactory(Pay.tls(), http.getProtocol())), http);
        connector.setPort(port);
        jetty.addConnector(connector);

        ServletContextHandler context = new ServletContextHandler(ServletContextHandler.NO_SESSIONS);
        context.setContextPath("/");
        EngineIoServer engineIo = new EngineIoServer();
        new Chat(store, new SocketIoServer(engineIo));
        ServletHolder socketIo = new ServletHolder(new HttpServlet() {
            @Override
            protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
                synchronized (engineIo) { // the Socket.IO server is not thread-safe: one request or frame at a time
                    Chat.HANDSHAKE_TOKEN.set(req.getParameter("token"));
                    try {
                        engineIo.handleRequest(req, resp);
                    } finally {
                        Chat.HANDSHAKE_TOKEN.remove();
                    }
                }
            }
        });
        socketIo.setAsyncSupported(true);
        context.addServlet(socketIo, "/socket.io/*");
        context.addServlet(new ServletHolder(rest), "/*");
        context.addServlet(new ServletHolder(pay), "/tpc/*");

        NativeWebSocketServletContainerInitializer.configure(context, (servletContext, ws) -> {
            ws.addMapping("/socket.io/*", (req, resp) -> new Locked(new JettyWebSocketHandler(engineIo), engineIo));
            ws.addMapping("/v1/graphql", (req, resp) -> {
                if (req.getSubProtocols().contains("graphql-ws")) resp.setAcceptedSubProtocol("graphql-ws");
                return new GqlWs(store, gql);
            });
        });
        WebSocketUpgradeFilter.configure(context);
        jetty.setHandler(context);
        try {
            jetty.start();
        } catch (Exception e) {
            jetty.stop();
            throw e;
        }
        return new Running(jetty, store, rest, connector.getLocalPort());
    }

    /** An Engine.IO websocket whose frames are handled under the same lock as the polling requests. */
    private static final class Locked implements WebSocketListener {
        private final WebSocketListener inner;
        private final Object lock;

        Locked(WebSocketListener inner, Object lock) {
            this.inner = inner;
            this.lock = lock;
        }

        @Override public void onWebSocketConnect(Session session) { synchronized (lock) { inner.onWebSocketConnect(session); } }

        @Override public void onWebSocketText(String message) { synchronized (lock) { inner.onWebSocketText(message); } }

        @Override public void onWebSocketBinary(byte[] payload, int offset, int len) { synchronized (lock) { inner.onWebSocketBinary(payload, offset, len); } }

        @Override public void onWebSocketClose(int statusCode, String reason) { synchronized (lock) { inner.onWebSocketClose(statusCode, reason); } }

        @Override public void onWebSocketError(Throwable cause) { synchronized (lock) { inner.onWebSocketError(cause); } }
    }
}
