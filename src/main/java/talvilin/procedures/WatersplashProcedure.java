package talvilin.procedures;

import talvilin.ElegantSpellsMod;
import talvilin.entity.Water1Entity;
import talvilin.init.ElegantSpellsModEntities;
import talvilin.network.ElegantSpellsModVariables;

import java.util.List;

import net.minecraft.core.BlockPos;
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

/**
 * Casts the water-splash spell: a Water1Entity shot along the look. It refuses when knowledge or
 * mana is too low; otherwise it plays the shifa1 animation and queues the shot and its cost. It
 * sets no cooldown; the caller does.
 */
public class WatersplashProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double rand = 0;
		// Level-2 spell: knowledge above 50 and 50 mana, as DiaoyongqibaoshuProcedure asks.
		// Knowledge is checked before mana, so a player with 50 knowledge or less never sees the
		// mana message. A missing capability reads defaults from a fresh PlayerVariables.
		if ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).knowledge <= 50) {
			// rand picks one of the three messages below; a value outside 1..3 would show none.
			rand = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (rand == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u4F60\u7684\u5B66\u8BC6\u53EF\u80FD\u6709\u4E9B\u62D9\u52A3\u2026\u2026")), (true));
			} else if (rand == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u54E6\u543C\u543C\u2026\u2026\u8FD8\u662F\u5F97\u7EE7\u7EED\u5B66\u4E60\u5462\uFF01")), (true));
			} else if (rand == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u6700\u597D\u662F\u5B66\u4E60\u70B9\u4EC0\u4E48\u4E1C\u897F\u2026\u2026")), (true));
			}
		} else if ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna < 50) {
				// Mana must be at least 50, the amount taken later.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u4F60\u7684\u9B54\u529B\u4E0D\u591F\u5440\uFF0C\u5C0F\u9EBB\u74DC\u2026\u2026")), (false));
		} else {
			if (world.m_5776_()) {
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "shifa1", true);
			}
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvlvl0) {
				List<net.minecraft.network.Connection> connections = srvlvl0.m_7654_().m_129919_().m_184193_();
				// The server's connection list is shared, so it is locked while it is walked.
				synchronized (connections) {
					for (net.minecraft.network.Connection connection : connections) {
						if (!connection.m_129537_() && connection.m_129536_()) {
							// Each connection that passes the check gets the animation keyed by
							// this entity's id, so other clients play it too.
							ElegantSpellsMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ElegantSpellsModAnimationMessage(Component.m_237113_("shifa1"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			// Sound, projectile and cost all run after a delay of 8, and only if mana is still at
			// least 50 then. Mana is read again when the task runs, not at the check above.
			ElegantSpellsMod.queueServerWork(8, () -> {
				if ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna < 50)
					return;
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")),
								SoundSource.BLOCKS, 1, 0.8f);
					} else {
						_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")),
								SoundSource.BLOCKS, 1, 0.8f, false);
					}
				}
				if (world instanceof ServerLevel projectileLevel) {
					// Damage is 5 plus eleganthurt; for example, eleganthurt 3 gives 8. Knockback
					// is 1 and piercing is 5.
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) 
							{AbstractArrow entityToSpawn = new Water1Entity((EntityType<? extends Water1Entity>) ElegantSpellsModEntities.WATER_1.get(), level);
							entityToSpawn.m_5602_(shooter);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							entityToSpawn.m_36767_(piercing);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, entity, (float) (5 + (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ElegantSpellsModVariables.PlayerVariables())).eleganthurt), 1, (byte) 5);
					// The projectile spawns 1.4 above the entity's position and is launched along
					// its m_20154_ vector, with 2 and 0 as the last arguments.
					_entityToSpawn.m_6034_(entity.m_20185_(), entity.m_20186_() + 1.4, entity.m_20189_());
					_entityToSpawn.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 2, 0);
					projectileLevel.m_7967_(_entityToSpawn);
				}
				{
					// Without the capability the value is computed from defaults, but ifPresent
					// writes nothing.
					double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna - 50;
					entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.elegantmna = _setval;
						// Syncing after the write lets the client see the new mana.
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
	}
}
