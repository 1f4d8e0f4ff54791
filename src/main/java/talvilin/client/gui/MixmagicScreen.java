/*
 * Shows a client screen for a menu with a block position and a player, drawing two 256x256
 * textures and one image button around the screen centre. The constructor copies the position and
 * player from the menu and sets the panel size to zero, so the superclass origin falls at the
 * centre and every offset is measured from it. The button sends id 0 and the position to the
 * server and runs the same handler on the client. It is also published through the menu's static
 * guistate map.
 */
package talvilin.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import talvilin.ElegantSpellsMod;
import talvilin.network.MixmagicButtonMessage;
import talvilin.world.inventory.MixmagicMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MixmagicScreen extends AbstractContainerScreen<MixmagicMenu> {
	private static final HashMap<String, Object> guistate = MixmagicMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public MixmagicScreen(MixmagicMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Zero size means the main texture blit draws nothing and the origin is half the screen
		// size.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("talvilin:textures/screens/mixmagic.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Layers are drawn in this order: backdrop, then superclass contents, then tooltips on
		// top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The strip is drawn first, so the second 256x256 image at -124,-124 covers it wherever
		// the two overlap.
		guiGraphics.m_280163_(new ResourceLocation("talvilin:textures/screens/bantiaojiachunjing.png"), this.f_97735_ + -127, this.f_97736_ + -60, 0, 0, 256, 256, 256, 256);
		guiGraphics.m_280163_(new ResourceLocation("talvilin:textures/screens/hun_he_tai_.png"), this.f_97735_ + -124, this.f_97736_ + -124, 0, 0, 256, 256, 256, 256);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 closes the container through the player and reports the key as handled.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		// Computes the origin, so it must come before the button uses f_97735_ and f_97736_.
		super.m_7856_();
		// A 32x32 button whose top-left sits 15 pixels left of and 67 pixels above the centre.
		// With yDiff 32 on a 32x64 atlas, the hovered state reads the lower half.
		imagebutton_bi_ye = new ImageButton(this.f_97735_ + -15, this.f_97736_ + -67, 32, 32, 0, 0, 32, new ResourceLocation("talvilin:textures/screens/atlas/imagebutton_bi_ye.png"), 32, 64, e -> {
			if (true) {
				ElegantSpellsMod.PACKET_HANDLER.sendToServer(new MixmagicButtonMessage(0, x, y, z));
				MixmagicButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		});
		// The static map entry is overwritten on every init.
		guistate.put("button:imagebutton_bi_ye", imagebutton_bi_ye);
		this.m_142416_(imagebutton_bi_ye);
	}

	ImageButton imagebutton_bi_ye;
}
