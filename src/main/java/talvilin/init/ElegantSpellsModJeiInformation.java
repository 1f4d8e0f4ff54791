/*
 * Adds JEI information pages for many of the mod's items and for one block, so that JEI shows a
 * text page when a player looks up any stack in the lists. JEI finds the class by its @JeiPlugin
 * annotation, identifies it by getPluginUid, and calls registerRecipes while it builds its data.
 * Each addIngredientInfo call attaches one text component, built from a jei.talvilin key, to every
 * stack in its list. Stacks come from calling get() on holders in ElegantSpellsModItems and
 * ElegantSpellsModBlocks, so those registries must already be filled when JEI calls in.
 */
package talvilin.init;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * The annotation is how JEI discovers this class; without it the pages below are never registered.
 */
@JeiPlugin
public class ElegantSpellsModJeiInformation implements IModPlugin {
	/**
	 * JEI keys the plugin by this id, so it must not clash with another loaded plugin's id.
	 */
	@Override
	public ResourceLocation getPluginUid() {
		// The single string parses to namespace talvilin and path information.
		return new ResourceLocation("talvilin:information");
	}

	/**
	 * Each call adds a page. A stack named in several calls gets several pages: WITCHHAT_HELMET is
	 * given both the armor_1 page and, further down, the fengyi_1 page.
	 */
	@Override
	public void registerRecipes(IRecipeRegistration registration) {
		// VanillaTypes.ITEM_STACK tells JEI the list holds item stacks. The component comes from
		// the key string, and the page shows whatever text that key resolves to.
		registration.addIngredientInfo(List.of(new ItemStack(ElegantSpellsModItems.MOFASHIFAZHANG.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.talvilin.zzhushi"));
		registration.addIngredientInfo(List.of(new ItemStack(ElegantSpellsModItems.WITCHHAT_HELMET.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.talvilin.armor_1"));
		// Chestplate and leggings share the armor_2 page, while the helmet above has its own
		// armor_1 page.
		registration.addIngredientInfo(
				List.of(new ItemStack(ElegantSpellsModItems.WITCHHAT_CHESTPLATE.get()),
						new ItemStack(ElegantSpellsModItems.WITCHHAT_LEGGINGS.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.talvilin.armor_2"));
		// The holder comes from ElegantSpellsModBlocks rather than ElegantSpellsModItems.
		// ItemStack accepts a block because blocks are item-like, so the page is attached to the
		// block's item form.
		registration.addIngredientInfo(List.of(new ItemStack(ElegantSpellsModBlocks.GEOMOLIYIJIA_1.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.talvilin.yyijiahecheng"));
		// Both spawn eggs share one page, so either egg shows the same text.
		registration.addIngredientInfo(
				List.of(new ItemStack(ElegantSpellsModItems.XUEYUANJIAOSHOU_SPAWN_EGG.get()),
						new ItemStack(ElegantSpellsModItems.LV_1MT_SPAWN_EGG.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.talvilin.storywitchstar"));
		// All nine book items share the storybook page. Adding a tenth book only needs another
		// stack in this list, with no new key.
		registration.addIngredientInfo(
				List.of(new ItemStack(ElegantSpellsModItems.READBOOK_1.get()),
						new ItemStack(ElegantSpellsModItems.READBOOK_2.get()),
						new ItemStack(ElegantSpellsModItems.READBOOK_3.get()),
						new ItemStack(ElegantSpellsModItems.READBOOK_4.get()),
						new ItemStack(ElegantSpellsModItems.READBOOK_5.get()),
						new ItemStack(ElegantSpellsModItems.READBOOK_6.get()),
						new ItemStack(ElegantSpellsModItems.READBOOK_7.get()),
						new ItemStack(ElegantSpellsModItems.READBOOK_8.get()),
						new ItemStack(ElegantSpellsModItems.READBOOK_9.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.talvilin.storybook"));

		// From here to the armor pages, each call covers exactly one item with its own key. The
		// imt and fabric prefixes group the keys and change nothing in behaviour.
		registration.addIngredientInfo(List.of(new ItemStack(ElegantSpellsModItems.NITAIFUWEN.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.talvilin.imtnitaifuwen"));
		registration.addIngredientInfo(List.of(new ItemStack(ElegantSpellsModItems.YUNNENGMOSHUI.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.talvilin.imtyunnengmoshui"));
		registration.addIngredientInfo(List.of(new ItemStack(ElegantSpellsModItems.WATERITEAM.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.talvilin.imtmagicwater"));
		registration.addIngredientInfo(List.of(new ItemStack(ElegantSpellsModItems.FIREITEAM.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.talvilin.imtfire"));
		registration.addIngredientInfo(List.of(new ItemStack(ElegantSpellsModItems.ELEGANT.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.talvilin.imtelegant"));
		registration.addIngredientInfo(List.of(new ItemStack(ElegantSpellsModItems.FFEIHUO.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.talvilin.imtflyfire"));
		registration.addIngredientInfo(List.of(new ItemStack(ElegantSpellsModItems.ITEAMHUDIE.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.talvilin.imtflyhudie"));
		registration.addIngredientInfo(List.of(new ItemStack(ElegantSpellsModItems.MOSHUILV_1.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.talvilin.imtchaoxiemoshui_1"));
		registration.addIngredientInfo(List.of(new ItemStack(ElegantSpellsModItems.MMOSHUILV_2.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.talvilin.imtlvmoshui"));
		registration.addIngredientInfo(List.of(new ItemStack(ElegantSpellsModItems.MMONSHUILV_3.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.talvilin.imtlv_3moshui"));
		registration.addIngredientInfo(List.of(new ItemStack(ElegantSpellsModItems.MMOSHUILV_4.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.talvilin.imtlv_4moshui"));
		// The fabric pages follow the same one item, one key shape.
		registration.addIngredientInfo(List.of(new ItemStack(ElegantSpellsModItems.MOLIBULIAO.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.talvilin.fabricmolibuliao"));
		registration.addIngredientInfo(List.of(new ItemStack(ElegantSpellsModItems.ZHIHUIBULIAO.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.talvilin.fabricxueshibuliao"));
		registration.addIngredientInfo(List.of(new ItemStack(ElegantSpellsModItems.ZZISURONG.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.talvilin.fabriczibuliao"));
		registration.addIngredientInfo(List.of(new ItemStack(ElegantSpellsModItems.YYUNSUBULIAO.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.talvilin.fabricyuansu"));
		registration.addIngredientInfo(List.of(new ItemStack(ElegantSpellsModItems.MOLIBULIA_OLV_2.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.talvilin.fabricmolibuliaolv_2"));
		registration.addIngredientInfo(List.of(new ItemStack(ElegantSpellsModItems.XUEYUANBULIAO.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.talvilin.fabricschool"));
		registration.addIngredientInfo(List.of(new ItemStack(ElegantSpellsModItems.MMOSHUIBULIAO.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.talvilin.fabricwater"));
		registration.addIngredientInfo(List.of(new ItemStack(ElegantSpellsModItems.HUOYANBULIAO.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.talvilin.fabricfire"));

		// The armor-set pages fengyi_1 to fengyi_6 start here. The witch hat pieces already had
		// armor_1 or armor_2 pages, so each of them now shows two pages.
		registration.addIngredientInfo(List.of(new ItemStack(ElegantSpellsModItems.WITCHHAT_HELMET.get()),
				new ItemStack(ElegantSpellsModItems.WITCHHAT_CHESTPLATE.get()),
				new ItemStack(ElegantSpellsModItems.WITCHHAT_LEGGINGS.get())), VanillaTypes.ITEM_STACK,
				Component.m_237115_("jei.talvilin.fengyi_1"));
		// This set and the ZIPAO set list only chestplate and leggings, so no helmet stack
		// receives these pages.
		registration.addIngredientInfo(List.of(new ItemStack(ElegantSpellsModItems.LV_1ARMOR_CHESTPLATE.get()),
				new ItemStack(ElegantSpellsModItems.LV_1ARMOR_LEGGINGS.get())), VanillaTypes.ITEM_STACK,
				Component.m_237115_("jei.talvilin.fengyi_2"));
		registration.addIngredientInfo(
				List.of(new ItemStack(ElegantSpellsModItems.SUPAO_HELMET.get()),
						new ItemStack(ElegantSpellsModItems.SUPAO_CHESTPLATE.get()),
						new ItemStack(ElegantSpellsModItems.SUPAO_LEGGINGS.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.talvilin.fengyi_3"));
		registration.addIngredientInfo(List.of(new ItemStack(ElegantSpellsModItems.ZIPAO_CHESTPLATE.get()),
				new ItemStack(ElegantSpellsModItems.ZIPAO_LEGGINGS.get())), VanillaTypes.ITEM_STACK,
				Component.m_237115_("jei.talvilin.fengyi_4"));
		registration.addIngredientInfo(List.of(new ItemStack(ElegantSpellsModItems.LIFU_HELMET.get()),
				new ItemStack(ElegantSpellsModItems.LIFU_CHESTPLATE.get()),
				new ItemStack(ElegantSpellsModItems.LIFU_LEGGINGS.get())), VanillaTypes.ITEM_STACK,
				Component.m_237115_("jei.talvilin.fengyi_5"));
		registration.addIngredientInfo(List.of(new ItemStack(ElegantSpellsModItems.FIREWITCH_HELMET.get()),
				new ItemStack(ElegantSpellsModItems.FIREWITCH_CHESTPLATE.get()),
				new ItemStack(ElegantSpellsModItems.FIREWITCH_LEGGINGS.get())), VanillaTypes.ITEM_STACK,
				Component.m_237115_("jei.talvilin.fengyi_6"));
		// Ten items share the llj page. The holder names are used exactly as declared in
		// ElegantSpellsModItems, including their doubled or varied prefixes.
		registration.addIngredientInfo(
				List.of(new ItemStack(ElegantSpellsModItems.TIANWU_1.get()),
						new ItemStack(ElegantSpellsModItems.TIANWU_2.get()),
						new ItemStack(ElegantSpellsModItems.TTIANWU_3.get()),
						new ItemStack(ElegantSpellsModItems.TIANWU_4.get()),
						new ItemStack(ElegantSpellsModItems.TIANLIAO_5.get()),
						new ItemStack(ElegantSpellsModItems.TITIANLIAO_6.get()),
						new ItemStack(ElegantSpellsModItems.TTIANLIAO_7.get()),
						new ItemStack(ElegantSpellsModItems.TIANLIAO_8.get()),
						new ItemStack(ElegantSpellsModItems.TIANLIAO_9.get()),
						new ItemStack(ElegantSpellsModItems.TIANLIAO_10.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.talvilin.llj"));
		// This is the last page. Any new entry only becomes visible if it is added inside this
		// method.
		registration.addIngredientInfo(List.of(new ItemStack(ElegantSpellsModItems.HUAFEN.get())), VanillaTypes.ITEM_STACK,
				Component.m_237115_("jei.talvilin.ifmhuafen"));
	}
}
