/*
 * Declares 22 menu types through a Forge DeferredRegister, one RegistryObject per menu class. Each
 * supplier runs only when Forge fires the menu registry event, not when the class loads, so get()
 * on these fields fails before then. IForgeMenuType.create wraps a constructor taking a window id,
 * the player inventory and a FriendlyByteBuf. That lets the client rebuild a menu from extra data
 * the server writes when it opens one.
 */
package talvilin.init;

import talvilin.world.inventory.BookcheMenu;
import talvilin.world.inventory.ELEGANBOOKMenu;
import talvilin.world.inventory.FfengrenjiguiMenu;
import talvilin.world.inventory.MagicbookMenu;
import talvilin.world.inventory.MixmagicMenu;
import talvilin.world.inventory.MmolijuanzhoutaiguiMenu;
import talvilin.world.inventory.MoyaoganguoguiMenu;
import talvilin.world.inventory.PLAYERINSETMenu;
import talvilin.world.inventory.QuchumofaMenu;
import talvilin.world.inventory.SlectbookMenu;
import talvilin.world.inventory.TSCHAOXIEZHIZHUOMenu;
import talvilin.world.inventory.TSMOLICHAOXIETAIMenu;
import talvilin.world.inventory.TSMOLIFENGRENJIMenu;
import talvilin.world.inventory.TsfangshajiMenu;
import talvilin.world.inventory.TsmoyaoganguoMenu;
import talvilin.world.inventory.TstilianqiMenu;
import talvilin.world.inventory.TsxingxiangyiMenu;
import talvilin.world.inventory.TsyanmotaiMenu;
import talvilin.world.inventory.YijiaMenu;
import talvilin.world.inventory.Zhishi1Menu;
import talvilin.world.inventory.ZhunengMenu;
import talvilin.world.inventory.ZzhitiaoMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The class holds only static handles. Nothing here creates menus; each opened screen gets a fresh
 * menu from its factory.
 */
