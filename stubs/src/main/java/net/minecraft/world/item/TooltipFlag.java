// Stand-in of the host (Minecraft 1.20.1): whether tooltips show advanced detail.
package net.minecraft.world.item;

public interface TooltipFlag {
	/** NORMAL */
	TooltipFlag.Default f_256752_ = new TooltipFlag.Default(false, false);

	/** isAdvanced */
	boolean m_7050_();

	/** isCreative */
	boolean m_257552_();

	record Default(boolean advanced, boolean creative) implements TooltipFlag {
		@Override
		public boolean m_7050_() {
			return this.advanced;
		}

		@Override
		public boolean m_257552_() {
			return this.creative;
		}
	}
}
