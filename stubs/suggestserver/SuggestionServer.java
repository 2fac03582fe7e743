/*
 * Stand-in for DuckDuckGo's autocomplete service (https://duckduckgo.com/ac/), which the home
 * search's web suggestions call through DuckDuckGoSuggestionService and which can't be reached
 * here. It answers the same request, GET /ac/?q=TEXT, with the same JSON shape, a list of
 * DuckDuckGoResult objects: [{"phrase":"..."}, ...]. The phrases are computed from the query: the
 * words of a small word list that start with the query's last word complete it, the words before
 * it are kept. It listens on localhost only.
 *
 * Start: java stubs/suggestserver/SuggestionServer.java [PORT]   (0 or nothing = a free port)
 * Point the app at it: -Dlauncher.suggestions.baseUrl=http://127.0.0.1:PORT (RetrofitService).
 */
package suggestserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SuggestionServer {
    /** Most phrases one answer holds. */
    public static final int MAX_RESULTS = 8;

    private static final String[] WORDS = {
        "calculator", "calendar", "camera", "clock", "contacts", "chrome", "maps", "mail", "messages",
        "music", "movies", "news", "notes", "photos", "podcasts", "recipes", "reminders", "settings",
        "shopping", "sports", "stocks", "translate", "translator", "travel", "weather", "wallpaper",
        "wikipedia", "video", "football", "flights", "fitness", "games", "gallery", "health", "hotels",
        "launcher", "library", "radio", "restaurants", "time", "timer", "today", "tomorrow", "tv"
    };

    private final HttpServer server;

    private SuggestionServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on 127.0.0.1 and the given port (0 = any free port). */
    public static SuggestionServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/ac/", SuggestionServer::handle);
        http.start();
        return new SuggestionServer(http);
    }

    /** The base URL to put into the property launcher.suggestions.baseUrl. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The phrases for a query, computed from the word list. */
    public static List<String> suggest(String query) {
        List<String> phrases = new ArrayList<>();
        String text = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        if (text.isEmpty()) {
            return phrases;
        }
        int cut = text.lastIndexOf(' ');
        String head = cut < 0 ? "" : text.substring(0, cut + 1);
        String last = text.substring(cut + 1);
        for (String word : WORDS) {
            if (word.startsWith(last) && phrases.size() < MAX_RESULTS) {
                phrases.add(head + word);
            }
        }
        return phrases;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            StringBuilder json = new StringBuilder("[");
            for (String phrase : suggest(param(exchange.getRequestURI().getRawQuery(), "q"))) {
                json.append(json.length() > 1 ? "," : "").append("{\"phrase\":\"").append(escape(phrase)).append("\"}");
            }
            byte[] body = json.append(']').toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    private static String param(String rawQuery, String name) {
        if (rawQuery == null) {
            return null;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (key.equals(name)) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static String escape(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    public static void main(String[] args) throws IOException {
        SuggestionServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Suggestion stand-in listening on " + server.baseUrl() + "/ac/?q=...");
        System.out.println("Point the app at it: -D" + "launcher.suggestions.baseUrl=" + server.baseUrl());
    }
}
