/*
 * Shows an information screen with two textures and six translated labels and no widgets.
 * Position, world and player come from the menu, and guistate is the menu class's static map. A
 * zero image size puts leftPos and topPos at the screen centre, so every offset below is relative
 * to it, and negative values go left and up. Key code 256 closes the container.
 */
package talvilin.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import talvilin.world.inventory.TSMOLICHAOXIETAIMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TSMOLICHAOXIETAIScreen extends AbstractContainerScreen<TSMOLICHAOXIETAIMenu> {
	private final static HashMap<String, Object> guistate = TSMOLICHAOXIETAIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public TSMOLICHAOXIETAIScreen(TSMOLICHAOXIETAIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 0;
		// With a zero image size the base class computes leftPos as half the screen width and
		// topPos as half the height, for example 240 and 135 on a 480 by 270 screen.
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("talvilin:textures/screens/tsmolichaoxietai.png");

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

		// This blit covers no pixels because of the zero size.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// This 256-pixel image spans x from -134 to 122 around the centre.
		guiGraphics.m_280163_(new ResourceLocation("talvilin:textures/screens/mo_li_juan_zhou_chao_xie_tai_.png"), this.f_97735_ + -134, this.f_97736_ + -117, 0, 0, 256, 256, 256, 256);

		// The 48-pixel image is drawn after the large one, so it sits on top of it; it covers x 94
		// to 142 and y -16 to 32 around the centre.
		guiGraphics.m_280163_(new ResourceLocation("talvilin:textures/screens/juan_zhou_an_niu_1.png"), this.f_97735_ + 94, this.f_97736_ + -16, 0, 0, 48, 48, 48, 48);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed and closes the container, so it does not reach the base
		// handler.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Grey labels use -3355444 (0xFFCCCCCC, opaque light grey). Label coordinates are relative
		// to leftPos and topPos; at x -239 a label starts 239 pixels left of the centre and may
		// run off a narrow screen.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.tsmolichaoxietai.label_zhe_tai_she_bei_shi_mo_zu_nei_he_cheng_mo_fa_de_bi_bei_bu_zou_de_yi_qi_yong_yu_jiang_yuan_dian_chao_xie_cheng_ke_yi_shi"), -171, 74, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.tsmolichaoxietai.label_zhe_tai_she_bei_bing_wu_you_tan_suo_de_pei_fang_zhi_xu_yao_jiang_yuan_dian_fang_zhi_zai_ci_chu"), -239, -58, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.tsmolichaoxietai.label_zhe_li_xu_yao_fang_zhi_mo_li_mo_shui_yun_neng_mo_shui_mo_li_rong_qi_he_cheng"), 19, -106, -3355444, false);
		// This is the only white label (-1, 0xFFFFFFFF) on this screen.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.tsmolichaoxietai.label_zhe_li_fang_zhi_ju_you_mo_li_de_kong_bai_juan_zhou"), 19, -45, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.tsmolichaoxietai.label_xian_er_yi_jian_zhe_li_shi_xu_yao_fang_zhi_yu_mao_bi_de"), -94, -8, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.tsmolichaoxietai.label_zhe_shi_qu_dong_zhe_tai_yi_qi_de_he_cheng_an_niu_an_xia_ta_juan_zhou_jiu_hui_bei_he_cheng"), 1, 38, -3355444, false);
	}

	@Override
	public void m_7856_() {
		// No widgets are added, so the screen only takes key input.
		super.m_7856_();
	}
}
