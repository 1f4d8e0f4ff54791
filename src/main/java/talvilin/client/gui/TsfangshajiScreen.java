/*
 * Builds a tip screen from a TsfangshajiMenu, copying its world, block position and player, and
 * sets the size fields to zero. Drawing happens in three passes: the background pass paints a
 * picture around the screen's origin, the label pass writes three translated lines at fixed
 * offsets, and the key handler intercepts one key code before falling back to the superclass.
 */
package talvilin.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import talvilin.world.inventory.TsfangshajiMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Tip screen for the spinning machine: one picture and fixed labels, with no widgets. The machine
 * takes 16 flax flowers from the hand, needs knowledge and 50 mana, and gives flax cloth after a
 * while.
 */
public class TsfangshajiScreen extends AbstractContainerScreen<TsfangshajiMenu> {
	/**
	 * Points at the menu's static map, so this screen and the menu share one object.
	 */
	private final static HashMap<String, Object> guistate = TsfangshajiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public TsfangshajiScreen(TsfangshajiMenu container, Inventory inventory, Component text) {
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

	private static final ResourceLocation texture = new ResourceLocation("talvilin:textures/screens/tsfangshaji.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Blending is enabled only around these two draws and disabled after them, so later
		// drawing is not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The 128 by 128 picture starts 64 left of f_97735_, so it is centred on that x, and
		// starts 100 above f_97736_; this works because the size fields are zero.
		guiGraphics.m_280163_(new ResourceLocation("talvilin:textures/screens/fang_sha_ji_.png"), this.f_97735_ + -64, this.f_97736_ + -100, 0, 0, 128, 128, 128, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the player and returns true, so the superclass never
		// receives that key.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The three labels share x -103 and step down 14 pixels each (40, 54, 68).
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.tsfangshaji.label_shou_chi_16duo_ya_ma_hua_you_ji_fang_sha_ji"), -103, 40, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.tsfangshaji.label_xu_yao_zu_gou_de_xue_shi_he_50dian_mo_li"), -103, 54, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.tsfangshaji.label_shao_deng_pian_ke_bian_neng_de_dao_ya_ma_bu"), -103, 68, -3355444, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
