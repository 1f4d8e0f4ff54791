/*
 * Draws a menu screen for Zhishi1Menu in which most images and labels appear only while
 * Fanhuibook2Procedure.execute returns true for the player taken from the menu. The constructor
 * copies the world, the position and that player from the menu, and sets both size fields to zero.
 * m_7286_ blits textures with blending enabled, and m_280003_ writes the label keys on top.
 * m_7933_ consumes key code 256 before the superclass sees it. No widgets are added.
 */
package talvilin.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import talvilin.procedures.Fanhuibook2Procedure;
import talvilin.world.inventory.Zhishi1Menu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Zhishi1Screen extends AbstractContainerScreen<Zhishi1Menu> {
	/**
	 * This is the same map object as Zhishi1Menu.guistate, not a copy, so an entry put in through
	 * either name is visible through both.
	 */
	private final static HashMap<String, Object> guistate = Zhishi1Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public Zhishi1Screen(Zhishi1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With both sizes at zero, the blit of texture in m_7286_ gets zero width and height.
		// Every other element is placed by fixed offsets from f_97735_ and f_97736_, not by these
		// sizes.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("talvilin:textures/screens/zhishi_1.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Each frame runs these in a fixed order: m_280273_, then the superclass method, then
		// m_280072_ with the mouse position.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to 1,1,1,1 and blending is enabled before any blit. Blending
		// is disabled again at the end of the method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The procedure is called once for each gated element on every frame. The two images stay
		// in step only while it returns the same value for both calls.
		if (Fanhuibook2Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("talvilin:textures/screens/mo_li_yi_jia_gui.png"), this.f_97735_ - 141, this.f_97736_ - 111, 0, 0, 256, 300, 256, 300);
		if (Fanhuibook2Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("talvilin:textures/screens/ya_ma_xian_.png"), this.f_97735_ + 44, this.f_97736_ - 4, 0, 0, 48, 48, 48, 48);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on f_96541_.f_91074_ and returns true, so the superclass
		// never handles that key. Any other key falls through unchanged.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Nine labels are each guarded by their own call to Fanhuibook2Procedure.execute, so that
		// procedure runs nine more times per frame here.
		if (Fanhuibook2Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.zhishi_1.label_zuo_ce_fang_zhi_cai_liao_you_ce_fang_zhi_xu_yao_feng_he_de_kui_jia"), -92, -109, -1, false);
		if (Fanhuibook2Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.zhishi_1.label_da_kai_guihou_zhe_duan_wen_ben_shang_mian_you_ge_cao_wei_xu_yao_zai_li_mian_fang_zhi_ya_ma_xian_cai_ke_yi"), -121, 78, -1, false);
		if (Fanhuibook2Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.zhishi_1.label_zhe_ge_shi_ta_de_feng_he_an_niu"), 44, 44, -1, false);
		if (Fanhuibook2Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.zhishi_1.label_tou_kui"), -15, -92, -1, false);
		if (Fanhuibook2Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.zhishi_1.label_hu_jia"), -16, -61, -1, false);
		if (Fanhuibook2Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.zhishi_1.label_hu_tui"), -16, -27, -1, false);
		if (Fanhuibook2Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.zhishi_1.label_xie_zi"), -15, 7, -1, false);
		if (Fanhuibook2Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.zhishi_1.label_zhe_li_shi_cai_liao"), -149, -39, -1, false);
		if (Fanhuibook2Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.zhishi_1.label_ni_ke_yi_chang_shi_yong_mo_li_bu_liao_he_pi_kui_jia_he_cheng_ni_di_ge_mo_fa_pao"), -121, 92, -1, false);
		// These last two labels are drawn whatever Fanhuibook2Procedure returns.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.zhishi_1.label_gang_gang_zuo_hao_de_yi_jia_bu_neng_zhi_jie_shi_yong"), 51, -102, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.zhishi_1.label_nin_xu_yao_shou_chi_ya_ma_xian_you_ji_hou_ji_huo_yi_jia_hou_fang_ke_shi_yong"), 51, -86, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
