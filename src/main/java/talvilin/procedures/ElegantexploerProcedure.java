/*
 * Sends four particle bursts at a point, then spawns one falling copy projectile, owned by the
 * caster, above each entity within five blocks. Damage grows with the caster's eleganthurt.
 * Particles and projectiles appear only on a ServerLevel; on any other level the loop still walks
 * the entities but spawns nothing.
 */
package talvilin.procedures;

import talvilin.entity.ElegeantcopyEntity;
import talvilin.init.ElegantSpellsModEntities;
import talvilin.init.ElegantSpellsModParticleTypes;
import talvilin.network.ElegantSpellsModVariables;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class ElegantexploerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each burst is 10 particles around the point, with spread 0.1 on each axis and speed 1.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ElegantSpellsModParticleTypes.ELEGANT_1.get(), x, y, z, 10, 0.1, 0.1, 0.1, 1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ElegantSpellsModParticleTypes.ELEGANT_2.get(), x, y, z, 10, 0.1, 0.1, 0.1, 1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ElegantSpellsModParticleTypes.ELEGANTBIG.get(), x, y, z, 10, 0.1, 0.1, 0.1, 1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123810_, x, y, z, 10, 0.1, 0.1, 0.1, 1);
		// drop a copy projectile onto every entity nearby
		for (Entity entityiterator : world.m_45933_(entity, new AABB(x + 5, y + 5, z + 5, x - 5, y - 5, z - 5))) {
			if (world instanceof ServerLevel _level) {
				Projectile _entityToSpawn = new Object() {
					public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
						AbstractArrow entityToSpawn = new ElegeantcopyEntity((EntityType<ElegeantcopyEntity>) ElegantSpellsModEntities.ELEGEANTCOPY.get(), level);
						entityToSpawn.m_5602_(shooter);
						entityToSpawn.m_36781_(damage);
						entityToSpawn.m_36735_(knockback);
						entityToSpawn.m_20225_(true);
						entityToSpawn.m_36767_(piercing);
						return entityToSpawn;
					}
				}.getArrow(_level, entity,
						(float) (7 + ((ElegantSpellsModVariables.PlayerVariables) entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ElegantSpellsModVariables.PlayerVariables())).eleganthurt),
						1, (byte) 1);
				// The projectile is placed 4 blocks above the target's feet and shot straight down
				// at speed 1 with no spread, so it falls onto the target.
				_entityToSpawn.m_6034_(entityiterator.m_20185_(), entityiterator.m_20186_() + 4, entityiterator.m_20189_());
				_entityToSpawn.m_6686_(0, -1, 0, 1, 0);
				_level.m_7967_(_entityToSpawn);
			}
		}
	}
}
