/*
 * Declares a Forge config spec with four string entries, all under one "ai_chat" section: a key, a
 * model ID, persona instructions and a base URL for a chat service. The static block fills the
 * public ConfigValue fields first and only then builds SPEC, so the order of define calls sets the
 * order of entries in the file.
 */
package com.seltarix.chickensadditions.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class AiConfig {
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<String> API_KEY;
    public static final ForgeConfigSpec.ConfigValue<String> MODEL_NAME;
    public static final ForgeConfigSpec.ConfigValue<String> SYSTEM_PROMPT;
    public static final ForgeConfigSpec.ConfigValue<String> API_URL;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        // Each define until the matching pop lands inside this section, giving paths such as
        // ai_chat.apiKey.
        builder.comment("AI Chatbot Settings for Chicken's Additions").push("ai_chat");

        API_KEY = builder
                .comment("Google Gemini API Key")
                .define("apiKey", "YOUR_API_KEY_HERE");

        MODEL_NAME = builder
                .comment("Model ID (e.g. gemini-2.0-flash, gemini-2.5-flash, or gemini-pro)")
                .define("modelName", "gemini-2.0-flash");

        SYSTEM_PROMPT = builder
                .comment("System instructions for the assistant persona")
                .define("systemPrompt", "You are an all-knowing Minecraft assistant inside Chicken's Additions mod. Give brief, accurate, actionable advice in 1 to 2 short sentences. Do NOT use markdown symbols, asterisks, bullet points, or bold text.");

        API_URL = builder
                .comment("Base URL of the Gemini API")
                .define("apiUrl", "https://generativelanguage.googleapis.com/v1beta");

        // Pop must come before build so that the section is closed when the spec is frozen.
        builder.pop();
        SPEC = builder.build();
    }
}
