package com.seltarix.chickensadditions.ai;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "chickensadditions", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class AiChatListener {

    private static final String TRIGGER = "!";

    @SubscribeEvent
    public static void onServerChat(ServerChatEvent event) {
        String rawMessage = event.getMessage().getString().trim();

        // 1. Check if the message starts with "!"
        if (!rawMessage.startsWith(TRIGGER)) {
            return;
        }

        ServerPlayer player = event.getPlayer();
        String query = rawMessage.substring(TRIGGER.length()).trim(); // Remove "!" from query

        // 2. Prevent empty queries (e.g., just typing "!")
        if (query.isEmpty()) {
            return;
        }

        // 3. Send "Thinking..." indicator immediately
        player.m_213846_(Component.m_237113_("[ChickenBot] ").m_130940_(ChatFormatting.GOLD)
                .m_7220_(Component.m_237113_("Thinking...").m_130944_(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC)));

        // 4. Process Async
        AiService.askAi(query).thenAccept(answer -> {

            // 5. Send result back to Main Thread safely
            player.m_20194_().execute(() -> {

                String cleanAnswer = sanitizeMarkdown(answer);

                Component responseMessage = Component.m_237113_("[ChickenBot] ")
                        .m_130940_(ChatFormatting.GOLD)
                        .m_7220_(Component.m_237113_(cleanAnswer).m_130940_(ChatFormatting.GRAY));

                player.m_20194_().m_6846_().m_240416_(responseMessage, false);
            });
        });
    }

    // Removes *, **, #, ##, ###, `, and newlines so Minecraft chat doesn't look broken.
    private static String sanitizeMarkdown(String text) {
        if (text == null) {
            return "";
        }
        return text
                .replaceAll("\\*\\*", "") // Remove **
                .replaceAll("\\*", "")    // Remove *
                .replaceAll("###", "")    // Remove ###
                .replaceAll("##", "")     // Remove ##
                .replaceAll("#", "")      // Remove #
                .replaceAll("`", "")      // Remove `
                .replaceAll("\n+", " ")   // Replace newlines with a single space
                .trim();
    }
}
