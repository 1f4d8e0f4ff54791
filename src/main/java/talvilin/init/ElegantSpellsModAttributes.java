/*
 * Registers one bounded numeric attribute, adds it to an entity type when the mod bus fires
 * attribute changes, and on the Forge bus copies its value from the old player to the new one
 * whenever a player is cloned.
 */
package talvilin.init;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ElegantSpellsModAttributes {
	public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "talvilin");
	/**
	 * Default 0 and range 0 to 5000, so the computed value is clamped: a modified value of 6000
	 * reads as 5000.
	 */
	public static final RegistryObject<Attribute> AAMMBA = REGISTRY.register("aammba", () -> new RangedAttribute("attribute.talvilin.aammba", 0, 0, 5000).m_22084_(true));

	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		event.add(EntityType.f_20532_, AAMMBA.get());
	}

	@Mod.EventBusSubscriber
	public static class PlayerAttributesSync {
		@SubscribeEvent
		public static void playerClone(PlayerEvent.Clone event) {
			Player oldPlayer = event.getOriginal();
			Player newPlayer = event.getEntity();

			// Runs on every clone, death or not, because the event is not filtered; without it the
			// new player would start at the default of 0.
			newPlayer.m_21051_(AAMMBA.get()).m_22100_(oldPlayer.m_21051_(AAMMBA.get()).m_22115_());
		}
	}
}
