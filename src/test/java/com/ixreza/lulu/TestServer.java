/*
 * Lazily starts a single StubServer behind a synchronized getter and publishes its base URL into a
 * system property on every call.
 */
package com.ixreza.lulu;

import stubserver.StubServer;

/**
 * The backend stand-in for tests: one StubServer per class loader on 127.0.0.1 (free port). The
 * "lulu.baseUrl" property (read by ApiConfig.baseUrl) is set before it is returned, so call get()
 * before any app network class is used. get().reset() reloads the seed.
 */
public final class TestServer {
    private static StubServer server;

    private TestServer() {
    }

    public static synchronized StubServer get() {
        // The null check runs inside the synchronized method, so concurrent first calls start only
        // one server.
        if (server == null) {
            server = StubServer.start();
        }
        // The property is set on every call, not only the first, so a value cleared or changed
        // between tests is put back.
        System.setProperty("lulu.baseUrl", server.baseUrl());
        return server;
    }
}
