/*
 * Shows an information screen with two textures and eleven translated labels and no widgets. Its
 * world, x/y/z position and player are copied from the menu, and its guistate is the menu class's
 * static map. The image size is set to zero, which centres leftPos and topPos on the screen, so
 * every texture and label offset is measured from the screen centre. Key code 256 closes the
 * container.
 */
package talvilin.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import talvilin.world.inventory.TSCHAOXIEZHIZHUOMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TSCHAOXIEZHIZHUOScreen extends AbstractContainerScreen<TSCHAOXIEZHIZHUOMenu> {
	private final static HashMap<String, Object> guistate = TSCHAOXIEZHIZHUOMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public TSCHAOXIEZHIZHUOScreen(TSCHAOXIEZHIZHUOMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 0;
		// Zero width and height make the base class put leftPos at half the screen width; on a
		// 480-wide screen that is 240.
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("talvilin:textures/screens/tschaoxiezhizhuo.png");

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
		// With the zero size from the constructor, this blit covers no pixels.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// The image starts 122 left and 114 above the centre; with leftPos 240 and topPos 135 that
		// is (118, 21).
		guiGraphics.m_280163_(new ResourceLocation("talvilin:textures/screens/hun_he_tai_.png"), this.f_97735_ + -122, this.f_97736_ + -114, 0, 0, 256, 256, 256, 256);

		// Drawn after the larger image so it appears on top where the two overlap.
		guiGraphics.m_280163_(new ResourceLocation("talvilin:textures/screens/kai_ye_.png"), this.f_97735_ + -13, this.f_97736_ + -56, 0, 0, 32, 32, 32, 32);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// The key is consumed here and true is returned, so key code 256 never reaches the base
		// handler.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Colour -3355444 is 0xFFCCCCCC, an opaque light grey. Only the labels drawn with -1
		// (0xFFFFFFFF, white) stand out from the rest. Label positions are relative to leftPos and
		// topPos, so a label at x -155 starts 155 pixels left of the centre.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.tschaoxiezhizhuo.label_zhe_tai_yi_qi_shi_mo_zu_nei_he_cheng_mo_fa_de_zui_guan_jian_de_bu_fen_nin_xu_yao_zai_ci_chu_ke_yi_an_zhao_bi_li"), -155, 81, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.tschaoxiezhizhuo.label_mo_fa_de_dai_jie_ke_neng_you_xie_ang_gui_nin_xu_yao_fu_wen_he_xie_lian_jin_tian_liao_lai_he_cheng_zhe_xie_mo_fa"), -245, 58, -3355444, false);
		// This is one of the two labels drawn in white, not grey.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.tschaoxiezhizhuo.label_li_ru_shi_yong_1ji_chao_xie_mo_shui_3ge_huo_yan_fu_wen_2ge_lian_jin_tian_liao_bian_shi_fei_huo_zhu_de"), -129, -111, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.tschaoxiezhizhuo.label_cao_wei"), -49, -83, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.tschaoxiezhizhuo.label_cao_wei1"), -89, -30, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.tschaoxiezhizhuo.label_cao_wei2"), -7, 13, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.tschaoxiezhizhuo.label_cao_wei3"), 71, -28, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.tschaoxiezhizhuo.label_empty"), 44, -85, -3355444, false);
		// The second white label; it sits at (-31, -47), close to the 32-pixel image drawn at
		// (-13, -56).
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.tschaoxiezhizhuo.label_ci_chu_an_xia_bian_he_cheng_mo_fa"), -31, -47, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.tschaoxiezhizhuo.label_zhe_li_shi_xu_yao_fang_xia_chao_xie_mo_shui"), -121, 34, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.tschaoxiezhizhuo.label_zhe_li_shi_fen_kong_bai_juan_zhou_ji_ke"), 49, 37, -3355444, false);
	}

	@Override
	public void m_7856_() {
		// No widgets are added, so the screen only takes key input.
		super.m_7856_();
	}
}
