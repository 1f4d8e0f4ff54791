// Stand-in of the host (Minecraft 1.20.1): keys of vanilla damage types; the vanilla types are built in (the game reads
// them from its own jar), the mod's from its resources.
package net.minecraft.world.damagesource;

import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import standin.Resources;

public interface DamageTypes {
	ResourceKey<DamageType> f_268631_ = key("in_fire");
	ResourceKey<DamageType> f_268450_ = key("lightning_bolt");
	ResourceKey<DamageType> f_268468_ = key("on_fire");
	ResourceKey<DamageType> f_268546_ = key("lava");
	ResourceKey<DamageType> f_268434_ = key("hot_floor");
	ResourceKey<DamageType> f_268612_ = key("in_wall");
	ResourceKey<DamageType> f_268613_ = key("cramming");
	ResourceKey<DamageType> f_268722_ = key("drown");
	ResourceKey<DamageType> f_268441_ = key("starve");

	/** msgId of each built-in vanilla damage type. */
	Map<String, String> VANILLA = Map.ofEntries(Map.entry("in_fire", "inFire"), Map.entry("lightning_bolt", "lightningBolt"),
			Map.entry("on_fire", "onFire"), Map.entry("lava", "lava"), Map.entry("hot_floor", "hotFloor"), Map.entry("in_wall", "inWall"),
			Map.entry("cramming", "cramming"), Map.entry("drown", "drown"), Map.entry("starve", "starve"), Map.entry("cactus", "cactus"),
			Map.entry("fall", "fall"), Map.entry("out_of_world", "outOfWorld"), Map.entry("generic", "generic"), Map.entry("magic", "magic"),
			Map.entry("wither", "wither"), Map.entry("freeze", "freeze"), Map.entry("mob_attack", "mob"), Map.entry("mob_attack_no_aggro", "mob"),
			Map.entry("player_attack", "player"), Map.entry("arrow", "arrow"), Map.entry("trident", "trident"), Map.entry("mob_projectile", "mob"),
			Map.entry("fireball", "fireball"), Map.entry("unattributed_fireball", "onFire"), Map.entry("thrown", "thrown"),
			Map.entry("indirect_magic", "indirectMagic"), Map.entry("thorns", "thorns"), Map.entry("explosion", "explosion"),
			Map.entry("player_explosion", "explosion.player"), Map.entry("generic_kill", "genericKill"));

	private static ResourceKey<DamageType> key(String id) {
		return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft", id));
	}

	/** Stand-in: the damage type of an id, built in for vanilla ids, else read from the mod's data (null if absent). */
	@Nullable
	static DamageType load(ResourceLocation id) {
		if (id.m_135827_().equals("minecraft") && VANILLA.containsKey(id.m_135815_()))
			return new DamageType(VANILLA.get(id.m_135815_()), 0.1F);
		return Resources.damageType(id);
	}
}
