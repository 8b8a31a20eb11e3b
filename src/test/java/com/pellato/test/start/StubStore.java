package com.pellato.test.start;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Replaces one item of the server stand-in's store through its /_store/ path (stubs/server/README.md). */
final class StubStore {
    private StubStore() {
    }

    static void put(String collection, String key, String json) throws IOException {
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
}
