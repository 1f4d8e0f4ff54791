/*
 * Creates a fire burst at a point: particles, a power-4 explosion that leaves blocks untouched,
 * then damage to every entity in an 8-wide cube around the point except the caster. Each target is
 * set on fire for 15 seconds and takes 5 plus the caster's eleganthurt. Living targets that carry
 * the WEET effect also take a second hit of 10, get extra particles and an extinguish sound, and
 * lose that effect.
 */
package talvilin.procedures;

import talvilin.init.ElegantSpellsModMobEffects;
import talvilin.init.ElegantSpellsModParticleTypes;
import talvilin.network.ElegantSpellsModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

public class FirejizhongProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FIRE.get()), x, y, z, 15, 0.1, 0.1, 0.1, 0.5);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FEIHUOLINJIE.get()), x, y, z, 5, 2, 2, 2, 0.01);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// A null source entity means the explosion is attributed to no one.
				// ExplosionInteraction.NONE leaves blocks intact, although entities nearby are
				// still hit by the blast.
				_level.m_254849_(null, (x), (y), (z), 4, Level.ExplosionInteraction.NONE);
			}
		}
		// AABB sorts its corners, so this box spans x-4 to x+4 on each axis. The caster is
		// excluded from the search.
		for (Entity entityiterator : world.m_45933_(entity, new AABB(x + 4, y + 4, z + 4, x - 4, y - 4, z - 4))) {
			entityiterator.m_20254_(15);
			// The bonus is read from the caster, not the target: eleganthurt 3 gives 5 + 3 = 8
			// damage to each target.
			entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268468_)), (float) (5
					+ ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ElegantSpellsModVariables.PlayerVariables())).eleganthurt)));
			// Only LivingEntity targets can carry the effect, so other entities get just the fire
			// and the first hit.
			if ((entityiterator instanceof LivingEntity _livEnt101 && _livEnt101.m_21023_((MobEffect) ElegantSpellsModMobEffects.WEET.get()))) {
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268612_)), 10);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123762_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 15, 0.5, 0.5, 0.5, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123755_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 15, 0.5, 0.5, 0.5, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123790_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 15, 0.5, 0.5, 0.5, 0.1);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundSource.BLOCKS, 1, 1);
					} else {
						_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundSource.BLOCKS, 1, 1, false);
					}
				}
				// Removing the effect means a target is hit by this extra branch only once, unless
				// WEET is applied again.
				if (entityiterator instanceof LivingEntity _entity)
					_entity.m_21195_((MobEffect) ElegantSpellsModMobEffects.WEET.get());
			}
		}
	}
}
