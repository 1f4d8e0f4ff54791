// Stand-in of the host (Minecraft 1.20.1): the options, here only the list of registered key bindings.
package net.minecraft.client;

public class Options {
	/** keyMappings */
	public KeyMapping[] f_92059_ = new KeyMapping[0];
}
