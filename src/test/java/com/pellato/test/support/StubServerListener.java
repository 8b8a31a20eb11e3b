package com.pellato.test.support;

import java.io.File;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import stubserver.StubServer;

/**
 * Starts the stand-in for the app's servers (stubs/server) once for the whole test run, before the first test,
 * in the test JVM; the surefire argLine points the app's host names and trust store at it.
 */
public class StubServerListener extends RunListener {
    private static StubServer server;

    @Override
    public void testRunStarted(Description description) throws Exception {
        if (server == null) {
            server = StubServer.start(new File("stubs/server/data"), 443, 443);
        }
    }

    @Override
    public void testRunFinished(org.junit.runner.Result result) {
        if (server != null) {
            server.stop();
            server = null;
        }
    }
}
