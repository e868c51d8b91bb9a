// Stand-in for Minecraft's PoseStack: no rendering, passed along only.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
