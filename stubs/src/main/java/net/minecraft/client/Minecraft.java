// Stand-in of the host (Minecraft 1.20.1 + Forge): the client. Holds the client player, level and open screen, ticks
// the screen, the client level and the particles, takes in the server's entity updates, turns key presses into
// key-binding or screen input, and draws frames on request: the HUD (Forge's RenderGuiEvent), the open screen, and the
// world's renderers; what is drawn prints through standin.Log.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;
import standin.Host;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	/** player */
	@Nullable
	public LocalPlayer f_91074_;
	/** level */
	@Nullable
	public ClientLevel f_91073_;
	/** screen */
	@Nullable
	public Screen f_91080_;
	/** font */
	public final Font f_91062_ = new Font();
	/** options */
	public final Options f_91066_ = new Options();
	/** particleEngine */
	public final ParticleEngine f_91061_ = new ParticleEngine();
	/** levelRenderer */
	public final LevelRenderer f_91060_ = new LevelRenderer(this);
	private final EntityModelSet entityModels = new EntityModelSet();
	private final Window window = new Window();
	private long ticks;

	/** getInstance */
	public static Minecraft m_91087_() {
		return instance;
	}

	/** getWindow */
	public Window m_91268_() {
		return window;
	}

	/** getEntityModels */
	public EntityModelSet m_167973_() {
		return entityModels;
	}

	/** Client ticks since start; the clock of GeckoLib animations. */
	public long ticks() {
		return ticks;
	}

	/** setScreen: the old screen is removed, the new one initialised at the window's scaled size */
	public void m_91152_(@Nullable Screen screen) {
		Screen old = this.f_91080_;
		if (old != null) {
			old.m_7861_();
			standin.Log.print("screen", "close " + old.getClass().getSimpleName());
		}
		this.f_91080_ = screen;
		if (screen != null) {
			KeyMapping.m_90863_();
			standin.Log.print("screen", "open " + screen.getClass().getSimpleName() + " \"" + screen.m_96636_().getString() + "\"");
			screen.m_6575_(this, window.m_85445_(), window.m_85446_());
		}
	}

	/** Joins a world: the client level and player of a new script run. */
	public void join(ClientLevel level, LocalPlayer player) {
		this.f_91080_ = null;
		this.f_91073_ = level;
		this.f_91074_ = player;
		level.m_7967_(player);
		this.f_91061_.m_107342_(level);
	}

	/** Leaves the world. */
	public void leave() {
		this.f_91080_ = null;
		this.f_91074_ = null;
		this.f_91073_ = null;
		this.f_91061_.m_107342_(null);
	}

	/**
	 * tick: one client tick (Forge posts ClientTickEvent around it): the open screen, the client level (its entities
	 * but players, block entity tickers; Forge's LevelTickEvent around it), the entity updates from the server (moving
	 * the copies after their tick, as the game's interpolation does) and the particles. Players are ticked by the host.
	 */
	public void m_91398_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		this.ticks++;
		if (this.f_91080_ != null)
			this.f_91080_.m_86600_();
		if (this.f_91073_ != null) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.CLIENT, TickEvent.Phase.START, this.f_91073_));
			this.f_91073_.tick();
			MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.CLIENT, TickEvent.Phase.END, this.f_91073_));
			receiveEntities();
			this.f_91061_.m_107388_();
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	/** Takes in the server's entity updates (the server side of the running world, if any). */
	public void receiveEntities() {
		ServerPlayer serverPlayer = Host.serverPlayer();
		if (this.f_91073_ != null && serverPlayer != null)
			this.f_91073_.syncEntities(serverPlayer.m_9236_());
	}

	/** A key went down (GLFW key code): the open screen gets it, otherwise the key bindings. */
	public void keyPress(int keyCode) {
		if (this.f_91080_ != null) {
			this.f_91080_.m_7933_(keyCode, 0, 0);
			return;
		}
		KeyMapping.m_90837_(keyCode, true);
		KeyMapping.m_90835_(keyCode);
	}

	/** A key went up. */
	public void keyRelease(int keyCode) {
		KeyMapping.m_90837_(keyCode, false);
	}

	/** Draws the HUD: Forge's RenderGuiEvent.Pre / Post around the vanilla HUD (which prints nothing here). */
	public void renderGui() {
		GuiGraphics graphics = new GuiGraphics(this);
		if (!MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(window, graphics, 0.0F)))
			MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(window, graphics, 0.0F));
	}

	/** Draws the open screen, the pointer outside every widget. */
	public void renderScreen() {
		if (this.f_91080_ != null)
			this.f_91080_.m_88315_(new GuiGraphics(this), -1, -1, 0.0F);
	}

	/** Draws the world: every entity and block entity that has a renderer, and the player's worn and held items. */
	public void renderLevel() {
		this.f_91060_.renderLevel(0.0F);
	}
}
