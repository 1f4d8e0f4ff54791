/*
 * Shows a client screen for a book-style menu: one 256x256 image around the screen centre and two
 * text buttons with translated labels. The constructor takes the position and player from the
 * menu. It zeroes the panel size, which puts the superclass origin at the screen centre, so the
 * negative offsets place elements left of and above it. The buttons pass ids 0 and 1 with the
 * position both to a server packet and to the local handler. Both buttons are registered in the
 * menu's static guistate map under "button:" keys.
 */
package talvilin.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import talvilin.ElegantSpellsMod;
import talvilin.network.MagicbookButtonMessage;
import talvilin.world.inventory.MagicbookMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MagicbookScreen extends AbstractContainerScreen<MagicbookMenu> {
	private static final HashMap<String, Object> guistate = MagicbookMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public MagicbookScreen(MagicbookMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With width and height at zero, the origin becomes the screen centre, for example 240,135
		// on a 480x270 screen.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("talvilin:textures/screens/magicbook.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Backdrop first, then the superclass contents, then tooltips, so each layer draws over
		// the one before.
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
		// The offsets put the image's top-left 137 pixels left of and 133 pixels above the centre,
		// so on a 480x270 screen it starts at 103,2.
		guiGraphics.m_280163_(new ResourceLocation("talvilin:textures/screens/bookbig.png"), this.f_97735_ + -137, this.f_97736_ + -133, 0, 0, 256, 256, 256, 256);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 closes the container through the player and is consumed; every other key
		// falls through to the superclass.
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
		// Runs before the buttons are built, because the superclass call computes the origin that
		// their bounds use.
		super.m_7856_();
		// Button id 0 goes identically into the packet and the local call, so both sides get the
		// same action number.
		button_ying_yong_mo_fa = Button.m_253074_(Component.m_237115_("gui.talvilin.magicbook.button_ying_yong_mo_fa"), e -> {
			if (true) {
				ElegantSpellsMod.PACKET_HANDLER.sendToServer(new MagicbookButtonMessage(0, x, y, z));
				MagicbookButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + -88, this.f_97736_ + 36, 51, 20).m_253136_();
		guistate.put("button:button_ying_yong_mo_fa", button_ying_yong_mo_fa);
		this.m_142416_(button_ying_yong_mo_fa);
		// Id 1 goes to both calls in the same way.
		button_xia_ge_mo_fa = Button.m_253074_(Component.m_237115_("gui.talvilin.magicbook.button_xia_ge_mo_fa"), e -> {
			if (true) {
				ElegantSpellsMod.PACKET_HANDLER.sendToServer(new MagicbookButtonMessage(1, x, y, z));
				MagicbookButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 20, this.f_97736_ + 35, 56, 20).m_253136_();
		guistate.put("button:button_xia_ge_mo_fa", button_xia_ge_mo_fa);
		this.m_142416_(button_xia_ge_mo_fa);
	}

	Button button_ying_yong_mo_fa;
	Button button_xia_ge_mo_fa;
}
