/*
 * Runs a spell-book use for an entity, gated on two values read from the ElegantSpellsModVariables
 * player capability. When knowledge is at most 80, one of three fixed messages is shown at random.
 * Otherwise, when elegantmna is at most 10, another message is shown. Only when both checks pass
 * does it start the "yongchao0" animation, play a splash sound, put BOOKYONGCHAO on a cooldown of
 * 100, and after a delay of 25 add CHAOYONGFUMO at level 1 to the given stack. elegantmna is only
 * read here and is never reduced.
 */
package talvilin.procedures;

import talvilin.ElegantSpellsMod;
import talvilin.init.ElegantSpellsModEnchantments;
import talvilin.init.ElegantSpellsModItems;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class ChaoyongProcedure {
	/**
	 * x, y and z only place the sound, and itemstack is the stack that later gains the
	 * enchantment.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double rand = 0;
		// The capability is read with orElse(new PlayerVariables()), so an entity without it is
		// judged by a fresh default instance. For example, knowledge 80 takes this message branch,
		// while 81 moves on to the elegantmna check.
		if ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ElegantSpellsModVariables.PlayerVariables())).knowledge <= 80) {
			// Each drawn value of 1, 2 or 3 selects a different fixed message, and all three pass
			// true as the second argument to m_5661_.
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
		} else if ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna <= 10) {
			// This branch is reached only when knowledge exceeds 80 and elegantmna is at most 10.
			// Unlike the three messages above, this message passes false as the second argument.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u4F60\u7684\u9B54\u529B\u4E0D\u591F\u54E6"), (false));
		} else {
			// When world.m_5776_() is true the animation is set directly. The block below sends
			// the same animation by packet in the opposite case, so each side gets it exactly one
			// way.
			if (world.m_5776_()) {
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "yongchao0", false);
			}
			{
				Entity _ent = entity;
				if (!world.m_5776_() && _ent instanceof Player && world instanceof ServerLevel _level) {
					List<Connection> _connections;
					// Iteration happens inside a lock on the server's connection list. Each
					// connection passing both checks gets an animation message carrying
					// "yongchao0", the entity id from m_19879_ and the flag false.
					synchronized (_connections = _level.m_7654_().m_129919_().m_184193_()) {
						for (Connection _connection : _connections) {
							if (!_connection.m_129537_() && _connection.m_129536_())
								ElegantSpellsMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ElegantSpellsModAnimationMessage(Component.m_237113_("yongchao0"), _ent.m_19879_(), false),
										_connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			// Both sides of the m_5776_ split use a random pitch from m_216263_ over 0.5 to 1. The
			// false side plays at a block position with a null first argument, and the true side
			// plays at the exact coordinates.
			if (world instanceof Level) {
				if (!world.m_5776_())
					((Level) world).m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.splash")), SoundSource.NEUTRAL, 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.5, 1));
				else
					((Level) world).m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.splash")), SoundSource.NEUTRAL, 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.5, 1), false);
			}
			// The cooldown is set on BOOKYONGCHAO's item rather than on the passed stack's item,
			// so it applies whichever stack was used.
			if (entity instanceof Player) {
				ItemCooldowns _cc = ((Player) entity).m_36335_();
				_cc.m_41524_(ElegantSpellsModItems.BOOKYONGCHAO.get(), 100);
			}
			// The enchantment is added through queueServerWork after a delay of 25. The lambda
			// captures the itemstack reference passed in.
			ElegantSpellsMod.queueServerWork(25, () -> {
				itemstack.m_41663_(ElegantSpellsModEnchantments.CHAOYONGFUMO.get(), 1);
			});
		}
	}
}
