/*
 * Declares a deferred potion register for the talvilin namespace holding one potion that applies
 * the MNAUP effect.
 */
package talvilin.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ElegantSpellsModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(ForgeRegistries.POTIONS,
			"talvilin");
	/**
	 * At 20 ticks per second, 3600 ticks is three minutes. Amplifier 0 is level I, the effect is
	 * not ambient, and its particles are shown.
	 */
	public static final RegistryObject<Potion> MMNAUP = REGISTRY.register("mmnaup",
			() -> new Potion(new MobEffectInstance((MobEffect) ElegantSpellsModMobEffects.MNAUP.get(), 3600, 0, false, true)));
}
