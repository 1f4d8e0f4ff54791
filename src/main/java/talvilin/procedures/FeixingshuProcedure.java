/*
 * Casts a spell from an item when the caller has at least 10 elegantmna in the player-variables
 * capability, and otherwise strips the CHAOYONGFUMO enchantment from that item. A successful cast
 * requires CHAOYONGFUMO on the item. It plays the "yongchao1" animation on the client and sends it
 * to connected clients, deducts a random cost, and plays sounds. It then runs eight passes of
 * particle bursts, each pass also damaging and pushing every entity in a box in front of the
 * caster. Finally it adjusts elegantmna again depending on the off-hand item. Every change to
 * elegantmna is written back and synced only when the capability is present.
 */
package talvilin.procedures;

import talvilin.ElegantSpellsMod;
import talvilin.init.ElegantSpellsModEnchantments;
import talvilin.init.ElegantSpellsModItems;
import talvilin.init.ElegantSpellsModParticleTypes;
import talvilin.network.ElegantSpellsModVariables;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class FeixingshuProcedure {

	/**
	 * The effects start at x, y, z, but the hit box is built from the entity's own position and
	 * look vector. Callers should therefore pass the caster's position for the two to line up.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// If the capability is missing, a fresh default PlayerVariables is read instead, so the
		// threshold is tested against that default's value.
		if ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna >= 10) {
			// A level of 0 means the item lacks CHAOYONGFUMO. With 10 or more elegantmna and no
			// enchantment, the call does nothing at all.
			if (EnchantmentHelper.m_44843_((Enchantment) ElegantSpellsModEnchantments.CHAOYONGFUMO.get(), itemstack) != 0) {
				// The client plays the animation locally; the entity is cast to Player here
				// without a type check.
				if (world.m_5776_()) {
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "yongchao1", (boolean) false);
				}
				if (!world.m_5776_()) {
					if (entity instanceof Player && world instanceof ServerLevel) {
						// The server's connection list is iterated while holding its lock. Each
						// connection that passes both checks receives the animation message
						// carrying the entity id and the same false flag used in the client call.
						List<Connection> connectionsCopy = ((ServerLevel) world).m_7654_().m_129919_().m_184193_();
						synchronized (connectionsCopy) {
							for (Connection connection : connectionsCopy) {
								if (!connection.m_129537_() && connection.m_129536_())
									ElegantSpellsMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.ElegantSpellsModAnimationMessage(Component.m_237113_("yongchao1"), entity.m_19879_(), false),
											connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				{
					// The first cost is a random whole number from 1 to 5 inclusive, subtracted
					// from the value just read. It is written only if the capability exists, then
					// synced.
					double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna - Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
					entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.elegantmna = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The server sends 4 particles at the cast point, using the look vector as the
				// spread and 0.01 as the speed.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123810_, x, y, z, 4, (entity.m_20154_().f_82479_), (entity.m_20154_().f_82480_), (entity.m_20154_().f_82481_), 0.01);
				// On the server the sound is broadcast with no excluded player, so the caster
				// hears it too; on the client it plays locally. The pitch is a random value from
				// 0.2 to 2.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.PLAYERS, 0.5f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.2, 2));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.PLAYERS, 0.5f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.2, 2), false);
					}
				}
				// A second, quieter sound (volume 0.2 against 0.5) with the same random pitch
				// range and the same server/client split.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, 0.2f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.2, 2));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, 0.2f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.2, 2), false);
					}
				}
				// Eight passes, each spawning 21 particles and then scanning the hit box. Because
				// the scan sits inside this loop, each entity in the box is hurt and pushed eight
				// times per cast.
				for (int index0 = 0; index0 < 8; index0++) {
					// Offsets are random: x is shifted 0.1 to 1.5 down or up, alternating between
					// calls, and y is always raised by 0.1 to 1.5. z is raised by 0.1 to 1.5 only
					// in this first call and by 1 to 1.5 in the rest.
					world.m_7106_((ElegantSpellsModParticleTypes.FUZHULIZI_1BIG.get()), (x - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5)),
							(y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5)),
							(z + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5)), (entity.m_20154_().f_82479_), (entity.m_20154_().f_82480_),
							(entity.m_20154_().f_82481_));
					// From here the particle velocity is the look vector doubled on all three
					// axes.
					world.m_7106_(ParticleTypes.f_123810_, x - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5),
							z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), (entity.m_20154_().f_82479_) * 2, (entity.m_20154_().f_82480_) * 2, (entity.m_20154_().f_82481_) * 2);
					world.m_7106_((ElegantSpellsModParticleTypes.FUZHULIZI_1.get()), x - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5),
							y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), (entity.m_20154_().f_82479_) * 2,
							(entity.m_20154_().f_82480_) * 2, (entity.m_20154_().f_82481_) * 2);
					world.m_7106_(ParticleTypes.f_123810_, x + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5),
							z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), (entity.m_20154_().f_82479_) * 2, (entity.m_20154_().f_82480_) * 2, (entity.m_20154_().f_82481_) * 2);
					world.m_7106_(ParticleTypes.f_123810_, x - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5),
							z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), (entity.m_20154_().f_82479_) * 2, (entity.m_20154_().f_82480_) * 2, (entity.m_20154_().f_82481_) * 2);
					world.m_7106_((ElegantSpellsModParticleTypes.FUZHULIZI_1.get()), x + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5),
							y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), (entity.m_20154_().f_82479_) * 2,
							(entity.m_20154_().f_82480_) * 2, (entity.m_20154_().f_82481_) * 2);
					world.m_7106_((ElegantSpellsModParticleTypes.FUZHULIZI_2.get()), x - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5),
							y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), (entity.m_20154_().f_82479_) * 2,
							(entity.m_20154_().f_82480_) * 2, (entity.m_20154_().f_82481_) * 2);
					world.m_7106_((ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get()), x + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5),
							y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), (entity.m_20154_().f_82479_) * 2,
							(entity.m_20154_().f_82480_) * 2, (entity.m_20154_().f_82481_) * 2);
					world.m_7106_((ElegantSpellsModParticleTypes.FUZHULIZI_4BIG.get()), x - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5),
							y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), (entity.m_20154_().f_82479_) * 2,
							(entity.m_20154_().f_82480_) * 2, (entity.m_20154_().f_82481_) * 2);
					// From here to the call at 124, only x and z of the look vector are doubled,
					// while y is kept as is.
					world.m_7106_((ElegantSpellsModParticleTypes.FUZHULIZI_3.get()), x + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5),
							y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), (entity.m_20154_().f_82479_) * 2,
							(entity.m_20154_().f_82480_), (entity.m_20154_().f_82481_) * 2);
					world.m_7106_(ParticleTypes.f_123810_, x - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5),
							z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), (entity.m_20154_().f_82479_) * 2, (entity.m_20154_().f_82480_), (entity.m_20154_().f_82481_) * 2);
					world.m_7106_(ParticleTypes.f_123810_, x + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5),
							z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), (entity.m_20154_().f_82479_) * 2, (entity.m_20154_().f_82480_), (entity.m_20154_().f_82481_) * 2);
					world.m_7106_(ParticleTypes.f_123810_, x - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5),
							z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), (entity.m_20154_().f_82479_) * 2, (entity.m_20154_().f_82480_), (entity.m_20154_().f_82481_) * 2);
					// The remaining calls use the plain look vector as velocity.
					world.m_7106_(ParticleTypes.f_123810_, x + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5),
							z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_);
					world.m_7106_(ParticleTypes.f_123810_, x - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5),
							z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_);
					world.m_7106_((ElegantSpellsModParticleTypes.FUZHULIZI_4.get()), x + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5),
							y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), entity.m_20154_().f_82479_,
							entity.m_20154_().f_82480_, entity.m_20154_().f_82481_);
					world.m_7106_((ElegantSpellsModParticleTypes.FUZHULIZI_1BIG.get()), x - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5),
							y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), entity.m_20154_().f_82479_,
							entity.m_20154_().f_82480_, entity.m_20154_().f_82481_);
					world.m_7106_((ElegantSpellsModParticleTypes.FUZHULIZI_4BIG.get()), x + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5),
							y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), entity.m_20154_().f_82479_,
							entity.m_20154_().f_82480_, entity.m_20154_().f_82481_);
					world.m_7106_((ElegantSpellsModParticleTypes.FUZHULIZI_3.get()), x - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5),
							y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), entity.m_20154_().f_82479_,
							entity.m_20154_().f_82480_, entity.m_20154_().f_82481_);
					world.m_7106_((ElegantSpellsModParticleTypes.FUZHULIZI_1.get()), x + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5),
							y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), entity.m_20154_().f_82479_,
							entity.m_20154_().f_82480_, entity.m_20154_().f_82481_);
					world.m_7106_((ElegantSpellsModParticleTypes.FUZHULIZI_2.get()), x - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5),
							y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), entity.m_20154_().f_82479_,
							entity.m_20154_().f_82480_, entity.m_20154_().f_82481_);
					// The box is 5 wide on X and Z and 4 tall, centred on the caster shifted by
					// look.x*4 and look.z*4. For example, facing straight along +Z (look 0,0,1),
					// the box spans z+1.5 to z+6.5 and x-2.5 to x+2.5.
					for (Entity entityiterator : world.m_45933_(entity, new AABB(entity.m_20185_() + entity.m_20154_().f_82479_ * 4 - 2.5, entity.m_20186_() - 2,
							entity.m_20189_() + entity.m_20154_().f_82481_ * 4 - 2.5, entity.m_20185_() + entity.m_20154_().f_82479_ * 4 + 2.5, entity.m_20186_() + 2,
							entity.m_20189_() + entity.m_20154_().f_82481_ * 4 + 2.5))) {
						// The damage type is looked up in the registry by the key
						// talvilin:elegan_thurt. Damage is 5 plus eleganthurt (or the default's
						// value when the capability is missing), so eleganthurt 3 gives 8 per hit.
						// The caster is passed to the scan as the entity to leave out, so it is
						// never hit.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
								ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("talvilin:elegan_thurt")))),
								(float) (5 + (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ElegantSpellsModVariables.PlayerVariables())).eleganthurt));
						// The push keeps half of the look vector's x and z and all of its y. For
						// example, looking straight up (0,1,0) pushes a target 1 upward and not
						// sideways.
						entityiterator.m_5997_((entity.m_20154_().f_82479_) * 0.5, entity.m_20154_().f_82480_ + 0, (entity.m_20154_().f_82481_) * 0.5);
						// Three bursts at the target's position, each with spread 0.1: 4, 4, then
						// 50 particles, the last with speed 1.
						if (world instanceof ServerLevel _level)
							_level.m_8767_((ElegantSpellsModParticleTypes.FUZHULIZI_1.get()), entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 4, 0.1, 0.1,
									0.1, 0.1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123810_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 4, 0.1, 0.1, 0.1, 0.1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_((ElegantSpellsModParticleTypes.FUZHULIZI_2.get()), entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 50, 0.1, 0.1,
									0.1, 1);
					}
				}
				// A non-living caster is treated as holding an empty stack, so it always takes the
				// extra-cost path.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.ELEGANTBOOK.get()) {
					{
						// With ELEGANTBOOK in the off hand, 1 is refunded. Starting from 10 with a
						// first cost of 4, this leaves 6 + 1 = 7.
						double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna + 1;
						entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.elegantmna = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						// Otherwise a second random cost from 1 to 2 applies. Starting from 10,
						// the total ends between 10 − 5 − 2 = 3 and 10 − 1 − 1 = 8, so elegantmna
						// can fall below the threshold after a cast.
						double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna - Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
						entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.elegantmna = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		} else {
			// This branch runs when elegantmna is below 10, whether or not the item is enchanted.
			// The "yongchao2" animation is played with the flag set to true.
			if (world.m_5776_())
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "yongchao2", (boolean) true);
			// The same broadcast to qualifying connections, using "yongchao2" and the true flag.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel) {
				List<Connection> connectionsCopy = ((ServerLevel) world).m_7654_().m_129919_().m_184193_();
				synchronized (connectionsCopy) {
					for (Connection connection : connectionsCopy) {
						if (!connection.m_129537_() && connection.m_129536_())
							ElegantSpellsMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.ElegantSpellsModAnimationMessage(Component.m_237113_("yongchao2"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			Map<Enchantment, Integer> map;
			// The item's full enchantment map is read, CHAOYONGFUMO is removed, and the map is
			// written back. As a result, later calls with this item skip the casting branch even
			// once elegantmna is back above 10.
			if (EnchantmentHelper.m_44831_(itemstack).containsKey(ElegantSpellsModEnchantments.CHAOYONGFUMO.get())) {
				map = EnchantmentHelper.m_44831_(itemstack);
				map.remove(ElegantSpellsModEnchantments.CHAOYONGFUMO.get());
				EnchantmentHelper.m_44865_(map, itemstack);
			}
		}
	}
}
