// Stand-in for the Gemini API (generateContent) for local runs and tests: not the real service.
// It answers each question with a small Markdown reply built from the question itself.
package standin.gemini;

import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.util.*;
import com.google.gson.*;
import com.sun.net.httpserver.*;

public class GeminiServer {
  // Usage: GeminiServer <port> <key>
  public static void main(String[] args) throws IOException {
    HttpServer server = start(Integer.parseInt(args[0]), args[1]);
    System.out.println("Gemini stand-in: set apiUrl = http://127.0.0.1:" + server.getAddress().getPort() + "/v1beta");
  }

  // Port 0 picks a free port; the caller stops the server with stop(0).
  public static HttpServer start(int port, String key) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", exchange -> handle(exchange, key));
    server.start();
    return server;
  }

  // POST .../models/{model}:generateContent?key=K: a wrong key gets 400 with an error body, otherwise a Markdown answer.
  private static void handle(HttpExchange exchange, String key) throws IOException {
    String query = exchange.getRequestURI().getQuery();
    Object reply;
    int status = 200;
    if (query == null || !Arrays.asList(query.split("&")).contains("key=" + key)) {
      status = 400;
      reply = Map.of("error", Map.of("code", 400, "message", "API key not valid. Please pass a valid API key.", "status", "INVALID_ARGUMENT"));
    } else {
      JsonArray contents = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
          .getAsJsonObject().getAsJsonArray("contents");
      String question = contents.get(contents.size() - 1).getAsJsonObject().getAsJsonArray("parts").get(0).getAsJsonObject().get("text").getAsString().trim();
      String[] words = question.split("\\s+");
      String text = "## Answer\nYou asked **" + question + "**; the key word is `" + words[words.length - 1] + "`.";
      reply = Map.of("candidates", List.of(Map.of("content", Map.of("parts", List.of(Map.of("text", text)), "role", "model"))));
    }
    byte[] bytes = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
