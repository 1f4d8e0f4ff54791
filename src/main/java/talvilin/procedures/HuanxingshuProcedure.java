/*
 * Casts a burst spell that requires more than 80 knowledge, a book carrying the lv1book tag in the
 * off hand, and more than 120 elegantmna. The first failing check sends the player a message and
 * stops the cast. On success, mana and the item's wear are paid at once, and the caster gets
 * particles, a level-up sound, an item cooldown and the "yongchao2" animation on all clients.
 * After a delay of 10 it calls ElegantexploerproProcedure and damages every other entity within 16
 * blocks on each axis.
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
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class HuanxingshuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double rand = 0;
		// Knowledge of 80 or less gives one of three random messages and nothing else.
		if (((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).knowledge) <= 80) {
			rand = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (rand == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u4F60\u7684\u5B66\u8BC6\u53EF\u80FD\u6709\u4E9B\u62D9\u52A3\u2026\u2026"), (true));
			} else if (rand == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u54E6\u543C\u543C\u2026\u2026\u8FD8\u662F\u5F97\u7EE7\u7EED\u5B66\u4E60\u5462\uff01"), (true));
			} else if (rand == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u6700\u597D\u662F\u5B66\u4E60\u70B9\u4EC0\u4E48\u4E1C\u897F\u2026\u2026"), (true));
			}
		} else {
			// the spell book has to be held in the off hand
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("minecraft:lv1book")))) {
				// The test is less than or equal, so exactly 120 mana is refused and at least 121
				// is needed.
				if (((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna <= 120)) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u4F3C\u4E4E\u662F\u4E00\u4E2A\u5F88\u5F3A\u5927\u7684\u6CD5\u672F\uFF0C\u4F46\u662F\u4F60\u7684\u9B54\u529B\u4E0D\u591F\uFF01"), (false));
				} else {
					{
						ItemStack _ist = itemstack;
						// Wear is 3 per cast here, one more than the lightning spell; a broken
						// stack loses one item.
						if (_ist.m_220157_(3, RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
					{
						// Mana is deducted right away, before the delayed damage, e.g. 150 becomes
						// 30.
						double _setval = (((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna)) - 120;
						entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.elegantmna = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// These particle bursts are sent only on the server, all at the cast point.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123810_, x, y, z, 100, 0.1, 0.1, 0.1, 2);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.ELEGANTBIG.get()), x, y, z, 100, 0.1, 0.1, 0.1, 2);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123810_, x, y, z, 100, 0.1, 0.1, 0.1, 2);
					// Unlike the lightning spell, the cooldown is set only on a successful cast,
					// so failed checks leave the item usable.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(itemstack.m_41720_(), 100);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// The clientside call and the broadcast below together show the animation on
					// every client, as in the lightning spell.
					if (world.m_5776_()) {
						SetupAnimationsProcedure.setAnimationClientside((Player) entity, "yongchao2", true);
					}
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
						List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection conn : connections) {
								if (!conn.m_129537_() && conn.m_129536_())
									ElegantSpellsMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ElegantSpellsModAnimationMessage(Component.m_237113_("yongchao2"), entity.m_19879_(), true), conn, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
					// After a delay of 10 the helper procedure runs first, then the area damage,
					// both using the original cast coordinates.
					ElegantSpellsMod.queueServerWork(10, () -> {
						ElegantexploerproProcedure.execute(world, x, y, z, entity);
						for (Entity entityiterator : world.m_45933_(entity, new AABB(x + 16, y + 16, z + 16, x - 16, y - 16, z - 16))) {
							// Each target takes 15 plus the caster's current eleganthurt, using
							// the same damage type as the lightning spell.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("talvilin:elegan_thurt")))),
									(float) (15 + (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).eleganthurt));
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.ELEGANTBIG.get()), entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 30, 0.1, 0.1, 0.1, 1);
						}
					});
				}
			} else {
				// Reached when the off-hand item lacks the tag, including when the off hand is
				// empty.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u88C5\u5907\u4F60\u7684\u9B54\u6CD5\u4E66\u5427\uff01"), (false));
			}
		}
	}
}
