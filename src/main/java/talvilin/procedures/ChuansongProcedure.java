/*
 * Moves the entity forward by an offset built from the vector returned by m_20154_, scaled by its
 * eleganthurt value. The "yongchao0" animation with flag true is started first. Three checks then
 * run in order: elegantmna of at least 50, knowledge above 50, and a target block for which
 * m_60815_ is false. Each failed check shows a fixed message and spends nothing. On success it
 * subtracts 50 elegantmna and syncs it, sends particles and a teleport sound at both the start and
 * the target, moves the entity, may call m_41774_ on the stack, and puts the stack's own item on a
 * cooldown of 200.
 */
package talvilin.procedures;

import talvilin.ElegantSpellsMod;
import talvilin.init.ElegantSpellsModParticleTypes;
import talvilin.network.ElegantSpellsModVariables;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class ChuansongProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double curx = 0;
		double cury = 0;
		double curz = 0;
		double tranx = 0;
		double trany = 0;
		double tranz = 0;
		double rand = 0;
		double rand2 = 0;
		// The animation starts before any resource check, so it still plays when the cast then
		// stops on mana, knowledge or a blocked target.
		if (world.m_5776_()) {
			SetupAnimationsProcedure.setAnimationClientside((Player) entity, "yongchao0", true);
		}
		{
			Entity _ent = entity;
			// The packet loop matches the one in the other animation procedures, but the last
			// message argument is true here.
			if (!world.m_5776_() && _ent instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> _connections;
				synchronized (_connections = _level.m_7654_().m_129919_().m_184193_()) {
					for (Connection _connection : _connections) {
						if (!_connection.m_129537_() && _connection.m_129536_())
							ElegantSpellsMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ElegantSpellsModAnimationMessage(Component.m_237113_("yongchao0"), _ent.m_19879_(), true), _connection,
									NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// The threshold is inclusive. Exactly 50 elegantmna passes, and the success branch later
		// subtracts 50, which leaves 0.
		if ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna >= 50) {
			// Knowledge of at most 50 ends the cast with one of three random messages before any
			// target position is computed.
			if ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).knowledge <= 50) {
				rand = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
				if (rand == 1) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u4F60\u7684\u5B66\u8BC6\u53EF\u80FD\u6709\u4E9B\u62D9\u52A3\u2026\u2026"), (true));
				} else if (rand == 2) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u54E6\u543C\u543C\u2026\u2026\u8FD8\u662F\u5F97\u7EE7\u7EED\u5B66\u4E60\u5462\uFF01"), (true));
				} else {
					if (rand == 3) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u6700\u597D\u662F\u5B66\u4E60\u70B9\u4EC0\u4E48\u4E1C\u897F\u2026\u2026"), (true));
					}
				}
			} else {
				// Each component of the vector from m_20154_ is multiplied by eleganthurt times
				// 10. For example, components (0, 0, 1) with eleganthurt 2 give an offset of (0,
				// 0, 20). An eleganthurt of 0 gives a zero offset, so the target is the entity's
				// own position.
				curx = entity.m_20154_().f_82479_ * (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ElegantSpellsModVariables.PlayerVariables())).eleganthurt * 10;
				cury = entity.m_20154_().f_82480_ * (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ElegantSpellsModVariables.PlayerVariables())).eleganthurt * 10;
				curz = entity.m_20154_().f_82481_ * (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ElegantSpellsModVariables.PlayerVariables())).eleganthurt * 10;
				// The offset is added to coordinates read from the entity itself, not to the x, y,
				// z parameters. Those parameters only place the effects at the start.
				tranx = entity.m_20185_() + curx;
				trany = entity.m_20186_() + cury;
				tranz = entity.m_20189_() + curz;
				// Only the single block at the target position is tested. When m_60815_ returns
				// true, nothing is spent and one of three random messages is shown; blocks between
				// the start and the target are not examined.
				if (world.m_8055_(BlockPos.m_274561_(tranx, trany, tranz)).m_60815_()) {
					rand2 = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
					if (rand2 == 1) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u8C8C\u4F3C\u8981\u5D4C\u5165\u5230\u5899\u91CC\u9762\u4E86"), (true));
					} else if (rand2 == 2) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u5443\u2026\u2026\u65E0\u6CD5\u4F20\u9001"), (true));
					} else {
						if (rand2 == 3) {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u6211\u4EEC\u4E0D\u80FD\u94BB\u5230\u5899\u6216\u8005\u5730\u9762\u91CC\u9762\u53BB\u2026\u2026"), (true));
						}
					}
				} else {
					{
						// The new value is computed from a fresh read and then written and synced
						// inside ifPresent. For an entity without the capability, ifPresent skips
						// both the write and the sync.
						double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna - 50;
						entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.elegantmna = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// On a ServerLevel, four particle types are sent at the start position with
					// the arguments 20, 1, 1, 1 and 0.1. The same four are sent in reverse order
					// at the target after the move.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) ElegantSpellsModParticleTypes.FUZHULIZI_1BIG.get(), x, y, z, 20, 1, 1, 1, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get(), x, y, z, 20, 1, 1, 1, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get(), x, y, z, 20, 1, 1, 1, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) ElegantSpellsModParticleTypes.FUZHULIZI_3UUP.get(), x, y, z, 20, 1, 1, 1, 0.1);
					// The teleport sound is played at the start before the move and again at the
					// target after it, using the same m_5776_ split each time.
					if (world instanceof Level) {
						if (!world.m_5776_())
							((Level) world).m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.PLAYERS, 1, 1);
						else
							((Level) world).m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.PLAYERS, 1, 1, false);
					}
					{
						Entity _ent = entity;
						// m_6021_ moves the entity. For a ServerPlayer the same target is also
						// passed to f_8906_.m_9774_ together with the entity's unchanged m_146908_
						// and m_146909_ values.
						_ent.m_6021_(tranx, trany, tranz);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(tranx, trany, tranz, _ent.m_146908_(), _ent.m_146909_());
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) ElegantSpellsModParticleTypes.FUZHULIZI_3UUP.get(), tranx, trany, tranz, 20, 1, 1, 1, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get(), tranx, trany, tranz, 20, 1, 1, 1, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get(), tranx, trany, tranz, 20, 1, 1, 1, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) ElegantSpellsModParticleTypes.FUZHULIZI_1BIG.get(), tranx, trany, tranz, 20, 1, 1, 1, 0.1);
					if (world instanceof Level) {
						if (!world.m_5776_())
							((Level) world).m_5594_(null, BlockPos.m_274561_(tranx, trany, tranz),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.PLAYERS, 1, 1);
						else
							((Level) world).m_7785_(tranx, trany, tranz, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.PLAYERS, 1, 1, false);
					}
					// m_220157_ is called with 2 and a null third argument. Only when it returns
					// true are m_41774_(1) and m_41721_(0) applied to the stack.
					if (itemstack.m_220157_(2, RandomSource.m_216327_(), null)) {
						itemstack.m_41774_(1);
						itemstack.m_41721_(0);
					}
					if (entity instanceof Player) {
						ItemCooldowns _cc = ((Player) entity).m_36335_();
						// Unlike ChaoyongProcedure, the cooldown goes on the passed stack's own
						// item from m_41720_, with a value of 200.
						_cc.m_41524_((itemstack).m_41720_(), 200);
					}
				}
			}
		} else {
			// This branch is reached when elegantmna is below 50. Only the message is added to the
			// animation that was already started.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u9B54\u529B\u4E0D\u591F\u554A\u2026\u2026\u5C0F\u9EBB\u74DC"), (true));
		}
	}
}
