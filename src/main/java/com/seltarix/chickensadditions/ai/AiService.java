/*
 * Sends one question to a generateContent endpoint and turns the reply into plain text. askAi
 * builds the request through buildRequest, sends it on the shared async client and maps the
 * response through readAnswer. buildRequest puts the configured system prompt and a single user
 * turn into the JSON body. AiConfig values are read on every call, so config changes apply to the
 * next question.
 */
package com.seltarix.chickensadditions.ai;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.seltarix.chickensadditions.config.AiConfig;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;

public class AiService {

    /**
     * A single HttpClient is reused by every request rather than being built per call.
     */
    private static final HttpClient CLIENT = HttpClient.newHttpClient();

    // Asks the configured Gemini model. Errors come back as answer text, never as an exception.
    public static CompletableFuture<String> askAi(String query) {
        // Starting from a completed future puts buildRequest inside the chain. A failure while
        // building, such as URI.create rejecting the URL, is then handled by exceptionally like a
        // network failure. That branch reports the wrapped cause's simple class name, for example
        // ConnectException when nothing is listening.
        return CompletableFuture.completedFuture(query)
                .thenCompose(q -> CLIENT.sendAsync(buildRequest(q), HttpResponse.BodyHandlers.ofString()))
                .thenApply(AiService::readAnswer)
                .exceptionally(e -> "Error: could not get an answer ("
                        + (e.getCause() != null ? e.getCause() : e).getClass().getSimpleName() + ")");
    }

    private static HttpRequest buildRequest(String query) {
        JsonObject body = new JsonObject();
        body.add("system_instruction", textParts(AiConfig.SYSTEM_PROMPT.get()));
        JsonArray contents = new JsonArray();
        JsonObject userContent = textParts(query);
        userContent.addProperty("role", "user");
        contents.add(userContent);
        body.add("contents", contents);

        // The model name and the key go into the path and the query string. The test points
        // API_URL at a local server with a path ending in /v1beta, and this line appends
        // /models/NAME:generateContent.
        String url = AiConfig.API_URL.get() + "/models/" + AiConfig.MODEL_NAME.get()
                + ":generateContent?key=" + AiConfig.API_KEY.get();
        return HttpRequest.newBuilder(URI.create(url))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(body.toString()))
                .build();
    }

    // {"parts":[{"text": text}]}
    private static JsonObject textParts(String text) {
        JsonObject part = new JsonObject();
        part.addProperty("text", text);
        JsonArray parts = new JsonArray();
        parts.add(part);
        JsonObject content = new JsonObject();
        content.add("parts", parts);
        return content;
    }

    private static String readAnswer(HttpResponse<String> response) {
        JsonObject json = JsonParser.parseString(response.body()).getAsJsonObject();
        // The body is parsed before the status is checked. A non-200 reply therefore yields its
        // error.message text, while a body that is not JSON throws and ends in the exceptionally
        // branch of askAi.
        if (response.statusCode() != 200) {
            return "Error " + response.statusCode() + ": "
                    + json.getAsJsonObject("error").get("message").getAsString();
        }
        // Only the first candidate and its first part are read; any further parts of the answer
        // are not used.
        return json.getAsJsonArray("candidates").get(0).getAsJsonObject()
                .getAsJsonObject("content").getAsJsonArray("parts").get(0).getAsJsonObject()
                .get("text").getAsString();
    }
}
