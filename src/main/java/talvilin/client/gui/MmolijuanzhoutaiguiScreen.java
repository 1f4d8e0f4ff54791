/*
 * Shows a client screen for a menu carrying a block position and a player, with two layered
 * 256x256 images and one image button. The constructor copies the position and player from the
 * menu and zeroes the panel size. The superclass therefore centres its origin on the screen, and
 * all the offsets are relative to that point. Pressing the button sends id 0 and the position to
 * the server and also runs the handler locally. The button is stored in the menu's static guistate
 * map.
 */
package talvilin.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import talvilin.ElegantSpellsMod;
import talvilin.network.MmolijuanzhoutaiguiButtonMessage;
import talvilin.world.inventory.MmolijuanzhoutaiguiMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MmolijuanzhoutaiguiScreen extends AbstractContainerScreen<MmolijuanzhoutaiguiMenu> {
	private static final HashMap<String, Object> guistate = MmolijuanzhoutaiguiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public MmolijuanzhoutaiguiScreen(MmolijuanzhoutaiguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 0;
		// The zero size leaves the first blit empty and makes the origin the screen centre, so a
		// 480x270 screen gives 240,135.
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("talvilin:textures/screens/mmolijuanzhoutaigui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The backdrop must come before the superclass draw and the tooltip after it, or one would
		// hide the other.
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
		// The large image at -129,-121 is drawn first, and the strip at -127,-67 then covers it
		// where they overlap.
		guiGraphics.m_280163_(new ResourceLocation("talvilin:textures/screens/mo_li_juan_zhou_chao_xie_tai_.png"), this.f_97735_ + -129, this.f_97736_ + -121, 0, 0, 256, 256, 256, 256);
		guiGraphics.m_280163_(new ResourceLocation("talvilin:textures/screens/ban_tiao_jia_mo_li_chao_xie_tai_.png"), this.f_97735_ + -127, this.f_97736_ + -67, 0, 0, 256, 256, 256, 256);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 closes the container through the player, and true keeps the superclass from
		// also handling it.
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
		// Must come first so the origin exists before the button is placed.
		super.m_7856_();
		// A 48x48 button 81 pixels right of and 13 below the centre, so at origin 240,135 it
		// covers 321..368 by 148..195. A yDiff of 48 on the 48x96 atlas selects the hovered image
		// from the lower half.
		imagebutton_juan_zhou_an_niu_1 = new ImageButton(this.f_97735_ + 81, this.f_97736_ + 13, 48, 48, 0, 0, 48, new ResourceLocation("talvilin:textures/screens/atlas/imagebutton_juan_zhou_an_niu_1.png"), 48, 96, e -> {
			if (true) {
				ElegantSpellsMod.PACKET_HANDLER.sendToServer(new MmolijuanzhoutaiguiButtonMessage(0, x, y, z));
				MmolijuanzhoutaiguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		});
		// Because the map is static and shared, the newest init's button replaces any earlier one
		// under this key.
		guistate.put("button:imagebutton_juan_zhou_an_niu_1", imagebutton_juan_zhou_an_niu_1);
		this.m_142416_(imagebutton_juan_zhou_an_niu_1);
	}

	ImageButton imagebutton_juan_zhou_an_niu_1;
}
