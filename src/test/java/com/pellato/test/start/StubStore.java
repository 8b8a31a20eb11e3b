/*
 * Changes and reads the replies of the test server's store over HTTP at its /_store/ path, so
 * tests can make the app see other server data.
 */
package com.pellato.test.start;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Replaces one item of the server stand-in's store, or reads a collection, through its /_store/ path (stubs/server/README.md). */
public final class StubStore {
    private StubStore() {
    }

    /**
     * POSTs the JSON as the item for the given key in the collection. Reading the response
     * completes the exchange, and getInputStream throws an IOException on an error status, so a
     * rejected write fails the test.
     */
    public static void put(String collection, String key, String json) throws IOException {
        URL url = new URL("https://centerapi.finance-api.example/_store/" + collection + "?key=" + key);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            in.readAllBytes();
        }
        connection.disconnect();
    }

    /**
     * GETs the whole collection and returns the response body decoded as UTF-8; the connection is
     * closed whether or not the read succeeds.
     */
    public static String get(String collection) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("https://centerapi.finance-api.example/_store/" + collection).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
