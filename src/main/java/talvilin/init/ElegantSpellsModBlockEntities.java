/*
 * Registers 21 block entity types, each tying a block entity constructor to one block field from
 * ElegantSpellsModBlocks with the same path. Fifteen entries call REGISTRY.register directly and
 * keep their concrete entity class in the generic type. The six whose classes end in BlockEntity
 * go through the private register helper and come back typed as BlockEntityType<?>. Every supplier
 * calls get() on its block, which works only because Forge fills the block registry before the
 * block entity type registry.
 */
package talvilin.init;

import talvilin.block.entity.ChaoxiezhuoTileEntity;
import talvilin.block.entity.FangshajiTileEntity;
import talvilin.block.entity.GEOTIHUANJIAOBANGUNTileEntity;
import talvilin.block.entity.GEOTIHUANTileEntity;
import talvilin.block.entity.GeojiaobangunTileEntity;
import talvilin.block.entity.GeomolichaoxietaiTileEntity;
import talvilin.block.entity.Geomoliyijia1TileEntity;
import talvilin.block.entity.Geomoliyijia2TileEntity;
import talvilin.block.entity.Geomoliyijiafangxian1TileEntity;
import talvilin.block.entity.GeotihuancaoxietaiTileEntity;
import talvilin.block.entity.GeoyanmotaiTileEntity;
import talvilin.block.entity.Geoyanmotaitihuan2TileEntity;
import talvilin.block.entity.Jiazi1BlockEntity;
import talvilin.block.entity.MolifengrenjiTileEntity;
import talvilin.block.entity.MoyaoganguoBlockEntity;
import talvilin.block.entity.ShuijingdizuoBlockEntity;
import talvilin.block.entity.TilianqiTileEntity;
import talvilin.block.entity.XixingxiangyiTileEntity;
import talvilin.block.entity.XxingxiangyiBlockEntity;
import talvilin.block.entity.YunmotaiBlockEntity;
import talvilin.block.entity.ZzhunengBlockEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static handles. No type is built until REGISTRY is attached to the mod event bus and
 * the block entity type registry event calls each supplier.
 */
