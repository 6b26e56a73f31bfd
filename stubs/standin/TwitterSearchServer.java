// Stand-in for Twitter's search API (Twitter can't be reached here): an HTTP server on this machine that answers
// GET /1.1/search/tweets.json?q=... with the tweets of a text file (one a line: screen name, a comma, the text)
// whose text holds every word of q, case-insensitive, as the JSON that twitter4j reads. It checks no OAuth.
// Start: main(port, file); twitter4j.restBaseURL=http://127.0.0.1:port/1.1/ points twitter4j at it.
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import twitter4j.JSONArray;
import twitter4j.JSONObject;

public class TwitterSearchServer {

    public static HttpServer start(int port, String file) throws IOException {
        List<String> lines = Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/1.1/search/tweets.json", exchange -> {
            String q = "";
            for (String param : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
                if (param.startsWith("q=")) {
                    q = URLDecoder.decode(param.substring(2), "UTF-8");
                }
            }
            JSONArray statuses = new JSONArray();
            for (int id = 0; id < lines.size(); id++) {
                String[] tweet = lines.get(id).split(",", 2);
                if (tweet.length == 2 && matches(q, tweet[1])) {
                    statuses.put(new JSONObject().put("id", id + 1).put("text", tweet[1])
                            .put("user", new JSONObject().put("id", id + 1).put("screen_name", tweet[0].trim())));
                }
            }
            JSONObject metadata = new JSONObject().put("query", q).put("count", statuses.length());
            byte[] body = new JSONObject().put("statuses", statuses).put("search_metadata", metadata)
                    .toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    // Every word of the query is a word of the text
    static boolean matches(String query, String text) {
        List<String> words = Arrays.asList(text.toLowerCase().split("[^\\p{L}\\p{N}#@_]+"));
        for (String word : query.toLowerCase().trim().split("\\s+")) {
            if (!words.contains(word)) {
                return false;
            }
        }
        return true;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args[1]);
        System.out.println("Twitter stand-in on http://127.0.0.1:" + args[0] + "/1.1/");
    }
}
