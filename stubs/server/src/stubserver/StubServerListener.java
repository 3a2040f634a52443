/*
 * Starts the stand-in server (StubServer) once for the whole test run, in the test JVM outside Robolectric's
 * sandbox, and stops it at the end; every test starts from the seed. Registered as a surefire listener in the pom.
 */
package stubserver;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

import java.nio.file.Path;

@RunListener.ThreadSafe
public class StubServerListener extends RunListener {
    private static StubServer server;

    @Override
    public synchronized void testRunStarted(Description description) throws Exception {
        if (server != null) return;
        server = StubServer.fromSeed(Path.of(System.getProperty("stub.seed")));
        server.start(System.getProperty("stub.ip", "127.0.0.1"), 443, System.getProperty("stub.keystore"));
    }

    /** What earlier tests changed is gone, whatever order the tests run in; so are their sign-ins. */
    @Override
    public synchronized void testStarted(Description description) throws Exception {
        server.reload(StubServer.seed(Path.of(System.getProperty("stub.seed"))));
    }

    @Override
    public synchronized void testRunFinished(Result result) {
        if (server != null) server.stop();
        server = null;
    }
}
