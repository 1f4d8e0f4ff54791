/*
 * Registers the mod's status effects in a Forge DeferredRegister for the talvilin namespace. Each
 * supplier builds its effect once, during the registry event that runs after REGISTRY is attached
 * to the mod event bus. Calling get() on a field before that throws, so effects can only be read
 * once registration has finished.
 */
package talvilin.init;

import talvilin.potion.MNAUP2MobEffect;
import talvilin.potion.MNAUP3MobEffect;
import talvilin.potion.MnaupMobEffect;
import talvilin.potion.WeetMobEffect;
import talvilin.potion.Zhihui2MobEffect;
import talvilin.potion.Zhihui3MobEffect;
import talvilin.potion.Zhihui4MobEffect;
import talvilin.potion.Zhihui5MobEffect;
import talvilin.potion.ZhihuiMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ElegantSpellsModMobEffects {
	/**
	 * The namespace given here is the first half of every id below. Static fields initialize top
	 * to bottom, so this must stay above the register calls that use it.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "talvilin");
	/**
	 * The path becomes the id, for example "talvilin:weet". Renaming it orphans effects
	 * already saved on entities.
	 */
	public static final RegistryObject<MobEffect> WEET = REGISTRY.register("weet", () -> new WeetMobEffect());
	public static final RegistryObject<MobEffect> MNAUP = REGISTRY.register("mnaup", () -> new MnaupMobEffect());
	/**
	 * Each numbered variant is a separate registered effect with its own id, not a level of mnaup.
	 * Strength levels come from the amplifier on an applied effect instance instead.
	 */
	public static final RegistryObject<MobEffect> MNAUP_2 = REGISTRY.register("mnaup_2", () -> new MNAUP2MobEffect());
	public static final RegistryObject<MobEffect> MNAUP_3 = REGISTRY.register("mnaup_3", () -> new MNAUP3MobEffect());
	public static final RegistryObject<MobEffect> ZHIHUI = REGISTRY.register("zhihui", () -> new ZhihuiMobEffect());
	public static final RegistryObject<MobEffect> ZHIHUI_2 = REGISTRY.register("zhihui_2", () -> new Zhihui2MobEffect());
	public static final RegistryObject<MobEffect> ZHIHUI_3 = REGISTRY.register("zhihui_3", () -> new Zhihui3MobEffect());
	public static final RegistryObject<MobEffect> ZHIHUI_4 = REGISTRY.register("zhihui_4", () -> new Zhihui4MobEffect());
	public static final RegistryObject<MobEffect> ZHIHUI_5 = REGISTRY.register("zhihui_5", () -> new Zhihui5MobEffect());
}
