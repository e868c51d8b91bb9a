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

  private static void handle(HttpExchange exchange, String key) throws IOException {
    String path = exchange.getRequestURI().getPath();
    String query = exchange.getRequestURI().getQuery();
    if (!"POST".equals(exchange.getRequestMethod()) || !path.contains("/models/") || !path.endsWith(":generateContent")) {
      reply(exchange, 404, error(404, "Not found: " + path, "NOT_FOUND"));
    } else if (query == null || !Arrays.asList(query.split("&")).contains("key=" + key)) {
      reply(exchange, 400, error(400, "API key not valid. Please pass a valid API key.", "INVALID_ARGUMENT"));
    } else {
      String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      JsonArray contents = JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("contents");
      JsonObject lastContent = contents.get(contents.size() - 1).getAsJsonObject();
      String question = lastContent.getAsJsonArray("parts").get(0).getAsJsonObject().get("text").getAsString();
      reply(exchange, 200, answer(question));
    }
  }

  // {"candidates":[{"content":{"parts":[{"text": ...}],"role":"model"}}]} with a Markdown reply.
  private static JsonObject answer(String question) {
    String[] words = question.trim().split("\\s+");
    String text = "## Answer\nYou asked **" + question.trim() + "**; the key word is `" + words[words.length - 1] + "`.";
    JsonObject part = new JsonObject();
    part.addProperty("text", text);
    JsonArray parts = new JsonArray();
    parts.add(part);
    JsonObject content = new JsonObject();
    content.add("parts", parts);
    content.addProperty("role", "model");
    JsonObject candidate = new JsonObject();
    candidate.add("content", content);
    JsonArray candidates = new JsonArray();
    candidates.add(candidate);
    JsonObject json = new JsonObject();
    json.add("candidates", candidates);
    return json;
  }

  // {"error":{"code":...,"message":...,"status":...}}
  private static JsonObject error(int code, String message, String status) {
    JsonObject error = new JsonObject();
    error.addProperty("code", code);
    error.addProperty("message", message);
    error.addProperty("status", status);
    JsonObject json = new JsonObject();
    json.add("error", error);
    return json;
  }

  private static void reply(HttpExchange exchange, int status, JsonObject json) throws IOException {
    byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
