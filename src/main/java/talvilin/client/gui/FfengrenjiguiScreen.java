/*
 * Shows a client screen for a menu that carries a block position and a player, with two layered
 * textures and one image button. The constructor copies the position and player from the menu and
 * zeroes the panel size, so the superclass centres its origin (f_97735_, f_97736_) on the screen
 * and every offset here is measured from that centre. Clicking the button sends id 0 with the
 * position to the server and runs the same handler locally. The button is also stored in the
 * menu's static guistate map.
 */
package talvilin.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import talvilin.ElegantSpellsMod;
import talvilin.network.FfengrenjiguiButtonMessage;
import talvilin.world.inventory.FfengrenjiguiMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class FfengrenjiguiScreen extends AbstractContainerScreen<FfengrenjiguiMenu> {
	private static final HashMap<String, Object> guistate = FfengrenjiguiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public FfengrenjiguiScreen(FfengrenjiguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// A zero panel size makes the first blit below draw nothing and puts the origin at half
		// the screen size, so a 480x270 screen gives 240,135.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("talvilin:textures/screens/ffengrenjigui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The backdrop is drawn first and tooltips last, so the superclass output sits between
		// them and nothing covers a tooltip.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Blits draw in order, so the 128x128 image at -68,-59 lands on top of the 256x256 strip
		// at -127,-64.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		guiGraphics.m_280163_(new ResourceLocation("talvilin:textures/screens/ban_tiao_jia_feng_ren_ji_.png"), this.f_97735_ + -127, this.f_97736_ + -64, 0, 0, 256, 256, 256, 256);
		guiGraphics.m_280163_(new ResourceLocation("talvilin:textures/screens/feng_ren_ji_.png"), this.f_97735_ + -68, this.f_97736_ + -59, 0, 0, 128, 128, 128, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 closes the container through the player, and true stops the key from
		// reaching the superclass.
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
		// Must run first, because it computes the origin that the button position depends on.
		super.m_7856_();
		// yDiff 48 on a 48x96 atlas means the normal state reads rows 0 to 47 and the hovered
		// state reads rows 48 to 95.
		imagebutton_ya_ma_xian = new ImageButton(this.f_97735_ + 79, this.f_97736_ + 18, 48, 48, 0, 0, 48, new ResourceLocation("talvilin:textures/screens/atlas/imagebutton_ya_ma_xian.png"), 48, 96, e -> {
			if (true) {
				ElegantSpellsMod.PACKET_HANDLER.sendToServer(new FfengrenjiguiButtonMessage(0, x, y, z));
				FfengrenjiguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		});
		// The map is static and shared with the menu class, so each init replaces the entry with
		// the newest button.
		guistate.put("button:imagebutton_ya_ma_xian", imagebutton_ya_ma_xian);
		this.m_142416_(imagebutton_ya_ma_xian);
	}

	ImageButton imagebutton_ya_ma_xian;
}
