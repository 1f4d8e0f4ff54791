/*
 * Shows a status panel for the player whose menu opened it. Four textures are drawn around the
 * screen centre, and three lines of text are rebuilt on every frame by procedures that are given
 * the menu's player. The world, the x/y/z position and the player are copied from the menu when
 * the screen is built. The static guistate map is the same object the menu class holds. Key code
 * 256 closes the container instead of reaching the base class.
 */
package talvilin.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import talvilin.procedures.KnowledgediejiaProcedure;
import talvilin.procedures.SETNUMBERGUIFORMNAHURTProcedure;
import talvilin.procedures.SetguinumberProcedure;
import talvilin.world.inventory.PLAYERINSETMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PLAYERINSETScreen extends AbstractContainerScreen<PLAYERINSETMenu> {
	private final static HashMap<String, Object> guistate = PLAYERINSETMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public PLAYERINSETScreen(PLAYERINSETMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With a zero image size, the base class centres the panel on a single point, so leftPos
		// and topPos become the screen centre and every offset below is measured from it; on a 480
		// by 270 screen they are 240 and 135.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("talvilin:textures/screens/playerinset.png");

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
		// Because width and height were set to zero in the constructor, this blit covers no pixels
		// and draws nothing.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// Negative offsets place the image left of and above the centre; with leftPos 240, this
		// 256-pixel image starts at x 104.
		guiGraphics.m_280163_(new ResourceLocation("talvilin:textures/screens/ban_tiao_jia_mo_li_chao_xie_tai_.png"), this.f_97735_ + -136, this.f_97736_ + -139, 0, 0, 256, 256, 256, 256);

		guiGraphics.m_280163_(new ResourceLocation("talvilin:textures/screens/mnatiao8.png"), this.f_97735_ + -124, this.f_97736_ + -40, 0, 0, 64, 64, 64, 64);

		guiGraphics.m_280163_(new ResourceLocation("talvilin:textures/screens/kai_ye_.png"), this.f_97735_ + -122, this.f_97736_ + 11, 0, 0, 32, 32, 32, 32);

		guiGraphics.m_280163_(new ResourceLocation("talvilin:textures/screens/zhi_hui_.png"), this.f_97735_ + -60, this.f_97736_ + -44, 0, 0, 16, 16, 16, 16);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// The key is consumed here and true is returned, so the base class never sees key code
		// 256.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Each procedure is called on every frame, so the text follows the player's current state;
		// colour -1 is 0xFFFFFFFF, opaque white, and the coordinates are relative to leftPos and
		// topPos.
		guiGraphics.m_280056_(f_96547_, KnowledgediejiaProcedure.execute(entity), -41, -42, -1, false);
		guiGraphics.m_280056_(f_96547_, SetguinumberProcedure.execute(entity), -59, -14, -1, false);
		guiGraphics.m_280056_(f_96547_, SETNUMBERGUIFORMNAHURTProcedure.execute(entity), -86, 22, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
