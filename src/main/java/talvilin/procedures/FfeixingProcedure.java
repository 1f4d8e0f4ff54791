/*
 * Handles using the item: the player-variables capability is checked first for knowledge and then
 * for mana, and the first check that fails sends the player a message and stops. When both pass, a
 * cast animation is played on the client and sent to remote clients, a level-up sound plays, the
 * item type gets a cooldown, and an enchantment is queued onto the stack. Knowledge is tested
 * before mana, so a player low on both sees only the knowledge message. No mana is deducted in the
 * code shown.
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class FfeixingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double rand = 0;
		// An entity without the capability falls back to a fresh PlayerVariables, so that object's
		// default knowledge decides the branch.
		if ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ElegantSpellsModVariables.PlayerVariables())).knowledge <= 50) {
			// Draws a whole number from 1 to 3, and each value selects one fixed message. It goes
			// to the action bar (overlay flag true) and is sent only when the player's level is
			// not client-side.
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
		} else if ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna <= 10) {
			// Unlike the knowledge messages, this one is sent with the overlay flag false, so it
			// appears in chat rather than on the action bar.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u4F60\u7684\u9B54\u529B\u4E0D\u591F\u54E6"), false);
		} else {
			// On the client the animation starts directly for this entity.
			if (world.m_5776_()) {
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "yongchao0", false);
			}
			// On the server the animation is sent by entity id to each connected remote client,
			// and in-memory connections are skipped. The connection list is locked so it cannot
			// change while it is iterated.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (Connection connection : connections) {
						if (!connection.m_129537_() && connection.m_129536_())
							ElegantSpellsMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ElegantSpellsModAnimationMessage(Component.m_237113_("yongchao0"), entity.m_19879_(), false),
									connection, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			// The server broadcasts to nearby players (null means no one is excluded), while the
			// client plays the sound locally. Pitch is random between 0.5 and 1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.NEUTRAL, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.5, 1));
				else
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.NEUTRAL, 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.5, 1), false);
			}
			// Cooldowns are keyed by item type, so all stacks of this item are blocked for 100
			// ticks (5 seconds at 20 ticks per second).
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(ElegantSpellsModItems.JUANZHOUFEIXINGSHU.get(), 100);
			{
				int _tmpval = 25;
				// The lambda captures this exact ItemStack object, so after the delay of 25 the
				// enchantment at level 1 is applied to that object, wherever it has moved by then.
				ElegantSpellsMod.queueServerWork(_tmpval, () ->
					{
						itemstack.m_41663_(ElegantSpellsModEnchantments.CHAOYONGFUMO.get(), 1);
					});
			}
		}
	}
}
