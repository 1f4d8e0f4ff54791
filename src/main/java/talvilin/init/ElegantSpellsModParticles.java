/*
 * Gives the client a factory for each of the fifty-seven custom particle types declared in
 * ElegantSpellsModParticleTypes, so that spawning one of those types produces a particle. During
 * mod loading the client fires RegisterParticleProvidersEvent on the mod bus, and
 * registerParticles answers it by pairing each type with the static provider method of its
 * particle class. Each pairing goes through a sprite set: the game loads that type's textures
 * itself and hands the filled set to the provider, which later builds particle instances from it.
 * The particle types must already be in the registry when the event fires, because each one is
 * fetched through get().
 */
package talvilin.init;

import talvilin.client.particle.CcrtlParticle;
import talvilin.client.particle.Elegant1Particle;
import talvilin.client.particle.Elegant2Particle;
import talvilin.client.particle.ElegantbigParticle;
import talvilin.client.particle.FENHUDIEParticle;
import talvilin.client.particle.FENHUDIEXIAOParticle;
import talvilin.client.particle.FeihuolinjieParticle;
import talvilin.client.particle.FeihuoshuParticle;
import talvilin.client.particle.FeihuoshubigParticle;
import talvilin.client.particle.Feijian2Particle;
import talvilin.client.particle.Feijianlizi1Particle;
import talvilin.client.particle.FireParticle;
import talvilin.client.particle.FirebigParticle;
import talvilin.client.particle.FiresmallParticle;
import talvilin.client.particle.Fuzhilizi2fallParticle;
import talvilin.client.particle.Fuzhilizi2uupParticle;
import talvilin.client.particle.Fuzhulizi1Particle;
import talvilin.client.particle.Fuzhulizi1bigParticle;
import talvilin.client.particle.Fuzhulizi1uupParticle;
import talvilin.client.particle.Fuzhulizi2Particle;
import talvilin.client.particle.Fuzhulizi2bigParticle;
import talvilin.client.particle.Fuzhulizi3Particle;
import talvilin.client.particle.Fuzhulizi3bigParticle;
import talvilin.client.particle.Fuzhulizi3fallParticle;
import talvilin.client.particle.Fuzhulizi3uupParticle;
import talvilin.client.particle.Fuzhulizi4Particle;
import talvilin.client.particle.Fuzhulizi4bigParticle;
import talvilin.client.particle.Fuzhulizi4fallParticle;
import talvilin.client.particle.Fuzhulizi4uupParticle;
import talvilin.client.particle.FuzhulizifallParticle;
import talvilin.client.particle.HONGHUAParticle;
import talvilin.client.particle.HONGLEIFALLParticle;
import talvilin.client.particle.HUANGHUAParticle;
import talvilin.client.particle.HongleiParticle;
import talvilin.client.particle.HongleixiaoParticle;
import talvilin.client.particle.HuawenliziParticle;
import talvilin.client.particle.HudieParticle;
import talvilin.client.particle.HudiedaParticle;
import talvilin.client.particle.LANHUAParticle;
import talvilin.client.particle.LVHUDIEDAParticle;
import talvilin.client.particle.LVHUDIEXIAOParticle;
import talvilin.client.particle.LibfazhenParticle;
import talvilin.client.particle.LibhupoParticle;
import talvilin.client.particle.LibiceParticle;
import talvilin.client.particle.QINGHUDIEParticle;
import talvilin.client.particle.QINGHUDIOEParticle;
import talvilin.client.particle.QibaoliziParticle;
import talvilin.client.particle.ShanshuoParticle;
import talvilin.client.particle.Shanshuofuwen1Particle;
import talvilin.client.particle.Shanshuofuwen2Particle;
import talvilin.client.particle.WaterParticle;
import talvilin.client.particle.WaterbigParticle;
import talvilin.client.particle.WaterbigfallParticle;
import talvilin.client.particle.WaterfallParticle;
import talvilin.client.particle.WatersmallParticle;
import talvilin.client.particle.WaterspflyParticle;
import talvilin.client.particle.WatersplashendParticle;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listens on the mod bus because RegisterParticleProvidersEvent is a mod lifecycle event, not a
 * game event. Dist.CLIENT keeps the class from being subscribed on a dedicated server, where the
 * client particle classes it names are not available.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ElegantSpellsModParticles {
	/**
	 * The annotation scan finds this method because it is static, and the parameter type alone
	 * decides which event reaches it.
	 */
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// Unlike a plain provider registration, registerSpriteSet ties the type to a sprite set
		// built from the particle description JSON named after the type's registry id, so each
		// type listed here needs such a description file. The method reference compiles only
		// because provider is a static method that takes that sprite set and returns a
		// ParticleProvider.
		event.registerSpriteSet(ElegantSpellsModParticleTypes.CCRTL.get(), CcrtlParticle::provider);
		// get() resolves the RegistryObject to the registered ParticleType and fails when the
		// entry is absent. This method therefore depends on the particle type register in
		// ElegantSpellsModParticleTypes having been attached and filled before this event.
		event.registerSpriteSet(ElegantSpellsModParticleTypes.ELEGANT_1.get(), Elegant1Particle::provider);
		// Pairings must line up: if a type were given another class's provider, that class would
		// build the type's particles while still using this type's sprites.
		event.registerSpriteSet(ElegantSpellsModParticleTypes.FIRE.get(), FireParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.WATER.get(), WaterParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.WATERSMALL.get(), WatersmallParticle::provider);
		// Size variants such as WATERBIG and WATERSMALL are separate types. Each has its own
		// provider and its own sprite set, so each one needs its own registration line.
		event.registerSpriteSet(ElegantSpellsModParticleTypes.WATERBIG.get(), WaterbigParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.FIREBIG.get(), FirebigParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.FIRESMALL.get(), FiresmallParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.ELEGANT_2.get(), Elegant2Particle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.ELEGANTBIG.get(), ElegantbigParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.HONGLEI.get(), HongleiParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.HONGLEIXIAO.get(), HongleixiaoParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.WATERFALL.get(), WaterfallParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.FEIHUOSHU.get(), FeihuoshuParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.WATERBIGFALL.get(), WaterbigfallParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.FEIHUOSHUBIG.get(), FeihuoshubigParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.HONGLEIFALL.get(), HONGLEIFALLParticle::provider);
		// The next sixteen registrations form four numbered groups, and each group has a base, a
		// BIG, a FALL and a UUP type. Every one of them is a distinct type, so spawning code must
		// name the exact variant it wants.
		event.registerSpriteSet(ElegantSpellsModParticleTypes.FUZHULIZI_1.get(), Fuzhulizi1Particle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.FUZHULIZI_1BIG.get(), Fuzhulizi1bigParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.FUZHULIZIFALL.get(), FuzhulizifallParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get(), Fuzhulizi1uupParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.FUZHULIZI_2.get(), Fuzhulizi2Particle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get(), Fuzhulizi2bigParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.FUZHILIZI_2FALL.get(), Fuzhilizi2fallParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.FUZHILIZI_2UUP.get(), Fuzhilizi2uupParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.FUZHULIZI_3.get(), Fuzhulizi3Particle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.FUZHULIZI_3BIG.get(), Fuzhulizi3bigParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.FUZHULIZI_3FALL.get(),
				Fuzhulizi3fallParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.FUZHULIZI_3UUP.get(), Fuzhulizi3uupParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.FUZHULIZI_4.get(), Fuzhulizi4Particle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.FUZHULIZI_4BIG.get(), Fuzhulizi4bigParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.FUZHULIZI_4FALL.get(),
				Fuzhulizi4fallParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.FUZHULIZI_4UUP.get(), Fuzhulizi4uupParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.HUDIE.get(), HudieParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.HUDIEDA.get(), HudiedaParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.FENHUDIE.get(), FENHUDIEParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.FENHUDIEXIAO.get(), FENHUDIEXIAOParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.LVHUDIEDA.get(), LVHUDIEDAParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.LVHUDIEXIAO.get(), LVHUDIEXIAOParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.QINGHUDIE.get(), QINGHUDIEParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.QINGHUDIOE.get(), QINGHUDIOEParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.HONGHUA.get(), HONGHUAParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.LANHUA.get(), LANHUAParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.HUANGHUA.get(), HUANGHUAParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.HUAWENLIZI.get(), HuawenliziParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.SHANSHUOFUWEN_1.get(),
				Shanshuofuwen1Particle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.SHANSHUOFUWEN_2.get(),
				Shanshuofuwen2Particle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.QIBAOLIZI.get(), QibaoliziParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.FEIJIANLIZI_1.get(),
				Feijianlizi1Particle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.FEIJIAN_2.get(), Feijian2Particle::provider);
		// Order in this list carries no meaning: each call stands alone and is keyed by its type,
		// so entries can be added or moved anywhere.
		event.registerSpriteSet(ElegantSpellsModParticleTypes.SHANSHUO.get(), ShanshuoParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.WATERSPLASHEND.get(),
				WatersplashendParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.WATERSPFLY.get(), WaterspflyParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.FEIHUOLINJIE.get(), FeihuolinjieParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.LIBFAZHEN.get(), LibfazhenParticle::provider);
		event.registerSpriteSet(ElegantSpellsModParticleTypes.LIBICE.get(), LibiceParticle::provider);
		// A type declared in ElegantSpellsModParticleTypes but left out of this list has no
		// provider on the client, so spawning it there creates no particle. A new type needs a
		// line here as well as its declaration.
		event.registerSpriteSet(ElegantSpellsModParticleTypes.LIBHUPO.get(), LibhupoParticle::provider);
	}
}
