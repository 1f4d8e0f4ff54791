/*
 * Shows a client screen for a menu with a block position and a player, drawing two textures, three
 * translated labels and a tall image button around the screen centre. The constructor takes the
 * position and player from the menu and zeroes the panel size, so the superclass places its origin
 * at the screen centre. Background, label and button offsets are all measured from that origin.
 * The button sends id 0 and the position to the server and runs the same handler locally, and it
 * is recorded in the menu's static guistate map.
 */
package talvilin.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import talvilin.ElegantSpellsMod;
import talvilin.network.MoyaoganguoguiButtonMessage;
import talvilin.world.inventory.MoyaoganguoguiMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MoyaoganguoguiScreen extends AbstractContainerScreen<MoyaoganguoguiMenu> {
	private static final HashMap<String, Object> guistate = MoyaoganguoguiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public MoyaoganguoguiScreen(MoyaoganguoguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 0;
		// A zero width and height make the origin half the screen size and leave the main texture
		// blit with nothing to draw.
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("talvilin:textures/screens/moyaoganguogui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order is backdrop, then superclass contents including the labels below, then
		// tooltips on top of everything.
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
		// This image is 256x128 and its texture is declared the same size, so it is drawn unscaled
		// with its top-left at -126,-111 from the centre.
		guiGraphics.m_280163_(new ResourceLocation("talvilin:textures/screens/mo_yao_gan_guo_jiao_hu_.png"), this.f_97735_ + -126, this.f_97736_ + -111, 0, 0, 256, 128, 256, 128);
		// Drawn after the first image, so this 256x256 strip covers it where they overlap.
		guiGraphics.m_280163_(new ResourceLocation("talvilin:textures/screens/ban_tiao_jia_mo_yao_gan_guo_.png"), this.f_97735_ + -127, this.f_97736_ + -76, 0, 0, 256, 256, 256, 256);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 closes the container through the player and is consumed here.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the origin, because the superclass shifts the drawing
		// position by it before calling this. Colour -1 sets every ARGB bit, giving opaque white,
		// and false turns the shadow off.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.moyaoganguogui.label_zhu_liao"), -95, -82, -1, false);
		// Same height as the first label, 87 pixels right of the centre.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.moyaoganguogui.label_fu_liao"), 87, -82, -1, false);
		// 41 pixels above the centre, under the second label.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.moyaoganguogui.label_di_liao"), 82, -41, -1, false);
	}

	@Override
	public void m_7856_() {
		// Sets the origin that the button coordinates below rely on.
		super.m_7856_();
		// A 32x64 button at 123,-76 from the centre. With yDiff 64 on a 32x128 atlas, the normal
		// state reads rows 0 to 63 and the hovered state reads rows 64 to 127.
		imagebutton_jiao_ban_gun = new ImageButton(this.f_97735_ + 123, this.f_97736_ + -76, 32, 64, 0, 0, 64, new ResourceLocation("talvilin:textures/screens/atlas/imagebutton_jiao_ban_gun.png"), 32, 128, e -> {
			if (true) {
				ElegantSpellsMod.PACKET_HANDLER.sendToServer(new MoyaoganguoguiButtonMessage(0, x, y, z));
				MoyaoganguoguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		});
		// The static map keeps only the button from the latest init under this key.
		guistate.put("button:imagebutton_jiao_ban_gun", imagebutton_jiao_ban_gun);
		this.m_142416_(imagebutton_jiao_ban_gun);
	}

	ImageButton imagebutton_jiao_ban_gun;
}
