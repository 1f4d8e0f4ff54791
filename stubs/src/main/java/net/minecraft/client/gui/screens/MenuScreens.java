// Stand-in of the host (Minecraft 1.20.1 + Forge): menu type -> screen constructor table; opening a menu on the
// client builds its screen with the registered constructor and shows it.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.registries.ForgeRegistries;

public class MenuScreens {
	private static final Map<MenuType<?>, MenuScreens.ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

	/** register */
	public static <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void m_96206_(MenuType<? extends M> type, MenuScreens.ScreenConstructor<M, U> factory) {
		if (SCREENS.put(type, factory) != null)
			throw new IllegalStateException("Duplicate registration for " + ForgeRegistries.MENU_TYPES.getKey(type));
	}

	/** Forge: the constructor registered for a menu type, if any. */
	@SuppressWarnings("unchecked")
	public static <T extends AbstractContainerMenu> Optional<MenuScreens.ScreenConstructor<T, ?>> getScreenFactory(MenuType<T> type, Minecraft minecraft, int windowId, Component title) {
		MenuScreens.ScreenConstructor<T, ?> factory = (MenuScreens.ScreenConstructor<T, ?>) SCREENS.get(type);
		if (factory == null)
			standin.Log.print("missing", "screen for menu type " + ForgeRegistries.MENU_TYPES.getKey(type));
		return Optional.ofNullable(factory);
	}

	/**
	 * What the client does when the server opens a menu: build the screen over the client-side menu, make that menu the
	 * player's container menu and show the screen. Returns false when no screen is registered for the type.
	 */
	public static <T extends AbstractContainerMenu> boolean open(MenuType<T> type, T menu, Minecraft minecraft, Component title) {
		Optional<MenuScreens.ScreenConstructor<T, ?>> factory = getScreenFactory(type, minecraft, menu.f_38840_, title);
		if (factory.isEmpty())
			return false;
		Screen screen = factory.get().m_96214_(menu, minecraft.f_91074_.m_150109_(), title);
		minecraft.f_91074_.f_36096_ = menu;
		minecraft.m_91152_(screen);
		return true;
	}

	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen & MenuAccess<T>> {
		/** create */
		U m_96214_(T menu, Inventory inventory, Component title);
	}
}
