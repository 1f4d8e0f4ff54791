/*
 * Handles one step of channelling the MONUDELIUXING item. While the entity is using it and the
 * stack is not yet flagged "liuxing", each call with at least 10 elegantmna spends 5, plays a
 * sound, starts an animation and fires one LiuxingriskEntity projectile from a random spot around
 * and above the entity along its view. On use tick 59 it switches animations, flags the stack so
 * later calls skip it, and puts the item on a 100-tick cooldown. Below 10 elegantmna the player
 * only gets a message.
 */
package talvilin.procedures;

import talvilin.ElegantSpellsMod;
import talvilin.entity.LiuxingriskEntity;
import talvilin.init.ElegantSpellsModEntities;
import talvilin.init.ElegantSpellsModItems;
import talvilin.init.ElegantSpellsModParticleTypes;
import talvilin.network.ElegantSpellsModVariables;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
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

public class LiuxingriskjavaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The item in use comes from LivingEntity, so other entities see the empty stack and fail.
		// A missing "liuxing" tag reads as false, so a fresh stack passes.
		if ((entity instanceof LivingEntity _entUseItem0 ? _entUseItem0.m_21211_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.MONUDELIUXING.get() && !(entity instanceof LivingEntity _entUseItem2 ? _entUseItem2.m_21211_() : ItemStack.f_41583_).m_41784_().m_128471_("liuxing")) {
			// The gate is 10 but each call costs 5: with 12 elegantmna one call leaves 7, and the
			// next call fails the check and shows the message.
			if (((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna) >= 10) {
				if (world instanceof Level _level) {
					// The server plays the sound for nearby players, while the client plays it
					// locally; pitch is random in 0.7 to 1.4.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.conduit.activate")), SoundSource.PLAYERS, 0.8f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.7, 1.4));
					} else {
						_level.m_7785_(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.conduit.activate")), SoundSource.PLAYERS, 0.8f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.7, 1.4), false);
					}
				}
				{
					// Read via orElse but written only through ifPresent, so an entity without the
					// capability keeps its value.
					double _setval = ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna) - 5;
					entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.elegantmna = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The client starts its own animation; the server sends the same animation message
				// to each connection passing the two checks, holding the list's lock while
				// iterating.
				if (world.m_5776_())
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "yongchao1", false);
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
					List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						for (Connection connection : connections) {
							if (!connection.m_129537_() && connection.m_129536_())
								ElegantSpellsMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ElegantSpellsModAnimationMessage(Component.m_237113_("yongchao1"), entity.m_19879_(), false), connection,
										NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
				// Particle position is look vector plus position plus a random offset in [-3, 6]
				// horizontally and [4, 6] vertically; the projectile draws its own offsets, so the
				// two rarely coincide.
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) ElegantSpellsModParticleTypes.LIBFAZHEN.get(), (entity.m_20154_().f_82479_ + entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -3, 6)),
							(entity.m_20154_().f_82480_ + entity.m_20186_() + Mth.m_216263_(RandomSource.m_216327_(), 4, 6)), (entity.m_20154_().f_82481_ + entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -3, 6)), 1, 0.1,
							0.1, 0.1, 0);
				// Damage is 5 × eleganthurt, so 2.0 gives 10.0; knockback is fixed at 1.
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, float damage, int knockback) {
							AbstractArrow entityToSpawn = new LiuxingriskEntity((EntityType<? extends LiuxingriskEntity>) ElegantSpellsModEntities.LIUXINGRISK.get(), level);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, (float) (5 * ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).eleganthurt)),
							1);
					_entityToSpawn.m_6034_((entity.m_20154_().f_82479_ + entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -3, 6)), (entity.m_20154_().f_82480_ + entity.m_20186_() + Mth.m_216263_(RandomSource.m_216327_(), 4, 6)),
							(entity.m_20154_().f_82481_ + entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -3, 6)));
					// Launched along the look vector at speed 6 with no inaccuracy.
					_entityToSpawn.m_6686_((entity.m_20154_().f_82479_), (entity.m_20154_().f_82480_), (entity.m_20154_().f_82481_), 6, 0);
					projectileLevel.m_7967_(_entityToSpawn);
				}
				// Exact equality means this runs only on the call where the use counter is 59: the
				// second animation starts, the stack's "liuxing" flag stops further firing, and
				// the item gets a 100-tick cooldown.
				if ((entity instanceof LivingEntity _entUseTicks31 ? _entUseTicks31.m_21252_() : 0) == 59) {
					if (world.m_5776_())
						SetupAnimationsProcedure.setAnimationClientside((Player) entity, "yongchao2", true);
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
						List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_())
									ElegantSpellsMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ElegantSpellsModAnimationMessage(Component.m_237113_("yongchao2"), entity.m_19879_(), true), connection,
											NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
					(entity instanceof LivingEntity _entUseItem33 ? _entUseItem33.m_21211_() : ItemStack.f_41583_).m_41784_().m_128379_("liuxing", true);
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_((entity instanceof LivingEntity _entUseItem35 ? _entUseItem35.m_21211_() : ItemStack.f_41583_).m_41720_(), 100);
				}
			} else {
				// Only the server sends the shortage message, shown as an action-bar message
				// because the second argument is true.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u4F60\u7684\u9B54\u529B\u4E0D\u591F\u5462\u2026\u2026"), (true));
			}
		}
	}
}
