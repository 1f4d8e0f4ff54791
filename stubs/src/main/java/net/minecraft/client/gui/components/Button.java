// Stand-in of the host (Minecraft 1.20.1): a text button; drawn as the vanilla widget sprite and its centred label.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class Button extends AbstractWidget {
	private static final ResourceLocation WIDGETS = new ResourceLocation("textures/gui/widgets.png");
	protected final Button.OnPress f_93717_;

	protected Button(int x, int y, int width, int height, Component message, Button.OnPress onPress) {
		super(x, y, width, height, message);
		this.f_93717_ = onPress;
	}

	/** builder */
	public static Button.Builder m_253074_(Component message, Button.OnPress onPress) {
		return new Button.Builder(message, onPress);
	}

	/** onPress */
	public void m_5691_() {
		this.f_93717_.m_93750_(this);
	}

	@Override
	public void m_5716_(double mouseX, double mouseY) {
		this.m_5691_();
	}

	@Override
	protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		int v = !this.f_93623_ ? 46 : this.m_198029_() ? 86 : 66;
		// Draws the whole sprite as one blit at the button's size, where Minecraft draws it
		// nine-sliced.
		guiGraphics.m_280163_(WIDGETS, m_252754_(), m_252907_(), 0, v, m_5711_(), m_93694_(), 256, 256);
		int color = this.f_93623_ ? 16777215 : 10526880;
		// Alpha is fixed at opaque, and the label is always centred, without the scrolling
		// Minecraft applies to text wider than the button.
		guiGraphics.m_280653_(Minecraft.m_91087_().f_91062_, m_6035_(), m_252754_() + m_5711_() / 2, m_252907_() + (m_93694_() - 8) / 2, color | 0xFF000000);
	}

	public interface OnPress {
		/** onPress */
		void m_93750_(Button button);
	}

	public static class Builder {
		private final Component message;
		private final Button.OnPress onPress;
		private int x;
		private int y;
		private int width = 150;
		private int height = 20;

		public Builder(Component message, Button.OnPress onPress) {
			this.message = message;
			this.onPress = onPress;
		}

		/** pos */
		public Button.Builder m_252794_(int x, int y) {
			this.x = x;
			this.y = y;
			return this;
		}

		/** width */
		public Button.Builder m_252780_(int width) {
			this.width = width;
			return this;
		}

		/** size */
		public Button.Builder m_253046_(int width, int height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/** bounds */
		public Button.Builder m_252987_(int x, int y, int width, int height) {
			return this.m_252794_(x, y).m_253046_(width, height);
		}

		/** build */
		public Button m_253136_() {
			return new Button(x, y, width, height, message, onPress);
		}
	}
}
