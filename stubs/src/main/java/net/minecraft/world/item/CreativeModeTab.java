// Stand-in of the host (Minecraft 1.20.1 + Forge builder): a creative inventory tab and its item list.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	private final Component displayName;
	private final Supplier<ItemStack> iconGenerator;
	private final CreativeModeTab.DisplayItemsGenerator displayItemsGenerator;
	private List<ItemStack> displayItems = new ArrayList<>();

	CreativeModeTab(CreativeModeTab.Builder builder) {
		this.displayName = builder.displayName;
		this.iconGenerator = builder.iconGenerator;
		this.displayItemsGenerator = builder.displayItemsGenerator;
	}

	/** Forge: a new tab builder */
	public static CreativeModeTab.Builder builder() {
		return new CreativeModeTab.Builder();
	}

	/** getDisplayName */
	public Component m_40786_() {
		return this.displayName;
	}

	/** getIconItem */
	public ItemStack m_40787_() {
		return this.iconGenerator.get();
	}

	/** buildContents: run the display-items generator; the list keeps its order */
	public void m_269498_(CreativeModeTab.ItemDisplayParameters parameters) {
		List<ItemStack> items = new ArrayList<>();
		this.displayItemsGenerator.m_257865_(parameters, (stack, visibility) -> items.add(stack));
		this.displayItems = items;
	}

	/** getDisplayItems */
	public List<ItemStack> m_260957_() {
		return this.displayItems;
	}

	public static class Builder {
		private Component displayName = Component.m_237119_();
		private Supplier<ItemStack> iconGenerator = () -> ItemStack.f_41583_;
		private CreativeModeTab.DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {
		};

		/** title */
		public CreativeModeTab.Builder m_257941_(Component title) {
			this.displayName = title;
			return this;
		}

		/** icon */
		public CreativeModeTab.Builder m_257737_(Supplier<ItemStack> icon) {
			this.iconGenerator = icon;
			return this;
		}

		/** displayItems */
		public CreativeModeTab.Builder m_257501_(CreativeModeTab.DisplayItemsGenerator generator) {
			this.displayItemsGenerator = generator;
			return this;
		}

		/** Forge: withSearchBar (the stand-in lists tabs, it has no creative screen to search in) */
		public CreativeModeTab.Builder withSearchBar() {
			return this;
		}

		/** Forge: withTabsBefore (tab order only matters to the creative screen) */
		public CreativeModeTab.Builder withTabsBefore(ResourceLocation... tabs) {
			return this;
		}

		/** build */
		public CreativeModeTab m_257652_() {
			return new CreativeModeTab(this);
		}
	}

	@FunctionalInterface
	public interface DisplayItemsGenerator {
		/** accept */
		void m_257865_(CreativeModeTab.ItemDisplayParameters parameters, CreativeModeTab.Output output);
	}

	public static class ItemDisplayParameters {
		public ItemDisplayParameters(boolean hasPermissions) {
		}
	}

	@FunctionalInterface
	public interface Output {
		/** accept(stack, visibility) */
		void m_246267_(ItemStack stack, CreativeModeTab.TabVisibility visibility);

		/** accept(stack) */
		default void m_246342_(ItemStack stack) {
			this.m_246267_(stack, CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
		}

		/** accept(item) */
		default void m_246326_(ItemLike item) {
			this.m_246342_(new ItemStack(item));
		}
	}

	public enum TabVisibility {
		PARENT_AND_SEARCH_TABS,
		PARENT_TAB_ONLY,
		SEARCH_TAB_ONLY
	}
}
