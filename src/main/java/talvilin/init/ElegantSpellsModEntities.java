/*
 * Declares the mod's 18 entity types and connects the five that carry attributes to Forge's setup
 * events. Each public field turns an EntityType.Builder chain into a RegistryObject through
 * register, which hands the deferred register a supplier, so no EntityType exists until Forge
 * fires the entity-type registry. After that, init runs each of those five classes' static init on
 * the main thread during common setup, and registerAttributes pairs the same five types with the
 * attribute sets from their createAttributes. Fields are read through get() elsewhere, for example
 * by the renderer registration.
 */
package talvilin.init;

import talvilin.entity.ElegantmgcEntity;
import talvilin.entity.ElegeantcopyEntity;
import talvilin.entity.FEILEITANSHEEntity;
import talvilin.entity.FazhenentitiyEntity;
import talvilin.entity.FeihuoEntity;
import talvilin.entity.FfeishuiEntity;
import talvilin.entity.Fire1Entity;
import talvilin.entity.HudieshuEntity;
import talvilin.entity.LeiyunEntity;
import talvilin.entity.LiuxingEntity;
import talvilin.entity.LiuxingriskEntity;
import talvilin.entity.Lv1mtEntity;
import talvilin.entity.RockEntity;
import talvilin.entity.RockjavaEntity;
import talvilin.entity.TongyongbotansheEntity;
import talvilin.entity.TongyongmofaEntity;
import talvilin.entity.Water1Entity;
import talvilin.entity.XueyuanjiaoshouEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Subscribes only to the mod event bus, which is where FMLCommonSetupEvent and
 * EntityAttributeCreationEvent fire, so both handlers below are static and need no instance.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ElegantSpellsModEntities {
	/**
	 * Every id lands in the talvilin namespace, so "fire_1" becomes talvilin:fire_1.
	 * Saved worlds store these ids, so renaming one orphans entities already saved under the old
	 * name.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
			"talvilin");
	/**
	 * Builder chain shared by most projectile-like types: MISC category, a client factory for
	 * building the entity from the server's spawn message, velocity syncing, tracking range 64,
	 * position updates every tick, and 0.5f, 0.5f for m_20699_.
	 */
	public static final RegistryObject<EntityType<Fire1Entity>> FIRE_1 = register("fire_1",
			EntityType.Builder.<Fire1Entity>m_20704_(Fire1Entity::new, MobCategory.MISC).setCustomClientFactory(Fire1Entity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));

	public static final RegistryObject<EntityType<Water1Entity>> WATER_1 = register("water_1",
			EntityType.Builder.<Water1Entity>m_20704_(Water1Entity::new, MobCategory.MISC).setCustomClientFactory(Water1Entity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));

	public static final RegistryObject<EntityType<ElegantmgcEntity>> ELEGANTMGC = register("elegantmgc",
			EntityType.Builder.<ElegantmgcEntity>m_20704_(ElegantmgcEntity::new, MobCategory.MISC).setCustomClientFactory(ElegantmgcEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));

	/**
	 * Same chain as FIRE_1, except that m_20699_ gets 1f, 1f instead of 0.5f, 0.5f.
	 */
	public static final RegistryObject<EntityType<ElegeantcopyEntity>> ELEGEANTCOPY = register("elegeantcopy",
			EntityType.Builder.<ElegeantcopyEntity>m_20704_(ElegeantcopyEntity::new, MobCategory.MISC).setCustomClientFactory(ElegeantcopyEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(1f, 1f));
	/**
	 * First of the five types listed in init and registerAttributes; it differs from the
	 * projectile chain by its AMBIENT category and by sending position updates every 3 ticks
	 * instead of every tick.
	 */
	public static final RegistryObject<EntityType<LeiyunEntity>> LEIYUN = register("leiyun",
			EntityType.Builder.<LeiyunEntity>m_20704_(LeiyunEntity::new, MobCategory.AMBIENT).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(LeiyunEntity::new)
					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<FeihuoEntity>> FEIHUO = register("feihuo",
			EntityType.Builder.<FeihuoEntity>m_20704_(FeihuoEntity::new, MobCategory.MISC).setCustomClientFactory(FeihuoEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Projectile chain with m_20699_ given 0.1f, 0.1f, the smallest values in this class, shared
	 * only with FAZHENENTITIY.
	 */
	public static final RegistryObject<EntityType<FEILEITANSHEEntity>> FEILEITANSHE = register("feileitanshe",
			EntityType.Builder.<FEILEITANSHEEntity>m_20704_(FEILEITANSHEEntity::new, MobCategory.MISC).setCustomClientFactory(FEILEITANSHEEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.1f, 0.1f));
	public static final RegistryObject<EntityType<TongyongmofaEntity>> TONGYONGMOFA = register("tongyongmofa",
			EntityType.Builder.<TongyongmofaEntity>m_20704_(TongyongmofaEntity::new, MobCategory.MISC).setCustomClientFactory(TongyongmofaEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<HudieshuEntity>> HUDIESHU = register("hudieshu",
			EntityType.Builder.<HudieshuEntity>m_20704_(HudieshuEntity::new, MobCategory.MISC).setCustomClientFactory(HudieshuEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * CREATURE category with an update interval of 3 and an attribute entry; it and ROCK are the
	 * only chains that call m_20719_ before m_20699_.
	 */
	public static final RegistryObject<EntityType<FazhenentitiyEntity>> FAZHENENTITIY = register("fazhenentitiy",
			EntityType.Builder.<FazhenentitiyEntity>m_20704_(FazhenentitiyEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FazhenentitiyEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	public static final RegistryObject<EntityType<LiuxingEntity>> LIUXING = register("liuxing",
			EntityType.Builder.<LiuxingEntity>m_20704_(LiuxingEntity::new, MobCategory.MISC).setCustomClientFactory(LiuxingEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<LiuxingriskEntity>> LIUXINGRISK = register("liuxingrisk",
			EntityType.Builder.<LiuxingriskEntity>m_20704_(LiuxingriskEntity::new, MobCategory.MISC).setCustomClientFactory(LiuxingriskEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<TongyongbotansheEntity>> TONGYONGBOTANSHE = register("tongyongbotanshe",
			EntityType.Builder.<TongyongbotansheEntity>m_20704_(TongyongbotansheEntity::new, MobCategory.MISC).setCustomClientFactory(TongyongbotansheEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<FfeishuiEntity>> FFEISHUI = register("ffeishui",
			EntityType.Builder.<FfeishuiEntity>m_20704_(FfeishuiEntity::new, MobCategory.MISC).setCustomClientFactory(FfeishuiEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * MONSTER type whose chain, apart from the added m_20719_ call, has the same shape as
	 * LEIYUN's; its attributes and static init come from RockEntity.
	 */
	public static final RegistryObject<EntityType<RockEntity>> ROCK = register("rock",
			EntityType.Builder.<RockEntity>m_20704_(RockEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RockEntity::new)
					.m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Despite the similar name, this is a plain MISC projectile chain with no attributes, unlike
	 * ROCK.
	 */
	public static final RegistryObject<EntityType<RockjavaEntity>> ROCKJAVA = register("rockjava",
			EntityType.Builder.<RockjavaEntity>m_20704_(RockjavaEntity::new, MobCategory.MISC).setCustomClientFactory(RockjavaEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * MONSTER type; its m_20699_ pair is 0.6f, 2f, while the other attribute-carrying types that
	 * use 0.6f pair it with 1.8f.
	 */
	public static final RegistryObject<EntityType<Lv1mtEntity>> LV_1MT = register("lv_1mt",
			EntityType.Builder.<Lv1mtEntity>m_20704_(Lv1mtEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Lv1mtEntity::new)
					.m_20699_(0.6f, 2f));
	/**
	 * Last of the five attribute-carrying types, with the CREATURE category and an update interval
	 * of 3.
	 */
	public static final RegistryObject<EntityType<XueyuanjiaoshouEntity>> XUEYUANJIAOSHOU = register("xueyuanjiaoshou",
			EntityType.Builder.<XueyuanjiaoshouEntity>m_20704_(XueyuanjiaoshouEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(XueyuanjiaoshouEntity::new)
					.m_20699_(0.6f, 1.8f));

	/**
	 * Both the registry id and the m_20712_ argument come from registryname, so the two always
	 * match.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname,
			EntityType.Builder<T> entityTypeBuilder) {
		// The builder is built inside the supplier, so it is not built when the field initializes
		// but when the deferred register runs; this keeps entity-type creation inside Forge's
		// registry phase.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Only the five types with attributes get a static init call here; the projectile types have
	 * none.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers the calls until the parallel common-setup work finishes and then runs
		// them on the main thread, one after another, in the listed order.
		event.enqueueWork(() -> {
			LeiyunEntity.init();
			FazhenentitiyEntity.init();
			RockEntity.init();
			Lv1mtEntity.init();
			XueyuanjiaoshouEntity.init();
		});
	}

	/**
	 * Pairs each attribute-carrying type with its built attribute set; a new type with attributes
	 * needs a line here and one in init.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// get() is valid here because this event fires after entity types are registered; m_22265_
		// turns the builder from createAttributes into the value stored for LEIYUN.
		event.put(LEIYUN.get(), LeiyunEntity.createAttributes().m_22265_());
		event.put(FAZHENENTITIY.get(), FazhenentitiyEntity.createAttributes().m_22265_());
		event.put(ROCK.get(), RockEntity.createAttributes().m_22265_());
		event.put(LV_1MT.get(), Lv1mtEntity.createAttributes().m_22265_());
		event.put(XUEYUANJIAOSHOU.get(), XueyuanjiaoshouEntity.createAttributes().m_22265_());
	}
}
