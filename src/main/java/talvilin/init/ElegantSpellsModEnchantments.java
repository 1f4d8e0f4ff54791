/*
 * Holds one deferred register for enchantments with a single entry built from
 * CHAOYONGFUMOEnchantment. Callers keep the RegistryObject and call get() only after the
 * enchantment registry event has run.
 */
package talvilin.init;

import talvilin.enchantment.CHAOYONGFUMOEnchantment;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ElegantSpellsModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "talvilin");
	/**
	 * Its only enchantment, id talvilin:chaoyongfumo, constructed lazily when the
	 * enchantment registry fires.
	 */
	public static final RegistryObject<Enchantment> CHAOYONGFUMO = REGISTRY.register("chaoyongfumo", () -> new CHAOYONGFUMOEnchantment());
}
