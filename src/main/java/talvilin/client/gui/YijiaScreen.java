package talvilin.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import talvilin.ElegantSpellsMod;
import talvilin.network.YijiaButtonMessage;
import talvilin.world.inventory.YijiaMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Screen of the armour rack: the rack picture over the slots, and one image button that sews the
 * armour with the material beside it.
 */
public class YijiaScreen extends AbstractContainerScreen<YijiaMenu> {
	private final static HashMap<String, Object> guistate = YijiaMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_ya_ma_xian;

	public YijiaScreen(YijiaMenu container, Inventory inventory, Component text) {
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

	private static final ResourceLocation texture = new ResourceLocation("talvilin:textures/screens/yijia.png");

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
		// The 256x300 picture spans x from -141 to +115 and y from -111 to +189.
		guiGraphics.m_280163_(new ResourceLocation("talvilin:textures/screens/mo_li_yi_jia_gui.png"), this.f_97735_ + -141, this.f_97736_ + -111, 0, 0, 256, 300, 256, 300);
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
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The 48x96 atlas holds two 48-pixel frames stacked. Id 0 goes to the server and to the
		// local handler alike.
		imagebutton_ya_ma_xian = new ImageButton(this.f_97735_ + 44, this.f_97736_ + -4, 48, 48, 0, 0, 48, new ResourceLocation("talvilin:textures/screens/atlas/imagebutton_ya_ma_xian.png"), 48, 96, e -> {
			if (true) {
				ElegantSpellsMod.PACKET_HANDLER.sendToServer(new YijiaButtonMessage(0, x, y, z));
				YijiaButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		});
		guistate.put("button:imagebutton_ya_ma_xian", imagebutton_ya_ma_xian);
		this.m_142416_(imagebutton_ya_ma_xian);
	}
}
