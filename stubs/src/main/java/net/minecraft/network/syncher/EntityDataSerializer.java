// Stand-in for Minecraft's EntityDataSerializer (a marker here: values are kept as they are).
package net.minecraft.network.syncher;

public class EntityDataSerializer<T> {}
