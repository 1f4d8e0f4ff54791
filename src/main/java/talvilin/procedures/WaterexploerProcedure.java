/*
 * Produces a water blast centred on a point: layered particle bursts and a splash sound at the
 * point, then damage, knockback and effects on every other entity whose box overlaps a 10-block
 * cube around it. The caller passes the world, the centre coordinates and the casting entity. The
 * caster is left out of the entity search, and its player-variables capability supplies the damage
 * bonus. Particle bursts only happen when the world is a ServerLevel, while each sound goes
 * through either the server or the client path, so the procedure can run on either side.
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

public class WaterexploerProcedure {
	/**
	 * Returns at once for a null caster, before any particle or sound, because the caster is
	 * needed both as the exclusion for the entity search and as the source of the damage bonus.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each burst in this first round sends ten particles of one type at the centre, with a 0.1
		// spread on every axis and speed 0.5.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) ElegantSpellsModParticleTypes.WATERBIGFALL.get(), x, y, z, 10, 0.1, 0.1, 0.1, 0.5);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) ElegantSpellsModParticleTypes.WATERFALL.get(), x, y, z, 10, 0.1, 0.1, 0.1, 0.5);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) ElegantSpellsModParticleTypes.WATER.get(), x, y, z, 10, 0.1, 0.1, 0.1, 0.5);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123769_, x, y, z, 10, 0.1, 0.1, 0.1, 0.5);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123795_, x, y, z, 10, 0.1, 0.1, 0.1, 0.5);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123803_, x, y, z, 10, 0.1, 0.1, 0.1, 0.5);
		// This vanilla type is sent twice in each round, so it gets twenty particles per round
		// instead of ten.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123769_, x, y, z, 10, 0.1, 0.1, 0.1, 0.5);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) ElegantSpellsModParticleTypes.WATERBIG.get(), x, y, z, 10, 0.1, 0.1, 0.1, 0.5);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) ElegantSpellsModParticleTypes.WATERSMALL.get(), x, y, z, 10, 0.1, 0.1, 0.1, 0.5);
		// The second round repeats the water, vanilla and big/small water types at speed 1, twice
		// the first round's speed, so this spray spreads farther from the centre.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) ElegantSpellsModParticleTypes.WATER.get(), x, y, z, 10, 0.1, 0.1, 0.1, 1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123769_, x, y, z, 10, 0.1, 0.1, 0.1, 1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123795_, x, y, z, 10, 0.1, 0.1, 0.1, 1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123803_, x, y, z, 10, 0.1, 0.1, 0.1, 1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123769_, x, y, z, 10, 0.1, 0.1, 0.1, 1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) ElegantSpellsModParticleTypes.WATERBIG.get(), x, y, z, 10, 0.1, 0.1, 0.1, 1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) ElegantSpellsModParticleTypes.WATERSMALL.get(), x, y, z, 10, 0.1, 0.1, 0.1, 1);
		// The closing burst is only three splash-end particles at speed 0.01, so they stay close
		// to the centre.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) ElegantSpellsModParticleTypes.WATERSPLASHEND.get(), x, y, z, 3, 0.1, 0.1, 0.1, 0.01);
		// On the server the sound is broadcast with no excluded player, so everyone nearby hears
		// it, including the caster; on the client it is played locally only, with distance delay
		// turned off.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.splash.high_speed")), SoundSource.BLOCKS, 1,
						1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.splash.high_speed")), SoundSource.BLOCKS, 1, 1, false);
			}
		}
		// Adds one more splash-end particle a block above the centre with a slight upward
		// velocity, through the accessor's direct particle call rather than the server burst.
		world.m_7106_((SimpleParticleType) ElegantSpellsModParticleTypes.WATERSPLASHEND.get(), x, y + 1, z, 0, 0.01, 0);
		// The box runs from x-5 to x+5, y-5 to y+5 and z-5 to z+5; the corners are given
		// high-first, which the AABB constructor sorts. The caster, passed as the first argument,
		// is excluded from the results.
		for (Entity entityiterator : world.m_45933_(entity, new AABB(x + 5, y + 5, z + 5, x - 5, y - 5, z - 5))) {
			// Damage is 5 plus the caster's eleganthurt, so eleganthurt 3 deals 8. When the caster
			// has no capability, the bonus is read from a freshly built PlayerVariables instead.
			entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268612_)),
					(float) (5 + ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).eleganthurt)));
			// Smaller bursts at speed 0.2 are placed at each hit entity's own position, marking
			// who was struck.
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) ElegantSpellsModParticleTypes.WATER.get(), entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 5, 0.1, 0.1, 0.1, 0.2);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123769_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 10, 0.1, 0.1, 0.1, 0.2);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123795_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 10, 0.1, 0.1, 0.1, 0.2);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123803_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 10, 0.1, 0.1, 0.1, 0.2);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123769_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 10, 0.1, 0.1, 0.1, 0.2);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) ElegantSpellsModParticleTypes.WATERBIG.get(), entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 5, 0.1, 0.1, 0.1, 0.2);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) ElegantSpellsModParticleTypes.WATERSMALL.get(), entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 10, 0.1, 0.1, 0.1, 0.2);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) ElegantSpellsModParticleTypes.WATERFALL.get(), entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 10, 0.1, 0.1, 0.1, 0.2);
			// This sound is played at the blast centre rather than at the target, so it repeats
			// once for every entity hit.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.splash.high_speed")),
							SoundSource.BLOCKS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.splash.high_speed")), SoundSource.BLOCKS, 1, 1, false);
				}
			}
			// Sets the target's air supply to zero.
			entityiterator.m_20301_(0);
			// The two pushes add up: (1,1,1) plus (-1,0,-1) leaves a net velocity change of
			// (0,1,0), a straight upward knock.
			entityiterator.m_5997_(1, 1, 1);
			entityiterator.m_5997_(-1, 0, -1);
			// The wet effect lasts 160 ticks at amplifier 1 and is only added when the entity's
			// level is not client side.
			if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) ElegantSpellsModMobEffects.WEET.get(), 160, 1));
			// Burning targets take an extra 8 damage of a second damage type, plus two particle
			// bursts with a 1-block vertical spread.
			if (entityiterator.m_6060_()) {
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268468_)), 8);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123755_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 5, 0.1, 1, 0.1, 1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123762_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 5, 0.1, 1, 0.1, 1);
				// Unlike the splash sound, the extinguish sound plays at the burning target's own
				// position.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundSource.BLOCKS, 1, 1);
					} else {
						_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundSource.BLOCKS, 1, 1, false);
					}
				}
				// The fire is put out and then the wet effect granted just above is removed, so an
				// entity that was burning ends the blast without it.
				entityiterator.m_20095_();
				if (entityiterator instanceof LivingEntity _entity)
					_entity.m_21195_((MobEffect) ElegantSpellsModMobEffects.WEET.get());
			}
		}
	}
}
