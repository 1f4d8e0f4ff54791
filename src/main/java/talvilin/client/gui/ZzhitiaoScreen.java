/*
 * Draws a menu screen for ZzhitiaoMenu that shows one image and three label keys, but only while
 * FfanhuiluojizhitiaoProcedure.execute returns true for the player copied from the menu. The
 * constructor zeroes both size fields, so nothing else is visible. Key code 256 is consumed in
 * m_7933_.
 */
package talvilin.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import talvilin.procedures.FfanhuiluojizhitiaoProcedure;
import talvilin.world.inventory.ZzhitiaoMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ZzhitiaoScreen extends AbstractContainerScreen<ZzhitiaoMenu> {
	private final static HashMap<String, Object> guistate = ZzhitiaoMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public ZzhitiaoScreen(ZzhitiaoMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 0;
		// Zero sizes mean the blit of texture in m_7286_ has no area; only the gated 128x64 image
		// can show.
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("talvilin:textures/screens/zzhitiao.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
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
		// The procedure is called anew each frame, so the image appears or disappears as soon as
		// its result changes.
		if (FfanhuiluojizhitiaoProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("talvilin:textures/screens/zhi_tiao_.png"), this.f_97735_ - 73, this.f_97736_ - 36, 0, 0, 128, 64, 128, 64);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on f_96541_.f_91074_ and returns true; other keys reach the
		// superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Each of the three labels makes its own procedure call. All three share the colour
		// argument -12829636 and step down by 14 pixels, from y -21 to -7 to 7.
		if (FfanhuiluojizhitiaoProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.zzhitiao.label_zhu_liao_hei_se_ran_liao"), -56, -21, -12829636, false);
		if (FfanhuiluojizhitiaoProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.zzhitiao.label_fu_liao_fu_mo_de_shui"), -56, -7, -12829636, false);
		if (FfanhuiluojizhitiaoProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.zzhitiao.label_di_liao_tong_yong_mo_fa"), -56, 7, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
