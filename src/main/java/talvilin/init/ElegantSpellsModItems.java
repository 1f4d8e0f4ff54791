/*
 * Declares the items the mod adds and queues each one with a single Forge DeferredRegister. Each
 * public static final field calls REGISTRY.register with a name and a supplier. The supplier is
 * kept and run later, when Forge builds the item registry, and the RegistryObject that comes back
 * is the handle other code uses to reach the item afterwards. Most entries build an item from a
 * no-argument constructor. The rest pass an ArmorItem.Type, wrap an entity handle from
 * ElegantSpellsModEntities in a spawn egg, or wrap a block handle from ElegantSpellsModBlocks in a
 * display-item class or the private block helper. All of this runs during static initialisation,
 * and reading block ids then also loads ElegantSpellsModBlocks.
 */
package talvilin.init;

import talvilin.block.display.ChaoxiezhuoDisplayItem;
import talvilin.block.display.FangshajiDisplayItem;
import talvilin.block.display.GEOTIHUANDisplayItem;
import talvilin.block.display.GEOTIHUANJIAOBANGUNDisplayItem;
import talvilin.block.display.GeojiaobangunDisplayItem;
import talvilin.block.display.GeomolichaoxietaiDisplayItem;
import talvilin.block.display.Geomoliyijia1DisplayItem;
import talvilin.block.display.Geomoliyijia2DisplayItem;
import talvilin.block.display.Geomoliyijiafangxian1DisplayItem;
import talvilin.block.display.GeotihuancaoxietaiDisplayItem;
import talvilin.block.display.GeoyanmotaiDisplayItem;
import talvilin.block.display.Geoyanmotaitihuan2DisplayItem;
import talvilin.block.display.MolifengrenjiDisplayItem;
import talvilin.block.display.TilianqiDisplayItem;
import talvilin.block.display.XixingxiangyiDisplayItem;
import talvilin.item.BookItem;
import talvilin.item.BookfeihuoshuItem;
import talvilin.item.BooktianxingshuItem;
import talvilin.item.BookyongchaoItem;
import talvilin.item.DonghuafuwenItem;
import talvilin.item.Eleganammra1Item;
import talvilin.item.ElegantItem;
import talvilin.item.FEILEIItem;
import talvilin.item.FEISHUIItem;
import talvilin.item.FazhangfireItem;
import talvilin.item.FazhangwaterItem;
import talvilin.item.FazhangyazhiItem;
import talvilin.item.FfeihuoItem;
import talvilin.item.FireiteamItem;
import talvilin.item.FirewitchItem;
import talvilin.item.FumojuanzhouItem;
import talvilin.item.Fuwen10Item;
import talvilin.item.Fuwen1Item;
import talvilin.item.Fuwen2Item;
import talvilin.item.Fuwen3Item;
import talvilin.item.Fuwen4Item;
import talvilin.item.Fuwen5Item;
import talvilin.item.Fuwen6Item;
import talvilin.item.Fuwen7Item;
import talvilin.item.Fuwen8Item;
import talvilin.item.Fuwen9Item;
import talvilin.item.HellowwitchItem;
import talvilin.item.HuafenItem;
import talvilin.item.HuoyanbuliaoItem;
import talvilin.item.Iteambooklv11Item;
import talvilin.item.Iteambooklv12Item;
import talvilin.item.Iteambooklv1Item;
import talvilin.item.IteamchuansongItem;
import talvilin.item.IteamhudieItem;
import talvilin.item.Iteamlv1chaoxiemoshuiItem;
import talvilin.item.Iteamlv2chaoxiemoshuiItem;
import talvilin.item.Iteamlv3chaoxiemoshuiItem;
import talvilin.item.Iteamlv4chaoxiemoshuiItem;
import talvilin.item.IteammagicItem;
import talvilin.item.IteammagicbookItem;
import talvilin.item.IteammoshuiItem;
import talvilin.item.IteamqibaoshuItem;
import talvilin.item.IteamwepmanaojianItem;
import talvilin.item.ItemhudiefashuItem;
import talvilin.item.JuanzhoufeixingshuItem;
import talvilin.item.JuanzhouhongleiItem;
import talvilin.item.KongbaijuanzhouItem;
import talvilin.item.LianfahuoqiuItem;
import talvilin.item.LifuItem;
import talvilin.item.LogoItem;
import talvilin.item.Lv1armorItem;
import talvilin.item.Lv1feihuoshuItem;
import talvilin.item.Lv1feishuiItem;
import talvilin.item.Lv1tongyongboItem;
import talvilin.item.Lv1tongyongmofaItem;
import talvilin.item.Lv1yongdieshuItem;
import talvilin.item.Lv2dahuodanyuandianItem;
import talvilin.item.Lv2feileiyuandianItem;
import talvilin.item.Lv2mofeidanItem;
import talvilin.item.Lv2qibaoshuItem;
import talvilin.item.Lv2shuidanyuandianItem;
import talvilin.item.Lv3chuansongItem;
import talvilin.item.Lv3feixingshuItem;
import talvilin.item.Lv3hongleishuItem;
import talvilin.item.Lv3xingbaoshuItem;
import talvilin.item.Lv3yiniantoushiItem;
import talvilin.item.Lv3yongchaozhishuItem;
import talvilin.item.Lv4lianfahuoqiuItem;
import talvilin.item.Lv4monvdeliuxingItem;
import talvilin.item.MOLIBULIAOlv2Item;
import talvilin.item.MianbuItem;
import talvilin.item.MmianbuItem;
import talvilin.item.MmolirongqiItem;
import talvilin.item.Mmonshuilv3Item;
import talvilin.item.MmoshuibuliaoItem;
import talvilin.item.Mmoshuilv2Item;
import talvilin.item.Mmoshuilv4Item;
import talvilin.item.MofashifazhangItem;
import talvilin.item.MolibuliaoItem;
import talvilin.item.MoliyaoItem;
import talvilin.item.MonudeliuxingItem;
import talvilin.item.Moshuilv1Item;
import talvilin.item.NitaifuwenItem;
import talvilin.item.Peifangzhitiao1Item;
import talvilin.item.PiziarmorItem;
import talvilin.item.Readbook1Item;
import talvilin.item.Readbook2Item;
import talvilin.item.Readbook3Item;
import talvilin.item.Readbook4Item;
import talvilin.item.Readbook5Item;
import talvilin.item.Readbook6Item;
import talvilin.item.Readbook7Item;
import talvilin.item.Readbook8Item;
import talvilin.item.Readbook9Item;
import talvilin.item.SUPAOItem;
import talvilin.item.StartstaffItem;
import talvilin.item.Tianliao10Item;
import talvilin.item.Tianliao5Item;
import talvilin.item.Tianliao8Item;
import talvilin.item.Tianliao9Item;
import talvilin.item.Tianwu1Item;
import talvilin.item.Tianwu2Item;
import talvilin.item.Tianwu4Item;
import talvilin.item.Titianliao6Item;
import talvilin.item.TongyongboItem;
import talvilin.item.TongyongyiniancaokongItem;
import talvilin.item.Ttianliao7Item;
import talvilin.item.Ttianwu3Item;
import talvilin.item.WateriteamItem;
import talvilin.item.WitchhatItem;
import talvilin.item.XuetifazhangItem;
import talvilin.item.XueyuanbuliaoItem;
import talvilin.item.XulifazhangItem;
import talvilin.item.YUMAOItem;
import talvilin.item.YamabuItem;
import talvilin.item.YamaxianiteamItem;
import talvilin.item.YunnengmoshuiItem;
import talvilin.item.YyumaobiItem;
import talvilin.item.YyunsubuliaoItem;
import talvilin.item.ZhenxianbaoItem;
import talvilin.item.ZhihuibuliaoItem;
import talvilin.item.Zhitiao1Item;
import talvilin.item.ZipaoItem;
import talvilin.item.ZzisurongItem;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds no instance state, only static handles. Each RegistryObject field stays empty until its
 * supplier has run, so calling get() on one before item registration has finished fails instead of
 * returning an item.
 */
