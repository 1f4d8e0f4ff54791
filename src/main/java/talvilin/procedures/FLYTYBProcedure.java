/*
 * Handles a projectile impact. It scatters three kinds of particles near the point, damages every
 * entity other than the caster in a flat box around it, then stops the projectile falling and
 * removes it 200 ticks later. entity is the caster whose stats set the damage, and
 * immediatesourceentity is the projectile. If either is null, nothing happens.
 */
package talvilin.procedures;

import talvilin.ElegantSpellsMod;
import talvilin.init.ElegantSpellsModParticleTypes;
import talvilin.network.ElegantSpellsModVariables;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class FLYTYBProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		// Each burst is centred at a random offset from -1 to 1.5 on x and z, drawn separately for
		// each burst, with 5 particles, spread 1 horizontally and 0.01 vertically, and speed 0.05.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ElegantSpellsModParticleTypes.FUZHULIZI_1BIG.get(), x + (Mth.m_216263_(RandomSource.m_216327_(), -1, 1.5)), y,
					z + (Mth.m_216263_(RandomSource.m_216327_(), -1, 1.5)), 5, 1, 0.01, 1, 0.05);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ElegantSpellsModParticleTypes.FUZHILIZI_2UUP.get(), x + (Mth.m_216263_(RandomSource.m_216327_(), -1, 1.5)), y,
					z + (Mth.m_216263_(RandomSource.m_216327_(), -1, 1.5)), 5, 1, 0.01, 1, 0.05);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ElegantSpellsModParticleTypes.FUZHILIZI_2FALL.get(), x + (Mth.m_216263_(RandomSource.m_216327_(), -1, 1.5)), y,
					z + (Mth.m_216263_(RandomSource.m_216327_(), -1, 1.5)), 5, 1, 0.01, 1, 0.05);
		// The box is 6 by 2 by 6 blocks, reaching 3 out on x and z but only 1 up and down, so
		// entities more than a block above or below the point are not hit.
		for (Entity entityiterator : world.m_45933_(entity, new AABB(x + 3, y + 1, z + 3, x - 3, y - 1, z - 3))) {
			// Damage adds the caster's eleganthurt, as the sibling area spells do. A caster without
			// the capability deals a flat 5.
			entityiterator.m_6469_(new DamageSource(
					world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("talvilin:elegan_thurt")))),
					(float) (5 + ((ElegantSpellsModVariables.PlayerVariables) entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ElegantSpellsModVariables.PlayerVariables())).eleganthurt));
		}
		// Turning gravity off stops the projectile from falling while it waits to be removed.
		immediatesourceentity.m_20242_((boolean) true);
		// remove the projectile after 200 ticks
		ElegantSpellsMod.queueServerWork(200, () -> {
			// Removal happens only on the server side; on a client copy the task does nothing.
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		});
	}
}
