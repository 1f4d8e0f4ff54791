/*
 * Casts a spell for an entity. It plays the "shifa1" animation, then reads the mana and knowledge
 * fields of the player-variables capability. With at least 50 mana and more than 50 knowledge, it
 * walks a probe along the entity's look vector until it reaches a block whose state passes
 * m_60815_. On a hit, it spends 50 mana, alters the item stack, shows particles, plays sounds and
 * damages entities near the hit point. Failing either check only shows the player a message, and a
 * probe that finds no block does nothing.
 */
package talvilin.procedures;

import talvilin.ElegantSpellsMod;
import talvilin.init.ElegantSpellsModParticleTypes;
import talvilin.network.ElegantSpellsModVariables;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class QibaoshuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		boolean setmagic = false;
		double curx = 0;
		double cury = 0;
		double curz = 0;
		double tranx = 0;
		double trany = 0;
		double tranz = 0;
		double rand = 0;
		double rand2 = 0;
		double setY = 0;
		double maxY = 0;
		double setX = 0;
		double setZ = 0;
		// When m_5776_ is true the animation is set locally. The entity must be a Player here, or
		// the cast throws ClassCastException.
		if (world.m_5776_()) {
			SetupAnimationsProcedure.setAnimationClientside((Player) entity, "shifa1", true);
		}
		// Otherwise the animation is broadcast: each connection that passes the
		// m_129537_/m_129536_ test gets a message carrying the entity's m_19879_ id. Synchronizing
		// on the shared connection list stops other code that locks it from changing it during the
		// loop.
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel serverLevel) {
			List<Connection> connections = serverLevel.m_7654_().m_129919_().m_184193_();
			synchronized (connections) {
				for (Connection connection : connections) {
					if (!connection.m_129537_() && connection.m_129536_()) {
						ElegantSpellsMod.PACKET_HANDLER.sendTo(
								new SetupAnimationsProcedure.ElegantSpellsModAnimationMessage(Component.m_237113_("shifa1"), entity.m_19879_(), true),
								connection, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// Each capability read falls back to a fresh PlayerVariables when the capability is
		// absent. Exactly 50 mana is enough; below 50, only the final message is shown.
		if (((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna) >= 50) {
			// Knowledge must be strictly above 50; a value of exactly 50 goes to the
			// random-message branch.
			if (!(((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ElegantSpellsModVariables.PlayerVariables())).knowledge) <= 50)) {
				curx = entity.m_20154_().f_82479_ * ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ElegantSpellsModVariables.PlayerVariables())).eleganthurt * 10);
				cury = entity.m_20154_().f_82480_ * ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ElegantSpellsModVariables.PlayerVariables())).eleganthurt * 10);
				curz = entity.m_20154_().f_82481_ * ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ElegantSpellsModVariables.PlayerVariables())).eleganthurt * 10);
				tranx = entity.m_20185_() + curx;
				trany = entity.m_20186_() + cury;
				tranz = entity.m_20189_() + curz;
				// The probe starts at the entity's own position, so the block at its feet is
				// tested first.
				setX = entity.m_20185_();
				setY = entity.m_20186_();
				setZ = entity.m_20189_();
				maxY = 10;
				// Step along the look direction until a solid block is hit
				for (int index = 0; index < 100; index++) {
					// The test runs before each step, so at most 100 positions are checked: the
					// start plus 99 steps. For example, with a look vector of (0, 0, 1) from z =
					// 0.5, the positions tested are z = 0.5, 1.5, 2.5 and so on. If none passes,
					// setmagic stays false and nothing below runs: no mana, no item change, no
					// effects.
					if (world.m_8055_(BlockPos.m_274561_(setX, setY, setZ)).m_60815_()) {
						setmagic = true;
						break;
					}
					setX = setX + entity.m_20154_().f_82479_;
					setY = setY + entity.m_20154_().f_82480_;
					setZ = setZ + entity.m_20154_().f_82481_;
				}
				if (setmagic) {
					if (entity instanceof Player) {
						((Player) entity).m_36335_().m_41524_(itemstack.m_41720_(), (int) 20 * 4);
					}
					{
						// _ist is the caller's own stack object, so the shrink and the m_41721_
						// call change that stack in place.
						ItemStack _ist = itemstack;
						if (_ist.m_220157_(2, RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
					{
						// The new mana is computed before the write; for example, 120 becomes 70.
						// If the capability is absent the lambda never runs, so nothing is stored
						// and syncPlayerVariables is not called.
						double _setval = ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna - 50);
						entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.elegantmna = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// These two particles sit two blocks above the hit point. The four bursts that
					// follow are emitted only on a ServerLevel, each with 20 particles around the
					// hit point itself.
					world.m_7106_((SimpleParticleType) (ElegantSpellsModParticleTypes.QIBAOLIZI.get()), (setX), (setY + 2), (setZ), 0, 0, 0);
					world.m_7106_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUO.get()), (setX), (setY + 2), (setZ), 0, 0, 0);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_3UUP.get()), (double) setX, (double) setY, (double) setZ, 20, 1, 1, 1, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get()), (double) setX, (double) setY, (double) setZ, 20, 1, 1, 1, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get()), (double) setX, (double) setY, (double) setZ, 20, 1, 1, 1, 0.1);
					if ((world instanceof ServerLevel _level))
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1BIG.get()), (double) setX, (double) setY, (double) setZ, 20, 1, 1, 1, 0.1);
					// The deactivate sound plays at the hit point and the activate sound at the
					// caller's (x, y, z). Both use volume 1 and a random pitch from Mth.m_216263_
					// with bounds 0.8 and 1.4. m_5594_ is used when m_5776_ is false, and m_7785_
					// otherwise.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(setX, setY, setZ), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")),
									SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.4));
						} else {
							_level.m_7785_(setX, setY, setZ, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")), SoundSource.PLAYERS, 1,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.4), false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")),
									SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.4));
						} else {
							_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")), SoundSource.PLAYERS, 1,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.4), false);
						}
					}
					// The box reaches 4 blocks each way from the hit point, an 8×8×8 region. AABB
					// sorts its corners itself, so giving the max corner first still works. Every
					// entity that m_45933_ returns takes 10 × eleganthurt damage of type
					// talvilin:elegan_thurt; for example, eleganthurt 1.5 gives 15.
					for (Entity entityiterator : world.m_45933_(entity, new AABB(setX + 4, setY + 4, setZ + 4, setX - 4, setY - 4, setZ - 4))) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
								ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("talvilin:elegan_thurt")))),
								(float) (10 * (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ElegantSpellsModVariables.PlayerVariables())).eleganthurt));
					}
				}
			} else {
				// rand is compared with 1, 2 and 3, and any other value shows nothing. This branch
				// spends no mana and starts no probe.
				rand = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
				if (rand == 1) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u4F60\u7684\u5B66\u8BC6\u53EF\u80FD\u6709\u4E9B\u62D9\u52A3\u2026\u2026"), true);
				} else if (rand == 2) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u54E6\u543C\u543C\u2026\u2026\u8FD8\u662F\u5F97\u7EE7\u7EED\u5B66\u4E60\u5462\uFF01"), true);
				} else if (rand == 3) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u6700\u597D\u662F\u5B66\u4E60\u70B9\u4EC0\u4E48\u4E1C\u897F\u2026\u2026"), true);
				}
			}
		} else {
			// Below 50 mana a single fixed message is shown. Like the other messages, it appears
			// only when the player's level reports m_5776_ as false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u9B54\u529B\u4E0D\u591F\u554A\u2026\u2026\u5C0F\u9ebb\u74DC"), true);
		}
	}
}
