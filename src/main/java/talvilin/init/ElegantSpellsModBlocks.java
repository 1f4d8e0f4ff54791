/*
 * Declares the mod's 26 blocks in one deferred register, each built by a no-argument constructor
 * inside a supplier that Forge calls when the block registry event fires. Loading this class
 * records the suppliers but creates no block. ElegantSpellsModBlockEntities passes 21 of these
 * handles to its builders, so those blocks must stay registered here for their block entity types
 * to build.
 */
package talvilin.init;

import talvilin.block.ChaoxiezhuoBlock;
import talvilin.block.FangshajiBlock;
import talvilin.block.GEOTIHUANBlock;
import talvilin.block.GEOTIHUANJIAOBANGUNBlock;
import talvilin.block.GeojiaobangunBlock;
import talvilin.block.GeomolichaoxietaiBlock;
import talvilin.block.Geomoliyijia1Block;
import talvilin.block.Geomoliyijia2Block;
import talvilin.block.Geomoliyijiafangxian1Block;
import talvilin.block.GeotihuancaoxietaiBlock;
import talvilin.block.GeoyanmotaiBlock;
import talvilin.block.Geoyanmotaitihuan2Block;
import talvilin.block.Jiazi1Block;
import talvilin.block.JjiaobangunBlock;
import talvilin.block.JuanzhoujiaBlock;
import talvilin.block.MolifengrenjiBlock;
import talvilin.block.MoyaoganguoBlock;
import talvilin.block.ShuijingdizuoBlock;
import talvilin.block.SuyamaBlock;
import talvilin.block.TilianqiBlock;
import talvilin.block.TilianqijuBlock;
import talvilin.block.XixingxiangyiBlock;
import talvilin.block.XxingxiangyiBlock;
import talvilin.block.YunmotaiBlock;
import talvilin.block.ZzhishiBlock;
import talvilin.block.ZzhunengBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Block registry. Each name becomes the id talvilin:<name>. Saved worlds refer to blocks by
 * that id, so renaming an entry orphans blocks already placed. Names must stay lowercase letters,
 * digits and underscores.
 */
public class ElegantSpellsModBlocks {
	/**
	 * Shares the "talvilin" namespace with the block entity and enchantment registers, so a block
	 * and its block entity type can use the same path. The register must be attached to the mod
	 * event bus, or none of the entries below are created.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "talvilin");
	/**
	 * Forge calls the supplier during registration, not when this field is set. Calling
	 * GEOYANMOTAI.get() before then fails, so other code should hold the handle and call get()
	 * late.
	 */
	public static final RegistryObject<Block> GEOYANMOTAI = REGISTRY.register("geoyanmotai", () -> new GeoyanmotaiBlock());
	public static final RegistryObject<Block> GEOTIHUAN = REGISTRY.register("geotihuan", () -> new GEOTIHUANBlock());
	public static final RegistryObject<Block> GEOYANMOTAITIHUAN_2 = REGISTRY.register("geoyanmotaitihuan_2", () -> new Geoyanmotaitihuan2Block());
	public static final RegistryObject<Block> GEOMOLIYIJIA_1 = REGISTRY.register("geomoliyijia_1", () -> new Geomoliyijia1Block());
	public static final RegistryObject<Block> GEOMOLIYIJIAFANGXIAN_1 = REGISTRY.register("geomoliyijiafangxian_1", () -> new Geomoliyijiafangxian1Block());
	public static final RegistryObject<Block> GEOMOLIYIJIA_2 = REGISTRY.register("geomoliyijia_2", () -> new Geomoliyijia2Block());
	public static final RegistryObject<Block> GEOMOLICHAOXIETAI = REGISTRY.register("geomolichaoxietai", () -> new GeomolichaoxietaiBlock());
	public static final RegistryObject<Block> MOLIFENGRENJI = REGISTRY.register("molifengrenji", () -> new MolifengrenjiBlock());
	/**
	 * ElegantSpellsModBlockEntities passes MOYAOGANGUO and JIAZI_1 straight to its register helper
	 * instead of reading them inside a lambda. Loading that class therefore also loads this one.
	 */
	public static final RegistryObject<Block> MOYAOGANGUO = REGISTRY.register("moyaoganguo", () -> new MoyaoganguoBlock());
	public static final RegistryObject<Block> JIAZI_1 = REGISTRY.register("jiazi_1", () -> new Jiazi1Block());
	public static final RegistryObject<Block> GEOTIHUANCAOXIETAI = REGISTRY.register("geotihuancaoxietai", () -> new GeotihuancaoxietaiBlock());
	public static final RegistryObject<Block> XIXINGXIANGYI = REGISTRY.register("xixingxiangyi", () -> new XixingxiangyiBlock());
	public static final RegistryObject<Block> XXINGXIANGYI = REGISTRY.register("xxingxiangyi", () -> new XxingxiangyiBlock());
	/**
	 * JJIAOBANGUN has no block entity type, and neither do JUANZHOUJIA, ZZHISHI, SUYAMA and
	 * TILIANQIJU below.
	 */
	public static final RegistryObject<Block> JJIAOBANGUN = REGISTRY.register("jjiaobangun", () -> new JjiaobangunBlock());
	public static final RegistryObject<Block> GEOJIAOBANGUN = REGISTRY.register("geojiaobangun", () -> new GeojiaobangunBlock());
	public static final RegistryObject<Block> GEOTIHUANJIAOBANGUN = REGISTRY.register("geotihuanjiaobangun", () -> new GEOTIHUANJIAOBANGUNBlock());
	public static final RegistryObject<Block> SHUIJINGDIZUO = REGISTRY.register("shuijingdizuo", () -> new ShuijingdizuoBlock());
	public static final RegistryObject<Block> JUANZHOUJIA = REGISTRY.register("juanzhoujia", () -> new JuanzhoujiaBlock());
	public static final RegistryObject<Block> ZZHISHI = REGISTRY.register("zzhishi", () -> new ZzhishiBlock());
	public static final RegistryObject<Block> ZZHUNENG = REGISTRY.register("zzhuneng", () -> new ZzhunengBlock());
	public static final RegistryObject<Block> SUYAMA = REGISTRY.register("suyama", () -> new SuyamaBlock());
	public static final RegistryObject<Block> YUNMOTAI = REGISTRY.register("yunmotai", () -> new YunmotaiBlock());
	public static final RegistryObject<Block> FANGSHAJI = REGISTRY.register("fangshaji", () -> new FangshajiBlock());
	public static final RegistryObject<Block> CHAOXIEZHUO = REGISTRY.register("chaoxiezhuo", () -> new ChaoxiezhuoBlock());
	/**
	 * TILIANQI and TILIANQIJU on the next line are separate ids. Only TILIANQI has a block entity
	 * type, so the two cannot be swapped where a block entity is expected.
	 */
	public static final RegistryObject<Block> TILIANQI = REGISTRY.register("tilianqi", () -> new TilianqiBlock());
	public static final RegistryObject<Block> TILIANQIJU = REGISTRY.register("tilianqiju", () -> new TilianqijuBlock());
}
