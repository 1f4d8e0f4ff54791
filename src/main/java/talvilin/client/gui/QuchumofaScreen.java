/*
 * Draws two textures around the screen centre, one translated label, and a single image button.
 * Pressing the button sends a QuchumofaButtonMessage with id 0 and the menu's x/y/z to the server.
 * It then runs the same handler on the client with the local player. The button is stored in the
 * menu's static guistate map under a fixed key, so other code holding that map can reach it.
 */
package talvilin.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import talvilin.ElegantSpellsMod;
import talvilin.network.QuchumofaButtonMessage;
import talvilin.world.inventory.QuchumofaMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class QuchumofaScreen extends AbstractContainerScreen<QuchumofaMenu> {
	private final static HashMap<String, Object> guistate = QuchumofaMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Replaced with a new button on every init call, so it always refers to the button from the
	 * latest layout.
	 */
	ImageButton imagebutton_bi_ye;

	public QuchumofaScreen(QuchumofaMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// A zero image size makes leftPos and topPos the screen centre, so the button and image
		// offsets are measured from the middle of the screen.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("talvilin:textures/screens/quchumofa.png");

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

		guiGraphics.m_280163_(new ResourceLocation("talvilin:textures/screens/bantiaojiachunjing.png"), this.f_97735_ + -127, this.f_97736_ + -67, 0, 0, 256, 256, 256, 256);

		guiGraphics.m_280163_(new ResourceLocation("talvilin:textures/screens/zhaohuan.png"), this.f_97735_ + -37, this.f_97736_ + -79, 0, 0, 64, 64, 64, 64);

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
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.quchumofa.label_qu_chu"), 84, 3, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The button is 32 by 32 at offset (72, -3) from the centre. Its image starts at u 0 and v
		// 0, and the hovered state reads 32 pixels lower, so the 32 by 64 atlas holds the two
		// states stacked.
		imagebutton_bi_ye = new ImageButton(this.f_97735_ + 72, this.f_97736_ + -3, 32, 32, 0, 0, 32, new ResourceLocation("talvilin:textures/screens/atlas/imagebutton_bi_ye.png"), 32, 64, e -> {
			// The server is told first, and then the handler runs locally with the client-side
			// player, so any client-visible effect does not wait for a reply.
			ElegantSpellsMod.PACKET_HANDLER.sendToServer(new QuchumofaButtonMessage(0, x, y, z));
			QuchumofaButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Because the key is fixed, a re-init (for example on resize) overwrites the entry with
		// the new button.
		guistate.put("button:imagebutton_bi_ye", imagebutton_bi_ye);
		this.m_142416_(imagebutton_bi_ye);
	}
}
