// Stand-in for the app's own servers: HTTPS on 127.0.0.1 for the REST hosts, socket.io on 127.0.0.2 for the live ones.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves the REST hosts that com.pellato.test.Constants.URLs names over HTTPS on 127.0.0.1, and
 * the socket.io hosts on 127.0.0.2 (both loopback, so one port 443 serves each). At first start
 * it writes, under its work dir (target/stubserver, or -Dstubserver.dir), a PKCS12 key store with
 * a self-signed certificate for those hosts (also usable as the trust store) and a hosts file
 * that maps the names to these addresses; the JVM flags that use them are in README.md.
 * Any host serves /_store/NAME: GET lists a collection, POST a JSON item adds or replaces it
 * (by the field named in ?key=, default "id"), DELETE with ?key=&value= removes it; and
 * /_files/NAME: a file uploaded in a multipart request (kept under the work dir's files/), or else
 * one that the data dir's files/ holds (a course material's PDF).
 */
public class StubServer {

    public static final String PASSWORD = "changeit";
    public static final String REST_ADDRESS = "127.0.0.1";
    public static final String SOCKET_ADDRESS = "127.0.0.2";
    /** Host names served by the REST side; the certificate and the hosts file list them. */
    public static final List<String> REST_HOSTS = Arrays.asList(
            "centerapi.finance-api.example", "ad.finance-api.example", "app4.finance-api.example",
            "app11.finance-api.example", "appapi.finance-api.example", "edu.finance-api.example",
            "finance-api.example", "www.finance-edu.example", "centerapi.examplefinance-api.example",
            "cdnapi.example");
    /** Host names served by the socket.io side. */
    public static final List<String> SOCKET_HOSTS = Arrays.asList(
            "socket.finance-api.example", "message.finance-api.example", "socket.calendar.example");

    private final Store store;
    private final Api api;
    private HttpsServer httpsServer;
    private ExecutorService executor;
    private LiveSockets liveSockets;
    private File dataFiles;

    private StubServer(Store store) {
        this.store = store;
        this.api = new Api(store);
    }

    /**
     * Usage: StubServer [dataDir [httpsPort [socketPort]]]; defaults stubs/server/data, 443, 443.
     * Writes go to a copy of the data under the work dir, so they outlive a restart.
     */
    public static void main(String[] args) throws Exception {
        File dataDir = new File(args.length > 0 ? args[0] : "stubs/server/data");
        int httpsPort = args.length > 1 ? Integer.parseInt(args[1]) : 443;
        int socketPort = args.length > 2 ? Integer.parseInt(args[2]) : 443;
        StubServer server = start(dataDir, httpsPort, socketPort, new File(workDir(), "data"));
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("stubserver: REST on https://" + REST_ADDRESS + ":" + httpsPort
                + ", socket.io on https://" + SOCKET_ADDRESS + ":" + socketPort
                + "; key/trust store " + keyStoreFile() + ", hosts file " + hostsFile());
    }

    /** Starts with the store in memory only (for tests). */
    public static StubServer start(File dataDir, int httpsPort, int socketPort) throws Exception {
        return start(dataDir, httpsPort, socketPort, null);
    }

    /** Starts both sides; a saveDir keeps each changed collection there as JSON. socketPort 0 leaves the live side off. */
    public static StubServer start(File dataDir, int httpsPort, int socketPort, File saveDir) throws Exception {
        prepareFiles();
        StubServer server = new StubServer(new Store(dataDir, saveDir));
        server.dataFiles = new File(dataDir, "files");
        SSLContext sslContext = SSLContext.getInstance("TLS");
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(loadKeyStore(), PASSWORD.toCharArray());
        sslContext.init(keyManagers.getKeyManagers(), null, null);
        server.httpsServer = HttpsServer.create(new InetSocketAddress(REST_ADDRESS, httpsPort), 0);
        server.httpsServer.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        server.httpsServer.createContext("/", server::handle);
        server.executor = Executors.newFixedThreadPool(8);
        server.httpsServer.setExecutor(server.executor);
        server.httpsServer.start();
        if (socketPort > 0) {
            server.liveSockets = new LiveSockets(server.store, server.api, SOCKET_ADDRESS, socketPort,
                    keyStoreFile(), PASSWORD);
        }
        return server;
    }

    public void stop() {
        if (httpsServer != null) {
            httpsServer.stop(0);
            executor.shutdownNow();
            httpsServer = null;
        }
        if (liveSockets != null) {
            liveSockets.stop();
            liveSockets = null;
        }
    }

    public Store store() {
        return store;
    }

    public static File workDir() {
        return new File(System.getProperty("stubserver.dir", "target/stubserver"));
    }

    public static File keyStoreFile() {
        return new File(workDir(), "stubserver.p12");
    }

    public static File hostsFile() {
        return new File(workDir(), "hosts");
    }

