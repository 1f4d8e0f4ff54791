// Stand-in of the host (Minecraft 1.20.1 + Forge): who runs a command, where, with which permission level.
package net.minecraft.commands;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import standin.Log;

public class CommandSourceStack {
	@Nullable
	private final Entity entity;
	private final Vec3 position;
	private final ServerLevel level;
	private final int permissionLevel;

	public CommandSourceStack(@Nullable Entity entity, Vec3 position, ServerLevel level, int permissionLevel) {
		this.entity = entity;
		this.position = position;
		this.level = level;
		this.permissionLevel = permissionLevel;
	}

	/** hasPermission */
	public boolean m_6761_(int level) {
		return permissionLevel >= level;
	}

	/** getPosition */
	public Vec3 m_81371_() {
		return position;
	}

	/** getEntity */
	@Nullable
	public Entity m_81373_() {
		return entity;
	}

	/** getLevel */
	public ServerLevel m_81372_() {
		return level;
	}

	/** Forge: the level, on either side */
	public Level getUnsidedLevel() {
		return level;
	}

	/** sendSuccess: shown in the source's chat */
	public void m_288197_(Supplier<Component> message, boolean allowLogging) {
		Log.print("chat", message.get().getString());
	}

	/** sendFailure: shown in the source's chat (in red) */
	public void m_81352_(Component message) {
		Log.print("chat", message.getString());
	}
}
