/*
 * Draws a menu screen for ZhunengMenu with three image buttons. Each button reports its index,
 * together with the block position copied from the menu, both to the server and to the local
 * handler. The constructor copies the world, the position and the player, and zeroes the size
 * fields. m_7856_ builds the buttons at offsets from f_97735_ and f_97736_, and stores each one in
 * the static guistate map shared with the menu. Two overlay textures and seven label keys are
 * drawn every frame without any condition.
 */
package talvilin.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import talvilin.ElegantSpellsMod;
import talvilin.network.ZhunengButtonMessage;
import talvilin.world.inventory.ZhunengMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ZhunengScreen extends AbstractContainerScreen<ZhunengMenu> {
	/**
	 * The map is static and shared with ZhunengMenu, so button entries stay in it after this
	 * screen goes away. Each later m_7856_ call replaces them under the same keys.
	 */
	private final static HashMap<String, Object> guistate = ZhunengMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * These three fields are null until m_7856_ runs. They are reassigned every time it runs.
	 */
	ImageButton imagebutton_bi_ye;
	ImageButton imagebutton_bi_ye1;
	ImageButton imagebutton_bi_ye2;

	public ZhunengScreen(ZhunengMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Zero sizes make the base blit of texture in m_7286_ draw nothing; the visible art comes
		// from the two 256x256 overlays.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("talvilin:textures/screens/zhuneng.png");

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
		// The overlays sit at fixed offsets from f_97735_ and f_97736_. The second one is drawn
		// after the first, 93 pixels lower (-57 minus -150).
		guiGraphics.m_280163_(new ResourceLocation("talvilin:textures/screens/zhu_ru_.png"), this.f_97735_ - 126, this.f_97736_ - 150, 0, 0, 256, 256, 256, 256);
		guiGraphics.m_280163_(new ResourceLocation("talvilin:textures/screens/bantiaojiachunjing.png"), this.f_97735_ - 127, this.f_97736_ - 57, 0, 0, 256, 256, 256, 256);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on f_96541_.f_91074_ and returns true; every other key goes
		// to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These coordinates are passed without adding f_97735_ or f_97736_, unlike the coordinates
		// used in m_7286_ and m_7856_.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.zhuneng.label_v"), -11, -96, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.zhuneng.label_c"), -102, -75, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.zhuneng.label_x"), 78, -71, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.zhuneng.label_fang_ru_ji_yi_shu"), 3, -10, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.zhuneng.label_zhu_ru"), -4, -80, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.zhuneng.label_zhu_ru1"), -95, -60, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.talvilin.zhuneng.label_zhu_ru2"), 81, -51, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each button is 32x32 and reads from a 32x64 sheet with a vertical step of 32, so the
		// sheet holds two 32-pixel rows. The position is computed once here, so a button does not
		// move if f_97735_ or f_97736_ change until m_7856_ runs again.
		imagebutton_bi_ye = new ImageButton(this.f_97735_ - 107, this.f_97736_ - 64, 32, 32, 0, 0, 32,
				new ResourceLocation("talvilin:textures/screens/atlas/imagebutton_bi_ye.png"), 32, 64, e -> {
					// The press sends the button index and x, y, z to the server, and also calls
					// handleButtonAction directly with the local player. The action therefore runs
					// on this side as well as the server.
					ElegantSpellsMod.PACKET_HANDLER.sendToServer(new ZhunengButtonMessage(0, x, y, z));
					ZhunengButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// The key string must match whatever reads guistate. Storing the button happens before it
		// is passed to m_142416_.
		guistate.put("button:imagebutton_bi_ye", imagebutton_bi_ye);
		this.m_142416_(imagebutton_bi_ye);
		imagebutton_bi_ye1 = new ImageButton(this.f_97735_ - 16, this.f_97736_ - 83, 32, 32, 0, 0, 32,
				new ResourceLocation("talvilin:textures/screens/atlas/imagebutton_bi_ye1.png"), 32, 64, e -> {
					// The index is 1 for this button and 2 for the next. These indices are the
					// only thing that tells the three messages apart.
					ElegantSpellsMod.PACKET_HANDLER.sendToServer(new ZhunengButtonMessage(1, x, y, z));
					ZhunengButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_bi_ye1", imagebutton_bi_ye1);
		this.m_142416_(imagebutton_bi_ye1);
		imagebutton_bi_ye2 = new ImageButton(this.f_97735_ + 69, this.f_97736_ - 55, 32, 32, 0, 0, 32,
				new ResourceLocation("talvilin:textures/screens/atlas/imagebutton_bi_ye2.png"), 32, 64, e -> {
					ElegantSpellsMod.PACKET_HANDLER.sendToServer(new ZhunengButtonMessage(2, x, y, z));
					ZhunengButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_bi_ye2", imagebutton_bi_ye2);
		this.m_142416_(imagebutton_bi_ye2);
	}
}
