// Stand-in of the host (Minecraft 1.20.1): marks a screen element the narrator can read (no narration here).
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
}
