/*
 * Casts a lightning spell for an entity and its held item stack, gated first by the caster's
 * knowledge and then by its elegantmna, both read from the player-variables capability. A caster
 * with too little knowledge only gets one of three random messages. Otherwise the caster plays the
 * "yongchao2" animation on every client, and the item is worn, put on cooldown and given a sound.
 * Then, in delayed steps, particles appear at the cast point and, if enough mana remains, 170 mana
 * is spent on two waves of lightning and damage against every other entity within 16 blocks on
 * each axis.
 */
package talvilin.procedures;

import talvilin.ElegantSpellsMod;
import talvilin.init.ElegantSpellsModParticleTypes;
import talvilin.network.ElegantSpellsModVariables;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class HongleishuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// Every later step reads the capability or tests the entity, so a null caster ends the
		// cast with no effect.
		if (entity == null)
			return;
		double rand = 0;
		// Knowledge of 100 or less blocks the spell entirely, so 101 is the lowest value that
		// casts; a missing capability falls back to a fresh PlayerVariables instance.
		if (((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).knowledge) <= 100) {
			// Draws a whole number from 1 to 3 inclusive, so each of the three branches below is
			// reached with equal chance.
			rand = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (rand == 1) {
				// The message is sent only from the server side so the player does not see it
				// twice; the true flag shows it above the hotbar rather than in chat.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u4F60\u7684\u5B66\u8BC6\u53EF\u80FD\u6709\u4E9B\u62D9\u52A3\u2026\u2026"), (true));
			} else if (rand == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u8FD9\u4E2A\u5F3A\u5927\u7684\u6CD5\u672F\u9700\u8981\u76F8\u5F53\u5145\u6C9B\u7684\u5B66\u8BC6\u2026\u2026"), (true));
			} else if (rand == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u6700\u597D\u662F\u5B66\u4E60\u70B9\u4EC0\u4E48\u4E1C\u897F\u2026\u2026"), (true));
			}
		} else {
			// On the client the animation is set directly; the server path below reaches other
			// players' clients.
			if (world.m_5776_()) {
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "yongchao2", false);
			}
			// The server sends the animation message, tagged with the caster's entity id, to each
			// player connection, holding the list's lock so it is not changed while being
			// iterated.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (Connection conn : connections) {
						// Skips in-memory connections and any that are no longer connected.
						if (!conn.m_129537_() && conn.m_129536_())
							ElegantSpellsMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ElegantSpellsModAnimationMessage(Component.m_237113_("yongchao2"), entity.m_19879_(), false), conn, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			{
				ItemStack _ist = itemstack;
				// Wears the stack by 2; when the call reports the stack broke, one item is removed
				// and the damage value is reset to 0 for the items left.
				if (_ist.m_220157_(2, RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
			// The 100 cooldown is applied before the mana check, so a cast that fails for lack of
			// mana still locks the item.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 100);
			// The server plays the sound for nearby players, while a client plays it only locally.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.PLAYERS, 1, Mth.m_216271_(RandomSource.m_216327_(), 0, 0));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.PLAYERS, 1, Mth.m_216271_(RandomSource.m_216327_(), 0, 0), false);
				}
			}
			// Only 30 mana is needed here for the particle burst; the actual strike checks for 170
			// later.
			if ((((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna) >= 30)) {
				// Everything after this runs with a delay of 10 and reads mana again at that time,
				// not at the time of the cast.
				ElegantSpellsMod.queueServerWork(10, () -> {
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HONGLEI.get()), x, y, z, 50, 0.1, 0.1, 0.1, 0.2);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HONGLEIXIAO.get()), x, y, z, 50, 0.1, 0.1, 0.1, 0.2);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HONGLEIFALL.get()), x, y, z, 50, 0.1, 0.1, 0.1, 0.2);
					// With mana between 30 and 169, for example 100, the caster gets the particles
					// but no strike and loses no mana.
					if ((((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna) >= 170)) {
						{
							// Subtracts 170 from the current value, e.g. 200 leaves 30, then
							// writes it back through the capability.
							double _setval = (((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna)) - 170;
							entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.elegantmna = _setval;
								// Syncing pushes the new mana value out to the player's side so it
								// matches the server.
								capability.syncPlayerVariables(entity);
							});
						}
						// This first wave runs a further 10 after the particle step, and the
						// second wave 20 after it, so the two waves are 10 apart.
						ElegantSpellsMod.queueServerWork(10, () -> {
							if (world.m_5776_()) {
								// The true flag here, unlike the false one used for "yongchao2",
								// is passed on in both the local call and the network message.
								SetupAnimationsProcedure.setAnimationClientside((Player) entity, "shifa1", true);
							}
							if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
								List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
								synchronized (connections) {
									for (Connection conn : connections) {
										if (!conn.m_129537_() && conn.m_129536_())
											ElegantSpellsMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ElegantSpellsModAnimationMessage(Component.m_237113_("shifa1"), entity.m_19879_(), true), conn, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
							// The box spans 32 blocks on each axis around the cast point, and the
							// caster itself is excluded from the entities returned.
							for (Entity entityiterator : world.m_45933_(entity, new AABB(x + 16, y + 16, z + 16, x - 16, y - 16, z - 16))) {
								if (world instanceof ServerLevel _level) {
									LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
									// The bolt is placed at the bottom centre of the block that
									// holds the target, not at the target's exact position.
									entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())));
									// The bolt is made visual only, so the damage below is the
									// only harm this step deals.
									entityToSpawn.m_20874_(true);
									_level.m_7967_(entityToSpawn);
								}
								// Damage is 15 plus the caster's eleganthurt, read again for each
								// target; eleganthurt 5 gives 20 per wave.
								entityiterator
										.m_6469_(
												new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("talvilin:elegan_thurt")))),
												(float) (15 + (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).eleganthurt));
								if (world instanceof ServerLevel _level)
									_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HONGLEIXIAO.get()), entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 1, 1, 1, 0.2);
								if (world instanceof ServerLevel _level)
									_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HONGLEI.get()), entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 1, 1, 1, 0.2);
								if (world instanceof ServerLevel _level)
									_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HONGLEIFALL.get()), entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 1, 1, 1, 0.2);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123796_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 1, 1, 1, 0.2);
							}
						});
						// The entity list is queried again here, so targets that have died or
						// moved out of the box since the first wave are not hit.
						ElegantSpellsMod.queueServerWork(20, () -> {
							for (Entity entityiterator : world.m_45933_(entity, new AABB(x + 16, y + 16, z + 16, x - 16, y - 16, z - 16))) {
								if (world instanceof ServerLevel _level) {
									LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
									entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())));
									entityToSpawn.m_20874_(true);
									_level.m_7967_(entityToSpawn);
								}
								entityiterator
										.m_6469_(
												new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("talvilin:elegan_thurt")))),
												(float) (15 + (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).eleganthurt));
								if (world instanceof ServerLevel _level)
									_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HONGLEIFALL.get()), entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 1, 1, 1, 0.2);
								if (world instanceof ServerLevel _level)
									_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HONGLEIXIAO.get()), entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 1, 1, 1, 0.2);
								if (world instanceof ServerLevel _level)
									_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HONGLEI.get()), entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 1, 1, 1, 0.2);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123796_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 1, 1, 1, 0.2);
							}
						});
					}
				});
			} else {
				// When mana is below 30 the caster only gets this chat message, but the cooldown
				// and wear from above have already been applied.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u5982\u6B64\u5F3A\u5927\u7684\u6CD5\u672F\u2026\u2026\u4F60\u7684\u9B54\u529B\u4F3C\u4E4E\u4E0D\u8DB3"), (false));
			}
		}
	}
}
