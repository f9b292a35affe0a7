// Stand-in for the comic server the app reads (the Komga REST API under api/v1), which can't be
// had here. JDK only: it serves, from a small data file of series, books and collections, just the
// calls the app makes, with paging (page, size) and 404 for unknown ids. Page images and series
// thumbnails are plain solid-colour PNGs. Run on its own: java stubs/comic-server/comicserver/ComicServer.java [data] [port]
package comicserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public final class ComicServer {

    private record Series(String id, String name, String status, List<String> tags, List<String[]> authors, String summary) {}

    private record Book(String id, String seriesId, String name, String number, int pagesCount) {}

    private final Map<String, Series> series = new LinkedHashMap<>();
    private final Map<String, Book> books = new LinkedHashMap<>();
    private final Map<String, List<String>> collections = new LinkedHashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;

    /**
     * Data lines, fields split by '|', lists by ';' ('#' starts a comment):
     * series|id|name|status|tag;tag|author:role;author:role|summary
     * book|id|seriesId|name|number|pagesCount
     * collection|id|seriesId;seriesId
     * Series are listed oldest first: series/new gives them in reverse.
     */
    private ComicServer(String data, int port) throws IOException {
        for (String line : data.split("\n")) {
            String[] f = line.trim().split("\\|", -1);
            switch (f[0]) {
                case "series" -> series.put(f[1], new Series(f[1], f[2], f[3], list(f[4]),
                        list(f[5]).stream().map(a -> a.split(":", 2)).collect(Collectors.toList()), f[6]));
                case "book" -> books.put(f[1], new Book(f[1], f[2], f[3], f[4], Integer.parseInt(f[5])));
                case "collection" -> collections.put(f[1], list(f[2]));
                default -> { }
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static ComicServer start(String data, int port) throws IOException {
        return new ComicServer(data, port);
    }

    /** The base address the app is pointed at. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The paths served so far, with their query. */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    public void stop() {
        server.stop(0);
    }

    private static List<String> list(String field) {
        return field.isEmpty() ? List.of() : Arrays.asList(field.split(";"));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(query == null ? path : path + "?" + query);
        Map<String, String> params = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
        }
        int page = Integer.parseInt(params.getOrDefault("page", "0"));
        int size = Integer.parseInt(params.getOrDefault("size", "20"));
        String[] p = path.replaceFirst("^/api/v1/", "").split("/");
        // No authentication is checked here, whereas Komga requires credentials on these
        // endpoints.
        boolean get = exchange.getRequestMethod().equals("GET") && path.startsWith("/api/v1/");
        if (get && p.length == 2 && p[0].equals("series") && p[1].equals("new")) {
            List<Series> newest = new ArrayList<>(series.values());
            Collections.reverse(newest);
            json(exchange, page(newest.stream().map(this::seriesJson).toList(), page, size));
        } else if (get && p.length == 1 && p[0].equals("series")) {
            json(exchange, page(series.values().stream().map(this::seriesJson).toList(), page, size));
        } else if (get && p.length == 2 && p[0].equals("series") && series.containsKey(p[1])) {
            json(exchange, seriesJson(series.get(p[1])));
        } else if (get && p.length == 3 && p[0].equals("series") && p[2].equals("books") && series.containsKey(p[1])) {
            json(exchange, page(booksOf(p[1]).stream().map(this::bookJson).toList(), page, size));
        } else if (get && p.length == 3 && p[0].equals("series") && p[2].equals("thumbnail") && series.containsKey(p[1])) {
            send(exchange, 200, "image/png", solidPng(p[1]));
        } else if (get && p.length == 3 && p[0].equals("collections") && p[2].equals("series") && collections.containsKey(p[1])) {
            json(exchange, page(collections.get(p[1]).stream().filter(series::containsKey)
                    .map(id -> seriesJson(series.get(id))).toList(), page, size));
        } else if (get && p.length == 4 && p[0].equals("books") && p[2].equals("pages") && books.containsKey(p[1])
                && p[3].matches("\\d+") && Integer.parseInt(p[3]) >= 1 && Integer.parseInt(p[3]) <= books.get(p[1]).pagesCount()) {
            // Every page is a single-colour PNG here, while Komga returns the page image stored in
            // the book, in that image's own format.
            send(exchange, 200, "image/png", solidPng(p[1] + "/" + p[3]));
        } else {
            send(exchange, 404, "application/json", "{\"error\":\"Not Found\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private List<Book> booksOf(String seriesId) {
        return books.values().stream().filter(b -> b.seriesId().equals(seriesId)).toList();
    }

    private static String page(List<String> items, int page, int size) {
        int from = Math.min(page * size, items.size());
        int to = Math.min(from + size, items.size());
        // Only content, number, size and totalElements are written, while the Spring page JSON
        // that Komga returns also carries fields such as totalPages, first and last.
        return "{\"content\":[" + String.join(",", items.subList(from, to)) + "],\"number\":" + page
                + ",\"size\":" + size + ",\"totalElements\":" + items.size() + "}";
    }

    private String seriesJson(Series s) {
        String authors = s.authors().stream()
                .map(a -> "{\"name\":" + str(a[0]) + ",\"role\":" + str(a.length > 1 ? a[1] : "writer") + "}")
                .collect(Collectors.joining(","));
        String tags = s.tags().stream().map(ComicServer::str).collect(Collectors.joining(","));
        return "{\"id\":" + str(s.id()) + ",\"name\":" + str(s.name()) + ",\"booksCount\":" + booksOf(s.id()).size()
                + ",\"metadata\":{\"title\":" + str(s.name()) + ",\"summary\":" + str(s.summary())
                + ",\"status\":" + str(s.status()) + ",\"tags\":[" + tags + "]}"
                + ",\"booksMetadata\":{\"authors\":[" + authors + "],\"summary\":" + str(s.summary()) + "}}";
    }

    private String bookJson(Book b) {
        return "{\"id\":" + str(b.id()) + ",\"seriesId\":" + str(b.seriesId()) + ",\"name\":" + str(b.name())
                + ",\"number\":" + str(b.number()) + ",\"media\":{\"pagesCount\":" + b.pagesCount() + "}}";
    }

    private static String str(String value) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : value.toCharArray()) {
            switch (c) {
                case '"' -> out.append("\\\"");
                case '\\' -> out.append("\\\\");
                case '\n' -> out.append("\\n");
                default -> out.append(c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            }
        }
        return out.append('"').toString();
    }

    /**
     * A solid-colour image, a page (key book/page) or a cover (key series id), whose hue follows the
     * key, spread so that neighbouring keys differ.
     */
    private static byte[] solidPng(String key) throws IOException {
        BufferedImage image = new BufferedImage(360, 480, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(Math.floorMod(key.hashCode() * 37, 360) / 360f, 0.5f, 0.9f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static void json(HttpExchange exchange, String body) throws IOException {
        send(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        Path data = Path.of(args.length > 0 ? args[0] : "stubs/comic-server/comics.txt");
        ComicServer server = start(Files.readString(data), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Comic server stand-in at " + server.url());
    }
}