public class ElegantSpellsModMenus {
	/**
	 * Every name below becomes talvilin:<name>. Names must be lowercase resource paths and
	 * unique within this register, or registration fails. Client and server match menus by these
	 * ids, so a rename has to reach both sides.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES,
			"talvilin");
	/**
	 * Each id is the field name in lower case, so ELEGANBOOK becomes talvilin:eleganbook. Every
	 * entry below keeps that pattern.
	 */
	public static final RegistryObject<MenuType<ELEGANBOOKMenu>> ELEGANBOOK = REGISTRY.register("eleganbook",
			() -> IForgeMenuType.create(ELEGANBOOKMenu::new));
	/**
	 * The method reference must fit the window id, inventory and buffer constructor shape. A menu
	 * class without such a constructor fails to compile here, not at run time.
	 */
	public static final RegistryObject<MenuType<SlectbookMenu>> SLECTBOOK = REGISTRY.register("slectbook",
			() -> IForgeMenuType.create(SlectbookMenu::new));
	public static final RegistryObject<MenuType<MagicbookMenu>> MAGICBOOK = REGISTRY.register("magicbook",
			() -> IForgeMenuType.create(MagicbookMenu::new));
	public static final RegistryObject<MenuType<YijiaMenu>> YIJIA = REGISTRY.register("yijia",
			() -> IForgeMenuType.create(YijiaMenu::new));
	/**
	 * The chained form on two lines registers exactly as the single-line entries do; only the line
	 * length differs.
	 */
	public static final RegistryObject<MenuType<MmolijuanzhoutaiguiMenu>> MMOLIJUANZHOUTAIGUI = REGISTRY
			.register("mmolijuanzhoutaigui", () -> IForgeMenuType.create(MmolijuanzhoutaiguiMenu::new));
	public static final RegistryObject<MenuType<FfengrenjiguiMenu>> FFENGRENJIGUI = REGISTRY.register("ffengrenjigui",
			() -> IForgeMenuType.create(FfengrenjiguiMenu::new));
	/**
	 * Underscores and digits are valid in a resource path, so zhishi_1 is legal as written.
	 */
	public static final RegistryObject<MenuType<Zhishi1Menu>> ZHISHI_1 = REGISTRY.register("zhishi_1",
			() -> IForgeMenuType.create(Zhishi1Menu::new));
	public static final RegistryObject<MenuType<BookcheMenu>> BOOKCHE = REGISTRY.register("bookche",
			() -> IForgeMenuType.create(BookcheMenu::new));
	public static final RegistryObject<MenuType<MoyaoganguoguiMenu>> MOYAOGANGUOGUI = REGISTRY.register("moyaoganguogui",
			() -> IForgeMenuType.create(MoyaoganguoguiMenu::new));
	public static final RegistryObject<MenuType<ZzhitiaoMenu>> ZZHITIAO = REGISTRY.register("zzhitiao",
			() -> IForgeMenuType.create(ZzhitiaoMenu::new));
	public static final RegistryObject<MenuType<ZhunengMenu>> ZHUNENG = REGISTRY.register("zhuneng",
			() -> IForgeMenuType.create(ZhunengMenu::new));
	public static final RegistryObject<MenuType<QuchumofaMenu>> QUCHUMOFA = REGISTRY.register("quchumofa",
			() -> IForgeMenuType.create(QuchumofaMenu::new));
	public static final RegistryObject<MenuType<MixmagicMenu>> MIXMAGIC = REGISTRY.register("mixmagic",
			() -> IForgeMenuType.create(MixmagicMenu::new));
	public static final RegistryObject<MenuType<TsmoyaoganguoMenu>> TSMOYAOGANGUO = REGISTRY.register("tsmoyaoganguo",
			() -> IForgeMenuType.create(TsmoyaoganguoMenu::new));
	/**
	 * Upper-case class names still map to lower-case ids. ResourceLocation rejects upper-case
	 * characters, so tsmolifengrenji has to stay lower case.
	 */
	public static final RegistryObject<MenuType<TSMOLIFENGRENJIMenu>> TSMOLIFENGRENJI = REGISTRY
			.register("tsmolifengrenji", () -> IForgeMenuType.create(TSMOLIFENGRENJIMenu::new));
	public static final RegistryObject<MenuType<TSMOLICHAOXIETAIMenu>> TSMOLICHAOXIETAI = REGISTRY
			.register("tsmolichaoxietai", () -> IForgeMenuType.create(TSMOLICHAOXIETAIMenu::new));
	public static final RegistryObject<MenuType<TSCHAOXIEZHIZHUOMenu>> TSCHAOXIEZHIZHUO = REGISTRY
			.register("tschaoxiezhizhuo", () -> IForgeMenuType.create(TSCHAOXIEZHIZHUOMenu::new));
	/**
	 * This entry follows the same pattern. Client and server both look the menu up under
	 * talvilin:playerinset.
	 */
	public static final RegistryObject<MenuType<PLAYERINSETMenu>> PLAYERINSET = REGISTRY.register("playerinset",
			() -> IForgeMenuType.create(PLAYERINSETMenu::new));
	public static final RegistryObject<MenuType<TstilianqiMenu>> TSTILIANQI = REGISTRY.register("tstilianqi",
			() -> IForgeMenuType.create(TstilianqiMenu::new));
	public static final RegistryObject<MenuType<TsyanmotaiMenu>> TSYANMOTAI = REGISTRY.register("tsyanmotai",
			() -> IForgeMenuType.create(TsyanmotaiMenu::new));
	public static final RegistryObject<MenuType<TsfangshajiMenu>> TSFANGSHAJI = REGISTRY.register("tsfangshaji",
			() -> IForgeMenuType.create(TsfangshajiMenu::new));
	/**
	 * A new menu needs a field here and a constructor of the same shape, since this class lists no
	 * entries anywhere else.
	 */
	public static final RegistryObject<MenuType<TsxingxiangyiMenu>> TSXINGXIANGYI = REGISTRY.register("tsxingxiangyi",
			() -> IForgeMenuType.create(TsxingxiangyiMenu::new));
}
