/*
 * Runs one step of a spell cast while an entity uses an item. Entities with too little knowledge
 * get only a random hint, and a map-wide flag hands the cast to another procedure. Otherwise each
 * call with enough mana plays a sound, spends mana, starts an animation and launches one
 * projectile near the entity. The item in use carries a "liuxing" tag flag that blocks casting
 * once set; it is set after 59 ticks of use, along with a cooldown and item wear, and
 * TiantangliuxingopenProcedure clears it. The client side runs animations locally and the server
 * side sends them by packet.
 */
package talvilin.procedures;

import talvilin.ElegantSpellsMod;
import talvilin.entity.LiuxingEntity;
import talvilin.init.ElegantSpellsModEntities;
import talvilin.init.ElegantSpellsModItems;
import talvilin.init.ElegantSpellsModParticleTypes;
import talvilin.network.ElegantSpellsModVariables;

import java.util.Iterator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.Connection;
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

public class TiantangliuxingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double rand = 0;
		// A missing capability falls back to a fresh default variables object, so its default
		// knowledge value decides this branch.
		if (((ElegantSpellsModVariables.PlayerVariables) entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).knowledge <= 100) {
			// Mth's nextInt includes both ends, so 1, 2 and 3 are equally likely and exactly one
			// of the three messages is chosen.
			rand = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (rand == 1) {
				// The message is sent only from the server side and goes to the action bar rather
				// than chat.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u4F60\u7684\u5B66\u8BC6\u53EF\u80FD\u6709\u4E9B\u62D9\u52A3\u2026\u2026"), (true));
			} else if (rand == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u54E6\u543C\u543C\u2026\u2026\u8FD8\u662F\u5F97\u7EE7\u7EED\u5B66\u4E60\u5462\uFF01"), (true));
			} else if (rand == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u6700\u597D\u662F\u5B66\u4E60\u70B9\u4EC0\u4E48\u4E1C\u897F\u2026\u2026"), (true));
			}
		} else if (ElegantSpellsModVariables.MapVariables.get(world).EMBA) {
			// This branch comes before the item check, so while the flag is set the mana check and
			// the tag flag below never apply.
			LiuxingriskjavaProcedure.execute(world, x, y, z, entity);
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21211_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.MONUDELIUXING.get()
				&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21211_() : ItemStack.f_41583_).m_41784_().m_128471_("liuxing")) {
			// The tag read uses getOrCreateTag, so an item with no tag counts as flag false. The
			// check needs 10 mana but only 5 is spent, so 12 mana leaves 7 and the next call gets
			// the low-mana message.
			if (((ElegantSpellsModVariables.PlayerVariables) entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna >= 10) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// On the server the sound is broadcast with no excluded player; on the
						// client it plays only locally. The pitch is random between 0.7 and 1.4.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.conduit.activate")), SoundSource.PLAYERS, 0.8f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.7, 1.4));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.conduit.activate")), SoundSource.PLAYERS, 0.8f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.7, 1.4),
								false);
					}
				}
				{
					// The new value is computed before ifPresent, from the fallback if the
					// capability is absent, but it is written only when the capability exists; the
					// sync then pushes it to the client.
					final double _setval = ((ElegantSpellsModVariables.PlayerVariables) entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna - 5;
					entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.elegantmna = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The client side plays the non-looping "yongchao1" animation directly, while the
				// server side below sends the same animation by packet.
				if (world.m_5776_())
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "yongchao1", false);
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
					List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						Iterator<Connection> iterator = connections.iterator();
						while (iterator.hasNext()) {
							Connection connection = iterator.next();
							// Only connections that pass both state checks get the packet, and the
							// list is locked so it is not changed while it is walked.
							if (!connection.m_129537_() && connection.m_129536_()) {
								ElegantSpellsMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ElegantSpellsModAnimationMessage(Component.m_237113_("yongchao1"), entity.m_19879_(), false), connection,
										NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				// Each axis adds the look vector and a random offset to the position: x and z move
				// by -3 to 6 and y by 4 to 6, so the particle appears well above the entity's
				// feet.
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.LIBFAZHEN.get()),
							(entity.m_20154_().f_82479_ + entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -3, 6)),
							(entity.m_20154_().f_82480_ + entity.m_20186_() + Mth.m_216263_(RandomSource.m_216327_(), 4, 6)),
							(entity.m_20154_().f_82481_ + entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -3, 6)), 1, 0.1, 0.1, 0.1, 0);
				if (world instanceof ServerLevel _level) {
					Projectile _entityToSpawn = (new Object() {
						public Projectile getArrow(Level level, float damage, int knockback) {
							// The base damage is 5 times the eleganthurt variable passed in below,
							// so 2 gives 10, with knockback 1.
							AbstractArrow entityToSpawn = new LiuxingEntity((EntityType<LiuxingEntity>) ElegantSpellsModEntities.LIUXING.get(), level);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							return entityToSpawn;
						}
					}.getArrow(_level, (float) (5 * ((ElegantSpellsModVariables.PlayerVariables) entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ElegantSpellsModVariables.PlayerVariables())).eleganthurt), 1));
					// New random draws are used here, so the projectile starts at a different
					// point from the particle.
					_entityToSpawn.m_6034_((entity.m_20154_().f_82479_ + entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -3, 6)),
							(entity.m_20154_().f_82480_ + entity.m_20186_() + Mth.m_216263_(RandomSource.m_216327_(), 4, 6)),
							(entity.m_20154_().f_82481_ + entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -3, 6)));
					// It is shot along the look direction at speed 3 with zero inaccuracy, so
					// every projectile flies the same way whatever its random start.
					_entityToSpawn.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 3, 0);
					_level.m_7967_(_entityToSpawn);
				}
				// Only exactly 59 ticks of use ends the cast. A non-living entity reads 0 and
				// never matches, and a call that misses tick 59 skips this block.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21252_() : 0) == 59) {
					if (world.m_5776_())
						SetupAnimationsProcedure.setAnimationClientside((Player) entity, "yongchao2", true);
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
						List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							Iterator<Connection> iterator = connections.iterator();
							while (iterator.hasNext()) {
								Connection connection = iterator.next();
								if (!connection.m_129537_() && connection.m_129536_()) {
									ElegantSpellsMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ElegantSpellsModAnimationMessage(Component.m_237113_("yongchao2"), entity.m_19879_(), true), connection,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21211_() : ItemStack.f_41583_).m_41784_().m_128379_("liuxing", true);
					// After the tag flag stops further casts, the item type also gets a 100-tick
					// cooldown.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21211_() : ItemStack.f_41583_).m_41720_(), 100);
					{
						// The wear goes to the itemstack argument, not the item in use read above.
						// 5 damage is applied with no player; if that breaks the item, the stack
						// shrinks by one and its damage resets to 0.
						ItemStack _ist = itemstack;
						if (_ist.m_220157_(5, RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
				}
			} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u4F60\u7684\u9B54\u529B\u4E0D\u591F\u5462\u2026\u2026"), (true));
		}
	}
}