public class ElegantSpellsModItems {
	/**
	 * This has to stay the first field. Java sets static fields in the order they appear, and
	 * every field below calls REGISTRY.register. If any of them came first, REGISTRY would still
	 * be null and loading the class would throw. Every name below ends up in the "talvilin"
	 * namespace.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
			"talvilin");
	/**
	 * The string is the registry path of the item inside the namespace. Changing it renames the
	 * item for saved worlds and for every data file keyed by that id. Renaming the Java field
	 * changes nothing outside the code.
	 */
	public static final RegistryObject<Item> WATERITEAM = REGISTRY.register("wateriteam", () -> new WateriteamItem());
	/**
	 * The lambda delays construction: new ElegantItem() does not run when this field is set, but
	 * when the register fires, which is when Forge accepts new Item objects. Creating the item
	 * directly here would be too early.
	 */
	public static final RegistryObject<Item> ELEGANT = REGISTRY.register("elegant", () -> new ElegantItem());
	public static final RegistryObject<Item> FIREITEAM = REGISTRY.register("fireiteam", () -> new FireiteamItem());
	/**
	 * The registry path and the class differ here: the item is known as elegantbook, while its
	 * behaviour comes from BookItem, so a search for one name will not turn up the other.
	 */
	public static final RegistryObject<Item> ELEGANTBOOK = REGISTRY.register("elegantbook", () -> new BookItem());
	public static final RegistryObject<Item> FAZHANGFIRE = REGISTRY.register("fazhangfire", () -> new FazhangfireItem());
	public static final RegistryObject<Item> FAZHANGWATER = REGISTRY.register("fazhangwater", () -> new FazhangwaterItem());
	public static final RegistryObject<Item> FAZHANGYAZHI = REGISTRY.register("fazhangyazhi", () -> new FazhangyazhiItem());
	/**
	 * The four pieces of this set each use a nested class of Eleganammra1Item with no arguments.
	 * The slot is therefore fixed inside each nested class, not passed in as an ArmorItem.Type the
	 * way the sets further down do it.
	 */
	public static final RegistryObject<Item> ELEGANAMMRA_1_HELMET = REGISTRY.register("eleganammra_1_helmet",
			() -> new Eleganammra1Item.Helmet());
	public static final RegistryObject<Item> ELEGANAMMRA_1_CHESTPLATE = REGISTRY.register("eleganammra_1_chestplate",
			() -> new Eleganammra1Item.Chestplate());
	public static final RegistryObject<Item> ELEGANAMMRA_1_LEGGINGS = REGISTRY.register("eleganammra_1_leggings",
			() -> new Eleganammra1Item.Leggings());
	public static final RegistryObject<Item> ELEGANAMMRA_1_BOOTS = REGISTRY.register("eleganammra_1_boots",
			() -> new Eleganammra1Item.Boots());
	/**
	 * ElegantSpellsModEntities.LEIYUN is passed as a handle and not resolved with get(), so the
	 * entity type only has to exist when the egg asks for it, not when this field is set. The two
	 * ints are the egg's background and highlight colours, in the order ForgeSpawnEggItem takes
	 * them.
	 */
	public static final RegistryObject<Item> LEIYUN_SPAWN_EGG = REGISTRY.register("leiyun_spawn_egg",
			() -> new ForgeSpawnEggItem(ElegantSpellsModEntities.LEIYUN, -16777216, -1, new Item.Properties()));
	/**
	 * Plain entries like this one leave everything about the item to its own class; only the
	 * registry path and which class to build are decided here.
	 */
	public static final RegistryObject<Item> MOLIYAO = REGISTRY.register("moliyao", () -> new MoliyaoItem());
	public static final RegistryObject<Item> FFEIHUO = REGISTRY.register("ffeihuo", () -> new FfeihuoItem());
	public static final RegistryObject<Item> BOOKFEIHUOSHU = REGISTRY.register("bookfeihuoshu", () -> new BookfeihuoshuItem());
	public static final RegistryObject<Item> BOOKTIANXINGSHU = REGISTRY.register("booktianxingshu", () -> new BooktianxingshuItem());
	public static final RegistryObject<Item> BOOKYONGCHAO = REGISTRY.register("bookyongchao", () -> new BookyongchaoItem());
	public static final RegistryObject<Item> STARTSTAFF = REGISTRY.register("startstaff", () -> new StartstaffItem());
	public static final RegistryObject<Item> JUANZHOUFEIXINGSHU = REGISTRY.register("juanzhoufeixingshu", () -> new JuanzhoufeixingshuItem());
	/**
	 * The name is not written out. It is the String that m_135815_ returns for the block's id, so
	 * the item follows the block if that id changes. getId() runs now, during class
	 * initialisation. get() stays inside the supplier because the block object only exists once
	 * the block registry has been filled, and Forge fills blocks before items.
	 */
	public static final RegistryObject<Item> GEOYANMOTAI = REGISTRY.register(ElegantSpellsModBlocks.GEOYANMOTAI.getId().m_135815_(), () -> new GeoyanmotaiDisplayItem(ElegantSpellsModBlocks.GEOYANMOTAI.get(), new Item.Properties()));
	/**
	 * Same form as the entry above. Each such entry uses its own display-item class instead of the
	 * shared block helper, and each gets a fresh Item.Properties with nothing changed.
	 */
	public static final RegistryObject<Item> GEOTIHUAN = REGISTRY.register(ElegantSpellsModBlocks.GEOTIHUAN.getId().m_135815_(), () -> new GEOTIHUANDisplayItem(ElegantSpellsModBlocks.GEOTIHUAN.get(), new Item.Properties()));
	public static final RegistryObject<Item> GEOYANMOTAITIHUAN_2 = REGISTRY.register(ElegantSpellsModBlocks.GEOYANMOTAITIHUAN_2.getId().m_135815_(), () -> new Geoyanmotaitihuan2DisplayItem(ElegantSpellsModBlocks.GEOYANMOTAITIHUAN_2.get(), new Item.Properties()));
	/**
	 * The field is typed RegistryObject<WitchhatItem> instead of Item, so get() gives back the
	 * armor class without a cast. This set registers helmet, chestplate and leggings only; a boots
	 * piece would need its own entry with ArmorItem.Type.BOOTS.
	 */
	public static final RegistryObject<WitchhatItem> WITCHHAT_HELMET = REGISTRY.register("witchhat_helmet",
			() -> new WitchhatItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<WitchhatItem> WITCHHAT_CHESTPLATE = REGISTRY.register("witchhat_chestplate",
			() -> new WitchhatItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<WitchhatItem> WITCHHAT_LEGGINGS = REGISTRY.register("witchhat_leggings",
			() -> new WitchhatItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<Item> JUANZHOUHONGLEI = REGISTRY.register("juanzhouhonglei", () -> new JuanzhouhongleiItem());
	public static final RegistryObject<Item> FEILEI = REGISTRY.register("feilei", () -> new FEILEIItem());
	public static final RegistryObject<Item> ITEAMMAGIC = REGISTRY.register("iteammagic", () -> new IteammagicItem());
	public static final RegistryObject<Item> ITEAMMAGICBOOK = REGISTRY.register("iteammagicbook", () -> new IteammagicbookItem());
	public static final RegistryObject<Item> MOFASHIFAZHANG = REGISTRY.register("mofashifazhang", () -> new MofashifazhangItem());
	public static final RegistryObject<Item> XUETIFAZHANG = REGISTRY.register("xuetifazhang", () -> new XuetifazhangItem());
	public static final RegistryObject<Item> ITEAMCHUANSONG = REGISTRY.register("iteamchuansong", () -> new IteamchuansongItem());
	public static final RegistryObject<Item> ITEAMHUDIE = REGISTRY.register("iteamhudie", () -> new IteamhudieItem());
	public static final RegistryObject<Item> ITEMHUDIEFASHU = REGISTRY.register("itemhudiefashu", () -> new ItemhudiefashuItem());
	public static final RegistryObject<Item> YAMAXIANITEAM = REGISTRY.register("yamaxianiteam", () -> new YamaxianiteamItem());
	/**
	 * Another block-backed entry: the id comes from ElegantSpellsModBlocks.GEOMOLIYIJIA_1 at class
	 * load, and the block itself is fetched only when the supplier runs.
	 */
	public static final RegistryObject<Item> GEOMOLIYIJIA_1 = REGISTRY.register(ElegantSpellsModBlocks.GEOMOLIYIJIA_1.getId().m_135815_(), () -> new Geomoliyijia1DisplayItem(ElegantSpellsModBlocks.GEOMOLIYIJIA_1.get(), new Item.Properties()));
	public static final RegistryObject<Item> GEOMOLIYIJIAFANGXIAN_1 = REGISTRY.register(ElegantSpellsModBlocks.GEOMOLIYIJIAFANGXIAN_1.getId().m_135815_(), () -> new Geomoliyijiafangxian1DisplayItem(ElegantSpellsModBlocks.GEOMOLIYIJIAFANGXIAN_1.get(), new Item.Properties()));
	/**
	 * A plain item placed between block-backed ones. Field order only sets the order of register
	 * calls; it has no link to the blocks around it.
	 */
	public static final RegistryObject<Item> MOLIBULIAO = REGISTRY.register("molibuliao", () -> new MolibuliaoItem());
	public static final RegistryObject<Item> GEOMOLIYIJIA_2 = REGISTRY.register(ElegantSpellsModBlocks.GEOMOLIYIJIA_2.getId().m_135815_(), () -> new Geomoliyijia2DisplayItem(ElegantSpellsModBlocks.GEOMOLIYIJIA_2.get(), new Item.Properties()));
	public static final RegistryObject<Item> GEOMOLICHAOXIETAI = REGISTRY.register(ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.getId().m_135815_(), () -> new GeomolichaoxietaiDisplayItem(ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.get(), new Item.Properties()));
	public static final RegistryObject<Item> KONGBAIJUANZHOU = REGISTRY.register("kongbaijuanzhou", () -> new KongbaijuanzhouItem());
	/**
	 * Same display-item form, bound to the MOLIFENGRENJI block handle. Its path must not clash
	 * with any literal path in this class, or registration stops on a duplicate.
	 */
	public static final RegistryObject<Item> MOLIFENGRENJI = REGISTRY.register(ElegantSpellsModBlocks.MOLIFENGRENJI.getId().m_135815_(), () -> new MolifengrenjiDisplayItem(ElegantSpellsModBlocks.MOLIFENGRENJI.get(), new Item.Properties()));
	/**
	 * block(...) is declared at the bottom of the class but can be called here. Methods have no
	 * initialisation order, and the only static state it reads is REGISTRY, which is already set
	 * because it is the first field.
	 */
	public static final RegistryObject<Item> MOYAOGANGUO = block(ElegantSpellsModBlocks.MOYAOGANGUO);
	public static final RegistryObject<Item> XULIFAZHANG = REGISTRY.register("xulifazhang", () -> new XulifazhangItem());
	public static final RegistryObject<Item> LIANFAHUOQIU = REGISTRY.register("lianfahuoqiu", () -> new LianfahuoqiuItem());
	/**
	 * Same spawn-egg form as LEIYUN: the entity handle is stored and only resolved when the egg
	 * needs its type, so the order in which this class and ElegantSpellsModEntities load does not
	 * matter here.
	 */
	public static final RegistryObject<Item> FAZHENENTITIY_SPAWN_EGG = REGISTRY.register("fazhenentitiy_spawn_egg",
			() -> new ForgeSpawnEggItem(ElegantSpellsModEntities.FAZHENENTITIY, -3407872, -3407821, new Item.Properties()));
	/**
	 * This set registers only chestplate and leggings. The Type argument alone decides which slot
	 * each entry fills, so passing the same Type twice would give two items for one slot under
	 * different paths.
	 */
	public static final RegistryObject<Lv1armorItem> LV_1ARMOR_CHESTPLATE = REGISTRY.register("lv_1armor_chestplate",
			() -> new Lv1armorItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<Lv1armorItem> LV_1ARMOR_LEGGINGS = REGISTRY.register("lv_1armor_leggings",
			() -> new Lv1armorItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<Item> ZHENXIANBAO = REGISTRY.register("zhenxianbao", () -> new ZhenxianbaoItem());
	public static final RegistryObject<Item> LOGO = REGISTRY.register("logo", () -> new LogoItem());
	/**
	 * The path molibulia_olv_2 is spelled differently from the class MOLIBULIAOlv2Item. Anything
	 * that refers to this item by id must use the path exactly as written here.
	 */
	public static final RegistryObject<Item> MOLIBULIA_OLV_2 = REGISTRY.register("molibulia_olv_2", () -> new MOLIBULIAOlv2Item());
	/**
	 * readbook_1 to readbook_5 follow here and readbook_6 to readbook_9 come near the end of the
	 * class. Each number has its own class, and nothing here links the number in the path to the
	 * one in the class name.
	 */
	public static final RegistryObject<Item> READBOOK_1 = REGISTRY.register("readbook_1", () -> new Readbook1Item());
	public static final RegistryObject<Item> READBOOK_2 = REGISTRY.register("readbook_2", () -> new Readbook2Item());
	public static final RegistryObject<Item> READBOOK_3 = REGISTRY.register("readbook_3", () -> new Readbook3Item());
	public static final RegistryObject<Item> READBOOK_4 = REGISTRY.register("readbook_4", () -> new Readbook4Item());
	public static final RegistryObject<Item> READBOOK_5 = REGISTRY.register("readbook_5", () -> new Readbook5Item());
	/**
	 * Goes through the helper, so the item is a plain BlockItem with default properties and no
	 * class of its own, unlike the display-item entries.
	 */
	public static final RegistryObject<Item> JIAZI_1 = block(ElegantSpellsModBlocks.JIAZI_1);
	public static final RegistryObject<Item> ITEAMMOSHUI = REGISTRY.register("iteammoshui", () -> new IteammoshuiItem());
	/**
	 * This set registers only a chestplate, typed as HellowwitchItem so callers get the armor
	 * class straight from get().
	 */
	public static final RegistryObject<HellowwitchItem> HELLOWWITCH_CHESTPLATE = REGISTRY.register(
			"hellowwitch_chestplate", () -> new HellowwitchItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<Item> YUMAO = REGISTRY.register("yumao", () -> new YUMAOItem());
	public static final RegistryObject<Item> YYUMAOBI = REGISTRY.register("yyumaobi", () -> new YyumaobiItem());
	public static final RegistryObject<Item> GEOTIHUANCAOXIETAI = REGISTRY.register(ElegantSpellsModBlocks.GEOTIHUANCAOXIETAI.getId().m_135815_(), () -> new GeotihuancaoxietaiDisplayItem(ElegantSpellsModBlocks.GEOTIHUANCAOXIETAI.get(), new Item.Properties()));
	/**
	 * Four numbered entries, each with its own class. The level number sits in both the path and
	 * the class name, and nothing here checks that the two match.
	 */
	public static final RegistryObject<Item> ITEAMLV_1CHAOXIEMOSHUI = REGISTRY.register("iteamlv_1chaoxiemoshui", () -> new Iteamlv1chaoxiemoshuiItem());
	public static final RegistryObject<Item> ITEAMLV_2CHAOXIEMOSHUI = REGISTRY.register("iteamlv_2chaoxiemoshui", () -> new Iteamlv2chaoxiemoshuiItem());
	public static final RegistryObject<Item> ITEAMLV_3CHAOXIEMOSHUI = REGISTRY.register("iteamlv_3chaoxiemoshui", () -> new Iteamlv3chaoxiemoshuiItem());
	public static final RegistryObject<Item> ITEAMLV_4CHAOXIEMOSHUI = REGISTRY.register("iteamlv_4chaoxiemoshui", () -> new Iteamlv4chaoxiemoshuiItem());
	/**
	 * fuwen_1 to fuwen_10 follow the same form, each number with its own class. Any reference to
	 * one of them must match the path exactly, since the field name is not seen outside the code.
	 */
	public static final RegistryObject<Item> FUWEN_1 = REGISTRY.register("fuwen_1", () -> new Fuwen1Item());
	public static final RegistryObject<Item> FUWEN_2 = REGISTRY.register("fuwen_2", () -> new Fuwen2Item());
	public static final RegistryObject<Item> FUWEN_3 = REGISTRY.register("fuwen_3", () -> new Fuwen3Item());
	public static final RegistryObject<Item> FUWEN_4 = REGISTRY.register("fuwen_4", () -> new Fuwen4Item());
	public static final RegistryObject<Item> FUWEN_5 = REGISTRY.register("fuwen_5", () -> new Fuwen5Item());
	public static final RegistryObject<Item> FUWEN_6 = REGISTRY.register("fuwen_6", () -> new Fuwen6Item());
	public static final RegistryObject<Item> FUWEN_7 = REGISTRY.register("fuwen_7", () -> new Fuwen7Item());
	public static final RegistryObject<Item> FUWEN_8 = REGISTRY.register("fuwen_8", () -> new Fuwen8Item());
	public static final RegistryObject<Item> FUWEN_9 = REGISTRY.register("fuwen_9", () -> new Fuwen9Item());
	public static final RegistryObject<Item> FUWEN_10 = REGISTRY.register("fuwen_10", () -> new Fuwen10Item());
	public static final RegistryObject<Item> FUMOJUANZHOU = REGISTRY.register("fumojuanzhou", () -> new FumojuanzhouItem());
	public static final RegistryObject<Item> NITAIFUWEN = REGISTRY.register("nitaifuwen", () -> new NitaifuwenItem());
	public static final RegistryObject<Item> DONGHUAFUWEN = REGISTRY.register("donghuafuwen", () -> new DonghuafuwenItem());
	public static final RegistryObject<Item> LV_1FEIHUOSHU = REGISTRY.register("lv_1feihuoshu", () -> new Lv1feihuoshuItem());
	public static final RegistryObject<Item> LV_1TONGYONGMOFA = REGISTRY.register("lv_1tongyongmofa", () -> new Lv1tongyongmofaItem());
	public static final RegistryObject<Item> LV_1YONGDIESHU = REGISTRY.register("lv_1yongdieshu", () -> new Lv1yongdieshuItem());
	public static final RegistryObject<Item> MMOLIRONGQI = REGISTRY.register("mmolirongqi", () -> new MmolirongqiItem());
	public static final RegistryObject<Item> YUNNENGMOSHUI = REGISTRY.register("yunnengmoshui", () -> new YunnengmoshuiItem());
	/**
	 * The paths in this run are spelled unevenly (moshuilv_1, mmoshuilv_2, mmonshuilv_3,
	 * mmoshuilv_4). Any reference to these items must use the spelling given here.
	 */
	public static final RegistryObject<Item> MOSHUILV_1 = REGISTRY.register("moshuilv_1", () -> new Moshuilv1Item());
	public static final RegistryObject<Item> MMOSHUILV_2 = REGISTRY.register("mmoshuilv_2", () -> new Mmoshuilv2Item());
	public static final RegistryObject<Item> MMONSHUILV_3 = REGISTRY.register("mmonshuilv_3", () -> new Mmonshuilv3Item());
	public static final RegistryObject<Item> MMOSHUILV_4 = REGISTRY.register("mmoshuilv_4", () -> new Mmoshuilv4Item());
	/**
	 * The id is read from the XIXINGXIANGYI block handle and the item is built with its display
	 * class. The next entry is a different block through the plain helper.
	 */
	public static final RegistryObject<Item> XIXINGXIANGYI = REGISTRY.register(ElegantSpellsModBlocks.XIXINGXIANGYI.getId().m_135815_(), () -> new XixingxiangyiDisplayItem(ElegantSpellsModBlocks.XIXINGXIANGYI.get(), new Item.Properties()));
	/**
	 * XXINGXIANGYI is a separate block handle from XIXINGXIANGYI above. Their ids must differ,
	 * because DeferredRegister rejects a second register call with a name it already holds, and
	 * that would stop class initialisation.
	 */
	public static final RegistryObject<Item> XXINGXIANGYI = block(ElegantSpellsModBlocks.XXINGXIANGYI);
	public static final RegistryObject<Item> LV_2SHUIDANYUANDIAN = REGISTRY.register("lv_2shuidanyuandian", () -> new Lv2shuidanyuandianItem());
	public static final RegistryObject<Item> LV_2DAHUODANYUANDIAN = REGISTRY.register("lv_2dahuodanyuandian", () -> new Lv2dahuodanyuandianItem());
	public static final RegistryObject<Item> LV_2MOFEIDAN = REGISTRY.register("lv_2mofeidan", () -> new Lv2mofeidanItem());
	public static final RegistryObject<Item> LV_2FEILEIYUANDIAN = REGISTRY.register("lv_2feileiyuandian", () -> new Lv2feileiyuandianItem());
	public static final RegistryObject<Item> HUAFEN = REGISTRY.register("huafen", () -> new HuafenItem());
	/**
	 * JJIAOBANGUN gets a plain BlockItem through the helper, while the next two block-backed
	 * entries use display classes. Which form a block gets is decided only by which call is
	 * written here.
	 */
	public static final RegistryObject<Item> JJIAOBANGUN = block(ElegantSpellsModBlocks.JJIAOBANGUN);
	/**
	 * Display-item entry for the GEOJIAOBANGUN block. As with every block-backed entry, a null
	 * handle field in ElegantSpellsModBlocks would throw here at class load, because getId() is
	 * called at once.
	 */
	public static final RegistryObject<Item> GEOJIAOBANGUN = REGISTRY.register(ElegantSpellsModBlocks.GEOJIAOBANGUN.getId().m_135815_(), () -> new GeojiaobangunDisplayItem(ElegantSpellsModBlocks.GEOJIAOBANGUN.get(), new Item.Properties()));
	public static final RegistryObject<Item> GEOTIHUANJIAOBANGUN = REGISTRY.register(ElegantSpellsModBlocks.GEOTIHUANJIAOBANGUN.getId().m_135815_(), () -> new GEOTIHUANJIAOBANGUNDisplayItem(ElegantSpellsModBlocks.GEOTIHUANJIAOBANGUN.get(), new Item.Properties()));
	public static final RegistryObject<Item> ZHITIAO_1 = REGISTRY.register("zhitiao_1", () -> new Zhitiao1Item());
	public static final RegistryObject<Item> ITEAMQIBAOSHU = REGISTRY.register("iteamqibaoshu", () -> new IteamqibaoshuItem());
	public static final RegistryObject<Item> MONUDELIUXING = REGISTRY.register("monudeliuxing", () -> new MonudeliuxingItem());
	public static final RegistryObject<Item> TONGYONGBO = REGISTRY.register("tongyongbo", () -> new TongyongboItem());
	public static final RegistryObject<Item> FEISHUI = REGISTRY.register("feishui", () -> new FEISHUIItem());
	/**
	 * Both colour ints are the same value here, so the egg's background and highlight are drawn in
	 * one colour.
	 */
	public static final RegistryObject<Item> ROCK_SPAWN_EGG = REGISTRY.register("rock_spawn_egg",
			() -> new ForgeSpawnEggItem(ElegantSpellsModEntities.ROCK, -1, -1, new Item.Properties()));
	/**
	 * Plain item split over two lines. The form is the same as the one-line entries: a fixed path
	 * and a no-argument constructor.
	 */
	public static final RegistryObject<Item> TONGYONGYINIANCAOKONG = REGISTRY.register("tongyongyiniancaokong",
			() -> new TongyongyiniancaokongItem());
	/**
	 * Four helper entries in a row. Each one reads its block id now and creates its BlockItem only
	 * when the register fires.
	 */
	public static final RegistryObject<Item> SHUIJINGDIZUO = block(ElegantSpellsModBlocks.SHUIJINGDIZUO);
	public static final RegistryObject<Item> JUANZHOUJIA = block(ElegantSpellsModBlocks.JUANZHOUJIA);
	public static final RegistryObject<Item> ZZHISHI = block(ElegantSpellsModBlocks.ZZHISHI);
	public static final RegistryObject<Item> ZZHUNENG = block(ElegantSpellsModBlocks.ZZHUNENG);
	/**
	 * Three book entries with separate classes. iteambooklv_11 and iteambooklv_12 are separate
	 * paths, not variants of iteambooklv_1.
	 */
	public static final RegistryObject<Item> ITEAMBOOKLV_1 = REGISTRY.register("iteambooklv_1", () -> new Iteambooklv1Item());
	public static final RegistryObject<Item> ITEAMBOOKLV_11 = REGISTRY.register("iteambooklv_11", () -> new Iteambooklv11Item());
	public static final RegistryObject<Item> ITEAMBOOKLV_12 = REGISTRY.register("iteambooklv_12", () -> new Iteambooklv12Item());
	/**
	 * Typed RegistryObject<SUPAOItem>. Helmet, chestplate and leggings are registered for this
	 * set, each told its slot through ArmorItem.Type.
	 */
	public static final RegistryObject<SUPAOItem> SUPAO_HELMET = REGISTRY.register("supao_helmet",
			() -> new SUPAOItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<SUPAOItem> SUPAO_CHESTPLATE = REGISTRY.register("supao_chestplate",
			() -> new SUPAOItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<SUPAOItem> SUPAO_LEGGINGS = REGISTRY.register("supao_leggings",
			() -> new SUPAOItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	/**
	 * Only chestplate and leggings are registered for this set. The field type keeps get()
	 * returning ZipaoItem.
	 */
	public static final RegistryObject<ZipaoItem> ZIPAO_CHESTPLATE = REGISTRY.register("zipao_chestplate",
			() -> new ZipaoItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<ZipaoItem> ZIPAO_LEGGINGS = REGISTRY.register("zipao_leggings",
			() -> new ZipaoItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	/**
	 * Helmet, chestplate and leggings of the LifuItem set, each a separate instance built from the
	 * same class with a different Type.
	 */
	public static final RegistryObject<LifuItem> LIFU_HELMET = REGISTRY.register("lifu_helmet",
			() -> new LifuItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<LifuItem> LIFU_CHESTPLATE = REGISTRY.register("lifu_chestplate",
			() -> new LifuItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<LifuItem> LIFU_LEGGINGS = REGISTRY.register("lifu_leggings",
			() -> new LifuItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	/**
	 * Two more helper entries. They register a plain BlockItem under each block's own id.
	 */
	public static final RegistryObject<Item> SUYAMA = block(ElegantSpellsModBlocks.SUYAMA);
	public static final RegistryObject<Item> YUNMOTAI = block(ElegantSpellsModBlocks.YUNMOTAI);
	public static final RegistryObject<Item> YAMABU = REGISTRY.register("yamabu", () -> new YamabuItem());
	/**
	 * Display-item entry for the FANGSHAJI block. Both the id lookup and the get() inside the
	 * supplier use the same handle, so the item and the block it holds stay bound to one registry
	 * entry.
	 */
	public static final RegistryObject<Item> FANGSHAJI = REGISTRY.register(ElegantSpellsModBlocks.FANGSHAJI.getId().m_135815_(), () -> new FangshajiDisplayItem(ElegantSpellsModBlocks.FANGSHAJI.get(), new Item.Properties()));
	/**
	 * Spawn egg for LV_1MT, with the same int passed for both colours.
	 */
	public static final RegistryObject<Item> LV_1MT_SPAWN_EGG = REGISTRY.register("lv_1mt_spawn_egg",
			() -> new ForgeSpawnEggItem(ElegantSpellsModEntities.LV_1MT, -1, -1, new Item.Properties()));
	/**
	 * A run of plain material-style entries, each with its own class and a no-argument
	 * constructor.
	 */
	public static final RegistryObject<Item> ZHIHUIBULIAO = REGISTRY.register("zhihuibuliao", () -> new ZhihuibuliaoItem());
	public static final RegistryObject<Item> ZZISURONG = REGISTRY.register("zzisurong", () -> new ZzisurongItem());
	public static final RegistryObject<Item> XUEYUANBULIAO = REGISTRY.register("xueyuanbuliao", () -> new XueyuanbuliaoItem());
	public static final RegistryObject<Item> YYUNSUBULIAO = REGISTRY.register("yyunsubuliao", () -> new YyunsubuliaoItem());
	public static final RegistryObject<Item> HUOYANBULIAO = REGISTRY.register("huoyanbuliao", () -> new HuoyanbuliaoItem());
	public static final RegistryObject<Item> MMOSHUIBULIAO = REGISTRY.register("mmoshuibuliao", () -> new MmoshuibuliaoItem());
	public static final RegistryObject<Item> MIANBU = REGISTRY.register("mianbu", () -> new MianbuItem());
	public static final RegistryObject<Item> MMIANBU = REGISTRY.register("mmianbu", () -> new MmianbuItem());
	/**
	 * Among the sets built with ArmorItem.Type, this is the only one that registers all four
	 * slots, BOOTS included.
	 */
	public static final RegistryObject<PiziarmorItem> PIZIARMOR_HELMET = REGISTRY.register("piziarmor_helmet",
			() -> new PiziarmorItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<PiziarmorItem> PIZIARMOR_CHESTPLATE = REGISTRY.register("piziarmor_chestplate",
			() -> new PiziarmorItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<PiziarmorItem> PIZIARMOR_LEGGINGS = REGISTRY.register("piziarmor_leggings",
			() -> new PiziarmorItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<PiziarmorItem> PIZIARMOR_BOOTS = REGISTRY.register("piziarmor_boots",
			() -> new PiziarmorItem(ArmorItem.Type.BOOTS, new Item.Properties()));
	/**
	 * Helmet, chestplate and leggings for FirewitchItem; like the other Type-based sets, a piece
	 * with no entry here never exists as an item.
	 */
	public static final RegistryObject<FirewitchItem> FIREWITCH_HELMET = REGISTRY.register("firewitch_helmet",
			() -> new FirewitchItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<FirewitchItem> FIREWITCH_CHESTPLATE = REGISTRY.register("firewitch_chestplate",
			() -> new FirewitchItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<FirewitchItem> FIREWITCH_LEGGINGS = REGISTRY.register("firewitch_leggings",
			() -> new FirewitchItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	/**
	 * A run of leveled entries. The level appears only in the path and the class name, so this
	 * class does not order or group them by it.
	 */
	public static final RegistryObject<Item> LV_3CHUANSONG = REGISTRY.register("lv_3chuansong", () -> new Lv3chuansongItem());
	public static final RegistryObject<Item> LV_1FEISHUI = REGISTRY.register("lv_1feishui", () -> new Lv1feishuiItem());
	public static final RegistryObject<Item> LV_1TONGYONGBO = REGISTRY.register("lv_1tongyongbo", () -> new Lv1tongyongboItem());
	public static final RegistryObject<Item> LV_2QIBAOSHU = REGISTRY.register("lv_2qibaoshu", () -> new Lv2qibaoshuItem());
	public static final RegistryObject<Item> LV_3YINIANTOUSHI = REGISTRY.register("lv_3yiniantoushi", () -> new Lv3yiniantoushiItem());
	public static final RegistryObject<Item> LV_3FEIXINGSHU = REGISTRY.register("lv_3feixingshu", () -> new Lv3feixingshuItem());
	public static final RegistryObject<Item> LV_3HONGLEISHU = REGISTRY.register("lv_3hongleishu", () -> new Lv3hongleishuItem());
	public static final RegistryObject<Item> LV_3YONGCHAOZHISHU = REGISTRY.register("lv_3yongchaozhishu", () -> new Lv3yongchaozhishuItem());
	public static final RegistryObject<Item> LV_3XINGBAOSHU = REGISTRY.register("lv_3xingbaoshu", () -> new Lv3xingbaoshuItem());
	public static final RegistryObject<Item> LV_4MONVDELIUXING = REGISTRY.register("lv_4monvdeliuxing", () -> new Lv4monvdeliuxingItem());
	public static final RegistryObject<Item> LV_4LIANFAHUOQIU = REGISTRY.register("lv_4lianfahuoqiu", () -> new Lv4lianfahuoqiuItem());
	/**
	 * Display-item entry for the CHAOXIEZHUO block, with the id and the block taken from the same
	 * handle.
	 */
	public static final RegistryObject<Item> CHAOXIEZHUO = REGISTRY.register(ElegantSpellsModBlocks.CHAOXIEZHUO.getId().m_135815_(), () -> new ChaoxiezhuoDisplayItem(ElegantSpellsModBlocks.CHAOXIEZHUO.get(), new Item.Properties()));
	/**
	 * Numbered entries whose prefixes vary (tianwu, ttianwu, tianliao, titianliao, ttianliao).
	 * Each path must be used exactly as spelled.
	 */
	public static final RegistryObject<Item> TIANWU_1 = REGISTRY.register("tianwu_1", () -> new Tianwu1Item());
	public static final RegistryObject<Item> TIANWU_2 = REGISTRY.register("tianwu_2", () -> new Tianwu2Item());
	public static final RegistryObject<Item> TTIANWU_3 = REGISTRY.register("ttianwu_3", () -> new Ttianwu3Item());
	public static final RegistryObject<Item> TIANWU_4 = REGISTRY.register("tianwu_4", () -> new Tianwu4Item());
	public static final RegistryObject<Item> TIANLIAO_5 = REGISTRY.register("tianliao_5", () -> new Tianliao5Item());
	public static final RegistryObject<Item> TITIANLIAO_6 = REGISTRY.register("titianliao_6", () -> new Titianliao6Item());
	public static final RegistryObject<Item> TTIANLIAO_7 = REGISTRY.register("ttianliao_7", () -> new Ttianliao7Item());
	public static final RegistryObject<Item> TIANLIAO_8 = REGISTRY.register("tianliao_8", () -> new Tianliao8Item());
	public static final RegistryObject<Item> TIANLIAO_9 = REGISTRY.register("tianliao_9", () -> new Tianliao9Item());
	public static final RegistryObject<Item> TIANLIAO_10 = REGISTRY.register("tianliao_10", () -> new Tianliao10Item());
	/**
	 * Same display-item form, split over two lines. The first argument is still the m_135815_
	 * value of the TILIANQI block id, read at class load.
	 */
	public static final RegistryObject<Item> TILIANQI = REGISTRY.register(ElegantSpellsModBlocks.TILIANQI.getId().m_135815_(),
			() -> new TilianqiDisplayItem(ElegantSpellsModBlocks.TILIANQI.get(), new Item.Properties()));
	/**
	 * TILIANQIJU is a different block handle from TILIANQI above, and it gets only a plain
	 * BlockItem through the helper.
	 */
	public static final RegistryObject<Item> TILIANQIJU = block(ElegantSpellsModBlocks.TILIANQIJU);
	/**
	 * Spawn egg for XUEYUANJIAOSHOU, with the same int for both colours and the entity resolved
	 * lazily through its handle.
	 */
	public static final RegistryObject<Item> XUEYUANJIAOSHOU_SPAWN_EGG = REGISTRY.register("xueyuanjiaoshou_spawn_egg",
			() -> new ForgeSpawnEggItem(ElegantSpellsModEntities.XUEYUANJIAOSHOU, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> ITEAMWEPMANAOJIAN = REGISTRY.register("iteamwepmanaojian", () -> new IteamwepmanaojianItem());
	public static final RegistryObject<Item> PEIFANGZHITIAO_1 = REGISTRY.register("peifangzhitiao_1", () -> new Peifangzhitiao1Item());
	public static final RegistryObject<Item> READBOOK_6 = REGISTRY.register("readbook_6", () -> new Readbook6Item());
	public static final RegistryObject<Item> READBOOK_7 = REGISTRY.register("readbook_7", () -> new Readbook7Item());
	public static final RegistryObject<Item> READBOOK_8 = REGISTRY.register("readbook_8", () -> new Readbook8Item());
	/**
	 * Last registration. Each new field must still come after REGISTRY, and its path is checked
	 * against every earlier entry for duplicates when register runs.
	 */
	public static final RegistryObject<Item> READBOOK_9 = REGISTRY.register("readbook_9", () -> new Readbook9Item());

	/**
	 * Wraps a block handle in a plain BlockItem with default properties and registers it under the
	 * value m_135815_ returns for the block's id. A null argument throws at once when getId() is
	 * called. The handle is captured by the lambda and resolved only when the supplier runs, so it
	 * must name a block that is registered before items.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// getId() is read now, before the supplier exists, while block.get() waits inside the
		// lambda. Moving get() out of the lambda would run it during class initialisation, before
		// any block is registered, and it would fail.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