public class ElegantSpellsModBlockEntities {
	/**
	 * Uses the same "talvilin" namespace as the block register, so the ids line up, for
	 * example talvilin:geoyanmotai for both.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "talvilin");
	/**
	 * The builder receives the entity constructor and the single block this type belongs to, so
	 * GEOYANMOTAI entities are valid only on the GEOYANMOTAI block. Adding a block to a type means
	 * passing it to this builder, not registering the id again.
	 */
	public static final RegistryObject<BlockEntityType<GeoyanmotaiTileEntity>> GEOYANMOTAI = REGISTRY.register("geoyanmotai",
			() -> BlockEntityType.Builder.m_155273_(GeoyanmotaiTileEntity::new, ElegantSpellsModBlocks.GEOYANMOTAI.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<GEOTIHUANTileEntity>> GEOTIHUAN = REGISTRY.register("geotihuan",
			() -> BlockEntityType.Builder.m_155273_(GEOTIHUANTileEntity::new, ElegantSpellsModBlocks.GEOTIHUAN.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<Geoyanmotaitihuan2TileEntity>> GEOYANMOTAITIHUAN_2 = REGISTRY.register("geoyanmotaitihuan_2",
			() -> BlockEntityType.Builder.m_155273_(Geoyanmotaitihuan2TileEntity::new, ElegantSpellsModBlocks.GEOYANMOTAITIHUAN_2.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<Geomoliyijia1TileEntity>> GEOMOLIYIJIA_1 = REGISTRY.register("geomoliyijia_1",
			() -> BlockEntityType.Builder.m_155273_(Geomoliyijia1TileEntity::new, ElegantSpellsModBlocks.GEOMOLIYIJIA_1.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<Geomoliyijiafangxian1TileEntity>> GEOMOLIYIJIAFANGXIAN_1 = REGISTRY.register("geomoliyijiafangxian_1",
			() -> BlockEntityType.Builder.m_155273_(Geomoliyijiafangxian1TileEntity::new, ElegantSpellsModBlocks.GEOMOLIYIJIAFANGXIAN_1.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<Geomoliyijia2TileEntity>> GEOMOLIYIJIA_2 = REGISTRY.register("geomoliyijia_2",
			() -> BlockEntityType.Builder.m_155273_(Geomoliyijia2TileEntity::new, ElegantSpellsModBlocks.GEOMOLIYIJIA_2.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<GeomolichaoxietaiTileEntity>> GEOMOLICHAOXIETAI = REGISTRY.register("geomolichaoxietai",
			() -> BlockEntityType.Builder.m_155273_(GeomolichaoxietaiTileEntity::new, ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<MolifengrenjiTileEntity>> MOLIFENGRENJI = REGISTRY.register("molifengrenji",
			() -> BlockEntityType.Builder.m_155273_(MolifengrenjiTileEntity::new, ElegantSpellsModBlocks.MOLIFENGRENJI.get()).m_58966_(null));
	/**
	 * Going through the helper gives this field the type BlockEntityType<?>, so code that needs
	 * BlockEntityType<MoyaoganguoBlockEntity> must cast. The block field here is also read as an
	 * argument when this class loads, while direct entries read theirs only inside the lambda.
	 */
	public static final RegistryObject<BlockEntityType<?>> MOYAOGANGUO = register("moyaoganguo", ElegantSpellsModBlocks.MOYAOGANGUO, MoyaoganguoBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> JIAZI_1 = register("jiazi_1", ElegantSpellsModBlocks.JIAZI_1, Jiazi1BlockEntity::new);
	/**
	 * What binds the type to its block is the RegistryObject passed to the builder, not the
	 * matching id. Passing the wrong field compiles and registers without complaint.
	 */
	public static final RegistryObject<BlockEntityType<GeotihuancaoxietaiTileEntity>> GEOTIHUANCAOXIETAI = REGISTRY.register("geotihuancaoxietai",
			() -> BlockEntityType.Builder.m_155273_(GeotihuancaoxietaiTileEntity::new, ElegantSpellsModBlocks.GEOTIHUANCAOXIETAI.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<XixingxiangyiTileEntity>> XIXINGXIANGYI = REGISTRY.register("xixingxiangyi",
			() -> BlockEntityType.Builder.m_155273_(XixingxiangyiTileEntity::new, ElegantSpellsModBlocks.XIXINGXIANGYI.get()).m_58966_(null));
	/**
	 * XXINGXIANGYI and XIXINGXIANGYI differ by one letter but are separate types, each bound to
	 * its own block. Swapping their block fields would attach each entity to the other block.
	 */
	public static final RegistryObject<BlockEntityType<?>> XXINGXIANGYI = register("xxingxiangyi", ElegantSpellsModBlocks.XXINGXIANGYI, XxingxiangyiBlockEntity::new);
	public static final RegistryObject<BlockEntityType<GeojiaobangunTileEntity>> GEOJIAOBANGUN = REGISTRY.register("geojiaobangun",
			() -> BlockEntityType.Builder.m_155273_(GeojiaobangunTileEntity::new, ElegantSpellsModBlocks.GEOJIAOBANGUN.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<GEOTIHUANJIAOBANGUNTileEntity>> GEOTIHUANJIAOBANGUN = REGISTRY.register("geotihuanjiaobangun",
			() -> BlockEntityType.Builder.m_155273_(GEOTIHUANJIAOBANGUNTileEntity::new, ElegantSpellsModBlocks.GEOTIHUANJIAOBANGUN.get()).m_58966_(null));
	/**
	 * Five blocks in ElegantSpellsModBlocks have no entry here: JJIAOBANGUN, JUANZHOUJIA, ZZHISHI,
	 * SUYAMA and TILIANQIJU. They carry no block entity.
	 */
	public static final RegistryObject<BlockEntityType<?>> SHUIJINGDIZUO = register("shuijingdizuo", ElegantSpellsModBlocks.SHUIJINGDIZUO, ShuijingdizuoBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ZZHUNENG = register("zzhuneng", ElegantSpellsModBlocks.ZZHUNENG, ZzhunengBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> YUNMOTAI = register("yunmotai", ElegantSpellsModBlocks.YUNMOTAI, YunmotaiBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FangshajiTileEntity>> FANGSHAJI = REGISTRY.register("fangshaji",
			() -> BlockEntityType.Builder.m_155273_(FangshajiTileEntity::new, ElegantSpellsModBlocks.FANGSHAJI.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<ChaoxiezhuoTileEntity>> CHAOXIEZHUO = REGISTRY.register("chaoxiezhuo",
			() -> BlockEntityType.Builder.m_155273_(ChaoxiezhuoTileEntity::new, ElegantSpellsModBlocks.CHAOXIEZHUO.get()).m_58966_(null));
	/**
	 * A new entry can use either form above. Its block must first exist as a field in
	 * ElegantSpellsModBlocks, or this class will not compile.
	 */
	public static final RegistryObject<BlockEntityType<TilianqiTileEntity>> TILIANQI = REGISTRY.register("tilianqi",
			() -> BlockEntityType.Builder.m_155273_(TilianqiTileEntity::new, ElegantSpellsModBlocks.TILIANQI.get()).m_58966_(null));

	/**
	 * registryname becomes the path under "talvilin" and must be unique within this
	 * register, because DeferredRegister rejects a duplicate name. The block is resolved inside
	 * the supplier, not here. Calling block.get() at class load would fail, since the block does
	 * not exist yet.
	 */
	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		// The returned handle stays empty until the block entity type registry event runs, and
		// calling get() on it before then fails.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
