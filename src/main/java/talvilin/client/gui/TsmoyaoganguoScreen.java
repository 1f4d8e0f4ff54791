package talvilin.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import talvilin.procedures.FanhuibookProcedure;
import talvilin.world.inventory.TsmoyaoganguoMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Tip screen for the boiling pot and its stirring rod: the pot's two pictures and fixed labels,
 * with no widgets. Like the first knowledge page, it shows them only while its book is held: here
 * FanhuibookProcedure.execute(entity), the first reading book in the main hand.
 */
public class TsmoyaoganguoScreen extends AbstractContainerScreen<TsmoyaoganguoMenu> {
	private final static HashMap<String, Object> guistate = TsmoyaoganguoMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public TsmoyaoganguoScreen(TsmoyaoganguoMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both stay zero, so the first texture draw covers nothing and the fixed offsets from
		// f_97735_ and f_97736_ place everything.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("talvilin:textures/screens/tsmoyaoganguo.png");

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
		if (FanhuibookProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("talvilin:textures/screens/mo_yao_gan_guo_jiao_hu_.png"), this.f_97735_ + -126, this.f_97736_ + -111, 0, 0, 256, 128, 256, 128);
		if (FanhuibookProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("talvilin:textures/screens/ban_tiao_jia_mo_yao_gan_guo_.png"), this.f_97735_ + -127, this.f_97736_ + -76, 0, 0, 256, 256, 256, 256);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW Escape key. Returning true keeps the superclass from also handling it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Grey (-3355444) for the slot hints, white (-1) at the stirring rod, as in the
		// other tips. Each label re-runs the check every frame.
		if (FanhuibookProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.tsmoyaoganguo.label_zhe_li_fang_zhi_zhu_liao"), -95, -82, -3355444, false);
		if (FanhuibookProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.tsmoyaoganguo.label_zhe_li_fang_zhi_fu_liao"), 87, -82, -3355444, false);
		if (FanhuibookProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.tsmoyaoganguo.label_zhe_li_fang_zhi_di_liao"), 82, -41, -3355444, false);
		if (FanhuibookProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.tsmoyaoganguo.label_jiao_ban_gun_shi_he_cheng_an_niu"), 100, -100, -1, false);
		if (FanhuibookProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.tsmoyaoganguo.label_guo_xu_yao_yong_mu_gun_he_da_huo_shi_dian_ran_zhu_kai_hou_cai_ke_yi_jiao_ban"), -103, 82, -3355444, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
