// Stand-in of the host (Minecraft 1.20.1): factory of the common damage sources of a world.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;

public class DamageSources {
	private final Registry<DamageType> damageTypes;

	public DamageSources(RegistryAccess access) {
		this.damageTypes = access.m_175515_(Registries.f_268580_);
	}

	/** Stand-in helper: a source of the vanilla damage type with this id. */
	public DamageSource source(String vanillaId, @Nullable Entity direct, @Nullable Entity causing) {
		ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft", vanillaId));
		return new DamageSource(damageTypes.m_246971_(key), direct, causing);
	}

	/**
	 * Each call here builds a new source; the game builds these entity-less sources once and
	 * returns the same instance, and since DamageSource has no equals, == checks differ.
	 */
	public DamageSource m_269264_() {
		return source("generic", null, null);
	}

	public DamageSource m_269425_() {
		return source("magic", null, null);
	}

	public DamageSource m_269548_() {
		return source("lightning_bolt", null, null);
	}

	public DamageSource m_269387_() {
		return source("on_fire", null, null);
	}

	public DamageSource m_269063_() {
		return source("generic_kill", null, null);
	}

	public DamageSource m_269333_(LivingEntity mob) {
		return source("mob_attack", mob, mob);
	}

	public DamageSource m_269075_(Player player) {
		return source("player_attack", player, player);
	}

	public DamageSource m_269418_(AbstractArrow arrow, @Nullable Entity owner) {
		return source("arrow", arrow, owner);
	}

	public DamageSource m_269390_(Entity thrown, @Nullable Entity owner) {
		return source("thrown", thrown, owner);
	}
}
