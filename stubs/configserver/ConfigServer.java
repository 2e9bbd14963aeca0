/*
 * Stands in for the remote ad-configuration server, which cannot be reached from here. The app's
 * string setting config_server points AppManage.getAppData at it (http://127.0.0.1:8765/config).
 *
 * It answers:
 *  - POST to any path under /config: the JSON file <dataDir>/<package>.json for the package named
 *    in the PHSUGSG6783019KG query parameter, as application/json, served byte for byte (the file
 *    itself holds "STATUS": true). An unknown package gets {"STATUS": false}.
 *  - GET /files/<name>: the file <dataDir>/<name> (the promoted apps' logo and banner images that
 *    the data file links to), or 404 when there is no such file.
 */
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ConfigServer {
    private final HttpServer server;
    private final File dataDir;

    /** The raw query string of the last configuration request (it carries the day code). */
    public volatile String lastQuery;

    /** Binds to 127.0.0.1:port and starts serving. */
    public ConfigServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/config", this::config);
        server.createContext("/files/", this::files);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void config(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        lastQuery = query;
        File file = new File(dataDir, param(query, "PHSUGSG6783019KG") + ".json");
        byte[] body = file.isFile()
                ? Files.readAllBytes(file.toPath())
                : "{\"STATUS\": false}".getBytes(StandardCharsets.UTF_8);
        send(ex, 200, "application/json; charset=utf-8", body);
    }

    private void files(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        File file = new File(dataDir, name);
        if (!file.isFile()) {
            send(ex, 404, "text/plain", "not found\n".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, URLConnection.guessContentTypeFromName(name), Files.readAllBytes(file.toPath()));
    }

    /** The URL-decoded value of the parameter called name in a raw query, or null. */
    private static String param(String rawQuery, String name) {
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
