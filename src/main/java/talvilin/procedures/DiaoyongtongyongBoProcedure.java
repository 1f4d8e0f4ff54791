/*
 * Casts a projectile spell for an entity, gated by two player-variables values. Knowledge of 20 or
 * less yields one of three random messages, and mana of 20 or less yields a single message.
 * Otherwise the "shifa3" animation starts and a task is queued. That task re-checks mana, plays a
 * sound at the cast point, spawns a TongyongbotansheEntity in front of the entity and fires it
 * along the look vector, then subtracts 20 mana. Knowledge is tested before mana, so a player low
 * on both sees only the knowledge message.
 */
package talvilin.procedures;

import talvilin.ElegantSpellsMod;
import talvilin.entity.TongyongbotansheEntity;
import talvilin.init.ElegantSpellsModEntities;
import talvilin.network.ElegantSpellsModVariables;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class DiaoyongtongyongBoProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double ran = 0;
		// Both checks use <=, so exactly 20 fails: a cast needs knowledge and mana both above 20.
		if ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).knowledge <= 20) {
			// Mth.nextInt is inclusive, so ran is 1, 2 or 3 and one message always shows.
			ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (ran == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u4F60\u7684\u5B66\u8BC6\u53EF\u80FD\u6709\u4E9B\u62D9\u52A3\u2026\u2026"), true);
			} else if (ran == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u54E6\u543C\u543C\u2026\u2026\u8FD8\u662F\u5F97\u7EE7\u7EED\u5B66\u4E60\u5462\uFF01"), true);
			} else if (ran == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u6700\u597D\u662F\u5B66\u4E60\u70B9\u4EC0\u4E48\u4E1C\u897F\u2026\u2026"), true);
			}
		} else if ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna <= 20) {
			// Unlike the knowledge messages, this one is shown with the flag false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u4F60\u7684\u9B54\u529B\u4E0D\u591F\u5440\uFF0C\u5C0F\u9EBB\u74DC\u2026\u2026"), (false));
		} else {
			// The animation starts only after both checks pass, and before the queued work runs.
			if (world.m_5776_()) {
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "shifa3", true);
			}
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _server) {
				List<Connection> _cs = _server.m_7654_().m_129919_().m_184193_();
				// The list is locked while it is iterated, and each connection passing both checks
				// gets the caster's entity id with the animation name.
				synchronized (_cs) {
					for (Connection c : _cs) {
						if (!c.m_129537_() && c.m_129536_()) {
							(ElegantSpellsMod.PACKET_HANDLER).sendTo(new SetupAnimationsProcedure.ElegantSpellsModAnimationMessage(Component.m_237113_("shifa3"), entity.m_19879_(), true), c, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			{
				// Everything inside runs after the delay of 8 given to queueServerWork. Position,
				// direction and mana are read at that point, while x, y, z keep their cast-time
				// values. Nothing runs if mana is no longer above 20 then.
				ElegantSpellsMod.queueServerWork(8, () -> {
					// Mana is read afresh, so if it has dropped from 30 to 15 during the wait, no
					// sound, projectile or cost follows.
					if ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna <= 20)
						return;
					// The sound uses the cast-time x, y, z, not the entity's position after the
					// wait.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1, 0.8f);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1, 0.8f, false);
						}
					}
					if (world instanceof ServerLevel _level) {
						// An anonymous object builds the arrow: it sets the shooter and applies
						// the damage, knockback and piercing arguments. Damage is 5 plus
						// eleganthurt, so eleganthurt 3 gives 8, knockback is 0 and piercing is
						// 15.
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
								AbstractArrow entityToSpawn = new TongyongbotansheEntity((EntityType<? extends TongyongbotansheEntity>) ElegantSpellsModEntities.TONGYONGBOTANSHE.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								entityToSpawn.m_36767_(piercing);
								return entityToSpawn;
							}
						}.getArrow(_level, entity,
								(float) (5.0 + (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).eleganthurt), 0, (byte) 15);
						// The spawn point is 4 times the horizontal look components ahead and 1.4
						// above the entity's y, ignoring vertical look. Facing (1, 0, 0) from (10,
						// 64, 5) gives (14, 65.4, 5).
						_entityToSpawn.m_6034_(entity.m_20185_() + entity.m_20154_().f_82479_ * 4, entity.m_20186_() + 1.4, entity.m_20189_() + entity.m_20154_().f_82481_ * 4);
						// The projectile is fired along the full look vector, vertical part
						// included, at speed 2 with zero spread.
						_entityToSpawn.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 2, 0);
						_level.m_7967_(_entityToSpawn);
					}
					{
						// The 20 mana is deducted even when the level is not a ServerLevel and
						// nothing spawned; 45 mana becomes 25.
						double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna - 20;
						entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.elegantmna = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			}
		}
	}
}