    /** Writes the hosts file and, once, the key store (key entry plus the same certificate as a trusted entry). */
    private static synchronized void prepareFiles() throws IOException, InterruptedException {
        File dir = workDir();
        dir.mkdirs();
        String hosts = REST_ADDRESS + " " + String.join(" ", REST_HOSTS) + "\n"
                + SOCKET_ADDRESS + " " + String.join(" ", SOCKET_HOSTS) + "\n";
        Files.write(hostsFile().toPath(), hosts.getBytes(StandardCharsets.UTF_8));
        if (keyStoreFile().isFile()) {
            return;
        }
        List<String> names = new ArrayList<>(Arrays.asList("dns:*.finance-api.example", "dns:*.finance-edu.example",
                "dns:*.calendar.example", "dns:localhost", "ip:" + REST_ADDRESS, "ip:" + SOCKET_ADDRESS));
        for (String host : REST_HOSTS) {
            names.add("dns:" + host);
        }
        for (String host : SOCKET_HOSTS) {
            names.add("dns:" + host);
        }
        String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        String path = keyStoreFile().getPath();
        File certificate = new File(dir, "stubserver.crt");
        run(keytool, "-genkeypair", "-alias", "stubserver", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "3650", "-dname", "CN=finance-api.example", "-ext", "SAN=" + String.join(",", names),
                "-storetype", "PKCS12", "-keystore", path, "-storepass", PASSWORD, "-keypass", PASSWORD);
        run(keytool, "-exportcert", "-rfc", "-alias", "stubserver", "-keystore", path, "-storepass", PASSWORD,
                "-file", certificate.getPath());
        run(keytool, "-importcert", "-noprompt", "-alias", "stubserver-trusted", "-keystore", path,
                "-storepass", PASSWORD, "-file", certificate.getPath());
    }

    private static void run(String... command) throws IOException, InterruptedException {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException(command[1] + " failed: " + output);
        }
    }

    private static KeyStore loadKeyStore() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStoreFile())) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        return keyStore;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        File uploaded = new File(new File(workDir(), "files"), name);
        if (!uploaded.isFile()) {
            uploaded = new File(dataFiles, name);
        }
        if (path.startsWith("/_files/") && uploaded.isFile()) {
            exchange.sendResponseHeaders(200, uploaded.length());
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(Files.readAllBytes(uploaded.toPath()));
            }
            return;
        }
        String body;
        int status = 200;
        try {
            Api.Request request = parse(exchange);
            if (request.path.startsWith("/_store/")) {
                body = storeAdmin(exchange.getRequestMethod(), request);
            } else {
                body = api.answer(request);
            }
        } catch (RuntimeException e) {
            status = 500;
            body = "{\"code\":500,\"message\":\"" + e.toString().replace("\"", "'") + "\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Lists, upserts or removes items of a collection, so a run or a test can change the data live. */
    private String storeAdmin(String method, Api.Request request) {
        String collection = request.path.substring("/_store/".length());
        String key = request.params.getOrDefault("key", "id");
        if ("POST".equals(method) || "PUT".equals(method)) {
            JsonObject item = JsonParser.parseString(request.params.getOrDefault("_body", "{}")).getAsJsonObject();
            String value = Store.text(item, key);
            if (store.update(collection, existing -> Store.text(existing, key).equals(value), item).isEmpty()) {
                store.add(collection, item);
            }
        } else if ("DELETE".equals(method)) {
            String value = request.params.getOrDefault("value", "");
            store.remove(collection, existing -> Store.text(existing, key).equals(value));
        }
        return new com.google.gson.Gson().toJson(store.items(collection));
    }

    /** Host, path, token, and the parameters of the query, a form, a JSON body or a multipart body alike. */
    private static Api.Request parse(HttpExchange exchange) throws IOException {
        Api.Request request = new Api.Request();
        String host = exchange.getRequestHeaders().getFirst("Host");
        request.host = host == null ? "" : host.replaceAll(":\\d+$", "");
        String path = exchange.getRequestURI().getPath().trim().replaceAll("/{2,}", "/");
        request.path = path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        String token = exchange.getRequestHeaders().getFirst("t");
        request.token = token == null ? "" : token;
        putForm(request.params, exchange.getRequestURI().getRawQuery());
        byte[] bytes;
        try (InputStream in = exchange.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        if (bytes.length == 0) {
            return request;
        }
        String contentType = "";
        for (String value : exchange.getRequestHeaders().getOrDefault("Content-Type", new ArrayList<>())) {
            if (contentType.isEmpty() || value.contains("boundary=")) {
                contentType = value;
            }
        }
        String text = new String(bytes, StandardCharsets.UTF_8);
        request.params.put("_body", text);
        if (contentType.contains("boundary=")) {
            putMultipart(request.params, bytes, contentType.substring(contentType.indexOf("boundary=") + 9),
                    "https://" + request.host + "/_files/");
        } else if (text.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                request.params.put(entry.getKey(), value.isJsonNull() ? ""
                        : value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        } else {
            putForm(request.params, text);
        }
        request.params.remove("_body");
        if (request.path.startsWith("/_store/")) {
            request.params.put("_body", text);
            putForm(request.params, exchange.getRequestURI().getRawQuery());
        }
        return request;
    }

    private static void putForm(Map<String, String> params, String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Text parts become parameters; a file part is kept under files/ and its parameter is the address that serves it. */
    private static void putMultipart(Map<String, String> params, byte[] bytes, String boundary, String filesAddress)
            throws IOException {
        String cleanBoundary = boundary.split(";")[0].replace("\"", "").trim();
        String body = new String(bytes, StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + java.util.regex.Pattern.quote(cleanBoundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            byte[] content = part.substring(headerEnd + 4).replaceAll("\r\n$", "").getBytes(StandardCharsets.ISO_8859_1);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher fileName = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                String value = new String(content, StandardCharsets.UTF_8);
                if (fileName.find()) {
                    File files = new File(workDir(), "files");
                    files.mkdirs();
                    String kept = java.util.UUID.randomUUID() + "-" + fileName.group(1).replaceAll("[^\\w.-]", "_");
                    Files.write(new File(files, kept).toPath(), content);
                    value = filesAddress + kept;
                }
                params.merge(name.group(1), value, (old, added) -> old + "," + added);
            }
        }
    }
}
