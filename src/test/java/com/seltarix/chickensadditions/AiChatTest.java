/*
 * Checks chat-triggered AI answers against a local HTTP server from GeminiServer, started fresh
 * for each test with AiConfig pointed at it. A second player confirms that bot lines reach
 * everyone. The ask helper chats a line, then ticks until the other player sees a bot reply and
 * returns it. The tests cover a normal answer, lines that should not trigger the bot, and error
 * text for a bad key and for an unreachable server.
 */
package com.seltarix.chickensadditions;

import static org.junit.jupiter.api.Assertions.*;

import com.seltarix.chickensadditions.config.AiConfig;
import com.sun.net.httpserver.HttpServer;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;
import standin.gemini.GeminiServer;

class AiChatTest extends ModTest {
    private HttpServer gemini;
    private ServerPlayer other;

    @BeforeEach
    void startGemini() throws Exception {
        // Port 0 picks a free port, which is read back into API_URL. The same key goes to the
        // server and to AiConfig, so requests are accepted.
        gemini = GeminiServer.start(0, "test-key");
        AiConfig.API_URL.set("http://127.0.0.1:" + gemini.getAddress().getPort() + "/v1beta");
        AiConfig.API_KEY.set("test-key");
        other = Host.newPlayer(server, "Bob");
    }

    @AfterEach
    void stopGemini() {
        gemini.stop(0);
    }

    private List<String> botLines(ServerPlayer p) {
        // Only lines carrying the [ChickenBot] prefix count as bot output.
        return p.messages.stream().map(Component::getString).filter(s -> s.startsWith("[ChickenBot] ")).toList();
    }

    private String ask(String line) throws InterruptedException {
        player.chat(line);
        // Up to 500 rounds of a 10 ms sleep plus a server tick, about five seconds, waiting for
        // the asynchronous answer to show up for the other player.
        for (int i = 0; i < 500 && botLines(other).isEmpty(); i++) {
            Thread.sleep(10);
            server.tick();
        }
        // The asker's latest bot line must equal the other player's first one, which shows the
        // answer was broadcast to both.
        assertEquals(botLines(player).get(botLines(player).size() - 1), botLines(other).get(0));
        return botLines(other).get(0);
    }

    @Test
    void aQuestionIsAnsweredToEveryoneWithoutMarkdown() throws Exception {
        String answer = ask("!how do I breed chickens?");
        assertEquals("[ChickenBot] Thinking...", botLines(player).get(0));
        assertTrue(answer.contains("how do I breed chickens?"), answer);
        // Any asterisk, hash or backtick fails this check, so the answer must reach players
        // without markdown.
        assertFalse(answer.matches(".*[*#`].*"), answer);
    }

    @Test
    void plainChatAndABareTriggerBringNoBot() {
        player.chat("hello");
        player.chat("!");
        tick(5);
        assertTrue(botLines(player).isEmpty());
        // Both lines reach the other player as ordinary chat, and the bare trigger starts no
        // query.
        assertEquals(2, other.messages.size());
    }

    @Test
    void aWrongKeyOrADeadServerGiveErrorText() throws Exception {
        // A wrong key makes the server reply with an error whose message reaches chat through the
        // non-200 branch of readAnswer.
        AiConfig.API_KEY.set("wrong");
        assertTrue(ask("!hi").contains("API key not valid"));
        other.messages.clear();
        // With the server stopped, the request fails to connect and the exceptionally branch of
        // AiService produces the Error text.
        gemini.stop(0);
        AiConfig.API_KEY.set("test-key");
        assertTrue(ask("!hi").startsWith("[ChickenBot] Error"));
    }
}
