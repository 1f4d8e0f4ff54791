/*
 * Casts a projectile spell that also needs ELEGANTBOOK in the entity's m_21206_ stack, checking in
 * a fixed order. Knowledge of 20 or less shows one of three random messages. Otherwise a missing
 * book shows a reminder and mana of 20 or less shows a refusal. A cast plays the animation on the
 * client and broadcasts it from the server. It then queues a task that plays a sound, fires a
 * HudieshuEntity and takes 20 mana.
 */
package talvilin.procedures;

import talvilin.ElegantSpellsMod;
import talvilin.entity.HudieshuEntity;
import talvilin.init.ElegantSpellsModEntities;
import talvilin.init.ElegantSpellsModItems;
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class DiaoyonghudieProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double rand = 0;
		// Knowledge is checked before the book, so a player with low knowledge gets a knowledge
		// message even with nothing in hand. A missing capability means the defaults of a new
		// PlayerVariables are read.
		if ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).knowledge <= 20) {
			rand = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (rand == 1) {
				// Each message goes only through the copy of the player whose level is not client
				// side.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u4F60\u7684\u5B66\u8BC6\u53EF\u80FD\u6709\u4E9B\u62D9\u52A3\u2026\u2026")), (true));
			} else if (rand == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u54E6\u543C\u543C\u2026\u2026\u8FD8\u662F\u5F97\u7EE7\u7EED\u5B66\u4E60\u5462\uFF01")), (true));
			} else if (rand == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u6700\u597D\u662F\u5B66\u4E60\u70B9\u4EC0\u4E48\u4E1C\u897F\u2026\u2026")), (true));
			}
		} else if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41720_() == ElegantSpellsModItems.ELEGANTBOOK.get())) {
			// Mana is tested only after the book check passes, so a player without the book is
			// never told about mana.
			if ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna <= 20) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u4F60\u7684\u9B54\u529B\u4E0D\u591F\u5440\uFF0C\u5C0F\u9EBB\u74DC\u2026\u2026")), (false));
			} else {
				// The client starts the animation locally, and the server sends a packet so that
				// connected clients play it too.
				if (world.m_5776_()) {
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "shifa1", true);
				}
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvlvl0) {
					List<net.minecraft.network.Connection> connections = srvlvl0.m_7654_().m_129919_().m_184193_();
					// Holding the list's lock keeps other code that synchronizes on it from
					// changing the list mid-loop. Each connection passing both checks, the
					// caster's own included, gets the entity id.
					synchronized (connections) {
						for (net.minecraft.network.Connection connection : connections) {
							if (!connection.m_129537_() && connection.m_129536_()) {
								ElegantSpellsMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ElegantSpellsModAnimationMessage(Component.m_237113_("shifa1"), entity.m_19879_(), true), connection,
										NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				// Sound, projectile and cost all run after a delay of 8, and only if mana is still
				// above 20 then. Mana is read again when the task runs, not at the check above.
				ElegantSpellsMod.queueServerWork(8, () -> {
					if ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna <= 20)
						return;
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// Pitch here is 1, and the sound plays at the x, y, z captured when
							// the cast began rather than at the entity's current position.
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")),
									SoundSource.BLOCKS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")),
									SoundSource.BLOCKS, 1, 1, false);
						}
					}
					if (world instanceof ServerLevel projectileLevel) {
						// Damage is 1 plus eleganthurt, read when the task runs, so eleganthurt 3
						// gives 4; knockback is 1 and piercing is 10.
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) 
								{AbstractArrow entityToSpawn = new HudieshuEntity((EntityType<? extends HudieshuEntity>) ElegantSpellsModEntities.HUDIESHU.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								entityToSpawn.m_36767_(piercing);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, (float) (1 + (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ElegantSpellsModVariables.PlayerVariables())).eleganthurt), 1, (byte) 10);
						// The start point is the entity's position raised by 1.4, and the
						// direction is the m_20154_ vector. The value after the vector is 3 here,
						// against 2 in DiaoyongfeishuiProcedure.
						_entityToSpawn.m_6034_(entity.m_20185_(), entity.m_20186_() + 1.4, entity.m_20189_());
						_entityToSpawn.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 3, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
					{
						// The cost comes from a fresh read, so mana 30 becomes 10. The write and
						// sync run only when the capability is present.
						double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna - 20;
						entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.elegantmna = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			}
		} else {
			// Reached only when knowledge is above 20 and the item check fails; mana is not read
			// and nothing is spent.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u9700\u8981\u88C5\u5907\u4F60\u7684\u9B54\u6CD5\u4E66\u5230\u4F60\u7684\u526F\u624B\u54E6\uFF01")), (true));
		}
	}
}
