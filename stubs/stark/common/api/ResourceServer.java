/*
 * Stand-in for the maker's resource server: answers /resource/getTagResourceList/<hashid> and
 * /resource/getChildTagList/<hashid> on 127.0.0.1 from resource_data.json, paged by page (from 1) and pageSize.
 * Run: java stark.common.api.ResourceServer <port>, then set stk.api.base=http://127.0.0.1:<port>.
 */
package stark.common.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ResourceServer {

    private static HttpServer sServer;

    /** port 0 picks a free port; returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        JsonObject data;
        try (Reader reader = new InputStreamReader(ResourceServer.class.getResourceAsStream("resource_data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/resource/getTagResourceList/", exchange -> answer(exchange, data.getAsJsonObject("resources")));
        server.createContext("/resource/getChildTagList/", exchange -> answer(exchange, data.getAsJsonObject("childTags")));
        server.start();
        sServer = server;
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (sServer != null) {
            sServer.stop(0);
            sServer = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Resource server on http://127.0.0.1:" + port);
    }

    private static void answer(HttpExchange exchange, JsonObject lists) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String hashId = path.substring(exchange.getHttpContext().getPath().length());
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        JsonObject body = new JsonObject();
        JsonArray all = lists.getAsJsonArray(hashId);
        int page;
        int pageSize;
        try {
            page = Integer.parseInt(query.getOrDefault("page", "1"));
            pageSize = Integer.parseInt(query.getOrDefault("pageSize", "20"));
        } catch (NumberFormatException e) {
            page = 0;
            pageSize = 0;
        }
        if (all == null) {
            body.addProperty("code", 404);
            body.addProperty("msg", "Unknown tag: " + hashId);
        } else if (page < 1 || pageSize < 1) {
            body.addProperty("code", 400);
            body.addProperty("msg", "Bad page or pageSize");
        } else {
            JsonArray slice = new JsonArray();
            for (int i = (page - 1) * pageSize; i < all.size() && i < page * pageSize; i++) {
                slice.add(all.get(i));
            }
            body.addProperty("code", 0);
            body.addProperty("msg", "success");
            body.add("data", slice);
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return query;
    }
}
