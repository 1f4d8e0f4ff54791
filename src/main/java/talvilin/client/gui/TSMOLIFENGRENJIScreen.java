/*
 * Shows an information screen with two textures and five translated labels and no widgets. Its
 * fields are copied from the menu, and guistate is the menu class's static map. A zero image size
 * centres leftPos and topPos on the screen, so each texture and label offset is measured from the
 * middle. Key code 256 closes the container.
 */
package talvilin.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import talvilin.world.inventory.TSMOLIFENGRENJIMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TSMOLIFENGRENJIScreen extends AbstractContainerScreen<TSMOLIFENGRENJIMenu> {
	private final static HashMap<String, Object> guistate = TSMOLIFENGRENJIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public TSMOLIFENGRENJIScreen(TSMOLIFENGRENJIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 0;
		// Zero width and height make leftPos and topPos the screen centre; on a 480 by 270 screen
		// they are 240 and 135.
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("talvilin:textures/screens/tsmolifengrenji.png");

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

		// This 128-pixel image is drawn before the 256-pixel one, so where they overlap the larger
		// image covers it, apart from where the larger one is transparent, since blending is on.
		guiGraphics.m_280163_(new ResourceLocation("talvilin:textures/screens/feng_ren_ji_.png"), this.f_97735_ + -67, this.f_97736_ + -102, 0, 0, 128, 128, 128, 128);

		// The larger image is drawn second; it spans x -128 to 128 and y -89 to 167 around the
		// centre.
		guiGraphics.m_280163_(new ResourceLocation("talvilin:textures/screens/ban_tiao_jia_feng_ren_ji_.png"), this.f_97735_ + -128, this.f_97736_ + -89, 0, 0, 256, 256, 256, 256);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// The key is consumed and true is returned, so key code 256 never reaches the base
		// handler.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Colour -3355444 is 0xFFCCCCCC, opaque light grey; positions are relative to leftPos and
		// topPos.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.tsmolifengrenji.label_zhe_ge_shi_tai_mo_li_feng_ren_ji_yong_yu_he_cheng_mo_zu_nei_de_bu_liao_wu_pin"), -103, 82, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.tsmolifengrenji.label_ci_chu_ke_yi_fang_zhi_ya_ma_xian_huo_zhe_mian_xian"), -43, -109, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.tsmolifengrenji.label_zhe_2chu_shi_xu_yao_xie_bu_liao_de_dong_xi_he_cheng_pei_fang_ye_shi_xu_yao_nin_zi_ji_tan_suo_duo_ban_qi_zhong"), -162, -40, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.tsmolifengrenji.label_zhe_ge_shi_nin_bi_xu_tian_jia_de_wu_pin_zhen_xian_bao_fou_ze_she_bei_wu_fa_qu_dong"), -174, 16, -3355444, false);
		// This is the only white label (-1, 0xFFFFFFFF) on this screen; it sits right of and below
		// the centre at (61, 41).
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.tsmolifengrenji.label_zhe_li_shi_an_niu"), 61, 41, -1, false);
	}

	@Override
	public void m_7856_() {
		// Only the base init runs; no buttons or fields are added.
		super.m_7856_();
	}
}
